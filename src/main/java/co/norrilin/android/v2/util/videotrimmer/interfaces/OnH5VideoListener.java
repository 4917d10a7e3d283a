/*
 * Single-method callback reporting that a video has reached its end.
 */
package co.norrilin.android.v2.util.videotrimmer.interfaces;

public interface OnH5VideoListener {
    void onVideoEnd();
}
