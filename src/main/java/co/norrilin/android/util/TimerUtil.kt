/*
 * Debounces work through one Timer shared by every caller. Each call cancels any pending task and
 * runs only the newest runnable after delay milliseconds, on the timer's thread rather than the
 * main thread.
 */
package co.norrilin.android.util

import java.util.Timer
import java.util.TimerTask

object TimerUtil {
    private var timer = Timer()

    fun scheduleCanceler(delay: Long = 300, runnable: Runnable = object : TimerTask() {
        override fun run() {
            // No-op by default
        }
    }) {
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runnable.run()
            }
        }, delay)
    }
}
