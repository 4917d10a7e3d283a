/*
 * Binds the post composer screen's views to a PostComposerViewModel and sends the screen's clicks
 * back into it. Each of sixteen observables read from the view model gets a registration slot from
 * 0 to 15 and a matching bit in mDirtyFlags. onFieldChange sets that bit when the observable
 * changes. executeBindings takes a snapshot of the flags, re-reads only the dirty observables and
 * pushes the derived visibility, color, text and image values to the views. Setting the view model
 * raises bit 16 and invalidateAll raises bit 17; every per-observable mask contains both bits, so
 * either one forces all sixteen reads. The included label chooser binding is invalidated, checked
 * and executed together with this one.
 */
package co.norrilin.android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.ProgressBarBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.viewmodel.FileViewModel;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each generated OnClickListener built in the
 * constructor calls back into handleClick with its own numeric id.
 */
public class ActivityPostComposerV2BindingImpl extends ActivityPostComposerV2Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 45 to match the bindings array built by mapBindings. The entry at index 5
        // (labelContainer) declares the included layout_choose_label, whose binding is placed in
        // slot 42 of that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(5, new String[]{"layout_choose_label"}, new int[]{42}, new int[]{co.norrilin.culture.fsconnect.R.layout.layout_choose_label});
        // Views that are found by resource id instead of by a binding tag: the toolbar,
        // progressCompress and listSuggestion land in slots 41, 43 and 44, which the private
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.toolbar, 41);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.progressCompress, 43);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.listSuggestion, 44);
    }

    // one bit per observable; bit 16 marks the view model, bit 17 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout contentLayout;
    private final ImageView linkThumbnail;
    private final TextView titleText;
    private final TextView subtitleText;
    private final ProgressBar compressProgress;
    private final ImageView closeButton;
    private final LinearLayout expandedMenu;
    private final View menuTopDivider;
    private final LinearLayout photoOption;
    private final LinearLayout compressingContainer;
    private final ImageView photoIcon;
    private final TextView photoLabel;
    private final View photoDivider;
    private final View linkTopDivider;
    private final LinearLayout linkOption;
    private final ImageView linkIcon;
    private final TextView linkLabel;
    private final View linkDivider;
    private final LinearLayout fileOption;
    private final ImageView fileIcon;
    private final TextView compressLabel;
    private final TextView fileLabel;
    private final LinearLayout tagOption;
    private final ImageView tagPersonIcon;
    private final TextView tagPersonLabel;
    private final RelativeLayout compactMenu;
    private final RelativeLayout compactMenuContent;
    private final ImageView photoButton;
    private final ImageView linkButton;
    private final ImageView fileButton;
    private final ImageView tagButton;
    private final ImageView cancelCompressButton;
    private final LinearLayout compressOptionContainer;
    private final FrameLayout labelContainer;
    private final LayoutChooseLabelBinding labelChooser;
    private final LinearLayout taggedContainer;
    private final TextView taggedText;
    private final FrameLayout linkPreviewContainer;
    // click listeners
    private final View.OnClickListener photoOptionClickListener;
    private final View.OnClickListener linkOptionClickListener;
    private final View.OnClickListener fileButtonClickListener;
    private final View.OnClickListener tagButtonClickListener;
    private final View.OnClickListener photoButtonClickListener;
    private final View.OnClickListener closeButtonClickListener;
    private final View.OnClickListener linkButtonClickListener;
    private final View.OnClickListener fileOptionClickListener;
    private final View.OnClickListener cancelCompressClickListener;
    private final View.OnClickListener tagOptionClickListener;
    private final View.OnClickListener taggedTextClickListener;
    private final View.OnClickListener taggedContainerClickListener;

    /**
     * mapBindings walks the inflated root view once and fills a 45-slot array with the tagged
     * views, the id-mapped views and the included binding, then hands the array to the private
     * constructor.
     */
    public ActivityPostComposerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable registration slots, matching the
     * localFieldId cases 0 to 15 handled in onFieldChange. The remaining arguments are the views
     * the superclass keeps, taken from slots 44, 6, 43, 16, 15 and 41.
     */
    private ActivityPostComposerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (RecyclerView) bindings[44]
            , (MentionsEditText) bindings[6]
            , (ProgressBar) bindings[43]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[15]
            , (View) bindings[41]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it is stored, because the tag is
        // needed only while mapBindings locates views in the layout.
        this.mboundView0.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.linkThumbnail = (ImageView) bindings[10];
        this.linkThumbnail.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.compressProgress = (ProgressBar) bindings[13];
        this.compressProgress.setTag(null);
        this.closeButton = (ImageView) bindings[14];
        this.closeButton.setTag(null);
        this.expandedMenu = (LinearLayout) bindings[17];
        this.expandedMenu.setTag(null);
        this.menuTopDivider = (View) bindings[18];
        this.menuTopDivider.setTag(null);
        this.photoOption = (LinearLayout) bindings[19];
        this.photoOption.setTag(null);
        this.compressingContainer = (LinearLayout) bindings[2];
        this.compressingContainer.setTag(null);
        this.photoIcon = (ImageView) bindings[20];
        this.photoIcon.setTag(null);
        this.photoLabel = (TextView) bindings[21];
        this.photoLabel.setTag(null);
        this.photoDivider = (View) bindings[22];
        this.photoDivider.setTag(null);
        this.linkTopDivider = (View) bindings[23];
        this.linkTopDivider.setTag(null);
        this.linkOption = (LinearLayout) bindings[24];
        this.linkOption.setTag(null);
        this.linkIcon = (ImageView) bindings[25];
        this.linkIcon.setTag(null);
        this.linkLabel = (TextView) bindings[26];
        this.linkLabel.setTag(null);
        this.linkDivider = (View) bindings[27];
        this.linkDivider.setTag(null);
        this.fileOption = (LinearLayout) bindings[28];
        this.fileOption.setTag(null);
        this.fileIcon = (ImageView) bindings[29];
        this.fileIcon.setTag(null);
        this.compressLabel = (TextView) bindings[3];
        this.compressLabel.setTag(null);
        this.fileLabel = (TextView) bindings[30];
        this.fileLabel.setTag(null);
        this.tagOption = (LinearLayout) bindings[31];
        this.tagOption.setTag(null);
        this.tagPersonIcon = (ImageView) bindings[32];
        this.tagPersonIcon.setTag(null);
        this.tagPersonLabel = (TextView) bindings[33];
        this.tagPersonLabel.setTag(null);
        this.compactMenu = (RelativeLayout) bindings[34];
        this.compactMenu.setTag(null);
        this.compactMenuContent = (RelativeLayout) bindings[35];
        this.compactMenuContent.setTag(null);
        this.photoButton = (ImageView) bindings[36];
        this.photoButton.setTag(null);
        this.linkButton = (ImageView) bindings[37];
        this.linkButton.setTag(null);
        this.fileButton = (ImageView) bindings[38];
        this.fileButton.setTag(null);
        this.tagButton = (ImageView) bindings[39];
        this.tagButton.setTag(null);
        this.cancelCompressButton = (ImageView) bindings[4];
        this.cancelCompressButton.setTag(null);
        this.compressOptionContainer = (LinearLayout) bindings[40];
        this.compressOptionContainer.setTag(null);
        this.labelContainer = (FrameLayout) bindings[5];
        this.labelContainer.setTag(null);
        // The included label chooser binding comes from slot 42 and is a binding object, not a
        // view, so it gets no setTag call.
        this.labelChooser = (LayoutChooseLabelBinding) bindings[42];
        // Registers the included binding as a child of this one, so that invalidateAll,
        // hasPendingBindings and executeBindings below can drive it along with this layout.
        setContainedBinding(this.labelChooser);
        this.taggedContainer = (LinearLayout) bindings[7];
        this.taggedContainer.setTag(null);
        this.taggedText = (TextView) bindings[8];
        this.taggedText.setTag(null);
        this.linkPreviewContainer = (FrameLayout) bindings[9];
        this.linkPreviewContainer.setTag(null);
        // These three views are held by the superclass but were still located by tag, so their
        // tags are cleared here in the same way.
        this.mMentionsEditText.setTag(null);
        this.mSuggestionList.setTag(null);
        this.mResultList.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // Each listener carries a fixed id that handleClick switches on: 1 cancelCompressButton, 2
        // taggedContainer, 3 taggedText, 4 closeButton, 5 photoOption, 6 linkOption, 7 fileOption,
        // 8 tagOption, 9 photoButton, 10 linkButton, 11 fileButton, 12 tagButton.
        photoOptionClickListener = new OnClickListener(this, 5);
        linkOptionClickListener = new OnClickListener(this, 6);
        fileButtonClickListener = new OnClickListener(this, 11);
        tagButtonClickListener = new OnClickListener(this, 12);
        photoButtonClickListener = new OnClickListener(this, 9);
        closeButtonClickListener = new OnClickListener(this, 4);
        linkButtonClickListener = new OnClickListener(this, 10);
        fileOptionClickListener = new OnClickListener(this, 7);
        cancelCompressClickListener = new OnClickListener(this, 1);
        tagOptionClickListener = new OnClickListener(this, 8);
        taggedTextClickListener = new OnClickListener(this, 3);
        taggedContainerClickListener = new OnClickListener(this, 2);
        // Raises the full-rebind bit so that the first executeBindings pass installs the listeners
        // and fixed resources and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is bit 17. The fixed setup block in executeBindings tests this bit
                // alone.
                mDirtyFlags = 0x20000L;
        }
        // The included binding is invalidated as well so that it also redraws fully in the same
        // pass.
        labelChooser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelChooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and raises bit 16. All sixteen per-observable masks contain
     * 0x10000, so the next pass re-reads and re-registers every observable from the new model.
     * With a null model, each updateRegistration call receives null and every value falls back to
     * false, 0 or null.
     */
    public void setViewModel(co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 16 is raised, not bit 17, so changing the view model leaves the click
            // listeners, icons and fixed labels installed by the full pass untouched.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners on this binding that variable 11 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceholder((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowMedia((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsCompressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFiles((androidx.databinding.ObservableField<java.util.List<co.norrilin.android.viewmodel.FileViewModel>>) object, fieldId);
            case 9 :
                return onChangeViewModelFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCompressing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsPhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelCanPost((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsLink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsFile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getLinkLoading. fieldId 0 is the id reported when an ObservableBoolean or
     * ObservableField has its value set. Returning true asks the base class to schedule a rebind;
     * any other fieldId is ignored.
     */
    private boolean onChangeViewModelCanSubmit(androidx.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1). The 0x30001 mask turns this bit into a fresh compressProgress
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getLinkAllowed; bit 1 (0x2) refreshes the visibility of linkOption and
     * linkButton through the 0x30002 mask.
     */
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getColor; bit 2 (0x4) refreshes the compressProgress progress and the progress
     * bound on mMentionsEditText.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getLinkTitle; bit 3 (0x8) refreshes titleText.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getTaggedUsersText; bit 4 (0x10) refreshes the Spanned text of taggedText.
     */
    private boolean onChangeViewModelPlaceholder(androidx.databinding.ObservableField<android.text.Spanned> ViewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getHasTaggedUsers; bit 5 (0x20) refreshes the visibility of taggedContainer.
     */
    private boolean onChangeViewModelShowLink(androidx.databinding.ObservableBoolean ViewModelShowLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getMediaPickerVisible; bit 6 (0x40) refreshes the visibility of
     * compressingContainer.
     */
    private boolean onChangeViewModelShowMedia(androidx.databinding.ObservableBoolean ViewModelShowMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getLoading; bit 7 (0x80) refreshes the visibility of compressOptionContainer.
     */
    private boolean onChangeViewModelIsCompressVisible(androidx.databinding.ObservableBoolean ViewModelIsCompressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getFileItems; bit 8 (0x100) rebinds the list passed to mSuggestionList.
     */
    private boolean onChangeViewModelFiles(androidx.databinding.ObservableField<java.util.List<co.norrilin.android.viewmodel.FileViewModel>> ViewModelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getLinkImageUrl; bit 9 (0x200) reloads the linkThumbnail image.
     */
    private boolean onChangeViewModelFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getLinkDomain; bit 10 (0x400) refreshes subtitleText.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getHasLabels; bit 11 (0x800) switches between the expanded and the compact
     * menu.
     */
    private boolean onChangeViewModelIsCompressing(androidx.databinding.ObservableBoolean ViewModelIsCompressing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getMediaPickerVisible a second time; bit 12 (0x1000) refreshes the enabled
     * state, label colors and icon tints of the photo and link entries.
     */
    private boolean onChangeViewModelIsPhoto(androidx.databinding.ObservableBoolean ViewModelIsPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getFileAllowed; bit 13 (0x2000) refreshes the visibility of fileOption and
     * fileButton.
     */
    private boolean onChangeViewModelCanPost(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getEditing; bit 14 (0x4000) refreshes the attachment views, the suggestion and
     * result lists, and compactMenuContent.
     */
    private boolean onChangeViewModelIsLink(androidx.databinding.ObservableBoolean ViewModelIsLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getHasLink; bit 15 (0x8000) refreshes the visibility of linkPreviewContainer.
     */
    private boolean onChangeViewModelIsFile(androidx.databinding.ObservableBoolean ViewModelIsFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets a new bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works against one view model, even if
        // setViewModel runs at the same time.
        PostComposerViewModel viewModel = mViewModel;
        int progressVisibility;
        int progress;
        int compactMenuVisibility;
        int linkButtonTint;
        int photoButtonTint;
        int photoIconTint;
        int linkIconTint;
        int attachmentVisibility;
        Spanned placeholder;
        String subtitle;
        String title;
        int taggedVisibility;
        String fileName;
        int linkPreviewVisibility;
        int photoLabelColor;
        int expandedMenuVisibility;
        List<FileViewModel> files;
        int linkLabelColor;
        int compressingVisibility;
        int compactMenuContentVisibility;
        boolean mediaEnabled;
        int compressOptionVisibility;
        int linkOptionVisibility;
        int fileOptionVisibility;
        // 0x3ffff covers bits 0 to 17. When none of them is set, the else branch assigns defaults,
        // and no apply step below can run, because each apply mask lies inside 0x3ffff.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // Bit 0 plus bits 16 and 17. For example, right after setViewModel the snapshot is
            // 0x10000, and 0x10000 & 0x30001 is not zero, so this block re-reads the observable
            // even though slot 0 never fired.
            long canSubmitDirty = dirtyFlags & 0x30001L;
            if (canSubmitDirty != 0L) {
                ObservableBoolean viewModelCanSubmit;
                if (viewModel != null) {
                    viewModelCanSubmit = viewModel.getLinkLoading();
                } else {
                    viewModelCanSubmit = null;
                }
                // Registers the current observable in slot 0 and drops whatever object was
                // registered there before. A null here only unregisters, so a null view model
                // stops further callbacks for this slot.
                updateRegistration(0, viewModelCanSubmit);
                boolean canSubmitValue;
                if (viewModelCanSubmit != null) {
                    canSubmitValue = viewModelCanSubmit.get();
                } else {
                    canSubmitValue = false;
                }
                if (canSubmitDirty != 0L) {
                    // Records which branch the value took by setting one of two higher bits in the
                    // local snapshot only; mDirtyFlags itself is not changed.
                    dirtyFlags |= canSubmitValue ? 549755813888L : 274877906944L;
                }
                // The View constants apply: 8 is GONE and 0 is VISIBLE. A missing observable
                // counts as false, so the progress bar is hidden.
                if (!canSubmitValue) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // Bit 1 plus bits 16 and 17, for the observable returned by getLinkAllowed.
            long isEnabledDirty = dirtyFlags & 0x30002L;
            if (isEnabledDirty != 0L) {
                ObservableField<Boolean> viewModelIsEnabled;
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.getLinkAllowed();
                } else {
                    viewModelIsEnabled = null;
                }
                updateRegistration(1, viewModelIsEnabled);
                // safeUnbox turns a null Boolean into false, so a null observable or a null value
                // shows the link entries.
                boolean isEnabledValue = safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);
                if (isEnabledDirty != 0L) {
                    dirtyFlags |= isEnabledValue ? 8796093022208L : 4398046511104L;
                }
                // The mapping is inverted here: true hides linkOption and linkButton (8), while
                // false shows them (0).
                if (isEnabledValue) {
                    linkOptionVisibility = 8;
                } else {
                    linkOptionVisibility = 0;
                }
            } else {
                linkOptionVisibility = 0;
            }
            // Bit 2 plus bits 16 and 17. One integer read from getColor feeds both the
            // compressProgress bar and EditTextBinding.bindProgress; a null value becomes 0.
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableField<Integer> viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getColor();
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(2, viewModelProgress);
                progress = safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            } else {
                progress = 0;
            }
            // Bit 3 plus bits 16 and 17. The title string may be null and is passed through as
            // null to titleText.
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getLinkTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Bit 4 plus bits 16 and 17. The Spanned text keeps its spans when set on taggedText.
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableField<Spanned> viewModelPlaceholder;
                if (viewModel != null) {
                    viewModelPlaceholder = viewModel.getTaggedUsersText();
                } else {
                    viewModelPlaceholder = null;
                }
                updateRegistration(4, viewModelPlaceholder);
                if (viewModelPlaceholder != null) {
                    placeholder = viewModelPlaceholder.get();
                } else {
                    placeholder = null;
                }
            } else {
                placeholder = null;
            }
            // Bit 5 plus bits 16 and 17, for the observable returned by getHasTaggedUsers.
            long showLinkDirty = dirtyFlags & 0x30020L;
            if (showLinkDirty != 0L) {
                ObservableBoolean viewModelShowLink;
                if (viewModel != null) {
                    viewModelShowLink = viewModel.getHasTaggedUsers();
                } else {
                    viewModelShowLink = null;
                }
                updateRegistration(5, viewModelShowLink);
                boolean showLinkValue;
                if (viewModelShowLink != null) {
                    showLinkValue = viewModelShowLink.get();
                } else {
                    showLinkValue = false;
                }
                if (showLinkDirty != 0L) {
                    dirtyFlags |= showLinkValue ? 8388608L : 4194304L;
                }
                // When the value is false, taggedContainer becomes GONE and takes no space; when
                // it is true, the container is shown.
                if (!showLinkValue) {
                    taggedVisibility = 8;
                } else {
                    taggedVisibility = 0;
                }
            } else {
                taggedVisibility = 0;
            }
            // Bit 6 plus bits 16 and 17, using the same getMediaPickerVisible observable that slot
            // 12 uses below.
            long showMediaDirty = dirtyFlags & 0x30040L;
            if (showMediaDirty != 0L) {
                ObservableBoolean viewModelShowMedia;
                if (viewModel != null) {
                    viewModelShowMedia = viewModel.getMediaPickerVisible();
                } else {
                    viewModelShowMedia = null;
                }
                updateRegistration(6, viewModelShowMedia);
                boolean showMediaValue;
                if (viewModelShowMedia != null) {
                    showMediaValue = viewModelShowMedia.get();
                } else {
                    showMediaValue = false;
                }
                if (showMediaDirty != 0L) {
                    dirtyFlags |= showMediaValue ? 562949953421312L : 281474976710656L;
                }
                // When the value is false, compressingContainer is GONE; when it is true, the
                // container is visible.
                if (!showMediaValue) {
                    compressingVisibility = 8;
                } else {
                    compressingVisibility = 0;
                }
            } else {
                compressingVisibility = 0;
            }
            // Bit 7 plus bits 16 and 17, for the observable returned by getLoading.
            long isCompressVisibleDirty = 0x30080L & dirtyFlags;
            if (isCompressVisibleDirty != 0L) {
                ObservableBoolean viewModelIsCompressVisible;
                if (viewModel != null) {
                    viewModelIsCompressVisible = viewModel.getLoading();
                } else {
                    viewModelIsCompressVisible = null;
                }
                updateRegistration(7, viewModelIsCompressVisible);
                boolean isCompressVisibleValue;
                if (viewModelIsCompressVisible != null) {
                    isCompressVisibleValue = viewModelIsCompressVisible.get();
                } else {
                    isCompressVisibleValue = false;
                }
                if (isCompressVisibleDirty != 0L) {
                    dirtyFlags |= isCompressVisibleValue ? 140737488355328L : 70368744177664L;
                }
                // When the value is false, compressOptionContainer is GONE; when it is true, it is
                // visible.
                if (!isCompressVisibleValue) {
                    compressOptionVisibility = 8;
                } else {
                    compressOptionVisibility = 0;
                }
            } else {
                compressOptionVisibility = 0;
            }
            // Bit 8 plus bits 16 and 17. The list may be null and is handed to
            // AdapterBinding.bindFiles as it stands.
            if ((0x30100L & dirtyFlags) != 0L) {
                ObservableField<List<FileViewModel>> viewModelFiles;
                if (viewModel != null) {
                    viewModelFiles = viewModel.getFileItems();
                } else {
                    viewModelFiles = null;
                }
                updateRegistration(8, viewModelFiles);
                if (viewModelFiles != null) {
                    files = viewModelFiles.get();
                } else {
                    files = null;
                }
            } else {
                files = null;
            }
            // Bit 9 plus bits 16 and 17. The string read from getLinkImageUrl is held in fileName
            // and passed to the linkThumbnail image load.
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField<String> viewModelFileName;
                if (viewModel != null) {
                    viewModelFileName = viewModel.getLinkImageUrl();
                } else {
                    viewModelFileName = null;
                }
                updateRegistration(9, viewModelFileName);
                if (viewModelFileName != null) {
                    fileName = viewModelFileName.get();
                } else {
                    fileName = null;
                }
            } else {
                fileName = null;
            }
            // Bit 10 plus bits 16 and 17. The string from getLinkDomain goes to subtitleText.
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getLinkDomain();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(10, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Bit 11 plus bits 16 and 17, for the observable returned by getHasLabels.
            long isCompressingDirty = dirtyFlags & 0x30800L;
            if (isCompressingDirty != 0L) {
                ObservableBoolean viewModelIsCompressing;
                if (viewModel != null) {
                    viewModelIsCompressing = viewModel.getHasLabels();
                } else {
                    viewModelIsCompressing = null;
                }
                updateRegistration(11, viewModelIsCompressing);
                boolean isCompressingValue;
                if (viewModelIsCompressing != null) {
                    isCompressingValue = viewModelIsCompressing.get();
                } else {
                    isCompressingValue = false;
                }
                if (isCompressingDirty != 0L) {
                    if (isCompressingValue) {
                        // Two branch bits are recorded at once because this one value drives two
                        // visibilities.
                        dirtyFlags |= 0x800000000L | 2251799813685248L;
                    } else {
                        dirtyFlags |= 0x400000000L | 1125899906842624L;
                    }
                }
                // Exactly one menu shows: true makes compactMenu visible and expandedMenu GONE,
                // and false does the reverse. A null observable gives false, which shows the
                // expanded menu.
                compactMenuVisibility = isCompressingValue ? 0 : 8;
                if (isCompressingValue) {
                    expandedMenuVisibility = 8;
                } else {
                    expandedMenuVisibility = 0;
                }
            } else {
                expandedMenuVisibility = 0;
                compactMenuVisibility = 0;
            }
            // Bit 12 plus bits 16 and 17. This block derives every value that the 0x31000 apply
            // step uses.
            long isPhotoDirty = dirtyFlags & 0x31000L;
            if (isPhotoDirty != 0L) {
                // the same observable as index 6, registered again for the menu colors
                ObservableBoolean viewModelIsPhoto;
                if (viewModel != null) {
                    viewModelIsPhoto = viewModel.getMediaPickerVisible();
                } else {
                    viewModelIsPhoto = null;
                }
                updateRegistration(12, viewModelIsPhoto);
                boolean isPhotoValue;
                if (viewModelIsPhoto != null) {
                    isPhotoValue = viewModelIsPhoto.get();
                } else {
                    isPhotoValue = false;
                }
                if (isPhotoDirty != 0L) {
                    if (isPhotoValue) {
                        // Seven branch bits are recorded, one for each value derived below from
                        // the same boolean.
                        dirtyFlags |= 0x80000L | 0x200000L | 0x2000000L | 0x80000000L | 0x200000000L | 0x200000000000L | 9007199254740992L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x100000L | 0x1000000L | 0x40000000L | 0x100000000L | 0x100000000000L | 4503599627370496L;
                    }
                }
                // When the value is true, all four tints and both label colors use n500. When it
                // is false, each view takes its own color: the media color for the photo entries,
                // the link color for the link entries, and secondary_text for both labels.
                linkButtonTint = isPhotoValue
                        ? ViewDataBinding.getColorFromResource(linkButton, co.norrilin.culture.fsconnect.R.color.n500)
                        : ViewDataBinding.getColorFromResource(linkButton, co.norrilin.culture.fsconnect.R.color.composer_menu_link_color);
                photoButtonTint = ViewDataBinding.getColorFromResource(photoButton,
                        !isPhotoValue ? co.norrilin.culture.fsconnect.R.color.composer_menu_media_color
                        : co.norrilin.culture.fsconnect.R.color.n500);
                // This one flag enables or disables photoOption, linkOption, photoButton and
                // linkButton together. A true value disables all four.
                mediaEnabled = !isPhotoValue;
                linkLabelColor = ViewDataBinding.getColorFromResource(linkLabel,
                        isPhotoValue ? co.norrilin.culture.fsconnect.R.color.n500
                        : co.norrilin.culture.fsconnect.R.color.secondary_text);
                photoIconTint = ViewDataBinding.getColorFromResource(photoIcon,
                        isPhotoValue ? co.norrilin.culture.fsconnect.R.color.n500
                        : co.norrilin.culture.fsconnect.R.color.composer_menu_media_color);
                photoLabelColor = ViewDataBinding.getColorFromResource(photoLabel,
                        isPhotoValue ? co.norrilin.culture.fsconnect.R.color.n500
                        : co.norrilin.culture.fsconnect.R.color.secondary_text);
                linkIconTint = ViewDataBinding.getColorFromResource(linkIcon,
                        isPhotoValue ? co.norrilin.culture.fsconnect.R.color.n500
                        : co.norrilin.culture.fsconnect.R.color.composer_menu_link_color);
            } else {
                // These zero defaults are only placeholders; the 0x31000 apply step is skipped
                // whenever this branch is taken.
                photoLabelColor = 0;
                linkIconTint = 0;
                mediaEnabled = false;
                linkButtonTint = 0;
                photoButtonTint = 0;
                linkLabelColor = 0;
                photoIconTint = 0;
            }
            // Bit 13 plus bits 16 and 17, for the observable returned by getFileAllowed.
            long canPostDirty = dirtyFlags & 0x32000L;
            if (canPostDirty != 0L) {
                ObservableField<Boolean> viewModelCanPost;
                if (viewModel != null) {
                    viewModelCanPost = viewModel.getFileAllowed();
                } else {
                    viewModelCanPost = null;
                }
                updateRegistration(13, viewModelCanPost);
                // safeUnbox maps a null Boolean to false, which hides the file entries.
                boolean canPostValue = safeUnbox(viewModelCanPost != null ? viewModelCanPost.get() : null);
                if (canPostDirty != 0L) {
                    dirtyFlags |= canPostValue ? 134217728L : 67108864L;
                }
                // Unlike the link entries above, this mapping is direct: false hides fileOption
                // and fileButton, and true shows them.
                if (!canPostValue) {
                    fileOptionVisibility = 8;
                } else {
                    fileOptionVisibility = 0;
                }
            } else {
                fileOptionVisibility = 0;
            }
            // Bit 14 plus bits 16 and 17, for the observable returned by getEditing.
            long isLinkDirty = dirtyFlags & 0x34000L;
            if (isLinkDirty != 0L) {
                ObservableBoolean viewModelIsLink;
                if (viewModel != null) {
                    viewModelIsLink = viewModel.getEditing();
                } else {
                    viewModelIsLink = null;
                }
                updateRegistration(14, viewModelIsLink);
                boolean isLinkValue;
                if (viewModelIsLink != null) {
                    isLinkValue = viewModelIsLink.get();
                } else {
                    isLinkValue = false;
                }
                if (isLinkDirty != 0L) {
                    if (isLinkValue) {
                        dirtyFlags |= 0x20000000L | 2199023255552L;
                    } else {
                        dirtyFlags |= 0x10000000L | 1099511627776L;
                    }
                }
                // 4 is INVISIBLE, so when the value is true compactMenuContent keeps its layout
                // space while hidden. The attachment views get 8 (GONE) in the same case; false
                // shows both.
                compactMenuContentVisibility = isLinkValue ? 4 : 0;
                if (isLinkValue) {
                    attachmentVisibility = 8;
                } else {
                    attachmentVisibility = 0;
                }
            } else {
                attachmentVisibility = 0;
                compactMenuContentVisibility = 0;
            }
            // Bit 15 plus bits 16 and 17, for the observable returned by getHasLink.
            long isFileDirty = dirtyFlags & 0x38000L;
            if (isFileDirty != 0L) {
                ObservableBoolean viewModelIsFile;
                if (viewModel != null) {
                    viewModelIsFile = viewModel.getHasLink();
                } else {
                    viewModelIsFile = null;
                }
                updateRegistration(15, viewModelIsFile);
                boolean isFileValue;
                if (viewModelIsFile != null) {
                    isFileValue = viewModelIsFile.get();
                } else {
                    isFileValue = false;
                }
                if (isFileDirty != 0L) {
                    dirtyFlags |= isFileValue ? 137438953472L : 68719476736L;
                }
                // When the value is true, linkPreviewContainer is visible; when it is false, or
                // the observable is missing, it is GONE.
                linkPreviewVisibility = isFileValue ? 0 : 8;
            } else {
                linkPreviewVisibility = 0;
            }
        } else {
            // Defaults for the case where no bit from 0 to 17 is set. Since every apply mask lies
            // within those bits, none of these values reaches a view.
            expandedMenuVisibility = 0;
            attachmentVisibility = 0;
            subtitle = null;
            progressVisibility = 0;
            compactMenuContentVisibility = 0;
            title = null;
            progress = 0;
            mediaEnabled = false;
            photoLabelColor = 0;
            linkLabelColor = 0;
            compressingVisibility = 0;
            linkOptionVisibility = 0;
            compactMenuVisibility = 0;
            files = null;
            placeholder = null;
            compressOptionVisibility = 0;
            fileOptionVisibility = 0;
            linkIconTint = 0;
            linkButtonTint = 0;
            photoButtonTint = 0;
            photoIconTint = 0;
            taggedVisibility = 0;
            linkPreviewVisibility = 0;
            fileName = null;
        }

        // From here on, each view update is guarded by the same mask that computed its value, so
        // only the views that depend on a dirty observable are touched.
        if ((dirtyFlags & 0x30200L) != 0) {
            // The link image URL is passed along with the ic_url_thumbnail drawable; all other
            // arguments to loadImageWithFallback are null.
            ImageViewBinding.loadImageWithFallback(this.linkThumbnail, null, null, fileName, null, null, null, co.norrilin.culture.fsconnect.R.drawable.ic_url_thumbnail, null);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // The same progress integer goes to both the progress bar and the mentions edit text.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.compressProgress.setProgress(progress);
            EditTextBinding.bindProgress(this.mMentionsEditText, progress);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.compressProgress.setVisibility(progressVisibility);
        }
        // Bit 17 alone. This fixed setup runs on invalidateAll, including the one in the
        // constructor, but not after setViewModel, which sets only 0x10000 (0x10000 & 0x20000 is
        // zero). The listeners, icons, localized labels and hint are installed once and kept.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.closeButton.setOnClickListener(closeButtonClickListener);
            this.photoOption.setOnClickListener(photoOptionClickListener);
            ImageViewBinding.loadImageWithFallback(this.photoIcon, co.norrilin.culture.fsconnect.R.drawable.ic_multiple_photo_24dp, null, null, null, null, null, null, null);
            // The label text is passed as a literal key to TextViewBinding.bindLocalizedText,
            // which resolves what is shown.
            TextViewBinding.bindLocalizedText(this.photoLabel, "Photo / Video");
            this.linkOption.setOnClickListener(linkOptionClickListener);
            ImageViewBinding.loadImageWithFallback(this.linkIcon, co.norrilin.culture.fsconnect.R.drawable.ic_link_active_24dp, null, null, null, null, null, null, null);
            TextViewBinding.bindLocalizedText(this.linkLabel, "Link");
            this.fileOption.setOnClickListener(fileOptionClickListener);
            ImageViewBinding.loadImageWithFallback(this.fileIcon, co.norrilin.culture.fsconnect.R.drawable.ico_file_active, null, null, null, null, null, null, null);
            TextViewBinding.bindLocalizedText(this.compressLabel, "Compressing Video");
            TextViewBinding.bindLocalizedText(this.fileLabel, "File");
            this.tagOption.setOnClickListener(tagOptionClickListener);
            ImageViewBinding.loadImageWithFallback(this.tagPersonIcon, co.norrilin.culture.fsconnect.R.drawable.ic_tag_person_active_24dp, null, null, null, null, null, null, null);
            TextViewBinding.bindLocalizedText(this.tagPersonLabel, "Tag Person");
            this.photoButton.setOnClickListener(photoButtonClickListener);
            ImageViewBinding.loadImageWithFallback(this.photoButton, co.norrilin.culture.fsconnect.R.drawable.ic_multiple_photo_24dp, null, null, null, null, null, null, null);
            this.linkButton.setOnClickListener(linkButtonClickListener);
            ImageViewBinding.loadImageWithFallback(this.linkButton, co.norrilin.culture.fsconnect.R.drawable.ic_link_active_24dp, null, null, null, null, null, null, null);
            this.fileButton.setOnClickListener(fileButtonClickListener);
            ImageViewBinding.loadImageWithFallback(this.fileButton, co.norrilin.culture.fsconnect.R.drawable.ico_file_active, null, null, null, null, null, null, null);
            this.tagButton.setOnClickListener(tagButtonClickListener);
            ImageViewBinding.loadImageWithFallback(this.tagButton, co.norrilin.culture.fsconnect.R.drawable.ic_tag_person_active_24dp, null, null, null, null, null, null, null);
            this.cancelCompressButton.setOnClickListener(cancelCompressClickListener);
            this.taggedContainer.setOnClickListener(taggedContainerClickListener);
            this.taggedText.setOnClickListener(taggedTextClickListener);
            // The hint is set once, during the full pass, and does not depend on the view model.
            EditTextBinding.setHintText(this.mMentionsEditText, "What's on your mind ?");
            // mResultList is bound with a null file list only during the full pass. No observable
            // in this class feeds it afterwards.
            AdapterBinding.bindFiles(this.mResultList, null, null, Boolean.TRUE);
        }
        // Both menus switch in one step, so one of them is always GONE while the other is shown.
        if ((dirtyFlags & 0x30800L) != 0) {
            this.expandedMenu.setVisibility(expandedMenuVisibility);
            this.compactMenu.setVisibility(compactMenuVisibility);
        }
        // A single getEditing value hides or shows the dividers, the photo entries and both
        // RecyclerViews together, while compactMenuContent uses its own INVISIBLE-or-VISIBLE
        // value.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.menuTopDivider.setVisibility(attachmentVisibility);
            this.photoOption.setVisibility(attachmentVisibility);
            this.photoDivider.setVisibility(attachmentVisibility);
            this.linkTopDivider.setVisibility(attachmentVisibility);
            this.linkDivider.setVisibility(attachmentVisibility);
            this.compactMenuContent.setVisibility(compactMenuContentVisibility);
            this.photoButton.setVisibility(attachmentVisibility);
            this.mSuggestionList.setVisibility(attachmentVisibility);
            this.mResultList.setVisibility(attachmentVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // All values used in this step come from the slot 12 block, so the enabled states and
            // the colors always change together.
            this.photoOption.setEnabled(mediaEnabled);
            this.photoLabel.setTextColor(photoLabelColor);
            this.linkOption.setEnabled(mediaEnabled);
            this.linkLabel.setTextColor(linkLabelColor);
            this.photoButton.setEnabled(mediaEnabled);
            this.linkButton.setEnabled(mediaEnabled);
            // setImageTintList needs API 21 or later. On older builds the tints are skipped, but
            // the enabled state and the text colors above still apply.
            if(getBuildSdkInt() >= 21) {
                this.photoIcon.setImageTintList(Converters.convertColorToColorStateList(photoIconTint));
                this.linkIcon.setImageTintList(Converters.convertColorToColorStateList(linkIconTint));
                this.photoButton.setImageTintList(Converters.convertColorToColorStateList(photoButtonTint));
                this.linkButton.setImageTintList(Converters.convertColorToColorStateList(linkButtonTint));
            }
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.compressingContainer.setVisibility(compressingVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The same inverted visibility from getLinkAllowed is applied to both the expanded
            // linkOption and the compact linkButton.
            this.linkOption.setVisibility(linkOptionVisibility);
            this.linkButton.setVisibility(linkOptionVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The visibility from getFileAllowed is applied to both the expanded fileOption and
            // the compact fileButton.
            this.fileOption.setVisibility(fileOptionVisibility);
            this.fileButton.setVisibility(fileOptionVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.compressOptionContainer.setVisibility(compressOptionVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.taggedContainer.setVisibility(taggedVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.taggedText, placeholder);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.linkPreviewContainer.setVisibility(linkPreviewVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // mSuggestionList is rebound each time the file list from getFileItems changes,
            // including to null.
            AdapterBinding.bindFiles(this.mSuggestionList, files, null, Boolean.TRUE);
        }
        // Runs the included label chooser binding at the end of this pass, so that it shows
        // current values in the same frame.
        executeBindingsOn(labelChooser);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from cancelCompressButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showNoContent();
                }
                break;
            }
            // Id 2 comes from taggedContainer.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissProgress();
                }
                break;
            }
            // Id 3 comes from taggedText and calls the same method as taggedContainer.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissProgress();
                }
                break;
            }
            // Id 4 comes from closeButton.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetLinkState();
                }
                break;
            }
            // Id 5 comes from the expanded photoOption row.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openGallery();
                }
                break;
            }
            // Id 6 comes from the expanded linkOption row.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPhotoPick();
                }
                break;
            }
            // Id 7 comes from the expanded fileOption row.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openVideoPicker();
                }
                break;
            }
            // Id 8 comes from the expanded tagOption row.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissProgress();
                }
                break;
            }
            // Id 9 comes from the compact photoButton and matches the photoOption action.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openGallery();
                }
                break;
            }
            // Id 10 comes from the compact linkButton and matches the linkOption action.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestPhotoPick();
                }
                break;
            }
            // Id 11 comes from the compact fileButton and matches the fileOption action.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openVideoPicker();
                }
                break;
            }
            // Id 12 comes from the compact tagButton and matches the tagOption action.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dismissProgress();
                }
                break;
            }
        }
    }
}
