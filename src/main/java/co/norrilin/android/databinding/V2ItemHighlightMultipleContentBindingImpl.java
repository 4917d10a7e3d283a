/*
 * Binds an ItemHighlightViewModel to a card that can show several kinds of content, turning its
 * observable flags and strings into view visibility, text, a caption line limit and image loads.
 * setModel and the twelve observable-change handlers only OR bits into mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the model
 * fields whose bit or the model and full-rebind bits are set, re-registers listeners on them, and
 * pushes the results into the views. invalidateAll, called from the constructor, makes the first
 * pass touch every view.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.TopCropImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

/**
 * The fields textFont, cardView, badgeView and mItemModel used below come from the parent binding
 * class; this class adds the views the parent does not expose and all update logic.
 */
public class V2ItemHighlightMultipleContentBindingImpl extends V2ItemHighlightMultipleContentBinding {

    /**
     * No include tags are resolved for this layout, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are located by id into the last two slots,
     * container into 18 and ivDownload into 19; the constructor passes these to the parent as its
     * FrameLayout and ImageView handles.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.container, 18);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.ivDownload, 19);
    }
    /**
     * Each of these views is cast from a fixed slot of the mapBindings array, so a slot number and
     * its cast type must stay in step with the layout.
     */
    private final RelativeLayout layoutTop;
    private final LinearLayout layoutMeta;
    private final TextFont textTitle;
    private final TextFont textSubtitle;
    private final TextFont textSummary;
    private final ImageView imageAvatar;
    private final HappyTextView textBody;
    private final ImageView imageBadge;
    private final TopCropImageView imageCover;
    private final ImageView imageOverlay;
    private final RelativeLayout layoutSecondary;
    private final TopCropImageView imageSecondary;
    private final ImageView imageSecondaryOverlay;
    private final LinearLayout layoutFooter;
    private final TextFont textFooter;

