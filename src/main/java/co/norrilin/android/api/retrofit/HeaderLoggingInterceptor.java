package co.norrilin.android.api.retrofit;

import java.io.IOException;

import co.norrilin.android.util.DateUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stamps each call to the main API with the headers the backend reads: JSON, request time, app
 * version and the signed-in user's token (read per call, so a new sign-in applies at once).
 */
public class HeaderLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Requested-At", DateUtil.getCurrentDateTime());
        requestBuilder.addHeader("App-Version", "5.13.0");
        requestBuilder.addHeader("Authorization", "Bearer " + PrefShareUtil.INSTANCE.getAccessToken());
        return chain.proceed(requestBuilder.build());
    }
}
