/*
 * Base binding for a media row in a multiple-media list. It exposes the image, thumbnail,
 * remove-button and progress views and keeps the adapter and item view model behind getters,
 * leaving their setters to the subclass. The inflate methods create the row_multiple_media layout
 * and return its binding. The three-argument form passes the default binding component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapter;
import co.norrilin.android.v2.ui.feed.composer.MultipleMediaAdapterViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class RowMultipleMediaBinding extends ViewDataBinding {

    protected MultipleMediaAdapter mAdapter;

    public MultipleMediaAdapter getAdapter() {
        return mAdapter;
    }
    protected MultipleMediaAdapterViewModel mViewModel;

    public MultipleMediaAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public final ImageView image;
    public final ImageView thumbnail;
    public final ImageView removeButton;
    public final ProgressBar progress;

    /**
     * All four views are stored as given. The subclass decides which inflated view fills each
     * parameter.
     */
    protected RowMultipleMediaBinding(Object bindingComponent, View root , int localFieldCount, ImageView image , ImageView thumbnail , ImageView removeButton , ProgressBar progress ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.thumbnail = thumbnail;
        this.removeButton = removeButton;
        this.progress = progress;
    }

    public static RowMultipleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static RowMultipleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The type argument fixes the return type. inflateInternal builds the view and its
        // binding, and adds the view to root only when attachToRoot is true.
        return ViewDataBinding.<RowMultipleMediaBinding>inflateInternal(inflater, R.layout.row_multiple_media, root, attachToRoot, bindingComponent);
    }
    public abstract void setAdapter(MultipleMediaAdapter adapter);
    public abstract void setViewModel(MultipleMediaAdapterViewModel viewModel);
}
