/*
 * A Picasso Transformation that scales each bitmap with PhotoUtils.scaleToMaxWidth. key() returns
 * the fixed string 512x384, the same for every image.
 */
package co.norrilin.android.util;

import android.graphics.Bitmap;

import co.norrilin.android.ui.post.photo.PhotoUtils;

import com.squareup.picasso.Transformation;

public class ImageTransform implements Transformation {

    /**
     * The square root of 196608 rounded up, which is 444.
     */
    private static int maxPixels = (int) Math.ceil(Math.sqrt(196608));
    int width = 512, height = 384;

    public static int getMaxPixels() {
        return maxPixels;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return PhotoUtils.scaleToMaxWidth(source);
    }

    @Override
    public String key() {
        return width + "x" + height;
    }

}
