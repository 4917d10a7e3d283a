/*
 * Fills a ProfileActivitiesViewHolder's label and count fields from its row view, and clears them
 * again on unbind, which may run only once.
 */
package co.norrilin.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class ProfileActivitiesAdapter$ProfileActivitiesViewHolder_ViewBinding implements Unbinder {
    private ProfileActivitiesAdapter.ProfileActivitiesViewHolder target;

    public ProfileActivitiesAdapter$ProfileActivitiesViewHolder_ViewBinding(
            ProfileActivitiesAdapter.ProfileActivitiesViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row layout lacks either id or holds something other
        // than a TextView under it.
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivitiesAdapter.ProfileActivitiesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabel = null;
        target.mCount = null;
    }
}
