/*
 * Keeps an organization-name form in sync with an OrganizationNameViewModel. executeBindings()
 * pushes the view model's name into the edit text and enables the submit button only when that
 * name is non-empty. nameInverseBinding copies typed text back into the same ObservableField.
 * Changes reach the binding as bits in mDirtyFlags, which are set by setViewModel(), by
 * onFieldChange() when the observed field fires, or by invalidateAll(); each pass reads and clears
 * them under the object's lock. The done key, the submit button and the trial text each have their
 * own OnClickListener, and all three land in handleClick() with their own source id.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityOrganizationNameBindingImpl extends V2ActivityOrganizationNameBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots in the bindings array: the
        // toolbar at 5 and the footer at 6. The constructor casts those slots to the types the
        // base class expects.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frame_footer, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextFont titleText;
    private final Button submitButton;
    private final TextFont trialText;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // writes the edit text's content back into the view model
    private InverseBindingListener nameInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When there is no view model or no field, the typed text is dropped and the view
            // model keeps its old value.
            String name = TextViewBindingAdapter.getTextString(editText);
            OrganizationNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNameGet = viewModel.getOrgName();
                if (viewModelNameGet != null) {
                    // Setting the field notifies slot 0, which raises bit 0x1 and schedules
                    // another pass. That pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches.
                    viewModelNameGet.set(name);
                }
            }
        }
    };

    public V2ActivityOrganizationNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, as read by the private constructor: 0 root, 1 title, 2 edit text, 3 submit
        // button, 4 trial text, 5 toolbar, 6 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityOrganizationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, organizationName, registered in executeBindings().
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[5]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextFont) bindings[1];
        this.titleText.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.trialText = (TextFont) bindings[4];
        this.trialText.setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because both masks tested in
                // executeBindings() (0x7 and 0x4) include it, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any flag is pending, that is, until executeBindings() has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // ObservableField reports a value change with field id 0. Other ids return false, so no
        // rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (11 == variableId) {
            setViewModel((OrganizationNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrganizationNameViewModel ViewModel) {
        // The view model is stored before the flag is raised, so the pass that follows reads the
        // new one. Bit 0x2 makes that pass call getOrgName() again and move the slot 0
        // registration to the new field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A bit raised from another
            // thread during the pass therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelName = null;
        OrganizationNameViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        boolean nameJavaLangStringLength0 = false;
        int nameJavaLangStringLength = 0;

        // 0x7 covers the field, the view model and the initial bit, so any of them re-reads the
        // name. Example: a name of null or "" gives length 0 and leaves the button disabled;
        // "acme" gives length 4 and enables it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getOrgName();
                }
                // Moves the slot 0 listener to the current field; a null field leaves the slot
                // unobserved.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }

                if (viewModelNameGet != null) {
                    nameJavaLangStringLength = viewModelNameGet.length();
                }
                nameJavaLangStringLength0 = (nameJavaLangStringLength) > (0);
        }
        // One-time setup of listeners, hint and localized labels, run only on the initial bit;
        // later view model or field changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            EditTextBinding.setOnDoneListener(this.editText, mCallback1);
            EditTextBinding.setHintText(this.editText, "e.g. companyxyz");
            // Only the after-change hook is set, so the view model is updated once per edit.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nameInverseBinding);
            TextViewBinding.bindLocalizedText(this.titleText, "Enter your organization name");
            this.submitButton.setOnClickListener(mCallback2);
            TextViewBinding.bindLocalizedText(this.submitButton, "Submit");
            this.trialText.setOnClickListener(mCallback3);
            TextViewBinding.bindLocalizedText(this.trialText, "Request Trial");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and enabled state are applied under the same mask as the read above, so they
            // always use freshly read values.
            TextViewBindingAdapter.setText(this.editText, viewModelNameGet);
            this.submitButton.setEnabled(nameJavaLangStringLength0);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                OrganizationNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The done action (1) and the submit button (2) run the same organization
                    // check; nothing happens while no view model is set.
                    viewModel.checkOrganization();
                }
                break;
            }
            case 2: {
                OrganizationNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkOrganization();
                }
                break;
            }
            case 3: {
                OrganizationNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTrialLinkClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.organizationName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
