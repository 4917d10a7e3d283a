/*
 * A single shared consumer that accepts any value and ignores it.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

object ViewPostConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
