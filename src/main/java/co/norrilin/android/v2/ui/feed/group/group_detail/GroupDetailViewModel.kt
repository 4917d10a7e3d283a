/*
 * Drives the group detail screen. loadGroup fetches a group through DataManager, and bindGroup
 * turns it into the observable flags and texts the layout binds to, such as join, leave and post
 * visibility. The join and cancel-join handlers call the server and set showLeave on success. The
 * other click handlers only forward to the navigator. Each request shows progress and hides it on
 * success or failure, and every subscription goes into the base class's disposables.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.Happy5Application
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import java.util.Locale

class GroupDetailViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider
) : BaseViewModel<GroupDetailNavigator>(
        dataManager,
        schedulerProvider
) {

    /**
     * Only bindGroup sets this. "open_moderated" and unlisted types leave the previous value.
     */
    var groupPrivacy: String?= null
        private set
    var selectedLabel:String?=null
    var isJoinInProgress:Boolean = false
    private val feedProvider:FeedProvider = Happy5Application.getInstance().feedProvider
    /**
     * Stays -1 until a caller sets it. Join, cancel join, the last-post lookup and bus reloads use
     * this field, not the id passed to loadGroup.
     */
    var groupId:Int = -1
    // Where the screen was opened from, and whether straight after creating the group.
    var source: String? = null
    var fromCreateGroup = false

    val groupTypeName: ObservableField<String> = ObservableField()
    val memberCountText: ObservableField<String> = ObservableField()
    /**
     * Read once when the view model is built, so later changes to the user model do not affect
     * canPost.
     */
    private val isAdmin = ObservableBoolean(dataManager.userModel.isAdmin)

    init {
        // the mission flag is read here but its value is not kept
        dataManager.featureConfig.isMission
    }

    private val postAllowedFor = dataManager.featureConfig.postAllowedFor

    val canPost = ObservableBoolean(false)
    val showJoin = ObservableBoolean(false)
    val showLeave = ObservableBoolean(true)
    val isClosed = ObservableBoolean(true)
    val currentUserId = dataManager.userId
    val fabs = dataManager.allowedFab
    val chatting = dataManager.featureConfig.chatting

    var groupObservable = ObservableField<GroupDataModel>()
        private set

    private fun bindGroup(model: GroupDataModel) {

        val stringProvider = StringProvider.getInstance()
        // Both conditions must hold. For example, postAllowedFor "admin" with a non-admin user
        // gives false even when allowPost is true, while "all" allows everyone. The comparison is
        // case-sensitive against the lowercased words.
        canPost.set(model.allowPost && ((postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && isAdmin.get()) || postAllowedFor == "All".toLowerCase(
                Locale.getDefault()
        )))
        // The two flags are derived separately. "member" hides join and shows leave, "not_member"
        // shows join and hides leave, and any other status shows both.
        showJoin.set(model.membershipStatus !="member")
        showLeave.set(model.membershipStatus != "not_member")
        isClosed.set(model.groupType == "closed")
        // For example, memberCount 12 gives "12 " followed by the localized "Members" text.
        memberCountText.set("${model.memberCount} ${stringProvider.getString("Members")}")


        when (model.groupType) {
            "closed_moderated" -> {
                groupTypeName.set(stringProvider.getString("Closed Moderated"))
                groupPrivacy = "private moderated"
            }
            "closed" -> {
                groupTypeName.set(stringProvider.getString("ClosedGroup"))
                groupPrivacy = "close"
            }
            "open" -> {
                groupTypeName.set(stringProvider.getString("OpenGroup"))
                groupPrivacy = "open"
            }
            "private_group" -> {
                groupTypeName.set(stringProvider.getString("PrivateGroup"))
                groupPrivacy = "private"
            }
            "open_moderated" -> {
                groupTypeName.set(stringProvider.getString("Open Moderated"))
            }
            "private_moderated" -> {
                groupTypeName.set(stringProvider.getString("Private Moderated"))
                groupPrivacy = "close moderated"
            }
        }
        // set downloadable flag
        dataManager.setAllowDownloadFile(model.downloadable)
        dataManager.setAllowedDownloadableExtensions(model.allowExtensions)


        // Only members fetch last-post info. The first entry's createdAt is saved in milliseconds
        // under "groupLastUpdate" plus the model id, and an empty or null list saves nothing.
        if (model.membershipStatus=="member") {
            val lastPostInfo = dataManager.getGroupLastPostInfo(groupId)
                    .compose(schedulerProvider.applySchedulers())
                    .map { t -> t.data }
                    .subscribe({ data ->
                        if (data != null && data.isNotEmpty()) {
                            Prefs.putLong(
                                    "groupLastUpdate" + model.id,
                                    DateUtil.toMillis(data[0].lastPostDataModel.createdAt)
                            )
                        }

                    }) { throwable: Throwable -> navigator?.showSnackbar(throwable.message) }

            disposables.add(lastPostInfo)
        }
    }

    /**
     * Binding happens before the navigator callbacks, so refreshGroupInfo and onGroupLoaded see
     * the new values. When the response has no data, no callback runs, but progress is still
     * hidden.
     */
    fun loadGroup(id: Int) {
        navigator?.showProgress()
        disposables.add(
                dataManager.getGroupDetail(id)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe({ response ->

                            response?.let { res ->
                                feedProvider.groupData = res
                                // The raw response is shared through the feed provider with
                                // caching turned off. The model is also wrapped in the other
                                // GroupDataModel type for feedProvider.group.
                                feedProvider.useCache = false
                                res.data?.let {
                                    bindGroup(it)
                                    groupObservable.set(it)
                                    feedProvider.group = co.norrilin.android.datamodel.response.GroupDataModel(it)
                                    navigator?.refreshGroupInfo()
                                    navigator?.onGroupLoaded()
                                }
                            }
                            navigator?.hideProgress()
                        })
                        {
                            throwable -> navigator?.showSnackbar(throwable.message)
                            navigator?.hideProgress()

                        }
        )
    }

    fun onCancelJoinClicked(view: View) {
        navigator?.showProgress()

        // On success only showLeave is cleared; showJoin keeps its current value, and the group is
        // not reloaded.
        val cancelJoin = dataManager.cancelJoinGroup(groupId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({navigator?.hideProgress()
                    showLeave.set(false) }) {throwable: Throwable ->

                    navigator?.hideProgress()
                    navigator?.showSnackbar(throwable.message)
                }
        disposables.add(cancelJoin)
    }

    fun onGroupInfoClicked(view: View) {
        navigator?.openGroupInfo()
    }

    fun onJoinClicked(view: View) {
        navigator?.showProgress()

        // On success only showLeave is set; showJoin is left as it was.
        val join = dataManager.joinGroup(groupId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    navigator?.hideProgress()
                    showLeave.set(true)}) {throwable: Throwable ->

                    navigator?.hideProgress()
                    navigator?.showSnackbar(throwable.message)
                }
        disposables.add(join)
    }

    fun onGroupSettingsClicked(view: View) {
        navigator?.openGroupSettings()
    }

    fun onGroupMembersClicked(view: View) {
        navigator?.openGroupMembers()
    }

    fun onGroupPostsClicked(view: View) {
        navigator?.openGroupPosts()
    }

    /**
     * Reloads from the groupId field, so that field must be set before any update event arrives.
     */
    override fun onBusEvent(obj: Any) {
        if (obj is GroupDetailUpdateEvent) {
            loadGroup(groupId)
        }
    }

}
