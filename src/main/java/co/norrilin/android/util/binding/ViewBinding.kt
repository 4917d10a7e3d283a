/*
 * Sets sizes, margins, padding, stroke color, gravity and an entry animation on views, converting
 * dp arguments to pixels with ViewUtils.dpToPx. The JvmName lets Java call these functions as
 * static methods of ViewBinding.
 */
@file:JvmName("ViewBinding")

package co.norrilin.android.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import co.norrilin.android.v2.util.ViewUtils

fun showWithAnimation(view: View, animated: Boolean) {
    // The square side is the screen width minus 10 dp on each side. The params are LinearLayout
    // params, so a LinearLayout parent reads the centering gravity.
    val screenWidth = ViewUtils.getScreenWidth(view.context) - ViewUtils.dpToPx(10) * 2
    val layoutParams = LinearLayout.LayoutParams(screenWidth, screenWidth)
    layoutParams.gravity = Gravity.CENTER

    // When animated is false, the view is left unchanged. Otherwise it slides from its current
    // translationY, for example one set by setTranslationYDp, back to 0 over 300 ms after a 300 ms
    // delay. setListener(null) removes any listener left on the view's animator.
    if (animated) {
        view.layoutParams = layoutParams
        view.alpha = 1f
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .setDuration(300)
            .setStartDelay(300)
            .setListener(null)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}

fun setTranslationYDp(v: View, dp: Int) {
    v.translationY = ViewUtils.dpToPx(dp).toFloat()
}

fun setMarginBottom(view: View, dp: Int?) {
    // The cast needs margin-capable params. A null dp gives a 0 margin, and reassigning the params
    // makes the view lay out again.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            ViewUtils.dpToPx(dp ?: 0)
    )

    view.layoutParams = layoutParams
}

fun setMarginTop(view: View, dp: Int?) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
            layoutParams.leftMargin,
            ViewUtils.dpToPx(dp ?: 0),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
    )

    view.layoutParams = layoutParams
}

fun setPaddingHorizontal(view: View, dp: Int?) {
    view.setPadding(
            ViewUtils.dpToPx(dp ?: 0),
            view.paddingTop,
            ViewUtils.dpToPx(dp ?: 0),
            view.paddingBottom
    )
}

fun setStrokeColor(view: View, color: Int?) {
    if (color != null) {
        // A null color leaves the stroke unchanged. Otherwise the background must be a
        // GradientDrawable, and the stroke width of 1 is in pixels, not dp.
        val viewShape = view.background as GradientDrawable
        viewShape.setStroke(1, color)
    }
}

fun setHeight(layout: View, height: Float) {
    val layoutParams = layout.layoutParams
    // Height arrives in pixels and is truncated, so 12.9 becomes 12.
    layoutParams.height = height.toInt()
    layout.layoutParams = layoutParams
}

fun setWidth(layout: View, width: Float) {
    val layoutParams = layout.layoutParams
    layoutParams.width = width.toInt()
    layout.layoutParams = layoutParams
}

fun setGravity(view: LinearLayout, gravity: Int) {
    view.gravity = gravity
}
