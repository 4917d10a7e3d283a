/*
 * Binds the multiple-content feed detail screen: a detail model and a multiple-content model drive
 * visibility, text and list adapters on the layout's views and on seven included layouts. Each
 * observable read during a rebind is registered under a local slot from 0 to 15. A change reaches
 * onFieldChange, which sets that slot's bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings then takes and clears the bits, recomputes only the values whose masks
 * match, applies them to views and finally runs the included bindings. Bits 16 and 17 mark a
 * replaced variable and bit 18 a full invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.RepostStatusDataModel;
import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class ActivityMultipleContentDetailBindingImpl extends ActivityMultipleContentDetailBinding  {

    /**
     * Describes 23 binding slots: slot 1 hosts the comment input include at slot 20, and slot 2
     * hosts six includes at slots 14 to 19, so mapBindings can place their bindings at those array
     * positions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;
    static {
        // layouts included into the container views
        sIncludes.setIncludes(1,
            new String[] {"v2_include_comment_input"},
            new int[] {20},
            new int[] {co.norrilin.culture.fsconnect.R.layout.v2_include_comment_input});
        // The six layouts are attached to container slot 2 in this order, and their indexes 14 to
        // 19 are the positions the private constructor reads back.
        sIncludes.setIncludes(2,
            new String[] {"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer", "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail", "v2_include_new_more_comments"},
            new int[] {14, 15, 16, 17, 18, 19},
            new int[] {co.norrilin.culture.fsconnect.R.layout.v2_row_feed_header, co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_header, co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_footer, co.norrilin.culture.fsconnect.R.layout.v2_include_loves_comments_total_bar, co.norrilin.culture.fsconnect.R.layout.v2_row_footer_action_detail, co.norrilin.culture.fsconnect.R.layout.v2_include_new_more_comments});
        // Views without a binding tag are found by resource id instead and stored at slots 13, 21
        // and 22 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.toolbar, 13);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.nested_scroll, 21);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.vpSlider, 22);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    /**
     * Slot 2, the container of the six detail includes; only its tag is cleared and no value is
     * bound to it.
     */
    private final LinearLayout containerLayout;
    /**
     * These three include bindings are held here, while the other four live in the base class; all
     * seven are checked by hasPendingBindings, invalidated by invalidateAll and run at the end of
     * executeBindings.
     */
    private final V2RowFeedHeaderBinding feedHeaderBinding;
    private final V2IncludeRibbonHeaderBinding ribbonHeaderBinding;
    private final V2IncludeRibbonFooterBinding ribbonFooterBinding;
    /**
     * Slot 3; set to GONE whenever the multiple model's getLoading() value is true.
     */
    private final LinearLayout footerLayout;
    /**
     * Slot 6; VISIBLE only while the multiple model's getRefreshing() value is true.
     */
    private final View separatorView;

    /**
     * Collects the tagged views, the included bindings and the views found by id into a 23-element
     * array and hands it to the private constructor, which reads each field from a fixed index.
     */
    public ActivityMultipleContentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to fieldId 0, by OR-ing its own bit into mDirtyFlags and
     * returning true; any other fieldId returns false, so no rebind follows. The comments field
     * owns bit 0 (1L), which mask 0x50001 turns into a new comment list.
     */
    private boolean onChangeDetailViewModelComments(ObservableField<List<CommentDataModel>> comments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 11 (0x800): mask 0x50800 refreshes the ribbon models, the title text, and the repost
     * line's text and visibility.
     */
    private boolean onChangeDetailViewModelFeedData(ObservableField<FeedDataModel> feedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 (0x10): slot 4 is registered on getFeedData(), the same field that slot 11 watches, so
     * a change to that field reaches both slots and refreshes the file list as well as the ribbons
     * and text.
     */
    private boolean onChangeDetailViewModelFeed(ObservableField<FeedViewModel> feed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 (4L): mask 0x50004 recomputes the progress bar's visibility.
     */
    private boolean onChangeDetailViewModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 14 (0x4000) falls inside mask 0x54020, so the input container's visibility is recomputed
     * together with the sending state.
     */
    private boolean onChangeDetailViewModelCommentInputHidden(ObservableBoolean commentInputHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 (0x20) feeds both the input container's visibility and the load-more progress bar.
     */
    private boolean onChangeDetailViewModelSendingComment(ObservableBoolean sendingComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * The bits set by the four include handlers (0x400, 0x1000, 0x2000, 0x8000) match no mask in
     * executeBindings. They make hasPendingBindings report true and lead to a rebind, which
     * executes the included bindings at its end.
     */
    private boolean onChangeCommentInput(V2IncludeCommentInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterAction(V2RowFooterActionDetailBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLovesCommentsTotalBar(V2IncludeLovesCommentsTotalBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNewMoreComments(V2IncludeNewMoreCommentsBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 (0x80): mask 0x60080 recomputes the caption check and the visibility of both ribbons.
     */
    private boolean onChangeMultipleViewModelFeed(ObservableField<FeedViewModel> feed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 6 (0x40): mask 0x60040 recomputes the footer layout's visibility.
     */
    private boolean onChangeMultipleViewModelOverlayHidden(ObservableField<Boolean> overlayHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 (2L): the single-item flag, which decides the visibility of the separator, the page
     * indicator and the counter.
     */
    private boolean onChangeMultipleViewModelSingleItem(ObservableField<Boolean> singleItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 8 and 3 (0x100 and 8L) share mask 0x60108, so a change to either the position or the
     * total reformats the whole counter text.
     */
    private boolean onChangeMultipleViewModelCurrentPosition(ObservableField<Integer> currentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMultipleViewModelTotalCount(ObservableField<Integer> totalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 9 (0x200) belongs to mask 0x60202, so a change also re-reads the single-item flag before
     * the counter's visibility is decided.
     */
    private boolean onChangeMultipleViewModelCounterVisible(ObservableField<Boolean> counterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Checks this binding's own bits under the lock first, then each included binding in turn; a
     * single pending one is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (feedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (ribbonHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (ribbonFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (lovesCommentsBarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerActionBinding.hasPendingBindings()) {
            return true;
        }
        if (newMoreCommentsBinding.hasPendingBindings()) {
            return true;
        }
        if (commentInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with bit 18 (0x40000), which every top-level mask in executeBindings
     * contains, so the next pass recomputes every value. The includes are invalidated too before
     * the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 262144L;
        }
        feedHeaderBinding.invalidateAll();
        ribbonHeaderBinding.invalidateAll();
        ribbonFooterBinding.invalidateAll();
        lovesCommentsBarBinding.invalidateAll();
        footerActionBinding.invalidateAll();
        newMoreCommentsBinding.invalidateAll();
        commentInputBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change in local slot localFieldId to the handler for whatever updateRegistration
     * put in that slot; these slot numbers must match the updateRegistration calls in
     * executeBindings (slot 14, for example, is the comment-input-hidden flag). An unknown slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelComments((ObservableField) object, fieldId);
            case 1:
                return onChangeMultipleViewModelSingleItem((ObservableField) object, fieldId);
            case 2:
                return onChangeDetailViewModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeMultipleViewModelTotalCount((ObservableField) object, fieldId);
            case 4:
                return onChangeDetailViewModelFeed((ObservableField) object, fieldId);
            case 5:
                return onChangeDetailViewModelSendingComment((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeMultipleViewModelOverlayHidden((ObservableField) object, fieldId);
            case 7:
                return onChangeMultipleViewModelFeed((ObservableField) object, fieldId);
            case 8:
                return onChangeMultipleViewModelCurrentPosition((ObservableField) object, fieldId);
            case 9:
                return onChangeMultipleViewModelCounterVisible((ObservableField) object, fieldId);
            case 10:
                return onChangeCommentInput((V2IncludeCommentInputBinding) object, fieldId);
            case 11:
                return onChangeDetailViewModelFeedData((ObservableField) object, fieldId);
            case 12:
                return onChangeLovesCommentsTotalBar((V2IncludeLovesCommentsTotalBarBinding) object, fieldId);
            case 13:
                return onChangeFooterAction((V2RowFooterActionDetailBinding) object, fieldId);
            case 14:
                return onChangeDetailViewModelCommentInputHidden((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeNewMoreComments((V2IncludeNewMoreCommentsBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Variable id 2 takes the detail model and id 11 the multiple model; any other id sets nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDetailViewModel((BaseFeedDetailViewModel) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            setMultipleViewModel((MultipleContentDetailViewModel) variable);
        }
        return true;
    }

    /**
     * Bit 16 (0x10000) is part of every detail-side mask, so a new model re-reads all of its
     * observables, moves their registrations and is passed to the five detail includes.
     */
    @Override
    public void setDetailViewModel(BaseFeedDetailViewModel detailViewModel) {
        mDetailViewModel = detailViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 17 (0x20000) plays the same role for every multiple-content mask.
     */
    @Override
    public void setMultipleViewModel(MultipleContentDetailViewModel multipleViewModel) {
        mMultipleViewModel = multipleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseFeedDetailViewModel detailViewModel = mDetailViewModel;
        MultipleContentDetailViewModel multipleViewModel = mMultipleViewModel;
        int loadingVisibility;
        boolean sendingComment;
        FeedDataModel feedData;
        int repostVisibility;
        int sendingVisibility;
        ArrayList<FileViewModel> files;
        List comments;
        // Mask 0x54835 gathers every detail-side bit plus bits 16 and 18; when none of them is
        // set, every detail value keeps the default assigned in the else branch.
        if ((0x54835L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x50001L) != 0L) {
                ObservableField commentsField;
                if (detailViewModel != null) {
                    commentsField = detailViewModel.getComments();
                } else {
                    commentsField = null;
                }
                // updateRegistration moves slot 0's listener onto the current field, or drops it
                // when the field is null, so a replaced model stops triggering rebinds.
                updateRegistration(0, commentsField);
                if (commentsField != null) {
                    comments = (List) commentsField.get();
                } else {
                    comments = null;
                }
            } else {
                comments = null;
            }
            long loadingFlags = dirtyFlags & 0x50004L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingField;
                if (detailViewModel != null) {
                    loadingField = detailViewModel.getLoadingFeed();
                } else {
                    loadingField = null;
                }
                updateRegistration(2, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 16777216L : 8388608L;
                }
                // Loading true gives 0 (VISIBLE) and false gives 8 (GONE) for the progress bar.
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x50010L) != 0L) {
                ObservableField feedField;
                if (detailViewModel != null) {
                    feedField = detailViewModel.getFeedData();
                } else {
                    feedField = null;
                }
                updateRegistration(4, feedField);
                FeedViewModel feed;
                // The field holds the post's FeedDataModel; its files are read through the post's view model.
                if (feedField != null && feedField.get() != null) {
                    // Reached only when the field and its value are non-null, which also means
                    // detailViewModel is non-null. The data model is converted with the user id
                    // from the model's data manager before its files are read.
                    feed = co.norrilin.android.databridge.Happy5DataBridge.toFeedViewModel((FeedDataModel) feedField.get(), detailViewModel.getDataManager().getUserId());
                } else {
                    feed = null;
                }
                MultipleContentViewModel feedContent;
                if (feed != null) {
                    feedContent = feed.getMultipleContent();
                } else {
                    feedContent = null;
                }
                // A null at any step (model, feed, content or files) leaves files null, and that
                // null goes to bindFiles unchanged.
                if (feedContent != null) {
                    files = feedContent.getFiles();
                } else {
                    files = null;
                }
            } else {
                files = null;
            }
            long sendingFlags = dirtyFlags & 0x54020L;
            if (sendingFlags != 0L) {
                ObservableBoolean sendingField;
                if (detailViewModel != null) {
                    // The sending state is read from getLoadingMentions(); a missing model or
                    // field counts as not sending.
                    sendingField = detailViewModel.getLoadingMentions();
                } else {
                    sendingField = null;
                }
                updateRegistration(5, sendingField);
                if (sendingField != null) {
                    sendingComment = sendingField.get();
                } else {
                    sendingComment = false;
                }
                if (sendingFlags != 0L) {
                    // Not sending sets the derived bit 0x2000000, which later gates reading the
                    // comment-input-hidden flag; while sending, that flag is neither read nor
                    // registered.
                    if (sendingComment) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x50020L) != 0L) {
                    dirtyFlags |= sendingComment ? 68719476736L : 34359738368L;
                }
                // The load-more progress bar is GONE when not sending and VISIBLE while sending.
                if ((dirtyFlags & 0x50020L) != 0L && !sendingComment) {
                    sendingVisibility = 8;
                } else {
                    sendingVisibility = 0;
                }
            } else {
                // With the mask clear, 0x2000000 stays clear too, so the comment-input-hidden flag
                // is skipped and defaults to false.
                sendingComment = false;
                sendingVisibility = 0;
            }
            long feedDataFlags = dirtyFlags & 0x50800L;
            if (feedDataFlags != 0L) {
                ObservableField feedDataField;
                if (detailViewModel != null) {
                    feedDataField = detailViewModel.getFeedData();
                } else {
                    feedDataField = null;
                }
                // Slot 11 watches getFeedData() again, this time typed as a FeedDataModel for the
                // ribbons, the title and the repost line.
                updateRegistration(11, feedDataField);
                if (feedDataField != null) {
                    feedData = (FeedDataModel) feedDataField.get();
                } else {
                    feedData = null;
                }
                RepostStatusDataModel repostStatus;
                if (feedData != null) {
                    repostStatus = feedData.getRepostStatus();
                } else {
                    repostStatus = null;
                }
                boolean reposted;
                // A missing data model or repost status counts as not reposted, which sets the
                // repost line to GONE.
                if (repostStatus != null) {
                    reposted = repostStatus.getReposted();
                } else {
                    reposted = false;
                }
                if (feedDataFlags != 0L) {
                    dirtyFlags |= reposted ? 1073741824L : 536870912L;
                }
                if (!reposted) {
                    repostVisibility = 8;
                } else {
                    repostVisibility = 0;
                }
            } else {
                feedData = null;
                repostVisibility = 0;
            }
        } else {
            comments = null;
            loadingVisibility = 0;
            sendingComment = false;
            feedData = null;
            repostVisibility = 0;
            files = null;
            sendingVisibility = 0;
        }
        int ribbonShownVisibility;
        int indicatorVisibility;
        int overlayVisibility;
        MultipleContentViewModel multipleContent;
        boolean contentTypeMatches;
        int separatorVisibility;
        String counterText;
        boolean notSingleItem;
        // Mask 0x603ca gathers the multiple-content bits together with bits 17 and 18.
        if ((dirtyFlags & 0x603caL) != 0L) {
            if ((dirtyFlags & 0x60202L) != 0L) {
                ObservableField<Boolean> singleItemField;
                if (multipleViewModel != null) {
                    // The single-item flag is read from getRefreshing(); safeUnbox turns a null
                    // Boolean into false.
                    singleItemField = multipleViewModel.getRefreshing();
                } else {
                    singleItemField = null;
                }
                updateRegistration(1, singleItemField);
                boolean singleItem = ViewDataBinding.safeUnbox(singleItemField != null ? singleItemField.get() : null);
                if ((dirtyFlags & 0x60002L) != 0L) {
                    long markedFlags;
                    long extraFlag;
                    if (singleItem) {
                        markedFlags = dirtyFlags | 0x400000000L;
                        extraFlag = 1099511627776L;
                    } else {
                        markedFlags = dirtyFlags | 0x200000000L;
                        extraFlag = 549755813888L;
                    }
                    dirtyFlags = markedFlags | extraFlag;
                }
                // With a single item, the separator is VISIBLE and the page indicator GONE;
                // otherwise it is the reverse.
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (singleItem) {
                        separatorVisibility = 0;
                    } else {
                        separatorVisibility = 8;
                    }
                    if (singleItem) {
                        indicatorVisibility = 8;
                    } else {
                        indicatorVisibility = 0;
                    }
                } else {
                    separatorVisibility = 0;
                    indicatorVisibility = 0;
                }
                notSingleItem = !singleItem;
                if ((dirtyFlags & 0x60202L) != 0L) {
                    // Not single item sets the derived bit 0x400000, which gates reading
                    // getEmpty() for the counter.
                    if (notSingleItem) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                notSingleItem = false;
                separatorVisibility = 0;
                indicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x60108L) != 0L) {
                ObservableField<Integer> totalCountField;
                ObservableField<Integer> currentPositionField;
                if (multipleViewModel != null) {
                    // The item count supplies the total and the selected index the position shown
                    // in the counter.
                    totalCountField = multipleViewModel.getItemCount();
                    currentPositionField = multipleViewModel.getSelectedIndex();
                } else {
                    totalCountField = null;
                    currentPositionField = null;
                }
                updateRegistration(3, totalCountField);
                updateRegistration(8, currentPositionField);
                Integer totalCount = totalCountField != null ? totalCountField.get() : null;
                Integer currentPosition = currentPositionField != null ? currentPositionField.get() : null;
                Locale locale = Locale.getDefault();
                Object[] args = new Object[2];
                ribbonShownVisibility = 0;
                args[0] = currentPosition;
                args[1] = totalCount;
                // Example: position 2 and total 5 give "2/5"; %d prints a null Integer as the text
                // null, so a missing position gives "null/5".
                counterText = String.format(locale, "%d/%d", args);
            } else {
                ribbonShownVisibility = 0;
                counterText = null;
            }
            long overlayFlags = dirtyFlags & 0x60040L;
            if (overlayFlags != 0L) {
                ObservableField<Boolean> overlayHiddenField;
                if (multipleViewModel != null) {
                    // Overlay-hidden is read from getLoading(); true sets the footer layout to
                    // GONE.
                    overlayHiddenField = multipleViewModel.getLoading();
                } else {
                    overlayHiddenField = null;
                }
                updateRegistration(6, overlayHiddenField);
                boolean overlayHidden = ViewDataBinding.safeUnbox(overlayHiddenField != null ? overlayHiddenField.get() : null);
                if (overlayFlags != 0L) {
                    dirtyFlags |= overlayHidden ? 274877906944L : 137438953472L;
                }
                if (overlayHidden) {
                    overlayVisibility = 8;
                } else {
                    overlayVisibility = 0;
                }
            } else {
                overlayVisibility = 0;
            }
            long contentFlags = dirtyFlags & 0x60080L;
            if (contentFlags != 0L) {
                ObservableField<FeedViewModel> feedField;
                if (multipleViewModel != null) {
                    feedField = multipleViewModel.getFeedViewModel();
                } else {
                    feedField = null;
                }
                updateRegistration(7, feedField);
                FeedViewModel detailFeed;
                if (feedField != null) {
                    detailFeed = feedField.get();
                } else {
                    detailFeed = null;
                }
                if (detailFeed != null) {
                    multipleContent = detailFeed.getMultipleContent();
                } else {
                    multipleContent = null;
                }
                String contentType;
                if (multipleContent != null) {
                    // The caption decides the ribbon check; a null caption, including one caused
                    // by a missing model, feed or content, sets the derived bit 0x40000000000 that
                    // gates the media count below.
                    contentType = multipleContent.getCaption();
                } else {
                    contentType = null;
                }
                contentTypeMatches = contentType == null;
                if (contentFlags != 0L) {
                    if (contentTypeMatches) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                multipleContent = null;
                contentTypeMatches = false;
            }
        } else {
            ribbonShownVisibility = 0;
            indicatorVisibility = 0;
            overlayVisibility = 0;
            multipleContent = null;
            contentTypeMatches = false;
            separatorVisibility = 0;
            counterText = null;
            notSingleItem = false;
        }
        int hideRibbon;
        // Runs only when the caption was null: hideRibbon becomes 1 when the media list is missing
        // or has size 0, and 0 when it holds at least one item.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            ArrayList<MediaViewModel> medias;
            if (multipleContent != null) {
                medias = multipleContent.getMediaList();
            } else {
                medias = null;
            }
            int size;
            if (medias != null) {
                size = medias.size();
            } else {
                size = 0;
            }
            if (size < 1) {
                hideRibbon = 1;
            } else {
                hideRibbon = 0;
            }
        } else {
            hideRibbon = 0;
        }
        boolean counterVisible;
        // getEmpty() is read and registered in slot 9 only when the single-item flag is false;
        // otherwise counterVisible stays false.
        if ((dirtyFlags & 0x400000L) != 0L) {
            ObservableField<Boolean> counterVisibleField;
            if (multipleViewModel != null) {
                counterVisibleField = multipleViewModel.getEmpty();
            } else {
                counterVisibleField = null;
            }
            updateRegistration(9, counterVisibleField);
            counterVisible = ViewDataBinding.safeUnbox(counterVisibleField != null ? counterVisibleField.get() : null);
        } else {
            counterVisible = false;
        }
        boolean commentInputHidden;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ObservableBoolean commentInputHiddenField;
            if (detailViewModel != null) {
                commentInputHiddenField = detailViewModel.getCommentInputHidden();
            } else {
                commentInputHiddenField = null;
            }
            updateRegistration(14, commentInputHiddenField);
            if (commentInputHiddenField != null) {
                commentInputHidden = commentInputHiddenField.get();
            } else {
                commentInputHidden = false;
            }
        } else {
            commentInputHidden = false;
        }
        long counterFlags = dirtyFlags & 0x60202L;
        int counterVisibility;
        if (counterFlags != 0L) {
            // Forces the counter hidden for a single item, so it is VISIBLE only when the
            // single-item flag is false and getEmpty() is true.
            if (!notSingleItem) {
                counterVisible = false;
            }
            if (counterFlags != 0L) {
                dirtyFlags |= counterVisible ? 1048576L : 524288L;
            }
            if (!counterVisible) {
                counterVisibility = 8;
            } else {
                counterVisibility = 0;
            }
        } else {
            counterVisibility = 0;
        }
        long inputFlags = dirtyFlags & 0x54020L;
        int inputVisibility;
        if (inputFlags != 0L) {
            // Sending overrides the hidden flag: the input container is GONE while sending or when
            // getCommentInputHidden() is true, and VISIBLE only when both are false.
            if (sendingComment) {
                commentInputHidden = true;
            }
            if (inputFlags != 0L) {
                dirtyFlags |= commentInputHidden ? 4294967296L : 2147483648L;
            }
            if (commentInputHidden) {
                inputVisibility = 8;
            } else {
                inputVisibility = 0;
            }
        } else {
            inputVisibility = 0;
        }
        long ribbonFlags = dirtyFlags & 0x60080L;
        int ribbonVisibility;
        if (ribbonFlags != 0L) {
            // A non-null caption always shows both ribbons; with a null caption they are GONE only
            // if an empty media list set hideRibbon.
            if (!contentTypeMatches) {
                hideRibbon = 0;
            }
            if (ribbonFlags != 0L) {
                dirtyFlags |= hideRibbon != 0 ? 268435456L : 134217728L;
            }
            ribbonVisibility = hideRibbon != 0 ? 8 : ribbonShownVisibility;
        } else {
            ribbonVisibility = 0;
        }
        // Each view is updated only when a bit in its own mask is set, so unrelated changes leave
        // it untouched.
        if ((dirtyFlags & 0x50004L) != 0L) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x54020L) != 0L) {
            // contentLayout is slot 1, the container that holds the comment input include.
            this.contentLayout.setVisibility(inputVisibility);
        }
        if ((0x50000L & dirtyFlags) != 0L) {
            // A new detail model or a full invalidation hands the model to the five detail-driven
            // includes; their own bindings apply it when they run at the end.
            this.commentInputBinding.setModel(detailViewModel);
            this.footerActionBinding.setViewModel(detailViewModel);
            this.lovesCommentsBarBinding.setModel(detailViewModel);
            this.feedHeaderBinding.setViewModel(detailViewModel);
            this.newMoreCommentsBinding.setModel(detailViewModel);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.pageIndicator.setVisibility(indicatorVisibility);
            this.separatorView.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x50020L) != 0L) {
            this.loadMoreProgressBar.setVisibility(sendingVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            // Both ribbon include roots share the same visibility value.
            this.ribbonHeaderBinding.getRoot().setVisibility(ribbonVisibility);
            this.ribbonFooterBinding.getRoot().setVisibility(ribbonVisibility);
        }
        if ((0x50800L & dirtyFlags) != 0L) {
            this.ribbonHeaderBinding.setModel(feedData);
            this.ribbonFooterBinding.setModel(feedData);
            // The title and the repost line are bound from the same data model, which may be null.
            TextViewBinding.bindTextMultipleContentMentionable(this.titleTextView, feedData);
            this.descriptionTextView.setVisibility(repostVisibility);
            TextViewBinding.bindRepostedFrom(this.descriptionTextView, feedData);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.footerLayout.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x50001L) != 0L) {
            // Receives the list read from the comments field, or null when the model or the field
            // is missing.
            AdapterBinding.bindComments(this.commentsRecyclerView, comments);
        }
        if ((0x50010L & dirtyFlags) != 0L) {
            // Passes the files list with both trailing arguments set to null.
            AdapterBinding.bindFiles(this.relatedRecyclerView, files, null, null);
        }
        if ((dirtyFlags & 0x60108L) != 0L) {
            TextViewBindingAdapter.setText(this.countTextView, counterText);
        }
        if ((dirtyFlags & 0x60202L) != 0L) {
            this.countTextView.setVisibility(counterVisibility);
        }
        // The includes run after this binding's own updates, so models set earlier in this pass
        // are applied in the same pass.
        executeBindingsOn(feedHeaderBinding);
        executeBindingsOn(ribbonHeaderBinding);
        executeBindingsOn(ribbonFooterBinding);
        executeBindingsOn(lovesCommentsBarBinding);
        executeBindingsOn(footerActionBinding);
        executeBindingsOn(newMoreCommentsBinding);
        executeBindingsOn(commentInputBinding);
    }

    /**
     * 16 is the number of local observable slots, matching cases 0 to 15 of onFieldChange. Array
     * layout: 0 is the root, 1 to 3 are layouts, 4 a TextView, 5 the CircleIndicator, 6 the
     * separator, 7 and 8 two text views, 9 and 11 RecyclerViews, 10 and 12 ProgressBars, 13 the
     * toolbar, 14 to 20 the includes, 21 the scroll view and 22 the pager.
     */
    private ActivityMultipleContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (ProgressBar) bindings[10]
            , (LinearLayout) bindings[1]
            , (V2IncludeCommentInputBinding) bindings[20]
            , (CircleIndicator) bindings[5]
            , (V2RowFooterActionDetailBinding) bindings[18]
            , (V2IncludeLovesCommentsTotalBarBinding) bindings[17]
            , (ProgressBar) bindings[12]
            , (V2IncludeNewMoreCommentsBinding) bindings[19]
            , (NestedScrollView) bindings[21]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (TouchFriendlyTextView) bindings[7]
            , (HappyTextView) bindings[8]
            , (View) bindings[13]
            , (TextView) bindings[4]
            , (WrapContentViewPager) bindings[22]
            );
        // Clearing the tags removes the layout's binding markers from the views once mapping has
        // found them.
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.loadMoreProgressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.feedHeaderBinding = (V2RowFeedHeaderBinding) bindings[14];
        // Each included binding is registered as contained by this one.
        setContainedBinding(this.feedHeaderBinding);
        this.ribbonHeaderBinding = (V2IncludeRibbonHeaderBinding) bindings[15];
        setContainedBinding(this.ribbonHeaderBinding);
        this.ribbonFooterBinding = (V2IncludeRibbonFooterBinding) bindings[16];
        setContainedBinding(this.ribbonFooterBinding);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.separatorView = (View) bindings[6];
        this.separatorView.setTag(null);
        this.commentsRecyclerView.setTag(null);
        this.relatedRecyclerView.setTag(null);
        this.titleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags is -1 with every bit set; invalidateAll narrows it to bit 18
        // and requests the first full pass.
        invalidateAll();
    }
}
