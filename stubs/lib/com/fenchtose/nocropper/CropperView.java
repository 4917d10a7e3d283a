// Stand-in for nocropper's CropperView (com.fenchtose:nocropper), which Maven Central does not serve.
package com.fenchtose.nocropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture either whole (fitted) or filling the view (cropped to its centre); the cropped
 * bitmap is the part the view shows. Gestures and zoom are not followed.
 */
public class CropperView extends AppCompatImageView {

    public interface GridCallback {
        boolean onGestureStarted();

        boolean onGestureCompleted();
    }

    private Bitmap bitmap;
    private boolean filled;
    private boolean makeSquare = true;

    public CropperView(Context context) {
        this(context, null);
    }

    public CropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** A new picture starts cropped to the centre, as the library's does. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        setFilled(true);
    }

    public void setMaxZoom(float maxZoom) {
    }

    public void setMakeSquare(boolean makeSquare) {
        this.makeSquare = makeSquare;
    }

    public void setDebug(boolean debug) {
    }

    public void setGridCallback(GridCallback callback) {
    }

    /** Fills the view, cropping the picture to its centre. */
    public void cropToCenter() {
        setFilled(true);
    }

    /** Shows the whole picture. */
    public void fitToCenter() {
        setFilled(false);
    }

    public CropMatrix getCropMatrix() {
        return new CropMatrix(filled);
    }

    public void setCropMatrix(CropMatrix matrix, boolean animate) {
        setFilled(matrix.filled);
    }

    private void setFilled(boolean filled) {
        this.filled = filled;
        setScaleType(filled ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }

    public BitmapResult getCroppedBitmap() {
        if (bitmap == null || !filled || getWidth() == 0 || getHeight() == 0) return new BitmapResult(bitmap);
        // The centred part of the picture with the view's proportions (a square when asked).
        float ratio = makeSquare ? 1f : getWidth() / (float) getHeight();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(cw / ratio));
        return new BitmapResult(Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch));
    }
}
