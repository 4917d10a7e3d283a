/*
 * Uploads a request body with HTTP PUT to a URL supplied on each call. The Retrofit client is
 * built like the chat one but without a header interceptor or a custom certificate. Responses come
 * back as Response<Void>, so callers check the status code and headers; there is no parsed body.
 * create() builds a new client through a single shared Factory.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.util.NullOnEmptyConverterFactory

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsHelper {

    @PUT
    fun uploadAws(@Url awsUrl: String, @Body photoBody: RequestBody): Observable<Response<Void>>

    class Factory private constructor() {
        fun createAwsHelper(): AwsHelper {
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
            okHttpClient.readTimeout(60, TimeUnit.SECONDS)
            okHttpClient.writeTimeout(60, TimeUnit.SECONDS)
            // No interceptor is added, so this client sends no bearer token or JSON headers.
            val client = okHttpClient.build()



            val gson = GsonBuilder()
                .disableHtmlEscaping()
                .create()

            // Retrofit requires a base URL even when every call passes a full URL. It only applies
            // if a relative URL is given.
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiRoutes.AWS_BASE_URL)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()

            return retrofit.create(AwsHelper::class.java)
        }

        companion object {
            val instance = Factory()
        }
    }

    companion object {
        val factory2 = AwsHelper.Factory.instance

        @JvmStatic
        fun create(): AwsHelper = factory2.createAwsHelper()
    }
}
