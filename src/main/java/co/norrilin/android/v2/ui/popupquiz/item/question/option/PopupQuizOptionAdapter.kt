/*
 * Binds quiz options into list rows and works out, for each row, whether it is selected, correct
 * or wrongly voted. The question fragment sets the selected position on a tap. After a vote it
 * sets answered, the correct id and the voted id, then calls notifyDataSetChanged so every row is
 * rebuilt from these fields. Until answered is set, no row is marked correct or incorrect.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question.option

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemPopupQuizOptionBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel
import co.norrilin.culture.fsconnect.R

class PopupQuizOptionAdapter : BaseRecyclerAdapter<PopupQuizPollOptionViewModel>() {

    private var answered = false
    /**
     * -1 means no row is selected, since it never equals a position.
     */
    private var selectedPosition = -1
    private var correctOptionId = -1
    private var voteOptionId: Int? = -1

    fun setCorrectOptionId(correctOptionId: Int) {
        this.correctOptionId = correctOptionId
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setVotedOptionId(votedOptionId: Int?) {
        this.voteOptionId = votedOptionId
    }

    fun setAnswered(answered: Boolean) {
        this.answered = answered
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemPopupQuizOptionViewHolder) {
            holder.binding.apply {
                val model = getItem(position)
                rootLayout.setOnClickListener {
                    // Passes the position, so the listener must look the item up itself.
                    getItemClickListener()?.invoke(position)
                }
                val selected = selectedPosition == position
                if (model != null) {
                    // Example: correct id 3 and voted id 5 mark row 3 correct and row 5 incorrect.
                    // If the voted id is 3, only row 3 is marked, as correct.
                    val correct = model.optionId == correctOptionId && answered
                    // The voted option is marked wrong only when it isn't the correct one
                    val incorrect = model.optionId == voteOptionId &&
                            voteOptionId != correctOptionId && answered
                    setViewModel(ItemPopupQuizOptionViewModel(
                        option = model.option,
                        selected = selected,
                        correct = correct,
                        incorrect = incorrect
                    ))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 gets an option row; other types go to the base adapter.
        return if (viewType == 0) {
            parent.context.apply {
                // The parent's context is stored on the adapter before it is used to inflate.
                context = this
            }
            val binding: ItemPopupQuizOptionBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_popup_quiz_option, parent, false)
            ItemPopupQuizOptionViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    private class ItemPopupQuizOptionViewHolder(val binding: ItemPopupQuizOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
