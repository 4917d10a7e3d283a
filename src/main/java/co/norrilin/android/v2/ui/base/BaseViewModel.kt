/*
 * Holds the state and calls shared by the app's screen view models, talking to the screen through
 * a weakly held navigator of type N. Subclasses handle events from the app-wide RxBus in
 * onBusEvent, and every subscription goes into one CompositeDisposable that is disposed in
 * onCleared. The server calls post or pop-up checks go through dataManager on the scheduler
 * provider's threads, and their results reach the screen through the navigator. Failures become
 * user-facing text in getErrorMessage. The upload helpers first ask for a signed URL, then send
 * the bytes to it, and finally emit the signed result.
 */
package co.norrilin.android.v2.ui.base

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.HighlightEvent
import co.norrilin.android.v2.util.rx.SchedulerProvider

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * N is the screen's navigator type; several methods cast it to BaseNavigator, so they need N's
 * instance to implement it.
 */
abstract class BaseViewModel<N>(
    val dataManager: DataManager,
    val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Parsed once when the view model is created, from the theme color string stored in
     * dataManager; Color.parseColor throws on a string it cannot read.
     */
    val color = ObservableField<Int>(Color.parseColor(dataManager.getThemeColor()))

    /**
     * Held weakly so the view model does not keep the screen alive; it reads as null before a
     * navigator is set and after the screen is collected.
     */
    private var navigatorRef: WeakReference<N>? = null

    val stringProvider: StringProvider =
        StringProvider.getInstance()

    /**
     * Used only for its Retrofit instance, to turn HTTP error bodies into ApiError in
     * getErrorMessage.
     */
    private val repository: Repository = Repository()
    /**
     * Disposed in onCleared, which ends the bus subscription and any request still running.
     */
    val disposables = CompositeDisposable()

    init {
        // Every bus event is delivered to onBusEvent on the main thread. An error is only printed,
        // and it ends this subscription for good. It subscribes at once: a screen's events posted
        // right after it is made were lost while the subscription waited for a worker thread.
        disposables.add(
            RxBus.getInstance()
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ obj -> this.onBusEvent(obj) }) { it.printStackTrace() })
    }

    /**
     * Returns null when no navigator was set or it has been garbage collected, so callers must
     * check.
     */
    fun getNavigator(): N? = navigatorRef?.get()

    // Screens also reach the navigator in property form; the accessors keep the JVM names apart.
    var navigator: N?
        @JvmName("navigator") get() = getNavigator()
        /**
         * Assigning null drops the reference, so getNavigator returns null from then on.
         */
        @JvmName("navigator") set(value) {
            navigatorRef = value?.let { WeakReference(it) }
        }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later, so calls made
     * after clearing do not run on.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getCheckedVersion(): Int {
        return dataManager.checkedVersion
    }

    /**
     * Asks for the current pop-up only when logged in; any error is swallowed by the empty
     * handler.
     */
    fun checkInAppNotification() {
        if (dataManager.isLoggedIn) {
            disposables.add(dataManager
                .getCurrentPopup()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ dataModel: DataModel<FeedDataModel?> ->
                    if (!(dataModel.data?.id != null && dataModel.data.id != -1)) return@subscribe
                    val navigator = getNavigator()
                    if (navigator != null)
                        (navigator as BaseNavigator).openFeed(dataModel.data)
                }) { })
        }
    }

    /**
     * A pending survey takes priority over the in-app pop-up. The pop-up is checked when there is
     * no survey, no navigator, or the profile request fails.
     */
    fun checkSurvey() {
        if (dataManager.isLoggedIn) {
            disposables.add(
                dataManager.getMe()
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({ dataModel ->

                        val navigator = getNavigator()
                        val id = dataModel.data?.survey?.id
                        if (id != null && navigator != null) {
                            (navigator as BaseNavigator).showSurvey(id.toInt())
                        } else {
                            checkInAppNotification()
                        }
                    }) {
                        checkInAppNotification()
                    })
        }

    }

    /**
     * A null postId or a missing navigator does nothing, and no request is made.
     */
    fun doHighlightPost(postId: Int?) {
        postId?.let {
            getNavigator()?.run {
                val navigator = this as BaseNavigator
                navigator.hideProgress()
                // On success it posts HighlightEvent on the RxBus, so every live view model, this
                // one included, is told through onBusEvent.
                dataManager.highlightedPost(it)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(
                        {
                            navigator.hideProgress()
                            RxBus.getInstance().post(HighlightEvent())
                        },
                        {
                            navigator.hideProgress()
                            navigator.showSnackbar(getErrorMessage(it))
                        }
                    )
            }?.let { disposable -> disposables.add(disposable) }
        }
    }

    /**
     * Mirrors doHighlightPost with the unhighlight request; it posts the same HighlightEvent on
     * success.
     */
    fun doUnHighlightPost(postId: Int?) {
        postId?.let {
            getNavigator()?.run {
                val navigator = this as BaseNavigator
                navigator.hideProgress()
                dataManager.unHighlightedPost(it)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(
                        {
                            navigator.hideProgress()
                            RxBus.getInstance().post(HighlightEvent())
                        },
                        {
                            navigator.hideProgress()
                            navigator.showSnackbar(getErrorMessage(it))
                        }
                    )
            }?.let { disposable -> disposables.add(disposable) }
        }
    }

    /**
     * The order of the cases matters: SocketTimeoutException is a subclass of IOException, so it
     * must be tested first. For example, a 500 response with an ApiError body whose error message
     * is "X" yields "X", while a 401 from an unrelated URL yields "401".
     */
    fun getErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is SocketTimeoutException -> stringProvider.getString("Time out, please try again")
            is IOException -> stringProvider.getString("Please check your connection internet")
            is HttpException -> {
                // An unauthorized response outside the login and OTP calls yields "401" itself.
                if (throwable.code() != 401 ||
                    throwable.response().raw().request().url().toString().contains("login") ||
                    throwable.response().raw().request().url().toString().contains("request_device_otp")
                ) {
                    try {
                        val responseBodyConverter =
                            repository.getRetrofit()
                                .responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<kotlin.Annotation>(0))
                        val responseBody: ResponseBody? = throwable.response().errorBody()
                        if (responseBody != null) {
                            val errorBody = responseBodyConverter.convert(responseBody)
                            // A null result from the converter throws here and falls into the
                            // catch below, giving the generic message.
                            errorBody!!.error.message ?: stringProvider.getString("MessageSometingWrong")
                        } else stringProvider.getString("MessageSometingWrong")
                    } catch (e: Exception) {
                        // Reports the original HTTP failure, not the conversion exception.
                        Sentry.captureException(throwable)
                        stringProvider.getString("MessageSometingWrong")
                    }
                } else "401"
            }
            else -> {
                // Any other throwable is reported to Sentry before the generic message is
                // returned.
                Sentry.captureException(throwable)
                stringProvider.getString("MessageSometingWrong")
            }
        }
    }

    fun setCheckedVersion(version: Int) {
        dataManager.checkedVersion = version
    }

    /**
     * Called for every event posted on the RxBus.
     */
    abstract fun onBusEvent(event: Any)

    /**
     * Does the same as the navigator setter, but accepts only a non-null value.
     */
    fun setNavigator(navigator: N) {
        this.navigatorRef = WeakReference(navigator)
    }

    /**
     * Signs the attachment, uploads the file at path to the presigned URL, then emits the secure
     * URL from the signing response; the upload response itself is discarded.
     */
    fun uploadAttachmentAws(
        fileName: String,
        fileType: String,
        path: String
    ): Observable<String?> {

        // Set inside flatMap and read in the later map; the map runs only after the upload emits,
        // so it sees the value.
        var mSecureUrl: String? = null

        return dataManager.awsSignAttachment(fileName, fileType)
            .flatMap { awsSignDataModel ->
                mSecureUrl = awsSignDataModel.data?.secureUrl

                val dataImage = File(path)

                val filePart = RequestBody.create(MediaType.parse("*/*"), dataImage)

                val presignedUrl = awsSignDataModel.data?.presignedUrl

                // With no presigned URL the mapper returns null, which RxJava's flatMap reports as
                // an error instead of emitting.
                if (presignedUrl != null) dataManager
                    .uploadAws(presignedUrl, filePart) else null

            }
            .map { mSecureUrl }
    }

    /**
     * Works like uploadAttachmentAws, but uploads the bitmap, re-encoded as JPEG, instead of a
     * file.
     */
    fun uploadImageAws(fileFormat: String, fileType: String, bitmap: Bitmap): Observable<String?> {

        var mSecureUrl: String? = null

        return dataManager.awsSignImage(fileFormat, fileType)
            .flatMap { awsSignDataModel ->
                mSecureUrl = awsSignDataModel.data?.secureUrl

                val bytes = ByteArrayOutputStream()
                // Quality 50 on the 0 to 100 scale trades image detail for a smaller upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes)

                val filePart = RequestBody.create(MediaType.parse("image/jpg"), bytes.toByteArray())

                val presignedUrl = awsSignDataModel.data?.presignedUrl

                if (presignedUrl != null) dataManager
                    .uploadAws(presignedUrl, filePart) else null

            }
            .map { mSecureUrl }
    }

    /**
     * Runs two uploads in sequence: the video file, then the thumbnail, each to its own presigned
     * URL from a single signing call. It emits the whole signing data so the caller gets both
     * secure URLs.
     */
    fun uploadVideoAws(
        fileFormat: String,
        fileType: String,
        uri: Uri?,
        bitmap: Bitmap?
    ): Observable<AwsSignVideoDataModel?> {

        var dataModel: AwsSignVideoDataModel? = null

        return dataManager.awsSignVideo(fileFormat, fileType)
            .flatMap { awsSignDataModel ->

                dataModel = awsSignDataModel.data

                val dataVideo = File(uri?.path)

                val filePart: RequestBody = RequestBody.create(MediaType.parse("video/mp4"), dataVideo)

                val presignedUrl = dataModel?.video?.presignedUrl

                if (presignedUrl != null) dataManager.uploadAws(presignedUrl, filePart) else null

            }
            .flatMap {
                val bytes = ByteArrayOutputStream()

                // A null bitmap leaves the buffer empty, so a zero-length thumbnail body is
                // uploaded.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bytes)

                val filePart = RequestBody.create(MediaType.parse("image/jpg"), bytes.toByteArray())

                val presignedUrl = dataModel?.thumbnail?.presignedUrl

                if (presignedUrl != null) dataManager
                    .uploadAws(presignedUrl, filePart) else null
            }
            .map { dataModel }

    }

}
