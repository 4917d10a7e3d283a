/*
 * Binds one color to a TabLayout so the selected-tab indicator and the selected tab's label share
 * it, while unselected labels use the gray_secondary resource color.
 */
package co.norrilin.android.v2.util.binding

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import co.norrilin.culture.fsconnect.R
import com.google.android.material.tabs.TabLayout

/**
 * Data binding adapters for TabLayout properties.
 */
object TabLayoutBinding {

  @JvmStatic
  @BindingAdapter("tabIndicatorColor")
  fun bindTabIndicatorColor(tab: TabLayout, @ColorInt color: Int) {
    tab.setSelectedTabIndicatorColor(color)
    tab.setTabTextColors(ContextCompat.getColor(tab.context, R.color.gray_secondary), color)
  }
}
