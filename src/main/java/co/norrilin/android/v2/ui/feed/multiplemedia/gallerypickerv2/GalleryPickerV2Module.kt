/*
 * Dagger module for the gallery picker: it supplies the adapter and view model, unscoped and so
 * built anew for each injection, and a grid layout manager with four columns.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class GalleryPickerV2Module {
    @Provides
    fun provideAdapter(): GalleryPickerV2Adapter {
        return GalleryPickerV2Adapter()
    }

    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): GalleryPickerV2ViewModel {
        return GalleryPickerV2ViewModel(
            dataManager,
            schedulerProvider
        )
    }

    @Provides
    fun provideLayoutManager(context: Context): GridLayoutManager {
        return GridLayoutManager(context, 4)
    }
}
