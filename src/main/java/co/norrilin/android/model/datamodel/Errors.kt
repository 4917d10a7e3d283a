package co.norrilin.android.model.datamodel

/**
 * Defines an error with a code and a message.
 */
data class Errors(
    val code: Int,
    val message: String
)
