package co.norrilin.android.v2.util

/**
 * Logging calls are no-ops; only the tag is required.
 */
object AppLogger {

    // Java callers reach the logger as INSTANCE, instance and Companion alike.
    @JvmField
    val instance = this

    @JvmField
    val Companion = this

    /**
     * Messages may be null; nothing is written at any level, so calls have no side effects.
     */
    fun logVerbose(tag: String, message: String?) {
    }

    fun logDebug(tag: String, message: String?) {
    }

    fun logInfo(tag: String, message: String?) {
    }

    fun logWarning(tag: String, message: String?) {
    }


}
