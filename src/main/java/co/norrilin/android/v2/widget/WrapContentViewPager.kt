/*
 * Makes the pager as tall as its tallest page when the parent does not fix its height, and leaves
 * exact heights unchanged.
 */
package co.norrilin.android.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var vgHeightMeasureSpec = heightMeasureSpec
        var maxChildHeight = 0
        val mode = View.MeasureSpec.getMode(vgHeightMeasureSpec)
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            // ViewPager's measure pass adds the current pages as children, so they exist to be
            // measured in the loop below.
            super.onMeasure(widthMeasureSpec, vgHeightMeasureSpec)

            // Measure every child with an unbounded height and keep the tallest one.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val childHeight = child.measuredHeight
                if (childHeight > maxChildHeight) {
                    maxChildHeight = childHeight
                }
            }
            // Pages of 120 and 300 px give an exact spec of 300, which the final pass then
            // measures against.
            vgHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, vgHeightMeasureSpec)

    }

}
