/*
 * Callbacks the view model uses to signal a reload start and a fetch's success or failure.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import co.norrilin.android.v2.ui.base.BaseNavigator

interface KeyBehaviorNavigator : BaseNavigator {
	
	fun onRetryRequested()
	
	fun onLoadSuccess()
	
	fun onLoadFailure()
}
