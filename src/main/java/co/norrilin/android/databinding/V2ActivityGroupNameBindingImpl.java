/*
 * Binds the group name screen's views to a GroupNameViewModel. It writes the view model's name,
 * description and cover image into the views, copies typed text back into those fields, and
 * forwards taps on the cover photo control to the view model. Changes are recorded as bits in
 * dirtyFlags by setViewModel, invalidateAll or the onFieldChange callbacks, and each recorded
 * change calls requestRebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose masks match. The EditText called name carries the description, and
 * the one called groupDescription carries the name, in both directions.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.culture.fsconnect.R;

/**
 * Implements OnClickListener.Listener so the generated click listener can call handleClick with
 * its source id.
 */
public class V2ActivityGroupNameBindingImpl extends V2ActivityGroupNameBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and photo frame are found by id and land at indices 7 and 8 of the bindings
        // array. Indices 0 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.frame_choose_photo, 8);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The two labels are kept only so that executeBindings can give them static text.
     */
    private final co.norrilin.android.v2.util.textfont.TextFont nameLabel;
    private final co.norrilin.android.v2.util.textfont.TextFont descriptionLabel;
    // listeners
    private final android.view.View.OnClickListener photoClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionChangeListener = new InverseBindingListener() {
        // Reached through the text watcher on the name EditText and copies that view's text into
        // the view model's description field. If there is no view model, or its description field
        // is null, the typed text is dropped. Setting the field makes onChangeViewModelDescription
        // set flag 0x4, which schedules a bind that writes the same text back into name.
        @Override
        public void onChange() {
            // Inverse of viewModelDescription.get()
            //         is viewModelDescription.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // viewModel
            co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = V2ActivityGroupNameBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDescription()
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDescription = viewModel.getDescription();

                boolean viewModelDescriptionJavaLangObjectNull = false;
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameChangeListener = new InverseBindingListener() {
        // Mirror of descriptionChangeListener. Text typed into groupDescription goes into the view
        // model's name field, and the set leads to flag 0x1. This happens only when both the view
        // model and its name field are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModelName.get()
            //         is viewModelName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(groupDescription);
            // viewModel.getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = V2ActivityGroupNameBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                boolean viewModelNameJavaLangObjectNull = false;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings collects the layout's 9 bound views into an array, indexed the way the private
     * constructor reads it.
     */
    public V2ActivityGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable fields that executeBindings
        // registers under ids 0, 1 and 2. Indices 2, 1, 6, 4, 8 and 7 fill the base class's view
        // fields in its parameter order.
        super(bindingComponent, root, 3
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[6]
            , (co.norrilin.android.v2.util.textfont.EditTextFont) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Each view's binding tag is cleared once the view is held in a field. setRootTag then
        // tags the root with this binding.
        this.description.setTag(null);
        this.imgPlus.setTag(null);
        this.name.setTag(null);
        this.groupDescription.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.nameLabel.setTag(null);
        this.descriptionLabel = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.descriptionLabel.setTag(null);
        setRootTag(root);
        // listeners
        photoClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Runs last because the bind it schedules uses every field and the click listener set up
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10) includes it, so all views are
                // refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.group.name.GroupNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.group.name.GroupNameViewModel ViewModel) {
        // The field is written before the flag is set, so the bind requested below sees the new
        // model. 0x8 is in masks 0x19, 0x1a and 0x1c, so all three fields are looked up and
        // registered again on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the name
        // field, 1 the cover image field and 2 the description field. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty. Returning true asks the base class for a rebind. The cover and description
        // handlers below follow the same pattern with flags 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A change that lands during this bind
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        int viewModelAvatarR$drawableIcDefaultGroupCover = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is the name flag 0x1 plus the view model flag 0x8 plus the static flag
                // 0x10. For example, after setViewModel the flags are 0x8, and 0x8 & 0x19 = 0x8,
                // so the name is read from the new model. The cover uses 0x1a (adding 0x2) and the
                // description uses 0x1c (adding 0x4).
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.getName()
                        viewModelName = null;
                        if ((viewModel) != (null)) {
                            viewModelName = viewModel.getName();
                        }
                    // Registering under id 0 sends changes of the current name field to
                    // onFieldChange case 0. Ids 1 and 2 below do the same for the cover and the
                    // description.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.getCoverImage()
                        viewModelAvatar = null;
                        if ((viewModel) != (null)) {
                            viewModelAvatar = viewModel.getCoverImage();
                        }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.getCoverImage().get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.getDescription()
                        viewModelDescription = null;
                        if ((viewModel) != (null)) {
                            viewModelDescription = viewModel.getDescription();
                        }
                    updateRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.getDescription().get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
                }
        }
        // This block runs only on invalidateAll. The click listener, labels, hints and text
        // watchers do not depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.description.setOnClickListener(photoClickListener);
            java.lang.String temp1 = "Edit Cover Photo";
            TextViewBinding.bindLocalizedText(this.description, temp1);
            java.lang.String temp2 = "Describe your group…";
            EditTextBinding.setHintText(this.name, temp2);
            // The last argument is the inverse listener, so edits in name reach
            // descriptionChangeListener. This matches the description text that name receives
            // below.
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, descriptionChangeListener);
            java.lang.String temp3 = "Name your group…";
            EditTextBinding.setHintText(this.groupDescription, temp3);
            // groupDescription reports to nameChangeListener, matching the name text it receives
            // below.
            TextViewBindingAdapter.setTextWatcher(this.groupDescription, null, null, null, nameChangeListener);
            java.lang.String temp4 = "Group Name";
            TextViewBinding.bindLocalizedText(this.nameLabel, temp4);
            java.lang.String temp5 = "Group Description";
            TextViewBinding.bindLocalizedText(this.descriptionLabel, temp5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the cover value together with the default group cover drawable. All other
            // arguments are null.
            viewModelAvatarR$drawableIcDefaultGroupCover = R.drawable.ic_default_group_cover;
            ImageViewBinding.loadImageWithFallback(this.imgPlus, null, null, viewModelAvatarGet, null, null, null, viewModelAvatarR$drawableIcDefaultGroupCover, null);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            // The echo that follows descriptionChangeListener's write therefore does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.name, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.groupDescription, viewModelNameGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getName()
        flag 1 (0x2L): viewModel.getCoverImage()
        flag 2 (0x4L): viewModel.getDescription()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): static bindings
    flag mapping end*/
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.android.v2.ui.group.name.GroupNameViewModel viewModel = this.mViewModel;



        // sourceId is not checked because photoClickListener, built with id 1, is the only
        // listener. If no view model is set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPickPictureClicked();
        }
    }
}
