/*
 * Carries a list of media, empty by default, and compares by reference.
 */
package co.norrilin.android.v2.data.event

class SelectMultipleMediaEvent(val mediaList: List<MultipleMediaData> = arrayListOf())
