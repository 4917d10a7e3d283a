/*
 * Error consumer for an unlike request that shows the error's localized message in a snackbar.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class UnlikeFailure(private val navigator: Any?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (navigator as BaseNavigator).showSnackbar(error.localizedMessage)
    }
}
