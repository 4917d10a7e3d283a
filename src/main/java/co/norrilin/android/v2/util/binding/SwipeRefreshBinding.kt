/*
 * Binds the colour scheme, enabled state and refresh listener of a SwipeRefreshLayout. Null
 * colours or a null listener leave the current ones in place.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object SwipeRefreshBinding {

    @JvmStatic
    @BindingAdapter("colorSchemeColors")
    fun bindColors(layout: SwipeRefreshLayout, colors: IntArray?) {
        colors?.let { layout.setColorSchemeColors(*colors) }
    }

    @JvmStatic
    @BindingAdapter("refreshing")
    fun bindEnabled(layout: SwipeRefreshLayout, isEnabled: Boolean) {
        // The refreshing attribute sets isEnabled, which decides whether the layout responds to
        // the pull gesture.
        layout.isEnabled = isEnabled
    }

    @JvmStatic
    @BindingAdapter("onRefreshListener")
    fun bindOnRefreshListener(
        layout: SwipeRefreshLayout,
        onRefreshListener: SwipeRefreshLayout.OnRefreshListener?
    ) {
        onRefreshListener?.let { layout.setOnRefreshListener(onRefreshListener) }
    }

}
