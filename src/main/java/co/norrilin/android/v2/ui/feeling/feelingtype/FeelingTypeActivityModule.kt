/*
 * Dagger module supplying the adapter, view model and layout manager for FeelingTypeActivity. The
 * methods are unscoped, so each injection gets a new instance. The graph must also bind
 * DataManager, SchedulerProvider and Context for these methods to resolve.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.content.Context
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager
import dagger.Module
import dagger.Provides

@Module
class FeelingTypeActivityModule {

    @Provides
    fun provideAdapter() = FeelingTypeAdapter()

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): FeelingTypeViewModel =
        FeelingTypeViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideLayoutManager(context: Context) = SpannableLinearLayoutManager(context)
}
