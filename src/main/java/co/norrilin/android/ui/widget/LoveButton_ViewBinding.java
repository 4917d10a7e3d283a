/*
 * Assigns LoveButton's icon field by id from the source view as an ImageView, and sets it back to
 * null on unbind.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class LoveButton_ViewBinding implements Unbinder {
    private LoveButton target;

    public LoveButton_ViewBinding(LoveButton target, View source) {
        this.target = target;

        target.mLoveIcon = Utils.findRequiredViewAsType(source, R.id.love_icon, "field 'mLoveIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoveButton target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoveIcon = null;
    }
}
