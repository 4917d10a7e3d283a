/*
 * Declares the typed binding for a more-comments row. It exposes moreCommentsLayout and holds the
 * BaseFeedDetailViewModel that setModel assigns and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeNewMoreCommentsBinding extends ViewDataBinding {
  protected BaseFeedDetailViewModel mViewModel;

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding sets both this layout's visibility and its click listener.
   */
  public final LinearLayout moreCommentsLayout;

  protected V2IncludeNewMoreCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HappyTextView commentsInfo, LinearLayout moreCommentsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreCommentsLayout = moreCommentsLayout;
  }

  public abstract void setModel(BaseFeedDetailViewModel viewModel);
}
