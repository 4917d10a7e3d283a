/*
 * Declares the typed binding for a share control. It exposes shareLayout, the view that receives
 * the click listener, and holds the BaseFeedDetailViewModel assigned by setModel and returned by
 * getViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeShareEndBinding extends ViewDataBinding {
  protected BaseFeedDetailViewModel mViewModel;

  public BaseFeedDetailViewModel getViewModel() {
    return mViewModel;
  }

  public final LinearLayout shareLayout;

  protected V2IncludeShareEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shareLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = shareLayout;
  }

  public abstract void setModel(BaseFeedDetailViewModel viewModel);
}
