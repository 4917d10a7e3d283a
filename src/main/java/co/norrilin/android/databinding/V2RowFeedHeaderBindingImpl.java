/*
 * Binds a feed detail header to a BaseFeedDetailViewModel. The view model supplies three
 * observable fields: a badge background drawable, a badge text color and the feed data. This
 * binding registers a listener on each field, so a change to any one marks only its own dirty bit.
 * executeBindings then reads just the groups whose bits are set and writes the name, avatar,
 * assigned badge, date, group, job title and header click listener. An included label layout acts
 * as a child binding: it receives the same view model and is invalidated, checked and executed
 * together with this one.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.AssignedBadgeDataModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2RowFeedHeaderBindingImpl extends V2RowFeedHeaderBinding  {

    /**
     * The root (slot 0) includes the label layout, whose binding takes slot 11 of the 13-slot
     * bindings array; the dot view is found by id into slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"v2_include_label_layout"},
            new int[] {11},
            new int[] {R.layout.v2_include_label_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot, 12);
    }
    /**
     * Created lazily on the first bind with a view model and reused afterwards, so rebinding does
     * not allocate a new listener.
     */
    private OnClickListenerImpl mHeaderClickListener;
    private final V2IncludeLabelLayoutBinding mLabelLayout;

    public V2RowFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills thirteen slots, and the indices read by the private constructor must
        // match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private V2RowFeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration slots 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[5]
            , (HappyDemiTextView) bindings[4]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextFont) bindings[10]
            , (HappyDemiTextView) bindings[7]
            , (HappyDemiTextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (HappyBoldTextView) bindings[2]
            , (HappyDemiTextView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags used during mapping on each bound view.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.badgeContainer.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.groupContainer.setTag(null);
        this.groupNameText.setTag(null);
        this.jobTitleText.setTag(null);
        this.labelContainer.setTag(null);
        // Slot 11 holds the binding of the included layout; setContainedBinding makes it a child
        // of this binding.
        this.mLabelLayout = (V2IncludeLabelLayoutBinding) bindings[11];
        setContainedBinding(this.mLabelLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every group mask, so it forces every section to run; the
                // included binding is invalidated too, so it also redraws from scratch.
                mDirtyFlags = 0x10L;
        }
        mLabelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this header.
        if (mLabelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the binding unchanged.
        if (11 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseFeedDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so all model-derived views and the three observable
            // registrations are refreshed on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateRegistration and says which
        // observable changed; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return markDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return markCountChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return markFeedChanged((ObservableField<FeedDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean markDrawableChanged(ObservableField<Drawable> object, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends when set, marks
        // the bit. Example: setting the background drawable field sets 0x1, so mask 0x19 matches
        // and only the badge container background is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean markCountChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean markFeedChanged(ObservableField<FeedDataModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFeedDetailViewModel viewModel = mViewModel;
        Drawable badgeBackground;
        String viewModelFeedDateString;
        String viewModelFeedUserAssignedBadgeTitle;
        OnClickListenerImpl headerClickListener;
        int badgeTextColor;
        String viewModelFeedGroupName;
        int badgeContainerVisibility;
        String viewModelFeedUserPictureSecureUrl;
        String viewModelFeedUserAssignedBadgeIconUrl;
        String viewModelFeedUserJobTitle;
        String viewModelFeedUserFullName;

        // 0x1f is every input bit; if none is set, nothing is read and all values keep their
        // placeholders.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Drawable> badgeBackgroundField;
                if (viewModel != null) {
                    badgeBackgroundField = viewModel.getBackgroundDrawable();
                }
                else {
                    badgeBackgroundField = null;
                }
                // Registering on each pass moves the listener to whichever field the model now
                // returns; a null field drops the old registration.
                updateRegistration(0, badgeBackgroundField);
                if (badgeBackgroundField != null) {
                    badgeBackground = badgeBackgroundField.get();
                }
                else {
                    badgeBackground = null;
                }
            }
            else {
                badgeBackground = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> badgeTextColorField;
                if (viewModel != null) {
                    badgeTextColorField = viewModel.getIconColor();
                }
                else {
                    badgeTextColorField = null;
                }
                updateRegistration(1, badgeTextColorField);
                // safeUnbox turns a missing field or a null value into 0, so the text color
                // becomes 0 in that case.
                badgeTextColor = ViewDataBinding.safeUnbox(badgeTextColorField != null ? badgeTextColorField.get() : null);
            }
            else {
                badgeTextColor = 0;
            }
            // 0x1c is feed, model and full rebind. Each step down the chain of feed, user, group,
            // picture and badge checks for null, so a missing part leaves its strings null and
            // hides the badge.
            long feedFlags = dirtyFlags & 0x1cL;
            if (feedFlags != 0) {
                ObservableField<FeedDataModel> viewModelFeed;
                if (viewModel != null) {
                    viewModelFeed = viewModel.getFeedData();
                }
                else {
                    viewModelFeed = null;
                }
                updateRegistration(2, viewModelFeed);
                FeedDataModel viewModelFeedGet;
                if (viewModelFeed != null) {
                    viewModelFeedGet = viewModelFeed.get();
                }
                else {
                    viewModelFeedGet = null;
                }
                UserDataModel viewModelFeedUser;
                GroupDataModel viewModelFeedGroup;
                if (viewModelFeedGet != null) {
                    viewModelFeedUser = viewModelFeedGet.getUser();
                    viewModelFeedGroup = viewModelFeedGet.getGroup();
                    viewModelFeedDateString = viewModelFeedGet.getCreatedAt();
                }
                else {
                    viewModelFeedDateString = null;
                    viewModelFeedUser = null;
                    viewModelFeedGroup = null;
                }
                boolean showAssignedBadge;
                PictureDataModel viewModelFeedUserProfilePicture;
                AssignedBadgeDataModel viewModelFeedUserAssignedBadge;
                if (viewModelFeedUser != null) {
                    showAssignedBadge = viewModelFeedUser.shouldShowAssignedBadge();
                    viewModelFeedUserJobTitle = viewModelFeedUser.getJobTitle();
                    viewModelFeedUserProfilePicture = viewModelFeedUser.getProfilePicture();
                    viewModelFeedUserFullName = viewModelFeedUser.getFullName();
                    viewModelFeedUserAssignedBadge = viewModelFeedUser.getAssignedBadge();
                }
                else {
                    viewModelFeedUserAssignedBadge = null;
                    showAssignedBadge = false;
                    viewModelFeedUserJobTitle = null;
                    viewModelFeedUserProfilePicture = null;
                    viewModelFeedUserFullName = null;
                }
                if (feedFlags != 0) {
                    // The 0x40 and 0x20 bits record whether the badge is shown and are not tested
                    // afterwards.
                    dirtyFlags |= showAssignedBadge ? 0x40L : 0x20L;
                }
                if (viewModelFeedGroup != null) {
                    viewModelFeedGroupName = viewModelFeedGroup.getName();
                }
                else {
                    viewModelFeedGroupName = null;
                }
                // Example: when shouldShowAssignedBadge returns false the container becomes
                // View.GONE, even though its icon and title are still bound.
                badgeContainerVisibility = showAssignedBadge ? View.VISIBLE : View.GONE;
                if (viewModelFeedUserProfilePicture != null) {
                    viewModelFeedUserPictureSecureUrl = viewModelFeedUserProfilePicture.getSecureUrl();
                }
                else {
                    viewModelFeedUserPictureSecureUrl = null;
                }
                if (viewModelFeedUserAssignedBadge != null) {
                    viewModelFeedUserAssignedBadgeIconUrl = viewModelFeedUserAssignedBadge.getIconUrl();
                    viewModelFeedUserAssignedBadgeTitle = viewModelFeedUserAssignedBadge.getTitle();
                }
                else {
                    viewModelFeedUserAssignedBadgeTitle = null;
                    viewModelFeedUserAssignedBadgeIconUrl = null;
                }
            }
            else {
                viewModelFeedDateString = null;
                viewModelFeedUserAssignedBadgeTitle = null;
                viewModelFeedGroupName = null;
                badgeContainerVisibility = 0;
                viewModelFeedUserPictureSecureUrl = null;
                viewModelFeedUserAssignedBadgeIconUrl = null;
                viewModelFeedUserJobTitle = null;
                viewModelFeedUserFullName = null;
            }
            // The listener depends only on the model, so it is rebuilt on model or full-rebind
            // changes; with no model the root gets a null listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                OnClickListenerImpl listener = mHeaderClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mHeaderClickListener = listener;
                }
                headerClickListener = listener.setValue(viewModel);
            }
            else {
                headerClickListener = null;
            }
        }
        else {
            badgeBackground = null;
            viewModelFeedGroupName = null;
            viewModelFeedDateString = null;
            viewModelFeedUserAssignedBadgeTitle = null;
            headerClickListener = null;
            badgeTextColor = 0;
            badgeContainerVisibility = 0;
            viewModelFeedUserPictureSecureUrl = null;
            viewModelFeedUserAssignedBadgeIconUrl = null;
            viewModelFeedUserJobTitle = null;
            viewModelFeedUserFullName = null;
        }

        // The included label layout gets the model only when the model itself changes or on a full
        // rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(headerClickListener);
            this.mLabelLayout.setFeedDetailViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelFeedUserFullName);
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, viewModelFeedUserPictureSecureUrl, viewModelFeedUserFullName, null);
            // Only the badge icon URL is passed; every other argument of this loader is null.
            ImageViewBinding.loadImageWithFallback(this.badgeImage, null, null, viewModelFeedUserAssignedBadgeIconUrl, null, null, null, null, null);
            this.badgeContainer.setVisibility(badgeContainerVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelFeedUserAssignedBadgeTitle);
            TextViewBinding.bindFormattedText(this.dateText, viewModelFeedDateString);
            TextViewBindingAdapter.setText(this.groupNameText, viewModelFeedGroupName);
            TextViewBindingAdapter.setText(this.jobTitleText, viewModelFeedUserJobTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeContainer, badgeBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setTextColor(badgeTextColor);
        }
        // Runs the included layout's pending bindings after this pass, so it sees the model set
        // above.
        executeBindingsOn(mLabelLayout);
    }
    /**
     * Holds the model for the header click; setValue returns null for a null model, so the
     * listener is attached only while it has a model to call onFeedClick on.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFeedDetailViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onFeedClick(view);
        }

        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x10 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel badge background
        flag 1 (0x2L): viewModel badge text color
        flag 2 (0x4L): viewModel feed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): assigned badge hidden
        flag 6 (0x40L): assigned badge shown
    flag mapping end*/
}
