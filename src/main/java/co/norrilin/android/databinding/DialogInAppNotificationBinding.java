/*
 * Abstract base binding for an in-app notification dialog that exposes its button, image view and
 * caption view to callers. It also stores the InAppNotificationDialogViewModel; the setter is left
 * abstract for the concrete subclass, which uses it to trigger binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class DialogInAppNotificationBinding extends ViewDataBinding {

    // views
    public final Button button;
    public final ImageView imageView;
    public final TextFont textFont;
    // variables
    protected InAppNotificationDialogViewModel mInAppNotificationViewModel;

    protected DialogInAppNotificationBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ImageView imageView
        , TextFont textFont
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.textFont = textFont;
    }

    /**
     * DialogInAppNotificationBindingImpl stores the argument in mInAppNotificationViewModel, marks
     * it dirty with 0x8 and requests a rebind.
     */
    public abstract void setInAppNotificationViewModel(InAppNotificationDialogViewModel inAppNotificationViewModel);

    public InAppNotificationDialogViewModel getInAppNotificationViewModel() {
        return mInAppNotificationViewModel;
    }

}
