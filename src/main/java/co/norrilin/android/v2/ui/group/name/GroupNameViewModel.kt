/*
 * Holds the form state for creating or editing a group and turns it into a create or edit request.
 * uploadAndSubmit first uploads a cover picture when one was chosen. Then submitGroup fills a
 * GroupItemRequestModel from the observable fields and calls editGroup or createGroup, depending
 * on isEdit. In create mode, submission starts from onBusEvent when a GroupMemberEvent arrives
 * with the selected members. Results and errors return through the navigator on the main thread,
 * and each subscription is added to disposables.
 */
package co.norrilin.android.v2.ui.group.name

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.GroupMemberEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.functions.Consumer

class GroupNameViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<GroupNameNavigator>(dataManager, schedulerProvider) {

    /**
     * groupId, groupType and isEdit are set by the activity from the intent extras before any
     * submission.
     */
    var groupId: Int? = null
    var groupType: String? = null
    var coverPictureUri: Uri? = null
    var isEdit: Boolean = false
    /**
     * memberIds and inviteAll are filled only by onBusEvent and are sent only when isEdit is
     * false.
     */
    private var memberIds: ArrayList<Int>? = null
    private var inviteAll = false

    val name = ObservableField<String>()
    val description = ObservableField<String>()
    val coverImage = ObservableField<String>()

    /**
     * Runs after any picture upload, so the request model may already carry picture attributes;
     * this method adds name, type and description on top.
     */
    private fun submitGroup(groupItemRequestModel: GroupItemRequestModel) {
        groupItemRequestModel.setName(name.get())
        groupItemRequestModel.setGroupType(groupType)
        groupItemRequestModel.setDescription(description.get())
        // Members and the all flag are set only when creating; edit requests leave them unset.
        if (!isEdit) {
            groupItemRequestModel.setAll(inviteAll)
            groupItemRequestModel.setMemberIds(memberIds)
        }

        if (isEdit) {
            disposables.add(
                dataManager.editGroup(
                    groupId,
                    GroupRequestModel().setGroup(groupItemRequestModel)
                ).subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(
                        schedulerProvider.mainThreadScheduler()
                    )
                    .subscribe(Consumer { _ ->
                        navigator?.hideProgress()
                        // onNameSaved finishes the activity; the message is shown after that call.
                        navigator?.onNameSaved()
                        navigator?.showMessage(stringProvider.getString("Group info updated"))
                    }, Consumer { throwable ->
                        navigator?.showSnackbar(getErrorMessage(throwable))
                        // On failure, progress is hidden after the snackbar and the screen stays
                        // open, so the user can retry.
                        navigator?.hideProgress()
                    })
            )
        } else {
            disposables.add(
                dataManager.createGroup(
                    GroupRequestModel().setGroup(
                        groupItemRequestModel
                    )
                ).subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(
                        schedulerProvider.mainThreadScheduler()

                    )
                    .subscribe(
                        Consumer<DataModel<GroupDataModel>> { groupDataModel ->
                            navigator?.hideProgress()
                            val data: GroupDataModel? = groupDataModel.data
                            // This is the success path; the new group's id, or null when the
                            // response has no data, goes to the navigator to open the detail
                            // screen.
                            navigator?.onError(data?.id)
                        },
                        Consumer { throwable ->
                            navigator?.showSnackbar(getErrorMessage(throwable))
                            navigator?.hideProgress()
                        })
            )
        }
    }

    /**
     * Events that arrive while no navigator is attached are ignored. A GroupMemberEvent stores the
     * selection and starts the whole submission at once.
     */
    public override fun onBusEvent(obj: Any) {
        if (obj is GroupMemberEvent) {
            if (navigator != null) {
                val memberEvent: GroupMemberEvent = obj
                memberIds = memberEvent.memberIds
                inviteAll = memberEvent.selected
                uploadAndSubmit()
            }
        }
    }

    /**
     * Bound to the picture control; the navigator's onBack starts the permission and picker flow.
     */
    fun onPickPictureClicked() {
        navigator?.onBack()
    }

    /**
     * Shows progress here; it is hidden only in the terminal callbacks, either after the upload
     * fails or when submitGroup completes or fails.
     */
    fun uploadAndSubmit() {
        navigator?.hideKeyboard()
        navigator?.showProgress()
        val groupItemRequestModel = GroupItemRequestModel()
        if (coverPictureUri != null) {
            coverPictureUri?.let { uri ->
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), uri)
                disposables.add(
                    uploadImageAws("jpg", "picture/profile", bitmap)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(
                            schedulerProvider.mainThreadScheduler()
                        )
                        .subscribe(Consumer<String?> { secureUrl ->
                            groupItemRequestModel.setGroupPictureAttributes(
                                PictureRequestModel().setSecureUrl(secureUrl)
                                    .setWidth(bitmap.getWidth())
                                    .setHeight(bitmap.getHeight())
                            )
                            // The group request is sent only after the upload returns a URL, and
                            // it is sent from the main thread.
                            submitGroup(groupItemRequestModel)
                        }, Consumer { throwable ->
                            navigator?.showSnackbar(getErrorMessage(throwable))
                            navigator?.hideProgress()
                        })
                )
            }
        } else {
            // With no cover picture, the request is sent without picture attributes.
            submitGroup(groupItemRequestModel)
        }
    }
}
