/*
 * Holds the learning page's header fields for data binding and loads them from the DataManager.
 * loadPoints fetches on the io scheduler and delivers on the main thread. It fills the fields,
 * then tells the navigator to show tabs. On failure it shows a snackbar. loading stays true from
 * the start of a request until it succeeds or fails.
 */
package co.norrilin.android.v2.ui.learning

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningPageViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LearningPageNavigator>(dataManager, schedulerProvider) {

    val title = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val score = ObservableField<Int>(0)
    val subtitle = ObservableField<String>("")
    val description = ObservableField<String>("")
    val caption = ObservableField<String>("")
    val loading = ObservableBoolean(false)
    /**
     * Color.parseColor throws IllegalArgumentException if primaryColor cannot be parsed, so that
     * error would stop construction.
     */
    val colors = intArrayOf(Color.parseColor(dataManager.primaryColor))

    override fun onBusEvent(obj: Any) {
    }

    fun loadPoints() {
        loading.set(true)
        // Kept in disposables so the base class can dispose of the request.
        disposables.add(
            dataManager.getPoints(PrefShareUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.set(false)
                    val data = it.data

                    // A null data sets every field to null instead of keeping the previous values.
                    title.set(data?.fullName)
                    subtitle.set(data?.title)
                    imageUrl.set(data?.profilePicture?.secureUrl)
                    score.set(data?.currentPoints)
                    description.set(data?.badgeTitle)
                    caption.set(data?.badgeIconUrl)
                    // Tabs are shown only after a successful load, never after an error.
                    navigator?.showTabs()
                }, {
                    navigator?.showSnackbar(getErrorMessage(it))
                    loading.set(false)
                })
        )
    }

    /**
     * Pull-to-refresh runs the same load, so a successful refresh also rebuilds the tabs.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { loadPoints() }

    /**
     * Read once when the view model is built and not updated afterwards.
     */
    val isMission2: Boolean = dataManager.featureConfig.isMission
}
