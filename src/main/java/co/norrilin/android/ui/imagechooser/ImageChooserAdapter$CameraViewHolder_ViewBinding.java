/*
 * Binds a camera tile's preview container and overlay image into a CameraViewHolder, failing with
 * an exception if either id is missing. unbind clears both fields again.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ImageChooserAdapter$CameraViewHolder_ViewBinding implements Unbinder {
    private ImageChooserAdapter.CameraViewHolder target;

    public ImageChooserAdapter$CameraViewHolder_ViewBinding(ImageChooserAdapter.CameraViewHolder target,
                                                            View source) {
        this.target = target;

        // This FrameLayout is where showCameraPreview places the live preview.
        target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mCameraPreview'", FrameLayout.class);
        target.mGlassLayer = Utils.findRequiredViewAsType(source, R.id.glass_layer, "field 'mGlassLayer'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageChooserAdapter.CameraViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCameraPreview = null;
        target.mGlassLayer = null;
    }
}
