/*
 * Concrete two-way binding between a ListColleaguesViewModel and three views: a search field, a
 * SwipeRefreshLayout and a RecyclerView. The view model's search text, item list and refreshing
 * flag are registered as observed fields 0, 1 and 2. A change to any of them, a new view model or
 * invalidateAll each sets its own dirty bit and requests a rebind. executeBindings then updates
 * only the views whose inputs are dirty. Meanwhile the inverse listener sends typed text back into
 * the view model's search text field, which closes the two-way loop.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;

public class V2FragmentColleaguesBindingImpl extends V2FragmentColleaguesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    /**
     * The SwipeRefreshLayout in slot 2, which receives the refresh colours, the listener and the
     * refreshing state.
     */
    private final SwipeRefreshLayout mboundView2;
    // Writes the text typed into the search field back into viewModel.searchText
        private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text as a String each time the text changes.
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
                ListColleaguesViewModel viewModel = V2FragmentColleaguesBindingImpl.this.mViewModel;
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // If there is no view model or no search text field yet, the typed text is dropped
                // instead of stored.
                if (viewModelJavaLangObjectNull) {

                    viewModelSearchText = viewModel.getSearchText();

                    boolean viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                    if (viewModelSearchTextJavaLangObjectNull) {

                        viewModelSearchText.set((java.lang.String) callbackArg_0);
                    }
                }
            }
        };

    public V2FragmentColleaguesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2FragmentColleaguesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: search text (0), item list (1) and refreshing flag (2). The casts
        // take slots 1 and 3 of the four slots filled by mapBindings.
        super(bindingComponent, root, 3
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.searchEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 search text, 0x2 list, 0x4 refreshing, 0x8 view model and
                // 0x10 full invalidation. Only 0x10 installs the hint and text watcher below.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x8. executeBindings includes this bit in every group mask, so a new
            // view model causes all of its fields to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeColleaguesList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel>) object, fieldId);
            case 2 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColleaguesList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel> ViewModelColleaguesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListColleaguesViewModel viewModel = this.mViewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
        int[] viewModelRefreshColors;
        String viewModelSearchTextGet;
        ObservableArrayList<ItemColleaguesViewModel> colleaguesList;
        boolean viewModelRefreshingGet;

        // Mask 0x1f covers every bit. If none is set, all locals fall back to null or false and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listener and colours depend only on the view model (0x8) or a full invalidation
            // (0x10), which together make mask 0x18. A field change alone therefore never fetches
            // them again.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.getRefreshListener();
                viewModelRefreshColors = viewModel.getColors();
            } else {
                viewModelOnRefreshListener = null;
                viewModelRefreshColors = null;
            }
            // Mask 0x19 adds the search text bit. For example, typing that updates the field sets
            // 0x1, so only this block and the setText below run.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                // Registering again on each pass moves observation to the field of the current
                // view model, or drops it when that field is null.
                updateRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.get();
                } else {
                    viewModelSearchTextGet = null;
                }
            } else {
                viewModelSearchTextGet = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    colleaguesList = viewModel.getItems();
                } else {
                    colleaguesList = null;
                }
                updateRegistration(1, colleaguesList);
            } else {
                colleaguesList = null;
            }
            // Example: the refreshing flag flips, so bit 0x4 is set. Only mask 0x1c matches, and
            // the one resulting view call is setRefreshing.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                } else {
                    // A missing flag or view model gives false, so the refresh indicator is
                    // switched off.
                    viewModelRefreshingGet = false;
                }
            } else {
                viewModelRefreshingGet = false;
            }
        } else {
            viewModelOnRefreshListener = null;
            viewModelRefreshColors = null;
            viewModelSearchTextGet = null;
            colleaguesList = null;
            viewModelRefreshingGet = false;
        }
        // Runs only when bit 0x10 is set, as on the first bind after the constructor's
        // invalidateAll. The hint and text watcher are therefore not reapplied on each field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.searchEditText.setHint("Search");
            EditTextBinding.setHintText(this.searchEditText, "Search");
            // Installs the inverse listener as the field's text watcher. Without it, typed text
            // never reaches the view model's search text.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the view model's text into the field. This also runs after the inverse
            // listener stores typed text, because that store sets bit 0x1 through
            // onChangeSearchText.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            SwipeRefreshBinding.bindColors(this.mboundView2, viewModelRefreshColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView2, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When no view model is set, the null list is passed straight to bindColleagues.
            AdapterBinding.bindColleagues(this.recyclerView, colleaguesList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
