/*
 * Base type for the points screen binding: exposes three RecyclerViews and a TextFont title from
 * the layout and holds a PointsViewModel that getViewModel returns. The constructor only stores
 * the views passed in: first, second and third list, then the title.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.PointsViewModel;

public abstract class FragmentPointsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont titleFont;
    protected PointsViewModel mViewModel;

    public PointsViewModel getViewModel() {
        return mViewModel;
    }

    protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstList, androidx.recyclerview.widget.RecyclerView secondList
        , androidx.recyclerview.widget.RecyclerView thirdList, co.norrilin.android.v2.util.textfont.TextFont titleFont
    ) {
        // _localFieldCount is passed on for the subclass's observable registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleFont = titleFont;
    }
}
