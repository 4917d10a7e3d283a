/*
 * Declares a binding for a header row whose only view is the root TextView, exposed as headerText;
 * it has no view model.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected ItemHeaderCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
