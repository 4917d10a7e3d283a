/*
 * Draws a grey track with a darker span between two times, and maps touches to milliseconds in
 * proportion to the view's width. A press picks the nearer thumb, moves change that thumb through
 * setRange, and lifting the finger ends the drag. Each step of the gesture is reported to every
 * listener.
 */
package co.norrilin.android.v2.util.videotrimmer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRangeSeekBarListener

/**
 * A bar with two thumbs over a video's length; each thumb's place is a time in milliseconds.
 */
class RangeSeekBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val listeners = mutableListOf<OnRangeSeekBarListener>()
    /**
     * Marks the dragged thumb: -1 for none, 0 for the start thumb, 1 for the end thumb.
     */
    private var dragged = -1

    /**
     * Must be set before setRange, because both ends are clamped to it.
     */
    var durationMs = 0
    var startMs = 0
        private set
    var endMs = 0
        private set

    fun addOnRangeSeekBarListener(listener: OnRangeSeekBarListener) {
        listeners.add(listener)
    }

    fun setRange(start: Int, end: Int) {
        startMs = start.coerceIn(0, durationMs)
        // The end is clamped to at least the start, so the span never turns negative.
        endMs = end.coerceIn(startMs, durationMs)
        invalidate()
    }

    /**
     * Example: with a width of 1000 px and a duration of 60000, 15000 ms maps to x = 250.
     */
    private fun xOf(ms: Int) = if (durationMs == 0) 0f else width * ms.toFloat() / durationMs

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.DKGRAY
        canvas.drawRect(xOf(startMs), 0f, xOf(endMs), height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are refused until a duration and a width exist, which also avoids dividing by
        // zero.
        if (durationMs == 0 || width == 0) return false
        val ms = (event.x / width * durationMs).toInt().coerceIn(0, durationMs)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger.
                dragged = if (Math.abs(ms - startMs) <= Math.abs(ms - endMs)) 0 else 1
                listeners.forEach { it.onSeekStart(this, ms, xOf(ms)) }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragged == 0) setRange(ms, endMs) else setRange(startMs, ms)
                listeners.forEach { it.onSeekMove(this, ms, xOf(ms)) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listeners.forEach { it.onSeekEnd(this, ms, xOf(ms)) }
                // onSeekEnd is called on every listener before onSeekStop.
                listeners.forEach { it.onSeekStop(this, ms, xOf(ms)) }
                dragged = -1
            }
        }
        // Returning true claims the gesture, so the move and up events keep arriving here.
        return true
    }
}
