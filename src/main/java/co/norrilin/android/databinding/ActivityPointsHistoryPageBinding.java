/*
 * Abstract base for the points-history binding that holds the PointsHistoryViewModel; a subclass
 * assigns mViewModel in its setViewModel, and getViewModel returns it, null until then.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;

public abstract class ActivityPointsHistoryPageBinding extends ViewDataBinding {

    protected PointsHistoryViewModel mViewModel;

    public PointsHistoryViewModel getViewModel() {
        return mViewModel;
    }

    protected ActivityPointsHistoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
