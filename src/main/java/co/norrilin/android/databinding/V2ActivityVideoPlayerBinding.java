/*
 * Gives an activity a typed handle on the video player layout and exposes the player view as a
 * public field so a player can be attached to it directly. The static inflate and bind methods
 * create or attach the binding. A subclass implements setViewModel, which fills the shared
 * mViewModel field that getViewModel reads.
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

import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2ViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of the video player screen: the player view the activity hands its player to.
 */
public abstract class V2ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Taken from the constructor argument and fixed for the binding's lifetime.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Holds whatever setViewModel last stored; no view in this binding is updated from it.
   */
  @Bindable
  protected VideoPlayerV2ViewModel mViewModel;

  protected V2ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoPlayerV2ViewModel viewModel);

  @Nullable
  public VideoPlayerV2ViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static V2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the video player layout and returns its binding cast to this type.
    return ViewDataBinding.<V2ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.v2_activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityVideoPlayerBinding bind(@NonNull View view) {
    // Uses an already inflated view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityVideoPlayerBinding) bind(component, view, R.layout.v2_activity_video_player);
  }
}
