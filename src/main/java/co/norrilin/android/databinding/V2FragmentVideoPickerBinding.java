/*
 * Abstract base for the video picker layout. It keeps the gallery ImageView and the
 * VideoPickerV2ViewModel that subclasses set and getViewModel returns. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding before storing the view.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentVideoPickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView galleryButton;
    protected co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel mViewModel;

    public co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView galleryButton, com.otaliastudios.cameraview.CameraView camera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryButton = galleryButton;
    }

}
