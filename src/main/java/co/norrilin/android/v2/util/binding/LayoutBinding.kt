/*
 * Fills a LinearLayout with one inflated label chip per label model, replacing whatever the layout
 * held. Each chip gets a view model for its title and selected state, a fixed icon, a fixed size
 * and margin, and a gradient built from the label's colour string. Each chip also gets a click
 * handler that opens the label feed for that label.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R

import java.util.Locale

object LayoutBinding {
    @JvmStatic
    @BindingAdapter("labels")
    fun populateLabels(container: LinearLayout, labelDataModels: ArrayList<LabelDataModel>?) {
        val context = container.context
        // A null list leaves the container's current children in place, while an empty list clears
        // them.
        labelDataModels?.let {
            container.removeAllViews()
            Happy5DataBridge.toLabelViewModels(labelDataModels).forEach {
                val label = it

                val binding = DataBindingUtil.inflate<V2ItemLabelBinding>(
                    LayoutInflater.from(context),
                    R.layout.v2_item_label,
                    container,
                    false
                )
                val viewModel = ItemLabelV2ViewModel().apply {
                    // selected is true when the label description matches the string provided for
                    // the key "announcement", ignoring case. The icon below is set for every label
                    // either way.
                    text.set(label.title)
                    selected.set(
                        label.description.equals(
                            StringProvider.getInstance().getString(
                                "Announcement".lowercase(Locale.getDefault())
                            ), true
                        )
                    )
                }
                binding.icon.setImageDrawable(
                    VectorDrawableCompat.create(
                        context.resources,
                        R.drawable.ic_announcement_active,
                        context.theme
                    )
                )

                binding.setViewModel(viewModel)
                // Each chip wraps its width, is 28dp tall, and has an 8dp gap on its right.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(28)
                )
                layoutParams.setMargins(0, 0, ViewUtils.dpToPx(8), 0)
                binding.container.layoutParams = layoutParams

                // subtitle must hold a colour string that Color.parseColor accepts; any other
                // value throws IllegalArgumentException here.
                ColorUtil.setGradientColor(
                    binding.container,
                    Color.parseColor(label.subtitle)
                )

                // A click opens LabelFeedV2Activity with a LabelSelected built from this label and
                // null as the second argument.
                binding.container.setOnClickListener {
                    val labelSelected = LabelSelected(label)
                    val intent = LabelFeedV2Activity.newIntent(
                        context,
                        null,
                        labelSelected
                    )
                    context.startActivity(intent)
                }
                container.addView(binding.root)
            }
        }

    }
}
