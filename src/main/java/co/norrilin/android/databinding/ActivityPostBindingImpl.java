/*
 * Binds a screen for composing a post to a PostingViewModel. It finds the layout's views once,
 * watches twenty-one observable fields of the view model plus one included layout, and pushes
 * their values into visibilities, texts, icons, active states and click listeners. Each observed
 * change sets one bit in mDirtyFlags, setViewModel sets a view-model bit, and invalidateAll sets a
 * full-rebind bit. executeBindings later takes and clears those bits and refreshes only the views
 * that depend on them. Two text fields are bound both ways, and clicks reach the view model
 * through id-numbered callbacks routed by handleClick or through small listener holders repointed
 * at each new view model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.ui.widget.SharePostingButton;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.binding.ButtonBinding;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.PostingViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements OnClickListener.Listener so that the five id-numbered click wrappers built in the
 * constructor, which receive this binding as their listener, report back through handleClick.
 */
public class ActivityPostBindingImpl extends ActivityPostBinding implements OnClickListener.Listener {

    /**
     * Holds 45 slots, the same count passed to mapBindings, and records which slot hosts an
     * included layout and which slot its binding goes into.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Maps view ids to binding slots for views that are located by id; it is filled once in the
     * static block and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener holders are created on first use in executeBindings and then reused; each pass that
     * involves the view model repoints them at the current one instead of allocating new holders.
     */
    private OnClickListenerImpl mEmployeeCountListener;
    private OnClickListenerImpl1 mBackListener;
    private OnClickListenerImpl2 mRemoveImageListener;
    private OnClickListenerImpl3 mRemoveVideoListener;
    private OnClickListenerImpl4 mCloseLinkListener;

    // Inverse Binding Event Handlers

