/*
 * Tints a progress bar's indeterminate drawable with MULTIPLY, so the colour is multiplied into
 * the drawable's pixels; a null view or drawable is skipped.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.PorterDuff
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

object ProgressBarBinding {

    @JvmStatic
    @BindingAdapter("indeterminateColor")
    fun setIndeterminateColor(view: ProgressBar?, color: Int) {
        view?.run {
            indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

}
