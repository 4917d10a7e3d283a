/*
 * Drives the main screen: on construction it loads organization, locale, user and auth data in one
 * zipped call into the DataManager, and fetches a chat token when none is stored. Share links run
 * as a chain: processShareToken resolves a token, then opens the group or passes it to
 * handleSharedGroup, which checks membership before prompting or opening. Bus events refresh the
 * unseen count and, for about-us data, derive the post menu and the flags the view binds to.
 * Requests run on the io scheduler, reply on the main thread and are held in disposables, the FCM
 * post aside.
 */
package co.norrilin.android.v2.ui.main

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.event.AboutUsEvent
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.AuthDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.model.datamodel.OrganizationDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.NotificationRefreshEvent
import co.norrilin.android.v2.data.event.NotificationSeenEvent
import co.norrilin.android.v2.data.model.ZipOrgAndLocaleData
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.AboutUsItemValueViewModel
import co.norrilin.android.viewmodel.AboutUsViewModel
import co.norrilin.culture.fsconnect.R

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * View Model for the [MainActivity]
 */
class MainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<MainNavigator>(dataManager, schedulerProvider) {

    /**
     * Stores the now revised unseen notification count after it is retrieved via the api
     */
    var unseenCount = 0

    /**
     * Stores the [ObservableField] of the badge count
     */
    var notificationBadge = ObservableField<Int>(0)

    var title = ObservableField<String>()

    // The tab shown now, which the bottom navigation colours.
    val selectedTab = ObservableField<Int>(0)
    /**
     * Set from the feature config on each AboutUsEvent and combined with buttonToSwitchCulture
     * into the four flags below.
     */
    val isMission = ObservableBoolean(false)

    /**
     * After an AboutUsEvent exactly one of these four is true, one for each combination of
     * isMission and buttonToSwitchCulture; e.g. isMission true with the button off sets only
     * showAltButton.
     */
    val showCultureButton = ObservableBoolean(false)
    val showAltButton = ObservableBoolean(false)
    val showCultureToggle = ObservableBoolean(false)
    val showNonCultureToggle = ObservableBoolean(false)
    /**
     * Set only in the AboutUsEvent branch; a postAllowedFor value other than admin or all leaves
     * it unchanged.
     */
    val canPost = ObservableBoolean(false)
    /**
     * Read from the DataManager once in init; the later write of the fetched user's id to the
     * DataManager does not update this field.
     */
    var userId = 0

    /**
     * Defaults used until replaced; init overwrites primaryColor with the DataManager's stored
     * colour at once.
     */
    var primaryColor = ObservableField<String>("#FF4874")
    var secondaryColor = ObservableField<String>("#647d91")

    /**
     * Holds a constant list of all available fab menu options for the [FloatingActionButton]
     */
    private val allowedPostTypes = arrayOf("media", "thought", "recognition", "feeling", "poll")

