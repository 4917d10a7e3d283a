/*
 * Builds a LearningPageViewModel from the DataManager and SchedulerProvider it is given, with no
 * other setup.
 */
package co.norrilin.android.v2.ui.learning

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LearningModule {

    fun createLearningPageViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): LearningPageViewModel = LearningPageViewModel(dataManager, schedulerProvider)
}
