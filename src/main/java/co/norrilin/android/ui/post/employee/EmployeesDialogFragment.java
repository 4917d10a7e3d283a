package co.norrilin.android.ui.post.employee;

import butterknife.OnItemClick;

import co.norrilin.culture.fsconnect.R;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class EmployeesDialogFragment extends RxDialogFragment {

    /**
     * Receives only the tapped row's position; the generated binding drops the view and id.
     */
    @OnItemClick(R.id.list)
    abstract void setOnItemClick(int position);
}
