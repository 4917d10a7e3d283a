/*
 * Binds the help layout's three buttons to a HelpViewModel. On the bind flagged by 0x2 from
 * invalidateAll, each button gets a generated click listener with its own source id. handleClick
 * maps that id to one view model method and calls it on the view model set at the time of the tap.
 * No view shows view model data, so replacing the view model redraws nothing.
 */
package co.norrilin.android.databinding;

import android.view.View;

/**
 * Implements OnClickListener.Listener so the three generated listeners can call handleClick.
 */
public class V2ActivityHelpBindingImpl extends V2ActivityHelpBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all 4 views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button firstButton;
    private final android.widget.Button secondButton;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    public V2ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 bound views: the root layout at index 0, firstButton at 1, secondButton at 2 and
        // primaryButton at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.primaryButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        firstClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        secondClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners exist, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it alone rebinds all three
                // listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id notified in setViewModel. Other ids return false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.auth.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks 0x1, so this bit only keeps hasPendingBindings true
            // until the next bind. The new model takes effect because handleClick reads mViewModel
            // on each tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so later changes set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(primaryClickListener);
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // Case 1 (firstButton) calls onRemindOrgNameClick, case 3 (primaryButton) calls
        // onSendEmailClick and case 2 (secondButton) calls onTrialLinkClick. Each call is skipped
        // when no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                co.norrilin.android.v2.ui.auth.help.HelpViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.onRemindOrgNameClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRemindOrgNameClick();
                }
                break;
            }
            case 3: {
                // viewModel
                co.norrilin.android.v2.ui.auth.help.HelpViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.onSendEmailClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendEmailClick();
                }
                break;
            }
            case 2: {
                // viewModel
                co.norrilin.android.v2.ui.auth.help.HelpViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.onTrialLinkClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTrialLinkClick();
                }
                break;
            }
        }
    }
}
