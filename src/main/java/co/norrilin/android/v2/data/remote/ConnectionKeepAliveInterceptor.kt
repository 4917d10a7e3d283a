/*
 * Adds a Connection: Keep-Alive header to every request made through the OkHttp client that
 * ApiHelper.create builds.
 */
package co.norrilin.android.v2.data.remote

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal object ConnectionKeepAliveInterceptor:Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response { val builder: Request.Builder = chain.request().newBuilder()
        // addHeader appends and does not replace, so any Connection header already on the request
        // is kept alongside this one.
        builder.addHeader("Connection", "Keep-Alive")
        builder.method(chain.request().method(),
                chain.request().body()) // Continue to next one
        return chain.proceed(builder.build())
    }
}
