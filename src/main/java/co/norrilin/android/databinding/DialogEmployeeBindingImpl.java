/*
 * Binds a dialog that lists users in a recycler view inside a swipe-refresh layout to one
 * UsersDialogViewModel. The view model's four observables (color, users, type and refreshing) each
 * get a slot and a dirty bit; replacing the view model sets 0x10 and a full invalidation sets
 * 0x20. Setters and change callbacks only mark bits and request a rebind. executeBindings reads
 * the marked values and re-registers their observers. It then pushes the text color, title,
 * refreshing state, refresh colors and listener, and the user list to the views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;

public class DialogEmployeeBindingImpl extends DialogEmployeeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView mboundView0;
    /**
     * Receives the view model's type string as its text.
     */
    private final TextView titleView;
    private final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * All bits are set until invalidateAll replaces the mask with 0x20, so a pass is pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public DialogEmployeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots, matching the private constructor's casts: 0 is the CardView root, 1 the
        // title, 2 the swipe-refresh layout, 3 the recycler view, 4 textView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered as in onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[4], (RecyclerView) bindings[3]);
        this.textView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, a bit included in every mask of executeBindings, so a full pass
            // refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and is ignored.
        if (11 == variableId) {
            setUsersDialogViewModel((UsersDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUsersDialogViewModel(UsersDialogViewModel UsersDialogViewModel) {
        this.mUsersDialogViewModel = UsersDialogViewModel;
        synchronized(this) {
            // 0x10 is part of every mask below, so swapping the view model re-reads all of its
            // values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is color, 1 users, 2 type, 3
        // refreshing. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUsersDialogViewModelColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeUsersDialogViewModelUsers((ObservableArrayList<ItemUserV2ViewModel>) object, fieldId);
            case 2 :
                return onChangeUsersDialogViewModelType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUsersDialogViewModelRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsersDialogViewModelColor(ObservableField<Integer> UsersDialogViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsersDialogViewModelUsers(ObservableArrayList<ItemUserV2ViewModel> UsersDialogViewModelUsers, int fieldId) {
        // A change to the users list reported with fieldId 0 sets 0x2, so the list is handed to
        // bindUsers again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsersDialogViewModelType(ObservableField<String> UsersDialogViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsersDialogViewModelRefreshing(ObservableBoolean UsersDialogViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes during the pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // usersDialogViewModel.getColor()
        ObservableField<Integer> usersDialogViewModelColor = null;
        // usersDialogViewModel
        UsersDialogViewModel usersDialogViewModel = this.mUsersDialogViewModel;
        // usersDialogViewModel.getRefreshing()
        ObservableBoolean usersDialogViewModelRefreshing = null;
        // usersDialogViewModel.getRefreshing().get()
        boolean usersDialogViewModelRefreshingGet = false;
        // usersDialogViewModel.getType()
        ObservableField<String> usersDialogViewModelType = null;
        // usersDialogViewModel.getUsers()
        ObservableArrayList<ItemUserV2ViewModel> usersDialogViewModelUsers = null;
        // usersDialogViewModel.getColors()
        int[] usersDialogViewModelColors = null;
        // usersDialogViewModel.getType().get()
        String usersDialogViewModelTypeGet = null;
        // usersDialogViewModel.getColor().get()
        int usersDialogViewModelColorGet = 0;
        // usersDialogViewModel.getColor().get()
        Integer usersDialogViewModelColorInt1 = null;
        // usersDialogViewModel.getRefreshListener()
        SwipeRefreshLayout.OnRefreshListener usersDialogViewModelRefreshListener = null;

        // 0x3f covers all six bits; every later mask is a subset of it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The refresh listener and colors array are read without an observer. They follow only
            // 0x10 or 0x20, so if they change inside the same view model the views keep the old
            // values until the view model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0 && usersDialogViewModel != null) {
                // read usersDialogViewModel.getRefreshListener()
                usersDialogViewModelRefreshListener = usersDialogViewModel.getRefreshListener();
                // read usersDialogViewModel.getColors()
                usersDialogViewModelColors = usersDialogViewModel.getColors();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (usersDialogViewModel != null) {
                    usersDialogViewModelColor = usersDialogViewModel.getColor();
                }
                // Moves slot 0's observer to the current color field; with null it just drops the
                // old one.
                updateRegistration(0, usersDialogViewModelColor);

                if (usersDialogViewModelColor != null) {
                    // read usersDialogViewModel.getColor().get()
                    usersDialogViewModelColorInt1 = usersDialogViewModelColor.get();
                }

                // safeUnbox maps a null Integer to 0, so with no view model or color, setTextColor
                // gets 0, which is fully transparent ARGB.
                usersDialogViewModelColorGet = ViewDataBinding.safeUnbox(usersDialogViewModelColorInt1);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (usersDialogViewModel != null) {
                    usersDialogViewModelUsers = usersDialogViewModel.getUsers();
                }
                // The list is observed but not read here; the same instance is passed to bindUsers
                // below.
                updateRegistration(1, usersDialogViewModelUsers);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (usersDialogViewModel != null) {
                    usersDialogViewModelType = usersDialogViewModel.getType();
                }
                updateRegistration(2, usersDialogViewModelType);

                // A missing view model or type field leaves the title text null.
                if (usersDialogViewModelType != null) {
                    // read usersDialogViewModel.getType().get()
                    usersDialogViewModelTypeGet = usersDialogViewModelType.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (usersDialogViewModel != null) {
                    usersDialogViewModelRefreshing = usersDialogViewModel.getRefreshing();
                }
                updateRegistration(3, usersDialogViewModelRefreshing);

                // A missing flag leaves false, so the refresh indicator is switched off.
                if (usersDialogViewModelRefreshing != null) {
                    // read usersDialogViewModel.getRefreshing().get()
                    usersDialogViewModelRefreshingGet = usersDialogViewModelRefreshing.get();
                }
            }
        }
        // View writes come after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x31L) != 0) {
            this.textView.setTextColor(usersDialogViewModelColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, usersDialogViewModelTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.swipeRefreshLayout.setRefreshing(usersDialogViewModelRefreshingGet);
        }
        // Colors and listener are bound together only when the view model changes or everything is
        // invalidated; a null view model passes null for both.
        if ((dirtyFlags & 0x30L) != 0) {
            SwipeRefreshBinding.bindColors(this.swipeRefreshLayout, usersDialogViewModelColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, usersDialogViewModelRefreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // bindUsers receives the current list, which is null when there is no view model.
            AdapterBinding.bindUsers(this.recyclerView, usersDialogViewModelUsers);
        }
    }

    /* flag mapping
        0x1L: usersDialogViewModel.color
        0x2L: usersDialogViewModel.users
        0x4L: usersDialogViewModel.type
        0x8L: usersDialogViewModel.refreshing
        0x10L: usersDialogViewModel
        0x20L: invalidate all
    flag mapping end*/
}