    /**
     * Calls [setSentryUser] and loads the organization, locale, user and auth data into the
     * [DataManager]. A chat token is requested when none is stored yet.
     */
    init {
        setSentryUser()
        userId = dataManager.userId
        primaryColor.set(dataManager.primaryColor)

        // zip waits for one item from each of the four sources and joins them into one
        // ZipOrgAndLocaleData; if any source errors, the zip ends with that error, the empty
        // handler below runs and none of the data is stored.
        disposables.add(
                Observable.zip(
                        dataManager.checkOrganization(dataManager.orgName),
                        dataManager.getWhiteLabel(),
                        dataManager.getMe(),
                        dataManager.getV1Auth(),
                        Function4 { orgNameDataModel: DataModel<OrgNameDataModel>,
                                    localeDataModel: LocaleDataModel,
                                    userDataModel: DataModel<UserDataModel>,
                                    loginDataModel: DataModel<AuthDataModel>
                            -> ZipOrgAndLocaleData(orgNameDataModel, localeDataModel, userDataModel, loginDataModel)
                        }
                )
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainThreadScheduler)
                        .subscribe({ t: ZipOrgAndLocaleData ->
                            t.orgNameDataModel.data?.let { orgData ->
                                dataManager.setAppName(orgData.app_name)
                                // Colours are optional in the org data; without them setColors is
                                // not called.
                                orgData.color?.let {
                                    dataManager.setColors(it)
                                }
                                dataManager.setOrgId(orgData.id)
                            }

                            for ((key, value) in t.localeDataModel.data) {
                                dataManager.putString(key, value)
                            }


                            // Without user data none of these fields change; with it, the user is
                            // kept both as a model and as a Gson JSON string.
                            t.userDataModel.data?.let { user ->
                                dataManager.userId = user.id
                                dataManager.chatUserId = user.layerId
                                dataManager.userModel = user
                                dataManager.setUserObject(Gson().toJson(user))
                                dataManager.googleAccount = user.googleAccount
                            }

                            // When the login data has no organization, a placeholder with id -1 is
                            // stored instead, so setOrgData always receives a value.
                            PrefShareUtil.setOrgData(
                                    t.loginDataModel.data?.organization
                                            ?: OrganizationDataModel(-1, "", "", false, false, null, "")
                            )


                        }, {})
        )

