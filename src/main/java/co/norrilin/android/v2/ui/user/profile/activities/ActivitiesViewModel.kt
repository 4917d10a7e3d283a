/*
 * Holds the activity rows of a profile screen and the profile details needed to open feeds from
 * them. buildItems turns a user into rows and picks which rows appear from the feature config and
 * from whether the user's id matches dataManager.userId. onBusEvent filters events by source: with
 * "MAIN_ACTIVITY" it reacts to UpdateValuesSkillsEvent and ProfileEvent, and otherwise to their
 * Main variants. User updates go to the navigator, which rebuilds items through clearItems,
 * buildItems and addItems. Profile events only refresh the cached level holder, id and subtitle.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import androidx.databinding.ObservableArrayList
import co.norrilin.android.event.ProfileEvent
import co.norrilin.android.event.ProfileMainEvent
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.UserProfileViewModel

class ActivitiesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ActivitiesNavigator>(dataManager, schedulerProvider) {


    /**
     * Written only by onBusEvent; the private setters leave outside code able only to read these
     * three values.
     */
    var userProfileViewModel: UserProfileViewModel? = null
        private set

    var profileId: String? = null
        private set
    var profileSubtitle: String? = null
        private set
    /**
     * Set by the fragment from its arguments. Null, or any value other than "MAIN_ACTIVITY",
     * selects the Main event types.
     */
    var source: String? = null

    val items = ObservableArrayList<ItemActivitiesViewModel>()

    /**
     * Row order is fixed: Recent Posts, then the recognition and feeling rows in the order
     * allowed_post_types lists them, then Saved Posts, then Point History. For example, with
     * ["feeling", "recognition"], a matching user id and isMission off, the rows are Recent Posts,
     * feeling, recognition and Saved Posts. Types other than those two add nothing, and a repeated
     * type adds its row twice.
     */
    fun buildItems(user: UserDataModel) : ArrayList<ItemActivitiesViewModel> {
        val stringProvider  = StringProvider.getInstance()
        val list = ArrayList<ItemActivitiesViewModel>()
        list.add(ItemActivitiesViewModel(stringProvider.getString("Recent Posts"),
            user.activities.posts, "recent_post"))
        dataManager.featureConfig.allowed_post_types
            .forEach { item ->
                when(item) {
                    "recognition" -> {
                        list.add(ItemActivitiesViewModel(stringProvider.getString("Recognitions Received"),
                            user.activities.recognition, "recognition_received"))
                    }
                    "feeling" -> {
                        list.add(ItemActivitiesViewModel(stringProvider.getString("FeelingSharedTitle"),
                            user.activities.feeling, "feeling_shared"))
                    }
                }
            }

        // Saved Posts appears only when the shown user has the same id as dataManager.userId.
        if (user.id == dataManager.userId) {
            list.add(ItemActivitiesViewModel(stringProvider.getString("Saved Posts"),
                user.activities.savedPosts, "save_post"))
        }
        // Point History needs isMission true and buttonToSwitchCulture false, and its count comes
        // from finishedTask rather than from activities.
        if(dataManager.featureConfig.isMission && !dataManager.featureConfig.buttonToSwitchCulture) {
            list.add(
                ItemActivitiesViewModel(
                    this.stringProvider.getString("Point History"),
                    user.finishedTask,
                    "point_history"
                )
            )
        }
        return list
    }

    /**
     * Events of any other type, and events belonging to the other source's family, are ignored.
     */
    override fun onBusEvent(event: Any) {
        if(source == "MAIN_ACTIVITY") {
            if(event is UpdateValuesSkillsEvent) {
                // The safe call drops an update that arrives before the fragment has set itself as
                // navigator.
                navigator?.onUserUpdated(event.user)
            } else if(event is ProfileEvent) {
                userProfileViewModel = event.userProfileViewModel
                profileId = event.profileId
                profileSubtitle = event.profileSubtitle
            }
        } else {
            if(event is UpdateValuesSkillsMainEvent) {
                navigator?.onUserUpdated(event.user)
            } else if(event is ProfileMainEvent) {
                userProfileViewModel = event.userProfileViewModel
                profileId = event.profileId
                profileSubtitle = event.profileSubtitle
            }
        }
    }

    /**
     * Appends without clearing, so callers clear first when they want to replace the list.
     */
    fun addItems(itemViewModel: ArrayList<ItemActivitiesViewModel>) {
        items.addAll(itemViewModel)
    }

    fun clearItems() {
        items.clear()
    }

}
