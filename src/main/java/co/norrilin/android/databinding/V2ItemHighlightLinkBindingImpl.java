/*
 * Binds an ItemHighlightViewModel to a link highlight card: the link's thumbnail with a fallback
 * drawable, its title and URL, the poster's avatar and name, a highlight marker and a link icon.
 * The model's link, isHighlighted and user observables are local fields 0–2. A change to one of
 * them, a new model, or invalidateAll ORs a bit into mDirtyFlags (0x1, 0x2, 0x4, 0x8, 0x10) and
 * requests a rebind. executeBindings snapshots and clears the bits, reads only the inputs behind
 * them and writes only the matching view groups.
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
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightLinkBindingImpl extends V2ItemHighlightLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container is found by id into slot 8, while slots 0–7 come from the layout's bound
        // views.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    private final ImageView mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView3;
    private final ImageView mboundView4;
    private final HappyTextView mboundView5;
    private final ImageView mboundView7;
    // Stale state flags for reusing
    private long mDirtyFlags = -1L;

    public V2ItemHighlightLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots (indices 0–8) match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields match onFieldChange cases 0–2; slots 8, 0 and 6 become the
        // base class's container, cardView and thumbnail.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[8]
                , (CardView) bindings[0]
                , (ImageView) bindings[6]
        );
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HappyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first scheduled pass fills every view, even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in the 0x19, 0x1a and 0x1c masks, so this single bit refreshes
                // every view group.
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
        // Only variable id 11 is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ItemHighlightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in each data mask, so a new model re-reads its link, highlight and user
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the indices given to updateRegistration: link sets 0x1, isHighlighted
        // sets 0x2 and user sets 0x4, and returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLink((ObservableField<LinkViewModel>) object, fieldId);
            case 1 :
                return onChangeModelIsHighlighted((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelUser((ObservableField<UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLink(ObservableField<LinkViewModel> ModelLink, int fieldId) {
        // Only fieldId 0 sets the link bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsHighlighted(ObservableBoolean ModelIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(ObservableField<UserViewModel> ModelUser, int fieldId) {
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
        // The flags are taken and zeroed in one locked step, so changes made during the pass set
        // new bits for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHighlightViewModel model = mModel;
        boolean linkIconVisible;
        String linkUrl;
        int modelIsHighlightedBooleanGetViewVISIBLEViewGONE;
        String modelUserShortName;
        String modelUserAvatarUrl;
        String modelLinkTitle;
        String modelLinkImage;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 combines a link change, a new model and invalidateAll; for example, a lone user
            // change (0x4) gives 0x4 & 0x19 = 0, and the link views are skipped.
            long linkFlags = dirtyFlags & 0x19L;
            if (linkFlags != 0L) {
                ObservableField<LinkViewModel> modelLink;
                if (model != null) {
                    modelLink = model.getLink();
                } else {
                    modelLink = null;
                }
                // Listens to whatever link ObservableField the current model returns, so later
                // changes arrive as onFieldChange case 0; a null stops listening.
                updateRegistration(0, modelLink);
                LinkViewModel link;
                if (modelLink != null) {
                    link = modelLink.get();
                } else {
                    link = null;
                }
                if (link != null) {
                    modelLinkTitle = link.getTitle();
                    modelLinkImage = link.getThumbnailUrl();
                    // Both values read getThumbnailUrl(), so the icon case is the one where
                    // modelLinkImage is null.
                    linkIconVisible = link.getThumbnailUrl() == null;
                    linkUrl = link.getUrl();
                } else {
                    linkUrl = null;
                    modelLinkTitle = null;
                    modelLinkImage = null;
                    linkIconVisible = false;
                }
                if (linkFlags != 0L) {
                    if (linkIconVisible) {
                        // 0x400 records a visible link icon and is the only gate on calling
                        // model.isEnabled().
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                linkUrl = null;
                modelLinkTitle = null;
                modelLinkImage = null;
                linkIconVisible = false;
            }
            // 0x1a combines an isHighlighted change, a new model and invalidateAll.
            long highlightFlags = dirtyFlags & 0x1aL;
            if (highlightFlags != 0L) {
                ObservableBoolean modelIsHighlighted;
                if (model != null) {
                    modelIsHighlighted = model.isHighlighted();
                } else {
                    modelIsHighlighted = null;
                }
                updateRegistration(1, modelIsHighlighted);
                boolean modelIsHighlightedGet;
                if (modelIsHighlighted != null) {
                    modelIsHighlightedGet = modelIsHighlighted.get();
                } else {
                    modelIsHighlightedGet = false;
                }
                if (highlightFlags != 0L) {
                    dirtyFlags |= modelIsHighlightedGet ? 64L : 32L;
                }
                // 8 is View.GONE, 0 is View.VISIBLE
                if (!modelIsHighlightedGet) {
                    modelIsHighlightedBooleanGetViewVISIBLEViewGONE = 8;
                } else {
                    modelIsHighlightedBooleanGetViewVISIBLEViewGONE = 0;
                }
            } else {
                // This default is never applied, because thumbnail visibility is only written
                // under the same 0x1a mask.
                modelIsHighlightedBooleanGetViewVISIBLEViewGONE = 0;
            }
            // 0x1c combines a user change, a new model and invalidateAll; both user values come
            // from one snapshot and are null without a user.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<UserViewModel> modelUser;
                if (model != null) {
                    modelUser = model.getUser();
                } else {
                    modelUser = null;
                }
                updateRegistration(2, modelUser);
                UserViewModel user;
                if (modelUser != null) {
                    user = modelUser.get();
                } else {
                    user = null;
                }
                if (user != null) {
                    modelUserShortName = user.getName();
                    modelUserAvatarUrl = user.getAvatarUrl();
                } else {
                    modelUserAvatarUrl = null;
                    modelUserShortName = null;
                }
            } else {
                modelUserAvatarUrl = null;
                modelUserShortName = null;
            }
        } else {
            // No bit in 0x1f is set, so every value keeps its default and none is written below.
            modelIsHighlightedBooleanGetViewVISIBLEViewGONE = 0;
            modelUserAvatarUrl = null;
            modelUserShortName = null;
            modelLinkTitle = null;
            linkUrl = null;
            linkIconVisible = false;
            modelLinkImage = null;
        }
        boolean modelIsImage;
        // model.isEnabled() runs only when the link reported its icon visible in this pass.
        if ((0x400L & dirtyFlags) != 0L && model != null) {
            modelIsImage = model.isEnabled();
        } else {
            modelIsImage = false;
        }
        long linkFlags = dirtyFlags & 0x19L;
        int iconVisibility;
        if (linkFlags != 0L) {
            // Unless the thumbnail URL was null, any isEnabled() result is dropped.
            if (!linkIconVisible) {
                modelIsImage = false;
            }
            if (linkFlags != 0L) {
                dirtyFlags |= modelIsImage ? 256L : 128L;
            }
            // Example: a null thumbnail URL with isEnabled() true gives 0 (visible); a thumbnail
            // URL, a null model or link, or isEnabled() false give 8.
            iconVisibility = modelIsImage ? 0 : 8;
        } else {
            iconVisibility = 0;
        }

        if ((0x1aL & dirtyFlags) != 0L) {
            // The thumbnail view's visibility follows isHighlighted, not the link image.
            this.thumbnail.setVisibility(modelIsHighlightedBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The link image goes in as the only URL argument, with R.drawable.ic_url_thumbnail as
            // the fallback resource and every other argument null.
            ImageViewBinding.loadImageWithFallback(this.mboundView1, null, null, modelLinkImage, null, null, null, R.drawable.ic_url_thumbnail, null);
            TextViewBindingAdapter.setText(this.mboundView2, modelLinkTitle);
            TextViewBindingAdapter.setText(this.mboundView3, linkUrl);
            this.mboundView7.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Avatar and name are written together, so they always come from the same user
            // snapshot.
            ImageViewBinding.loadAvatarWithInitials(this.mboundView4, modelUserAvatarUrl, modelUserShortName, null);
            TextViewBindingAdapter.setText(this.mboundView5, modelUserShortName);
        }
    }
}
