/*
 * Holds what one option row shows: its text and whether it is selected, correct or wrongly voted.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question.option

class ItemPopupQuizOptionViewModel(
    val option: String,
    private val selected: Boolean,
    private val correct: Boolean,
    private val incorrect: Boolean
) {

    val isSelected: Boolean
        get() = selected

    val isCorrect: Boolean
        get() = correct

    val isIncorrect: Boolean
        get() = incorrect
}
