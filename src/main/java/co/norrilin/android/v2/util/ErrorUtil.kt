/*
 * Maps a failed request's Throwable to the text shown to the user. Connection errors get localized
 * messages from StringProvider. HTTP errors get either the marker "401" or the message inside the
 * server's ApiError body. Anything else is sent to Sentry and gets the generic message.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.sentry.Sentry
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import retrofit2.Converter

object ErrorUtil {
    // The older screens reach it as instance and Companion as well as INSTANCE.
    @JvmField
    val instance = this

    @JvmField
    val Companion = this

    /**
     * Created once with ErrorUtil; only its Retrofit instance is used, to decode error bodies.
     */
    private val repository: Repository = Repository()

    fun getErrorMessage(throwable: Throwable): String {
        var msg = ""
        when (throwable) {
            is SocketTimeoutException -> { // this should be checked before anything else
                msg = StringProvider.getInstance().getString("Time out, please try again")
            }
            is IOException -> { // SocketTimeoutException is a subclass of IOException
                msg = StringProvider.getInstance().getString("Please check your connection internet")
            }

            is HttpException -> { // to check for 401 errors
                // The literal "401" is returned for callers to act on, except when the URL
                // contains login or request_device_otp. Those 401s fall through to the body
                // message like any other status.
                if (throwable.code() == 401 && !throwable.response().raw().request().url().toString()
                        .contains("login") && !throwable.response().raw().request().url().toString()
                        .contains("request_device_otp")
                ) {
                    msg = "401"
                } else {
                    try {
                        // Uses Retrofit's registered converters, so the error body is read in the
                        // same format as normal responses.
                        val errorConverter: Converter<ResponseBody, ApiError> =
                            repository.getRetrofit()
                                .responseBodyConverter(ApiError::class.java, arrayOf<Annotation>())
                        val errorBody = throwable.response().errorBody()
                        if (errorBody != null) {
                            // A body lacking error or message falls back to the generic text.
                            msg =
                                errorConverter.convert(errorBody)?.error?.message
                                    ?: StringProvider.getInstance().getString("MessageSometingWrong")
                        } else {
                            msg = StringProvider.getInstance().getString("MessageSometingWrong")
                        }

                    } catch (exception: Exception) {
                        // When conversion fails, the HttpException itself is reported, not the
                        // conversion error.
                        Sentry.captureException(throwable)
                        msg = StringProvider.getInstance().getString("MessageSometingWrong")
                    }
                }
            }
            else -> {
                Sentry.captureException(throwable)
                msg = StringProvider.getInstance().getString("MessageSometingWrong")
            }
        }

        return msg
    }
}
