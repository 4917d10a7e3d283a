/*
 * Holds the option sheet's flags as data-binding observables and derives which rows to show. Each
 * can* field recomputes from its listed dependencies, so setting a flag in the fragment refreshes
 * the bound views.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class OptionMenuViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {
    val saveable = ObservableBoolean()
    val saved = ObservableBoolean()
    val repostable = ObservableBoolean()
    val repostedPost = ObservableBoolean()
    val pinnable = ObservableBoolean()
    val deletable = ObservableBoolean()
    val currentlyPinned = ObservableBoolean()
    val typeEditable = ObservableBoolean()
    val subscribed = ObservableBoolean()
    val postType = ObservableInt()
    /**
     * Read from preferences once at construction; later preference changes do not update it.
     */
    val downloadAllowed = ObservableBoolean(PrefShareUtil.isAllowDownloadFile())
    val highlightable = ObservableBoolean()
    val highlighted = ObservableBoolean()
    val popupable = ObservableBoolean()
    val currentPopup = ObservableBoolean()
    /**
     * Starts true, but the fragment overwrites it whenever arguments exist.
     */
    val hideNotifAndReport = ObservableBoolean(true)

    /**
     * Pin and unpin are exclusive: with pinnable true and currentlyPinned false, canPin is true
     * and canUnpin false; with pinnable false, both are false.
     */
    val canPin = object : ObservableBoolean(currentlyPinned, pinnable) {
        override fun get(): Boolean = !currentlyPinned.get() && pinnable.get()
    }

    val canUnpin = object : ObservableBoolean(currentlyPinned, pinnable) {
        override fun get(): Boolean = currentlyPinned.get() && pinnable.get()
    }

    val canSave = object : ObservableBoolean(saved, saveable) {
        override fun get(): Boolean {
            return !saved.get() && saveable.get()
        }
    }

    /**
     * Recomputed when postType or repostable changes; postType -1 hides repost even if repostable
     * is true.
     */
    val canRepost = object : ObservableBoolean(postType, repostable) {
        override fun get(): Boolean {
            return postType.get() != -1
                    && repostable.get()
        }
    }

    /**
     * Works like pin and unpin: at most one popup row shows, and none when popupable is false.
     */
    val canTurnOnPopup = object : ObservableBoolean(popupable, currentPopup) {
        override fun get(): Boolean {
            return !currentPopup.get() && popupable.get()
        }
    }

    val canTurnOffPopup = object : ObservableBoolean(popupable, currentPopup) {
        override fun get(): Boolean {
            return currentPopup.get() && popupable.get()
        }
    }

    override fun onBusEvent(obj: Any) {
    }
}
