/*
 * Dagger module that supplies the users dialog with its view model, its adapter and a
 * LinearLayoutManager built on the dialog's host activity. No scope annotations are present, so
 * each injection gets a new instance.
 */
package co.norrilin.android.v2.ui.feed

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class UsersDialogModule {

    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): UsersDialogViewModel {
        return UsersDialogViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLinearLayoutManager(dialog: UsersDialog): LinearLayoutManager {
        return LinearLayoutManager(dialog.activity)
    }

    @Provides
    fun provideUserAdapter(): ListUserAdapter {
        return ListUserAdapter()
    }

}
