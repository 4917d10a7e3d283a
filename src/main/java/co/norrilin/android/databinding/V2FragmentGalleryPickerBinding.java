/*
 * Abstract binding for a gallery picker layout that combines a CropperView, a GifView, a VideoView
 * and a RecyclerView. The constructor stores the cropper, GIF, list and video views in public
 * final fields that callers use directly. The current GalleryPickerV2ViewModel is kept in
 * mViewModel, which a subclass assigns and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;
import co.norrilin.android.v2.util.GifView;

import com.fenchtose.nocropper.CropperView;

public abstract class V2FragmentGalleryPickerBinding extends ViewDataBinding {
    public final CropperView cropperView;
    public final GifView gifView;
    public final RecyclerView recyclerView;
    public final VideoView videoView;
    protected GalleryPickerV2ViewModel mViewModel;

    public GalleryPickerV2ViewModel getViewModel() {
        return mViewModel;
    }
    protected V2FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropperView cropperView, GifView gifView, RecyclerView recyclerView, RelativeLayout rootLayout
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropperView = cropperView;
        this.gifView = gifView;
        this.recyclerView = recyclerView;
        this.videoView = videoView;
    }
}
