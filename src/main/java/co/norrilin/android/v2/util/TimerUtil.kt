/*
 * Runs a Runnable once after a delay by posting it to a view's message queue.
 */
package co.norrilin.android.v2.util

import android.view.View

object TimerUtil {
    fun scheduleCanceler(view: View, delayInMillis: Long, runnable: Runnable) {
        view.postDelayed({
            runnable.run()
        }, delayInMillis)
    }
}
