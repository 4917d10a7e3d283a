/*
 * Declares Butter Knife bindings for an employee-list dialog. An item click on the list calls
 * setOnItemClick with the row position, and each row holder gets its name and picture views bound
 * by id.
 */
package co.norrilin.android.ui.post.employee;

import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnItemClick;

import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class EmployeesDialogFragment extends RxDialogFragment {

    @OnItemClick(R.id.list)
    abstract void setOnItemClick(int position);

    /** Employee list rows; only the row holder ships. */
    static class DialogListAdapter {
        static class ViewHolder {
            @BindView(R.id.name)
            TextView employeeName;

            @BindView(R.id.picture)
            ImageView profilePicture;
        }
    }
}
