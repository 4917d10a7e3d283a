/*
 * Fills a spinner with string items through an ArrayAdapter, optionally selects an item by index
 * and by value, and forwards each selected string to a StringListener. A null item list yields an
 * empty adapter and skips both selections.
 */
package co.norrilin.android.v2.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.AdapterViewBindingAdapter

import co.norrilin.android.v2.util.listener.StringListener

object SpinnerBinding {
    @JvmStatic
    fun setSpinnerItem(
        spinner: AppCompatSpinner, items: ArrayList<String>?,
        listener: StringListener?,
        position: Int?,
        value: String?
    ) {
        val adapter = ArrayAdapter<String>(
            spinner.context,
            android.R.layout.simple_spinner_dropdown_item,
            items ?: arrayListOf()
        )
        spinner.adapter = adapter
        if (position != null && items != null) {
            spinner.setSelection(position)
        }
        // Runs after the index selection, so a nonblank value replaces the chosen position.
        if (value != null && value.isNotBlank() && items != null) {
            spinner.setSelection(adapter.getPosition(value))
        }

        spinner.onItemSelectedListener =
            AdapterViewBindingAdapter.OnItemSelectedComponentListener(object :
                AdapterViewBindingAdapter.OnItemSelected {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    selectedView: View?,
                    position: Int,
                    id: Long
                ) {
                    // The adapter was built from this same list, so the position indexes it
                    // directly; with null items or a null listener nothing is sent.
                    items?.get(position)?.let { listener?.onString(it) }
                }
            }, object :
                AdapterViewBindingAdapter.OnNothingSelected {
                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }, object : InverseBindingListener {
                override fun onChange() {
                }
            })
    }
}
