/*
 * Holds the ImageView of a media item layout and requires subclasses to accept an
 * ItemMultipleMediaViewModel through setViewModel. The constructor passes the root and
 * localFieldCount to the base class before keeping the image reference.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;

public abstract class ItemMultipleMediaBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final ImageView image;

    /*
     * Constructor:
     */

    protected ItemMultipleMediaBinding(@Nullable Object bindingComponent,
                                       @NonNull View view,
                                       int localFieldCount,
                                       @NonNull ImageView image) {
        // localFieldCount is the number of observable fields the subclass may listen to; the
        // implementation passes 0.
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.image = image;
    }

    /*
     * Setters:
     */
    public abstract void setViewModel(@Nullable ItemMultipleMediaViewModel viewModel);
}
