/*
 * Binds one recognition-group highlight card to an ItemHighlightViewModel, filling the group logo,
 * title, badge, cover image, subtitle, and the user's avatar and name. setModel and the five
 * observable change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the model parts whose bits are set, and
 * re-registers listeners on the observables it reads. It then writes only the views those parts
 * feed. Bits 0x1 to 0x10 stand for the five observables in local field order, 0x20 for a new
 * model, and 0x40 for a full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightRecognitionGroupBindingImpl extends V2ItemHighlightRecognitionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts R.id.container in slot 9 of the bindings array, where the constructor reads it;
     * sIncludes is null because no layout is included.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    private final ImageView mAvatarImage;
    private final ImageView mBadgeImage;
    private final ImageView mCoverImage;
    private final TextFont mTitleText;
    private final TextFont mSubtitleText;
    private final ImageView mUserAvatar;
    private final HappyTextView mUserName;

    public V2ItemHighlightRecognitionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 10 bound views into slots 0 to 9, the indices every
        // cast below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightRecognitionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange; slots
        // 9, 0 and 7 go to the base class as a FrameLayout, the card and an ImageView.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[9]
            , (CardView) bindings[0]
            , (ImageView) bindings[7]
            );
        // Clears the layout tags that were used to locate each view once the view is held.
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mAvatarImage = (ImageView) bindings[1];
        this.mAvatarImage.setTag(null);
        this.mBadgeImage = (ImageView) bindings[8];
        this.mBadgeImage.setTag(null);
        this.mCoverImage = (ImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mTitleText = (TextFont) bindings[3];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextFont) bindings[4];
        this.mSubtitleText.setTag(null);
        this.mUserAvatar = (ImageView) bindings[5];
        this.mUserAvatar.setTag(null);
        this.mUserName = (HappyTextView) bindings[6];
        this.mUserName.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Starting from a full invalidation makes the first pass fill every view, even with no
        // model yet.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x40, which lies inside every view mask
     * in executeBindings, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 11, the model, is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every view mask, so a new model rewrites all views and moves every
     * listener registration to the new model's observables.
     */
    @Override
    public void setModel(ItemHighlightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Receives changes from the observables registered through updateRegistration; the local field
     * id says which one, and a handler returns true only when it marked the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onUserChanged((ObservableField<UserViewModel>) object, fieldId);
            case 2 :
                return onCoverUrlChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onGroupChanged((ObservableField<RecognitionGroupViewModel>) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report set() with field id 0, the whole-object change,
     * so only that id sets the visible bit; other ids return false.
     */
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a rewrite of the user avatar and name.
     */
    private boolean onUserChanged(ObservableField<UserViewModel> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverUrlChanged(ObservableField<String> CoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a rewrite of the logo, title and badge together.
     */
    private boolean onGroupChanged(ObservableField<RecognitionGroupViewModel> Group, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits under the lock lets a change that arrives during this pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel model = mModel;
        int visibleVisibility;
        String userName;
        String userPicture;
        boolean groupIsRecognition;
        String groupGroupLogoPath;
        String groupName;
        String subtitleGet;
        String coverUrlGet;

        // 0x7f covers all seven source bits; when none is set, the defaults in the else branch
        // never reach a view, because each write below is gated by its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Visibility is re-read for bit 0x1 (observable changed), 0x20 (new model) or 0x40
            // (full invalidation).
            long visibleFlags = dirtyFlags & 0x61L;
            if (visibleFlags != 0) {
                ObservableBoolean modelVisible;
                if (model != null) {
                    // read model.visible
                    modelVisible = model.isHighlighted();
                } else {
                    modelVisible = null;
                }
                // Registering on every read moves the listener to the current observable, so later
                // changes to it arrive as local field 0.
                updateRegistration(0, modelVisible);
                boolean visibleGet;
                if (modelVisible != null) {
                    // read model.visible.get()
                    visibleGet = modelVisible.get();
                } else {
                    visibleGet = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= visibleGet ? 0x400L : 0x200L;
                }
                // A null model or a null observable reads as false, so the image view is hidden.
                if (!visibleGet) {
                    visibleVisibility = View.GONE;
                } else {
                    visibleVisibility = View.VISIBLE;
                }
            } else {
                visibleVisibility = 0;
            }
            // Example: a user change sets only 0x2, so 0x62 matches here and the avatar and name
            // are rewritten, while the other masks miss and their views are not touched.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<UserViewModel> modelUser1;
                if (model != null) {
                    // read model.getUser()
                    modelUser1 = model.getUser();
                } else {
                    modelUser1 = null;
                }
                updateRegistration(1, modelUser1);
                UserViewModel modelUser;
                if (modelUser1 != null) {
                    // read model.getUser().get()
                    modelUser = modelUser1.get();
                } else {
                    modelUser = null;
                }
                // A missing user yields a null name and a null picture, which are still passed to
                // the avatar loader and the name text.
                if (modelUser != null) {
                    userName = modelUser.getName();
                    userPicture = modelUser.getAvatarUrl();
                } else {
                    userPicture = null;
                    userName = null;
                }
            } else {
                userPicture = null;
                userName = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> modelCoverUrl;
                if (model != null) {
                    modelCoverUrl = model.getMediaUrl();
                } else {
                    modelCoverUrl = null;
                }
                updateRegistration(2, modelCoverUrl);
                if (modelCoverUrl != null) {
                    coverUrlGet = modelCoverUrl.get();
                } else {
                    coverUrlGet = null;
                }
            } else {
                coverUrlGet = null;
            }
            long groupFlags = dirtyFlags & 0x68L;
            if (groupFlags != 0) {
                ObservableField<RecognitionGroupViewModel> modelGroup;
                if (model != null) {
                    modelGroup = model.getRecognitionGroup();
                } else {
                    modelGroup = null;
                }
                updateRegistration(3, modelGroup);
                RecognitionGroupViewModel groupGet;
                if (modelGroup != null) {
                    groupGet = modelGroup.get();
                } else {
                    groupGet = null;
                }
                GroupViewModel groupGetGroup;
                if (groupGet != null) {
                    groupGetGroup = groupGet.getTargetGroup();
                    // A recognition group counts only when it has a target group; this flag later
                    // gates the badge.
                    groupIsRecognition = groupGet.getTargetGroup() != null;
                } else {
                    groupIsRecognition = false;
                    groupGetGroup = null;
                }
                if (groupFlags != 0) {
                    if (groupIsRecognition) {
                        // Bit 0x100 records that a target group exists; the gold check below reads
                        // isEnabled only when this bit is set.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (groupGetGroup != null) {
                    groupGroupLogoPath = groupGetGroup.getAvatarUrl();
                    groupName = groupGetGroup.getName();
                } else {
                    groupName = null;
                    groupGroupLogoPath = null;
                }
            } else {
                groupIsRecognition = false;
                groupName = null;
                groupGroupLogoPath = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> modelSubtitle;
                if (model != null) {
                    modelSubtitle = model.getRecognitionGroupDescription();
                } else {
                    modelSubtitle = null;
                }
                updateRegistration(4, modelSubtitle);
                if (modelSubtitle != null) {
                    subtitleGet = modelSubtitle.get();
                } else {
                    subtitleGet = null;
                }
            } else {
                subtitleGet = null;
            }
        } else {
            // None of these placeholders reach a view, since every write below needs a bit that is
            // clear here.
            visibleVisibility = 0;
            userPicture = null;
            subtitleGet = null;
            userName = null;
            groupIsRecognition = false;
            groupName = null;
            groupGroupLogoPath = null;
            coverUrlGet = null;
        }
        boolean modelIsGold;
        // isEnabled is read as a plain value with no registration, so a change to it shows only
        // when the model, the group or a full invalidation triggers a pass.
        if ((dirtyFlags & 0x100L) != 0 && model != null) {
            modelIsGold = model.isEnabled();
        } else {
            modelIsGold = false;
        }
        long groupFlags = dirtyFlags & 0x68L;
        int badgeVisibility;
        if (groupFlags != 0) {
            // the badge is shown only for gold recognition groups
            if (!groupIsRecognition) {
                // Example: a group with a target group and a model whose isEnabled is true give
                // 0x100, then modelIsGold true and a visible badge; without a target group, 0x100
                // is never set and the badge is GONE.
                modelIsGold = false;
            }
            if (groupFlags != 0) {
                dirtyFlags |= modelIsGold ? 0x1000L : 0x800L;
            }
            if (!modelIsGold) {
                badgeVisibility = View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            badgeVisibility = 0;
        }

        // Each write uses the same mask as its read above, so a view is touched only when a value
        // it shows may have changed.
        if ((dirtyFlags & 0x61L) != 0) {
            this.imageView.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.mAvatarImage, groupGroupLogoPath, null, null);
            TextViewBindingAdapter.setText(this.mTitleText, groupName);
            this.mBadgeImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only the cover URL is passed to loadImageWithFallback; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.mCoverImage, null, null, null, null, coverUrlGet, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The user name feeds both the avatar loader and the name text.
            ImageViewBinding.loadAvatarWithInitials(this.mUserAvatar, userPicture, userName, null);
            TextViewBindingAdapter.setText(this.mUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
