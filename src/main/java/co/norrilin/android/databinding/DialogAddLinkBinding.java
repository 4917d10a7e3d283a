/*
 * Abstract binding for an add-link dialog with one EditText. It holds two view models, the post
 * composer's and the link item's, each exposed through a getter; only the link item's setter is
 * declared here, as abstract.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel;
import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;

public abstract class DialogAddLinkBinding extends ViewDataBinding {

    @NonNull
    public final EditText linkEditText;

    /**
     * Exposed through getComposerViewModel; no setter for it is declared in this class.
     */
    protected PostComposerViewModel mComposerViewModel;

    public PostComposerViewModel getComposerViewModel() {
        return mComposerViewModel;
    }

    protected ItemAddLinkViewModel mLinkItemViewModel;

    public ItemAddLinkViewModel getLinkItemViewModel() {
        return mLinkItemViewModel;
    }

    protected DialogAddLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText linkEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkEditText = linkEditText;
    }

    /**
     * Implementations store the link item model; null is accepted.
     */
    public abstract void setLinkItemViewModel(@Nullable ItemAddLinkViewModel linkItemViewModel);
}
