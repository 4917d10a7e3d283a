/*
 * Binds a user profile screen's views to a UserProfileViewModel: the constructor pulls 40 views
 * out of the inflated layout, and executeBindings copies view-model values into them. Three paths
 * mark work. invalidateAll marks the static content, setViewModel marks the view model, and each
 * of 25 observable slots marks its own bit through onFieldChange. executeBindings takes and clears
 * that bit set under the instance lock, re-reads and re-registers only the observables whose
 * inputs changed, derives visibilities and heights from them, then writes only to views whose
 * inputs changed. Five click listeners share one dispatcher, handleClick, which forwards each
 * click to the current view model.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.user.profile.UserProfileViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TabLayoutBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements OnClickListener.Listener so the five click callbacks built in the constructor can
 * share one dispatcher, handleClick, keyed by an int source id.
 */
public class V2FragmentUserProfileBindingImpl extends V2FragmentUserProfileBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Resource ids of four views and their slots, 36 to 39, in the 40-entry bindings array;
        // the super constructor receives these as the app bar, collapsing layout, filter layout
        // and view pager.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 36);
        viewsWithIds.put(R.id.collapsingLayout, 37);
        viewsWithIds.put(R.id.edit_filter, 38);
        viewsWithIds.put(R.id.vpProfile, 39);
    }

    // dirty flags: bit n (n < 25) marks observable field n, bit 25 the view model, bit 26 the static content
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout header;
    /**
     * Views taken from the bindings array by index; none is read back, and each is written only
     * inside executeBindings, for example backButton gets a click listener and coverImage an image
     * and a height.
     */
    private final ImageView backButton;
    private final TextView subtitleText;
    private final TextView pointsText;
    private final TextView detailText;
    private final LinearLayout secondaryBadgeLayout;
    private final ImageView secondaryBadgeImage;
    private final TextFont secondaryBadgeLabel;
    private final ImageView coverImage;
    private final LinearLayout pointsLayout;
    private final TextView taskLabelText;
    private final TextView currentPointsLabel;
    private final TextView descriptionText;
    private final TextView allTimePointsLabel;
    private final LinearLayout recognitionLayout;
    private final TextFont recognitionText;
    private final TextFont recognitionsGivenLabel;
    private final TextFont profileNameText;
    private final FrameLayout filterFrame;
    private final LinearLayout taskLayout;
    private final TextView filterTextView;
    private final TextView finishedTaskLabel;
    private final TextView avatarUrlText;
    private final TextView receivedTaskLabel;
    private final ImageView filterButton;
    private final ImageView avatarImage;
    private final FrameLayout editFrame;
    private final TextView editButton;
    private final FrameLayout editEnabledFrame;
    private final FrameLayout taskFrame;
    /**
     * Click callbacks, each carrying the source id that handleClick switches on; they are attached
     * to views only on passes where the static-content bit is set.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    /**
     * Fills a 40-slot array from root's view hierarchy and hands it to the private constructor;
     * the 40 covers slots 0 to 35 and the id-mapped slots 36 to 39.
     */
    public V2FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includes, viewsWithIds));
    }

    private V2FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable slots this binding can register, ids 0 to 24, the same
        // ids that updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 25
            , (AppBarLayout) bindings[36]
            , (AppCompatImageView) bindings[18]
            , (LinearLayout) bindings[17]
            , (TextFont) bindings[19]
            , (CollapsingToolbarLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[35]
            , (TextView) bindings[25]
            , (ViewPager) bindings[39]
            );
        // Each view taken from the bindings array has its tag reset to null; from here on these
        // views are reached only through the fields.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.fontText.setTag(null);
        this.header = (RelativeLayout) bindings[1];
        this.header.setTag(null);
        this.backButton = (ImageView) bindings[10];
        this.backButton.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.pointsText = (TextView) bindings[12];
        this.pointsText.setTag(null);
        this.detailText = (TextView) bindings[13];
        this.detailText.setTag(null);
        this.secondaryBadgeLayout = (LinearLayout) bindings[14];
        this.secondaryBadgeLayout.setTag(null);
        this.secondaryBadgeImage = (ImageView) bindings[15];
        this.secondaryBadgeImage.setTag(null);
        this.secondaryBadgeLabel = (TextFont) bindings[16];
        this.secondaryBadgeLabel.setTag(null);
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.pointsLayout = (LinearLayout) bindings[20];
        this.pointsLayout.setTag(null);
        this.taskLabelText = (TextView) bindings[21];
        this.taskLabelText.setTag(null);
        this.currentPointsLabel = (TextView) bindings[22];
        this.currentPointsLabel.setTag(null);
        this.descriptionText = (TextView) bindings[23];
        this.descriptionText.setTag(null);
        this.allTimePointsLabel = (TextView) bindings[24];
        this.allTimePointsLabel.setTag(null);
        this.recognitionLayout = (LinearLayout) bindings[26];
        this.recognitionLayout.setTag(null);
        this.recognitionText = (TextFont) bindings[27];
        this.recognitionText.setTag(null);
        this.recognitionsGivenLabel = (TextFont) bindings[28];
        this.recognitionsGivenLabel.setTag(null);
        this.profileNameText = (TextFont) bindings[29];
        this.profileNameText.setTag(null);
        this.filterFrame = (FrameLayout) bindings[3];
        this.filterFrame.setTag(null);
        this.taskLayout = (LinearLayout) bindings[30];
        this.taskLayout.setTag(null);
        this.filterTextView = (TextView) bindings[31];
        this.filterTextView.setTag(null);
        this.finishedTaskLabel = (TextView) bindings[32];
        this.finishedTaskLabel.setTag(null);
        this.avatarUrlText = (TextView) bindings[33];
        this.avatarUrlText.setTag(null);
        this.receivedTaskLabel = (TextView) bindings[34];
        this.receivedTaskLabel.setTag(null);
        this.filterButton = (ImageView) bindings[4];
        this.filterButton.setTag(null);
        this.avatarImage = (ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.editFrame = (FrameLayout) bindings[6];
        this.editFrame.setTag(null);
        this.editButton = (TextView) bindings[7];
        this.editButton.setTag(null);
        this.editEnabledFrame = (FrameLayout) bindings[8];
        this.editEnabledFrame.setTag(null);
        this.taskFrame = (FrameLayout) bindings[9];
        this.taskFrame.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 4);
        // Marks the first pass, so the next executeBindings reads every observable and attaches
        // the listeners and fixed labels.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending field bits are dropped; that loses nothing because bit
     * 26 appears in every read mask of executeBindings, so this one bit makes every observable be
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // The bit is written under the lock before the rebind is scheduled, so the pass that
        // follows sees it.
        requestRebind();
    }

    /**
     * True while any bit from invalidateAll, setViewModel or onFieldChange is waiting;
     * executeBindings zeroes the field when it takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted; any other id returns false and leaves the binding
     * untouched, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the id of the viewModel variable
            if (11 == variableId) {
                setViewModel((UserProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The model is stored before bit 25 is raised, so a pass triggered by the flag reads the new
     * model; bit 25 is in every read mask, so each slot is re-registered to the new model's
     * observable.
     */
    public void setViewModel(UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding's own property 11, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Receives the slot id given to updateRegistration; a true result asks the base class for a
     * rebind. Slots 4 and 22 are both registered with what isSelf returns, one feeding filterFrame
     * and the other the edit and task frames.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSecondaryName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelEditEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFilterText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelTaskFlag((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelBadgeColor((ObservableField<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelActiveFlag((ObservableField<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelProfileName((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelRecognition((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelBadgeBackground((ObservableField<Drawable>) object, fieldId);
            case 22 :
                return onChangeViewModelFinishedFlag((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelVisibleFlag((ObservableField<Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelTaskLabel((ObservableField<String>) object, fieldId);
        }
        // Slot ids outside 0 to 24 are ignored and request no rebind.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelCoverName(ObservableField<String> ViewModelCoverName, int fieldId) {
        // Other field ids are ignored; ObservableField.set reports a change of all properties, id
        // 0, so a set() is what marks bit 0 and later reloads coverImage from the cover picture
        // URL.
        if (fieldId == 0) {
            // Same monitor as executeBindings, which copies and clears the flags under it, so a
            // bit set here lands either in the current snapshot or in the next.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getFullName: bit 0x2, re-read for titleView's text.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getBadgeIconUrl: bit 0x4, reloads avatarView and secondaryBadgeImage.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getCurrentPoints: bit 0x8, pointsText's text.
     */
    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isSelf: bit 0x10, filterFrame's visibility.
     */
    private boolean onChangeViewModelFilterFlag(ObservableBoolean ViewModelFilterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getProfilePictureUrl: bit 0x20, reloads avatarImage together with the subtitle.
     */
    private boolean onChangeViewModelSecondaryName(ObservableField<String> ViewModelSecondaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getTitle: bit 0x40, detailText's text.
     */
    private boolean onChangeViewModelDetail(ObservableField<String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getBadgeTitle: bit 0x80, text of fontText and secondaryBadgeLabel.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getSubtitle: bit 0x100, subtitleText's text and the initials argument of
     * avatarImage.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getColor: bit 0x200, titleView's text color and the tab indicator color.
     */
    private boolean onChangeViewModelTextColor(ObservableField<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getNoPendingUpdates: bit 0x400; executeBindings registers this slot only on passes
     * where isSelf is true, and the bit then re-reads isSelf to recompute both edit frames.
     */
    private boolean onChangeViewModelEditEnabled(ObservableBoolean ViewModelEditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, getTimeRange: bit 0x800, filterTextView's text.
     */
    private boolean onChangeViewModelFilterText(ObservableField<String> ViewModelFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, getCanChat: bit 0x1000, taskFrame's visibility.
     */
    private boolean onChangeViewModelTaskFlag(ObservableBoolean ViewModelTaskFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, getRefreshing: bit 0x2000, refreshLayout's refreshing state.
     */
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, getAllTimePoints: bit 0x4000, descriptionText's text.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, getBadgeTextColor: bit 0x8000, fontText's text color.
     */
    private boolean onChangeViewModelBadgeColor(ObservableField<Integer> ViewModelBadgeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, getSubtitleHidden: bit 0x10000, pointsText's visibility.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, getReceivedTask: bit 0x20000, avatarUrlText's text.
     */
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, getTitleHidden: bit 0x40000, detailText's visibility.
     */
    private boolean onChangeViewModelActiveFlag(ObservableField<Boolean> ViewModelActiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, getRecognitionReceived: bit 0x80000, profileNameText's text.
     */
    private boolean onChangeViewModelProfileName(ObservableField<String> ViewModelProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, getRecognitionGiven: bit 0x100000, recognitionText's text.
     */
    private boolean onChangeViewModelRecognition(ObservableField<String> ViewModelRecognition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, getBadgeBackground: bit 0x200000, contentLayout's background.
     */
    private boolean onChangeViewModelBadgeBackground(ObservableField<Drawable> ViewModelBadgeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, isSelf again: bit 0x400000, recomputes the edit frames and the task frame.
     */
    private boolean onChangeViewModelFinishedFlag(ObservableBoolean ViewModelFinishedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, getShowAssignedBadge: bit 0x800000, visibility of contentLayout and
     * secondaryBadgeLayout.
     */
    private boolean onChangeViewModelVisibleFlag(ObservableField<Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, getFinishedTask: bit 0x1000000, taskLabelText's text.
     */
    private boolean onChangeViewModelTaskLabel(ObservableField<String> ViewModelTaskLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read mask is one field's bit plus bits 25 and 26, so a new model or a full invalidation
     * re-reads everything while a single field change re-reads only its own observable and the
     * values derived from it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, and the whole pass uses this one reference even if setViewModel
        // runs meanwhile.
        UserProfileViewModel viewModel = this.mViewModel;
        boolean viewModelTaskFlag;
        boolean notFinished;
        ObservableBoolean viewModelFinishedFlagObservable;
        boolean viewModelFinishedFlag;
        String viewModelTaskLabel;
        String viewModelName;
        int filterFrameVisibility;
        String viewModelSecondaryName;
        float headerHeight;
        float coverHeight;
        boolean viewModelRefreshing;
        String viewModelFilterText;
        String viewModelDescription;
        String viewModelAvatarUrl;
        int viewModelBadgeColor;
        int detailVisibility;
        String viewModelRecognition;
        String viewModelDetail;
        String viewModelSubtitle;
        boolean viewModelPointsVisible;
        boolean notVisible;
        String viewModelStatus;
        Drawable viewModelBadgeBackground;
        int badgeLayoutVisibility;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        int pointsVisibility;
        String viewModelProfileName;
        String viewModelCoverName;
        int recognitionVisibility;
        int pointsTextVisibility;
        String viewModelPoints;
        String viewModelTitle;
        int viewModelTextColor;

        // mDirtyFlags only ever holds bits 0 to 26; when none is set, every value takes its
        // default in the else branch and none of the write blocks below matches.
        if ((dirtyFlags & 0x7ffffffL) != 0L) {
            if ((dirtyFlags & 0x6000001L) != 0L) {
                // updateRegistration points slot 0 at the current model's observable; with a null
                // model both the observable and the cover URL are null.
                ObservableField<String> coverNameField = viewModel != null ? viewModel.getCoverPictureUrl() : null;
                updateRegistration(0, coverNameField);
                viewModelCoverName = coverNameField != null ? coverNameField.get() : null;
            } else {
                viewModelCoverName = null;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<String> nameField = viewModel != null ? viewModel.getFullName() : null;
                updateRegistration(1, nameField);
                viewModelName = nameField != null ? nameField.get() : null;
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x6000004L) != 0L) {
                // viewModelTitle holds the badge icon URL, later loaded into both avatarView and
                // secondaryBadgeImage.
                ObservableField<String> titleField = viewModel != null ? viewModel.getBadgeIconUrl() : null;
                updateRegistration(2, titleField);
                viewModelTitle = titleField != null ? titleField.get() : null;
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                ObservableField<String> pointsField = viewModel != null ? viewModel.getCurrentPoints() : null;
                updateRegistration(3, pointsField);
                viewModelPoints = pointsField != null ? pointsField.get() : null;
            } else {
                viewModelPoints = null;
            }
            long filterFlagDirty = dirtyFlags & 0x6000010L;
            if (filterFlagDirty != 0L) {
                ObservableBoolean filterFlagObservable = viewModel != null ? viewModel.isSelf() : null;
                updateRegistration(4, filterFlagObservable);
                boolean viewModelFilterFlag = filterFlagObservable != null ? filterFlagObservable.get() : false;
                if (filterFlagDirty != 0L) {
                    // Bits above 26 are ORed only into this local copy, never into mDirtyFlags;
                    // they record which side of a choice was taken, and later steps test some of
                    // them.
                    dirtyFlags |= viewModelFilterFlag ? 281474976710656L : 140737488355328L;
                }
                // INVISIBLE keeps the frame's space in the layout; with a null model the flag
                // reads false, so the frame is hidden but still takes space.
                filterFrameVisibility = viewModelFilterFlag ? View.VISIBLE : View.INVISIBLE;
            } else {
                filterFrameVisibility = 0;
            }
            // Profile picture URL and subtitle share one mask, bits 5 and 8, because avatarImage
            // is loaded from both; a change to either one re-reads both.
            if ((dirtyFlags & 0x6000120L) != 0L) {
                ObservableField<String> secondaryNameField;
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    secondaryNameField = viewModel.getProfilePictureUrl();
                    subtitleField = viewModel.getSubtitle();
                } else {
                    secondaryNameField = null;
                    subtitleField = null;
                }
                updateRegistration(5, secondaryNameField);
                updateRegistration(8, subtitleField);
                viewModelSecondaryName = secondaryNameField != null ? secondaryNameField.get() : null;
                viewModelSubtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                viewModelSecondaryName = null;
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                // The value shown in detailText comes from getTitle.
                ObservableField<String> detailField = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(6, detailField);
                viewModelDetail = detailField != null ? detailField.get() : null;
            } else {
                viewModelDetail = null;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                ObservableField<String> statusField = viewModel != null ? viewModel.getBadgeTitle() : null;
                updateRegistration(7, statusField);
                viewModelStatus = statusField != null ? statusField.get() : null;
            } else {
                viewModelStatus = null;
            }
            // Mission mode and the refresh listener are read without registration, so the heights
            // and layout visibilities derived here follow them only on passes with bit 25 or 26,
            // after setViewModel or invalidateAll.
            long viewModelDirty = dirtyFlags & 0x6000000L;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    refreshListener = viewModel.getOnRefreshListener();
                    viewModelPointsVisible = viewModel.getMissionMode();
                } else {
                    refreshListener = null;
                    viewModelPointsVisible = false;
                }
                if (viewModelDirty != 0L) {
                    if (viewModelPointsVisible) {
                        dirtyFlags |= 0x400000000L | 0x1000000000L | 0x4000000000L | 18014398509481984L;
                    } else {
                        dirtyFlags |= 0x200000000L | 0x800000000L | 0x2000000000L | 9007199254740992L;
                    }
                }
                // Mission mode on: header and cover take R.dimen.dp_316, pointsLayout and
                // taskLayout show, and recognitionLayout is GONE; off: both take R.dimen.dp_200
                // and the visibilities swap.
                headerHeight = header.getResources()
                        .getDimension(viewModelPointsVisible ? R.dimen.dp_316 : R.dimen.dp_200);
                pointsVisibility = viewModelPointsVisible ? View.VISIBLE : View.GONE;
                coverHeight = coverImage.getResources()
                        .getDimension(viewModelPointsVisible ? R.dimen.dp_316 : R.dimen.dp_200);
                recognitionVisibility = viewModelPointsVisible ? View.GONE : View.VISIBLE;
            } else {
                recognitionVisibility = 0;
                pointsVisibility = 0;
                refreshListener = null;
                viewModelPointsVisible = false;
                // These zero heights are never applied, since the block that writes heights tests
                // the same bits 25 and 26 and so is skipped here.
                headerHeight = 0.0F;
                coverHeight = 0.0F;
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                ObservableField<Integer> textColorField = viewModel != null ? viewModel.getColor() : null;
                updateRegistration(9, textColorField);
                // safeUnbox turns a null Integer into 0, so a missing color field or a null model
                // gives color 0.
                viewModelTextColor = safeUnbox(textColorField != null ? textColorField.get() : null);
            } else {
                viewModelTextColor = 0;
            }
            if ((dirtyFlags & 0x6000800L) != 0L) {
                ObservableField<String> filterTextField = viewModel != null ? viewModel.getTimeRange() : null;
                updateRegistration(11, filterTextField);
                viewModelFilterText = filterTextField != null ? filterTextField.get() : null;
            } else {
                viewModelFilterText = null;
            }
            // Bit 22 (isSelf) is in this mask because taskFrame depends on both isSelf and
            // canChat; when canChat is false, 0x80000000000000 is set so the task-frame step below
            // reads isSelf.
            long taskFlagDirty = dirtyFlags & 0x6401000L;
            if (taskFlagDirty != 0L) {
                ObservableBoolean taskFlagObservable = viewModel != null ? viewModel.getCanChat() : null;
                updateRegistration(12, taskFlagObservable);
                viewModelTaskFlag = taskFlagObservable != null ? taskFlagObservable.get() : false;
                if (taskFlagDirty != 0L) {
                    if (viewModelTaskFlag) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            } else {
                viewModelTaskFlag = false;
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                // A null observable gives false, which stops the refresh indicator when
                // refreshLayout is written.
                ObservableBoolean refreshingObservable = viewModel != null ? viewModel.getRefreshing() : null;
                updateRegistration(13, refreshingObservable);
                viewModelRefreshing = refreshingObservable != null ? refreshingObservable.get() : false;
            } else {
                viewModelRefreshing = false;
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                ObservableField<String> descriptionField = viewModel != null ? viewModel.getAllTimePoints() : null;
                updateRegistration(14, descriptionField);
                viewModelDescription = descriptionField != null ? descriptionField.get() : null;
            } else {
                viewModelDescription = null;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<Integer> badgeColorField = viewModel != null ? viewModel.getBadgeTextColor() : null;
                updateRegistration(15, badgeColorField);
                viewModelBadgeColor = safeUnbox(badgeColorField != null ? badgeColorField.get() : null);
            } else {
                viewModelBadgeColor = 0;
            }
            long loadingDirty = dirtyFlags & 0x6010000L;
            if (loadingDirty != 0L) {
                ObservableField<Boolean> loadingField = viewModel != null ? viewModel.getSubtitleHidden() : null;
                updateRegistration(16, loadingField);
                // safeUnbox turns a null Boolean into false, so a missing value leaves pointsText
                // VISIBLE; true gives GONE.
                boolean viewModelLoading = safeUnbox(loadingField != null ? loadingField.get() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= viewModelLoading ? 4294967296L : 2147483648L;
                }
                pointsTextVisibility = viewModelLoading ? View.GONE : View.VISIBLE;
            } else {
                pointsTextVisibility = 0;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                ObservableField<String> avatarUrlField = viewModel != null ? viewModel.getReceivedTask() : null;
                updateRegistration(17, avatarUrlField);
                viewModelAvatarUrl = avatarUrlField != null ? avatarUrlField.get() : null;
            } else {
                viewModelAvatarUrl = null;
            }
            long activeFlagDirty = dirtyFlags & 0x6040000L;
            if (activeFlagDirty != 0L) {
                ObservableField<Boolean> activeFlagField = viewModel != null ? viewModel.getTitleHidden() : null;
                updateRegistration(18, activeFlagField);
                // Same rule as the points text: true hides detailText with GONE, while false or
                // null keeps it VISIBLE.
                boolean viewModelActiveFlag = safeUnbox(activeFlagField != null ? activeFlagField.get() : null);
                if (activeFlagDirty != 0L) {
                    dirtyFlags |= viewModelActiveFlag ? 1125899906842624L : 562949953421312L;
                }
                detailVisibility = viewModelActiveFlag ? View.GONE : View.VISIBLE;
            } else {
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                // Text for profileNameText comes from getRecognitionReceived, and the next block
                // feeds recognitionText from getRecognitionGiven.
                ObservableField<String> profileNameField = viewModel != null ? viewModel.getRecognitionReceived() : null;
                updateRegistration(19, profileNameField);
                viewModelProfileName = profileNameField != null ? profileNameField.get() : null;
            } else {
                viewModelProfileName = null;
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                ObservableField<String> recognitionField = viewModel != null ? viewModel.getRecognitionGiven() : null;
                updateRegistration(20, recognitionField);
                viewModelRecognition = recognitionField != null ? recognitionField.get() : null;
            } else {
                viewModelRecognition = null;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                ObservableField<Drawable> badgeBackgroundField = viewModel != null ? viewModel.getBadgeBackground() : null;
                updateRegistration(21, badgeBackgroundField);
                viewModelBadgeBackground = badgeBackgroundField != null ? badgeBackgroundField.get() : null;
            } else {
                viewModelBadgeBackground = null;
            }
            // Bit 10 (noPendingUpdates) is in this mask, so a change to that flag re-reads isSelf
            // here and recomputes both edit frames from the two values together.
            if ((dirtyFlags & 0x6400400L) != 0L) {
                viewModelFinishedFlagObservable = viewModel != null ? viewModel.isSelf() : null;
                updateRegistration(22, viewModelFinishedFlagObservable);
                viewModelFinishedFlag = viewModelFinishedFlagObservable != null ? viewModelFinishedFlagObservable.get() : false;
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    dirtyFlags |= viewModelFinishedFlag ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x26400400L) != 0L) {
                    if (viewModelFinishedFlag) {
                        // 0x400000000000 is set when isSelf is true; it gates the noPendingUpdates
                        // read below, so slot 10 is registered only on passes where isSelf is
                        // true.
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                notFinished = !viewModelFinishedFlag;
                if ((dirtyFlags & 0x6400400L) != 0L) {
                    // 0x20000000 is set when isSelf is true, which later admits the isSelf re-read
                    // at the task-frame step.
                    dirtyFlags |= notFinished ? 1073741824L : 536870912L;
                }
            } else {
                viewModelFinishedFlag = false;
                viewModelFinishedFlagObservable = null;
                notFinished = false;
            }
            long visibleFlagDirty = dirtyFlags & 0x6800000L;
            if (visibleFlagDirty != 0L) {
                // getShowAssignedBadge true makes contentLayout VISIBLE; when it is false,
                // 0x10000000000000 is set so mission mode is re-read for the secondary badge.
                ObservableField<Boolean> visibleFlagField = viewModel != null ? viewModel.getShowAssignedBadge() : null;
                updateRegistration(23, visibleFlagField);
                boolean viewModelVisibleFlag = safeUnbox(visibleFlagField != null ? visibleFlagField.get() : null);
                if (visibleFlagDirty != 0L) {
                    dirtyFlags |= viewModelVisibleFlag ? 4398046511104L : 2199023255552L;
                }
                notVisible = !viewModelVisibleFlag;
                badgeLayoutVisibility = viewModelVisibleFlag ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6800000L) != 0L) {
                    if (notVisible) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                badgeLayoutVisibility = 0;
                notVisible = false;
            }
            // Text for taskLabelText comes from getFinishedTask.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                ObservableField<String> taskLabelField = viewModel != null ? viewModel.getFinishedTask() : null;
                updateRegistration(24, taskLabelField);
                viewModelTaskLabel = taskLabelField != null ? taskLabelField.get() : null;
            } else {
                viewModelTaskLabel = null;
            }
        } else {
            refreshListener = null;
            viewModelBadgeBackground = null;
            recognitionVisibility = 0;
            viewModelBadgeColor = 0;
            badgeLayoutVisibility = 0;
            pointsTextVisibility = 0;
            coverHeight = 0.0F;
            viewModelSubtitle = null;
            viewModelPoints = null;
            headerHeight = 0.0F;
            viewModelStatus = null;
            pointsVisibility = 0;
            notVisible = false;
            viewModelAvatarUrl = null;
            viewModelFilterText = null;
            viewModelTitle = null;
            viewModelProfileName = null;
            viewModelRecognition = null;
            viewModelTaskFlag = false;
            viewModelPointsVisible = false;
            detailVisibility = 0;
            viewModelDetail = null;
            viewModelCoverName = null;
            notFinished = false;
            viewModelFinishedFlag = false;
            viewModelFinishedFlagObservable = null;
            viewModelDescription = null;
            viewModelRefreshing = false;
            viewModelTextColor = 0;
            viewModelName = null;
            filterFrameVisibility = 0;
            viewModelSecondaryName = null;
            viewModelTaskLabel = null;
        }
        int taskFrameVisibility;
        // Second stage, driven by bits set above: 0x10000000000000 (assigned badge off),
        // 0x80000000000000 (canChat false) and 0x20000000 (isSelf true).
        if ((dirtyFlags & 0x90000020000000L) != 0L) {
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                if (viewModel != null) {
                    // A pass marked only by bit 23 skipped the mission-mode read above and left
                    // the value false, so it is read here to give the secondary badge the real
                    // value.
                    viewModelPointsVisible = viewModel.getMissionMode();
                }
                if ((dirtyFlags & 0x6000000L) != 0L) {
                    if (viewModelPointsVisible) {
                        dirtyFlags |= 0x400000000L | 0x1000000000L | 0x4000000000L | 18014398509481984L;
                    } else {
                        dirtyFlags |= 0x200000000L | 0x800000000L | 0x2000000000L | 9007199254740992L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000020000000L) != 0L) {
                // Falls back to the observable captured at the isSelf step when the model is null;
                // that observable is then null too, so the earlier flag stands.
                ObservableBoolean finishedFlagObservable = viewModel != null ? viewModel.isSelf() : viewModelFinishedFlagObservable;
                updateRegistration(22, finishedFlagObservable);
                if (finishedFlagObservable != null) {
                    viewModelFinishedFlag = finishedFlagObservable.get();
                }
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    dirtyFlags |= viewModelFinishedFlag ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x26400400L) != 0L) {
                    if (viewModelFinishedFlag) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    // With canChat false: GONE on the user's own profile (isSelf true), INVISIBLE
                    // otherwise, which keeps the frame's space.
                    taskFrameVisibility = viewModelFinishedFlag ? View.GONE : View.INVISIBLE;
                } else {
                    taskFrameVisibility = 0;
                }
            } else {
                taskFrameVisibility = 0;
            }
        } else {
            taskFrameVisibility = 0;
        }
        long visibleFlagDirty = dirtyFlags & 0x6800000L;
        int secondaryBadgeVisibility;
        if (visibleFlagDirty != 0L) {
            // the secondary badge shows only when the visible flag is off and points are visible
            if (!notVisible) {
                // The result reuses viewModelPointsVisible. Example: showAssignedBadge=false and
                // missionMode=true give VISIBLE; showAssignedBadge=true gives GONE whatever the
                // mode.
                viewModelPointsVisible = false;
            }
            if (visibleFlagDirty != 0L) {
                dirtyFlags |= viewModelPointsVisible ? 17592186044416L : 8796093022208L;
            }
            secondaryBadgeVisibility = viewModelPointsVisible ? View.VISIBLE : View.GONE;
        } else {
            secondaryBadgeVisibility = 0;
        }
        // canChat true, or no task input dirty, resets the value to VISIBLE (0); taskFrame is
        // written only when its mask is dirty. Example: canChat=false with isSelf=true gives GONE,
        // and canChat=true gives VISIBLE.
        if ((dirtyFlags & 0x6401000L) == 0L || viewModelTaskFlag) {
            taskFrameVisibility = 0;
        }
        boolean hideEditEnabledFrame;
        boolean showEditFrame;
        // Runs only when isSelf was true in this pass; showEditFrame becomes true when
        // noPendingUpdates is false.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            ObservableBoolean editEnabledObservable = viewModel != null ? viewModel.getNoPendingUpdates() : null;
            updateRegistration(10, editEnabledObservable);
            boolean viewModelEditEnabled = editEnabledObservable != null ? editEnabledObservable.get() : false;
            hideEditEnabledFrame = true;
            showEditFrame = !viewModelEditEnabled;
        } else {
            hideEditEnabledFrame = true;
            showEditFrame = false;
        }
        int editFrameVisibility;
        int editEnabledFrameVisibility;
        // Trace: isSelf=false leaves both edit frames GONE; isSelf=true with
        // noPendingUpdates=false gives editFrame VISIBLE and editEnabledFrame GONE; isSelf=true
        // with noPendingUpdates=true gives editFrame GONE and editEnabledFrame VISIBLE.
        if ((dirtyFlags & 0x26400400L) != 0L) {
            if (!viewModelFinishedFlag) {
                showEditFrame = false;
            }
            if ((dirtyFlags & 0x6400400L) != 0L) {
                dirtyFlags |= showEditFrame ? 1099511627776L : 549755813888L;
            }
            long editDirty = dirtyFlags & 0x6400400L;
            if (editDirty != 0L) {
                // When isSelf is true, the enabled frame is hidden exactly when the edit frame is
                // shown; otherwise it stays hidden.
                if (!notFinished) {
                    hideEditEnabledFrame = showEditFrame;
                }
                editFrameVisibility = showEditFrame ? View.VISIBLE : View.GONE;
                if (editDirty != 0L) {
                    dirtyFlags |= hideEditEnabledFrame ? 288230376151711744L : 144115188075855872L;
                }
                editEnabledFrameVisibility = hideEditEnabledFrame ? View.GONE : View.VISIBLE;
            } else {
                editFrameVisibility = 0;
                editEnabledFrameVisibility = 0;
            }
        } else {
            editFrameVisibility = 0;
            editEnabledFrameVisibility = 0;
        }

        // Both views load the badge icon URL, and every other loader argument is null.
        if ((dirtyFlags & 0x6000004L) != 0L) {
            ImageViewBinding.loadImageWithFallback(this.avatarView, null, null, viewModelTitle, null, null, null, null, null);
            ImageViewBinding.loadImageWithFallback(this.secondaryBadgeImage, null, null, viewModelTitle, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6200000L) != 0L) {
            ViewBindingAdapter.setBackground(this.contentLayout, viewModelBadgeBackground);
        }
        // Both layouts share the assigned-badge mask, and by the rules above at most one of
        // contentLayout and secondaryBadgeLayout is VISIBLE.
        if ((dirtyFlags & 0x6800000L) != 0L) {
            this.contentLayout.setVisibility(badgeLayoutVisibility);
            this.secondaryBadgeLayout.setVisibility(secondaryBadgeVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            TextViewBindingAdapter.setText(this.fontText, viewModelStatus);
            TextViewBindingAdapter.setText(this.secondaryBadgeLabel, viewModelStatus);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            this.fontText.setTextColor(viewModelBadgeColor);
        }
        // Written only on passes with bit 25 or 26, the same passes on which mission mode and the
        // refresh listener are read; taskLayout shares pointsLayout's visibility.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            ViewBinding.setHeight(this.header, headerHeight);
            ViewBinding.setHeight(this.coverImage, coverHeight);
            this.pointsLayout.setVisibility(pointsVisibility);
            this.recognitionLayout.setVisibility(recognitionVisibility);
            this.taskLayout.setVisibility(pointsVisibility);
            SwipeRefreshBinding.bindOnRefreshListener(this.refreshLayout, refreshListener);
        }
        // Bit 26 comes only from invalidateAll, so listeners and fixed labels are set on the first
        // pass and after each full invalidation, but not on setViewModel.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.backButton.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setText(this.currentPointsLabel, "Current Points");
            TextViewBindingAdapter.setText(this.allTimePointsLabel, "All Time Points");
            // This label goes through the app's localized-text binder, while the other fixed
            // labels are set as given.
            TextViewBinding.bindLocalizedText(this.recognitionsGivenLabel, "Recognitions Given");
            TextViewBindingAdapter.setText(this.finishedTaskLabel, "Finished Task");
            TextViewBindingAdapter.setText(this.receivedTaskLabel, "Received Task");
            this.filterButton.setOnClickListener(mCallback12);
            this.avatarImage.setOnClickListener(mCallback11);
            this.editButton.setOnClickListener(mCallback10);
            this.titleView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            TextViewBindingAdapter.setText(this.pointsText, viewModelPoints);
        }
        // pointsText's visibility has its own mask, so a getSubtitleHidden change leaves its text
        // untouched.
        if ((dirtyFlags & 0x6010000L) != 0L) {
            this.pointsText.setVisibility(pointsTextVisibility);
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, viewModelDetail);
        }
        if ((dirtyFlags & 0x6040000L) != 0L) {
            this.detailText.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            // The cover is the only loadImageWithFallback call here given a drawable resource,
            // R.drawable.ic_default_group_cover.
            ImageViewBinding.loadImageWithFallback(this.coverImage, null, null, viewModelCoverName, null, null, null,
                    R.drawable.ic_default_group_cover, null);
        }
        if ((dirtyFlags & 0x7000000L) != 0L) {
            TextViewBindingAdapter.setText(this.taskLabelText, viewModelTaskLabel);
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            TextViewBindingAdapter.setText(this.recognitionText, viewModelRecognition);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            TextViewBindingAdapter.setText(this.profileNameText, viewModelProfileName);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            this.filterFrame.setVisibility(filterFrameVisibility);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            TextViewBindingAdapter.setText(this.filterTextView, viewModelFilterText);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            TextViewBindingAdapter.setText(this.avatarUrlText, viewModelAvatarUrl);
        }
        if ((dirtyFlags & 0x6000120L) != 0L) {
            // The profile picture URL and the subtitle are the two inputs of the initials loader,
            // which is why one mask covers bits 5 and 8.
            ImageViewBinding.loadAvatarWithInitials(this.avatarImage, viewModelSecondaryName, viewModelSubtitle, null);
        }
        if ((dirtyFlags & 0x6400400L) != 0L) {
            this.editFrame.setVisibility(editFrameVisibility);
            this.editEnabledFrame.setVisibility(editEnabledFrameVisibility);
        }
        if ((dirtyFlags & 0x6401000L) != 0L) {
            // The value may come from either the canChat step or the isSelf re-read; see the reset
            // above.
            this.taskFrame.setVisibility(taskFrameVisibility);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            // Only the refreshing state is written here; the refresh listener is set in the
            // mission-mode block.
            this.refreshLayout.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            // getColor tints both the tab indicator and titleView's text.
            TabLayoutBinding.bindTabIndicatorColor(this.tabLayout, viewModelTextColor);
            this.titleView.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
        }
    }

    /**
     * Reads mViewModel at click time, so listeners attached once reach whichever model is current;
     * with no model a click does nothing. Ids: 1 filterButton to openRecognitions, 2 avatarImage
     * to openContactCard, 3 editButton to openDetails, 4 backButton to openEditProfile, 5
     * titleView to startConversation.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                UserProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openRecognitions();
                }
                break;
            }
            case 2: {
                UserProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openContactCard();
                }
                break;
            }
            case 3: {
                UserProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openDetails();
                }
                break;
            }
            case 4: {
                UserProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openEditProfile();
                }
                break;
            }
            case 5: {
                UserProfileViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.startConversation();
                }
                break;
            }
        }
    }
}
