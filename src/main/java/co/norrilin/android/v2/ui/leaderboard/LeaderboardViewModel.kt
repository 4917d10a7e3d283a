/*
 * Fetches the leaderboard leagues and reports the result through the navigator that the fragment
 * sets in onCreate.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LeaderboardNavigator>(dataManager, schedulerProvider) {

    override fun onBusEvent(obj: Any) {}

    fun loadLeagues() {
        // The subscription is kept in disposables. A response whose data is null is ignored,
        // errors become a snackbar message, and both are skipped when no navigator is set.
        disposables.add(
            dataManager.getLeaderboardLeagues()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ response ->
                    response.data?.apply {
                        navigator?.onLeaguesLoaded(this)
                    }
                }, { error ->
                    navigator?.showSnackbar(getErrorMessage(error))
                })
        )
    }
}
