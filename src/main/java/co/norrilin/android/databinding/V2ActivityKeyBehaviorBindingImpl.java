/*
 * Keeps a key-behavior screen in step with a KeyBehaviorViewModel. Three observable strings feed a
 * cover image loader and two text views, an observable flag shows or hides a progress bar, and an
 * observable list goes to a recycler view. setModel, invalidateAll and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits in one locked step, rereads only the model parts whose masks match, and updates only the
 * matching views. Each observable is registered under a local id from 0 to 4, and onFieldChange
 * turns that id back into its dirty bit.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityKeyBehaviorBindingImpl extends V2ActivityKeyBehaviorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by resource id rather than through the bound layout and land
        // in slots 7 and 8 of the bindings array; executeBindings never updates them.
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.text_view_empty_text, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public V2ActivityKeyBehaviorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, one slot per bound or id-listed view, and the
        // private constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityKeyBehaviorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the views show no model data until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes the lock on this, so bits set by setters or observable
        // callbacks cannot interleave with the snapshot-and-clear in executeBindings.
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone matches all five masks in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so pending field bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set while the last pass was running still counts, because that pass cleared
            // the field before it updated any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding variable id of the model
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel) variable);
        }
        else {
            // Any other variable id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 appears in every mask, so a new or null model rereads all five observables
            // and re-registers each local id, dropping the listeners held on the previous model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration: 0 the cover image string, 1 the
        // title string, 2 the description string, 3 the loading flag, 4 the item list. Each maps
        // to bit 1 << id. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeList((androidx.databinding.ObservableArrayList<V2ItemKeyBehaviorListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstField(androidx.databinding.ObservableField<java.lang.String> ModelFirstField, int fieldId) {
        // Only a whole-value notification (field id 0) sets the bit; returning true makes the base
        // class request a rebind, and other ids are ignored. The four handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondField(androidx.databinding.ObservableField<java.lang.String> ModelSecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdField(androidx.databinding.ObservableField<java.lang.String> ModelThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean(androidx.databinding.ObservableBoolean ModelBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<V2ItemKeyBehaviorListViewModel> ModelList, int fieldId) {
        // An ObservableArrayList reports its inserts, removals and replacements under field id 0,
        // so any edit sets 0x10 and the recycler view is rebound with the same list.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageGet = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String modelTitleGet = null;
        // The model is read once, so the whole pass works on one instance even if setModel runs
        // meanwhile.
        co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel model = mModel;
        java.lang.String modelDescriptionGet = null;
        androidx.databinding.ObservableArrayList<V2ItemKeyBehaviorListViewModel> modelItems = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = invalidate all (0x40) | model (0x20) | bit 0x1. The cover string comes from
            // getValueTitle() and is reread after any of these three.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelImage = null;

                    if (model != null) {
                        // read model.image
                        modelImage = model.getValueTitle();
                    }
                    // Runs even when modelImage is null, which clears any listener left under id 0
                    // on an earlier model's field.
                    updateRegistration(0, modelImage);


                    // With a null model or field, the string stays null and the image loader below
                    // receives null.
                    if (modelImage != null) {
                        // read model.image.get()
                        modelImageGet = modelImage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getValueName();
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> modelDescription = null;

                    if (model != null) {
                        // read model.description
                        modelDescription = model.getValueDescription();
                    }
                    updateRegistration(2, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
            }
            // 0x68 = invalidate all | model | bit 0x8. Example: loading.get() true gives
            // View.VISIBLE and the progress bar shows; false, or a null model or flag, gives
            // View.GONE.
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableBoolean modelLoading = null;
                    boolean modelLoadingGet = false;

                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    updateRegistration(3, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    modelLoadingViewVISIBLEViewGONE = ((modelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No get() here: the list object itself is registered under id 4 and handed to the
            // adapter binding, so its later edits come back through onChangeList.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.items
                        modelItems = model.getKeyBehaviorItems();
                    }
                    updateRegistration(4, modelItems);
            }
        }
        // View updates run after all reads, each behind the same mask as its read, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

            com.makeramen.roundedimageview.RoundedImageView view = this.coverImage;
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadImageWithFallback(view, null, null, null, null, modelImageGet, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressBar.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.recyclerview.widget.RecyclerView view = this.recyclerView;
            // Receives the list reference, or null when there is no model.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindKeyBehaviors(view, modelItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.widget.TextView view = this.descriptionText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.widget.TextView view = this.titleText;
            // Title text comes from getValueName() and description text from
            // getValueDescription(), and each is reread only under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.description
        flag 3 (0x8L): model.loading
        flag 4 (0x10L): model.items
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.loading.get() is false
        flag 8 (0x100L): model.loading.get() is true
    flag mapping end*/
}