        // Skipped when a chat token is already stored, so within init postFcmToken runs only after
        // a token was newly fetched.
        if (dataManager.chatAccessToken.isEmpty())
            disposables.add(dataManager.getChatToken()
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe(
                            {
                                it?.let { result ->
                                    result.data?.let { dataModel ->
                                        dataManager.chatAccessToken = dataModel
                                        // Runs only after the new token has been stored; a result
                                        // with no data skips both.
                                        postFcmToken()
                                    }
                                }
                            },
                            {}
                    )
            )

    }

    /**
     * Entries match allowedPostTypes by index, which the AboutUsEvent branch uses to map a type
     * key to its FabModel, so both must keep the same order and length. Declared after init, it is
     * initialised only once init has finished, so init must not read it directly.
     */
    val allowedFab: ArrayList<FabModel> = arrayListOf(
            FabModel(
                    key = "media",
                    title = "Photo / Video",
                    image = R.drawable.ic_photo_accent,
                    angle = .0f
            ), FabModel(
            key = "thought",
            title = "Post",
            image = R.drawable.ic_thought_accent,
            angle = .0f
    ),
            FabModel(
                    key = "recognition",
                    title = "Recognition",
                    image = R.drawable.ic_recognition_accent,
                    angle = .0f
            ),
            FabModel(
                    key = "feeling",
                    title = "Feeling",
                    image = R.drawable.ic_feeling_accent,
                    angle = .0f
            ),
            FabModel(
                    key = "poll",
                    title = "Polling",
                    image = R.drawable.ic_poll_accent,
                    angle = .0f
            )
    )

    /**
     * Sets users email and ip address on Sentry
     */
    private fun setSentryUser() {
        val user = User()
        // The {{auto}} value asks Sentry to fill in the IP address from the incoming request
        // instead of sending one.
        user.ipAddress = "{{auto}}"
        user.username = dataManager.userEmail

        // Sets the user on Sentry's current scope, so later events from anywhere in the app carry
        // it.
        Sentry.setUser(user)
    }

    /**
     * Converts [AboutUsDataModel] to [AboutUsViewModel]
     *
     * @param aboutUsDataModel to convert
     */
    private fun toAboutUsViewModel(aboutUsDataModel: AboutUsDataModel) = AboutUsViewModel(

            aboutUsDataModel.name,
            aboutUsDataModel.createdAt,
            aboutUsDataModel.companyLogo,
            aboutUsDataModel.description,
            aboutUsDataModel.mission,
            aboutUsDataModel.vision,
            ArrayList(aboutUsDataModel.values.map {

                // Each value item becomes one row view model; when iconImage is null, the image
                // URL passed on is null.
                AboutUsItemValueViewModel(
                        it.title,
                        it.iconImage?.secureUrl,
                        it.description,
                        it.deleted
                )
            }))

    /**
     * Expects the caller to have shown progress already; it looks up the group, sends non-members
     * to the join prompt and opens it for everyone else.
     */
    fun handleSharedGroup(payload: SharePayload) {
        // Matched by one decrement in the success path and one in the error path, so Espresso
        // waits until the lookup ends.
        EspressoIdlingResource.increment()
        disposables.add(
                dataManager.getGroupDetail(payload.group.id)
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainThreadScheduler)
                        .subscribe(
                                {
                                    // Only the status not_member triggers the prompt; any other
                                    // status opens the group, and missing data opens neither,
                                    // though progress is still hidden.
                                    it.data?.let { group ->
                                        if (group.membershipStatus == "not_member") {
                                            navigator?.promptJoinGroup(payload)
                                        } else {
                                            navigator?.openGroup(payload)
                                        }
                                    }

                                    EspressoIdlingResource.decrement()
                                    navigator?.hideProgress()
                                }, {
                            this.getErrorMessage(it)
                            EspressoIdlingResource.decrement()
                            navigator?.hideProgress()

                        }
                        )
        )

    }

    /**
     * Turns a share token into a payload; a payload whose group id is -1 is opened at once, any
     * other id is checked for membership first.
     */
    fun processShareToken(token: String) {
        navigator?.showProgress()

        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.getPayloadFromToken(token)
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainThreadScheduler)
                        .subscribe(
                                {
                                    it.data?.let { sharePayload ->

                                        if (sharePayload.group.id != -1) {
                                            // handleSharedGroup hides the progress itself when its
                                            // lookup ends; the idling count goes from 1 to 2 on
                                            // its increment, back to 1 at the decrement below, and
                                            // to 0 when the lookup finishes.
                                            handleSharedGroup(sharePayload)
                                        } else {

                                            navigator?.openGroup(sharePayload)
                                            navigator?.hideProgress()
                                        }
                                    }
                                    EspressoIdlingResource.decrement()
                                }, {
                            navigator?.showSnackbar(getErrorMessage(it))
                            EspressoIdlingResource.decrement()
                            navigator?.hideProgress()

                        }
                        )
        )

    }

    /**
     * Shows progress while joining and opens the group only after the join succeeds; on failure
     * the error is shown in a snackbar and no group is opened.
     */
    fun joinGroup2(payload: SharePayload) {
        navigator?.showProgress()

        EspressoIdlingResource.increment()

        disposables.add(
                dataManager.joinGroup(payload.group.id)
                        .subscribeOn(schedulerProvider.ioScheduler)
                        .observeOn(schedulerProvider.mainThreadScheduler)
                        .subscribe(
                                {
                                    navigator?.openGroup(payload)
                                    EspressoIdlingResource.decrement()
                                    navigator?.hideProgress()
                                }, {
                            navigator?.showSnackbar(getErrorMessage(it))
                            EspressoIdlingResource.decrement()
                            navigator?.hideProgress()

                        }
                        )
        )

    }

    /**
     * [onClick] calls to open the Notifications Activity
     */
    fun onNotificationsClick() {
        navigator?.openNotifications()
    }

    /**
     *  [onClick] calls to open the [android.support.v4.widget.DrawerLayout]
     */
    fun onDrawerClick() {
        navigator?.openDrawer()
    }

    /**
     * The tab is stored before the navigator switches, keeping selectedTab in step with the shown
     * tab.
     */
    fun onTabSelected(code: Int) {
        selectedTab.set(code)
        navigator?.openTab(code)
    }

    /**
     * [onClick] calls to open the posts
     */
    fun onPostsClick() {
        navigator?.openPosts()
    }

    /**
     * [onClick] calls to hide the [FloatingActionButton]
     */
    fun onHideFab() {
        navigator?.setFabVisible(false)
    }

    /**
     * [onClick] calls to show the [FloatingActionButton]
     */
    fun onShowFab() {
        navigator?.setFabVisible(true)
    }

    /**
     * [onClick] calls to open help
     */
    fun onHelpClick() {
        navigator?.openHelp()
    }

    fun onSettingsClick() {
        navigator?.openSettings()
    }

    /**
     * [onClick] calls to open the profile of the current user
     */
    fun onProfileClick() {
        navigator?.openProfile()
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; this
     * request is not added to disposables.
     */
    @SuppressLint("CheckResult")
    fun postFcmToken() {
        // The post starts only after Firebase reports the instance id successfully; on failure
        // nothing is sent.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            ApiChatHelper.create()
                    .postToken(PostFcmTokenRequest(it.token))
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        AppLogger.logVerbose("FCMPost", it.success.toString())
                    }, {

                    })
        }
    }

    /**
     * Overridden function from [BaseViewModel] to handle EventBus events
     *
     * When a [PushNotificationEvent, NotificationSeenEvent, AboutUsEvent] is detected, it will
     * refresh the notification count, update the about us card or change the badge count
     */
    override fun onBusEvent(event: Any) {
        // PushNotificationEvent and NotificationRefreshEvent both reload the count from the
        // server, while NotificationSeenEvent only lowers the local count and never goes below
        // zero: 3 shows 2, and at 0 nothing is shown. Other event types are ignored.
        when (event) {
            is PushNotificationEvent -> loadNotificationCount()
            is NotificationSeenEvent -> if (unseenCount > 0) navigator?.showUnseenCount(--unseenCount)
            is NotificationRefreshEvent -> loadNotificationCount()
            is AboutUsEvent -> {
                // The raw model is passed on for reuse and the converted view model for display.
                navigator?.setAboutUsData(event.aboutUs)
                navigator?.showAboutUs(toAboutUsViewModel(event.aboutUs))
                val fabList = ArrayList<FabModel>()
                // Walks the server's allowed types in their own order and adds the FabModel at the
                // matching index; e.g. [poll, media] gives the poll entry and then the media
                // entry, unknown keys add nothing, and a key listed twice adds its entry twice.
                event.aboutUs.feature_config.allowed_post_types.forEach { type ->
                    allowedPostTypes.forEachIndexed { p, it ->
                        if (type == it) fabList.add(allowedFab[p])
                    }
                }
                // Stored before the flags below read the config back from the DataManager.
                dataManager.allowedFab = fabList
                dataManager.featureConfig = event.aboutUs.feature_config
                isMission.set(dataManager.featureConfig.isMission)
                val buttonToSwitchCulture = dataManager.featureConfig.buttonToSwitchCulture
                showCultureButton.set(isMission.get() && buttonToSwitchCulture)
                showAltButton.set(isMission.get() && !dataManager.featureConfig.buttonToSwitchCulture)
                showCultureToggle.set(!isMission.get() && dataManager.featureConfig.buttonToSwitchCulture)
                showNonCultureToggle.set(!isMission.get() && !dataManager.featureConfig.buttonToSwitchCulture)
                if (dataManager.featureConfig.postAllowedFor == "admin") {
                    if (dataManager.userModel.isAdmin) {
                        canPost.set(false)
                    } else {
                        canPost.set(true)
                    }
                } else if (dataManager.featureConfig.postAllowedFor == "all") {
                    canPost.set(false)
                }
                navigator?.setFabItems(fabList)
            }
        }
    }

    /**
     * retrieves the notification count via a call to [getNotificationsUnseenCount]
     * and shows it through the navigator
     */
    fun loadNotificationCount() {
        EspressoIdlingResource.increment()

        disposables.add(dataManager.getNotificationsUnseenCount(null)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainThreadScheduler)
                .subscribe(
                        {
                            // Missing data counts as zero; this value is the base that
                            // NotificationSeenEvent later lowers.
                            unseenCount = it.data ?: 0

                            navigator?.showUnseenCount(unseenCount)

                            EspressoIdlingResource.decrement()
                        }, {
                    getErrorMessage(it)

                    EspressoIdlingResource.decrement()
                }
                ))
    }
}
