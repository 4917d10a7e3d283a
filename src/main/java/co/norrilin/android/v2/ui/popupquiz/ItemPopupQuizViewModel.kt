/*
 * Holds one page of the popup quiz for data binding. The header, footer and points texts are
 * observable fields, and the page type decides which content applies.
 */
package co.norrilin.android.v2.ui.popupquiz

import androidx.databinding.ObservableField

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel

class ItemPopupQuizViewModel(
  id: Int?,
  var title: String,
  val description: String?,
  val questions: ArrayList<PopupQuizQuestionViewModel>?,
  val answeredCount: Int,
  val type: PopupQuizDialogViewModel.Type,
  points: Int = 0
) {

  val header = ObservableField<String>()
  val footer = ObservableField<String>()
  /**
   * Points becomes text once, at construction. Only the START page is given the survey total;
   * other pages keep the default of 0.
   */
  val points = ObservableField<String>(points.toString())

}
