/*
 * Abstract base binding for the popup quiz dialog that exposes its non-swappable view pager. It
 * also holds the PopupQuizDialogViewModel that the subclass binds.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel;

public abstract class DialogPopupQuizBinding extends ViewDataBinding {

    // views
    public final NonSwappableViewPager vpDialogPopupQuiz;
    // variables
    protected PopupQuizDialogViewModel mPopupQuizViewModel;

    public PopupQuizDialogViewModel getPopupQuizViewModel() {
        return mPopupQuizViewModel;
    }

    /**
     * The viewPager argument is stored as vpDialogPopupQuiz; localFieldCount sizes the observable
     * slots, and the subclass passes 1.
     */
    protected DialogPopupQuizBinding(Object bindingComponent, View root, int localFieldCount
        , NonSwappableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vpDialogPopupQuiz = viewPager;
    }

}
