/*
 * Binds one list row to a V2ItemKeyBehaviorListViewModel: its valueName string goes to mTitle and
 * its valueDescription string to mFont. Changes to those observables, or a new model, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads the
 * matching fields, moves listener registrations onto them and sets the texts. mRoot and mIcon are
 * mapped views with no data bound here.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Dirty bits: 0x1 valueName, 0x2 valueDescription, 0x4 model replaced, 0x8 full rebind.
 */
public class V2ItemKeyBehaviorBindingImpl extends V2ItemKeyBehaviorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public V2ItemKeyBehaviorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the outer LinearLayout, and 1 to 4 are the
        // RelativeLayout, the icon, the title and the TextFont.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ItemKeyBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for valueName, 1 for valueDescription.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextFont) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mRoot.setTag(null);
        this.mIcon.setTag(null);
        this.mTitle.setTag(null);
        this.mFont.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which both masks 0xd and 0xe include, so the first pass fills both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((V2ItemKeyBehaviorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable V2ItemKeyBehaviorListViewModel model) {
        // 0x4 is in both 0xd and 0xe, so a new model re-reads both strings; with a null model both
        // setText calls receive null.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is valueName and slot 1 is valueDescription, as registered in executeBindings;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelValueName((ObservableField) object, fieldId);
            case 1 :
                return onChangeModelValueDescription((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValueName(ObservableField modelValueName, int fieldId) {
        // Only fieldId 0 marks a change; bit 0x1 reaches only the title, through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValueDescription(ObservableField modelValueDescription, int fieldId) {
        // 0x2 is only in mask 0xe, so a description change leaves the title untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change during the pass starts another pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        V2ItemKeyBehaviorListViewModel model = mModel;
        ObservableField<java.lang.String> modelValueName = null;
        java.lang.String modelValueNameGet = null;
        ObservableField<java.lang.String> modelValueDescription = null;
        java.lang.String modelValueDescriptionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a new valueName gives 0x1: 0x1 & 0xd is non-zero, so the name is read
            // and shown, while 0x1 & 0xe == 0 skips the description.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.valueName
                        modelValueName = model.getValueName();
                    }
                    // Registering null when there is no model detaches any listener still on an
                    // earlier model's field.
                    updateRegistration(0, modelValueName);

                    if (modelValueName != null) {
                        modelValueNameGet = modelValueName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.valueDescription
                        modelValueDescription = model.getValueDescription();
                    }
                    updateRegistration(1, modelValueDescription);

                    if (modelValueDescription != null) {
                        modelValueDescriptionGet = modelValueDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mTitle, modelValueNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mFont, modelValueDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
