/*
 * Carries an optional custom feeling reason, and the data class compares by value.
 */
package co.norrilin.android.v2.data.event

data class FeelingReasonCustomEvent(val customReason: String?)
