package co.norrilin.android.ui.post.employee;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.culture.fsconnect.R;

/**
 * These fields are filled by the matching _ViewBinding class and nulled again on unbind.
 */
class EmployeesDialogFragment$DialogListAdapter$ViewHolder {
    @BindView(R.id.name)
    TextView employeeName;

    @BindView(R.id.picture)
    ImageView profilePicture;
}
