/*
 * Builds the Retrofit ApiService used for all API calls. Each constructor loads one X.509
 * certificate from a raw resource into an otherwise empty key store and builds a TLS context that
 * trusts it. It then builds an OkHttp client with 60 second timeouts and a header interceptor, and
 * a Retrofit instance with Gson conversion and RxJava2 call adapters. The two constructors differ
 * only in the base URL. Everything is built once per instance, so each new Repository also means a
 * new client and a new connection pool.
 */
package co.norrilin.android.repository;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.api.ApiRoutes;
import co.norrilin.android.api.retrofit.ApiService;
import co.norrilin.android.api.retrofit.HeaderLoggingInterceptor;
import co.norrilin.android.util.NullOnEmptyConverterFactory;
import co.norrilin.culture.fsconnect.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Repository {
    /**
     * Both fields are set once in the constructor and exposed through getters.
     */
    private final ApiService apiService;
    private final Retrofit retrofit;


    public Repository() {
        SSLContext sslcontext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Reaches the resources through the application singleton, so the application instance
            // must exist before any Repository is built.
            InputStream caInput = Happy5Application.getAppInstance().getResources().openRawResource(R.raw.organizationcertificate);
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            caInput.close();
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);

            // Loading with null creates an empty key store, so the certificate added next is its
            // only entry. The trust manager then accepts only server chains that lead to it.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);


            sslcontext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // lets the platform choose its default.
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            // On any failure sslcontext stays null, so the check below skips the custom socket
            // factory and the client keeps the platform's default trust.
            e.printStackTrace();
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each get 60 seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderLoggingInterceptor());
        if (sslcontext != null) {
            builder.sslSocketFactory(sslcontext.getSocketFactory());
        }
        OkHttpClient okHttpClient = builder.build();

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.baseUrl(ApiRoutes.API_ROUTE);
        // Retrofit asks converter factories in the order they were added, so this one gets the
        // first chance at each body before Gson.
        restBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        restBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        // Lets ApiService methods return RxJava2 types such as Observable.
        restBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        restBuilder.client(okHttpClient);
        retrofit = restBuilder.build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Same as the no-argument constructor except for the base URL.
     */
    public Repository(String org) {
        SSLContext sslcontext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = Happy5Application.getAppInstance().getResources().openRawResource(R.raw.organizationcertificate);
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            caInput.close();
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);

            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);


            sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, tmf.getTrustManagers(), null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            e.printStackTrace();
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderLoggingInterceptor());
        if (sslcontext != null) {
            builder.sslSocketFactory(sslcontext.getSocketFactory());
        }
        OkHttpClient okHttpClient = builder.build();

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // String.replace swaps every literal "/culture/" for org, so org must supply its own
        // slashes; for example, "/acme/" turns ".../culture/..." into ".../acme/...". If the route
        // has no "/culture/", it is used unchanged.
        String route = ApiRoutes.API_ROUTE.replace("/culture/", org);
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.baseUrl(route);
        restBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        restBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        restBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        restBuilder.client(okHttpClient);
        retrofit = restBuilder.build();
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