    /**
     * mapBindings walks the root's view tree and fills a 20-entry array, slots 0 to 19, which the
     * private constructor then casts to view types.
     */
    public V2ItemHighlightMultipleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightMultipleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field ids 0 to 11 in onFieldChange;
        // slot 8 becomes the caption text, slot 0 the card, and slot 16 the highlight badge.
        super(bindingComponent, root, 12
            , (TextFont) bindings[8]
            , (FrameLayout) bindings[18]
            , (CardView) bindings[0]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            );
        // Each view's tag held only the marker mapBindings used to find it, so it is reset to null
        // once the view is stored.
        this.textFont.setTag(null);
        this.cardView.setTag(null);
        this.badgeView.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutMeta = (LinearLayout) bindings[10];
        this.layoutMeta.setTag(null);
        this.textTitle = (TextFont) bindings[11];
        this.textTitle.setTag(null);
        this.textSubtitle = (TextFont) bindings[12];
        this.textSubtitle.setTag(null);
        this.textSummary = (TextFont) bindings[13];
        this.textSummary.setTag(null);
        this.imageAvatar = (ImageView) bindings[14];
        this.imageAvatar.setTag(null);
        this.textBody = (HappyTextView) bindings[15];
        this.textBody.setTag(null);
        this.imageBadge = (ImageView) bindings[17];
        this.imageBadge.setTag(null);
        this.imageCover = (TopCropImageView) bindings[2];
        this.imageCover.setTag(null);
        this.imageOverlay = (ImageView) bindings[3];
        this.imageOverlay.setTag(null);
        this.layoutSecondary = (RelativeLayout) bindings[4];
        this.layoutSecondary.setTag(null);
        this.imageSecondary = (TopCropImageView) bindings[5];
        this.imageSecondary.setTag(null);
        this.imageSecondaryOverlay = (ImageView) bindings[6];
        this.imageSecondaryOverlay.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[7];
        this.layoutFooter.setTag(null);
        this.textFooter = (TextFont) bindings[9];
        this.textFooter.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-rebind bit 0x2000; every section in
     * executeBindings tests its own bit together with 0x3000, so this single bit makes the next
     * pass re-read every model field and write every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; executeBindings zeroes the flags at its start, so this
     * turns false as soon as a pass begins, unless new changes arrive.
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
     * Routes a generic variable assignment to setModel and returns false for any other id; a value
     * for id 11 that is not an ItemHighlightViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "model" variable
        if (11 == variableId) {
            setModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is in every section's mask, so the next pass re-reads all twelve observables from
     * the new model and moves each listener onto it; with a null model every boolean reads as
     * false and every string as null.
     */
    @Override
    public void setModel(ItemHighlightViewModel Model) {
        this.mItemModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
     * stay paired with the updateRegistration(N, ...) call for the same model field; returning
     * true asks the base class for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag1((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFlag2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFlag4((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFlag8((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFlag16((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFlag32((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFlag64((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFlag128((ObservableField<UserViewModel>) object, fieldId);
            case 8 :
                return onChangeFlag256((ObservableField<MultipleContentViewModel>) object, fieldId);
            case 9 :
                return onChangeFlag512((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFlag1024((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeFlag2048((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id the observable wrappers use for a whole-value
     * change, and sets the one bit for its slot, slot n giving bit 1 << n: slot 0 sets 0x1 here,
     * slot 11 sets 0x800.
     */
    private boolean onChangeFlag1(ObservableBoolean modelHasOnlyMediaFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: affects only the subtitle text.
     */
    private boolean onChangeFlag2(ObservableField<String> modelFirstFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives both cover image loads and the visibility of the top and secondary
     * layouts.
     */
    private boolean onChangeFlag4(ObservableField<String> modelFirstMediaUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag8(ObservableBoolean modelHasMediaAndFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag16(ObservableBoolean modelHasImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag32(ObservableBoolean modelHasFilesWithoutMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag64(ObservableBoolean modelIsHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: only the ObservableField holding the user is watched, not the
     * UserViewModel inside it.
     */
    private boolean onChangeFlag128(ObservableField<UserViewModel> modelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag256(ObservableField<MultipleContentViewModel> modelMultipleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag512(ObservableBoolean modelHasText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag1024(ObservableField<String> modelFileCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag2048(ObservableField<String> modelFirstFileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each model field has its own section, guarded by its bit plus 0x3000, that fetches the
     * observable from the model, re-registers it in its slot, reads it with null-safe defaults and
     * derives a view value; the second half writes each result under the same mask. Example: a new
     * file count label sets 0x400, so only the 0x3400 section runs and only textSummary and
     * textFooter get new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel model = mItemModel;
        String fileCountLabel;
        int textVisibility;
        String firstFileTitle;
        boolean contentHighlighted;
        String userWebsite;
        int mediaUrlVisibility;
        int filesWithoutMediaVisibility;
        String firstMediaUrl;
        String caption;
        int captionMaxLines;
        int imageVisibility;
        String userName;
        int highlightVisibility;
        String firstFileName;
        int onlyMediaVisibility;

        // 0x3fff covers the twelve field bits plus the model and full-rebind bits; with none set
        // no model field is read and all results keep neutral defaults.
        if ((dirtyFlags & 0x3fffL) != 0) {
            long onlyMediaFlags = dirtyFlags & 0x3001L;
            if (onlyMediaFlags != 0) {
                ObservableBoolean modelHasOnlyMediaFiles;
                if (model != null) {
                    modelHasOnlyMediaFiles = model.getHasOnlyMediaFiles();
                } else {
                    modelHasOnlyMediaFiles = null;
                }
                // Registration runs even when the model or observable is null, since
                // updateRegistration with null drops the listener left in slot 0 by a previous
                // model so its changes stop reaching this binding.
                updateRegistration(0, modelHasOnlyMediaFiles);
                boolean hasOnlyMediaFiles;
                if (modelHasOnlyMediaFiles != null) {
                    hasOnlyMediaFiles = modelHasOnlyMediaFiles.get();
                } else {
                    hasOnlyMediaFiles = false;
                }
                if (onlyMediaFlags != 0) {
                    dirtyFlags |= hasOnlyMediaFiles ? 0x8000000L : 0x4000000L;
                }
                // Example: hasOnlyMediaFiles true gives VISIBLE for textFooter; false, or no
                // observable at all, gives GONE.
                onlyMediaVisibility = hasOnlyMediaFiles ? View.VISIBLE : View.GONE;
            } else {
                onlyMediaVisibility = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> modelFirstFileName;
                if (model != null) {
                    modelFirstFileName = model.getFirstFileName();
                } else {
                    modelFirstFileName = null;
                }
                updateRegistration(1, modelFirstFileName);
                if (modelFirstFileName != null) {
                    firstFileName = modelFirstFileName.get();
                } else {
                    firstFileName = null;
                }
            } else {
                firstFileName = null;
            }
            long mediaUrlFlags = dirtyFlags & 0x3004L;
            if (mediaUrlFlags != 0) {
                ObservableField<String> modelFirstMediaUrl;
                if (model != null) {
                    modelFirstMediaUrl = model.getFirstMediaUrl();
                } else {
                    modelFirstMediaUrl = null;
                }
                updateRegistration(2, modelFirstMediaUrl);
                if (modelFirstMediaUrl != null) {
                    firstMediaUrl = modelFirstMediaUrl.get();
                } else {
                    firstMediaUrl = null;
                }
                // Only an exactly empty string counts as no URL here; a null URL, as with a null
                // model, still yields VISIBLE for the top and secondary layouts.
                boolean hasMediaUrl = !"".equals(firstMediaUrl);
                if (mediaUrlFlags != 0) {
                    dirtyFlags |= hasMediaUrl ? 0x80000000L : 0x40000000L;
                }
                mediaUrlVisibility = hasMediaUrl ? View.VISIBLE : View.GONE;
            } else {
                firstMediaUrl = null;
                mediaUrlVisibility = 0;
            }
            long mediaAndFilesFlags = dirtyFlags & 0x3008L;
            if (mediaAndFilesFlags != 0) {
                ObservableBoolean modelHasMediaAndFiles;
                if (model != null) {
                    modelHasMediaAndFiles = model.getHasMediaAndFiles();
                } else {
                    modelHasMediaAndFiles = null;
                }
                updateRegistration(3, modelHasMediaAndFiles);
                boolean hasMediaAndFiles;
                if (modelHasMediaAndFiles != null) {
                    hasMediaAndFiles = modelHasMediaAndFiles.get();
                } else {
                    hasMediaAndFiles = false;
                }
                if (mediaAndFilesFlags != 0) {
                    dirtyFlags |= hasMediaAndFiles ? 0x80000L : 0x40000L;
                }
                // With both media and files present the caption is held to one line, otherwise to
                // two; the 0 in the else branch is never written, because the write uses the same
                // 0x3008 mask.
                captionMaxLines = hasMediaAndFiles ? 1 : 2;
            } else {
                captionMaxLines = 0;
            }
            long imageFlags = dirtyFlags & 0x3010L;
            if (imageFlags != 0) {
                ObservableBoolean modelHasImage;
                if (model != null) {
                    modelHasImage = model.getHasImage();
                } else {
                    modelHasImage = null;
                }
                updateRegistration(4, modelHasImage);
                boolean hasImage;
                if (modelHasImage != null) {
                    hasImage = modelHasImage.get();
                } else {
                    hasImage = false;
                }
                if (imageFlags != 0) {
                    dirtyFlags |= hasImage ? 0x200000L : 0x100000L;
                }
                // One value drives both overlay icons, imageOverlay and imageSecondaryOverlay.
                imageVisibility = hasImage ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
            }
            long filesWithoutMediaFlags = dirtyFlags & 0x3020L;
            if (filesWithoutMediaFlags != 0) {
                ObservableBoolean modelHasFilesWithoutMedia;
                if (model != null) {
                    modelHasFilesWithoutMedia = model.getHasFilesWithoutMedia();
                } else {
                    modelHasFilesWithoutMedia = null;
                }
                updateRegistration(5, modelHasFilesWithoutMedia);
                boolean hasFilesWithoutMedia;
                if (modelHasFilesWithoutMedia != null) {
                    hasFilesWithoutMedia = modelHasFilesWithoutMedia.get();
                } else {
                    hasFilesWithoutMedia = false;
                }
                if (filesWithoutMediaFlags != 0) {
                    dirtyFlags |= hasFilesWithoutMedia ? 0x800000L : 0x400000L;
                }
                // Controls layoutMeta only.
                filesWithoutMediaVisibility = hasFilesWithoutMedia ? View.VISIBLE : View.GONE;
            } else {
                filesWithoutMediaVisibility = 0;
            }
            long highlightFlags = dirtyFlags & 0x3040L;
            if (highlightFlags != 0) {
                ObservableBoolean modelIsHighlighted;
                if (model != null) {
                    modelIsHighlighted = model.isHighlighted();
                } else {
                    modelIsHighlighted = null;
                }
                updateRegistration(6, modelIsHighlighted);
                boolean isHighlighted;
                if (modelIsHighlighted != null) {
                    isHighlighted = modelIsHighlighted.get();
                } else {
                    isHighlighted = false;
                }
                if (highlightFlags != 0) {
                    dirtyFlags |= isHighlighted ? 0x20000000L : 0x10000000L;
                }
                // Controls badgeView; the separate imageBadge is decided after this block from the
                // content and isEnabled.
                highlightVisibility = isHighlighted ? View.VISIBLE : View.GONE;
            } else {
                highlightVisibility = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<UserViewModel> modelUser;
                if (model != null) {
                    modelUser = model.getUser();
                } else {
                    modelUser = null;
                }
                updateRegistration(7, modelUser);
                UserViewModel user;
                if (modelUser != null) {
                    user = modelUser.get();
                } else {
                    user = null;
                }
                // Name and website are read once from the current UserViewModel, so changes inside
                // that object show only after the field is set again or the model is rebound.
                if (user != null) {
                    userName = user.getName();
                    userWebsite = user.getWebsite();
                } else {
                    userWebsite = null;
                    userName = null;
                }
            } else {
                userWebsite = null;
                userName = null;
            }
            long contentFlags = dirtyFlags & 0x3100L;
            if (contentFlags != 0) {
                ObservableField<MultipleContentViewModel> modelMultipleContent;
                if (model != null) {
                    modelMultipleContent = model.getMultipleContent();
                } else {
                    modelMultipleContent = null;
                }
                updateRegistration(8, modelMultipleContent);
                MultipleContentViewModel multipleContent;
                if (modelMultipleContent != null) {
                    multipleContent = modelMultipleContent.get();
                } else {
                    multipleContent = null;
                }
                // With no content object the caption is cleared and the content counts as not
                // highlighted, which keeps imageBadge hidden.
                if (multipleContent != null) {
                    contentHighlighted = multipleContent.isHighlighted();
                    caption = multipleContent.getCaption();
                } else {
                    caption = null;
                    contentHighlighted = false;
                }
                // Bit 0x20000 marks highlighted content in this pass and is the only way the
                // isEnabled read below runs.
                if (contentFlags != 0) {
                    if (contentHighlighted) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                caption = null;
                contentHighlighted = false;
            }
            long textFlags = dirtyFlags & 0x3200L;
            if (textFlags != 0) {
                ObservableBoolean modelHasText;
                if (model != null) {
                    modelHasText = model.hasText();
                } else {
                    modelHasText = null;
                }
                updateRegistration(9, modelHasText);
                boolean hasText;
                if (modelHasText != null) {
                    hasText = modelHasText.get();
                } else {
                    hasText = false;
                }
                if (textFlags != 0) {
                    dirtyFlags |= hasText ? 0x8000L : 0x4000L;
                }
                // Controls layoutFooter only.
                textVisibility = hasText ? View.VISIBLE : View.GONE;
            } else {
                textVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> modelFileCountLabel;
                if (model != null) {
                    modelFileCountLabel = model.getFileCountLabel();
                } else {
                    modelFileCountLabel = null;
                }
                updateRegistration(10, modelFileCountLabel);
                if (modelFileCountLabel != null) {
                    fileCountLabel = modelFileCountLabel.get();
                } else {
                    fileCountLabel = null;
                }
            } else {
                fileCountLabel = null;
            }
            // Feeds textTitle only, as the first file name feeds textSubtitle.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> modelFirstFileTitle;
                if (model != null) {
                    modelFirstFileTitle = model.getFirstFileTitle();
                } else {
                    modelFirstFileTitle = null;
                }
                updateRegistration(11, modelFirstFileTitle);
                if (modelFirstFileTitle != null) {
                    firstFileTitle = modelFirstFileTitle.get();
                } else {
                    firstFileTitle = null;
                }
            } else {
                firstFileTitle = null;
            }
        } else {
            // Nothing is dirty: these defaults are never written, because every write below is
            // guarded by a bit that is also clear.
            firstFileTitle = null;
            fileCountLabel = null;
            captionMaxLines = 0;
            caption = null;
            userName = null;
            firstMediaUrl = null;
            imageVisibility = 0;
            filesWithoutMediaVisibility = 0;
            firstFileName = null;
            mediaUrlVisibility = 0;
            highlightVisibility = 0;
            userWebsite = null;
            onlyMediaVisibility = 0;
            contentHighlighted = false;
            textVisibility = 0;
        }
        boolean enabled;
        // isEnabled is read only when the content section ran in this pass and found highlighted
        // content. Example: highlighted content with an enabled model shows imageBadge;
        // unhighlighted content hides it and the model is not asked.
        if ((dirtyFlags & 0x20000L) != 0 && model != null) {
            enabled = model.isEnabled();
        } else {
            enabled = false;
        }
        long contentFlags = dirtyFlags & 0x3100L;
        int badgeVisibility;
        if (contentFlags != 0) {
            // the badge is only shown for highlighted content of an enabled model
            if (!contentHighlighted) {
                enabled = false;
            }
            if (contentFlags != 0) {
                dirtyFlags |= enabled ? 0x2000000L : 0x1000000L;
            }
            badgeVisibility = enabled ? View.VISIBLE : View.GONE;
        } else {
            badgeVisibility = 0;
        }
        // Each write uses the same mask as the section that computed its value, so defaults from
        // skipped sections never reach the views.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.textFont.setMaxLines(captionMaxLines);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Caption text and badge visibility share mask 0x3100 because both derive from the
            // content object.
            TextViewBindingAdapter.setText(this.textFont, caption);
            this.imageBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.badgeView.setVisibility(highlightVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.layoutTop.setVisibility(mediaUrlVisibility);
            // Both the cover and the secondary image load the same first media URL, with
            // ic_url_thumbnail passed as the drawable argument.
            ImageViewBinding.loadImage(this.imageCover, firstMediaUrl, co.norrilin.culture.fsconnect.R.drawable.ic_url_thumbnail);
            this.layoutSecondary.setVisibility(mediaUrlVisibility);
            ImageViewBinding.loadImage(this.imageSecondary, firstMediaUrl, co.norrilin.culture.fsconnect.R.drawable.ic_url_thumbnail);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.layoutMeta.setVisibility(filesWithoutMediaVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, firstFileTitle);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, firstFileName);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // One label feeds two views; textFooter's visibility is set separately, from
            // hasOnlyMediaFiles, under mask 0x3001.
            TextViewBindingAdapter.setText(this.textSummary, fileCountLabel);
            TextViewBindingAdapter.setText(this.textFooter, fileCountLabel);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Website and name go to the avatar loader together, both null when no user is set;
            // the name also fills textBody.
            ImageViewBinding.loadAvatarWithInitials(this.imageAvatar, userWebsite, userName, null);
            TextViewBindingAdapter.setText(this.textBody, userName);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Both overlays always share one visibility, taken from hasImage.
            this.imageOverlay.setVisibility(imageVisibility);
            this.imageSecondaryOverlay.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.layoutFooter.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.textFooter.setVisibility(onlyMediaVisibility);
        }
    }
    // Bits 0x1 to 0x800 follow the observed fields in onFieldChange order,
    // 0x1000 marks the model variable and 0x2000 requests a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
