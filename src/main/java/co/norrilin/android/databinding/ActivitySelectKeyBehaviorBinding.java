/*
 * Abstract binding for a key-behaviour selection screen. It holds the container, image, list and
 * three text views taken from the inflated layout, along with the current
 * SelectKeyBehaviourViewModel, which a subclass supplies through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySelectKeyBehaviorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView valueTextView;

    /**
     * Returned as is by getViewModel and may be null; the subclass writes it in setViewModel and
     * reads it during each binding pass.
     */
    protected SelectKeyBehaviourViewModel mViewModel;

    public SelectKeyBehaviourViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Views arrive already resolved by the subclass and are kept as final fields; _localFieldCount
     * is the number of observable slots the subclass tracks.
     */
    protected ActivitySelectKeyBehaviorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, RoundedImageView imageView, RecyclerView listView, ProgressBar loading, TextView emptyTextView, TextView valueTextView, TextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.emptyTextView = emptyTextView;
        this.valueTextView = valueTextView;
        this.labelTextView = labelTextView;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable SelectKeyBehaviourViewModel viewModel);
}
