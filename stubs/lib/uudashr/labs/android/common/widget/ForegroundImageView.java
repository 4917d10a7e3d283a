// Stand-in for uudashr.labs.android.common, which Maven Central does not serve.
package uudashr.labs.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with a foreground drawn over the picture (android:foreground, which views
 * support since API 23).
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
