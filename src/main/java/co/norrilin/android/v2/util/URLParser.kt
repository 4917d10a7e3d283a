/*
 * Parses a URL once and lists its distinct query keys or maps each key to a value.
 */
package co.norrilin.android.v2.util

import android.net.Uri

class URLParser constructor(url: String) {
    private val uri = Uri.parse(url)

    fun getQueryParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        val keyList = getQueryKeys()

        for (i in keyList.indices) {
            // For a repeated key, getQueryParameter returns only its first value.
            params[keyList[i]] = uri.getQueryParameter(keyList[i])
        }

        return params
    }

    fun getQueryKeys(): ArrayList<String> {
        val keys = uri.queryParameterNames
        val keyArray = arrayListOf<String>()
        keyArray.addAll(keys)

        return keyArray
    }
}
