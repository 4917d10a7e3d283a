/*
 * Binds a group list item to an ItemGroupV2ViewModel: a rounded cover image from coverUrl, text
 * views for name, date and description, and the description view's visibility from memberCount.
 * Each of the five observed fields has a listener slot and a dirty bit (description 0x1, date 0x2,
 * name 0x4, coverUrl 0x8, memberCount 0x10). setViewModel adds 0x20 and invalidateAll sets 0x40.
 * executeBindings snapshots and clears the bits under this object's lock, re-reads only the fields
 * whose mask is hit, re-registers their listeners, and updates just the matching views.
 */
package co.norrilin.android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class V2ItemGroupBindingImpl extends V2ItemGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RoundedImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public V2ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped: slot 0 is the LinearLayout rootLayout, followed by the
        // RoundedImageView and three TextViews in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved, numbered as executeBindings registers them: 0
        // description, 1 date, 2 name, 3 coverUrl, 4 memberCount.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 holds the description field; a field id 0 change sets 0x1, and any other id is
     * ignored.
     */
    private boolean onDescriptionFieldChanged(ObservableField<Spanned> objDescription, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 1, which executeBindings registers to the date field, so despite its name
     * this marks the date dirty with 0x2.
     */
    private boolean onNameFieldChanged(ObservableField<String> objName, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 2, which holds the name field; a change sets 0x4.
     */
    private boolean onImageFieldChanged(ObservableField<String> objImage, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for slot 3, which holds the coverUrl field; a change sets 0x8.
     */
    private boolean onTextFieldChanged(ObservableField<String> objText, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the memberCount field; a change sets 0x10.
     */
    private boolean onCountFieldChanged(ObservableField<Integer> objCount, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every field mask from 0x61 to 0x70, so a full invalidation rebinds
            // all views.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return onDescriptionFieldChanged((ObservableField<Spanned>) localFieldObj, fieldId);
            case 1 :
                return onNameFieldChanged((ObservableField<String>) localFieldObj, fieldId);
            case 2 :
                return onImageFieldChanged((ObservableField<String>) localFieldObj, fieldId);
            case 3 :
                return onTextFieldChanged((ObservableField<String>) localFieldObj, fieldId);
            case 4 :
                return onCountFieldChanged((ObservableField<Integer>) localFieldObj, fieldId);
        }
        return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the binding id of the viewModel variable
            if (11 == variableId) {
                setViewModel((ItemGroupV2ViewModel) variable);
                }
            else {
                variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setViewModel(ItemGroupV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, because a new view model supplies new field objects for
            // all five slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Spanned> viewModelDescription = null;
        ObservableField<String> viewModelDate = null;
        ItemGroupV2ViewModel viewModel = this.mViewModel;
        String viewModelCoverUrlGet = null;
        String viewModelNameGet = null;
        String viewModelDateGet = null;
        int viewModelMemberCountGetSafeUnbox = 0;
        Spanned viewModelDescriptionGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<Integer> viewModelMemberCount = null;
        Integer viewModelMemberCountGet = null;
        int viewModelMemberCountVisibility = 0;
        ObservableField<String> viewModelCoverUrl = null;

        // 0x7f covers every tracked bit, so the pass writes nothing when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x40; 0x61 is the description mask. A
            // memberCount change alone gives 0x10, 0x10 & 0x61 is 0, and the description is not
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateRegistration(0, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // The date goes into slot 1, which onFieldChange routes to
                        // onNameFieldChanged; the slot number decides the bit, not the handler's
                        // name.
                        updateRegistration(1, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(2, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.coverUrl
                            viewModelCoverUrl = viewModel.getCoverUrl();
                        }
                        updateRegistration(3, viewModelCoverUrl);


                        if (viewModelCoverUrl != null) {
                            // read viewModel.coverUrl.get()
                            viewModelCoverUrlGet = viewModelCoverUrl.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.memberCount
                            viewModelMemberCount = viewModel.getMemberCount();
                        }
                        updateRegistration(4, viewModelMemberCount);


                        if (viewModelMemberCount != null) {
                            // read viewModel.memberCount.get()
                            viewModelMemberCountGet = viewModelMemberCount.get();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing view model, field or
                        // value counts as zero members.
                        viewModelMemberCountGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelMemberCountGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelMemberCountGetSafeUnbox == 0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // hidden when the member count is zero
                        viewModelMemberCountVisibility = ((viewModelMemberCountGetSafeUnbox == 0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each view update uses the same mask as the read of its field, so a view is written only
        // in a pass that has just read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            // The cover load passes the URL and ic_default_group_cover with the remaining
            // arguments null; a null URL is passed on as null.
            ImageViewBinding.loadImageWithFallback(this.mboundView1, null, null, viewModelCoverUrlGet, null, null, null, R.drawable.ic_default_group_cover, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text of this view and its visibility below come from different fields. For
            // example, a description of "Hi" with a memberCount of 0 is set as the text, but the
            // view is GONE.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only under 0x70, so a description change alone leaves the visibility as it was
            // last set.
            this.mboundView4.setVisibility(viewModelMemberCountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
