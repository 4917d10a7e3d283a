/*
 * Decides what choosing a group type means. In edit mode, it sends the type to the server as an
 * edit of the group held by the application's feed provider. While that request runs, it shows
 * progress and marks the app busy for Espresso. Otherwise it asks the navigator to open the
 * group-name screen with the type. The flag has to arrive through setEdit before any selection;
 * the activity sets it in onCreate, and until then the create path is taken.
 */
package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.Happy5Application
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.functions.Consumer

class GroupVisibilityViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<GroupVisibilityNavigator>(dataManager, schedulerProvider){

    /**
     * Stays false, meaning create mode, until setEdit is called.
     */
    private var isEdit = false

    init{

        dataManager.userModel.isAdmin
    }

    /**
     * The request runs on the IO scheduler and delivers its result on the main thread. The
     * subscription is held in disposables. The single increment is matched by exactly one
     * decrement on the success path and one on the error path, so the idling counter returns to
     * its starting value.
     */
    private fun updateGroupType(type: String) {
        navigator?.hideKeyboard()
        navigator?.showProgress()
        EspressoIdlingResource.increment() // App is busy until further notice
        disposables.add(
            dataManager.editGroup(
                Happy5Application.getInstance().feedProvider.groupData.data?.id ?: 0, GroupRequestModel().setGroup(
                    GroupItemRequestModel().setGroupType(type)
                )
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer {
                    navigator?.onVisibilityUpdated()
                    navigator?.hideProgress()

                    navigator?.showMessage(
                        StringProvider.getInstance().getString("GroupInfoUpdated")
                    )
                    EspressoIdlingResource.decrement() // Set app as idle.

                }, Consumer { throwable ->
                    navigator?.showSnackbar(getErrorMessage(throwable))
                    navigator?.hideProgress()
                    // Without this decrement on the error path, Espresso would treat the app as
                    // busy indefinitely.
                    EspressoIdlingResource.decrement() // Set app as idle.
                })
        )
    }

    /**
     * Example: with isEdit true, a tap saves the type right away; with isEdit false, it only
     * navigates onward.
     */
    fun selectGroupType(type: String){
        if(isEdit){
            updateGroupType(type)
        } else{
            navigator?.openGroupName(type)
        }
    }

    /**
     * This view model reacts to no bus events.
     */
    override fun onBusEvent(obj: Any) {
    }


    fun setEdit(edit: Boolean){
        isEdit = edit
    }

}
