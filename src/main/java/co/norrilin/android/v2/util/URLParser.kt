package co.norrilin.android.v2.util

import android.net.Uri

import java.net.URLDecoder

class URLParser constructor(url: String) {
    private val uri = Uri.parse(url)

    private fun urlDecode(input: String): String {
        return try {
            URLDecoder.decode(input, "UTF-8")
        } catch (ex: Exception) {
            input
        }
    }

    fun getQueryParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        val keyList = getQueryKeys()

        for (i in keyList.indices) {
            params[keyList[i]] = urlDecode(uri.getQueryParameter(keyList[i]))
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
