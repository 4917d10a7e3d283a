/*
 * Observable fields of one key-behavior row; the adapter binds it to a row and reads its id, name
 * and description on click.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior.adapter

import androidx.databinding.ObservableField

class V2ItemKeyBehaviorListViewModel {

    val valueId = ObservableField<Int>()
    val valueName = ObservableField<String>()
    val valueDescription = ObservableField<String>()
    val valueCategory = ObservableField<String>()

}
