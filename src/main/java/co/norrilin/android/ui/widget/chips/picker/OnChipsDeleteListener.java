/*
 * Empty listener type taken by ChipsPickerView.setOnChipDeleteListener.
 */
package co.norrilin.android.ui.widget.chips.picker;

public interface OnChipsDeleteListener {

}
