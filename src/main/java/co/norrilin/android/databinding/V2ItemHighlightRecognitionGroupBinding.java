/*
 * Holds the container, card and image views of v2_item_highlight_recognition_group and the
 * ItemHighlightViewModel stored as mModel. inflate and bind hand that layout id to ViewDataBinding
 * and cast the result. getModel returns the last model set, or null before any.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Typed view handles for the v2_item_highlight_recognition_group layout; a subclass maps the views and implements setModel.
 */
public abstract class V2ItemHighlightRecognitionGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView highlightCard;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ItemHighlightViewModel mModel;

  /**
   * The views must arrive in the order container, card, image; the int is the number of observable
   * slots the subclass may register.
   */
  protected V2ItemHighlightRecognitionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      CardView highlightCard,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.highlightCard = highlightCard;
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable ItemHighlightViewModel model);

  @Nullable
  public ItemHighlightViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static V2ItemHighlightRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemHighlightRecognitionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ItemHighlightRecognitionGroupBinding>inflateInternal(inflater, R.layout.v2_item_highlight_recognition_group, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemHighlightRecognitionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemHighlightRecognitionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (V2ItemHighlightRecognitionGroupBinding) bind(component, view, R.layout.v2_item_highlight_recognition_group);
  }
}
