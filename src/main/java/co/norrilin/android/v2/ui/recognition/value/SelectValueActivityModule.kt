/*
 * Dagger module that supplies the select-value screen's linear layout manager (built on the
 * activity), its list adapter, and its view model built from the data manager and scheduler
 * provider. No method carries a scope annotation, so each request builds a new instance.
 */
package co.norrilin.android.v2.ui.recognition.value

import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SelectValueActivityModule {

    @Provides
    fun provideLayoutManager(activity: SelectValueV2Activity) = LinearLayoutManager(activity)

    @Provides
    fun provideAdapter() = ListSelectValueAdapter()

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SelectValueViewModel {
        return SelectValueViewModel(dataManager, schedulerProvider)
    }

}
