/*
 * Exposes the image, TextFont title and RelativeLayout root of a quiz option item, along with the
 * ItemPopupQuizOptionViewModel last given to the binding. Subclasses supply the three views
 * through the constructor and must implement setViewModel; the implementation stores the model
 * there in mModel, which getModel returns.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.popupquiz.item.question.option.ItemPopupQuizOptionViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class ItemPopupQuizOptionBinding extends ViewDataBinding  {

    /*
     * Views:
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextFont title;
    @NonNull
    public final RelativeLayout rootLayout;

    /*
     * View Model:
     */
    @Nullable
    protected ItemPopupQuizOptionViewModel mModel;

    /**
     * Returns null until setViewModel has stored a model.
     */
    public ItemPopupQuizOptionViewModel getModel() {
        return mModel;
    }

    /*
     * Constructor:
     */

    protected ItemPopupQuizOptionBinding(@Nullable Object bindingComponent,
                                         @NonNull View view,
                                         int localFieldCount,
                                         @NonNull ImageView image,
                                         @NonNull TextFont title,
                                         @NonNull RelativeLayout rootLayout) {
        // The implementation passes 0 here, as it registers no observable fields.
        super(bindingComponent, view, localFieldCount);

        /*
         * Mapping bindings:
         */

        this.image = image;
        this.title = title;
        // The root comes from binding slot 0 in the implementation.
        this.rootLayout = rootLayout;
    }

    /*
     * Setters:
     */
    public abstract void setViewModel(@Nullable ItemPopupQuizOptionViewModel viewModel);
}
