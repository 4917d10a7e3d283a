/*
 * Loads the general group with id -1 and publishes its name, posting permission and feed tabs.
 * isAdmin and postAllowedFor are read once, at construction. getGroupDetail shows progress and
 * fetches on the provided schedulers. On success it sets the bindable fields and calls the
 * navigator before hiding progress; on failure it shows the error message. The onboarding index
 * lives in Prefs, so it outlives the view model.
 */
package co.norrilin.android.v2.ui.feed.group.general

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.util.Locale

class GeneralFeedViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider) :
        BaseViewModel<GeneralFeedNavigator>(dataManager, schedulerProvider) {

    val isAdmin = ObservableBoolean(dataManager.userModel.isAdmin)

    init {
        dataManager.featureConfig.isMission
    }

    val fabs = dataManager.allowedFab
    val postAllowedFor = dataManager.featureConfig.postAllowedFor
    val canPost = ObservableBoolean(false)
    /**
     * Starts as the translated "General" and falls back to it whenever the loaded group has no
     * name.
     */
    val groupName = ObservableField(StringProvider.getInstance().getString("General"))

    fun getOnboardingIndex(): Int {
        return Prefs.getInt("generalGroupOnboardingIndex", 0)
    }

    fun setOnboardingIndex(index: Int) {
        Prefs.putInt("generalGroupOnboardingIndex", index)
    }

    override fun onBusEvent(event: Any) {

    }

    fun getGroupDetail() {
        navigator?.showProgress()
        disposables.add(dataManager.getGroupDetail(-1)
                .compose(schedulerProvider.applySchedulers())
                .map { it.data }
                .subscribe({

                    // True only if the group allows posting and either postAllowedFor is "admin"
                    // for an admin user or it is "all". The comparison is exact, so allowPost true
                    // with "admin" for a non-admin gives false.
                    canPost.set(it?.allowPost == true
                            && ((postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && isAdmin.get())
                            || postAllowedFor == "All".toLowerCase(Locale.getDefault())))

                    groupName.set(it?.name ?: StringProvider.getInstance().getString("General"))

                    navigator?.onGroupNameLoaded(it?.name ?: StringProvider.getInstance().getString("General"))

                    // A null tab list skips the callback.
                    it?.feedTabsConfig?.let { feedTabs ->
                        navigator?.onFeedTabsLoaded(feedTabs)
                    }

                    navigator?.hideProgress()

                }, {

                    navigator?.showSnackbar(it.message)
                    navigator?.hideProgress()

                }))

    }


}
