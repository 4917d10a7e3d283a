/*
 * Receives the tapped chip and its zero-based position.
 */
package co.norrilin.android.ui.widget.chips.picker;

public interface OnChipsClickListener {
	void onChipClick(Chip chip, int position);
}
