/*
 * Binds a parent values list item by holding the layout's five views and watching four
 * ObservableFields on the view model, copying their values into an image, two text views and a
 * skill list layout. Changes come in through setViewModel, invalidateAll or onFieldChange, and
 * each sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The bits are 0x1 for the icon field,
 * 0x2 for the title, 0x4 for key behaviours, 0x8 for the count, 0x10 for the view model and 0x20
 * for full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.ValuesViewBinding;

import java.util.ArrayList;

public class V2ItemParentValuesBindingImpl extends V2ItemParentValuesBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * all five views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public V2ItemParentValuesBindingImpl(DataBindingComponent bd, View root) {
        // 5 is the size of the bindings array, indices 0 to 4, one slot per bound view.
        this(bd, root, ViewDataBinding.mapBindings(bd, root, 5, includedLayouts, viewsWithIds));
    }

    private V2ItemParentValuesBindingImpl(DataBindingComponent bd, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bd, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, which is now held
        // in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 and queues the first bind so every view
        // is filled once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags. 32 is bit 0x20, which every mask in
            // executeBindings contains, so the next pass refreshes all four groups.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the icon URL, 1 the title, 2
        // the key behaviours and 3 the count. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeImageField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSkillsField((ObservableField<ArrayList<SkillDataModel>>) object, fieldId);
            case 3:
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> modelTitleField, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the title
        // dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageField(ObservableField<String> imageField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkillsField(ObservableField<ArrayList<SkillDataModel>> modelSkillsField,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleField(ObservableField<String> modelSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((ItemParentValuesV2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemParentValuesV2ViewModel ViewModel) {
        // Bit 0x10 is part of every field mask, so a new view model makes executeBindings re-read
        // and re-register all four fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of the binding's own property 11 learn of the new view model before the rebind
        // is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitleFieldGet = null;
        ArrayList<SkillDataModel> modelSkillsFieldGet = null;
        ObservableField<String> modelPhotoField1 = null;
        ItemParentValuesV2ViewModel viewModel = this.mViewModel;
        ObservableField<String> modelTitleField = null;
        String modelPhotoFieldGet = null;
        String modelSubtitleFieldGet = null;
        ObservableField<ArrayList<SkillDataModel>> modelSkillsField = null;
        ObservableField<String> modelSubtitleField = null;

        // 0x3f is the union of all six bits, so the reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a title change sets 0x2. Since 0x2 & 0x31 is 0, the icon is not
            // re-read, while 0x2 & 0x32 is 2, so the title is.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhoto()
                    modelPhotoField1 = viewModel.getIconUrl();
                }
                // Moves the slot 0 listener to the current field. With a null view model the slot
                // is cleared and the icon value stays null.
                updateRegistration(0, modelPhotoField1);

                if (modelPhotoField1 != null) {
                    // read viewModel.getPhoto().get()
                    modelPhotoFieldGet = modelPhotoField1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    modelTitleField = viewModel.getTitle();
                }
                updateRegistration(1, modelTitleField);

                if (modelTitleField != null) {
                    // read viewModel.getTitle().get()
                    modelTitleFieldGet = modelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSkills()
                    modelSkillsField = viewModel.getKeyBehaviours();
                }
                updateRegistration(2, modelSkillsField);

                if (modelSkillsField != null) {
                    // read viewModel.getSkills().get()
                    modelSkillsFieldGet = modelSkillsField.get();
                }
            }
            // The count field fills slot 3 and the subtitle view; bit 0x8, a view model change or
            // a full invalidation refreshes it.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    modelSubtitleField = viewModel.getCount();
                }
                updateRegistration(3, modelSubtitleField);

                if (modelSubtitleField != null) {
                    // read viewModel.getSubtitle().get()
                    modelSubtitleFieldGet = modelSubtitleField.get();
                }
            }
        }
        // Each view update uses the same mask as its read, so a view changes only when its value
        // was fetched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the URL argument is supplied; every other option is passed as null.
            ImageViewBinding.loadImageWithFallback
                    (this.mboundView1, null, null, modelPhotoFieldGet, null, null, null,
                            null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelTitleFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelSubtitleFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The key behaviours list goes to the skill layout as read, and is null when the view
            // model or its field is absent.
            ValuesViewBinding.bindSkillValues(this.mboundView4,
                    modelSkillsFieldGet);
        }
    }
}
