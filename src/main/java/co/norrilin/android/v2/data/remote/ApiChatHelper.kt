/*
 * Declares the chat backend's Retrofit endpoints and builds the client that calls them.
 * createChatHelper loads a certificate from a raw resource into a new in-memory KeyStore and
 * builds a TLS SSLContext that trusts it. It then installs that context's socket factory in
 * OkHttp, together with 60-second timeouts and HeaderChatApiInterceptor. Retrofit resolves the
 * relative paths against ApiRoutes.CHAT_BASE_URL, tries NullOnEmptyConverterFactory before Gson
 * for bodies, and returns RxJava 2 types. create() goes through one shared Factory, but each call
 * builds a new client.
 */
package co.norrilin.android.v2.data.remote

import co.norrilin.android.Happy5Application
import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.util.NullOnEmptyConverterFactory
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Success
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.culture.fsconnect.R

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observable
import io.reactivex.Single

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiChatHelper {

    /**
     * Paths carry no leading slash, so they are appended to the base URL's path. The conversation
     * id goes in the query string.
     */
    @GET("messages")
    fun getMessages(@Query("conversation_id") conversationId: Int): Observable<ArrayList<Message>>

    @GET("conversations")
    fun getListConversations(): Observable<List<Conversation>>

    @GET("conversations/{id}")
    fun getConversationDetail(@Path("id") conversationId: Int): Observable<Conversation>

    /**
     * The conversation is chosen by query parameter, while the message content travels as the JSON
     * body.
     */
    @POST("messages")
    fun addMessage(@Query("conversation_id") conversationId: Int, @Body body: AddMessageRequest): Observable<Message>

    @POST("conversations")
    fun createConversation(@Body body: CreateConversationRequest): Observable<Conversation>

    /**
     * Single emits exactly one Success or an error, unlike the Observable endpoints.
     */
    @POST("devices")
    fun postToken(@Body body: PostFcmTokenRequest): Single<Success>

    @DELETE("devices")
    fun deleteToken(): Single<Success>

    /**
     * The private constructor leaves the companion's instance as the only Factory.
     */
    class Factory private constructor() {
        fun createChatHelper(): ApiChatHelper {
            var sslContext: SSLContext? = null
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                // The raw resource must hold an X.509 certificate. Otherwise generateCertificate
                // throws and the catch below handles it.
                val inputStream = Happy5Application.getInstance().resources.openRawResource(R.raw.organizationcertificate)
                val certificate = certificateFactory.generateCertificate(inputStream)
                inputStream.close()

                // creating a KeyStore containing our trusted CAs
                val keyStoreType = KeyStore.getDefaultType()
                val keyStore = KeyStore.getInstance(keyStoreType)
                // Loading with null creates an empty key store. A KeyStore must be loaded before
                // setCertificateEntry, or that call throws.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("ca", certificate)

                // creating a TrustManager that trusts the CAs in our KeyStore
                val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
                trustManagerFactory.init(keyStore)

                // creating an SSLContext that uses our TrustManager
                sslContext = SSLContext.getInstance("TLS")
                // Passing null key managers means no client certificate is offered. Passing a null
                // SecureRandom uses the default source.
                sslContext.init(null, trustManagerFactory.trustManagers, null)

            } catch (e: Exception) {
                // Any failure above leaves sslContext null, so the client is still built and falls
                // back to the platform's default trust.
                e.printStackTrace()
            }


            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.connectTimeout(60, TimeUnit.SECONDS)
            okHttpClient.readTimeout(60, TimeUnit.SECONDS)
            okHttpClient.writeTimeout(60, TimeUnit.SECONDS)
            okHttpClient.addInterceptor(HeaderChatApiInterceptor())

            if(sslContext != null) {
                okHttpClient.sslSocketFactory(sslContext.getSocketFactory());
            }
            val client = okHttpClient.build()


            val gson = GsonBuilder()
                .disableHtmlEscaping()
                .create()

            // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
            // sees each body type before Gson does.
            val retrofit = Retrofit.Builder()
                .baseUrl(ApiRoutes.CHAT_BASE_URL)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()

            // Returns a runtime proxy that turns each annotated method call into an HTTP request.
            return retrofit.create(ApiChatHelper::class.java)
        }

        companion object {
            val instance = Factory()
        }
    }

    companion object {
        val factory = ApiChatHelper.Factory.instance

        @JvmStatic
        fun create(): ApiChatHelper = factory.createChatHelper()
    }
}
