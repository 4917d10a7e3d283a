/*
 * Callbacks the home view model uses to drive navigation, the highlight loading and empty states,
 * and screen setup.
 */
package co.norrilin.android.v2.ui.home

import co.norrilin.android.v2.ui.base.BaseNavigator

interface HomeNavigator : BaseNavigator {
    fun openRecognitionSelection()
    fun openSurveyFeed()
    fun openFeelingFeed()
    fun openGroupVisibility()
    fun restartToMain()
    fun initialize()
    fun openRecognitionFeed()
    fun showHighlightsLoading()
    fun showHighlightsEmpty()
}
