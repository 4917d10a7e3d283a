/*
 * Connects item clicks on the dialog's list view to the fragment's setOnItemClick, passing only
 * the row position. unbind detaches the listener and drops both references, and it throws if
 * called a second time.
 */
package co.norrilin.android.ui.post.employee;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class EmployeesDialogFragment_ViewBinding implements Unbinder {
    private EmployeesDialogFragment target;
    private View listView;

    public EmployeesDialogFragment_ViewBinding(final EmployeesDialogFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.list, "method 'setOnItemClick'");
        this.listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.setOnItemClick(position);

            }
        });
    }

    @Override
    public void unbind() {
        EmployeesDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ((AdapterView<?>) this.listView).setOnItemClickListener(null);
        this.listView = null;
    }
}
