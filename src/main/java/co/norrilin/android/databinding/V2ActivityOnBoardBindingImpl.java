/*
 * Binds the onboarding screen: it sets the next button's click listener and label and the skip
 * button's click listener. Both clicks go to the OnBoardViewModel current at click time. No
 * observable fields are registered, so only a full refresh updates views. Setting the view model
 * marks a bit and requests a rebind but changes no view.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityOnBoardBindingImpl extends V2ActivityOnBoardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and indicator have ids but no binding expressions; they go to array slots 3
        // and 4.
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button skipButton;
    // listeners
    private final View.OnClickListener skipClickListener;
    private final View.OnClickListener nextClickListener;


    public V2ActivityOnBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 root, 1 skip button, 2 next button, 3 pager, 4 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ActivityOnBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no field of the view model is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton = (android.widget.Button) bindings[1];
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        skipClickListener = new OnClickListener(this, 1);
        // Id 1 is the skip button and id 2 the next button, matching the cases in handleClick.
        nextClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the one executeBindings checks, so the listeners and label are applied on
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            setViewModel((OnBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the view model, but executeBindings tests only 0x2, so no view changes; the
     * listeners read mViewModel when clicked.
     */
    public void setViewModel(OnBoardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * With no registered observables, every change callback returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Skip calls goToLastPage and next calls onLoginClicked; with no view model set, either click
     * does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OnBoardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToLastPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OnBoardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextButton.setOnClickListener(nextClickListener);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.nextButton, "Sign In");
            this.skipButton.setOnClickListener(skipClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
