/*
 * RecyclerView adapter that shows mission rows followed by a load-more footer, or a single loading
 * or empty placeholder while the list is empty. The flags set by showLoading, showEmpty, showEnd
 * and addMissions decide getItemCount and getItemViewType. onCreateViewHolder maps each view type
 * to a holder, and each holder's bindItem fills its data binding. Mission rows work out their
 * visibility, interactivity and overdue state from neighbouring and earlier rows, and pass clicks
 * to the Callback registered through setCallback.
 */
package co.norrilin.android.v2.ui.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemMissionBinding
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel

class MissionAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Adapter positions map straight to indexes here. addMissions appends to this list and
     * clearMissions empties it.
     */
    private val missions = ArrayList<ItemMissionViewModel>()

    private var empty = false
    private var loading = false
    /**
     * When true, no load-more footer row follows the missions. showLoading clears it and showEnd
     * sets it.
     */
    private var finished = false
    /**
     * Shared with every mission bind, which rewrites it for the row being bound. isEndReached and
     * setEndReached also expose it.
     */
    private var endReached = false

    private var callback: Callback? = null

    interface Callback {
        fun onMissionClick(mission: MissionDataModel)
        fun onLoadMore()
        fun onPostView(mission: MissionDataModel)
        fun onConditionsClick(title: String?, group: GroupDataModel?, skill: SkillDataModel?)
    }

    /**
     * Any view type other than ITEM, LOADING_MORE or LOADING inflates the empty layout.
     */
    companion object {
        private const val EMPTY = 0
        private const val ITEM = 1
        private const val LOADING = 2
        private const val LOADING_MORE = 3
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = V2ItemMissionBinding.inflate(inflater, parent, false)
                MissionItemViewHolder(binding)
            }

            LOADING_MORE -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = V2ItemLoadMoreBinding.inflate(inflater, parent, false)
                LoadMoreViewHolder(binding)
            }

            LOADING -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = V2ItemLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = V2ItemEmptyBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * With no missions, this turns the single row into the loading placeholder. It also brings
     * back the footer hidden by showEnd.
     */
    fun showLoading() {
        empty = false
        loading = true
        finished = false

        notifyDataSetChanged()
    }

    fun showEmpty() {
        loading = false
        empty = true

        notifyDataSetChanged()
    }

    /**
     * Drops the footer row: with 5 missions, the count goes from 6 to 5.
     */
    fun showEnd() {
        loading = false
        empty = false
        finished = true

        notifyDataSetChanged()
    }

    fun isEndReached(): Boolean {
        return endReached
    }

    fun setEndReached(endReached: Boolean) {
        this.endReached = endReached
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    /**
     * An empty list always gives exactly one row, whatever finished is. With 3 missions and
     * finished false, there are 4 rows and index 3 is the footer.
     */
    override fun getItemCount(): Int {
        return when {
            missions.isEmpty() -> {
                1
            }

            else -> if (finished) missions.size else missions.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // For an empty list only loading decides the row type, so after showEmpty, which
            // clears loading, the row shows the empty layout.
            missions.isEmpty() -> if (loading) LOADING else EMPTY
            position >= missions.size -> LOADING_MORE
            else -> ITEM
        }
    }

    /**
     * Appends to the current missions rather than replacing them. Clearing loading makes the
     * footer bind in its idle state.
     */
    fun addMissions(missions: ArrayList<ItemMissionViewModel>) {
        this.missions.addAll(missions)

        empty = false
        loading = false
        notifyDataSetChanged()
    }

    /**
     * Leaves loading and finished as they were, and those flags pick the placeholder shown next.
     */
    fun clearMissions() {
        missions.clear()
        notifyDataSetChanged()
    }

    inner class EmptyViewHolder(binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            StringProvider.getInstance()
        }
    }

    inner class LoadingViewHolder(binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
        }
    }

    inner class LoadMoreViewHolder(binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        private val binding: V2ItemLoadMoreBinding = binding

        override fun bindItem(position: Int) {
            // A new view model is made on each bind and takes the adapter's loading flag at that
            // moment. The notifyDataSetChanged calls in the show methods rebind it.
            val viewModel = ItemLoadMoreViewModel(this)

            viewModel.loading.set(loading)
            binding.viewModel = viewModel
        }

        /**
         * Does nothing until setCallback has been called.
         */
        override fun onLoadMore() {
            this@MissionAdapter.callback?.onLoadMore()
        }
    }

    inner class MissionItemViewHolder(binding: V2ItemMissionBinding) : BaseViewHolder(binding.root) {
        private val binding: V2ItemMissionBinding = binding

        override fun bindItem(position: Int) {
            val model = missions[position]

            // The first row is never visible and the last row is never interactive. Both flags
            // also need isActive.
            model.visible.set(position != 0 && model.isActive)
            model.interactive.set(position != missions.size - 1 && model.isActive)
            // An ended, overdue, active mission marks the ones after it overdue too. The flag is
            // worked out from the missions above this row, so rows bound in any order (scrolling
            // back) keep their own state.
            setEndReached(missions.subList(0, position).any { "ended" == it.state && it.overdue.get() == true && it.isActive })
            // The row's own ended, overdue and active state also sets the flag, so the row counts
            // itself as overdue.
            if ("ended" == model.state) {

                if (model.overdue.get() == true && model.isActive) {
                    setEndReached(true)
                }
            }
            // When the flag is set, the row becomes overdue and not done. When it is not set,
            // isOverdue and isDone keep their current values.
            if (isEndReached()) {
                model.isOverdue = isEndReached()
                model.isDone = isEndReached().not()
            }
            if (position > 0) {
                val prevModel = missions[position - 1]
                // busy is only ever set to true here and never reset. A rebound model keeps busy
                // from an earlier bind.
                if (prevModel.completed.get() == true) {
                    model.busy.set(true)
                }
            }
            // The lambda captures this bind's position and reads missions[position] only when the
            // click happens.
            model.setActionOne { callback?.onMissionClick(missions[position].data) }
            model.setActionThree {
                callback?.onConditionsClick(
                    model.title.get(),
                    model.data.conditions?.group,
                    model.data.conditions?.value
                )
            }
            // setActionTwo is only called for disabled post.view missions that are overdue or
            // done.
            if (model.data.eventType == "post.view" && !model.enabled.get() && (model.isOverdue || model.isDone)) {
                model.setActionTwo {
                    callback?.onPostView(missions[position].data)
                }
            }
            binding.viewModel = model
        }

    }

}
