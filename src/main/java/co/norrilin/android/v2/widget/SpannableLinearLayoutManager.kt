/*
 * Lays items out in a line and gives each one an equal share of the list's inner size along its
 * orientation, so they fill it without scrolling. Every way the RecyclerView obtains layout params
 * runs through sizeItemToSpan, and both scroll checks return false.
 */
package co.norrilin.android.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpannableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val availableWidth: Int
        get() = width - paddingRight - paddingLeft

    private val availableHeight: Int
        get() = height - paddingBottom - paddingTop

    // Sizes each item so that all items share the available space along the orientation.
    private fun sizeItemToSpan(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {

        if (orientation == RecyclerView.HORIZONTAL) {
            // Inner width is the width minus left and right padding, divided by the current item
            // count and rounded: 1000 px over 3 items gives 333.33, so each item is 333 px wide.
            val width = Math.round(availableWidth / itemCount.toDouble()).toInt()
            params.width = width
        } else if (orientation == RecyclerView.VERTICAL) {
            val height = Math.round(availableHeight / itemCount.toDouble()).toInt()
            params.height = height
        }

        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return sizeItemToSpan(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return sizeItemToSpan(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return sizeItemToSpan(super.generateLayoutParams(lp))
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    /**
     * Returning false on both axes keeps the list fixed, since the items are sized to fit the
     * available space.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
