/*
 * Backs a user profile screen: it holds data-binding fields for one user's details, counters and
 * badge, fills them from the cached or freshly fetched user model, and sends actions to a
 * UserProfileNavigator. loadProfile zips the profile request with the recognition config, binds
 * the result, caches it when the viewed user is the signed-in one, and posts profile events on
 * RxBus for other screens. Bus events for profile updates, mission refresh and profile refresh
 * call loadProfile again. loadProfile and createConversation raise EspressoIdlingResource before
 * their request and lower it on both success and error.
 */
package co.norrilin.android.v2.ui.user.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.ProfileEvent
import co.norrilin.android.event.ProfileMainEvent
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.RedCounterProfileEvent
import co.norrilin.android.v2.data.event.UpdateProfileEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.model.ZipUserProfileData
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import uudashr.labs.android.common.util.ViewUtils

class UserProfileViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
) :
    BaseViewModel<UserProfileNavigator>(dataManager, schedulerProvider) {

    /**
     * Compared with the string "MAIN_ACTIVITY" in loadProfile to pick which pair of events is
     * posted; any other value, null included, posts the Main variants.
     */
    var source: Any? = null
    val profilePictureUrl = ObservableField<String?>()
    val coverPictureUrl = ObservableField<String?>()
    val fullName = ObservableField<String?>()
    val title = ObservableField<String?>()
    val titleHidden = ObservableField<Boolean?>()
    val subtitle = ObservableField<String?>()
    val subtitleHidden = ObservableField<Boolean?>()
    val timeRange = ObservableField<String?>(StringProvider.getInstance().getString("All Time"))
    val recognitionGiven = ObservableField<String?>()
    val recognitionReceived = ObservableField<String?>()
    val currentPoints = ObservableField<String?>()
    val allTimePoints = ObservableField<String?>()
    val finishedTask = ObservableField<String?>()
    val receivedTask = ObservableField<String?>()
    val badgeTitle = ObservableField<String?>()
    val badgeIconUrl = ObservableField<String?>()

    /**
     * Id of the profile shown, -1 until set; null is sent to the server as -1 and counts as
     * another user when chat and call rights are decided.
     */
    var selectedUserId: Int? = -1
    val isSelf = ObservableBoolean(false)
    /**
     * Evaluated once at construction: true only when updateProfile, updateProfilePicture and
     * updateCoverPicture are all off, so later config changes do not reach it.
     */
    val noPendingUpdates = ObservableBoolean(
        !dataManager.featureConfig.updateProfile && !dataManager.featureConfig.updateProfilePicture &&
                !dataManager.featureConfig.updateCoverPicture
    )
    val canChat = ObservableBoolean(false)
    val canCall = ObservableBoolean(false)

    /**
     * email, phone and layerId are overwritten on every bindProfile; layerId feeds
     * startConversation.
     */
    var email: String? = ""
        private set
    private var layerId: String? = ""
    var phone: String? = ""
        private set

    /**
     * Replaced after each successful load with the converted profile, which goes to the navigator
     * and the posted events.
     */
    var profileModel = co.norrilin.android.viewmodel.UserProfileViewModel()
    val missionMode = dataManager.featureConfig.isMission
    val isCultureSwitchEnabled =
        dataManager.featureConfig.isMission && dataManager.featureConfig.buttonToSwitchCulture
    val refreshing = ObservableBoolean(false)

    /**
     * Pull-to-refresh does not call loadProfile here; it marks refreshing, calls navigator
     * showError and posts LearningHistoryRefreshEvent for listeners.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        navigator?.showError()
        RxBus.getInstance().post(LearningHistoryRefreshEvent())
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognized color string, so a bad
     * primaryColor fails at construction rather than first in bindBadgeTitle.
     */
    init {
        // Parsed only; the result is not kept.
        Color.parseColor(dataManager.primaryColor)
    }

    /**
     * badgeBackground and badgeTextColor are written only on the assigned-badge path, so the
     * fallback path leaves whatever an earlier bind set.
     */
    val showAssignedBadge = ObservableField<Boolean?>()
    val badgeBackground = ObservableField<Drawable?>()
    val badgeTextColor = ObservableField<Int?>()
    /**
     * Fetches the profile for selectedUserId, optionally filtered by the two mission arguments,
     * and rebinds every field on success.
     */
    fun  loadProfile(mission_only: String? = null, mission_type: String? = null) {
        // Example: selectedUserId 42 equal to dataManager.userId with no mission arguments binds
        // the cached userModel at once without a spinner, and the fetched data rebinds it later;
        // any other user, or null, shows progress instead.
        if (selectedUserId == null || selectedUserId != dataManager.userId) {
            navigator?.showProgress()
        } else if (mission_only == null && mission_type == null) {
            bindProfile(dataManager.userModel)
        }
        EspressoIdlingResource.increment()
        disposables.add(
            Observable.zip(
                dataManager.getUserProfile(selectedUserId ?: -1, mission_only, mission_type),
                dataManager.getRecognitionConfig(),
                BiFunction<DataModel<UserDataModel>, DataModel<RecognitionConfigDataModel>, ZipUserProfileData> {
                        userDataModel, recognitionConfigDataModel ->
                    ZipUserProfileData(userDataModel, recognitionConfigDataModel)
                }
            )
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe({
                    // A null user payload skips binding and caching but still reaches the
                    // conversion, navigator and events below.
                    if (it.userDataModel.data != null) {
                        // Only an unfiltered load of the signed-in user replaces the cached model
                        // and its stored JSON, so mission-filtered results never overwrite the
                        // cache.
                        if (mission_only == null && mission_type == null &&
                            selectedUserId == dataManager.userId
                        ) {
                            dataManager.userModel = it.userDataModel.data
                            dataManager.setUserObject(Gson().toJson(it.userDataModel.data))
                        }
                        bindProfile(it.userDataModel.data)
                    }
                    profileModel = Happy5DataBridge.toUserProfileViewModel(it.userDataModel.data)
                    // The first flag is true only when recognition data exists and its skills is
                    // true; the second checks the company culture value level against
                    // "key_behavior".
                    navigator?.showUserProfile(
                        it.recognitionDataModel.data?.skills == true,
                        dataManager.configs.companyCultureListValueLevel == "key_behavior",
                        profileModel, it.userDataModel.data ?: UserDataModel())

                    if (source != "MAIN_ACTIVITY") {
                        RxBus.getInstance().post(ProfileMainEvent(profileModel, mission_only, mission_type))
                        RxBus.getInstance().post(UpdateValuesSkillsMainEvent(it.userDataModel.data ?: UserDataModel()))
                    } else {
                        RxBus.getInstance().post(ProfileEvent(profileModel, mission_only, mission_type))
                        RxBus.getInstance().post(UpdateValuesSkillsEvent(it.userDataModel.data ?: UserDataModel()))
                    }

                    EspressoIdlingResource.decrement()
                    // Called even when no progress was shown, as in the cached self path.
                    navigator?.hideProgress()
                }, {
                    EspressoIdlingResource.decrement()
                    navigator?.showSnackbar(getErrorMessage(it))
                    navigator?.hideProgress()
                })
        )
    }

    /**
     * Sends the stored access token to the logout endpoint; unlike loadProfile it does not touch
     * EspressoIdlingResource.
     */
    fun logout(context: Context) {
        navigator?.showProgress()
        disposables.add(
            dataManager.logout(LogoutRequestModel().setToken(PrefShareUtil.getAccessToken()))
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe({
                        // On success the token is deleted and the logout URL, possibly null, is
                        // passed on. On failure the stack trace is printed, the error is shown,
                        // and the token stays.
                        AppUtils.deleteTokenAndLogout(context, it.data?.logoutUrl)
                        navigator?.hideProgress()
                    }, {
                        it?.printStackTrace()
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()

                    })
        )
    }

    fun startConversation() {
        navigator?.showProgress()
        // Requires bindProfile to have run, because fullName is asserted non-null; a missing
        // layerId is sent as an empty string.
        createConversation(Metadata(profilePictureUrl.get(), layerId ?: "", fullName.get()!!))
    }

    fun openDetails() {
        navigator?.openEditProfile()
    }

    fun openEditProfile() {
        navigator?.navigateBack()
    }

    fun openContactCard() {
        navigator?.shareProfile(profilePictureUrl.get(), fullName.get(), title.get())
    }

    fun openRecognitions() {
        navigator?.openSettings()
    }

    /** Reloads the profile on update or refresh events and forwards the red counter state. */
    override fun onBusEvent(obj: Any) {
        // All three refresh events reload with no mission filters, so the signed-in user's cached
        // model is rebound first and the cache is then refreshed.
        if (obj is UpdateProfileEvent) {
            loadProfile()
        } else if (obj is MissionRefreshEvent) {
            loadProfile()
        } else if (obj is UserProfileRefreshEvent) {
            loadProfile()
        } else if (obj is RedCounterProfileEvent) {
            // Only a non-null red counter is forwarded; any other event type is ignored.
            obj.redCounter?.let { navigator?.setLoading(it) }
        }
    }

    fun createConversation(metadata: Metadata) {
        EspressoIdlingResource.increment()
        // The request is keyed on the first metadata's userId field and lists both participants,
        // the second built from the cached signed-in userModel.
        disposables.add(dataManager.createConversation(CreateConversationRequest(metadata.userId,
            listOf(metadata, Metadata(dataManager.userModel.profilePicture?.secureUrl, dataManager.userModel.layerId, dataManager.userModel.fullName)))
            ).compose(schedulerProvider.applySchedulers())
            .subscribe({
                navigator?.hideProgress()
                navigator?.openConversation(it)
                EspressoIdlingResource.decrement()
            }, {
                navigator?.showSnackbar(getErrorMessage(it))
                navigator?.hideProgress()

                EspressoIdlingResource.decrement()
            })
        )
    }

    /**
     * Copies the model into the observable fields, derives visibility and permission flags from
     * selectedUserId and the feature config, and keeps contact values for later actions.
     */
    private fun bindProfile(userModel: UserDataModel) {
        profilePictureUrl.set(userModel.profilePicture?.secureUrl)
        coverPictureUrl.set(userModel.coverPicture?.secureUrl)
        fullName.set(userModel.fullName)
        title.set(userModel.title)
        // Hidden for both null and empty text; the same rule applies to the subtitle.
        titleHidden.set(title.get() == null || title.get().equals(""))
        subtitle.set(userModel.subtitle)
        subtitleHidden.set(subtitle.get() == null || subtitle.get().equals(""))
        recognitionGiven.set(userModel.recognitionGiven.toString())
        recognitionReceived.set(userModel.recognitionReceived.toString())
        currentPoints.set(userModel.currentPoints.toString())
        allTimePoints.set(userModel.allTimePoints.toString())
        finishedTask.set(userModel.finishedTask.toString())
        receivedTask.set(userModel.receivedTask.toString())
        bindBadgeState(userModel)
        val config = dataManager.featureConfig.actionOnOtherUsers
        // Chat needs the chatting feature and another user; with selectedUserId null this can be
        // true while isSelf stays false.
        canChat.set(dataManager.featureConfig.chatting && (selectedUserId == null ||
            selectedUserId != dataManager.userId))
        // Call is offered only when call is on and both saveContact and sendEmail are off, and the
        // profile is not the signed-in user's.
        canCall.set(config.call && !config.saveContact && !config.sendEmail && (selectedUserId == null ||
            selectedUserId != dataManager.userId))
        isSelf.set(selectedUserId != null && selectedUserId == dataManager.userId)
        layerId = userModel.layerId
        email = userModel.email
        phone = userModel.phone
    }

    /**
     * shouldShowAssignedBadge chooses between the assigned badge with its styling and the model's
     * plain badge title and icon.
     */
    private fun bindBadgeState(model: UserDataModel) {
        val showAssignedBadge = model.shouldShowAssignedBadge()
        this.showAssignedBadge.set(showAssignedBadge)

        if (showAssignedBadge) {
            bindAssignedBadge(model)
        } else {
            bindBadgeFallback(model)
        }
    }

    private fun bindAssignedBadge(model: UserDataModel) {
        bindBadgeTitle(model)
        bindBadgeIcon(model)
        bindBadgeBackground()
    }

    private fun bindBadgeFallback(model: UserDataModel) {
        badgeTitle.set(model.badgeTitle)
        badgeIconUrl.set(model.badgeIconUrl)
    }

    private fun bindBadgeTitle(model: UserDataModel) {
        badgeTitle.set(model.assignedBadge.title)
        // Parsed again on each bind, so the text color follows the current primaryColor.
        val color = Color.parseColor(dataManager.primaryColor);
        badgeTextColor.set(color)
    }

    private fun bindBadgeIcon(model: UserDataModel) {
        badgeIconUrl.set(model.assignedBadge.iconUrl)
    }

    private fun bindBadgeBackground() {
        val drawable = createBadgeBackground()
        badgeBackground.set(drawable)
    }

    /**
     * Builds a new white drawable on each call with a 4-unit corner radius converted by
     * ViewUtils.toPx.
     */
    private fun createBadgeBackground(): GradientDrawable {
        val colorValue = "white"
        return GradientDrawable().apply {
            setColor(Color.parseColor(colorValue))
            cornerRadius = ViewUtils.toPx(4f)
        }
    }
}
