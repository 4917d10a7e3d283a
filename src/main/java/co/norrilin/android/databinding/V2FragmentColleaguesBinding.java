/*
 * Abstract binding for a search screen layout. It holds the search EditTextFont and the results
 * RecyclerView as public final fields and keeps the current ListColleaguesViewModel in mViewModel,
 * which a subclass assigns and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;

public abstract class V2FragmentColleaguesBinding extends ViewDataBinding {
    public final EditTextFont searchEditText;
    public final RecyclerView recyclerView;
    protected ListColleaguesViewModel mViewModel;

    public ListColleaguesViewModel getViewModel() {
        return mViewModel;
    }
    protected V2FragmentColleaguesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditTextFont searchEditText, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
    }
}
