// Stand-in for nocropper's BitmapResult (com.fenchtose:nocropper), which Maven Central does not serve.
package com.fenchtose.nocropper;

import android.graphics.Bitmap;

/**
 * The cropped picture, or null when there was none to crop.
 */
public class BitmapResult {
    private final Bitmap bitmap;

    BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
