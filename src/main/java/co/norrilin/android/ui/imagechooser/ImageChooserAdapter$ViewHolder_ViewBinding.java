/*
 * Binds an image tile's ImageView into a ViewHolder, failing if the id is missing, and clears it
 * again on unbind.
 */
package co.norrilin.android.ui.imagechooser;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ImageChooserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageChooserAdapter.ViewHolder target;

    public ImageChooserAdapter$ViewHolder_ViewBinding(ImageChooserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageChooserAdapter.ViewHolder target = this.target;
        // A repeated unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
    }
}