    private InverseBindingListener captionInverseListener = new InverseBindingListener() {
        // Runs when the user edits linkDescriptionText, through the text watcher attached on a
        // full rebind, and copies the typed text into viewModel.linkDescription so the view model
        // holds the text without waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkDescription.get()
            //         is viewModel.linkDescription.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(linkDescriptionText);
            // localize variables for thread safety
            PostingViewModel viewModel = ActivityPostBindingImpl.this.mViewModel;
            // With no view model, or with a null linkDescription field, the typed text is dropped
            // and nothing is stored.
            if (viewModel != null) {
                ObservableField<String> viewModelLinkDescription = viewModel.linkDescription;
                if (viewModelLinkDescription != null) {
                    // Setting the field notifies its observers, including slot 10 of this binding;
                    // that raises bit 0x400 and schedules a pass that writes the same text back to
                    // the view.
                    viewModelLinkDescription.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // Same two-way path as the listener above, but for linkTitleText and viewModel.linkTitle;
        // the resulting change arrives on slot 5 and raises bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkTitle.get()
            //         is viewModel.linkTitle.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(linkTitleText);
            // localize variables for thread safety
            PostingViewModel viewModel = ActivityPostBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLinkTitle = viewModel.linkTitle;
                if (viewModelLinkTitle != null) {
                    viewModelLinkTitle.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // One bit per observed field, 0x400000 for the view model, 0x800000 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Views reached only inside this binding. Their name suffix does not match the slot they are
     * read from, so mboundView10, for example, is taken from bindings[12].
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final HappyTextView mboundView13;
    private final LinearLayout mboundView19;
    private final RelativeLayout mboundView31;
    private final ImageButton mboundView34;
    private final ImageButton mboundView35;
    private final ImageButton mboundView36;
    private final ImageButton mboundView38;
    private final ImageButton mboundView39;
    /**
     * Click wrappers carrying ids 1 to 5. They are attached once on a full rebind and look up the
     * view model only at click time, in handleClick.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;

    static {
        // The view in slot 4 hosts one included layout_choose_label, whose binding is stored in
        // slot 35 and becomes includeChooseLabel.
        sIncludes.setIncludes(4, new String[]{"layout_choose_label"}, new int[]{35},
                new int[]{co.norrilin.culture.fsconnect.R.layout.layout_choose_label});
        // Views located by id fill slots 33 to 44, except slot 35, which belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.toolbar, 33);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.link_image_divider, 34);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.tvCompressing, 36);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.progress_bar, 37);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.mentionEditText, 38);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.ivPicture, 39);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.video, 40);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.imgFile, 41);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.text_file_size, 42);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.link_info, 43);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.lvSuggestion, 44);
    }

    /**
     * mapBindings walks the root view once and fills a 45-entry array using view tags, the include
     * table and the id table, then passes that array to the private constructor.
     */
    public ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 22 passed to the base class is the number of observable slots, matching localFieldId 0
     * to 21 in onFieldChange. Each array entry is then cast to the view type the base class
     * expects for that position.
     */
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (SharePostingButton) bindings[25]
            , (SharePostingButton) bindings[24]
            , (SharePostingButton) bindings[22]
            , (SharePostingButton) bindings[26]
            , (SharePostingButton) bindings[23]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[41]
            , (ImageView) bindings[39]
            , (LayoutChooseLabelBinding) bindings[35]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[14]
            , (View) bindings[34]
            , (LinearLayout) bindings[43]
            , (ListView) bindings[44]
            , (MentionEditText) bindings[38]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[19]
            , (ProgressBar) bindings[37]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[10]
            , (HappyTextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (HappyTextView) bindings[42]
            , (View) bindings[33]
            , (HappyTextView) bindings[36]
            , (HappyTextView) bindings[18]
            , (RoundedImageView) bindings[16]
            , (HappyDemiTextView) bindings[17]
            , (VideoView) bindings[40]
            , (RelativeLayout) bindings[9]
            );
        // Clears the tags that let mapBindings place these views in their slots.
        this.shareButtonFirst.setTag(null);
        this.shareButtonSecond.setTag(null);
        this.shareButtonThird.setTag(null);
        this.shareButtonFourth.setTag(null);
        this.shareButtonFifth.setTag(null);
        this.mFirstLayout.setTag(null);
        this.mSecondLayout.setTag(null);
        this.mBackButton.setTag(null);
        this.mContentLayout.setTag(null);
        this.mMediaContainer.setTag(null);
        // Views kept only in this class are read from the array and have their tags cleared in the
        // same way.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView13 = (HappyTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[21];
        this.mboundView19.setTag(null);
        this.mboundView31 = (RelativeLayout) bindings[27];
        this.mboundView31.setTag(null);
        this.mboundView34 = (ImageButton) bindings[28];
        this.mboundView34.setTag(null);
        this.mboundView35 = (ImageButton) bindings[29];
        this.mboundView35.setTag(null);
        this.mboundView36 = (ImageButton) bindings[30];
        this.mboundView36.setTag(null);
        this.mboundView38 = (ImageButton) bindings[31];
        this.mboundView38.setTag(null);
        this.mboundView39 = (ImageButton) bindings[32];
        this.mboundView39.setTag(null);
        this.imagePreviewLayout.setTag(null);
        this.linkPreviewLayout.setTag(null);
        this.linkProgress.setTag(null);
        this.closeLinkButton.setTag(null);
        this.removeImageButton.setTag(null);
        this.removeVideoButton.setTag(null);
        this.employeeCountView.setTag(null);
        this.mentionsLayout.setTag(null);
        this.linkDescriptionText.setTag(null);
        this.linkImage.setTag(null);
        this.linkTitleText.setTag(null);
        this.videoPreviewLayout.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Ids match the cases in handleClick: 1 calls onRemoveFileClick, 2 and 4 call onLinkClick,
        // and 3 and 5 call onTagEmployeesClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // registers every observable slot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x800000 alone is part of every mask that executeBindings
        // tests, so it forces every compute and apply block to run.
        synchronized (this) {
                mDirtyFlags = 0x800000L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        includeChooseLabel.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending when any local bit is set or the include still has work; the lock
        // is the same one that guards every write to mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChooseLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11, the id that setViewModel also announces through
        // notifyPropertyChanged, is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((PostingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PostingViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the pass triggered by the flag
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400000 is in every per-field mask, so every value is re-read from the new view
            // model and every slot is moved onto that model's observables.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that property 11, the view model, has changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // handler ORs in 1 << slot; for example, slot 17 (linkImageUrl) gives 0x20000. Slot 15 is
        // the included layout rather than a view-model field. Returning true asks the base class
        // for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoOptionEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPreviewVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelVideoOptionEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLinkLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLinkPreviewVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLinkTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmployeeOptionEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFileAttached((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFileName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelVideoCompressing((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLinkDescription((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmployeeCountText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelMentionsPresent((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelLinkOptionEnabled((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelLinkBusy((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeIncludeChooseLabel((LayoutChooseLabelBinding) object, fieldId);
            case 16 :
                return onChangeViewModelSurveyOptionEnabled((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelLinkImageUrl((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelPostIncomplete((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelImagePreviewVisible((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelVideoPreviewVisible((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelFileOptionEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the included binding as a whole reported a change. Its bit 0x8000 is the
     * only bit left out of the main recompute mask, so only executeBindingsOn(includeChooseLabel)
     * acts on it.
     */
    private boolean onChangeIncludeChooseLabel(LayoutChooseLabelBinding IncludeChooseLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For these observables fieldId 0 is the notification sent when the value is set; any other id
     * is ignored and no rebind is requested. Slot 8 maps to 0x100, which refreshes the text of
     * mboundView10.
     */
    private boolean onChangeViewModelFileName(ObservableField<String> ViewModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 maps to 1 << 18 = 0x40000, which controls the visibility of the six share buttons.
     */
    private boolean onChangeViewModelPostIncomplete(ObservableBoolean ViewModelPostIncomplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 maps to 0x200000, which sets shareButtonFirst's active state and mboundView38's
     * icon.
     */
    private boolean onChangeViewModelFileOptionEnabled(ObservableBoolean ViewModelFileOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to 0x80, which controls mSecondLayout's visibility.
     */
    private boolean onChangeViewModelFileAttached(ObservableBoolean ViewModelFileAttached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 0x2, which swaps the visibility of mboundView19 and mboundView31.
     */
    private boolean onChangeViewModelPreviewVisible(ObservableBoolean ViewModelPreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to 0x2000, which sets shareButtonSecond's active state and mboundView36's icon.
     */
    private boolean onChangeViewModelLinkOptionEnabled(ObservableBoolean ViewModelLinkOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to 0x4000, which drives mMediaContainer's visibility and its show animation.
     */
    private boolean onChangeViewModelLinkBusy(ObservableBoolean ViewModelLinkBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 maps to 0x1, which sets shareButtonThird's active state and mboundView34's icon.
     */
    private boolean onChangeViewModelPhotoOptionEnabled(ObservableBoolean ViewModelPhotoOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 maps to 0x80000, which drives imagePreviewLayout.
     */
    private boolean onChangeViewModelImagePreviewVisible(ObservableBoolean ViewModelImagePreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10, which controls linkPreviewLayout's visibility.
     */
    private boolean onChangeViewModelLinkPreviewVisible(ObservableBoolean ViewModelLinkPreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to 0x8, which controls linkProgress's visibility.
     */
    private boolean onChangeViewModelLinkLoading(ObservableBoolean ViewModelLinkLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200, which controls mContentLayout's visibility.
     */
    private boolean onChangeViewModelVideoCompressing(ObservableBoolean ViewModelVideoCompressing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to 0x40, which sets shareButtonFourth's active state and mboundView39's icon.
     */
    private boolean onChangeViewModelEmployeeOptionEnabled(ObservableBoolean ViewModelEmployeeOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 maps to 0x1000, which controls mentionsLayout's visibility.
     */
    private boolean onChangeViewModelMentionsPresent(ObservableBoolean ViewModelMentionsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to 0x10000, which shows or hides shareButtonFirst and mboundView38.
     */
    private boolean onChangeViewModelSurveyOptionEnabled(ObservableBoolean ViewModelSurveyOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4, which sets shareButtonFifth's active state and mboundView35's icon.
     */
    private boolean onChangeViewModelVideoOptionEnabled(ObservableBoolean ViewModelVideoOptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 maps to 0x100000, which drives videoPreviewLayout.
     */
    private boolean onChangeViewModelVideoPreviewVisible(ObservableBoolean ViewModelVideoPreviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to 0x800, which refreshes employeeCountView's text.
     */
    private boolean onChangeViewModelEmployeeCountText(ObservableField<String> ViewModelEmployeeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to 0x400. It also fires after captionInverseListener stores typed text.
     */
    private boolean onChangeViewModelLinkDescription(ObservableField<String> ViewModelLinkDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 maps to 0x20000, which passes the new URL to linkImage.
     */
    private boolean onChangeViewModelLinkImageUrl(ObservableField<String> ViewModelLinkImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20. It also fires after titleInverseListener stores typed text.
     */
    private boolean onChangeViewModelLinkTitle(ObservableField<String> ViewModelLinkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model is read at click time, so the wrappers keep working after setViewModel
     * without being reattached; a click that arrives while no view model is set does nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 is attached to mboundView13, and onRemoveFileClick receives no view.
            case 1: {
                PostingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onRemoveFileClick();
                }
                break;
            }
            // Ids 2 and 4 are attached to shareButtonSecond and mboundView36, so both buttons pass
            // the clicked view to onLinkClick.
            case 2:
            case 4: {
                PostingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onLinkClick(callbackArg_0);
                }
                break;
            }
            // Ids 3 and 5 are attached to shareButtonFourth and mboundView39.
            case 3:
            case 5: {
                PostingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTagEmployeesClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        PostingViewModel viewModel = this.mViewModel;
        int tagButtonDrawable;
        int linkButtonDrawable;
        boolean videoPreviewVisible;
        int fileButtonDrawable;
        int linkPreviewVisibility;
        int fileAttachedVisibility;
        int previewVisibility;
        boolean videoOptionEnabled;
        int previewHiddenVisibility;
        int linkLoadingVisibility;
        int videoCompressingVisibility;
        boolean employeeOptionEnabled;
        int videoPreviewVisibility;
        String fileName;
        int surveyOptionVisibility;
        String linkImageUrl;
        String employeeCountText;
        int mentionsVisibility;
        boolean linkBusy;
        int linkBusyVisibility;
        int postIncompleteVisibility;
        boolean imagePreviewVisible;
        int imagePreviewVisibility;
        int videoButtonDrawable;
        int photoButtonDrawable;
        String linkTitle;
        String linkDescription;
        View.OnClickListener fileClickListener;
        View.OnClickListener photoClickListener;
        View.OnClickListener videoClickListener;
        OnClickListenerImpl4 closeLinkListener;
        OnClickListenerImpl1 backListener;
        OnClickListenerImpl3 removeVideoListener;
        OnClickListenerImpl2 removeImageListener;
        OnClickListenerImpl employeeCountListener;
        boolean fileOptionEnabled;
        boolean linkOptionEnabled;
        boolean photoOptionEnabled;

        // every flag except the included layout's
        if ((dirtyFlags & 0xff7fffL) != 0) {
            // Listeners depend only on which view model is set, so they are rebuilt only for the
            // 0xc00000 bits. With no view model they all stay null, and the apply block below then
            // clears them from the views.
            if ((dirtyFlags & 0xc00000L) != 0 && viewModel != null) {
                // setValue repoints the reused holder at this view model and returns the holder
                // itself, so the same instance is reattached on every pass.
                OnClickListenerImpl employeeCountImpl = mEmployeeCountListener;
                if (employeeCountImpl == null) {
                    employeeCountImpl = new OnClickListenerImpl();
                    mEmployeeCountListener = employeeCountImpl;
                }
                employeeCountListener = employeeCountImpl.setValue(viewModel);
                // The video, photo and file listeners come directly from fields of the view model
                // rather than from holders.
                videoClickListener = viewModel.videoClickListener;
                OnClickListenerImpl1 backImpl = mBackListener;
                if (backImpl == null) {
                    backImpl = new OnClickListenerImpl1();
                    mBackListener = backImpl;
                }
                backListener = backImpl.setValue(viewModel);
                OnClickListenerImpl2 removeImageImpl = mRemoveImageListener;
                if (removeImageImpl == null) {
                    removeImageImpl = new OnClickListenerImpl2();
                    mRemoveImageListener = removeImageImpl;
                }
                removeImageListener = removeImageImpl.setValue(viewModel);
                photoClickListener = viewModel.photoClickListener;
                OnClickListenerImpl3 removeVideoImpl = mRemoveVideoListener;
                if (removeVideoImpl == null) {
                    removeVideoImpl = new OnClickListenerImpl3();
                    mRemoveVideoListener = removeVideoImpl;
                }
                removeVideoListener = removeVideoImpl.setValue(viewModel);
                fileClickListener = viewModel.fileClickListener;
                OnClickListenerImpl4 closeLinkImpl = mCloseLinkListener;
                if (closeLinkImpl == null) {
                    closeLinkImpl = new OnClickListenerImpl4();
                    mCloseLinkListener = closeLinkImpl;
                }
                closeLinkListener = closeLinkImpl.setValue(viewModel);
            } else {
                employeeCountListener = null;
                videoClickListener = null;
                removeImageListener = null;
                photoClickListener = null;
                removeVideoListener = null;
                fileClickListener = null;
                backListener = null;
                closeLinkListener = null;
            }
            // Example: mask 0xc00001 matches on a full rebind, a new view model, or a change in
            // slot 0; a pass dirtied only by linkTitle (0x20) skips this block.
            long photoDirty = dirtyFlags & 0xc00001L;
            if (photoDirty != 0) {
                // read viewModel.photoOptionEnabled
                ObservableBoolean viewModelPhotoOptionEnabled = viewModel != null ? viewModel.photoOptionEnabled : null;
                // updateRegistration moves slot 0 onto the current observable and drops any
                // earlier one, so changes to a replaced view model's field no longer mark this
                // binding; passing null leaves the slot unregistered.
                updateRegistration(0, viewModelPhotoOptionEnabled);
                // A missing view model or field reads as false.
                photoOptionEnabled = viewModelPhotoOptionEnabled != null ? viewModelPhotoOptionEnabled.get() : false;
                if (photoDirty != 0) {
                    dirtyFlags |= photoOptionEnabled ? 33554432L : 16777216L;
                }
                // Picks the active or inactive photo icon resource depending on the flag.
                photoButtonDrawable = photoOptionEnabled ? co.norrilin.culture.fsconnect.R.drawable.ic_photo_active
                        : co.norrilin.culture.fsconnect.R.drawable.ic_photo;
            } else {
                // Fallbacks in these else branches never reach a view, because each apply block
                // below tests the same mask as the compute block that would have set the value.
                photoOptionEnabled = false;
                photoButtonDrawable = 0;
            }
            long previewDirty = dirtyFlags & 0xc00002L;
            if (previewDirty != 0) {
                // read viewModel.previewVisible
                ObservableBoolean viewModelPreviewVisible = viewModel != null ? viewModel.previewVisible : null;
                updateRegistration(1, viewModelPreviewVisible);
                boolean previewVisible = viewModelPreviewVisible != null ? viewModelPreviewVisible.get() : false;
                if (previewDirty != 0) {
                    if (previewVisible) {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 36028797018963968L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 18014398509481984L;
                    }
                }
                // One flag gives two opposite visibilities: true shows mboundView19 (0 is
                // View.VISIBLE) and hides mboundView31 (8 is View.GONE), and false does the
                // reverse.
                previewHiddenVisibility = previewVisible ? 8 : 0;
                previewVisibility = previewVisible ? 0 : 8;
            } else {
                previewVisibility = 0;
                previewHiddenVisibility = 0;
            }
            long videoDirty = dirtyFlags & 0xc00004L;
            if (videoDirty != 0) {
                // read viewModel.videoOptionEnabled
                ObservableBoolean viewModelVideoOptionEnabled = viewModel != null ? viewModel.videoOptionEnabled : null;
                updateRegistration(2, viewModelVideoOptionEnabled);
                videoOptionEnabled = viewModelVideoOptionEnabled != null ? viewModelVideoOptionEnabled.get() : false;
                if (videoDirty != 0) {
                    dirtyFlags |= videoOptionEnabled ? 34359738368L : 17179869184L;
                }
                videoButtonDrawable = videoOptionEnabled ? co.norrilin.culture.fsconnect.R.drawable.ico_cam_active
                        : co.norrilin.culture.fsconnect.R.drawable.ico_cam_inactive;
            } else {
                videoOptionEnabled = false;
                videoButtonDrawable = 0;
            }
            long linkLoadingDirty = dirtyFlags & 0xc00008L;
            if (linkLoadingDirty != 0) {
                // read viewModel.linkLoading
                ObservableBoolean viewModelLinkLoading = viewModel != null ? viewModel.linkLoading : null;
                updateRegistration(3, viewModelLinkLoading);
                boolean linkLoading = viewModelLinkLoading != null ? viewModelLinkLoading.get() : false;
                if (linkLoadingDirty != 0) {
                    dirtyFlags |= linkLoading ? 8589934592L : 4294967296L;
                }
                // linkProgress is visible only while linkLoading is true; otherwise it is GONE.
                linkLoadingVisibility = !linkLoading ? 8 : 0;
            } else {
                linkLoadingVisibility = 0;
            }
            long linkPreviewDirty = dirtyFlags & 0xc00010L;
            if (linkPreviewDirty != 0) {
                // read viewModel.linkPreviewVisible
                ObservableBoolean viewModelLinkPreviewVisible = viewModel != null ? viewModel.linkPreviewVisible : null;
                updateRegistration(4, viewModelLinkPreviewVisible);
                boolean linkPreviewVisible = viewModelLinkPreviewVisible != null ? viewModelLinkPreviewVisible.get() : false;
                if (linkPreviewDirty != 0) {
                    dirtyFlags |= linkPreviewVisible ? 140737488355328L : 70368744177664L;
                }
                linkPreviewVisibility = !linkPreviewVisible ? 8 : 0;
            } else {
                linkPreviewVisibility = 0;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                // read viewModel.linkTitle
                ObservableField<String> viewModelLinkTitle = viewModel != null ? viewModel.linkTitle : null;
                updateRegistration(5, viewModelLinkTitle);
                // Null when the view model or the field is missing, in which case the title view
                // is given null text.
                linkTitle = viewModelLinkTitle != null ? viewModelLinkTitle.get() : null;
            } else {
                linkTitle = null;
            }
            long employeeOptionDirty = dirtyFlags & 0xc00040L;
            if (employeeOptionDirty != 0) {
                // read viewModel.employeeOptionEnabled
                ObservableBoolean viewModelEmployeeOptionEnabled = viewModel != null ? viewModel.employeeOptionEnabled : null;
                updateRegistration(6, viewModelEmployeeOptionEnabled);
                employeeOptionEnabled = viewModelEmployeeOptionEnabled != null ? viewModelEmployeeOptionEnabled.get() : false;
                if (employeeOptionDirty != 0) {
                    dirtyFlags |= employeeOptionEnabled ? 134217728L : 67108864L;
                }
                tagButtonDrawable = employeeOptionEnabled ? co.norrilin.culture.fsconnect.R.drawable.ico_tag_employees_active
                        : co.norrilin.culture.fsconnect.R.drawable.ico_tag_employees;
            } else {
                employeeOptionEnabled = false;
                tagButtonDrawable = 0;
            }
            long fileAttachedDirty = dirtyFlags & 0xc00080L;
            if (fileAttachedDirty != 0) {
                // read viewModel.fileAttached
                ObservableBoolean viewModelFileAttached = viewModel != null ? viewModel.fileAttached : null;
                updateRegistration(7, viewModelFileAttached);
                boolean fileAttached = viewModelFileAttached != null ? viewModelFileAttached.get() : false;
                if (fileAttachedDirty != 0) {
                    dirtyFlags |= fileAttached ? 137438953472L : 68719476736L;
                }
                // fileAttached true shows mSecondLayout, and false gives 8, which is GONE.
                fileAttachedVisibility = !fileAttached ? 8 : 0;
            } else {
                fileAttachedVisibility = 0;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                // read viewModel.fileName
                ObservableField<String> viewModelFileName = viewModel != null ? viewModel.fileName : null;
                updateRegistration(8, viewModelFileName);
                fileName = viewModelFileName != null ? viewModelFileName.get() : null;
            } else {
                fileName = null;
            }
            long videoCompressingDirty = dirtyFlags & 0xc00200L;
            if (videoCompressingDirty != 0) {
                // read viewModel.videoCompressing
                ObservableBoolean viewModelVideoCompressing = viewModel != null ? viewModel.videoCompressing : null;
                updateRegistration(9, viewModelVideoCompressing);
                boolean videoCompressing = viewModelVideoCompressing != null ? viewModelVideoCompressing.get() : false;
                if (videoCompressingDirty != 0) {
                    dirtyFlags |= videoCompressing ? 2251799813685248L : 1125899906842624L;
                }
                videoCompressingVisibility = !videoCompressing ? 8 : 0;
            } else {
                videoCompressingVisibility = 0;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                // read viewModel.linkDescription
                ObservableField<String> viewModelLinkDescription = viewModel != null ? viewModel.linkDescription : null;
                updateRegistration(10, viewModelLinkDescription);
                linkDescription = viewModelLinkDescription != null ? viewModelLinkDescription.get() : null;
            } else {
                linkDescription = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                // read viewModel.employeeCountText
                ObservableField<String> viewModelEmployeeCountText = viewModel != null ? viewModel.employeeCountText : null;
                updateRegistration(11, viewModelEmployeeCountText);
                employeeCountText = viewModelEmployeeCountText != null ? viewModelEmployeeCountText.get() : null;
            } else {
                employeeCountText = null;
            }
            long mentionsDirty = dirtyFlags & 0xc01000L;
            if (mentionsDirty != 0) {
                // read viewModel.mentionsPresent
                ObservableBoolean viewModelMentionsPresent = viewModel != null ? viewModel.mentionsPresent : null;
                updateRegistration(12, viewModelMentionsPresent);
                boolean mentionsPresent = viewModelMentionsPresent != null ? viewModelMentionsPresent.get() : false;
                if (mentionsDirty != 0) {
                    dirtyFlags |= mentionsPresent ? 144115188075855872L : 72057594037927936L;
                }
                // mentionsLayout is shown only while mentionsPresent is true.
                mentionsVisibility = !mentionsPresent ? 8 : 0;
            } else {
                mentionsVisibility = 0;
            }
            long linkOptionDirty = dirtyFlags & 0xc02000L;
            if (linkOptionDirty != 0) {
                // read viewModel.linkOptionEnabled
                ObservableBoolean viewModelLinkOptionEnabled = viewModel != null ? viewModel.linkOptionEnabled : null;
                updateRegistration(13, viewModelLinkOptionEnabled);
                linkOptionEnabled = viewModelLinkOptionEnabled != null ? viewModelLinkOptionEnabled.get() : false;
                if (linkOptionDirty != 0) {
                    dirtyFlags |= linkOptionEnabled ? 549755813888L : 274877906944L;
                }
                linkButtonDrawable = linkOptionEnabled ? co.norrilin.culture.fsconnect.R.drawable.ico_link_active
                        : co.norrilin.culture.fsconnect.R.drawable.ico_link;
            } else {
                linkOptionEnabled = false;
                linkButtonDrawable = 0;
            }
            long linkBusyDirty = dirtyFlags & 0xc04000L;
            if (linkBusyDirty != 0) {
                // read viewModel.linkBusy
                ObservableBoolean viewModelLinkBusy = viewModel != null ? viewModel.linkBusy : null;
                updateRegistration(14, viewModelLinkBusy);
                linkBusy = viewModelLinkBusy != null ? viewModelLinkBusy.get() : false;
                if (linkBusyDirty != 0) {
                    dirtyFlags |= linkBusy ? 562949953421312L : 281474976710656L;
                }
                // linkBusy is also kept as a boolean because showWithAnimation takes it along with
                // the visibility.
                linkBusyVisibility = !linkBusy ? 8 : 0;
            } else {
                linkBusy = false;
                linkBusyVisibility = 0;
            }
            long surveyOptionDirty = dirtyFlags & 0xc10000L;
            if (surveyOptionDirty != 0) {
                // read viewModel.surveyOptionEnabled
                ObservableBoolean viewModelSurveyOptionEnabled = viewModel != null ? viewModel.surveyOptionEnabled : null;
                updateRegistration(16, viewModelSurveyOptionEnabled);
                boolean surveyOptionEnabled = viewModelSurveyOptionEnabled != null ? viewModelSurveyOptionEnabled.get() : false;
                if (surveyOptionDirty != 0) {
                    dirtyFlags |= surveyOptionEnabled ? 9007199254740992L : 4503599627370496L;
                }
                // surveyOptionEnabled false gives 8, which hides shareButtonFirst and
                // mboundView38.
                surveyOptionVisibility = !surveyOptionEnabled ? 8 : 0;
            } else {
                surveyOptionVisibility = 0;
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                // read viewModel.linkImageUrl
                ObservableField<String> viewModelLinkImageUrl = viewModel != null ? viewModel.linkImageUrl : null;
                updateRegistration(17, viewModelLinkImageUrl);
                linkImageUrl = viewModelLinkImageUrl != null ? viewModelLinkImageUrl.get() : null;
            } else {
                linkImageUrl = null;
            }
            long postIncompleteDirty = dirtyFlags & 0xc40000L;
            if (postIncompleteDirty != 0) {
                // read viewModel.postIncomplete
                ObservableBoolean viewModelPostIncomplete = viewModel != null ? viewModel.postIncomplete : null;
                updateRegistration(18, viewModelPostIncomplete);
                boolean postIncomplete = viewModelPostIncomplete != null ? viewModelPostIncomplete.get() : false;
                if (postIncompleteDirty != 0) {
                    dirtyFlags |= postIncomplete ? 35184372088832L : 17592186044416L;
                }
                // Inverted compared with the other flags: postIncomplete true gives 8 and hides
                // six share buttons, and false shows them.
                postIncompleteVisibility = postIncomplete ? 8 : 0;
            } else {
                postIncompleteVisibility = 0;
            }
            long imagePreviewDirty = dirtyFlags & 0xc80000L;
            if (imagePreviewDirty != 0) {
                // read viewModel.imagePreviewVisible
                ObservableBoolean viewModelImagePreviewVisible = viewModel != null ? viewModel.imagePreviewVisible : null;
                updateRegistration(19, viewModelImagePreviewVisible);
                // imagePreviewVisible is kept as a boolean for showWithAnimation as well as turned
                // into a visibility.
                imagePreviewVisible = viewModelImagePreviewVisible != null ? viewModelImagePreviewVisible.get() : false;
                if (imagePreviewDirty != 0) {
                    dirtyFlags |= imagePreviewVisible ? 2147483648L : 1073741824L;
                }
                imagePreviewVisibility = !imagePreviewVisible ? 8 : 0;
            } else {
                imagePreviewVisible = false;
                imagePreviewVisibility = 0;
            }
            // 0xd00000 is slot 20's bit 0x100000 plus the view-model and full-rebind bits.
            long videoPreviewDirty = dirtyFlags & 0xd00000L;
            if (videoPreviewDirty != 0) {
                // read viewModel.videoPreviewVisible
                ObservableBoolean viewModelVideoPreviewVisible = viewModel != null ? viewModel.videoPreviewVisible : null;
                updateRegistration(20, viewModelVideoPreviewVisible);
                videoPreviewVisible = viewModelVideoPreviewVisible != null ? viewModelVideoPreviewVisible.get() : false;
                if (videoPreviewDirty != 0) {
                    dirtyFlags |= videoPreviewVisible ? 8796093022208L : 4398046511104L;
                }
                videoPreviewVisibility = !videoPreviewVisible ? 8 : 0;
            } else {
                videoPreviewVisible = false;
                videoPreviewVisibility = 0;
            }
            // 0xe00000 is slot 21's bit 0x200000 plus the view-model and full-rebind bits.
            long fileOptionDirty = dirtyFlags & 0xe00000L;
            if (fileOptionDirty != 0) {
                // read viewModel.fileOptionEnabled
                ObservableBoolean viewModelFileOptionEnabled = viewModel != null ? viewModel.fileOptionEnabled : null;
                updateRegistration(21, viewModelFileOptionEnabled);
                fileOptionEnabled = viewModelFileOptionEnabled != null ? viewModelFileOptionEnabled.get() : false;
                if (fileOptionDirty != 0) {
                    dirtyFlags |= fileOptionEnabled ? 536870912L : 268435456L;
                }
                fileButtonDrawable = fileOptionEnabled ? co.norrilin.culture.fsconnect.R.drawable.ico_file_active
                        : co.norrilin.culture.fsconnect.R.drawable.ico_file;
            } else {
                fileButtonDrawable = 0;
                fileOptionEnabled = false;
            }
        } else {
            // Reached when no bit other than the include's 0x8000 is set. None of the apply masks
            // below contains that bit, so these defaults are never applied and only the include is
            // rebound.
            linkOptionEnabled = false;
            photoOptionEnabled = false;
            postIncompleteVisibility = 0;
            fileOptionEnabled = false;
            closeLinkListener = null;
            employeeCountListener = null;
            videoClickListener = null;
            removeImageListener = null;
            photoClickListener = null;
            removeVideoListener = null;
            fileClickListener = null;
            backListener = null;
            surveyOptionVisibility = 0;
            linkTitle = null;
            linkImageUrl = null;
            linkDescription = null;
            fileButtonDrawable = 0;
            employeeCountText = null;
            photoButtonDrawable = 0;
            fileName = null;
            videoButtonDrawable = 0;
            employeeOptionEnabled = false;
            tagButtonDrawable = 0;
            linkButtonDrawable = 0;
            videoOptionEnabled = false;
            fileAttachedVisibility = 0;
            videoCompressingVisibility = 0;
            linkBusyVisibility = 0;
            linkBusy = false;
            previewVisibility = 0;
            previewHiddenVisibility = 0;
            imagePreviewVisibility = 0;
            imagePreviewVisible = false;
            linkPreviewVisibility = 0;
            linkLoadingVisibility = 0;
            mentionsVisibility = 0;
            videoPreviewVisibility = 0;
            videoPreviewVisible = false;
        }
        // shareButtonFirst and mboundView38 share the file listener, shareButtonThird and
        // mboundView34 share the photo listener, and shareButtonFifth and mboundView35 share the
        // video listener.
        if ((dirtyFlags & 0xc00000L) != 0) {
            shareButtonFirst.setOnClickListener(fileClickListener);
            shareButtonThird.setOnClickListener(photoClickListener);
            shareButtonFifth.setOnClickListener(videoClickListener);
            mBackButton.setOnClickListener(backListener);
            mboundView34.setOnClickListener(photoClickListener);
            mboundView35.setOnClickListener(videoClickListener);
            mboundView38.setOnClickListener(fileClickListener);
            closeLinkButton.setOnClickListener(closeLinkListener);
            removeImageButton.setOnClickListener(removeImageListener);
            removeVideoButton.setOnClickListener(removeVideoListener);
            employeeCountView.setOnClickListener(employeeCountListener);
        }
        // Both file controls follow surveyOptionEnabled.
        if ((dirtyFlags & 0xc10000L) != 0) {
            shareButtonFirst.setVisibility(surveyOptionVisibility);
            mboundView38.setVisibility(surveyOptionVisibility);
        }
        // fileOptionEnabled marks shareButtonFirst active and chooses the icon resource loaded
        // into mboundView38.
        if ((dirtyFlags & 0xe00000L) != 0) {
            ButtonBinding.bindIsActive(shareButtonFirst, fileOptionEnabled);
            ImageViewBinding.loadImageWithFallback(mboundView38, fileButtonDrawable, null, null, null, null, null, null, null);
        }
        // Runs only on a full rebind, which happens at construction and on invalidateAll. These
        // callbacks and watchers never depend on field values, so attaching them once is enough.
        if ((dirtyFlags & 0x800000L) != 0) {
            shareButtonSecond.setOnClickListener(mCallback2);
            shareButtonFourth.setOnClickListener(mCallback3);
            // Sets the duration of the view's property animator to 500 ms.
            mMediaContainer.animate().setDuration(500);
            mboundView13.setOnClickListener(mCallback1);
            mboundView36.setOnClickListener(mCallback4);
            mboundView39.setOnClickListener(mCallback5);
            // The watchers call the inverse listeners on each edit, which completes the two-way
            // binding of linkDescriptionText and linkTitleText.
            TextViewBindingAdapter.setTextWatcher(linkDescriptionText, null, null, null, captionInverseListener);
            TextViewBindingAdapter.setTextWatcher(linkTitleText, null, null, null, titleInverseListener);
        }
        // All six buttons share the inverted postIncomplete visibility.
        if ((dirtyFlags & 0xc40000L) != 0) {
            shareButtonSecond.setVisibility(postIncompleteVisibility);
            shareButtonThird.setVisibility(postIncompleteVisibility);
            shareButtonFifth.setVisibility(postIncompleteVisibility);
            mboundView34.setVisibility(postIncompleteVisibility);
            mboundView35.setVisibility(postIncompleteVisibility);
            mboundView36.setVisibility(postIncompleteVisibility);
        }
        // linkOptionEnabled sets shareButtonSecond's active state and chooses the icon for
        // mboundView36.
        if ((dirtyFlags & 0xc02000L) != 0) {
            ButtonBinding.bindIsActive(shareButtonSecond, linkOptionEnabled);
            ImageViewBinding.loadImageWithFallback(mboundView36, linkButtonDrawable, null, null, null, null, null, null, null);
        }
        // photoOptionEnabled sets shareButtonThird's active state and chooses the icon for
        // mboundView34.
        if ((dirtyFlags & 0xc00001L) != 0) {
            ButtonBinding.bindIsActive(shareButtonThird, photoOptionEnabled);
            ImageViewBinding.loadImageWithFallback(mboundView34, photoButtonDrawable, null, null, null, null, null, null, null);
        }
        // employeeOptionEnabled sets shareButtonFourth's active state and chooses the icon for
        // mboundView39.
        if ((dirtyFlags & 0xc00040L) != 0) {
            ButtonBinding.bindIsActive(shareButtonFourth, employeeOptionEnabled);
            ImageViewBinding.loadImageWithFallback(mboundView39, tagButtonDrawable, null, null, null, null, null, null, null);
        }
        // videoOptionEnabled sets shareButtonFifth's active state and chooses the icon for
        // mboundView35.
        if ((dirtyFlags & 0xc00004L) != 0) {
            ButtonBinding.bindIsActive(shareButtonFifth, videoOptionEnabled);
            ImageViewBinding.loadImageWithFallback(mboundView35, videoButtonDrawable, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.mSecondLayout.setVisibility(fileAttachedVisibility);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.mContentLayout.setVisibility(videoCompressingVisibility);
        }
        // The visibility is set directly first, and linkBusy is then passed to showWithAnimation
        // for the same container.
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.mMediaContainer.setVisibility(linkBusyVisibility);
            ViewBinding.showWithAnimation(mMediaContainer, linkBusy);
        }
        // Shows the attached file's name in mboundView10.
        if ((dirtyFlags & 0xc00100L) != 0) {
            TextViewBindingAdapter.setText(mboundView10, fileName);
        }
        // Applies the swapped pair computed from previewVisible.
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.mboundView19.setVisibility(previewVisibility);
            this.mboundView31.setVisibility(previewHiddenVisibility);
        }
        // The visibility is set directly, and the flag also goes to showWithAnimation.
        if ((dirtyFlags & 0xc80000L) != 0) {
            this.imagePreviewLayout.setVisibility(imagePreviewVisibility);
            ViewBinding.showWithAnimation(imagePreviewLayout, imagePreviewVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.linkPreviewLayout.setVisibility(linkPreviewVisibility);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.linkProgress.setVisibility(linkLoadingVisibility);
        }
        // employeeCountView also carries the employee-count click holder set above.
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewBindingAdapter.setText(employeeCountView, employeeCountText);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.mentionsLayout.setVisibility(mentionsVisibility);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the contents already
        // match, so the echo of text typed through captionInverseListener does not rewrite the
        // field.
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(linkDescriptionText, linkDescription);
        }
        // Passes the URL, which may be null, to linkImage.
        if ((dirtyFlags & 0xc20000L) != 0) {
            co.norrilin.android.util.binding.ImageViewBinding.loadImageUrl(linkImage, linkImageUrl);
        }
        // Same echo handling as the description field, for text that came through
        // titleInverseListener.
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(linkTitleText, linkTitle);
        }
        // Uses the same direct-visibility-then-animation pattern as the image preview.
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.videoPreviewLayout.setVisibility(videoPreviewVisibility);
            ViewBinding.showWithAnimation(videoPreviewLayout, videoPreviewVisible);
        }
        // Runs on every pass, including passes caused only by the include, so pending changes in
        // the included layout are flushed.
        ViewDataBinding.executeBindingsOn(includeChooseLabel);
    }

    /**
     * Forwards a click to onCloseLinkClick on the view model last passed to setValue; one instance
     * is cached in mCloseLinkListener.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private PostingViewModel value;

        /**
         * Returning null for a null view model makes setOnClickListener clear the view's listener
         * instead of installing one with nothing to call.
         */
        public OnClickListenerImpl4 setValue(PostingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is the view model from the most recent setValue; executeBindings only calls
            // setValue with a non-null view model.
            value.onCloseLinkClick(view);
        }
    }

    /**
     * Forwards a click to onRemoveVideoClick and is attached to removeVideoButton.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PostingViewModel value;

        /**
         * Same contract as the other holders: the holder is returned for a view model, and null
         * for none.
         */
        public OnClickListenerImpl3 setValue(PostingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRemoveVideoClick(view);
        }
    }

    /**
     * Forwards a click to onRemoveImageClick and is attached to removeImageButton.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PostingViewModel value;

        public OnClickListenerImpl2 setValue(PostingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onRemoveImageClick(view);
        }
    }

    /**
     * Forwards a click to onBackClick and is attached to mBackButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PostingViewModel value;

        public OnClickListenerImpl1 setValue(PostingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onBackClick(view);
        }
    }

    /**
     * Forwards a click to onEmployeeCountClick and is attached to employeeCountView.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PostingViewModel value;

        public OnClickListenerImpl setValue(PostingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onEmployeeCountClick(view);
        }
    }
}
