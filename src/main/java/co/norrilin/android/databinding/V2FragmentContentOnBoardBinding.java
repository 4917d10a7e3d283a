/*
 * Abstract binding for one onboarding page layout. The constructor stores the illustration image,
 * the description and bold title text views and the RelativeLayout root as public final fields
 * after ViewDataBinding is set up. The current ContentOnBoardViewModel is kept in mViewModel,
 * which a subclass assigns and getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;

public abstract class V2FragmentContentOnBoardBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final HappyTextView descriptionView;
    public final HappyBoldTextView titleView;
    public final RelativeLayout rootLayout;
    protected ContentOnBoardViewModel mViewModel;

    public ContentOnBoardViewModel getViewModel() {
        return mViewModel;
    }
    protected V2FragmentContentOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, HappyTextView descriptionView, HappyBoldTextView titleView, RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
