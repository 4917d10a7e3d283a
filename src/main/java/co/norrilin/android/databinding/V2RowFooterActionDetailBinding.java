/*
 * Declares the typed binding for the feed detail footer, exposing the love button view and a
 * BaseFeedDetailViewModel variable that a subclass sets through the abstract setter.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2RowFooterActionDetailBinding extends ViewDataBinding {
  public final NewLoveButton loveButton;

  /**
   * Null until a subclass setter stores a model.
   */
  protected BaseFeedDetailViewModel mViewModel;

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  protected V2RowFooterActionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewLoveButton loveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveButton = loveButton;
  }

  public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
