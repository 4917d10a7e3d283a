/*
 * Binds a survey layout to a SurveyViewModel: the model's title and buttonLabel texts go into two
 * text views, and its visible flag shows or hides the image view. Changes come in through
 * onFieldChange, for an observable field, or setViewModel, for a new model; both OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. invalidateAll runs at the end of
 * construction, so the first pass writes every bound view. Each pass registers the observables it
 * reads again, so listeners follow whichever model is current.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentSurveyFieldBindingImpl extends FragmentSurveyFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots after the bound ones. dueDate,
        // lineProgressBar and viewPager take indexes 4 to 6, so the bindings array has 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dueDate, 4);
        sViewsWithIds.put(R.id.lineProgressBar, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSurveyFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 7-slot array indexed as
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can listen to, matching local ids 0 to
        // 2 in onFieldChange. Slot 1 becomes imageView, and slots 4 to 6 become the unbound fields
        // passed to the base type.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (co.norrilin.android.ui.widget.NonSwappableViewPager) bindings[6]
            );
        // Clears the marker tag that was used to find each bound view during mapping, before the
        // root gets the binding's own tag.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and it sits in every mask executeBindings tests (0x19, 0x1a and
                // 0x1c), so this one bit makes the next pass rewrite all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration: 0 is
        // title, 1 is visible, and 2 is the buttonLabel field held in viewModelDescription.
        // Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.viewmodel.SurveyViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model. 0x8 is in all three update masks, so every view is read again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        co.norrilin.android.viewmodel.SurveyViewModel viewModel = mViewModel;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        boolean viewModelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGet = null;

        // 0x1f covers bits 0 to 4. If none of them is set, no model field is read and the locals
        // keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit, the model bit and the full-refresh bit. For example, if only
            // the title changed, dirtyFlags is 0x1, and 0x1 & 0x19 is non-zero, so the title is
            // read again. 0x1 & 0x1a and 0x1 & 0x1c are zero, so visible and buttonLabel are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // With a null model this passes null, which drops any listener left on slot 0 from
                // an earlier model.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.visible
                    viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(1, viewModelVisible);


                // With a null model or field, viewModelVisibleGet stays false, so the image ends
                // up GONE.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // Records which branch of the visibility choice applies in this pass's local
                    // copy: 0x40 when shown, 0x20 when gone.
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.buttonLabel
                    viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelDescription = viewModel.buttonLabel;
                }
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.buttonLabel.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
        }
        // Applied when visible changed, the model was replaced or everything was invalidated.
        // These are the same bits that caused the value to be computed above.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imageView.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelTitleGet is null when the model or its title field is null, and the adapter
            // receives that null as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text comes from the model's buttonLabel field, which is read into the
            // viewModelDescription locals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescriptionGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.buttonLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
