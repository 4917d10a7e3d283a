/*
 * Declares the typed binding for the v2_item_highlight_multiple_content layout: it exposes five of
 * its views as final fields, holds the item model, and inflates the layout through the androidx
 * data binding library.
 */
package co.norrilin.android.databinding;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightMultipleContentBinding extends ViewDataBinding {
  /**
   * Returned as is by getModel; stays null until something assigns it.
   */
  protected co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel mItemModel;

  public co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel getModel() {
    return mItemModel;
  }
  protected V2ItemHighlightMultipleContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , co.norrilin.android.v2.util.textfont.TextFont textFont
        , android.widget.FrameLayout container
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageView
        , android.widget.ImageView badgeView
        ) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textFont = textFont;
    this.container = container;
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeView = badgeView;
  }
  public abstract void setModel(co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel model);
  public final co.norrilin.android.v2.util.textfont.TextFont textFont;
  public final android.widget.FrameLayout container;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView imageView;
  public final android.widget.ImageView badgeView;
  public static V2ItemHighlightMultipleContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static V2ItemHighlightMultipleContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
    // The cast holds only if this layout resource inflates to a binding of this type.
    return (V2ItemHighlightMultipleContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_multiple_content, root, attachToRoot, component);
  }
}
