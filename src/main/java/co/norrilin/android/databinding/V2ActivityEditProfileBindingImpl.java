/*
 * Binds an EditProfileViewModel to the edit-profile layout in both directions. The constructor
 * registers no observables; executeBindings registers the view model's observables in fifteen
 * numbered slots. Each change reported for a slot sets one bit in mDirtyFlags, and requestRebind
 * schedules executeBindings, which snapshots the bits and refreshes only the views that depend on
 * them. The other way, text watchers on four inputs copy typed text back into view-model strings.
 * Two click callbacks route through handleClick into the view model. Every update of mDirtyFlags
 * after construction happens under this object's monitor.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class V2ActivityEditProfileBindingImpl extends V2ActivityEditProfileBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views that have an id but no binding expression at fixed slots after the tagged
        // views 0–16: toolbar at 17, container at 18, ext_number_input at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.toolbar, 17);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.container, 18);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.ext_number_input, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound label views without a public field; each number matches its index in the bindings
     * array, e.g. mboundView10 is bindings[10].
     */
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView10;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView12;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView14;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView15;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView16;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView6;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView8;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback24;
    /**
     * mCallback24 and mCallback23 wrap this binding as an OnClickListener.Listener with source ids
     * 1 and 2, which is how handleClick tells them apart.
     */
    private final android.view.View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of firstNameInput once executeBindings' first pass has
        // installed it as a text watcher. It reads the current text and stores it into the
        // observable returned by getFirstName(). Nothing is stored while the view model or that
        // observable is null, so text typed before setViewModel is not kept.
        @Override
        public void onChange() {
            // Inverse of ObservableString.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelFirstName = null;
    
            // mViewModel was read once into a local, so a concurrent setViewModel cannot swap it
            // between this null check and the set call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstName = viewModel.getFirstName();
    
                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    // executeBindings registers whatever getFirstName() returns in slot 10, so a
                    // change notification from this observable lands in onFieldChange case 10 and
                    // sets bit 0x400.
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above: the text of emailInput is stored into the observable
     * returned by getTitle(), which executeBindings registers in slot 2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableString.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelTitle = null;
    
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.getTitle();
    
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern: the text of phoneInput is stored into the observable returned by
     * getLastName(), registered in slot 8.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableString.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelLastName = null;
    
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = viewModel.getLastName();
    
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern: the text of jobTitleInput is stored into the observable returned by
     * getPhone(), registered in slot 3.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ObservableString.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(jobTitleInput);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.phone
            co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelPhone = null;
    
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getPhone();
    
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x10000. Bits 0x1–0x4000 are the fifteen observable slots, where
     * slot n is 1 << n. Bit 0x8000 is the view-model variable and 0x10000 asks for a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and returns a 20-element array: tagged views at indices 0–16 and
     * the id-only views from sViewsWithIds at 17–19.
     */
    public V2ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the local field count, matching slots 0–14 used by updateRegistration and
     * onFieldChange. The array index decides which view lands in which parameter: bindings[4]
     * becomes editCoverPhoto, bindings[3] editProfilePhoto, bindings[1] coverImage and bindings[2]
     * profileImage.
     */
    private V2ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
            , (android.widget.ScrollView) bindings[18]
            , (uudashr.labs.android.common.widget.ForegroundImageView) bindings[1]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[7]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[11]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[9]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[19]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Clears the tag each mapped view carried for mapBindings; from here on the binding
        // reaches these views through its fields.
        this.editCoverPhoto.setTag(null);
        this.editProfilePhoto.setTag(null);
        this.coverImage.setTag(null);
        this.firstNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
        this.mboundView8.setTag(null);
        this.jobTitleInput.setTag(null);
        this.profileImage.setTag(null);
        // Attaches this binding to the root view's tag, so the binding can be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback24 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback23 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which attaches the click
        // callbacks created above and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every block mask in executeBindings contains 0x10000,
                // except the two color-parse blocks, whose bits are derived during the pass. So
                // one pass refreshes every view and reruns the one-time setup, and dropping other
                // pending bits loses nothing.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial all-ones value and 0x10000 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 11 is the view model; any other id leaves the binding untouched and returns
        // false. With id 11, null is accepted, but an object that is not an EditProfileViewModel
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel ViewModel) {
        // The field is written before the flag, so the executeBindings scheduled below sees the
        // new model. Bit 0x8000 is in every per-value mask, so each view-model-derived view
        // refreshes, while the one-time setup guarded only by 0x10000 does not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and the
        // slot, not the handler's name, decides the bit. Slot 0 holds getCoverPictureUrl(), 2
        // getTitle(), 4 getEmail(), 7 getProfilePictureUrl(), 9 getFullName(), 10 getFirstName(),
        // 11 getTextColorDark(), 13 getTextColorLight() and 14 getUpdateProfileEnabled(). An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 1 :
                return onProfilePhotoVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEmailChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 3 :
                return onPhoneChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 4 :
                return onBiodataChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 5 :
                return onProfileUriChanged((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 6 :
                return onCoverPhotoVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onExtChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 8 :
                return onLastNameLabelChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 9 :
                return onFirstNameChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 10 :
                return onLastNameChanged((co.norrilin.android.v2.ui.custom.NonNullObservableString) object, fieldId);
            case 11 :
                return onProfileColorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onCoverUriChanged((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 13 :
                return onCoverColorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onCanSaveChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot (here slot 0 gives 0x1), but only for fieldId 0, and returns
     * true so the base class schedules a rebind. Any other fieldId returns false and changes
     * nothing. The observable argument itself is never read.
     */
    private boolean onTitleChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfilePhotoVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelUpdateProfilePictureEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBiodataChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelBiodata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 gives 0x20, which is part of mask 0x182a0, so a new picked profile Uri reloads
     * profileImage together with the URL and full name.
     */
    private boolean onProfileUriChanged(androidx.databinding.ObservableField<android.net.Uri> ViewModelPickedProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverPhotoVisibilityChanged(androidx.databinding.ObservableBoolean ViewModelUpdateCoverPictureEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80, also in mask 0x182a0 that feeds profileImage.
     */
    private boolean onExtChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelExt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameLabelChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, the third bit of mask 0x182a0 (0x20 + 0x80 + 0x200 = 0x2a0).
     */
    private boolean onFirstNameChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLastNameChanged(co.norrilin.android.v2.ui.custom.NonNullObservableString ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 gives 0x800, part of mask 0x1e800 that recomputes the input text color.
     */
    private boolean onProfileColorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextColorDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverUriChanged(androidx.databinding.ObservableField<android.net.Uri> ViewModelPickedCoverPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 gives 0x2000, also in mask 0x1e800.
     */
    private boolean onCoverColorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTextColorLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000, the only slot bit in both 0x1c000 (enabled state) and 0x1e800 (text
     * color), so toggling it refreshes both.
     */
    private boolean onCanSaveChanged(androidx.databinding.ObservableBoolean ViewModelUpdateProfileEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits under the lock. A change that arrives while the
            // views are being updated sets fresh bits in mDirtyFlags and is handled by the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works on the same instance, even if setViewModel runs
        // meanwhile.
        co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
        // Every value starts as null, false or 0, which is what the views get when the view model
        // or an observable is null. For example, both photo-edit labels become GONE and the inputs
        // are disabled.
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelCoverPictureUrl = null;
        java.lang.String viewModelCoverPictureUrlGet = null;
        androidx.databinding.ObservableField<android.net.Uri> viewModelPickedCoverPicture = null;
        android.net.Uri viewModelPickedCoverPictureGet = null;
        androidx.databinding.ObservableBoolean viewModelUpdateProfilePictureEnabled = null;
        boolean viewModelUpdateProfilePictureEnabledGet = false;
        int callbackViewModelUpdateProfilePictureEnabledGetViewGONEViewVISIBLE = 0;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelBiodata = null;
        java.lang.String viewModelBiodataGet = null;
        androidx.databinding.ObservableField<android.net.Uri> viewModelPickedProfilePicture = null;
        android.net.Uri viewModelPickedProfilePictureGet = null;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelProfilePictureUrl = null;
        java.lang.String viewModelProfilePictureUrlGet = null;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelFullName = null;
        java.lang.String viewModelFullNameGet = null;
        androidx.databinding.ObservableBoolean viewModelUpdateCoverPictureEnabled = null;
        boolean viewModelUpdateCoverPictureEnabledGet = false;
        int callbackViewModelUpdateCoverPictureEnabledGetViewGONEViewVISIBLE = 0;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelLastName = null;
        java.lang.String viewModelLastNameGet = null;
        co.norrilin.android.v2.ui.custom.NonNullObservableString viewModelFirstName = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableBoolean viewModelUpdateProfileEnabled = null;
        boolean viewModelUpdateProfileEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextColorDark = null;
        java.lang.String viewModelTextColorDarkGet = null;
        int colorParseColorViewModelTextColorDarkGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextColorLight = null;
        java.lang.String viewModelTextColorLightGet = null;
        int colorParseColorViewModelTextColorLightGet = 0;
        int viewModelUpdateProfileEnabledViewColorGreyColorGrey = 0;

        // 0x1ffff covers the fifteen slot bits, the view-model bit and the full-rebind bit; if
        // none is set, every read below is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x19001 = slot 0 (0x1) + slot 12 (0x1000) + 0x8000 + 0x10000. The two values that
            // feed coverImage are re-read together whenever either changes.
            if ((dirtyFlags & 0x19001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverPictureUrl
                    viewModelCoverPictureUrl = viewModel.getCoverPictureUrl();
                    // read viewModel.pickedCoverPicture
                    viewModelPickedCoverPicture = viewModel.getPickedCoverPicture();
                }
                // Ties the current observable to its slot so its later changes reach
                // onFieldChange. Passing null when there is no view model drops the listener from
                // whatever held that slot before.
                updateRegistration(0, viewModelCoverPictureUrl);
                updateRegistration(12, viewModelPickedCoverPicture);

                if (viewModelCoverPictureUrl != null) {
                    // read viewModel.coverPictureUrl.get()
                    viewModelCoverPictureUrlGet = viewModelCoverPictureUrl.get();
                }
                if (viewModelPickedCoverPicture != null) {
                    // read viewModel.pickedCoverPicture.get()
                    viewModelPickedCoverPictureGet = viewModelPickedCoverPicture.get();
                }
            }
            // 0x18002 is slot 1 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateProfilePictureEnabled
                    viewModelUpdateProfilePictureEnabled = viewModel.getUpdateProfilePictureEnabled();
                }
                updateRegistration(1, viewModelUpdateProfilePictureEnabled);

                if (viewModelUpdateProfilePictureEnabled != null) {
                    // read viewModel.updateProfilePictureEnabled.get()
                    viewModelUpdateProfilePictureEnabledGet = viewModelUpdateProfilePictureEnabled.get();
                }
                // Records the branch taken, 0x40000 for true and 0x20000 for false, in the local
                // dirtyFlags copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelUpdateProfilePictureEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // True gives VISIBLE; false, or a missing observable, gives GONE. The result is
                // applied to editProfilePhoto further down.
                callbackViewModelUpdateProfilePictureEnabledGetViewGONEViewVISIBLE = viewModelUpdateProfilePictureEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // Slot 4 holds the observable returned by getEmail(); its value becomes the text of
            // mboundView16.
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.biodata
                    viewModelBiodata = viewModel.getEmail();
                }
                updateRegistration(4, viewModelBiodata);

                if (viewModelBiodata != null) {
                    // read viewModel.biodata.get()
                    viewModelBiodataGet = viewModelBiodata.get();
                }
            }
            // 0x182a0 = slots 5, 7 and 9 plus the view-model and full-rebind bits. The picked Uri,
            // picture URL and full name all feed profileImage, so a change to any one re-reads all
            // three.
            if ((dirtyFlags & 0x182a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickedProfilePicture
                    viewModelPickedProfilePicture = viewModel.getPickedProfilePicture();
                    // read viewModel.profilePictureUrl
                    viewModelProfilePictureUrl = viewModel.getProfilePictureUrl();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateRegistration(5, viewModelPickedProfilePicture);
                updateRegistration(7, viewModelProfilePictureUrl);
                updateRegistration(9, viewModelFullName);

                if (viewModelPickedProfilePicture != null) {
                    // read viewModel.pickedProfilePicture.get()
                    viewModelPickedProfilePictureGet = viewModelPickedProfilePicture.get();
                }
                if (viewModelProfilePictureUrl != null) {
                    // read viewModel.profilePictureUrl.get()
                    viewModelProfilePictureUrlGet = viewModelProfilePictureUrl.get();
                }
                if (viewModelFullName != null) {
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName.get();
                }
            }
            // 0x18040 is slot 6; the same true-to-VISIBLE, false-to-GONE rule applies, for
            // editCoverPhoto.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateCoverPictureEnabled
                    viewModelUpdateCoverPictureEnabled = viewModel.getUpdateCoverPictureEnabled();
                }
                updateRegistration(6, viewModelUpdateCoverPictureEnabled);

                if (viewModelUpdateCoverPictureEnabled != null) {
                    // read viewModel.updateCoverPictureEnabled.get()
                    viewModelUpdateCoverPictureEnabledGet = viewModelUpdateCoverPictureEnabled.get();
                }
                // Again marks the branch only in the local copy, with 0x400000 for true and
                // 0x200000 for false.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelUpdateCoverPictureEnabledGet) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                callbackViewModelUpdateCoverPictureEnabledGetViewGONEViewVISIBLE = viewModelUpdateCoverPictureEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateRegistration(8, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            // 0x18400 is slot 10, the value shown in firstNameInput.
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateRegistration(10, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            // 0x1e800 = slots 11, 13 and 14 plus the view-model and full-rebind bits. Both color
            // strings and the editable flag decide the input text color, so a change to any of
            // them re-reads the flag.
            if ((dirtyFlags & 0x1e800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateProfileEnabled
                    viewModelUpdateProfileEnabled = viewModel.getUpdateProfileEnabled();
                }
                updateRegistration(14, viewModelUpdateProfileEnabled);

                if (viewModelUpdateProfileEnabled != null) {
                    // read viewModel.updateProfileEnabled.get()
                    viewModelUpdateProfileEnabledGet = viewModelUpdateProfileEnabled.get();
                }
                // Chooses which color to parse: true sets 0x100000 (dark) and false sets 0x80000
                // (light). Exactly one is set whenever this block runs, so only one color
                // observable is read and registered per pass.
                if((dirtyFlags & 0x1e800L) != 0) {
                    if(viewModelUpdateProfileEnabledGet) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Reached only through bit 0x100000 from the branch above. Color.parseColor accepts forms
        // such as "#RRGGBB", and a string it cannot parse throws IllegalArgumentException.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (viewModel != null) {
                // read viewModel.textColorDark
                viewModelTextColorDark = viewModel.getTextColorDark();
            }
            // Only slot 11 is registered in this pass. Slot 13 keeps whatever registration an
            // earlier pass gave it, since updateRegistration(13, ...) is not called here.
            updateRegistration(11, viewModelTextColorDark);

            if (viewModelTextColorDark != null) {
                // read viewModel.textColorDark.get()
                viewModelTextColorDarkGet = viewModelTextColorDark.get();
            }
            colorParseColorViewModelTextColorDarkGet = Color.parseColor(viewModelTextColorDarkGet);
        }
        // Mirror of the dark branch for the read-only case, using slot 13.
        if ((dirtyFlags & 0x80000L) != 0) {

            if (viewModel != null) {
                // read viewModel.textColorLight
                viewModelTextColorLight = viewModel.getTextColorLight();
            }
            updateRegistration(13, viewModelTextColorLight);

            if (viewModelTextColorLight != null) {
                // read viewModel.textColorLight.get()
                viewModelTextColorLightGet = viewModelTextColorLight.get();
            }
            colorParseColorViewModelTextColorLightGet = Color.parseColor(viewModelTextColorLightGet);
        }
        // Example: with updateProfileEnabled true and textColorDark "#333333", the value below is
        // 0xFF333333 (alpha defaults to FF for six-digit strings), and all five inputs get that
        // color.
        if ((dirtyFlags & 0x1e800L) != 0) {
            // dark text color while the profile is editable, light otherwise
            viewModelUpdateProfileEnabledViewColorGreyColorGrey = viewModelUpdateProfileEnabledGet ? colorParseColorViewModelTextColorDarkGet : colorParseColorViewModelTextColorLightGet;
        }
        // One-time setup, run only when 0x10000 is set by the constructor or invalidateAll. It
        // attaches the two click callbacks, the four write-back text watchers and the fixed
        // strings passed to bindLocalizedText. setViewModel alone never reaches this block.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.editCoverPhoto.setOnClickListener(mCallback23);
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.editCoverPhoto, "Edit Cover Photo");
            this.editProfilePhoto.setOnClickListener(mCallback24);
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.editProfilePhoto, "Edit Profile Photo");
            // Only the InverseBindingListener is supplied; the before-, on- and after-text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView10, "Job Title");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView12, "Phone Number");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView14, "Ext");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView15, "Email");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView5, "Biodata");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView6, "First Name");
                co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView8, "Last Name");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobTitleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
        }
        // Each apply block's mask equals, or is contained in, the mask of the block that computed
        // its value. So no view receives a value that was not read in this same pass.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.editCoverPhoto.setVisibility(callbackViewModelUpdateCoverPictureEnabledGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.editProfilePhoto.setVisibility(callbackViewModelUpdateProfilePictureEnabledGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19001L) != 0) {

            // Gets the current URL string, the picked Uri and R.drawable.ic_default_group_cover;
            // the remaining arguments are passed as null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadImageWithFallback(this.coverImage, null, null, viewModelCoverPictureUrlGet, null, null, null, co.norrilin.culture.fsconnect.R.drawable.ic_default_group_cover, viewModelPickedCoverPictureGet);
        }
        // 0x1c000 is contained in 0x1e800, so viewModelUpdateProfileEnabledGet was already read
        // above. Only slot 14, not the color slots, toggles the enabled state of the four inputs
        // and mboundView16.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.firstNameInput.setEnabled(viewModelUpdateProfileEnabledGet);
            this.emailInput.setEnabled(viewModelUpdateProfileEnabledGet);
            this.phoneInput.setEnabled(viewModelUpdateProfileEnabledGet);
            this.mboundView16.setEnabled(viewModelUpdateProfileEnabledGet);
            this.jobTitleInput.setEnabled(viewModelUpdateProfileEnabledGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x1e800L) != 0) {

            this.firstNameInput.setTextColor(viewModelUpdateProfileEnabledViewColorGreyColorGrey);
            this.emailInput.setTextColor(viewModelUpdateProfileEnabledViewColorGreyColorGrey);
            this.phoneInput.setTextColor(viewModelUpdateProfileEnabledViewColorGreyColorGrey);
            this.mboundView16.setTextColor(viewModelUpdateProfileEnabledViewColorGreyColorGrey);
            this.jobTitleInput.setTextColor(viewModelUpdateProfileEnabledViewColorGreyColorGrey);
        }
        // Each input's text comes from the observable its mask tracks: emailInput from getTitle()
        // (slot 2), phoneInput from getLastName() (slot 8), mboundView16 from getEmail() (slot 4)
        // and jobTitleInput from getPhone() (slot 3). These match the observables the write-back
        // listeners update.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBiodataGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x182a0L) != 0) {

            // Gets the URL string, full name and picked Uri together, since mask 0x182a0 re-reads
            // all three whenever any of them changes.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadAvatarWithInitials(this.profileImage, viewModelProfilePictureUrlGet, viewModelFullNameGet, viewModelPickedProfilePictureGet);
        }
    }
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback24 on editProfilePhoto and calls onPickPhotoClick; 2
        // comes from mCallback23 on editCoverPhoto and calls onBackClick. Any other id does
        // nothing, and so does a click while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.onPickPhotoClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickPhotoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.onBackClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
}
