/*
 * Declares the typed binding for a totals bar. It exposes the edited, comments, likes and views
 * text views as fields and holds the BaseFeedDetailViewModel that the concrete binding assigns in
 * setModel and hands back through getViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeLovesCommentsTotalBarBinding extends ViewDataBinding {
  protected BaseFeedDetailViewModel mViewModel;

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  public final HappyDemiTextView editedText;

  public final HappyBoldTextView commentsText;

  public final HappyBoldTextView likesText;

  public final HappyBoldTextView viewsText;

  /**
   * The binding component, root and observed-field count go straight to ViewDataBinding.
   * Subclasses pass the views in the order they are mapped from the layout.
   */
  protected V2IncludeLovesCommentsTotalBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerThick, HappyDemiTextView editedText,
      ImageView imageViewRemove, HappyBoldTextView commentsText, HappyBoldTextView likesText,
      HappyBoldTextView viewsText, HappyBoldTextView totalVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editedText = editedText;
    this.commentsText = commentsText;
    this.likesText = likesText;
    this.viewsText = viewsText;
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setModel(BaseFeedDetailViewModel viewModel);
}
