/*
 * Holds one answer option's id and text for a quiz question.
 */
package co.norrilin.android.v2.ui.popupquiz.item

class PopupQuizPollOptionViewModel(val optionId: Int, val option: String)
