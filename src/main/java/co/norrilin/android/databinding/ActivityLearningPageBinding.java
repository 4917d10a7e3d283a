/*
 * Abstract binding base for a layout with a FrameLayout content view; the constructor accepts that
 * view but keeps no reference to it.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearningPageBinding extends ViewDataBinding {
  protected ActivityLearningPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
