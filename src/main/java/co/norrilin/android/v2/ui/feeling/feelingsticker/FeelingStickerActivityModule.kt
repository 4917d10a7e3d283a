/*
 * Creates the sticker screen's view model, its adapter and a four-column grid layout manager, the
 * same three types the sticker activity declares as injected fields.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingStickerActivityModule {
    fun createFeelingStickerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
        = FeelingStickerViewModel(dataManager, schedulerProvider)

    fun createFeelingStickerAdapter() = FeelingStickerAdapter()

    /**
     * The 4 is the span count, so stickers are laid out four per row.
     */
    fun createGridLayoutManager(context: Context) = GridLayoutManager(context,4)
}
