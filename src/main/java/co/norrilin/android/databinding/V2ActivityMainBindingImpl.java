/*
 * Binds the main screen to a MainViewModel. The floating button's tint follows the view model's
 * color string and its visibility follows an observable boolean, while the toolbar and action
 * layout both send clicks to the view model. Three included layouts (bottom navigation, floating
 * menu and dropdown) receive the same view model. They are invalidated, checked for pending work
 * and executed together with this binding. Changes set bits in mDirtyFlags under the lock, and
 * executeBindings applies only the parts whose bits are set, then runs the included bindings' own
 * passes.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityMainBindingImpl extends V2ActivityMainBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the binding array. The entry for index 0 places the floating menu and
        // dropdown layouts in slots 6 and 7, and the entry for index 3 places the bottom
        // navigation layout in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"v2_include_fab_main_menu", "home_dropdown"}
            , new int[] {6, 7}
            , new int[] { co.norrilin.culture.fsconnect.R.layout.v2_include_fab_main_menu,
                co.norrilin.culture.fsconnect.R.layout.home_dropdown});
        sIncludes.setIncludes(3
            , new String[] {"layout_bottom_home_navigation"}
            , new int[] {5}
            , new int[] {co.norrilin.culture.fsconnect.R.layout.layout_bottom_home_navigation});
        // Ids of views with no binding expression, mapped to array slots 8 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.frame_root, 8);
        sViewsWithIds.put(R.id.frame_main_toolbar, 9);
        sViewsWithIds.put(R.id.image_action_title, 10);
        sViewsWithIds.put(R.id.toolbar_shadow, 11);
        sViewsWithIds.put(R.id.frame_onboarding_toolbar, 12);
        sViewsWithIds.put(R.id.flContent, 13);
        sViewsWithIds.put(R.id.frame_onboarding_navbar, 14);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // included layouts
    private final co.norrilin.android.databinding.V2IncludeFabMainMenuBinding fabMainMenu;
    private final co.norrilin.android.databinding.HomeDropdownBinding homeDropdown;
    // listeners
    private final View.OnClickListener actionLayoutClickListener;
    private final View.OnClickListener toolbarClickListener;


    public V2ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private V2ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 the color field, 1 the visibility boolean, 2 the
        // bottom navigation binding. Array slots map onto the parent's parameters by index; for
        // example, slot 3 is the content frame that holds the included bottom navigation.
        super(bindingComponent, root, 3
            , (co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding) bindings[5]
            , (co.norrilin.android.ui.widget.FabImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.fab.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fabMainMenu = (co.norrilin.android.databinding.V2IncludeFabMainMenuBinding) bindings[6];
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.fabMainMenu);
        this.homeDropdown = (co.norrilin.android.databinding.HomeDropdownBinding) bindings[7];
        setContainedBinding(this.homeDropdown);
        this.actionLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        actionLayoutClickListener = new OnClickListener(this, 2);
        // Id 1 belongs to the toolbar and id 2 to the action layout; handleClick sends both to
        // onDrawerClick.
        toolbarClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets this binding's flags to the full-refresh bit 0x10 and invalidates each included
     * binding too, so one call schedules a complete pass across all four bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        this.bottomNavigation.invalidateAll();
        this.fabMainMenu.invalidateAll();
        this.homeDropdown.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding has dirty flags, checking this
     * binding first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        if (fabMainMenu.hasPendingBindings()) {
            return true;
        }
        if (homeDropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 is handled, as a MainViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask that reads the view model. A new view model therefore re-registers
     * both observable slots and is handed to the included bindings in the next pass.
     */
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomNavigationFlag((co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, and other ids are ignored. The next two
     * methods do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeColorFlag(androidx.databinding.ObservableField<java.lang.String> viewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavigationFlag(co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding BottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read when the click happens, so no rebind is needed after setViewModel;
     * without a view model the click is dropped. Both source ids lead to onDrawerClick.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDrawerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDrawerClick();
                }
                break;
            }
        }
    }

    /**
     * Bits: 0x1 color, 0x2 visibility boolean, 0x4 bottom navigation, 0x8 view model, 0x10 full
     * refresh. Flags are copied and cleared under the lock, so changes made during the pass set
     * new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel.fabColor.get()
        java.lang.String viewModelColor = null;
        // viewModel.fabColor
        androidx.databinding.ObservableField<java.lang.String> viewModelColor1 = null;
        // Color.parseColor(viewModel.fabColor.get())
        int viewModelColorParseColor = 0;
        // viewModel.fabHidden.get()
        boolean viewModelVisibleGetValue = false;
        // viewModel.fabHidden.get() ? View.GONE : View.VISIBLE
        int viewModelVisibleGetValueViewGONEViewVISIBLE = 0;
        // viewModel.fabHidden
        androidx.databinding.ObservableBoolean viewModelVisible = null;



        // 0x1b holds the bits that affect the color or the visibility boolean; bit 0x4 alone skips
        // both reads.
        if ((dirtyFlags & 0x1bL) != 0) {
                // The color field from getPrimaryColor() is read and re-registered on slot 0 for a
                // color change, a new view model or a full refresh.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fabColor
                            viewModelColor1 = viewModel.getPrimaryColor();
                        }
                        updateRegistration(0, viewModelColor1);

                        if(viewModelColor1 != null) {
                            // read viewModel.fabColor.get()
                            viewModelColor = viewModelColor1.get();
                        }


                        // read Color.parseColor(viewModel.fabColor.get())
                        if (viewModelColor != null) {
                            // parseColor needs a form it accepts, such as "#FF0000", which yields
                            // 0xFFFF0000. A string it cannot parse throws IllegalArgumentException
                            // and ends the pass. A null color skips parsing and leaves 0.
                            viewModelColorParseColor = Color.parseColor(viewModelColor);
                        }
                }
                // The boolean from getCanPost() is read and re-registered on slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fabHidden
                            viewModelVisible = viewModel.getCanPost();
                        }
                        updateRegistration(1, viewModelVisible);

                        if(viewModelVisible != null) {
                            // read viewModel.fabHidden.get()
                            viewModelVisibleGetValue = viewModelVisible.get();
                        }
                    // True maps to GONE and false to VISIBLE, so the button shows when the boolean
                    // is false or when the view model or its field is null.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelVisibleGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.fabHidden.get() ? View.GONE : View.VISIBLE
                        viewModelVisibleGetValueViewGONEViewVISIBLE = ((viewModelVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // A new view model or a full refresh passes the view model, possibly null, to all three
        // included bindings before their passes run below.
        if ((dirtyFlags & 0x18L) != 0) {

                this.bottomNavigation.setViewModel(viewModel);
                this.fabMainMenu.setViewModel(viewModel);
                this.homeDropdown.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setImageTintList exists only from API 21, so older devices keep their current tint;
            // a null color also leaves the tint unchanged.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21 && viewModelColor != null) {
                this.fab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorParseColor));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.fab.setVisibility(viewModelVisibleGetValueViewGONEViewVISIBLE);
        }
        // The click listeners are final fields, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionLayout.setOnClickListener(actionLayoutClickListener);
            this.toolbar.setOnClickListener(toolbarClickListener);
        }
        // The included bindings run their own pending passes last, so they already see the view
        // model set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomNavigation);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fabMainMenu);
        androidx.databinding.ViewDataBinding.executeBindingsOn(homeDropdown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
