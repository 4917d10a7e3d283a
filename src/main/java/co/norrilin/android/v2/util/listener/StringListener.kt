/*
 * Callback interface through which a caller receives one string value.
 */
package co.norrilin.android.v2.util.listener

interface StringListener {
    fun onString(value: String)
}
