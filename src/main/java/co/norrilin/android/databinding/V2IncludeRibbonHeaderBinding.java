/*
 * Declares the typed binding for a ribbon header. It holds the FeedDataModel set through setModel
 * and returned by getModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;

public abstract class V2IncludeRibbonHeaderBinding extends ViewDataBinding {
  protected FeedDataModel mModel;

  public FeedDataModel getModel() {
    return mModel;
  }

  protected V2IncludeRibbonHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(FeedDataModel model);
}
