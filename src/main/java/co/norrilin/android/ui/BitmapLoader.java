/*
 * Loader that produces a Bitmap for one uri in the background and recycles bitmaps the loader
 * releases.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.v2.util.AppLogger;

import java.io.FileNotFoundException;

import uudashr.labs.android.common.util.ArtworkUtils;

public class BitmapLoader extends AbstractBitmapLoader<Bitmap> {
    private final static String TAG;
    private final Uri uri;
    
    public BitmapLoader(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    /**
     * Loads the bitmap for the given uri.
     */
    @Override
    public Bitmap loadInBackground() {
        AppLogger.INSTANCE.logVerbose(TAG, "loadInBackground()");

        try {
            // When the uri cannot be opened, the FileNotFoundException is logged with the uri and
            // the result is null, so consumers must accept a null bitmap.
            return ArtworkUtils.a(getContext(), uri);
        } catch (FileNotFoundException e) {
            AppLogger.INSTANCE.logDebug(TAG, String.format("Failed loading bitmap from %s", uri) + e.getMessage());
            return null;
        }
    }

    /**
     * Recycle the Bitmap to conserve memory
     */
    @Override
    protected void releaseResult(Bitmap result) {
        // Null results and bitmaps that are already recycled are skipped, so releasing the same
        // bitmap twice does not call recycle() twice.
        if (result != null && !result.isRecycled()) {
            result.recycle();
        }
    }

    static {
        TAG = BitmapLoader.class.getSimpleName();
    }
}
