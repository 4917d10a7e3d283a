/*
 * Shows an ItemGroupSelectableViewModel's title and subtitle observables in a selectable group
 * row. Each observable is registered under its own local field id, and a change to one sets only
 * its bit, so executeBindings rewrites only that text view; setViewModel and invalidateAll mark
 * both. The rounded image is located by id and exposed to callers, but this binding writes no
 * value to it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.viewmodel.ItemGroupSelectableViewModel;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ItemGroupSelectableBindingImpl extends ItemGroupSelectableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image view is located by its id R.id.image_view_group and stored at index 3, after
        // the three tagged views at indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_group, 3);
    }

    /**
     * Bit 0x1 is the subtitle field, 0x2 the title field, 0x4 a new view model and 0x8 a full
     * invalidation; -1 leaves everything pending until the constructor sets 0x8.
     */
    private long mModeFlags = -1L;
    public ItemGroupSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable fields: the subtitle and the title.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (RoundedImageView) bindings[3]
            , (HappyDemiTextView) bindings[1]
            , (HappyTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mModeFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mModeFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ItemGroupSelectableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemGroupSelectableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model rewrites title and subtitle.
            mModeFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the subtitle and 1 the title, matching the ids passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        // Only fieldId 0, the id a value change reports, marks the subtitle dirty; other ids
        // return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mModeFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mModeFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long modeFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any change flagged during the pass for the
            // next one.
            modeFlags = mModeFlags;
            mModeFlags = 0;
        }
        String viewModelSubtitleGet = null;
        ItemGroupSelectableViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;

        // 0xf is the union of all four bits; 0xd = 0x8 | 0x4 | 0x1 guards the subtitle and 0xe =
        // 0x8 | 0x4 | 0x2 the title.
        if ((modeFlags & 0xfL) != 0) {

                if ((modeFlags & 0xdL) != 0) {
                        // read viewModel.getSubtitle()
                        ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                        // Re-registering moves the listener to the current model's subtitle, or
                        // drops it when that is null, so an old model stops marking this row.
                        updateRegistration(0, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                if ((modeFlags & 0xeL) != 0) {
                        // read viewModel.getTitle()
                        ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Example: a title-only change leaves 0x2, which passes 0xe but not 0xd, so only the title
        // view is rewritten.
        if ((modeFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((modeFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
}
