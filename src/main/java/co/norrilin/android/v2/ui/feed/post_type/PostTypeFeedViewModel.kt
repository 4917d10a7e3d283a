/*
 * Gives the feed screen its allowed menu entries and a canPost flag, both computed once from the
 * data manager at construction. It also registers a general group with the feed provider, and it
 * ignores bus events.
 */
package co.norrilin.android.v2.ui.feed.post_type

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

class PostTypeFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {

    /**
     * Taken as-is from the data manager. The activity filters it and writes angles onto its
     * entries.
     */
    val fabModels: ArrayList<FabModel> = dataManager.allowedFab
    /**
     * Captured once, so a later change to the user's admin status does not update canPost.
     */
    private val isAdmin: ObservableBoolean = ObservableBoolean(dataManager.userModel.isAdmin)
    val canPost: ObservableBoolean
    private val postAllowedFor = dataManager.featureConfig.postAllowedFor

    /**
     * Builds a group with id -1, the "General" name and type "open", matching the group the
     * activity hands to the media picker.
     */
    fun addGeneralGroup(context: Context) {
        val feedProvider = FeedProvider.getInstance(context)

        val generalGroup = GroupDataModel().apply {
            id = -1
            name = StringProvider.getInstance().getString("General")
            groupType = "open"
        }
        feedProvider.setGroup(generalGroup)
    }

    init {

        // postAllowedFor must be lowercase to match. "admin" lets only admins post, "all" lets
        // everyone post, and any other value, for example "Admin" or null, gives false.
        canPost = ObservableBoolean((postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) &&
                isAdmin.get()) || postAllowedFor == "All".toLowerCase(Locale.getDefault()))

    }

    override fun onBusEvent(event: Any) {

    }

}
