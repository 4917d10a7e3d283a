/*
 * Backs the placeholder shown when a list is empty, with bindable title, subtitle and visibility.
 * It also reads the mission flag from the feature config stored in Hawk.
 */
package co.norrilin.android.v2.ui.base

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import co.norrilin.android.model.datamodel.AboutUsDataModel

import com.orhanobut.hawk.Hawk

class ItemEmptyV2ViewModel(title: String = "", subTitle: String = "") {

    val visibility: ObservableInt = ObservableInt(View.VISIBLE)

    val title: ObservableField<String> = ObservableField(title)

    val subTitle: ObservableField<String> = ObservableField(subTitle)

    /**
     * Read from Hawk on every access, so it reflects the most recently stored feature config.
     */
    val isMissionEnabled: Boolean
        get() = Hawk.get<AboutUsDataModel.FeatureConfig>("feature_config").isMission

    /**
     * Only the visibility value reaches the binding; the layout params built here are not applied
     * to any view.
     */
    fun setVisibility(visibility: Int) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        this.visibility.set(visibility)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
    }

}
