/*
 * Adds JSON content headers, a request timestamp, a fixed app version and a bearer token to each
 * chat request, then passes the rebuilt request down the OkHttp chain and returns its response
 * unchanged.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.util.PrefShareUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class HeaderChatApiInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Request customization: add request headers
        val requestBuilder = request.newBuilder()

        // addHeader appends rather than replaces, so a header already present on the request is
        // sent twice.
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/json")
        // The timestamp is taken when each request passes through, not when the client is built.
        requestBuilder.addHeader("Requested-At", DateUtil.getCurrentDateTime())
        requestBuilder.addHeader("App-Version", "5.13.0")
        // The token is read from storage on every request, so a newly saved token is used without
        // rebuilding the client.
        requestBuilder.addHeader("Authorization", "Bearer ${PrefShareUtil.getChatAccessToken()}")

        // Send the modified request to the backend
        val response = chain.proceed(requestBuilder.build())

        return response

    }
}
