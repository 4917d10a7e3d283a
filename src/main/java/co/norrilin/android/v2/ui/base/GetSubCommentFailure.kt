/*
 * Shared error consumer for sub-comment loads that only prints the stack trace.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal object GetSubCommentFailure : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
