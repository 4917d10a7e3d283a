/*
 * Holds the bindable state of a points history screen and fills it from one DataManager.getPoints
 * call for the page held in page. loadPoints raises loading and, on success, copies fields of the
 * response data into the observable fields. On failure it only clears loading, so earlier values
 * stay shown. The pull-to-refresh listener posts a LearningHistoryRefreshEvent on the RxBus before
 * it reloads. The bus callback does nothing here.
 */
package co.norrilin.android.v2.ui.points.pointshistory

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PointsHistoryViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    val page = ObservableInt(-1)
    val name = ObservableField("")
    val imageUrl = ObservableField("")
    val points = ObservableField(0)
    val date = ObservableField("")
    val description = ObservableField("")
    val note = ObservableField("")
    val loading = ObservableBoolean(false)
    /**
     * Single-entry color array built from the theme color; Color.parseColor throws
     * IllegalArgumentException for an unrecognised color string, which would fail construction.
     */
    val colors = intArrayOf(Color.parseColor(dataManager.getThemeColor()))
    /**
     * Read once when the view model is created, so this instance does not see later config
     * changes.
     */
    val isMission = PrefShareUtil.getFeatureConfig().isMission
    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            RxBus.getInstance().post(LearningHistoryRefreshEvent())
            loadPoints()
        }
    }

    fun loadPoints() {
        loading.set(true)
        disposables.add(dataManager.getPoints(page.get())
            .compose(schedulerProvider.applySchedulers())
            .subscribe({ response ->
                loading.set(false)
                // Every target field is set through safe calls, so null data sets each field to
                // null instead of throwing.
                val data = response.data
                name.set(data?.fullName)
                date.set(data?.title)
                imageUrl.set(data?.profilePicture?.secureUrl)
                points.set(data?.currentPoints)
                description.set(data?.badgeTitle)
                note.set(data?.badgeIconUrl)
            }, { error ->
                loading.set(false)
            }))
    }

    override fun onBusEvent(any: Any) {

    }
}
