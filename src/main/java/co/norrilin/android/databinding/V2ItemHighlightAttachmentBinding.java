/*
 * Declares the binding for a highlight attachment item. It exposes three views (rootFrame,
 * cardView and imageView) plus an ItemHighlightViewModel that subclasses store through
 * setViewModel. inflate builds it from the v2_item_highlight_attachment layout with the default
 * DataBindingComponent, and inflateWithComponent takes the component from the caller.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightAttachmentBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final CardView cardView;

  public final ImageView imageView;

  /**
   * Null until setViewModel stores a value; getViewModel returns the field as it is.
   */
  protected ItemHighlightViewModel mViewModel;

  public ItemHighlightViewModel getViewModel() {
    return mViewModel;
  }

  protected V2ItemHighlightAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, CardView cardView, ImageView imageView) {
    // The three views are assigned once here, and since the fields are final they cannot be
    // re-pointed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public static V2ItemHighlightAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return V2ItemHighlightAttachmentBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemHighlightAttachmentBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast, so the layout must bind to a subclass of this type.
    return (V2ItemHighlightAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_attachment, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(
      ItemHighlightViewModel viewModel);
}
