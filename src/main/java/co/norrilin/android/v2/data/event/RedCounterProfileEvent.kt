/*
 * Carries a nullable redCounter flag, and instances compare by reference.
 */
package co.norrilin.android.v2.data.event

class RedCounterProfileEvent(val redCounter: Boolean?)
