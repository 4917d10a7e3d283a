/*
 * Holds the submit button, the options list and the question model for the popup quiz question
 * layout. Subclasses supply the two views found in the layout and implement setModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel;

public abstract class FragmentPopupQuizQuestionBinding extends ViewDataBinding {
  public final RecyclerView optionsList;

  public final Button submitButton;

  protected PopupQuizQuestionViewModel mModel;

  public PopupQuizQuestionViewModel getModel() {
    return mModel;
  }

  /**
   * The submit button comes before the options list in this constructor, the reverse of the order
   * in which the fields are declared.
   */
  protected FragmentPopupQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, RecyclerView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.optionsList = optionsList;
  }

  /**
   * Implementations store the model and schedule a rebind so that the views pick up its values.
   */
  public abstract void setModel(PopupQuizQuestionViewModel model);
}
