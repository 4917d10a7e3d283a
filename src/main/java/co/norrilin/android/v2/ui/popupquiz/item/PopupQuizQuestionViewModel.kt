/*
 * Holds one question with its options, a "+points" label and an observable answered flag.
 */
package co.norrilin.android.v2.ui.popupquiz.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class PopupQuizQuestionViewModel(val questionId: Int, val question: String, points: Int, val answerOption: ArrayList<PopupQuizPollOptionViewModel>) {
    val pointsText = ObservableField("+$points")
    val answered = ObservableBoolean(false)
}
