/*
 * Pairs the path of a transcoded output file with the path of its source.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

data class VideoTranscodeResultData(
    val resultPath: String,
    val originalPath: String
)
