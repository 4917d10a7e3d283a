/*
 * A ScrollView with no behaviour of its own, built only through the constructor layout inflation
 * uses.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll container of the skill picker.
 */
public class DetectEndScrollView extends ScrollView {

    public DetectEndScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
