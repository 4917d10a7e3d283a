package co.norrilin.android.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Intercepts only vertical pulls; once a touch drifts sideways past the touch slop, the gesture is
 * left to the child views.
 */
class OnlyVerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet)  : SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    /**
     * Stays true until the next ACTION_DOWN, so a drag that drifts back inside the slop is still
     * not intercepted.
     */
    private var horizontalDragDetected = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Record the starting x position when the touch first starts.
                startX = MotionEvent.obtain(event).x
                horizontalDragDetected = false
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = Math.abs(event.x - startX)

                // If the x position has moved beyond the touch slop from where we started, treat the
                // gesture as a horizontal drag and stop intercepting it.
                if (horizontalDragDetected || xDiff > touchSlop) {
                    horizontalDragDetected = true
                    return false
                }
            }
        }
        // Reached only while no horizontal drag has been seen, so the base class still handles
        // vertical pulls.
        return super.onInterceptTouchEvent(event)
    }
}
