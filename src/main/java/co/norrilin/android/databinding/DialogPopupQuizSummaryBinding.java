/*
 * Declares the two views that DialogPopupQuizSummaryBindingImpl exposes, the next button and the
 * total-points text view, along with a protected ItemPopupQuizViewModel holder. The holder is read
 * through getViewModel and assigned only through the abstract setModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class DialogPopupQuizSummaryBinding extends ViewDataBinding {
  protected ItemPopupQuizViewModel mViewModel;

  public ItemPopupQuizViewModel getViewModel() {
    return mViewModel;
  }

  public final DefaultButton nextButton;

  public final TextFont totalPointsText;

  protected DialogPopupQuizSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultButton btnPopupQuizSummaryNext,
      TextFont tvPopupQuizSummaryTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnPopupQuizSummaryNext is kept as nextButton and tvPopupQuizSummaryTotalPoint as
    // totalPointsText.
    this.nextButton = btnPopupQuizSummaryNext;
    this.totalPointsText = tvPopupQuizSummaryTotalPoint;
  }

  public abstract void setModel(ItemPopupQuizViewModel item);
}
