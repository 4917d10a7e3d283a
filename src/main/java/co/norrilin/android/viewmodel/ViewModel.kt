/*
 * Abstract base that turns a failed request's Throwable into a message string for the user.
 * Timeouts and other I/O failures map to fixed texts. HTTP errors are parsed from the error body
 * through the repository's Retrofit converter, and failures that cannot be explained this way are
 * sent to Sentry.
 */
package co.norrilin.android.viewmodel

import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.sentry.Sentry
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody

abstract class ViewModel {

    val stringProvider: StringProvider = StringProvider.getInstance()

    private val repository: Repository = Repository()

    /**
     * SocketTimeoutException is an IOException, so its branch must stay before the IOException
     * one, or timeouts would get the connection message.
     */
    fun resolveErrorMessage(t: Throwable): String =
            when (t) {
                is SocketTimeoutException -> stringProvider.getString("Time out, please try again")
                is IOException -> stringProvider.getString("Please check your connection internet")
                is HttpException -> {
                    // An unauthorized response outside the login / OTP requests is reported as "401"
                    if (t.code() == 401 && !t.response().raw().request().url().toString().contains("login") && !t.response().raw().request().url().toString().contains("request_device_otp")) {
                        "401"
                    } else {
                        try {
                            // Decodes the error body as ApiError; a malformed body throws into the
                            // catch below.
                            val converter = repository.getRetrofit().responseBodyConverter<ApiError>(ApiError::class.java, arrayOf<Annotation>())
                            val body: ResponseBody? = t.response().errorBody()
                            if (body != null) {
                                val apiError: ApiError = converter.convert(body) as ApiError
                                apiError.error.message
                                        ?: stringProvider.getString("MessageSometingWrong")
                            } else {
                                stringProvider.getString("MessageSometingWrong")
                            }
                        } catch (e: Exception) {
                            // Reports the original HTTP exception, not the parsing failure.
                            Sentry.captureException(t)
                            stringProvider.getString("MessageSometingWrong")
                        }
                    }
                }
                else -> {
                    // Any other throwable is unexpected, so it is reported before the generic
                    // message is returned.
                    Sentry.captureException(t)
                    stringProvider.getString("MessageSometingWrong")
                }
            }
}
