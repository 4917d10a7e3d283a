/*
 * Binds a learning-history row to an ItemLearningHistoryViewModel. Five observable strings are
 * registered in slots 0 to 4, and their changes set bits 0x1 to 0x10. setViewModel adds 0x20 and
 * invalidateAll sets 0x40, and both of these bits are inside every mask. executeBindings copies
 * and clears the flags under the lock, reads only the affected observables, picks the icon
 * drawable from the icon string, and then writes the texts and the image.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class ItemLearningHistoryBindingImpl extends ItemLearningHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    /**
     * The root layout and the icon are bound here but not exposed by the base class.
     */
    private final RelativeLayout rootLayout;
    private final ImageView iconImage;

    public ItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 tagged views, indexed by tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private ItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, which match the ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (TextFont) bindings[2]
            , (TextFont) bindings[4]
            , (TextFont) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so it forces every view to be written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((ItemLearningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemLearningHistoryViewModel ViewModel) {
        // Only the reference is stored here; observables are registered during executeBindings,
        // and bit 0x20 makes every group read its values again.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registered slot localFieldId to its handler; unknown slots return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMissionType((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMissionIcon((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // fieldId 0 means the whole field changed, so only then is the slot's bit set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionType(ObservableField<String> ViewModelMissionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionIcon(ObservableField<String> ViewModelMissionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change made during the pass
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleGet = null;
        String viewModelDateGet = null;
        Drawable viewModelMissionIconEqualsMissionIconStepsDrawable = null;
        // A null model leaves every string null and the icon test false.
        ItemLearningHistoryViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelMissionIcon = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelMissionType = null;
        String viewModelMissionIconGet = null;
        ObservableField<String> viewModelDate = null;
        String viewModelMissionTypeGet = null;
        ObservableField<String> viewModelSubtitle = null;
        // This stays false when the model or icon string is null, which leads to the ic_point
        // drawable.
        boolean viewModelMissionIconEqualsMissionIconSteps = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getAmount();
                        }
                        // Registering null removes any listener left from an earlier model.
                        updateRegistration(0, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // Slot 1 tracks the date observable for later changes.
                        updateRegistration(1, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Slot 2 tracks the title observable.
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.missionType
                            viewModelMissionType = viewModel.getDate();
                        }
                        updateRegistration(3, viewModelMissionType);


                        if (viewModelMissionType != null) {
                            // read viewModel.missionType.get()
                            viewModelMissionTypeGet = viewModelMissionType.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.missionIcon
                            viewModelMissionIcon = viewModel.getIcon();
                        }
                        // Slot 4 tracks the icon string, so a change sets 0x10 and picks the
                        // drawable again.
                        updateRegistration(4, viewModelMissionIcon);


                        if (viewModelMissionIcon != null) {
                            // read viewModel.missionIcon.get()
                            viewModelMissionIconGet = viewModelMissionIcon.get();
                        }


                        // The null check comes before equals. The match is exact and
                        // case-sensitive: "mission_icon_steps" gives ic_steps, and any other
                        // string, null included, gives ic_point.
                        if (viewModelMissionIconGet != null) {
                            // read viewModel.missionIcon.get().equals("mission_icon_steps")
                            viewModelMissionIconEqualsMissionIconSteps = viewModelMissionIconGet.equals("mission_icon_steps");
                        }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelMissionIconEqualsMissionIconSteps) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.missionIcon.get().equals("mission_icon_steps") ? @drawable/ic_steps : @drawable/ic_point
                        viewModelMissionIconEqualsMissionIconStepsDrawable = ((viewModelMissionIconEqualsMissionIconSteps) ? (AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_steps)) : (AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_point)));
            }
        }
        // The drawable is resolved above through the icon view's context and applied only when the
        // icon slot, the model or invalidation changed.
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelMissionIconEqualsMissionIconStepsDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelMissionTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title text is written only when slot 2, the model or invalidation changed.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
