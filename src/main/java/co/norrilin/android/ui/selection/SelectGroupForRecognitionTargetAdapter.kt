/*
 * Renders a list of SelectGroupItem rows as either a header or a selectable group row, choosing
 * the layout from each item's type. The fragment pushes the chosen group id in through
 * setSelectedGroupId and must then rebind rows, because the highlight is decided only while
 * binding. Each group row gets a new view model holding its name and a subtitle, its image is
 * loaded with Picasso, and taps are reported through the base adapter's click listener with the
 * row position. The context used during binding is captured in onCreateViewHolder, which
 * RecyclerView runs before a holder is first bound.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemGroupSelectableBinding
import co.norrilin.android.databinding.ItemHeaderCommonBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.util.ImageTransform
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.viewmodel.ItemGroupSelectableViewModel
import co.norrilin.culture.fsconnect.R
import com.squareup.picasso.Picasso

class SelectGroupForRecognitionTargetAdapter : BaseRecyclerAdapter<SelectGroupItem>() {

    private var stringProvider: StringProvider? = null
    /**
     * Id of the highlighted group; with the default 0, a row is highlighted only if its group id
     * is 0.
     */
    private var selectedGroupId = 0

    init {
        stringProvider = StringProvider.getInstance()
    }

    /**
     * Only stores the id; the caller must notify the adapter afterwards, as the fragment does with
     * notifyItemRangeChanged, before visible rows change.
     */
    fun setSelectedGroupId(selectedGroupId: Int) {
        this.selectedGroupId = selectedGroupId
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to the base adapter's type when the position holds no item.
        return getItem(position)?.type ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemHeaderViewHolder) {
            val item = getItem(position)
            holder.bindTitle(item?.getTitle())
        } else if (holder is ItemGroupSelectableViewHolder) {
            val viewModel = ItemGroupSelectableViewModel()

            holder.binding.rootLayout.isClickable = true
            // The lambda captures the position at bind time, so it is correct only while items are
            // not inserted or removed without a rebind.
            holder.binding.rootLayout.setOnClickListener { getItemClickListener()?.invoke(position) }
            val outValue = TypedValue()
            // Resolves the theme's selectable background into outValue; its resourceId is used
            // only by the unselected branch to restore the default touch-feedback background.
            context!!.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)

            val selectedId = selectedGroupId
            val group = getItem(position)?.group
            // Both branches set the background and both text colors, because a recycled holder
            // would otherwise keep the previous row's look. Example: with selectedGroupId 7, only
            // the row whose group id is 7 gets the primary background and white text.
            if (group != null && selectedId == group.id) {
                // A stored primaryColor preference takes precedence over the bundled resource;
                // Color.parseColor throws on a malformed string.
                holder.binding.rootLayout.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", context!!.getString(R.string.primary_color))))
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            } else {
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context!!, R.color.slate_gray))
                holder.binding.rootLayout.setBackgroundResource(outValue.resourceId)
            }

            viewModel.title.set(getItem(position)?.group?.name)
            // subtitle shows the group's privacy type, localized when it is a known one
            viewModel.subtitle.set(when (getItem(position)?.group?.coverUrl) {
                "open" -> stringProvider?.getString("OpenGroup")
                "closed" -> stringProvider?.getString("ClosedGroup")
                "private_group" -> stringProvider?.getString("PrivateGroup")
                else -> getItem(position)?.group?.coverUrl ?: ""
            })

            try {
                // The image source is the group's category value. Both sides are capped at the
                // same maximum, and onlyScaleDown leaves smaller images at their own size. Failed
                // loads show the default cover.
                Picasso.get()
                        .load(getItem(position)?.group?.category)
                        .transform(ImageTransform())
                        .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                        .onlyScaleDown()
                        .placeholder(R.drawable.ic_default_group_cover)
                        .error(R.drawable.ic_default_group_cover)
                        .into(holder.binding.imageView)
            } catch (e: Exception) {
                // Exceptions thrown while building the request are only logged, so the row still
                // gets its view model below.
                AppLogger.logVerbose("SELECT GROUP ERROR ", e.message)
            }
            // The view model is bound last, after its title and subtitle have been set.
            holder.bind(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored on the base adapter for onBindViewHolder, which dereferences it with !!.
        context = parent.context
        when (viewType) {
            // header row
            1 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(LayoutInflater.from(parent.context), R.layout.item_header_common, parent, false)
                return ItemHeaderViewHolder(binding)
            }
            // selectable group row
            2 -> {
                val binding = DataBindingUtil.inflate<ItemGroupSelectableBinding>(LayoutInflater.from(parent.context), R.layout.item_group_selectable, parent, false)
                return ItemGroupSelectableViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    private class ItemHeaderViewHolder(private val binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(title: String?) {
            binding.headerText.text = title
        }
    }

    private class ItemGroupSelectableViewHolder(val binding: ItemGroupSelectableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ItemGroupSelectableViewModel) {
            binding.setViewModel(viewModel)
        }
    }

}
