/*
 * Binds a SurveyViewModel to the survey end layout. The title, subtitle and footer texts go to
 * mboundView1, mboundView3 and the button mboundView4, and the button also receives the view
 * model's click listener. Whether the title is empty also decides the visibility of mboundView1
 * and the plain View mboundView2, and the size, color and bold flag of mboundView3. The dirty bits
 * are title 0x1, subtitle 0x2, footer 0x4, view model 0x8 and invalidate 0x10; executeBindings
 * re-reads only what those bits select.
 */
package co.norrilin.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.culture.fsconnect.R;

public class FragmentSurveyEndBindingImpl extends FragmentSurveyEndBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here needs an id, so sViewsWithIds is null and mapBindings resolves all five
        // slots from the layout.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView1;
    private final android.view.View mboundView2;
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView3;
    private final co.norrilin.android.ui.widget.DefaultButton mboundView4;

    /**
     * Every bit starts set, so hasPendingBindings is true before the first pass; invalidateAll in
     * the constructor narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentSurveyEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2, for title, subtitle and footer.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.ui.widget.DefaultButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, including the click-listener one, so the
     * whole screen is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 4 is accepted and passed to setViewModel; other ids return false, and a
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reaches every block. Together with 0x10, it is the only way clickListener is read
     * again, because that field is a plain reference with no change callback: assigning a new
     * listener on an already bound view model has no effect until setViewModel or invalidateAll
     * runs.
     */
    @Override
    public void setViewModel(co.norrilin.android.viewmodel.SurveyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The slot number picks the handler; a true result makes the base class request a rebind, and
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-runs the whole title block, so a title change restyles mboundView3 as well as
     * updating mboundView1.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites only the text of mboundView3.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites only the button text.
     */
    private boolean onChangeViewModelFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the title is set to null, so dirtyFlags is 0x1 and only the 0x19 work runs.
     * TextUtils.isEmpty(null) is true, so mboundView1 and mboundView2 become GONE, and mboundView3
     * gets the 20sp dimension, black and a true bold flag, while its subtitle text is left
     * unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock the setters use, so changes arriving
        // during the pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleVisibility = 0;
        float bodyTextSize = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int bodyTextColor = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelTitleEmpty = false;
        // With a null view model every observable stays null and the title counts as empty, and
        // the listener is null, so the button's click handler is removed.
        co.norrilin.android.viewmodel.SurveyViewModel viewModel = this.mViewModel;
        java.lang.String viewModelFooterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooter = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelSubtitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins the title, view-model and invalidate bits; TextUtils.isEmpty treats both
            // null and a zero-length title as empty.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleEmpty = TextUtils.isEmpty(viewModelTitleGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTitleEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // without a title the body text gets the larger size
                    bodyTextSize = ((viewModelTitleEmpty) ? (mboundView3.getResources().getDimension(R.dimen.text_size_20sp)) : (mboundView3.getResources().getDimension(R.dimen.text_size_17sp)));


                    // an empty title hides the title views
                    titleVisibility = ((viewModelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // without a title the body text is black, otherwise slate gray
                    bodyTextColor = ((viewModelTitleEmpty) ? (getColorFromResource(mboundView3,R.color.black)) : (getColorFromResource(mboundView3,R.color.slate_gray)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.footer;
                    }
                    updateRegistration(2, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.footer.get()
                        viewModelFooterGet = viewModelFooter.get();
                    }
            }
            // 0x18 holds only the view-model and invalidate bits, because clickListener has no
            // observable slot.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
        }
        // mboundView3 is styled here from the title but gets its text in the 0x1a block from the
        // subtitle; the two blocks run independently.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
            this.mboundView1.setVisibility(titleVisibility);
            this.mboundView2.setVisibility(titleVisibility);
            this.mboundView3.setTextColor(bodyTextColor);
            // getDimension returns pixels and this adapter sets the size in pixel units, so the
            // dimension is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, bodyTextSize);
            // TextViewBinding.bindBoldText receives the emptiness flag itself, which is true when
            // there is no title.
            TextViewBinding.bindBoldText(this.mboundView3, viewModelTitleEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFooterGet);
        }
    }
}
