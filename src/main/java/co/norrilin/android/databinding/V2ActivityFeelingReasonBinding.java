/*
 * Declares the base binding for the feeling-reason screen: it exposes the icon, title and reason
 * list views and holds the FeelingReasonViewModel that the implementation's setViewModel() stores.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityFeelingReasonBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextFont titleText;
    public final RecyclerView reasonList;
    /**
     * Null until setViewModel() is called on the implementation, and read back as is by
     * getViewModel().
     */
    protected FeelingReasonViewModel mViewModel;

    public FeelingReasonViewModel getViewModel() {
        return mViewModel;
    }
    protected V2ActivityFeelingReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , co.norrilin.android.v2.util.textfont.TextFont title
        , androidx.recyclerview.widget.RecyclerView reason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.titleText = title;
        this.reasonList = reason;
    }
}
