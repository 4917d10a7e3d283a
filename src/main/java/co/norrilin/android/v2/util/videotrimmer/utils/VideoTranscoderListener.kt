/*
 * Single-item transcode callbacks, adding completion with the result paths and the library's
 * success code.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface VideoTranscoderListener : BaseTranscodeListener {
    fun onTranscoded(resultData: VideoTranscodeResultData, index: Int)
}
