/*
 * Converts dp to whole pixels with the screen density, rounding to the nearest pixel.
 */
package co.norrilin.android.ui.widget.chips.picker;

import android.content.Context;

public class Utils {

	public static int dpToPx(Context context, float dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
