/*
 * Reads from DataManager, once at construction, whether the current user may post and which FAB
 * entries are allowed on the label feed screen, and can register a general group with the feed
 * provider.
 */
package co.norrilin.android.v2.ui.feed.label

import android.content.Context

import androidx.databinding.ObservableBoolean

import co.norrilin.android.datamodel.response.GroupDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import java.util.Locale

class LabelFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<Any>(dataManager, schedulerProvider) {

    private val postAllowedFor: String?
    private val isAdmin: ObservableBoolean
    val fabModels: ArrayList<FabModel> = dataManager.allowedFab
    val canPost: ObservableBoolean

    init {
        isAdmin = ObservableBoolean(dataManager.userModel.isAdmin)
        postAllowedFor = dataManager.featureConfig.postAllowedFor

        // True when posting is open to all, or when it is limited to admins and the user is an
        // admin, because && binds tighter than ||. For example, "admin" with a non-admin gives
        // false and "all" gives true. Null or any other value gives false.
        canPost = ObservableBoolean(
                postAllowedFor == "Admin".lowercase(Locale.getDefault())
                        && isAdmin.get() || postAllowedFor == "All".lowercase(
                        Locale.getDefault()
                )
        )
    }

    /**
     * Sets a general group with id -1, type "open" and a localized name as the feed provider's
     * group.
     */
    fun addGeneralGroup(context: Context) {
        FeedProvider.getInstance(context).setGroup(GroupDataModel().apply {
            id = -1
            name = StringProvider.getInstance().getString("General")
            groupType = "open"
        })
    }

    override fun onBusEvent(obj: Any) {
    }
}
