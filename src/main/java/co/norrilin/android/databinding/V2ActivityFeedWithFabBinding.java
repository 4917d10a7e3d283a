/*
 * Declares the base binding for a feed screen with a floating action button, exposing the fab and
 * the included main-menu binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.FabImageView;

public abstract class V2ActivityFeedWithFabBinding extends ViewDataBinding {
    public final FabImageView fab;
    public final V2IncludeFabMainMenuBinding includeFabMainMenu;
    protected V2ActivityFeedWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , FabImageView fab
        , V2IncludeFabMainMenuBinding includeMainMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.includeFabMainMenu = includeMainMenu;
        // Registers the included menu binding as contained in this one, so the data binding
        // library treats it as this binding's child.
        setContainedBinding(includeMainMenu);
    }
}
