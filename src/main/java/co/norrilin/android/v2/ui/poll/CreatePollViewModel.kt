/*
 * Gathers the inputs of a poll form, loads labels for the chosen group and posts the poll through
 * DataManager, reporting each outcome to a CreatePollNavigator. The group, options, admin flag,
 * expiration and employee selection arrive through setters or a SelectGroupEvent from the bus, and
 * a group change reloads the labels. submitPoll checks the gathered state in a fixed order and
 * only then builds one nested PostRequestModel of type poll. After a successful post, the
 * navigator's success dialog runs a callback that records analytics and then reports the creation.
 */
package co.norrilin.android.v2.ui.poll

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.requestmodel.PollOptionsRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PollRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class CreatePollViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider) : BaseViewModel<CreatePollNavigator>(dataManager, schedulerProvider) {

    /**
     * Exposes the error field, which submitPoll sets only when the question is blank.
     */
    fun getError() = error
    private var options: ArrayList<String>? = null
    var tags: ArrayList<String>? = null
        private set
    private var adminPost: Boolean? = null
    private var groupName: String? = null
    private var groupType: String? = null
    private var sharePublicly: Boolean? = null
    /**
     * Stays null until setGroup or a SelectGroupEvent sets it; loadLabels treats null, -1 and 0
     * alike as no group filter.
     */
    var groupId: Int? = null
        private set
    /**
     * Null means no explicit audience, and submitPoll then sends the public_post privacy value.
     */
    private var selectedEmployeeIds: ArrayList<Int>? = null
    private var expirationTime: Long? = null
    val expirationLabel = ObservableField(stringProvider.getString("Set expiration date"))
    val question = ObservableField<String>()
    val participationLabel = ObservableField(stringProvider.getString("All"))
    private val error = ObservableField<String>()
    val loading = ObservableBoolean(false)
    /**
     * Sent as is with the post; nothing in this class adds to it.
     */
    val labelIds = ArrayList<Int>()

    fun setOptions(options: ArrayList<String>?) {
        this.options = options
    }

    fun setAdminPost(isAdminPost: Boolean?) {
        this.adminPost = isAdminPost
    }

    fun setExpirationTime(expirationTime: Long?) {
        this.expirationTime = expirationTime
    }

    fun setLoading(loading: Boolean) {
        this.loading.set(loading)
    }

    fun setGroup(groupId: Int, groupName: String, groupType: String, sharePublicly: Boolean) {
        this.groupId = groupId
        this.groupName = groupName
        this.groupType = groupType
        this.sharePublicly = sharePublicly
    }

    fun loadLabels() {
        // Progress is hidden on both the success and the error path, so each call balances this
        // showProgress.
        navigator?.showProgress()

        // Group ids -1 and 0 are not sent as a group filter
        disposables.add(dataManager.getLabel(adminPost ?: false, false,
            if (groupId == null || groupId == -1 || groupId == 0) null else groupId)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ labels ->
                navigator?.hideProgress()
                // Null label data is shown as an empty list rather than skipped.
                navigator?.showLabels(labels.data ?: ArrayList())
            }, { error ->
                navigator?.showSnackbar(getErrorMessage(error))
                navigator?.hideProgress()
            }))
    }

    override fun onBusEvent(any: Any) {
        if (any is SelectGroupEvent) {
            // sharePublicly is not updated here, so it keeps whatever setGroup last stored (or
            // null), and trackPollCreated later reads that value.
            groupId = any.groupId
            groupName = any.groupName
            groupType = any.groupType

            // Labels are filtered by group id, so they are reloaded as soon as the id changes.
            loadLabels()

            navigator?.showGroupName(groupName ?: "")
        } else if (any is SelectGroupBackEvent) {
            navigator?.leaveScreen()
        }
    }

    fun setSelectedEmployees(selectedEmployees: Array<EmployeeSelected>?) {
        // Null or empty input returns without touching the field, so an earlier selection
        // survives.
        if (selectedEmployees == null || selectedEmployees.isEmpty()) { return }
        // A non-empty call replaces any earlier list instead of adding to it.
        selectedEmployeeIds = ArrayList()
        for (selected in selectedEmployees) {
            selectedEmployeeIds?.add(selected.getEmployeeId().toInt())
        }
    }

    fun onSelectGroupClick() {
        navigator?.openGroupSelection()
    }

    fun onSelectEmployeesClick() {
        navigator?.openEmployeeSelection()
    }

    fun onExpirationClick() {
        navigator?.showExpirationPicker()
    }

    fun submitPoll() {
        // Posting progress is requested before any of the checks below run.
        navigator?.showPostingProgress()

        // Option models are built ahead of the checks; with null options the list stays empty.
        val optionModels = ArrayList<PollOptionsRequestModel>()
        if (options != null) {
            for (option in options!!) {
                optionModels.add(PollOptionsRequestModel().setOption(option))
            }
        }

        // Checks stop at the first failure. For example, options [Yes] fail here even when no
        // expiration is set, while [Yes, No] with no expiration goes on to the next branch.
        if (options == null || options!!.size < 2) {
            navigator?.showTooFewOptionsError()
        } else if (expirationTime == null) {
            navigator?.showExpirationRequiredError()
        } else if (question.get().isNullOrBlank()) {
            // A blank question is reported only through the bound error field, not through the
            // navigator.
            error.set(stringProvider.getString("Required"))
        } else {
            navigator?.showLoadToast()

            disposables.add(dataManager
                .createPost(PostRequestModel()
                    .setPost(PostItemRequestModel()
                        .setPostType("poll")
                        .setAdminPost(adminPost)
                        .setGroupId(groupId)
                        .setLabelIds(labelIds)
                        .setParticipation(selectedEmployeeIds)
                        .setPollAttributes(PollRequestModel()
                            .setPollOptionsAttributes(optionModels)
                            .setExpiration(if (expirationTime == null) null else DateUtil.formatTimestamp(expirationTime!!))
                            .setPrivacy(if (selectedEmployeeIds == null) "public_post" else "selected")
                            .setQuestion(question.get())
                        )
                    )
                )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    // Tracking and the created callback run only when the success dialog invokes
                    // this Runnable, with analytics first.
                    navigator?.successLoadToastDialog(Runnable {
                        trackPollCreated()
                        navigator?.onPollCreated()
                    })
                }, { error ->
                    navigator?.dismissDialog()
                    navigator?.showSnackbar(getErrorMessage(error))
                }))
        }
    }

    fun trackPollCreated() {
        // Flags passed: admin post with null counted as false, whether employees were chosen,
        // whether there are more than two options (two gives false, three gives true), and
        // sharePublicly only when it is exactly true.
        AnalyticProvider.trackCreatePoll(adminPost ?: false, selectedEmployeeIds != null,
            options != null && options!!.size > 2, groupName, groupType, sharePublicly == true, tags)
    }
}
