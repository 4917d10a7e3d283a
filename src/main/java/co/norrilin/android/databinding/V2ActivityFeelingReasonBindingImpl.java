/*
 * Binds the feeling-reason screen to a FeelingReasonViewModel. It shows a title, an icon URL and a
 * list of reason items, drives the swipe-to-refresh state, colours and callback, and tints two
 * side containers. Five observable fields each occupy a registration slot with its own dirty bit,
 * and the view model and a full rebind own two more. executeBindings() reads only the sources
 * whose mask has a set bit, then writes only the views those sources feed. The refresh listener
 * and colour array come from plain getters, so they are refreshed only when the view model is
 * replaced or everything is rebound.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ActivityFeelingReasonBindingImpl extends V2ActivityFeelingReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because mapBindings finds all eight views through their layout tags, so
        // none has to be located by id.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    private final TextFont headerText;
    private long mDirtyFlags = -1L;

    public V2ActivityFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots are 0 for the root, 1 for the swipe refresh layout, 2 and 3 for the left and right
        // containers, 4 for the icon, 5 for the title, 6 for the header and 7 for the reason list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private V2ActivityFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, ids 0 to 4, registered in executeBindings().
        super(bindingComponent, root, 5
                , (ImageView) bindings[4]
                , (TextFont) bindings[5]
                , (RecyclerView) bindings[7]
                );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        this.leftContainer = (LinearLayout) bindings[2];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[3];
        this.rightContainer.setTag(null);
        this.headerText = (TextFont) bindings[6];
        this.headerText.setTag(null);
        this.reasonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the full-rebind bit, which every mask in executeBindings() contains.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only check mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (getTypeName()) maps to 0x1, slot 1 (getImageUrl()) to 0x2, slot 2
        // (getReasonItems()) to 0x4, slot 3 (getRefreshing()) to 0x8 and slot 4 (getTintColor())
        // to 0x10. The slot numbers registered in executeBindings() decide which source each
        // handler sees.
        switch (localFieldId) {
            case 0 :
                return onChangeReasonText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItems((ObservableArrayList<ItemFeelingReasonViewModel>) object, fieldId);
            case 3 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSelectedIndex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReasonText(ObservableField<String> ReasonText, int fieldId) {
        // Only fieldId 0, the id sent when the observable's whole value changes, marks a bit; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the reason item list, so a report with fieldId 0 sets 0x4 and the next pass
     * hands the same list to bindFeelingReasons again.
     */
    private boolean onChangeItems(ObservableArrayList<ItemFeelingReasonViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getTintColor(), so bit 0x10 recolours both side containers.
     */
    private boolean onChangeSelectedIndex(ObservableField<Integer> SelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is this layout's view-model variable id; any other id returns false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20 so executeBindings() re-reads every field from the new view model and re-points all five slots.
     */
    public void setViewModel(co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding that the view model changed, then schedules
        // a pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ItemFeelingReasonViewModel> itemsField = null;
        java.lang.String titleFieldGet = null;
        // localize variables for thread safety
        // viewModel
        FeelingReasonViewModel viewModel = this.mViewModel;
        // viewModel.getTintColor()
        ObservableField<java.lang.Integer> backgroundColorField = null;
        java.lang.Integer backgroundColorFieldGet = null;
        // viewModel.getTypeName()
        ObservableField<java.lang.String> titleField = null;
        // viewModel.getRefreshing()
        ObservableBoolean refreshingField = null;
        boolean refreshingFieldGet = false;
        // viewModel.getRefreshListener()
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        // viewModel.getColors()
        int[] colorScheme = null;
        // viewModel.getImageUrl()
        ObservableField<java.lang.String> iconUrlField = null;
        java.lang.String iconUrlFieldGet = null;


        // 0x7f covers all seven bits. For example, when only the refreshing field changes,
        // dirtyFlags is 0x8. Of the inner masks only 0x68 matches, so setRefreshing() is the
        // single view write.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTypeName()
                        titleField = viewModel.getTypeName();
                    }
                    // Runs even when titleField is null, which removes slot 0's earlier
                    // registration.
                    updateRegistration(0, titleField);


                    if (titleField != null) {
                        // read viewModel.getTypeName().get()
                        titleFieldGet = titleField.get();
                    }
                }
                // 0x60 holds only the view-model and full-rebind bits, because no slot tracks
                // these two non-observable values.
                if ((dirtyFlags & 0x60L) != 0) {
                        // read viewModel.getRefreshListener()
                        refreshListener = ((viewModel) != null) ? viewModel.getRefreshListener() : null;

                        // read viewModel.getColors()
                        colorScheme = ((viewModel) != null) ? viewModel.getColors() : null;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        iconUrlField = viewModel.getImageUrl();
                    }
                    updateRegistration(1, iconUrlField);


                    if (iconUrlField != null) {
                        // read viewModel.getImageUrl().get()
                        iconUrlFieldGet = iconUrlField.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getReasonItems()
                        itemsField = viewModel.getReasonItems();
                    }
                    // The list is not read here; it is passed as is to bindFeelingReasons below.
                    updateRegistration(2, itemsField);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        refreshingField = viewModel.getRefreshing();
                    }
                    updateRegistration(3, refreshingField);


                    if (refreshingField != null) {
                        // read viewModel.getRefreshing().get()
                        refreshingFieldGet = refreshingField.get();
                    }
                }
                // 0x70 = 0x40 | 0x20 | 0x10. When absent, the colour stays null and is unboxed
                // to 0.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTintColor()
                        backgroundColorField = viewModel.getTintColor();
                    }
                    updateRegistration(4, backgroundColorField);


                    if (backgroundColorField != null) {
                        // read viewModel.getTintColor().get()
                        backgroundColorFieldGet = backgroundColorField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only the icon URL is passed; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.iconImage, null, null, iconUrlFieldGet, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // refreshingFieldGet stays false when there is no view model or field, which stops the
            // refresh indicator.
            this.swipeRefresh.setRefreshing(refreshingFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both helpers receive null values when the view model is null.
            SwipeRefreshBinding.bindColors(this.swipeRefresh, colorScheme);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // For example, when the tint field changes, bit 0x10 matches 0x70 and each container
            // gets a ColorDrawable wrapping that colour int.
            ViewBindingAdapter.setBackground(this.leftContainer, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColorFieldGet)));
            ViewBindingAdapter.setBackground(this.rightContainer, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColorFieldGet)));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fixed text, set only on a full rebind.
            TextViewBinding.bindLocalizedText(this.headerText, "Because");
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Called with null when there is no view model.
            AdapterBinding.bindFeelingReasons(this.reasonList, itemsField);
        }
    }
}
