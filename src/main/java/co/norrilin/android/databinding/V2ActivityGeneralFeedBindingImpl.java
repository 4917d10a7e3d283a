/*
 * Binds the general feed screen to a GeneralFeedViewModel. The only bound value is the FAB's
 * visibility, which follows the view model's canPost flag, and the included main menu is refreshed
 * at the end of each pass. Setting the view model, a change to the canPost flag or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits and writes the
 * FAB only when one of those bits is set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;

public class V2ActivityGeneralFeedBindingImpl extends V2ActivityGeneralFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Six slots: the root in slot 0 includes the main menu in slot 2, the FAB sits in slot 1,
        // and the toolbar, tab layout and pager are found by id in slots 3, 4 and 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"v2_include_fab_main_menu"}, new int[] {2}, new int[] {R.layout.v2_include_fab_main_menu});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tab, 4);
        viewIds.put(R.id.pager, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 main menu include, 0x2 canPost flag, 0x4 view model, 0x8 invalidateAll; 0x10 and
     * 0x20 are only set on the local copy during a pass.
     */
    private long dirtyFlags = -1L;

    public V2ActivityGeneralFeedBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIds));
    }
    private V2ActivityGeneralFeedBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local slots, 0 for the main menu include and 1 for the canPost flag, matching the
        // cases in onFieldChange.
        super(component, root, 2
                , (FabImageView) bindings[1]
                , (V2IncludeFabMainMenuBinding) bindings[2]
                , (ViewPager) bindings[5]
                , (TabLayout) bindings[4]
                , (Toolbar) bindings[3]
        );
        this.fab.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mainMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        mainMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int b, Object o, int i) {
        switch (b) {
            case 0 :
                return onMainMenuChanged((V2IncludeFabMainMenuBinding) o, i);
            case 1 :
                return onObservableFlagChanged((ObservableBoolean) o, i);
        }
        return false;
    }
    private boolean onMainMenuChanged(V2IncludeFabMainMenuBinding mainMenu, int fieldId) {
        // 0x1 lies outside the 0xe mask, so a change inside the main menu does not rewrite the
        // FAB; only executeBindingsOn refreshes the include.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableFlagChanged(ObservableBoolean ObservableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11, the id setViewModel announces, is accepted; any other id returns false and
        // sets nothing.
        if (11 == variableId) {
            setViewModel((GeneralFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GeneralFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableFlag = null;
        GeneralFeedViewModel viewModel = mViewModel;
        boolean fabVisible = false;
        int fabVisibility = 0;

        // 0xe covers canPost, the view model and invalidateAll. A null view model or flag leaves
        // fabVisible false, so the first pass after construction hides the FAB until a view model
        // with canPost true is set.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCanPost()
                    observableFlag = viewModel.getCanPost();
                }
                // Re-points slot 1 at the current view model's flag, or drops it when there is
                // none, so later canPost changes reach onObservableFlagChanged.
                updateRegistration(1, observableFlag);


                if (observableFlag != null) {
                    // read viewModel.getCanPost().get()
                    fabVisible = observableFlag.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(fabVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.getCanPost().get() ? View.VISIBLE : View.GONE
            fabVisibility = ((fabVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.fab.setVisibility(fabVisibility);
        }
        // Runs on every pass, including passes caused only by a main menu change.
        executeBindingsOn(mainMenuBinding);
    }
}
