/*
 * Transcodes videos into MP4 files in the app's internal files directory, trimming each one and
 * keeping full size with a 30 fps target. transcode runs one item and forwards the library
 * callbacks. transcodeMultiple chains it, starting each next item only from the previous item's
 * completion. Batch state lives in this singleton's progressList and resultList and in the latest
 * Future, so only one batch at a time can be tracked, and cancel stops the current job and clears
 * that state.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

import android.content.Context
import android.net.Uri

import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.sink.DataSink
import com.otaliastudios.transcoder.sink.DefaultDataSink
import com.otaliastudios.transcoder.source.DataSource
import com.otaliastudios.transcoder.source.TrimDataSource
import com.otaliastudios.transcoder.source.UriDataSource
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.resize.FractionResizer
import com.otaliastudios.transcoder.resize.PassThroughResizer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Future

object VideoTranscode {

    /**
     * Only the most recently started job is kept, so cancel reaches just that one.
     */
    private var transcodeFuture: Future<Void>? = null
    private val resultList: MutableList<VideoTranscodeResultData> = mutableListOf()
    /**
     * Holds one progress slot per batch item, created when a batch starts; its size is the divisor
     * for the averaged progress.
     */
    private var progressList: MutableList<Double> = mutableListOf()

    // Desired video format
    private val videoStrategy: DefaultVideoStrategy = DefaultVideoStrategy.Builder().apply {
        // A fraction of 1 keeps the source dimensions.
        addResizer(FractionResizer(1F))
        addResizer(PassThroughResizer())
        frameRate(30)
    }.build()

    /**
     * Interrupts the stored job and clears both lists, so the next transcodeMultiple call sizes
     * its progress slots again; the caller's data list is left as it is.
     */
    fun cancel() {
        transcodeFuture?.cancel(true)
        progressList.clear()
        resultList.clear()
    }

    /**
     * Consumes data from the front: each call removes one item, transcodes it and recurses from
     * onTranscoded, so the caller's list empties as the batch runs. With three items, progressList
     * becomes [0,0,0]; the first item leaves size 2 and writes slot 2, the second writes slot 1
     * and the third writes slot 0.
     */
    fun transcodeMultiple(context: Context, data: MutableList<VideoTranscodeData>, listener: VideoMultipleTranscoderListener) {
        // The queue is drained: report results, then reset progress and results for the next batch.
        if (data.isEmpty()) {
            // A copy is handed over so the clears below cannot empty the listener's list; the
            // index is always 0 here.
            listener.onAllTranscoded(resultList.toMutableList(), 0)
            progressList.clear()
            resultList.clear()
            return
        } else if (progressList.isEmpty()) {
            // Slots are created only while progressList is empty, so recursive calls within a
            // batch keep the earlier values.
            progressList.addAll(data.map { 0.0 })
        }

        val currentData = data.removeAt(0)

        var totalProgress = 0.0

        transcode(context, currentData, object : VideoTranscoderListener {
            override fun onProgress(progress: Double) {
                // The current item's slot is indexed by the number of items still queued
                progressList[data.size] = progress
                // With three items, the first at 1.0 and the second at 0.5, the average is (0 +
                // 0.5 + 1.0) / 3 = 0.5.
                totalProgress = progressList.sum() / progressList.size
                listener.onProgress(totalProgress)
                listener.onItemProgress(currentData, progress)
            }

            override fun onFailed() {
                // A failure ends the chain; the remaining items stay in data, and progress and
                // results are reset so the next batch starts fresh.
                listener.onFailed()
                progressList.clear()
                resultList.clear()
            }

            override fun onTranscoded(resultData: VideoTranscodeResultData, index: Int) {
                resultList.add(resultData)
                // The batch listener always receives 0 as the index, not the library's success
                // code.
                listener.onFileTranscoded(resultData, 0)
                // Recursing from completion keeps the items strictly sequential.
                transcodeMultiple(context, data, listener)
            }
        })
    }

    fun transcode(context: Context, data: VideoTranscodeData, listener: VideoTranscoderListener) {
        val dir = context.filesDir.absolutePath + File.separator
        // Names carry the millisecond, so items of a batch finishing within one second keep
        // their own files.
        val filename = "MP4_transcode_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".mp4"
        val outputFile = dir + filename
        val file = File(outputFile)

        // Creates the files directory if needed; the mkdirs result is not checked.
        file.parentFile.mkdirs()

        // A URI, when present, is used instead of parsing the path string.
        val source: DataSource = UriDataSource(context, data.uri ?: Uri.parse(data.path))
        // Multiplying by 1000 turns the millisecond fields into microseconds, so 1500 becomes
        // 1,500,000.
        val trimDataSource = TrimDataSource(source, data.trimStartMs * 1000, data.trimEndMs * 1000)
        val sink: DataSink = DefaultDataSink(file.absolutePath)

        val builder = Transcoder.into(sink).apply {
            addDataSource(trimDataSource)
            setVideoTrackStrategy(videoStrategy)
            setListener(object : TranscoderListener {
                override fun onTranscodeProgress(progress: Double) {
                    listener.onProgress(progress)
                }

                override fun onTranscodeCanceled() {
                    // Cancellation is reported as a failure, so batch callers clear their state
                    // the same way.
                    listener.onFailed()
                }

                override fun onTranscodeCompleted(successCode: Int) {
                    // originalPath is data.path even when the URI supplied the input.
                    listener.onTranscoded(VideoTranscodeResultData(resultPath = file.absolutePath, originalPath = data.path), successCode)
                }

                override fun onTranscodeFailed(exception: Throwable) {
                    listener.onFailed()
                }
            })
        }
        // transcode() starts the job and returns a Future right away, and the callbacks arrive
        // later.
        transcodeFuture = builder.transcode()
    }
}
