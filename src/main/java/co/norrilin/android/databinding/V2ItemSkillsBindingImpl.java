/*
 * Binds a skills list item made of a title, a description and a layout of user avatars, each fed
 * by an ObservableField of the view model. setViewModel, invalidateAll and field change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-reads the fields whose groups are dirty and updates the matching views. The bits are 0x1 for
 * endorsers, 0x2 for the title, 0x4 for the description, 0x8 for the view model and 0x10 for full
 * invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel;
import co.norrilin.android.v2.util.binding.UserViewBinding;

import java.util.ArrayList;

public class V2ItemSkillsBindingImpl extends V2ItemSkillsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * There are no id-only views, so every bound view is found by its tag.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public V2ItemSkillsBindingImpl(DataBindingComponent bd, View root) {
        // There are 4 bound views, at bindings indices 0 to 3.
        this(bd, root, ViewDataBinding.mapBindings(bd, root, 4, includedLayouts, viewsWithIds));
    }

    private V2ItemSkillsBindingImpl(DataBindingComponent bd, View root, Object[] bindings) {
        // The index order differs from the field order: skillsLayout is 2, titleView 3,
        // descriptionView 1 and the root 0. The 3 is the count of observable slots.
        super(bd, root, 3, (LinearLayout) bindings[2],
                (HappyBoldTextView) bindings[3],
                (HappyTextView) bindings[1]);
        this.skillsLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, replacing the all-ones starting flags with 0x10.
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
            // 16 is bit 0x10, which is part of every mask in executeBindings, so all three groups
            // refresh.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow updateRegistration: 0 is the endorsers list, 1 the title and 2 the
        // description.
        switch (localFieldId) {
            case 0:
                return onChangeSkillsField((ObservableField<ArrayList<UserDataModel>>) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeDescriptionField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> modelTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSkillsField(ObservableField<ArrayList<UserDataModel>> modelSkillsField,
            int fieldId) {
        // fieldId 0 is the whole-value change; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescriptionField(ObservableField<String> modelDescriptionField,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 sets the view model; other ids return false.
        if (11 == variableId) {
            setViewModel((ItemSkillsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemSkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three field masks, so replacing the view model re-reads every field
            // and moves each listener to the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock makes changes that arrive during
            // binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDescriptionFieldGet = null;
        ArrayList<UserDataModel> modelSkillsFieldGet = null;
        String modelTitleFieldGet = null;
        ObservableField<ArrayList<UserDataModel>> modelSkillsField = null;
        ItemSkillsViewModel viewModel = this.mViewModel;
        ObservableField<String> modelDescriptionField = null;
        ObservableField<String> modelTitleField = null;

        // 0x1f covers all five bits; with none set, the method only clears the flags.
        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, after invalidateAll only 0x10 is set. Since 0x10 & 0x19, 0x10 & 0x1a
            // and 0x10 & 0x1c are all non-zero, all three fields are read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUsers()
                    modelSkillsField = viewModel.getEndorsers();
                }
                // Registers the endorsers field in slot 0, or clears the slot when the field or
                // the view model is null.
                updateRegistration(0, modelSkillsField);

                if (modelSkillsField != null) {
                    // read viewModel.getUsers().get()
                    modelSkillsFieldGet = modelSkillsField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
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
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    modelDescriptionField = viewModel.getDescription();
                }
                updateRegistration(2, modelDescriptionField);

                if (modelDescriptionField != null) {
                    // read viewModel.getDescription().get()
                    modelDescriptionFieldGet = modelDescriptionField.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The endorser list, which may be null, is handed to the avatar binder for
            // skillsLayout.
            UserViewBinding.bindUserAvatars(this.skillsLayout, modelSkillsFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null description is passed through when the view model or its field is missing.
            TextViewBindingAdapter.setText(this.descriptionView, modelDescriptionFieldGet);
        }
    }
}
