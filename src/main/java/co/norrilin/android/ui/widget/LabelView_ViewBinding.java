/*
 * Assigns LabelView's three fields by id from the source view, casting two of them to their view
 * types, and sets all three back to null on unbind.
 */
package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class LabelView_ViewBinding implements Unbinder {
    private LabelView target;

    public LabelView_ViewBinding(LabelView target, View source) {
        this.target = target;

        // The error strings name the field being looked up, so a failed lookup reports which field
        // could not be bound.
        target.labelContainer = Utils.findRequiredView(source, R.id.container, "field 'labelContainer'");
        target.mLabelName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mLabelName'", TextView.class);
        target.imageAnnouncement = Utils.findRequiredViewAsType(source, R.id.image_announcement, "field 'imageAnnouncement'", ImageView.class);
    }

    @Override
    public void unbind() {
        LabelView target = this.target;
        // unbind works only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelContainer = null;
        target.mLabelName = null;
        target.imageAnnouncement = null;
    }
}
