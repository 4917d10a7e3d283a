/*
 * Mirrors the phone screen's logo and email from two observable fields on its view model. Setting
 * the view model or changing either field only flags work in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags, re-registers listeners on whichever fields the
 * current view model holds, and refreshes only the flagged views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

/**
 * Dirty bits: 0x1 email, 0x2 logo url, 0x4 view model replaced, 0x8 full rebind.
 */
public class V2ActivityVerificationPhoneBindingImpl extends V2ActivityVerificationPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The phone container is bound by id, not by expression, so it lands at index 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.mFramePhone, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextFont mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public V2ActivityVerificationPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 3 comes from the id map; indexes 0 to 2 come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ActivityVerificationPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches email and slot 1 watches the logo url.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        // This container is not tag-located, so unlike the three views above, its tag is left
        // alone.
        this.mboundView3 = (LinearLayout) bindings[3];
        setRootTag(root);
        // The first pass gets only the full-rebind bit, which selects both the email and logo
        // updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id used in notifyPropertyChanged below; unknown ids report false.
        if (11 == variableId) {
            setViewModel((VerificationPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VerificationPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property before the views are refreshed
        // on the next pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLogoUrl((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField viewModelEmail, int fieldId) {
        // A whole-value set arrives as field id 0; other ids are ignored and return false, so no
        // rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(ObservableField viewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelLogoUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means email, new view model or full rebind; a logo-only change (0x2) leaves the
            // email text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Switches the slot-0 listener to the current email field, dropping it when
                    // the view model or field is null.
                    updateRegistration(0, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0xe means logo, new view model or full rebind; after setViewModel (0x4), both this
            // block and the email block run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    updateRegistration(1, viewModelLogoUrl);

                    if (viewModelLogoUrl != null) {
                        viewModelLogoUrlGet = viewModelLogoUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBinding.loadImage(this.mboundView1, viewModelLogoUrlGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
