/*
 * Binds one employee row holder. The constructor finds the picture and name views inside the row
 * view and stores them in the holder, and unbind later sets them back to null. unbind works once;
 * a second call throws IllegalStateException.
 */
package co.norrilin.android.ui.post.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class EmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmployeesDialogFragment.DialogListAdapter.ViewHolder target;

    public EmployeesDialogFragment$DialogListAdapter$ViewHolder_ViewBinding(EmployeesDialogFragment.DialogListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.profilePicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'profilePicture'", ImageView.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'employeeName'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeesDialogFragment.DialogListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;
        target.profilePicture = null;
        target.employeeName = null;
    }
}
