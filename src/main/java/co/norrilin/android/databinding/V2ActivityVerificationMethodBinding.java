/*
 * Gives callers a typed handle on the verification-method layout. The static inflate and bind
 * methods create or attach the binding, and a subclass supplies setViewModel, which stores into
 * the shared mViewModel field that getViewModel reads back. Callers inflate or bind first, then
 * set the view model before the views can show its data.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of the screen that picks how to receive the verification code: the organisation logo, the email, and the methods container.
 */
public abstract class V2ActivityVerificationMethodBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected VerificationMethodViewModel mViewModel;

  protected V2ActivityVerificationMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VerificationMethodViewModel viewModel);

  @Nullable
  public VerificationMethodViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null if it was never called or was
    // passed null.
    return mViewModel;
  }

  @NonNull
  public static V2ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityVerificationMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed verification-method layout and returns its binding cast to this type.
    return ViewDataBinding.<V2ActivityVerificationMethodBinding>inflateInternal(inflater, R.layout.v2_activity_verification_method, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityVerificationMethodBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityVerificationMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityVerificationMethodBinding) bind(component, view, R.layout.v2_activity_verification_method);
  }
}
