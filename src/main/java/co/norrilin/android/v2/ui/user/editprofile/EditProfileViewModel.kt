/*
 * Backs the edit-profile screen. loadProfile fills the observable form fields from the cached user
 * model and then from a fresh profile fetch, which it also stores back into the data manager.
 * saveChanges decodes whichever cover and profile images were picked and uploads them. It puts
 * each returned URL, with the bitmap's width and height, into one user request and passes it to
 * submitProfile, which adds the edited name, title and phone and sends the edit. Network work
 * subscribes on the io scheduler and delivers results on the main thread, and every subscription
 * is kept in disposables. Each save or load is bracketed by an EspressoIdlingResource increment
 * and a matching decrement so UI tests wait for it.
 */
package co.norrilin.android.v2.ui.user.editprofile

import android.net.Uri
import android.provider.MediaStore

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel
import co.norrilin.android.model.datamodel.requestmodel.UserRequestModel
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateProfileEvent
import co.norrilin.android.v2.data.model.ZipUploadCoverProfileImage
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.custom.NonNullObservableString
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.sentry.Sentry

import java.io.FileNotFoundException

/**
 * Every navigator call is null-safe, so a callback that arrives after the navigator is gone skips
 * its UI work but still updates fields and the idling counter.
 */
class EditProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<EditProfileNavigator>(dataManager, schedulerProvider) {
    val firstName = NonNullObservableString("")
    val lastName = NonNullObservableString("")
    val title = NonNullObservableString("")
    val phone = NonNullObservableString("")
    val email = NonNullObservableString("")
    val profilePictureUrl = NonNullObservableString("")
    val fullName = NonNullObservableString("")
    val coverPictureUrl = NonNullObservableString("")
    /**
     * Stays null until a picture is picked; saveChanges picks its upload path from which of these
     * two fields are non-null.
     */
    val pickedCoverPicture = ObservableField<Uri>()
    val pickedProfilePicture = ObservableField<Uri>()
    /**
     * Feature flags are read once, at construction; later changes to featureConfig do not reach
     * these fields.
     */
    val updateProfileEnabled = ObservableBoolean(dataManager.featureConfig.updateProfile)
    val updateProfilePictureEnabled = ObservableBoolean(dataManager.featureConfig.updateProfilePicture)
    val updateCoverPictureEnabled = ObservableBoolean(dataManager.featureConfig.updateCoverPicture)
    val textColorDark = ObservableField("#232222")
    val textColorLight = ObservableField("#BBB9B9")

    /**
     * Bus events are ignored by this view model.
     */
    override fun onBusEvent(o: Any) {

    }

    /**
     * Name, title, phone, email and full name are always overwritten. The picture URLs are set
     * only when the model carries a secure URL, so a model without pictures leaves any earlier URL
     * on screen instead of clearing it.
     */
    private fun bindUserData(data: UserDataModel) {
        firstName.set(data.firstName)
        lastName.set(data.lastName)
        title.set(data.title)
        phone.set(data.phone)
        email.set(data.email)
        data.profilePicture?.secureUrl?.let {
        profilePictureUrl.set(it)
        }
        fullName.set(data.fullName)

        data.coverPicture?.secureUrl?.let {
            coverPictureUrl.set(it)
        }
    }

    /**
     * A null argument gets a fresh request. The four text fields overwrite whatever the request
     * held, while picture attributes already set by saveChanges are kept, and email is never sent.
     * This method does no increment of its own: it relies on the one in saveChanges and decrements
     * exactly once, on success or on failure.
     */
    private fun submitProfile(data: UserRequestModel?) {
        val userData = data ?: UserRequestModel()

        userData.setFirstName(firstName.get())
        userData.setLastName(lastName.get())
        userData.setTitle(title.get())
        userData.setPhone(phone.get())

        disposables.add(dataManager.editProfile(EditProfileRequestModel().setUser(userData))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(object : Consumer<Any> {
                    override fun accept(r: Any) {
                        // The update event is posted before leaving so listeners can refresh. Only
                        // success leaves the screen; on failure the form stays open with a
                        // snackbar.
                        RxBus.getInstance().post(UpdateProfileEvent())
                        navigator?.hideProgress()
                        navigator?.leaveScreen()
                        EspressoIdlingResource.decrement()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        navigator?.showSnackbar(getErrorMessage(e))
                        navigator?.hideProgress()
                        EspressoIdlingResource.decrement()
                    }
                }))
    }

