/*
 * Declares the picture-picker binding: it exposes the picker ImageView and holds the
 * PicturePickerV2ViewModel that the implementation's click handlers call into.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel;

import com.otaliastudios.cameraview.CameraView;

public abstract class V2FragmentPicturePickerBinding extends ViewDataBinding {
  /**
   * Kept in a field that the implementation reads at click time, rather than being pushed into the
   * views.
   */
  @Bindable
  protected PicturePickerV2ViewModel mViewModel;

  public PicturePickerV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final ImageView pickerImage;

  protected V2FragmentPicturePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pickerImage, CameraView camera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerImage = pickerImage;
  }
}
