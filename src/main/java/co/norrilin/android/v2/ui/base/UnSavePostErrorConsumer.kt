/*
 * Error handler for unsave requests: hides progress, then shows the throwable's message in a
 * snackbar; navigator must be a BaseNavigator.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class UnSavePostErrorConsumer(private val navigator: Any?) : Consumer<Throwable> {
    override fun accept(errorResponse: Throwable) {
        (navigator as BaseNavigator).hideProgress()
        navigator.showSnackbar(errorResponse.message)
    }
}
