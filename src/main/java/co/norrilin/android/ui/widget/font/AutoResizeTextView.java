package co.norrilin.android.ui.widget.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/**
 * Text that shrinks to fit its bounds, e.g. a long feeling reason on a sticker.
 */
public class AutoResizeTextView extends HappyTextView {

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
