/*
 * Binds user rows with a check icon that shows each user's selection state, on top of
 * BaseRecyclerAdapter. Non-null items get view type 0 and inflate the selectable row layout. Null
 * items fall through to the base class for both the view type and the view holder. Selection is
 * read from selectedIds at bind time, so changing it does not redraw rows that are already bound.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.databinding.RowEmployeeSelectableBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.culture.fsconnect.R

class SelectCheckableEmployeeAdapter : BaseRecyclerAdapter<UserViewModel>() {
    /**
     * Ids of users drawn as checked. Null means no restriction, so every row is drawn checked.
     */
    private var selectedIds: Set<String>? = null
    fun setSelectedIds(selectedIds: Set<String>?) {
        this.selectedIds = selectedIds
    }

    /**
     * Type 0 must match the branch in onCreateViewHolder that builds ItemUserCheckViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null) super.getItemViewType(position) else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds its own holder types first; only the local holder type is handled
        // below.
        super.onBindViewHolder(holder, position)
        if (holder is ItemUserCheckViewHolder) {
            val viewModel = getItem(position)
            val binding = holder.binding
            if (viewModel != null) {
                binding.container.isClickable = true
                // The lambda captures the position at bind time and forwards it to the base
                // class's click callback.
                binding.container.setOnClickListener { view: View? ->
                    if (getItemClickListener() != null) {
                        getItemClickListener()?.invoke(position)
                    }
                }
                binding.name.text = viewModel.name
                binding.jobTitle.text = viewModel.handle
                ViewUtils.loadAvatarWithGlide(viewModel.name, viewModel.getWebsite(), binding.picture)
                // Example: with selectedIds = {"a"}, a user whose userIdText is "a" gets the
                // accent check, tinted with the stored primaryColor or the resource default. Every
                // other user gets the off icon tinted gray.
                if (selectedIds == null || selectedIds!!.contains(viewModel.userIdText)) {
                    binding.check.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_check_accent_24dp, context.theme))
                    binding.check.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))))
                } else {
                    binding.check.setImageResource(R.drawable.ic_check_employee_off)
                    binding.check.setColorFilter(context.resources.getColor(R.color.main_gray_background))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Stores the parent's context in the base class's field. onBindViewHolder reads
                // resources and the theme from it, so it must be set here before any type 0 row is
                // bound.
                context = parent.context
                val binding = DataBindingUtil.inflate<RowEmployeeSelectableBinding>(LayoutInflater.from(context), R.layout.row_employee_selectable, parent, false)
                ItemUserCheckViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private class ItemUserCheckViewHolder(val binding: RowEmployeeSelectableBinding) : RecyclerView.ViewHolder(binding.root)
}
