/*
 * Lets the view model ask its screen to build its tabs after data loads.
 */
package co.norrilin.android.v2.ui.learning

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningPageNavigator : BaseNavigator {
    fun showTabs()
}
