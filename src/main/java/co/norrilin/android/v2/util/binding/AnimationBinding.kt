/*
 * Binding adapters that shake a view when a flag is true, and that map visibility values to show,
 * hide or fade-out behaviour.
 */
package co.norrilin.android.v2.util.binding

import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter

import co.norrilin.culture.fsconnect.R

object AnimationBinding {
    @JvmStatic
    @BindingAdapter("startShake")
    fun startShake(view: View, shake: Boolean) {
        if(shake) {
            val animShake = AnimationUtils.loadAnimation(view.context, R.anim.shake)
            view.startAnimation(animShake)
        }
    }

    @JvmStatic
    @BindingAdapter("applyVisibility")
    fun applyVisibility(view: View, visibility: Int) {
        when(visibility) {
            View.VISIBLE -> {
                view.clearAnimation()
                view.visibility = View.VISIBLE
            }
            // GONE is turned into INVISIBLE, so the view keeps its layout space.
            View.GONE -> {
                view.visibility = View.INVISIBLE
            }
            View.INVISIBLE -> {
                val duration: Long = 1000
                val fadeOut = AlphaAnimation(1f, 0f)
                fadeOut.interpolator = AccelerateInterpolator()
                // With startOffset and duration both 1000 ms, the fade begins after 1 s and ends
                // after 2 s.
                fadeOut.startOffset = duration
                fadeOut.duration = duration
                view.startAnimation(fadeOut)

                Handler().postDelayed({
                    // This callback runs 1000 ms after the call. It hides the view only if fadeOut
                    // is still its animation, so a VISIBLE call in between, which clears the
                    // animation, keeps the view shown.
                    if (view.animation === fadeOut) {
                        view.visibility = View.INVISIBLE
                    }
                }, duration)
            }
        }
    }
}
