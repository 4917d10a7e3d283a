/*
 * Builds its own layout in code, top to bottom: the video, the range bar, the time text, then a
 * Cancel/Save row. It also listens to its own range bar. When the video is prepared, its length
 * sets the bar's first range, capped by maxDurationMs. Dragging a thumb pauses the video and seeks
 * it, while the range is held within the cap. Letting go restarts playback from the start of the
 * range. Save checks the cap again, then passes on the uri and range.
 */
package co.norrilin.android.v2.util.videotrimmer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnH5VideoListener
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRangeSeekBarListener
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnTrimVideoListener
import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView

import java.util.Locale

/**
 * Plays a video and lets the user choose the part to keep, at most maxDuration seconds long. The
 * video itself is not cut here: Save hands back the uri with the chosen range, and the post's
 * transcoding keeps only that part.
 */
class H5VideoTrimmer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnRangeSeekBarListener {

    private val videoView = VideoView(context)
    private val rangeSeekBar = RangeSeekBarView(context)
    private val information = TextView(context)
    private var trimListener: OnTrimVideoListener? = null
    private var videoListener: OnH5VideoListener? = null
    /**
     * Receives the uri with the range start and end in milliseconds. When set, Save calls it
     * instead of trimListener.onTrimResult.
     */
    private var rawVideoListener: ((Uri, Long, Long) -> Unit)? = null
    /**
     * Holds the limit in milliseconds, where 0 means no limit. It is compared against both the
     * bar's range and the video's length.
     */
    private var maxDurationMs = 0
    private var videoUri: Uri? = null

    init {
        orientation = VERTICAL
        val strings = StringProvider.getInstance()
        // A height of 0 with weight 1 gives the video all the height the other rows leave over.
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(rangeSeekBar, LayoutParams(LayoutParams.MATCH_PARENT, 120))
        addView(information, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(TextView(context).apply {
            text = strings.getString("Cancel")
            setPadding(32, 24, 32, 24)
            setOnClickListener { trimListener?.onTrimCancel() }
        })
        buttons.addView(TextView(context).apply {
            text = strings.getString("Save")
            setPadding(32, 24, 32, 24)
            setOnClickListener { save() }
        })
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        rangeSeekBar.addOnRangeSeekBarListener(this)
        // This runs each time a uri finishes preparing, so each new video resets the range to the
        // start. setMaxDuration must come before this for the first range to be capped.
        videoView.setOnPreparedListener { player ->
            setDuration(player.duration)
            videoView.start()
        }
        // Reports only that playback reached the end; playback is not restarted here.
        videoView.setOnCompletionListener { videoListener?.onVideoEnd() }
    }

    fun setMaxDuration(seconds: Int) {
        // For example, 15 seconds is stored as 15000.
        maxDurationMs = seconds * 1000
    }

    fun setOnTrimVideoListener(listener: OnTrimVideoListener) {
        trimListener = listener
    }

    fun setOnH5VideoListener(listener: OnH5VideoListener) {
        videoListener = listener
    }

    fun setOnRawVideoListener(listener: (Uri, Long, Long) -> Unit) {
        rawVideoListener = listener
    }

    /**
     * The kept part is written by the post's transcoding, into its own place.
     */
    fun setDestinationPath(path: String) {
    }

    fun setVideoURI(uri: Uri) {
        videoUri = uri
        videoView.setVideoURI(uri)
    }

    fun setVideoInformationVisibility(visible: Boolean) {
        information.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * A limit of 0 keeps the whole video.
     */
    fun setDuration(durationMs: Int) {
        rangeSeekBar.durationMs = durationMs
        // Example with a cap of 15000: a 40000 ms video gives the range 0–15000, and a 10000 ms
        // video keeps its whole length of 0–10000.
        rangeSeekBar.setRange(0, if (maxDurationMs in 1 until durationMs) maxDurationMs else durationMs)
        showRange()
    }

    private fun showRange() {
        information.text = String.format(Locale.getDefault(), "%s - %s", time(rangeSeekBar.startMs), time(rangeSeekBar.endMs))
    }

    /**
     * Shows minutes and zero-padded seconds, so 75000 ms becomes "1:15".
     */
    private fun time(ms: Int) = String.format(Locale.getDefault(), "%d:%02d", ms / 60000, ms / 1000 % 60)

    private fun save() {
        // Without a uri, Save does nothing and tells no listener.
        val uri = videoUri ?: return
        val start = rangeSeekBar.startMs
        val end = rangeSeekBar.endMs
        // The drag handling already keeps the range within the cap, so this check guards ranges
        // set in other ways. The error message gives the cap in whole seconds.
        if (maxDurationMs > 0 && end - start > maxDurationMs) {
            trimListener?.onTrimError(String.format(Locale.getDefault(),
                StringProvider.getInstance().getString("Video can't be longer than %d seconds"), maxDurationMs / 1000))
            return
        }
        // Playback is stopped before the range is handed on.
        videoView.stopPlayback()
        val raw = rawVideoListener
        // Only one result goes out, and the raw callback wins over the trim listener.
        if (raw != null) raw(uri, start.toLong(), end.toLong()) else trimListener?.onTrimResult(uri)
    }

    fun destroy() {
        videoView.stopPlayback()
    }

    override fun onSeekStart(rangeSeekBarView: RangeSeekBarView, currentMillisecond: Int, pos: Float) {
        // The video is paused for the whole drag and only resumes in onSeekStop.
        videoView.pause()
    }

    override fun onSeekMove(rangeSeekBarView: RangeSeekBarView, currentMillisecond: Int, pos: Float) {
        // Keeps the range within the limit by moving the other end along.
        if (maxDurationMs > 0 && rangeSeekBar.endMs - rangeSeekBar.startMs > maxDurationMs) {
            // After the bar's own setRange, startMs equals the finger's time only while the start
            // thumb is dragged. Example with a cap of 15000: the end is dragged from 15000 to
            // 20000 with the start at 0, so the start moves to 5000.
            if (currentMillisecond == rangeSeekBar.startMs) rangeSeekBar.setRange(rangeSeekBar.startMs, rangeSeekBar.startMs + maxDurationMs)
            else rangeSeekBar.setRange(rangeSeekBar.endMs - maxDurationMs, rangeSeekBar.endMs)
        }
        videoView.seekTo(currentMillisecond)
        showRange()
    }

    override fun onSeekEnd(rangeSeekBarView: RangeSeekBarView, currentMillisecond: Int, pos: Float) {
        // The bar calls this before onSeekStop, so playback restarts from the start of the range.
        videoView.seekTo(rangeSeekBar.startMs)
    }

    override fun onSeekStop(rangeSeekBarView: RangeSeekBarView, currentMillisecond: Int, pos: Float) {
        videoView.start()
    }
}
