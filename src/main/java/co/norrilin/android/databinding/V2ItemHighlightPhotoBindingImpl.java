/*
 * Binds an ItemHighlightViewModel to a highlight photo card: the highlight flag shows or hides the
 * download icon, the user's name and website feed the avatar and name text, and the media item
 * supplies the caption, the thumbnail URL and the overlay icon's visibility. setModel and the
 * three observable-change handlers OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, then re-reads and re-registers only the observables
 * whose bit, or the model bit 0x8 or full-rebind bit 0x10, is set, and writes just the views those
 * bits govern.
 */
package co.norrilin.android.databinding;

import android.text.TextUtils;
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

import co.norrilin.android.ui.widget.TopCropImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightPhotoBindingImpl extends V2ItemHighlightPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only container is located by id rather than binding tag, into slot 7, and reaches the
        // parent as containerFrame.
        sViewsWithIds.put(R.id.container, 7);
    }
    /**
     * Views the parent does not expose; each is cast from a fixed slot of the mapBindings array.
     */
    private final TopCropImageView imageThumbnail;
    private final ImageView imageAvatar;
    private final HappyTextView textName;
    private final ImageView iconOverlay;

    /**
     * mapBindings fills an 8-entry array, slots 0 to 7, from the root's view tree.
     */
    public V2ItemHighlightPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots follow: 0 the highlight flag, 1 the user, 2 the media item; slot
        // 2 of the views becomes captionText, slot 0 cardRoot and slot 5 downloadIcon.
        super(bindingComponent, root, 3
            , (TextFont) bindings[2]
            , (FrameLayout) bindings[7]
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            );
        this.captionText.setTag(null);
        this.cardRoot.setTag(null);
        this.downloadIcon.setTag(null);
        this.imageThumbnail = (TopCropImageView) bindings[1];
        this.imageThumbnail.setTag(null);
        this.imageAvatar = (ImageView) bindings[3];
        this.imageAvatar.setTag(null);
        this.textName = (HappyTextView) bindings[4];
        this.textName.setTag(null);
        this.iconOverlay = (ImageView) bindings[6];
        this.iconOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every section mask (0x19, 0x1a, 0x1c), so setting only it makes
                // the next pass re-read everything and write every view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "model" variable
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in every section mask, so a new model refreshes all three observables and
     * moves their listeners onto it.
     */
    @Override
    public void setModel(ItemHighlightViewModel Model) {
        this.mItemModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Case N must match the updateRegistration(N, ...) call for the same model field; returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag1((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFlag2((ObservableField<UserViewModel>) object, fieldId);
            case 2 :
                return onChangeFlag4((ObservableField<MediaViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers react only to fieldId 0, a whole-value change, and set bit 1 << slot: 0x1 for the
     * highlight flag, 0x2 for the user, 0x4 for the media.
     */
    private boolean onChangeFlag1(ObservableBoolean modelIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag2(ObservableField<UserViewModel> modelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag4(ObservableField<MediaViewModel> modelMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset in one locked step, so a change that arrives mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel model = mItemModel;
        int modelIsHighlightedViewVISIBLEViewGONE;
        String userName;
        String userWebsite;
        String modelMediaCaption;
        boolean mediaIsHighlighted;
        int textCaptionEmptyViewGONEViewVISIBLE;
        String modelMediaUrl;

        if ((dirtyFlags & 0x1fL) != 0) {
            long highlightFlags = dirtyFlags & 0x19L;
            if (highlightFlags != 0) {
                ObservableBoolean modelIsHighlighted;
                if (model != null) {
                    modelIsHighlighted = model.isHighlighted();
                } else {
                    modelIsHighlighted = null;
                }
                // Passing null drops any listener a previous model left in slot 0.
                updateRegistration(0, modelIsHighlighted);
                boolean isHighlighted;
                if (modelIsHighlighted != null) {
                    isHighlighted = modelIsHighlighted.get();
                } else {
                    isHighlighted = false;
                }
                if (highlightFlags != 0) {
                    dirtyFlags |= isHighlighted ? 0x100L : 0x80L;
                }
                modelIsHighlightedViewVISIBLEViewGONE = isHighlighted ? View.VISIBLE : View.GONE;
            } else {
                modelIsHighlightedViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<UserViewModel> modelUser;
                if (model != null) {
                    modelUser = model.getUser();
                } else {
                    modelUser = null;
                }
                updateRegistration(1, modelUser);
                UserViewModel user;
                if (modelUser != null) {
                    user = modelUser.get();
                } else {
                    user = null;
                }
                // Name and website are read once from the current user object, which itself is not
                // observed.
                if (user != null) {
                    userName = user.getName();
                    userWebsite = user.getWebsite();
                } else {
                    userWebsite = null;
                    userName = null;
                }
            } else {
                userWebsite = null;
                userName = null;
            }
            long mediaFlags = dirtyFlags & 0x1cL;
            if (mediaFlags != 0) {
                ObservableField<MediaViewModel> modelMedia;
                if (model != null) {
                    modelMedia = model.getMedia();
                } else {
                    modelMedia = null;
                }
                updateRegistration(2, modelMedia);
                MediaViewModel media;
                if (modelMedia != null) {
                    media = modelMedia.get();
                } else {
                    media = null;
                }
                // With no media item the caption and URL become null and the media counts as not
                // highlighted.
                if (media != null) {
                    modelMediaCaption = media.getCaption();
                    modelMediaUrl = media.getUrl();
                    mediaIsHighlighted = media.isHighlighted();
                } else {
                    mediaIsHighlighted = false;
                    modelMediaCaption = null;
                    modelMediaUrl = null;
                }
                // Bit 0x1000 marks highlighted media and gates the isEnabled read below.
                if (mediaFlags != 0) {
                    if (mediaIsHighlighted) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // TextUtils.isEmpty treats null and an empty string alike, so either hides
                // captionText.
                boolean textCaptionIsEmpty = TextUtils.isEmpty(modelMediaCaption);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= textCaptionIsEmpty ? 0x400L : 0x200L;
                }
                textCaptionEmptyViewGONEViewVISIBLE = textCaptionIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                textCaptionEmptyViewGONEViewVISIBLE = 0;
                mediaIsHighlighted = false;
                modelMediaCaption = null;
                modelMediaUrl = null;
            }
        } else {
            modelIsHighlightedViewVISIBLEViewGONE = 0;
            userWebsite = null;
            textCaptionEmptyViewGONEViewVISIBLE = 0;
            userName = null;
            mediaIsHighlighted = false;
            modelMediaCaption = null;
            modelMediaUrl = null;
        }
        boolean enabled;
        // isEnabled is asked only when the media section ran and found highlighted media; the
        // overlay is VISIBLE only if both hold. Example: highlighted media with an enabled model
        // shows the overlay, unhighlighted media hides it without a model call.
        if ((dirtyFlags & 0x1000L) != 0 && model != null) {
            enabled = model.isEnabled();
        } else {
            enabled = false;
        }
        long mediaFlags = dirtyFlags & 0x1cL;
        int iconOverlayVisibility;
        if (mediaFlags != 0) {
            // the overlay icon is only shown for highlighted media of an enabled model
            if (!mediaIsHighlighted) {
                enabled = false;
            }
            if (mediaFlags != 0) {
                dirtyFlags |= enabled ? 0x40L : 0x20L;
            }
            iconOverlayVisibility = enabled ? View.VISIBLE : View.GONE;
        } else {
            iconOverlayVisibility = 0;
        }
        // Caption text, caption visibility, thumbnail and overlay all derive from the media item,
        // so they share mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.captionText, modelMediaCaption);
                this.captionText.setVisibility(textCaptionEmptyViewGONEViewVISIBLE);
            // Only the media URL and the ic_url_thumbnail drawable are passed; every other
            // argument is null.
            ImageViewBinding.loadImageWithFallback(this.imageThumbnail, null, null, modelMediaUrl, null, null, null, R.drawable.ic_url_thumbnail, null);
            this.iconOverlay.setVisibility(iconOverlayVisibility);
        }
        // The download icon follows the highlight flag alone.
        if ((dirtyFlags & 0x19L) != 0) {
            this.downloadIcon.setVisibility(modelIsHighlightedViewVISIBLEViewGONE);
        }
        // Website and name go to the avatar loader together, both null without a user, and the
        // name also fills textName.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.imageAvatar, userWebsite, userName, null);
            TextViewBindingAdapter.setText(this.textName, userName);
        }
    }
    // Bits 0x1 to 0x4 follow the observed fields in onFieldChange order,
    // 0x8 marks the model variable and 0x10 requests a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
