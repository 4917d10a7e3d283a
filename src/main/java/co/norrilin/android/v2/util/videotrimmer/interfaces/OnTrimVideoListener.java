/*
 * Callback for a trim job: its start, a result Uri, an error message, or a cancellation.
 */
package co.norrilin.android.v2.util.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void onTrimStart();

    void onTrimResult(Uri uri);

    void onTrimError(String message);
    void onTrimCancel();
}
