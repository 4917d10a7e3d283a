/*
 * Holds the points screen's state in observable fields and LiveData that the view binds to, and
 * loads that state from the data manager. refreshData first fetches the leagues. If any exist, it
 * calls getData with the first league's id, and getData zips six requests through PointsDataZipper
 * and writes the combined result into the fields. Item lists are posted as new lists through the
 * LiveData fields, and the set…Items methods replace the contents of the observable lists. The
 * loading flag is shared between refreshData, each request's error hook and the success path.
 */
package co.norrilin.android.v2.ui.points

import android.graphics.Color

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.ZipPointData
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class PointsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PointsNavigator>(dataManager, schedulerProvider) {

    val name = ObservableField("")
    val pictureUrl = ObservableField("")
    /**
     * Kept private and read through getPoints2.
     */
    private val points = ObservableField(0)
    val level = ObservableField("")
    val rank = ObservableField("")
    val subtitle = ObservableField("")
    val loading = ObservableBoolean(false)
    /**
     * Holds one color parsed from the data manager's primary color string. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, so construction fails in that case.
     */
    var colors = intArrayOf(Color.parseColor(dataManager.primaryColor))
        private set

    /**
     * Each LiveData carries a freshly built list, while the ObservableArrayList next to it is the
     * list that bound views read. The set…Items methods copy from the first into the second.
     */
    val learningLive: MutableLiveData<ArrayList<ItemLearningViewModel>> = MutableLiveData()
    val learningItems = ObservableArrayList<ItemLearningViewModel>()

    val leaderboardLive: MutableLiveData<ArrayList<ItemLeaderboardViewModel>> = MutableLiveData()
    val leaderboardItems = ObservableArrayList<ItemLeaderboardViewModel>()

    val historyLive: MutableLiveData<ArrayList<ItemLearningHistoryViewModel>> = MutableLiveData()
    val historyItems = ObservableArrayList<ItemLearningHistoryViewModel>()

    val userRankItem = ObservableField<ItemLeaderboardViewModel>()

    /**
     * Read once when the view model is built, so a later change to the feature config is not seen
     * by this instance.
     */
    val missionEnabled = PrefShareUtil.getFeatureConfig().isMission
    val seeMoreVisible = ObservableBoolean(false)

    // Loads points, missions, history and leaderboard of the given league in one zipped request.
    private fun getData(leagueId: Int?) {
        // zip emits only after each of the six sources has emitted. An error in any one source
        // ends the whole zip and reaches the error consumer below.
        disposables.add(
            Observable.zip(
                dataManager.getPoints(PrefShareUtil.getUserId()).doOnError {
                    // The check means the hook dismisses only if loading is still set, so it does
                    // nothing when loading was already cleared. The same pattern repeats for every
                    // source.
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                dataManager.getLearningPlan(
                    PrefShareUtil.getUserId(),
                    "running",
                    null,
                    3
                ).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                dataManager.getLeaderboardLeagues().doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                dataManager.getMissionsActivities(
                    PrefShareUtil.getUserId(),
                    null,
                    3
                ).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                dataManager.getLeaderboardByLeague(
                    leagueId,
                    null,
                    null,
                    3
                ).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                dataManager.getLeaderboardByUserId(
                    leagueId,
                    PrefShareUtil.getUserId()
                ).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                },
                PointsDataZipper
            )
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { data: ZipPointData ->
                    loading.set(false)
                    // Profile fields change only when the points response carries data; otherwise
                    // the earlier values stay on screen.
                    data.userDataPoints.data?.let {
                        name.set(it.fullName)
                        level.set(it.title)
                        points.set(it.currentPoints)
                        rank.set(it.badgeTitle)
                        subtitle.set(it.badgeIconUrl)
                        // The picture URL is updated only when the profile picture is not equal to
                        // a default-constructed PictureDataModel, so the result depends on that
                        // class's equality.
                        if (it.profilePicture != PictureDataModel()) {
                            pictureUrl.set(it.profilePicture?.secureUrl)
                        }
                    }
                    // Set on every successful zip, even when the points data was null.
                    contentVisible.set(true)

                    // History and leaderboard lists are posted even when empty, which clears any
                    // earlier items.
                    historyLive.postValue(toHistoryItems(data.pointsHistory))
                    leaderboardLive.postValue(toLeaderboardItems(data.leaderboards))

                    // The navigator is told about missions only when seeMore is positive.
                    if (data.activeMissions.seeMore > 0) navigator?.onMissionUpdated(
                        data.activeMissions.seeMore
                    )
                    // Unlike history and leaderboard, a null mission list posts nothing, so the
                    // previous mission items stay.
                    if (data.activeMissions.data != null) learningLive.postValue(
                        toLearningItems(
                            data.activeMissions.data
                        )
                    )

                    // Only the first entry is used. For example, a current position of 5 shows
                    // "see more", while a position of 3 does not.
                    if (data.currentUserRank.isNotEmpty()) {
                        val meLearningHistory = data.currentUserRank[0]
                        seeMoreVisible.set(meLearningHistory.currentPosition > 3)
                        userRankItem.set(ItemLeaderboardViewModel(meLearningHistory))
                    }
                }, Consumer { throwable: Throwable ->
                    navigator?.showSnackbar(
                        getErrorMessage(throwable)
                    )
                })
        )
    }

    /**
     * Returns a new list with one item view model per model, in input order, and returns an empty
     * list for null or empty input. The two converters below work the same way.
     */
    private fun toLeaderboardItems(leaderboards: ArrayList<LeaderboardDataModel>?): ArrayList<ItemLeaderboardViewModel> {
        val output = ArrayList<ItemLeaderboardViewModel>()
        if (!leaderboards.isNullOrEmpty()) {
            for (model in leaderboards) {
                output.add(ItemLeaderboardViewModel(model))
            }
        }
        return output
    }

    private fun toLearningItems(activeMissions: ArrayList<LearningDataModel>?): ArrayList<ItemLearningViewModel> {
        val output = ArrayList<ItemLearningViewModel>()
        if (!activeMissions.isNullOrEmpty()) {
            for (model in activeMissions) {
                output.add(ItemLearningViewModel(model, true))
            }
        }
        return output
    }

    private fun toHistoryItems(pointsHistory: ArrayList<LearningHistoryDataModel>?): ArrayList<ItemLearningHistoryViewModel> {
        val output = ArrayList<ItemLearningHistoryViewModel>()
        if (!pointsHistory.isNullOrEmpty()) {
            for (model in pointsHistory) {
                output.add(ItemLearningHistoryViewModel(model))
            }
        }
        return output
    }

    /**
     * Clears and refills in place so that views bound to this ObservableArrayList keep the same
     * instance.
     */
    fun setLeaderboardItems(items: List<ItemLeaderboardViewModel>) {
        leaderboardItems.clear()
        leaderboardItems.addAll(items)
    }

    fun setLearningItems(items: List<ItemLearningViewModel>) {
        learningItems.clear()
        learningItems.addAll(items)
    }

    fun setHistoryItems(items: List<ItemLearningHistoryViewModel>) {
        historyItems.clear()
        historyItems.addAll(items)
    }

    val emptyItem = ItemEmptyListPointsViewModel("There is no leaderboard")

    fun openProfile() {
        navigator?.openUserProfile(PrefShareUtil.getUserId())
    }

    /**
     * Sets loading before the league request. An empty league list or a failure clears it and
     * dismisses the indicator. Otherwise getData takes over and clears it when the zip succeeds.
     */
    fun refreshData() {
        loading.set(true)
        disposables.add(
            dataManager.getLeaderboardLeagues()
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { dataModel ->
                    if (dataModel.data != null && dataModel.data!!.isNotEmpty()) getData(
                        dataModel.data!!.first().id
                    ) else {
                        loading.set(false)
                        navigator?.dismissLoading()
                    }
                }, Consumer { throwable ->
                    loading.set(false)
                    navigator?.dismissLoading()
                    navigator?.showSnackbar(getErrorMessage(throwable))
                })
        )
    }

    /**
     * No bus events are handled on this screen.
     */
    override fun onBusEvent(obj: Any) {}

    /**
     * A swipe-to-refresh gesture reruns the whole load through refreshData.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { refreshData() }

    /**
     * Starts false and is set only by a successful getData, so content stays hidden until the
     * first full load.
     */
    val contentVisible = ObservableBoolean(false)

    fun openPointsInfo() {
        navigator?.openHistoryPage()
    }

    fun openMissions() {
        navigator?.openMissionPage()
    }

    fun openLeagues() {
        navigator?.openLeaderboardPage()
    }

    /**
     * Exposes the private points field for binding.
     */
    fun getPoints2(): ObservableField<Int> {
        return points
    }
}
