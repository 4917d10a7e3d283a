/*
 * Holds the remove button, user image and user name views of a selected-user item for callers and
 * subclasses, and declares no model variable. The constructor hands the root and localFieldCount
 * to the base class, then stores the three views.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserSelectedBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userName;

    /*
     * Constructor:
     */

    protected ItemUserSelectedBinding(@Nullable Object bindingComponent,
                                      @NonNull View view,
                                      int localFieldCount,
                                      @NonNull ImageView removeButton,
                                      @NonNull ImageView userImage,
                                      @NonNull TextView userName) {
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.removeButton = removeButton;
        // The implementation supplies userImage from slot 1 and removeButton from slot 2, the
        // reverse of the parameter order.
        this.userImage = userImage;
        this.userName = userName;
    }
}
