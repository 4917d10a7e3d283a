package co.norrilin.android.ui.widget.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.norrilin.android.ui.HappyUi;

/**
 * Text in the app's bold font; the platform font stays when the font asset could not be loaded.
 */
public class HappyBoldTextView extends AppCompatTextView {

    public HappyBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (HappyUi.getInstance().getBoldTypeface() != null) {
            setTypeface(HappyUi.getInstance().getBoldTypeface());
        }
    }
}
