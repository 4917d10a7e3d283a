/*
 * Holds the bindable fields of one notification row; ListActivitiesViewModel fills them, and on a
 * click the adapter reads them and then sets seen.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemActivityViewModel {
    val id = ObservableField<Int>()
    val resourceType = ObservableField<String>()
    val resourceId = ObservableField<Int>()
    val resourceStatus = ObservableField<String>()
    val notificationType = ObservableField<String>()
    val notificationIcon = ObservableField<Int>()
    val actorName = ObservableField<String>()
    val actorPicture = ObservableField<String>()
    val message = ObservableField<CharSequence>()
    val date = ObservableField<CharSequence>()
    val seen = ObservableBoolean()
}
