/*
 * Gives callers a typed handle on the download sheet layout. The static inflate and bind methods
 * create or attach the binding. A subclass implements setViewModel, which stores into the shared
 * mViewModel field that getViewModel returns and that the sheet's tap handling reads.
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

import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of the download sheet: one row for the picture and one for the video, each shown when that media exists.
 */
public abstract class V2BsdfragmentDownloadMediaBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected DownloadMediaViewModel mViewModel;

  protected V2BsdfragmentDownloadMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DownloadMediaViewModel viewModel);

  @Nullable
  public DownloadMediaViewModel getViewModel() {
    // Returns the last stored view model, possibly null.
    return mViewModel;
  }

  @NonNull
  public static V2BsdfragmentDownloadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2BsdfragmentDownloadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the download-sheet layout and returns its binding cast to this type.
    return ViewDataBinding.<V2BsdfragmentDownloadMediaBinding>inflateInternal(inflater, R.layout.v2_bsdfragment_download_media, root, attachToRoot, component);
  }

  @NonNull
  public static V2BsdfragmentDownloadMediaBinding bind(@NonNull View view) {
    // Attaches to an existing view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2BsdfragmentDownloadMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2BsdfragmentDownloadMediaBinding) bind(component, view, R.layout.v2_bsdfragment_download_media);
  }
}
