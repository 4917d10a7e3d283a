/*
 * Abstract base binding that exposes a user-list dialog's text view and recycler view to callers.
 * It also holds the UsersDialogViewModel that the concrete subclass sets and binds.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;

public abstract class DialogEmployeeBinding extends ViewDataBinding {

    // views
    public final TextView textView;
    public final RecyclerView recyclerView;
    // variables
    protected UsersDialogViewModel mUsersDialogViewModel;

    public UsersDialogViewModel getUsersDialogViewModel() {
        return mUsersDialogViewModel;
    }

    /**
     * localFieldCount sizes ViewDataBinding's table of observable registrations; the subclass
     * passes 4, one for each observed field of the view model.
     */
    protected DialogEmployeeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

}
