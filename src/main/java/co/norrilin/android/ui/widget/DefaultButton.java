/*
 * An AppCompatButton with no behaviour of its own, built only through the constructor layout
 * inflation uses.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's plain button.
 */
public class DefaultButton extends AppCompatButton {

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
