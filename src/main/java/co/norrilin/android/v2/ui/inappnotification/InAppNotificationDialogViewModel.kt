/*
 * Holds the observable thumbnail URL, caption and video flag that the notification dialog's layout
 * binds to.
 */
package co.norrilin.android.v2.ui.inappnotification

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class InAppNotificationDialogViewModel {
    val thumbnailUrl = ObservableField<String>()
    val caption = ObservableField<String>()
    val isVideo = ObservableBoolean()
}
