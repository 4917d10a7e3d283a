/*
 * Success consumer for a post delete: hides progress, then closes the detail screen through the
 * navigator.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class DeletePostSuccess(private val navigator: Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        (navigator as BaseNavigator).hideProgress()
        (navigator as BaseFeedDetailNavigator).finishDetailScreen()
    }
}
