/*
 * Gives callers a typed handle on the phone-verification layout. The static inflate and bind
 * methods create or attach the binding, and a subclass supplies setViewModel, which fills the
 * shared mViewModel field that getViewModel returns. Callers obtain the binding first and then set
 * the view model so that its email and logo reach the views.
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

import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of the screen that picks the phone number for verification: the organisation logo, the email, and the numbers container.
 */
public abstract class V2ActivityVerificationPhoneBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel, and null before that.
   */
  @Bindable
  protected VerificationPhoneViewModel mViewModel;

  protected V2ActivityVerificationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VerificationPhoneViewModel viewModel);

  @Nullable
  public VerificationPhoneViewModel getViewModel() {
    // Returns the last stored view model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static V2ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates the phone-verification layout and casts the resulting binding to this type.
    return ViewDataBinding.<V2ActivityVerificationPhoneBinding>inflateInternal(inflater, R.layout.v2_activity_verification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityVerificationPhoneBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityVerificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityVerificationPhoneBinding) bind(component, view, R.layout.v2_activity_verification_phone);
  }
}
