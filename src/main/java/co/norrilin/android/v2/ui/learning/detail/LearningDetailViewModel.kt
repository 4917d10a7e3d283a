/*
 * Backs a mission-detail screen. It pages a mission list from DataManager, fills the observable
 * view fields from a shared-mission token, fetches a mission's token, and sends mission taps to
 * the navigator according to event type. Paging state is held in nextOlderThan, endReached,
 * loading and refreshing, and resetPaging must run before loadMissions to get a fresh first page;
 * without it, loadMissions continues from the stored cursor and does nothing once endReached is
 * set. Errors go to the navigator's snackbar or, while a selected token is set, to the message
 * LiveData. Each subscription is added to the inherited disposables.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.data.model.share.ShareMissionPayload
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class LearningDetailViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LearningDetailNavigator>(dataManager, schedulerProvider) {

    /**
     * While non-null, loadMissions posts its empty-result notice and its errors to message instead
     * of showing a snackbar.
     */
    private var selectedToken: String? = null
    /**
     * Paging cursor taken from the last page's pagination.next.olderThan. Null asks for the first
     * page, and a null left after a load also ends paging.
     */
    private var nextOlderThan: Int? = null

    val items = ObservableArrayList<ItemMissionViewModel>()
    /**
     * Each successful non-empty page is posted here as a newly built list. items changes only
     * through replaceItems.
     */
    val missionsLiveData = MutableLiveData<ArrayList<ItemMissionViewModel>>()

    private val tokenLiveData = MutableLiveData<TokenDataModel>()
    val tokenData: LiveData<TokenDataModel>
        get() = tokenLiveData

    private val shareReadyLiveData = MutableLiveData<Boolean>()
    val shareReady: LiveData<Boolean>
        get() = shareReadyLiveData

    private val messageLiveData = MutableLiveData<String>()
    val message: LiveData<String>
        get() = messageLiveData

    // view data
    val title = ObservableField("")
    val subtitle = ObservableField("")
    val loading = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)

    /**
     * Parsed once at construction from dataManager.primaryColor. Color.parseColor throws
     * IllegalArgumentException if that string is not a colour it can parse.
     */
    val colors = intArrayOf(
        Color.parseColor(dataManager.primaryColor)
    )

    /**
     * Stays -1 until it is assigned or applySharedMission sets it. refreshListener and onBusEvent
     * pass it to loadMissions as the page argument.
     */
    var missionId = -1
    var endAt = ""
    /**
     * Copied into every item that toItemViewModels builds. applySharedMission clears it.
     */
    var extra = ""
    var sequential = false

    val dateText = ObservableField("")
    val expired = ObservableBoolean(false)
    val timeLeft = ObservableField("")

    private val pageSize = 25

    /**
     * Set when a page is empty, shorter than pageSize, or has no next cursor. Only resetPaging
     * clears it again.
     */
    var endReached = false

    /**
     * Pull-to-refresh clears the paging state first, so the load starts from the first page even
     * after the end was reached.
     */
    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            resetPaging()
            loadMissions(missionId)
        }
    }

    private val hasSelectedToken: Boolean
        get() = selectedToken != null

    /**
     * Runs after the Google callback succeeds. It stores the profile's googleAccount, where null
     * data stores null, and then lets the navigator continue with the achievement action.
     */
    private fun loadUserAccount() {
        dataManager.getMe().compose(schedulerProvider.applySchedulers())
            .subscribe(object : Consumer<DataModel<UserDataModel>> {
                override fun accept(userDataModelDataModel: DataModel<UserDataModel>) {
                    val data = userDataModelDataModel.data
                    dataManager.googleAccount = data?.googleAccount
                    navigator?.onAchievementAction()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    navigator?.showSnackbar(getErrorMessage(throwable))
                }
            })?.let { disposables.add(it) }
    }

    /**
     * Null data gives an empty list. Each item takes endAt, sequential and extra as they are now,
     * so later changes do not reach items already built.
     */
    private fun toItemViewModels(model: PaginationDataModel<ArrayList<MissionDataModel>>): ArrayList<ItemMissionViewModel> {
        val items = ArrayList<ItemMissionViewModel>()
        if (model.data != null) {
            for (mission in model.data) {
                items.add(ItemMissionViewModel(mission, endAt, sequential, extra))
            }
        }
        return items
    }

    /**
     * Missing id becomes -1 and missing endsAt becomes "". expired compares the current time with
     * the parsed end date, and timeLeft shows the countdown computed at this moment.
     */
    private fun applySharedMission(payload: ShareMissionPayload) {
        missionId = payload.mission.id ?: -1
        title.set(payload.mission.name)
        subtitle.set(payload.mission.description)
        endAt = payload.mission.endsAt ?: ""
        dateText.set(
            DateUtil.formatDate(DateUtil.parseDate(payload.mission.startsAt),
                "d MMMM yyyy") + " - " + DateUtil.formatDate(DateUtil.parseDate(endAt), "d MMMM yyyy")
        )

        sequential = payload.mission.isSequential ?: false

        extra = ""

        expired.set(Calendar.getInstance().time.after(DateUtil.parseDate(endAt)))
        timeLeft.set(formatTimeLeft(endAt))
    }

    private fun postNotRegisteredMessage() {
        messageLiveData.value = "You are not registered as participant of this mission"
    }

    private fun postError(throwable: Throwable) {
        messageLiveData.value = getErrorMessage(throwable)
    }

    fun replaceItems(newItems: ArrayList<ItemMissionViewModel>) {
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Splits the millisecond gap into whole days, hours and minutes. For example, 95,415,000 ms
     * gives 1 day (86,400,000), then 2 h from the 9,015,000 remainder, then 30 m from 1,815,000,
     * producing "1d 2h 30m". The seconds value is passed but has no placeholder in the pattern, so
     * it does not appear. Once the end date has passed, the gap is negative and Long division
     * truncates toward zero, so every part shows as negative, for example "-1d -2h -30m".
     */
    fun formatTimeLeft(endAt: String): String {
        val now = Calendar.getInstance().time
        val end = DateUtil.parseDate(endAt)

        var diff = end.time - now.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = diff / daysInMilli
        diff %= daysInMilli

        val elapsedHours = diff / hoursInMilli
        diff %= hoursInMilli

        val elapsedMinutes = diff / minutesInMilli
        diff %= minutesInMilli

        val elapsedSeconds = diff / secondsInMilli

        return String.format(
            "%dd %dh %dm",
            elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds
        )
    }

    fun loadMissions(page: Int) {
        // A request already in flight makes further calls return without doing anything.
        if (loading.get()) return

        // endReached blocks a plain load but not a refresh, which resetPaging marks by setting
        // refreshing.
        if (!refreshing.get()) {
            if (endReached) {
                return
            }
        }

        // Set before subscribing so that overlapping calls are dropped. Both the success path and
        // the error path clear it.
        loading.set(true)
        val disposable = dataManager.getMissions(
            page,
            PrefShareUtil.userId, nextOlderThan, pageSize
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<PaginationDataModel<ArrayList<MissionDataModel>>> {
                    override fun accept(model: PaginationDataModel<ArrayList<MissionDataModel>>) {
                        // A non-empty page is posted and moves the cursor forward. If the response
                        // has no next cursor, nextOlderThan becomes null, and the check below then
                        // ends paging.
                        if (model.data != null && model.data.isNotEmpty()) {
                            missionsLiveData.value = toItemViewModels(model)
                            nextOlderThan = model.pagination?.next?.olderThan
                        } else {
                            // An empty page ends paging. With a selected token set, it also posts
                            // the not-registered notice.
                            endReached = true
                            navigator?.resetMissionAdapter()
                            if (hasSelectedToken) postNotRegisteredMessage()
                        }

                        // A page shorter than pageSize is the last one even when it has items: 25
                        // asked, 10 returned, paging stops. So is a page without a next cursor.
                        if ((model.data?.size ?: 0) < pageSize || nextOlderThan == null) {
                            endReached = true
                            navigator?.resetMissionAdapter()
                        }

                        // Clearing refreshing stops the swipe indicator, and clearing loading
                        // allows the next call to run.
                        refreshing.set(false)
                        loading.set(false)
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // The navigator refreshes the list first. The error then goes to message
                        // while a token is selected, or to a snackbar otherwise.
                        navigator?.refreshMissionList()
                        if (hasSelectedToken) {
                            postError(throwable)
                        } else {
                            navigator?.showSnackbar(getErrorMessage(throwable))
                        }
                        refreshing.set(false)
                        loading.set(false)
                    }
                }
            )
        disposables.add(disposable)
    }

    /**
     * If the payload has null data, the fields stay unchanged and shareReady is never posted.
     */
    fun loadSharedMission(token: String) {
        val disposable = dataManager.getMissionPayloadFromToken(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<DataModel<ShareMissionPayload>> {
                override fun accept(payload: DataModel<ShareMissionPayload>) {
                    payload.data?.let {
                        applySharedMission(it)
                        shareReadyLiveData.value = true
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    navigator?.showSnackbar(getErrorMessage(throwable))
                }
            })
        disposables.add(disposable)
    }

    /**
     * step.count missions without a stored Google account ask the navigator to connect to Google
     * and stop. post.view, post.comment and post.share missions first fetch their feed by
     * targetId, using -1 when it is null. Every other event type goes straight to
     * handleMissionAction with an empty FeedDataModel.
     */
    fun onMissionClick(mission: MissionDataModel) {
        if (mission.eventType == "step.count") {
            if (dataManager.googleAccount.isNullOrEmpty()) {
                navigator?.connectToGoogle()
                return
            }
        }

        if (mission.eventType == "post.view" ||
            mission.eventType == "post.comment" ||
            mission.eventType == "post.share"
        ) {
            navigator?.showProgress()

            disposables.add(
                dataManager.getSingleFeed(mission.targetId ?: -1)
                    .compose(schedulerProvider.applySchedulers()).
                    subscribe(object : Consumer<DataModel<FeedDataModel>> {
                        override fun accept(feedModel: DataModel<FeedDataModel>) {
                            // A response with null data is replaced by an empty FeedDataModel, so
                            // handleMissionAction always receives a feed object.
                            navigator?.handleMissionAction(feedModel.data ?: FeedDataModel(), mission)
                            navigator?.hideProgress()
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            navigator?.hideProgress()
                            // HTTP 403 shows the group-not-exist screen instead of a snackbar.
                            // Every other failure shows the error message.
                            if (throwable is HttpException) {
                                if (throwable.code() != 403) {
                                    navigator?.showSnackbar(getErrorMessage(throwable))
                                } else {
                                    navigator?.showGroupNotExist()
                                    return
                                }
                            } else {
                                navigator?.showSnackbar(getErrorMessage(throwable))
                            }
                        }

                    }))
            return
        }

        navigator?.handleMissionAction(FeedDataModel(), mission)
    }

    fun onGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        // getResult throws ApiException to the caller when the sign-in task failed. A missing auth
        // code or email is sent as "".
        val account = task.getResult(ApiException::class.java)
        dataManager.getGoogleCallback(account?.getServerAuthCode() ?: "",
            account?.getEmail() ?: "")
            .compose(schedulerProvider.applySchedulers())
            .subscribe(object : Consumer<Any> {
                override fun accept(any: Any) {
                    loadUserAccount()
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    navigator?.showSnackbar(getErrorMessage(throwable))
                }
            })?.let { disposables.add(it) }
    }

    /**
     * Clears the cursor and the end flag and marks a refresh, so that the next loadMissions
     * requests the first page even if endReached had been set.
     */
    fun resetPaging() {
        nextOlderThan = null
        refreshing.set(true)
        endReached = false
    }

    /**
     * A MissionRefreshEvent reloads the list from the start and then asks, over RxBus, for a user
     * profile refresh. All other events are ignored.
     */
    override fun onBusEvent(`object`: Any) {
        if (`object` is MissionRefreshEvent) {
            resetPaging()
            loadMissions(missionId)
            RxBus.getInstance().post(UserProfileRefreshEvent())
        }
    }

    fun getSelectedToken(): String? {
        return selectedToken
    }

    fun setSelectedToken(selectedToken: String?) {
        this.selectedToken = selectedToken
    }

    /**
     * If the response has null data, tokenData keeps its previous value.
     */
    fun loadMissionToken() {
        val disposable =
            dataManager.getTokenMission(missionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<DataModel<TokenDataModel>> {
                        override fun accept(token: DataModel<TokenDataModel>) {
                            token.data?.let {
                                tokenLiveData.value = it
                            }
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            navigator?.showSnackbar(getErrorMessage(throwable))
                        }
                    }
                )

        disposables.add(disposable)
    }
}
