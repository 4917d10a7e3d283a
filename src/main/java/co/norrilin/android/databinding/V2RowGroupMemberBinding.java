/*
 * Abstract holder for a group-member row. It exposes the container, the avatar image and three
 * TextFont views as public fields, along with the ItemGroupMembersViewModel that a subclass binds.
 * The subclass decides how the model's values reach these views.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupMembersViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2RowGroupMemberBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextFont titleText;
    public final TextFont subtitleText;
    public final ImageView avatarImage;
    public final TextFont statusText;
    protected ItemGroupMembersViewModel mModel;

    public ItemGroupMembersViewModel getModel() {
        return mModel;
    }

    /**
     * Views are stored as given, and the caller picks which mapped view fills each parameter, so
     * the argument order must match its mapping.
     */
    protected V2RowGroupMemberBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout container, final TextFont titleText, final TextFont subtitleText, final ImageView avatarImage, final TextFont statusText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }

    public abstract void setModel(final ItemGroupMembersViewModel model);
}
