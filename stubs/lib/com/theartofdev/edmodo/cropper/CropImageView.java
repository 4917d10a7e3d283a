// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which Maven Central does not serve.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * Shows a picture, turned by the rotation set on it; the crop area is the whole picture, or its
 * largest centred square when the aspect ratio is fixed. Gestures that move the area are not followed.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The cropped picture, or a null bitmap when there was none to crop. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private Bitmap original;
    private int rotatedDegrees;
    private boolean fixedAspectRatio;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Decodes the picture off the main thread; one that can't be read leaves the view empty. */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            final Bitmap loaded = bitmap;
            post(() -> {
                original = loaded;
                rotatedDegrees = 0;
                super.setImageBitmap(loaded);
            });
        }).start();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        super.setImageBitmap(rotated());
    }

    /** The crop area of the turned picture, or null before a picture is loaded. */
    public Bitmap getCroppedImage() {
        Bitmap bitmap = rotated();
        if (bitmap == null || !fixedAspectRatio) return bitmap;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    /** Crops off the main thread and hands the result to the listener on it. */
    public void getCroppedImageAsync() {
        new Thread(() -> {
            final CropResult result = new CropResult(getCroppedImage());
            post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        }).start();
    }

    private Bitmap rotated() {
        if (original == null || rotatedDegrees == 0) return original;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotatedDegrees);
        return Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    }
}
