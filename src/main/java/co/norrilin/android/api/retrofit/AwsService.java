package co.norrilin.android.api.retrofit;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Upload of raw bytes to a presigned URL; the URL is absolute, so the base URL is never used.
 */
public interface AwsService {

    @PUT
    Observable<Response<Void>> upload(@Url String presignedUrl, @Body RequestBody body);
}
