/*
 * Callback receiving playback progress as a time, a maximum and a scale factor.
 */
package co.norrilin.android.v2.util.videotrimmer.interfaces;

public interface OnProgressVideoListener {
    void onProgress(int time, int max, float scale);
}
