/*
 * Abstract binding for an event-category bottom sheet with a search field and a category list,
 * holding the current EventCategoryViewModel for its subclass to bind and to write edits back to.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;

public abstract class BsdFragmentEventCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final EditTextFont searchInput;

    /**
     * Written by the subclass's setViewModel and read both by its text listener and by its binding
     * pass; may be null.
     */
    protected EventCategoryViewModel mViewModel;

    public EventCategoryViewModel getViewModel() {
        return mViewModel;
    }

    protected BsdFragmentEventCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextFont searchInput, RecyclerView categoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.categoryList = categoryList;
    }
}
