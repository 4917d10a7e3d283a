/*
 * Gives typed access to the rows of the v2_bsdfragment_option_menu layout and to the
 * OptionMenuViewModel bound to it. Callers get an instance through inflate or bind, which hand the
 * layout id to ViewDataBinding and cast the result. A subclass implements setViewModel, and
 * getViewModel returns whatever model was last stored in mViewModel, or null before any.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of a post's option sheet: one row per action, each shown only when the action applies.
 */
public abstract class V2BsdfragmentOptionMenuBinding extends ViewDataBinding {
  /**
   * Each row field is final and filled once in the constructor, so it names the same view for the
   * binding's whole life; nothing here reassigns or null-checks it.
   */
  @NonNull
  public final LinearLayout deletepostBsOp;

  @NonNull
  public final LinearLayout editpostBsOp;

  @NonNull
  public final LinearLayout highlightBsOp;

  @NonNull
  public final LinearLayout pinBsOp;

  @NonNull
  public final LinearLayout reportBsOp;

  @NonNull
  public final LinearLayout rEpostBsOp;

  @NonNull
  public final LinearLayout saveBsOp;

  @NonNull
  public final LinearLayout savevideoBsOp;

  @NonNull
  public final LinearLayout sharePostFacebookBsOp;

  @NonNull
  public final LinearLayout sharePostTwitterBsOp;

  @NonNull
  public final LinearLayout turnonnotificationBsOp;

  @NonNull
  public final LinearLayout popunotificationBsOp;

  @NonNull
  public final LinearLayout shareFeedBsOp;

  @NonNull
  public final LinearLayout removeHighlightBsOp;

  @NonNull
  public final LinearLayout unpinBsOp;

  @NonNull
  public final LinearLayout unsaveBsOp;

  @NonNull
  public final LinearLayout turnoffnotificationBsOp;

  @Bindable
  protected OptionMenuViewModel mViewModel;

  /**
   * The view arguments must arrive in the same order as the fields they fill, and the int is the
   * number of observable slots the subclass may register.
   */
  protected V2BsdfragmentOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deletepostBsOp,
      LinearLayout editpostBsOp,
      LinearLayout highlightBsOp,
      LinearLayout pinBsOp,
      LinearLayout reportBsOp,
      LinearLayout rEpostBsOp,
      LinearLayout saveBsOp,
      LinearLayout savevideoBsOp,
      LinearLayout sharePostFacebookBsOp,
      LinearLayout sharePostTwitterBsOp,
      LinearLayout turnonnotificationBsOp,
      LinearLayout popunotificationBsOp,
      LinearLayout shareFeedBsOp,
      LinearLayout removeHighlightBsOp,
      LinearLayout unpinBsOp,
      LinearLayout unsaveBsOp,
      LinearLayout turnoffnotificationBsOp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletepostBsOp = deletepostBsOp;
    this.editpostBsOp = editpostBsOp;
    this.highlightBsOp = highlightBsOp;
    this.pinBsOp = pinBsOp;
    this.reportBsOp = reportBsOp;
    this.rEpostBsOp = rEpostBsOp;
    this.saveBsOp = saveBsOp;
    this.savevideoBsOp = savevideoBsOp;
    this.sharePostFacebookBsOp = sharePostFacebookBsOp;
    this.sharePostTwitterBsOp = sharePostTwitterBsOp;
    this.turnonnotificationBsOp = turnonnotificationBsOp;
    this.popunotificationBsOp = popunotificationBsOp;
    this.shareFeedBsOp = shareFeedBsOp;
    this.removeHighlightBsOp = removeHighlightBsOp;
    this.unpinBsOp = unpinBsOp;
    this.unsaveBsOp = unsaveBsOp;
    this.turnoffnotificationBsOp = turnoffnotificationBsOp;
  }

  /**
   * Abstract so the subclass can both store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable OptionMenuViewModel viewModel);

  @Nullable
  public OptionMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2BsdfragmentOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need only the inflater, the
    // optional parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2BsdfragmentOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new tree is returned unattached.
    return ViewDataBinding.<V2BsdfragmentOptionMenuBinding>inflateInternal(inflater, R.layout.v2_bsdfragment_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static V2BsdfragmentOptionMenuBinding bind(@NonNull View view) {
    // Same default-component shortcut as inflate, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2BsdfragmentOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (V2BsdfragmentOptionMenuBinding) bind(component, view, R.layout.v2_bsdfragment_option_menu);
  }
}
