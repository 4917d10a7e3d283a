/*
 * Holds the bindable text and selected flag for one label item; selection starts false.
 */
package co.norrilin.android.v2.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemLabelV2ViewModel
{

    val text: ObservableField<String> = ObservableField()
    val selected : ObservableBoolean = ObservableBoolean(false)

}
