/*
 * Error consumer for a post delete that hides progress and shows a snackbar.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class DeletePostFailure(private val navigator: Any?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (navigator as BaseNavigator).hideProgress()
        navigator.showSnackbar(error.message)
    }
}
