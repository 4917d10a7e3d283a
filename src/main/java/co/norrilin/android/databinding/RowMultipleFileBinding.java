/*
 * Base binding for a file row in a multiple-files list. It exposes the file name and size text
 * views and keeps the adapter and file view model behind getters, leaving their setters to the
 * subclass. The inflate methods create the row_multiple_file layout and return its binding. The
 * three-argument form passes the default binding component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class RowMultipleFileBinding extends ViewDataBinding {

    protected MultipleFilesAdapter mAdapter;

    public MultipleFilesAdapter getAdapter() {
        return mAdapter;
    }
    protected FileViewModel mViewModel;

    public FileViewModel getViewModel() {
        return mViewModel;
    }
    public final HappyDemiTextView fileName;
    public final HappyDemiTextView fileSize;

    /**
     * The attachment icon and layout views are accepted but not kept as fields, so only fileName
     * and fileSize can be reached from outside.
     */
    protected RowMultipleFileBinding(Object bindingComponent, View root , int localFieldCount, ImageView imgAttachFile , LinearLayout layout , HappyDemiTextView fileName , HappyDemiTextView fileSize ) {
        super(bindingComponent, root, localFieldCount);
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public static RowMultipleFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    public static RowMultipleFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal creates the view and its binding together. attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<RowMultipleFileBinding>inflateInternal(inflater, R.layout.row_multiple_file, root, attachToRoot, bindingComponent);
    }
    public abstract void setAdapter(MultipleFilesAdapter adapter);
    public abstract void setViewModel(FileViewModel viewModel);
}
