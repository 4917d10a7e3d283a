/*
 * Binds the isLoved attribute to a NewLoveButton; a null value leaves the button's current state
 * unchanged.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter

import co.norrilin.android.ui.widget.NewLoveButton

object LoveButtonBinding {
    @JvmStatic
    @BindingAdapter(value = ["isLoved"])
    fun bindLoved(buttonLoved: NewLoveButton, isLove: Boolean?) {
        isLove?.let {
            buttonLoved.setLoved(it)
        }
    }
}
