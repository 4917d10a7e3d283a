/*
 * Shows a camera's live preview on a SurfaceView. The constructor sets the camera's picture size,
 * and the preview starts and stops as the surface is created and destroyed. A null camera gives an
 * empty view whose callbacks do nothing.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live camera picture in a tile. The camera takes the largest picture size that fits the given
 * bounds.
 */
public class CroppedCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;

    public CroppedCameraPreview(Context context, Camera camera, int maxPictureWidth, int maxPictureHeight) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            // Picks the largest area within both bounds. With bounds 1080 by 1920 and sizes
            // 1920x1080, 1280x720 and 640x480, the first is too wide and 1280x720 wins.
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                if (size.width <= maxPictureWidth && size.height <= maxPictureHeight
                        && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
            // If no size fits, the camera keeps its current picture size.
            if (best != null) {
                parameters.setPictureSize(best.width, best.height);
                camera.setParameters(parameters);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) return;
        try {
            // The preview can start only once the surface exists; a failure is printed and the
            // tile stays blank.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) camera.stopPreview();
    }
}
