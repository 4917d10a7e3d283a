/*
 * Lets layouts set applyColor to give a view its primary-color background through ColorUtil.
 */
package co.norrilin.android.v2.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

import co.norrilin.android.util.ColorUtil

object ColorBinding {
    @JvmStatic
    @BindingAdapter("applyColor")
    fun applyColor(view: View, color: Int) {
        ColorUtil.applyPrimaryColorBackground(view)
    }
}
