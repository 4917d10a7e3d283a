/*
 * Shows pending users with accept and reject buttons. At bind time each UserViewModel is wrapped
 * in an ItemGroupPendingViewModel. A tap reports the user's id and the row position to the
 * registered Callback. Every view type inflates the same pending-row layout.
 */
package co.norrilin.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2RowGroupPendingBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.viewmodel.UserViewModel

class GroupPendingAdapterV2 : BaseRecyclerAdapter<UserViewModel>() {

	private var callback: Callback? = null

	fun setCallback(listener: Callback) {
		callback = listener
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is PendingItemViewHolder) {
			// A null item binds an empty UserViewModel instead of leaving the row unbound.
			val model = getItem(position) ?: UserViewModel()
			holder.bind(ItemGroupPendingViewModel(model))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = V2RowGroupPendingBinding.inflate(inflater, parent, false)

		return PendingItemViewHolder(binding)
	}


	inner class PendingItemViewHolder(private val binding: V2RowGroupPendingBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: ItemGroupPendingViewModel) {
			binding.model = viewModel
			binding.acceptButton.setOnClickListener {
				// adapterPosition is read at tap time, so it reflects moves since binding. It may
				// be RecyclerView.NO_POSITION while the row is being removed.
				callback?.onApprove(viewModel.user.userId, adapterPosition)
			}
			binding.rejectButton.setOnClickListener {
				callback?.onReject(viewModel.user.userId, adapterPosition)
			}
		}
	}


	interface Callback {

		fun onApprove(userId: Int, position: Int)

		fun onReject(userId: Int, position: Int)
	}
}
