/*
 * Batch transcode callbacks covering averaged progress, per-item progress, each finished file and
 * the final list of results.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface VideoMultipleTranscoderListener : BaseTranscodeListener {
    fun onItemProgress(data: VideoTranscodeData, progress: Double)
    fun onFileTranscoded(resultData: VideoTranscodeResultData, index: Int)
    fun onAllTranscoded(results: MutableList<VideoTranscodeResultData>, index: Int)
}
