/*
 * Base for providers that hold a Context and a Repository and upload media in two steps. First the
 * API service returns a sign response holding presigned data, then the bytes go to that presigned
 * URL through a separately built Retrofit AwsService. Each upload method builds its own
 * OkHttpClient and Retrofit instance per call, then chains the sign and upload steps with flatMap.
 * A null input returns an empty Optional at once, before any client is built or request made. Sign
 * results are also written to the instance fields as a side effect.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.api.ApiRoutes;
import co.norrilin.android.api.retrofit.ApiService;
import co.norrilin.android.api.retrofit.AwsService;
import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.util.NullOnEmptyConverterFactory;

import com.fernandocejas.arrow.optional.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All upload methods on one instance store the last sign results in these fields, while each
 * upload's final step uses its own sign response rather than the field.
 */
public abstract class BaseProvider {
    protected Context context;
    protected Repository repository;
    private DataModel<AwsSignDataModel> awsSignData;
    private DataModel<AwsSignVideoDataModel> videoSignData;
    /**
     * Written by both uploadAttachment and uploadImage, so it holds whichever of their sign
     * responses arrived last.
     */
    private String secureUrl;

    public BaseProvider(Context context, Repository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Package-private, so subclasses in this package can reach the repository's API service, which
     * issues the sign requests.
     */
    ApiService getApiService() {
        return repository.getApiService();
    }

    /**
     * Signs the file name with type "attachment", uploads the file found at its real path, and
     * emits the sign response wrapped in an Optional.
     */
    public Observable<Optional<DataModel<AwsSignDataModel>>> uploadAttachment(Context context, Uri uri) {
        if (uri == null)
            return Observable.just(Optional.absent());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // One-minute connect, read and write timeouts apply to attachments and images.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()  // Disable Gson's escaping of HTML characters
                .create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiRoutes.BASE_URL);
        // Registered before the Gson factory; Retrofit consults converter factories in
        // registration order, so this one is asked first.
        retrofitBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofitBuilder.client(client);

        // Retrofit requires a base URL, so one is set even though the upload target comes from the
        // sign response.
        AwsService retrofit = retrofitBuilder.build().create(AwsService.class);

        // Spaces in the file name become underscores before signing; for example, "my photo.png"
        // is sent as "my_photo.png".
        return getApiService().awsSignAttachment(
                FileUtil.INSTANCE.getFileName(context, uri, false).replace(" ", "_"),
                "attachment"
        ).flatMap(body -> {
            awsSignData = body;
            secureUrl = awsSignData.getData().getSecureUrl();

            // The wildcard media type lets any file kind be sent as the body.
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), new File(FileUtil.INSTANCE.getRealPath(context, uri)));

            // The upload response is dropped and the sign response passed on, so subscribers get
            // the presigned data rather than the upload result.
            return retrofit.upload(body.getData().getPresignedUrl(), requestFile).map(response -> body);
        }).map(response -> Optional.of(response));
    }

    /**
     * Signs a jpg under fileName, compresses the bitmap, uploads it, and emits the secure URL from
     * that sign response.
     */
    public Observable<Optional<String>> uploadImage(Bitmap bitmap, Uri file, String fileName) {
        if (bitmap == null)
            return Observable.just(Optional.absent());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()  // Disable Gson's escaping of HTML characters
                .create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiRoutes.BASE_URL);
        retrofitBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofitBuilder.client(client);

        AwsService retrofit = retrofitBuilder.build().create(AwsService.class);

        return getApiService().awsSignImage("jpg", fileName).flatMap(body -> {
            secureUrl = body.getData().getSecureUrl();

            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            // Quality 50 on the 0–100 scale. Compression sits inside flatMap, so it runs only
            // after the sign response arrives, on the thread that delivers it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);
            byte[] b = byteArrayBitmapStream.toByteArray();

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), b);

            return retrofit.upload(body.getData().getPresignedUrl(), requestFile).map(response -> body.getData().getSecureUrl());
        }).map(response -> Optional.of(response));
    }

    /**
     * Uploads the video and then its thumbnail, each to its own presigned URL from a single sign
     * response, and emits that response. Only file is null-checked; the bitmap is compressed
     * unconditionally in the second step.
     */
    public Observable<Optional<DataModel<AwsSignVideoDataModel>>> uploadVideo(Uri file, Bitmap bitmap) {
        if (file == null)
            return Observable.just(Optional.absent());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Five-minute timeouts here, against one minute for attachments and images.
        builder.connectTimeout(300, TimeUnit.SECONDS);
        builder.readTimeout(300, TimeUnit.SECONDS);
        builder.writeTimeout(300, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()  // Disable Gson's escaping of HTML characters
                .create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiRoutes.BASE_URL);
        retrofitBuilder.addConverterFactory(new NullOnEmptyConverterFactory());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofitBuilder.client(client);

        AwsService retrofit = retrofitBuilder.build().create(AwsService.class);

        return getApiService().awsSignVideo("mp4", "video").flatMap(body -> {
            videoSignData = body;

            // The Uri's path is used directly as a file path, whereas uploadAttachment resolves a
            // real path through FileUtil.
            File videoFile = new File(file.getPath());

            RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), videoFile);

            return retrofit.upload(body.getData().getVideo().getPresignedUrl(), requestFile).map(response -> body);
        }).flatMap(body -> {
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);
            byte[] b = byteArrayBitmapStream.toByteArray();

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), b);

            return retrofit.upload(body.getData().getThumbnail().getPresignedUrl(), requestFile).map(response -> body);
        }).map(response -> Optional.of(response));
    }
}
