/*
 * Declares the views and the model holder that DialogPopupQuizStartBindingImpl fills. The
 * constructor gets the layout's views from the subclass and keeps the start button, the close
 * button and three text views in public final fields. The model is kept in the protected
 * mViewModel, read through getViewModel and assigned by the abstract setModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class DialogPopupQuizStartBinding extends ViewDataBinding {
  protected ItemPopupQuizViewModel mViewModel;

  public ItemPopupQuizViewModel getViewModel() {
    return mViewModel;
  }

  public final Button startButton;

  public final ImageView closeButton;

  public final TextFont tvPopupQuizStartContent;

  public final TextFont tvPopupQuizStartQuiz;

  public final TextFont tvPopupQuizStartTotalPoints;

  protected DialogPopupQuizStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPopupQuizStartClicked, ImageView btnPopupQuizStartClose,
      FrameLayout flPopupQuizStartHeaderTitleContainer,
      LinearLayout llPopupQuizStartTotalPointContainer, TextFont tvPopupQuizStartContent,
      TextFont tvPopupQuizStartQuiz, TextFont tvPopupQuizStartTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters are named after the layout ids, while the fields use shorter names:
    // btnPopupQuizStartClicked becomes startButton and btnPopupQuizStartClose becomes closeButton.
    this.startButton = btnPopupQuizStartClicked;
    this.closeButton = btnPopupQuizStartClose;
    this.tvPopupQuizStartContent = tvPopupQuizStartContent;
    this.tvPopupQuizStartQuiz = tvPopupQuizStartQuiz;
    this.tvPopupQuizStartTotalPoints = tvPopupQuizStartTotalPoints;
  }

  /**
   * In DialogPopupQuizStartBindingImpl this stores the model, sets its dirty bit and schedules a
   * rebind. It is also reached through setVariable with id 11.
   */
  public abstract void setModel(ItemPopupQuizViewModel item);
}
