/*
 * Binds the single sticker ImageView of a StickerGridAdapter.ViewHolder from its row view and
 * clears it on unbind. Unbinding a second time throws IllegalStateException.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class StickerGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StickerGridAdapter.ViewHolder target;

    public StickerGridAdapter$ViewHolder_ViewBinding(StickerGridAdapter.ViewHolder target, View view) {
        this.target = target;

        // Throws when the row layout has no view with this id, or when that view is not an
        // ImageView.
        target.stickerIcon = Utils.findRequiredViewAsType(view, R.id.sticker, "field 'stickerIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerGridAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.stickerIcon = null;
        }
    }
}
