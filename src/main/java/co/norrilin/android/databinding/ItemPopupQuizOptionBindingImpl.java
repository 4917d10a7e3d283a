/*
 * Renders one quiz answer option from an ItemPopupQuizOptionViewModel. It shows the option text
 * and a check or selection drawable depending on whether the option is selected. It also shows an
 * icon when the option is incorrect and an indicator when it is correct. setViewModel stores the
 * model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the mask, reads the four model values once, derives the drawable and two
 * visibilities, and writes all four views whenever bit 1 or 2 was set.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.popupquiz.item.question.option.ItemPopupQuizOptionViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class ItemPopupQuizOptionBindingImpl extends ItemPopupQuizOptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all five views must carry binding tags in the layout for mapBindings to
     * find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView optionIcon;
    @NonNull
    private final ImageView optionIndicator;

    private long mDirtyFlags = -1L;

    public ItemPopupQuizOptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 root, 1 image, 2 title, 3 option icon, 4 option indicator.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemPopupQuizOptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextFont) bindings[2],
                (RelativeLayout) bindings[0]);

        // Each tagged view's tag is cleared after lookup, so no binding tag is left on the view.
        this.image.setTag(null);

        this.optionIcon = (ImageView) bindings[3];
        this.optionIcon.setTag(null);

        this.optionIndicator = (ImageView) bindings[4];
        this.optionIndicator.setTag(null);

        this.title.setTag(null);

        this.rootLayout.setTag(null);

        // Mapping view
        setRootTag(view);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; executeBindings treats it the same as bit 1 through the
            // 3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean didSet = true;

        switch (variableId) {
            case 11:
                setViewModel((ItemPopupQuizOptionViewModel) viewModel);
                break;
            default:
                didSet = false;
        }
        return didSet;
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object viewObject, int fieldId) {
        switch (sourceId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable final ItemPopupQuizOptionViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            // ORed so that a pending invalidateAll bit is not lost before executeBindings reads
            // the mask.
            mDirtyFlags |= 1L;
        }
        // Id 11 is the same one setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ItemPopupQuizOptionViewModel viewModel = null;

        synchronized (this) {
            // Using a local to prevent change during the following execution.
            dirtyFlags = mDirtyFlags;

            // Nullifying
            mDirtyFlags = 0;
        }

        viewModel = this.mModel;

        // These defaults apply when no model is set: all false, so both extra views stay GONE and
        // the unselected drawable is chosen.
        boolean isCorrect = false;
        boolean isSelected = false;
        boolean isIncorrect = false;

        //region Update View Logic
        Drawable imageDrawable = null;
        int optionIconVisibility = View.GONE;
        int optionIndicatorVisibility = View.GONE;
        final String title;

        // Example: after invalidateAll dirtyFlags is 2, and 2 & 3 = 2; after setViewModel alone, 1
        // & 3 = 1. Either value updates the views.
        final long dirtyModelFlag = dirtyFlags & 3L; // only first 2 bits

        if ((dirtyModelFlag != 0) && (viewModel != null)) {
            // Getting model fields
            isIncorrect = viewModel.isIncorrect();
            isSelected = viewModel.isSelected();
            title = viewModel.getOption();
            isCorrect = viewModel.isCorrect();

        } else {
            // Set default values
            title = null;
        }

        if ((dirtyModelFlag != 0)) {
            // Higher flag bits record which branch each condition took
            boolean option1 = false;
            if (dirtyModelFlag != 0) {
                option1 = isIncorrect;
                if (option1) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            boolean option = false;
            // The branch bits just ORed in are 64 or higher, so dirtyFlags & 3 is unchanged and
            // this test passes whenever the enclosing block runs.
            if ((dirtyFlags & 3L) != 0) {
                option = isSelected;
                if (option) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            boolean option2 = false;
            if ((dirtyFlags & 3L) != 0) {
                option2 = isCorrect;
                if (option2) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Example: isIncorrect true, isSelected true and isCorrect false give optionIcon
            // VISIBLE, the check drawable and optionIndicator GONE.
            optionIconVisibility = option1 ? View.VISIBLE : View.GONE;

            // The drawable is resolved against the image view's context on each pass, so one is
            // fetched even when the model is null.
            imageDrawable = AppCompatResources.getDrawable(image.getContext(), option ? R.drawable.ic_check_poll_popup_quiz : R.drawable.ic_poll_selection);

            optionIndicatorVisibility = option2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyModelFlag != 0)) {
            // All four views are written in one block, so a null model resets the text to null and
            // hides both extra views.
            ImageViewBindingAdapter.setImageDrawable(this.image, imageDrawable);

            this.optionIcon.setVisibility(optionIconVisibility);
            this.optionIndicator.setVisibility(optionIndicatorVisibility);

            TextViewBindingAdapter.setText(this.title, title);
        }
        //endregion
    }
}
