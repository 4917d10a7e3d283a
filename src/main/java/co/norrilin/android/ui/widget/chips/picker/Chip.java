package co.norrilin.android.ui.widget.chips.picker;

/**
 * One selectable chip: its key and label, its colours and its checked state.
 */
public class Chip {
	public String key;
	public String label;
	public String iconText;
	public boolean checked;
	public int textColor;
	public int iconColor;
	public int backgroundColorRes;
	public int checkedBackgroundColorRes;
	public float cornerRadius;

	public String getIcon() {
		return iconText;
	}
}
