/*
 * Connects a MentionAdapter.ViewHolder to its row view: the constructor finds the picture and name
 * views by id and stores them on the holder, and unbind drops those references again.
 */
package co.norrilin.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class MentionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MentionAdapter.ViewHolder target;

    public MentionAdapter$ViewHolder_ViewBinding(MentionAdapter.ViewHolder target, View view) {
        this.target = target;

        target.picture = Utils.findRequiredViewAsType(view, R.id.picture, "field 'picture'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        MentionAdapter.ViewHolder target = this.target;
        // A binding can be cleared once; a second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picture = null;
        target.name = null;
    }
}
