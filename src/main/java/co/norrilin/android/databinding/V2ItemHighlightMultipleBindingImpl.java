/*
 * Keeps the views of one highlight item in step with an ItemHighlightViewModel using the androidx
 * data binding library. setModel, or a change in one of four observables on the model, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to the observables registered as local fields 0 to 3, 0x10 to a new model and 0x20 to a
 * full refresh.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class V2ItemHighlightMultipleBindingImpl extends V2ItemHighlightMultipleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with R.id.container slot 7 of the eight-slot array built by mapBindings, so
     * it can be found by id; the constructor reads it as bindings[7].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final co.norrilin.android.ui.widget.TopCropImageView image;
    private final android.widget.ImageView avatar;
    private final co.norrilin.android.ui.widget.font.HappyTextView title;
    private final android.widget.ImageView badge;

    public V2ItemHighlightMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into an eight-element array and hands it to the private
        // constructor, which picks them out by index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one for each observable slot registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag on each bound view so none keeps a binding tag once setup is done; the
        // root gets its own tag from setRootTag.
        this.titleFont.setTag(null);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.image = (co.norrilin.android.ui.widget.TopCropImageView) bindings[1];
        this.image.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[3];
        this.avatar.setTag(null);
        this.title = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4];
        this.title.setTag(null);
        this.badge = (android.widget.ImageView) bindings[6];
        this.badge.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the model's state
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing: 0x20 alone falls in every mask tested in
                // executeBindings, so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 makes every view group in executeBindings recompute from the new model and
            // re-register its observables.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 11 as setVariable, so listeners on this binding see the model change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; slots outside 0 to 3 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 2 :
                return onChangeModelMedia((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleMediaViewModel>) object, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleFlag(androidx.databinding.ObservableBoolean ModelVisibleFlag, int fieldId) {
        // Only a field id of 0 sets the bit; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMedia(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleMediaViewModel> ModelMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the observable registered from getMediaUrl in executeBindings, so bit 0x8 leads
     * to reloading the image.
     */
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVisibleFlagGet = false;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleMediaViewModel> modelMedia = null;
        androidx.databinding.ObservableBoolean modelVisibleFlag = null;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> modelUser = null;
        co.norrilin.android.viewmodel.UserViewModel userViewModel = null;
        int visibleFlagVisibilityVisibleViewGONE = 0;
        java.lang.String modelMediaGetTitle = null;
        int mediaTitleIsEmptyVisibilityVISIBLEVisibilityGONE = 0;
        java.lang.String modelUserGetThumbnailUrl = null;
        co.norrilin.android.viewmodel.MultipleMediaViewModel mediaViewModel = null;
        java.lang.String modelUserGetDisplayName = null;
        androidx.databinding.ObservableField<java.lang.String> modelMediaUrl = null;
        boolean mediaTitleIsEmpty = false;
        boolean mediaViewModelIsHighlighted = false;
        boolean modelIsEnabled = false;
        java.lang.String modelMediaUrlGet = null;
        int badgeVisibility = 0;

        // Copies and clears the bits in one locked step; a change arriving while views are updated
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group below works from the same model even if setModel runs
        // meanwhile.
        co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel model = mModel;

        // 0x3f covers all six change bits; each inner group tests its own bit together with 0x10
        // and 0x20, such as 0x31 for the visibility flag.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    modelVisibleFlag = model.isHighlighted();
                }
                // Registers the flag as slot 0 so its changes reach onFieldChange; a null value
                // drops any earlier registration, as when the model is null.
                updateRegistration(0, modelVisibleFlag);


                if (modelVisibleFlag != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelVisibleFlagGet = modelVisibleFlag.get();
                }
                // Bits above 0x20 are set only in this local copy to record which branch was
                // taken; they are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelVisibleFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // With no model or no flag the boolean keeps its false default, so the container
                // becomes GONE.
                visibleFlagVisibilityVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelVisibleFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    modelUser = model.getUser();
                }
                updateRegistration(1, modelUser);


                if (modelUser != null) {
                    userViewModel = modelUser.get();
                }


                // Name and avatar URL stay null when either the observable or its value is null,
                // and are passed on as null.
                if (userViewModel != null) {
                    modelUserGetDisplayName = userViewModel.getName();
                    modelUserGetThumbnailUrl = userViewModel.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    modelMedia = model.getMultipleMedia();
                }
                updateRegistration(2, modelMedia);


                if (modelMedia != null) {
                    mediaViewModel = modelMedia.get();
                }


                if (mediaViewModel != null) {
                    mediaViewModelIsHighlighted = mediaViewModel.isHighlighted();
                    modelMediaGetTitle = mediaViewModel.getTitle();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(mediaViewModelIsHighlighted) {
                            // 0x2000 records a highlighted media item and is the only condition
                            // under which isEnabled is asked below.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // isEmpty is true for a null title as well as an empty one, so a missing media
                // item also gives GONE.
                mediaTitleIsEmpty = android.text.TextUtils.isEmpty(modelMediaGetTitle);
                if((dirtyFlags & 0x34L) != 0) {
                    if(mediaTitleIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                mediaTitleIsEmptyVisibilityVISIBLEVisibilityGONE = ((mediaTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    modelMediaUrl = model.getMediaUrl();
                }
                updateRegistration(3, modelMediaUrl);


                if (modelMediaUrl != null) {
                    modelMediaUrlGet = modelMediaUrl.get();
                }
            }
        }

        // isEnabled is called only when the media group ran and found the media highlighted;
        // otherwise modelIsEnabled keeps its false default.
        if ((dirtyFlags & 0x2000L) != 0 && model != null) {
            modelIsEnabled = model.isEnabled();
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // the badge is only shown for highlighted media of an enabled model
            if (!mediaViewModelIsHighlighted) {
                modelIsEnabled = false;
            }
            if(modelIsEnabled) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Example: highlighted media with isEnabled true sets 0x2000, then 0x800, and the
            // badge is VISIBLE; unhighlighted media sets 0x1000 and 0x400 and the badge is GONE.
            badgeVisibility = ((modelIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x31L) != 0) {

            this.container.setVisibility(visibleFlagVisibilityVisibleViewGONE);
        }
        // Title text, title visibility and badge all derive from the media value, so they share
        // mask 0x34.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFont, modelMediaGetTitle);
            this.titleFont.setVisibility(mediaTitleIsEmptyVisibilityVISIBLEVisibilityGONE);
            this.badge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The display name goes to the avatar loader along with the avatar URL and also fills
            // the title text.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadAvatarWithInitials(this.avatar, modelUserGetThumbnailUrl, modelUserGetDisplayName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelUserGetDisplayName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the media URL and a drawable resource are supplied; every other argument is
            // null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadImageWithFallback(this.image, null, null, modelMediaUrlGet, null, null, null, R.drawable.ic_url_thumbnail, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
