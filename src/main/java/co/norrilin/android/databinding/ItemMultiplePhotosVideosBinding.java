/*
 * Holds the main ImageView and the play-button ImageView of a photo or video item layout, and
 * requires subclasses to accept an ItemMultipleMediaViewModel through setViewModel. The
 * constructor hands the root and localFieldCount to the base class, then keeps both view
 * references.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;

public abstract class ItemMultiplePhotosVideosBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imagePlayButton;

    /*
     * Constructor:
     */

    protected ItemMultiplePhotosVideosBinding(@Nullable Object bindingComponent,
                                              @NonNull View view,
                                              int localFieldCount,
                                              @NonNull ImageView image,
                                              @NonNull ImageView imagePlayButton) {
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.image = image;
        // Both references are final and non-null, so a subclass must have located both views
        // before calling this constructor.
        this.imagePlayButton = imagePlayButton;
    }

    /*
     * Setters:
     */
    public abstract void setViewModel(@Nullable ItemMultipleMediaViewModel viewModel);
}