    fun onBackClick(){
        navigator?.showCoverPhotoOptions()
    }

    fun onPickPhotoClick(){
        navigator?.showProfilePhotoOptions()
    }

    /**
     * Binding the cached model first shows data at once, and the fetched copy then overwrites it.
     * If the response's data is null, the cached values stay on screen.
     */
    fun loadProfile() {
        bindUserData(dataManager.userModel)
        EspressoIdlingResource.increment()

        disposables.add(dataManager.getProfile(dataManager.userId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(object : Consumer<DataModel<UserDataModel>> {
                    override fun accept(userDataModelDataModel: DataModel<UserDataModel>) {
                        navigator?.hideProgress()

                        userDataModelDataModel.data?.let {
                            // Stored back so that later reads of dataManager.userModel, including
                            // the next loadProfile, start from the fresh copy.
                            dataManager.userModel = it

                            bindUserData(it)
                        }

                        EspressoIdlingResource.decrement()
                    }
                }, object: Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        // On failure, the cached values bound at the start stay in the form.
                        navigator?.showSnackbar(getErrorMessage(e))
                        EspressoIdlingResource.decrement()
                    }
                }))
    }

    /**
     * Increments the idling resource once per save. The matching decrement comes from an upload
     * or decode error handler or from submitProfile's callbacks, so any new path to submitProfile
     * has to stay inside this increment.
     */
    fun saveChanges() {
        EspressoIdlingResource.increment()

        navigator?.showProgress()

        // Shared by every branch below; an upload callback adds its picture attributes to it
        // before calling submitProfile.
        val userRequestModel = UserRequestModel()

        // There are four paths: both images picked, cover only, profile only, or none, which
        // submits only the text fields.
        if (pickedCoverPicture.get() != null && pickedProfilePicture.get() != null) {
            pickedCoverPicture.get()?.let { imageUri ->
                try {
                    // getBitmap decodes on the calling thread, before any scheduler switch, and a
                    // decode failure lands in the catch below.
                    val coverThumb = MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), imageUri)
                    pickedProfilePicture.get()?.let {
                        // Both bitmaps are decoded before either upload starts, so if either
                        // decode fails, the catch below handles it and nothing is uploaded.
                        val profilePicture = MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it)
                        // Upload both images, then submit the profile with both URLs
                        disposables.add(Observable.zip(uploadImageAws("jpg", "picture/profile", coverThumb),
                                uploadImageAws("jpg", "picture/profile", profilePicture),
                                BiFunction<String?, String?, ZipUploadCoverProfileImage> { coverUrl, profileUrl ->
                                    ZipUploadCoverProfileImage(coverPicture = coverUrl!!, profilePicture = profileUrl!!)
                                })
                                .subscribeOn(schedulerProvider.ioScheduler())
                                .observeOn(schedulerProvider.mainThreadScheduler())
                                .subscribe(object : Consumer<ZipUploadCoverProfileImage> {
                                    // Zip emits once, only after both uploads have produced a
                                    // value. The non-null assertions in the BiFunction turn a null
                                    // URL from either upload into an error for the error consumer.
                                    override fun accept(r: ZipUploadCoverProfileImage) {
                                        // Width and height come from the decoded bitmaps captured
                                        // in this closure, not from the upload response.
                                        userRequestModel.setCoverPictureAttributes(
                                                PictureRequestModel().setSecureUrl(r.coverPicture).setWidth(coverThumb.width).setHeight(coverThumb.height))

                                        userRequestModel.setProfilePictureAttributes(
                                                PictureRequestModel().setSecureUrl(r.profilePicture).setWidth(profilePicture.width).setHeight(profilePicture.height))

                                        submitProfile(userRequestModel)
                                    }
                                }, object : Consumer<Throwable> {
                                    // If either upload fails, the whole zip ends here and neither
                                    // URL is submitted. submitProfile will not run, so the idling
                                    // counter is decremented here.
                                    override fun accept(e: Throwable) {
                                        navigator?.showSnackbar(getErrorMessage(e))
                                        navigator?.hideProgress()
                                        EspressoIdlingResource.decrement()
                                    }
                                }))
                    }
                } catch (e : Exception) {
                    // The exception is reported to Sentry. A FileNotFoundException shows its own
                    // message; any other exception shows a fixed message.
                    Sentry.captureException(e)
                    if (e is FileNotFoundException) {
                        navigator?.showSnackbar(e.message)
                    } else {
                        navigator?.showSnackbar("Foto tidak ditemukan")
                    }
                    // Balances the increment in saveChanges, because no submit follows a decode
                    // failure.
                    EspressoIdlingResource.decrement()
                }
            }
        } else if (pickedCoverPicture.get() != null) {
            try {
                pickedCoverPicture.get()?.let {
                    // Decoded before subscribing, so the bitmap's size is available when the
                    // upload result arrives.
                    val coverThumb = MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it)
                    disposables.add(uploadImageAws("jpg", "picture/profile", coverThumb)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainThreadScheduler())
                            .subscribe(object : Consumer<String?> {
                                // The URL may be null here; it is passed straight to setSecureUrl,
                                // with no assertion as in the zip path.
                                override fun accept(r: String?) {
                                    userRequestModel.setCoverPictureAttributes(
                                            PictureRequestModel().setSecureUrl(r).setWidth(coverThumb.width).setHeight(coverThumb.height))

                                    submitProfile(userRequestModel)
                                }
                            }, object : Consumer<Throwable> {
                                override fun accept(e: Throwable) {
                                    navigator?.showSnackbar(getErrorMessage(e))
                                    navigator?.hideProgress()
                                    EspressoIdlingResource.decrement()
                                }
                            }))
                }
            } catch (e : Exception) {
                Sentry.captureException(e)
                if (e is FileNotFoundException) {
                    navigator?.showSnackbar(e.message)
                } else {
                    navigator?.showSnackbar("Foto tidak ditemukan")
                }
                EspressoIdlingResource.decrement()
            }
        } else if (pickedProfilePicture.get() != null){
            try {
                pickedProfilePicture.get()?.let {
                    val profileImage = MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it)
                    disposables.add(uploadImageAws("jpg", "picture/profile", profileImage)
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainThreadScheduler())
                            .subscribe(object : Consumer<String?> {
                                override fun accept(r: String?) {
                                    userRequestModel.setProfilePictureAttributes(
                                            PictureRequestModel().setSecureUrl(r).setWidth(profileImage.width).setHeight(profileImage.height))

                                    submitProfile(userRequestModel)
                                }
                            }, object : Consumer<Throwable> {
                                override fun accept(e: Throwable) {
                                    navigator?.showSnackbar(getErrorMessage(e))
                                    navigator?.hideProgress()
                                    EspressoIdlingResource.decrement()
                                }
                            }))
                }
            } catch (e : Exception) {
                Sentry.captureException(e)
                if (e is FileNotFoundException) {
                    navigator?.showSnackbar(e.message)
                } else {
                    navigator?.showSnackbar("Foto tidak ditemukan")
                }
                EspressoIdlingResource.decrement()
            }
        } else {
            // No image was picked, so the empty request carries only the text fields, and
            // submitProfile's callbacks balance the increment.
            submitProfile(userRequestModel)
        }
    }
}
