/*
 * Progress and failure callbacks shared by the single-file and batch transcode listeners.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface BaseTranscodeListener {
    fun onProgress(progress: Double)
    fun onFailed()
}
