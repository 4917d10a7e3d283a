/*
 * Abstract holder for a pending-group-member row. It has public fields for the accept and reject
 * buttons, the avatar image and the subtitle text, plus the ItemGroupPendingViewModel a subclass
 * binds. Its static inflate methods build an instance from the v2_row_group_pending layout, using
 * either the default binding component or one the caller supplies.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupPendingViewModel;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.culture.fsconnect.R;

public abstract class V2RowGroupPendingBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final Button rejectButton;
    public final ImageView avatarImage;
    public final HappyDemiTextView subtitleText;
    protected ItemGroupPendingViewModel mModel;

    public ItemGroupPendingViewModel getModel() {
        return mModel;
    }

    /**
     * Views are stored as given; the subclass decides which mapped slot fills each one.
     */
    protected V2RowGroupPendingBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button acceptButton, final Button rejectButton, final ImageView avatarImage, final HappyDemiTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    public static V2RowGroupPendingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses whatever default DataBindingComponent DataBindingUtil holds when this is called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V2RowGroupPendingBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding as this type, so the layout must produce a binding of this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.v2_row_group_pending, root, attachToRoot, component);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(final ItemGroupPendingViewModel model);
}
