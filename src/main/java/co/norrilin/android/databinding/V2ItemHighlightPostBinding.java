/*
 * Gives code that inflates the post highlight layout typed access to its outer linear layout, card
 * and image view, plus the ItemHighlightViewModel bound to it. The static inflate methods create
 * the views and the binding together. A concrete subclass supplies the three views through the
 * constructor and implements setViewModel to copy model data into them.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemHighlightPostBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final CardView cardView;

  public final ImageView imageView;

  /**
   * Set by the subclass's setViewModel; it stays null until a model is given.
   */
  protected ItemHighlightViewModel mViewModel;

  public ItemHighlightViewModel getViewModel() {
    return mViewModel;
  }

  protected V2ItemHighlightPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, CardView cardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(ItemHighlightViewModel viewModel);

  public static V2ItemHighlightPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemHighlightPostBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding generated for
    // v2_item_highlight_post, which is this type.
    return (V2ItemHighlightPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_highlight_post,
        root, attachToRoot, component);
  }
}
