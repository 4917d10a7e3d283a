/*
 * Abstract base binding for a single popup quiz question that exposes an image view, a line
 * progress bar and a non-swappable view pager. It holds the ItemPopupQuizViewModel, whose setter
 * is left abstract for the concrete binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel;

public abstract class DialogPopupQuizQuestionBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final ProgressBar lineProgressBar;
    public final NonSwappableViewPager vpPopupQuzQuestion;
    // variables
    protected ItemPopupQuizViewModel mItemPopupQuizViewModel;

    /**
     * Arguments are stored in order; progressBar becomes lineProgressBar and viewPager becomes
     * vpPopupQuzQuestion.
     */
    protected DialogPopupQuizQuestionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ProgressBar progressBar
        , NonSwappableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.lineProgressBar = progressBar;
        this.vpPopupQuzQuestion = viewPager;
    }

    public ItemPopupQuizViewModel getItemPopupQuizViewModel() {
        return mItemPopupQuizViewModel;
    }

    /**
     * Whatever the implementation stores in mItemPopupQuizViewModel is what
     * getItemPopupQuizViewModel returns.
     */
    public abstract void setItemPopupQuizViewModel(ItemPopupQuizViewModel itemPopupQuizViewModel);

}
