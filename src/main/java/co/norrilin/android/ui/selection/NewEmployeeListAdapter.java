package co.norrilin.android.ui.selection;

import android.content.Context;

import co.norrilin.android.ui.EmployeeListAdapter;
import co.norrilin.android.viewmodel.UserViewModel;

/**
 * The people of a pick-one list, one employee row each; pages are appended until a new search
 * clears them.
 */
public class NewEmployeeListAdapter extends EmployeeListAdapter {

    public NewEmployeeListAdapter(Context context) {
        super(context);
    }

    @Override
    public UserViewModel getItem(int position) {
        return (UserViewModel) super.getItem(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
