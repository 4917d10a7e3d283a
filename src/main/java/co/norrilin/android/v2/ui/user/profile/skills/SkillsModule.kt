/*
 * Builds a new skills adapter, and a skills view model wired to the given data manager and
 * scheduler provider, on every call.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SkillsModule {

    fun provideSkillsAdapter(): SkillsAdapter {
        return SkillsAdapter()
    }

    fun provideSkillsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SkillsViewModel {
        return SkillsViewModel(dataManager, schedulerProvider)
    }

}
