/*
 * Dagger module for the onboarding screen. It builds the pager adapter on the injecting activity's
 * support fragment manager, and each view model request constructs a new OnBoardViewModel.
 */
package co.norrilin.android.v2.ui.onboard

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OnBoardActivityModule {
    @Provides
    fun providePagerAdapter(activity: OnBoardActivity) : OnBoardPagerAdapter {
        return OnBoardPagerAdapter(activity.supportFragmentManager)
    }
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OnBoardViewModel {
        return OnBoardViewModel(dataManager, schedulerProvider)
    }
}
