/*
 * A Dagger module that supplies the values screen's view model and both adapters. The provider
 * methods carry no scope annotation, so each injection request builds a new instance. The view
 * model is given the DataManager and SchedulerProvider from the graph.
 */
package co.norrilin.android.v2.ui.user.profile.values

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ValuesModule {

    @Provides
    fun provideValuesViewModel(
            dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): ValuesViewModel {
        return ValuesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideValuesAdapter(): ValuesAdapter {
        return ValuesAdapter()
    }

    @Provides
    fun provideParentValuesAdapter(): ParentValuesV2Adapter {
        return ParentValuesV2Adapter()
    }
}
