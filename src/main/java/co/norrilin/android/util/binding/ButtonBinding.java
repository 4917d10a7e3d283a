/*
 * Lets a binding set a SharePostingButton's active state from a boolean value.
 */
package co.norrilin.android.util.binding;

import co.norrilin.android.ui.widget.SharePostingButton;

public class ButtonBinding {
    public static void bindIsActive(SharePostingButton button, boolean value) {
        button.setIsActive(value);
    }
}
