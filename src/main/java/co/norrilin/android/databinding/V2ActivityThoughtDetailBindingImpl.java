/*
 * Binds the thought detail screen to a BaseFeedDetailViewModel: the view model's observable
 * loading flags, load error, feed and comment list drive the visibility of the progress bars and
 * content, the body and repost header text, and the comment RecyclerView. A long of dirty bits
 * records what changed: onFieldChange maps each registered observable or included binding to one
 * bit, setViewModel and invalidateAll set higher bits, and executeBindings snapshots the bits,
 * re-reads only the affected observables and updates only the views whose masks match. Seven
 * included layout bindings receive either the view model or the current feed and are flushed at
 * the end of every pass. hasPendingBindings and invalidateAll also reach down into these included
 * bindings.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.RepostStatusDataModel;
import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.culture.fsconnect.R;

import java.util.List;

public class V2ActivityThoughtDetailBindingImpl extends V2ActivityThoughtDetailBinding {

    /**
     * Describes the include tags in a 17-slot layout: slot 1 (contentLayout) holds the comment
     * input include at slot 15, and slot 2 (contentLayout2) holds six includes at slots 9 to 14,
     * in the same order the constructor casts them.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slots in the
     * bindings array: the toolbar at 8 and the nested scroll view at 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"v2_include_comment_input"}, new int[]{15}, new int[]{R.layout.v2_include_comment_input});
        sIncludes.setIncludes(2,
                new String[]{"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer",
                        "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail",
                        "v2_include_new_more_comments"},
                new int[]{9, 10, 11, 12, 13, 14},
                new int[]{R.layout.v2_row_feed_header, R.layout.v2_include_ribbon_header,
                        R.layout.v2_include_ribbon_footer, R.layout.v2_include_loves_comments_total_bar,
                        R.layout.v2_row_footer_action_detail, R.layout.v2_include_new_more_comments});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.nested_scroll, 16);
    }

    // views
    private final LinearLayout contentLayout2;
    /**
     * Included feed header binding, given the view model whenever bit 0x200 or 0x400 is set;
     * unlike the two ribbon bindings it never receives the feed directly.
     */
    private final V2RowFeedHeaderBinding feedHeaderBinding;
    /**
     * Included ribbon binding that is given the feed value itself, not the view model, so it is
     * refreshed only under the 0x610 mask (feed change, new view model or invalidateAll).
     */
    private final V2IncludeRibbonHeaderBinding ribbonHeaderBinding;
    /**
     * Like the ribbon header, receives the current FeedDataModel, which may be null.
     */
    private final V2IncludeRibbonFooterBinding ribbonFooterBinding;
    private final RelativeLayout rootLayout;
    // holder for flag of _all_ pertinent variables
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts the slots into fields.
     */
    public V2ActivityThoughtDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices must agree with the static tables: 0 is the root, 9 to 15 are include bindings,
     * and 8 and 16 are id-mapped views. The 9 passed to super is the number of local observable
     * slots, matching cases 0 to 8 in onFieldChange.
     */
    private V2ActivityThoughtDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9,
                (ProgressBar) bindings[5], (LinearLayout) bindings[1], (V2IncludeCommentInputBinding) bindings[15],
                (V2RowFooterActionDetailBinding) bindings[13], (V2IncludeLovesCommentsTotalBarBinding) bindings[12],
                (ProgressBar) bindings[7], (V2IncludeNewMoreCommentsBinding) bindings[14],
                (NestedScrollView) bindings[16], (RecyclerView) bindings[6], (TouchFriendlyTextView) bindings[3],
                (HappyTextView) bindings[4], (View) bindings[8]);
        // Bound views have their tags cleared once they are mapped; the toolbar and the nested
        // scroll view are found by id and are left alone.
        this.loadingBar.setTag(null);
        this.contentLayout.setTag(null);
        this.commentsLoadingBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[2];
        this.contentLayout2.setTag(null);
        this.feedHeaderBinding = (V2RowFeedHeaderBinding) bindings[9];
        // The three includes held in private fields are passed to setContainedBinding here; the
        // other four are held in superclass fields.
        setContainedBinding(this.feedHeaderBinding);
        this.ribbonHeaderBinding = (V2IncludeRibbonHeaderBinding) bindings[10];
        setContainedBinding(this.ribbonHeaderBinding);
        this.ribbonFooterBinding = (V2IncludeRibbonFooterBinding) bindings[11];
        setContainedBinding(this.ribbonFooterBinding);
        this.commentsList.setTag(null);
        this.bodyText.setTag(null);
        this.headerText.setTag(null);
        // The constructor's invalidateAll follows and marks bit 0x400, so the first
        // executeBindings pass binds every view.
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }

    /**
     * Returns true when this binding has any dirty bit, otherwise when any of the seven included
     * bindings reports pending work. The flags are read under the lock; the children are queried
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
        if (lovesCommentsBar.hasPendingBindings()) {
            return true;
        }
        if (footerAction.hasPendingBindings()) {
            return true;
        }
        if (moreComments.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly bit 0x400 and drops any other bits. Every mask tested in executeBindings
     * contains 0x400, so the next pass re-reads every observable and rewrites every view. The
     * includes are invalidated first, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        feedHeaderBinding.invalidateAll();
        ribbonHeaderBinding.invalidateAll();
        ribbonFooterBinding.invalidateAll();
        lovesCommentsBar.invalidateAll();
        footerAction.invalidateAll();
        moreComments.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    /**
     * Each change handler sets its bit only when fieldId is 0, a change to the whole object, and
     * returns true so a rebind follows. Any other property id returns false and is ignored. This
     * one marks 0x4 for the included comment input binding.
     */
    private boolean onChangeCommentInput(V2IncludeCommentInputBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterAction(V2RowFooterActionDetailBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLovesCommentsBar(V2IncludeLovesCommentsTotalBarBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewMoreComments(V2IncludeNewMoreCommentsBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40; slot 6 holds the getComments list, which is applied to commentsList through
     * AdapterBinding.bindComments.
     */
    private boolean onChangeCommentList(ObservableField<List<CommentDataModel>> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10; slot 4 holds getFeedData, whose value feeds the ribbons, the body text and the
     * repost header.
     */
    private boolean onChangeFeed(ObservableField<FeedDataModel> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8; slot 3 holds getLoadingComments, which alone drives loadingBar.
     */
    private boolean onChangeFourthFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1; slot 0 holds getLoadError, which executeBindings reads only on the not-loading
     * branch (local bit 0x800).
     */
    private boolean onChangeFirstFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2; slot 1 holds getLoadingFeed, which drives both contentLayout and
     * commentsLoadingBar.
     */
    private boolean onChangeSecondFlag(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the slot its source was registered in. Slots 0, 1, 3, 4 and 6 are view
     * model observables registered in executeBindings through updateRegistration, and slots 2, 5,
     * 7 and 8 carry included bindings. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommentInput((V2IncludeCommentInputBinding) object, fieldId);
            case 3:
                return onChangeFourthFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFeed((ObservableField<FeedDataModel>) object, fieldId);
            case 5:
                return onChangeLovesCommentsBar((V2IncludeLovesCommentsTotalBarBinding) object, fieldId);
            case 6:
                return onChangeCommentList((ObservableField<List<CommentDataModel>>) object, fieldId);
            case 7:
                return onChangeFooterAction((V2RowFooterActionDetailBinding) object, fieldId);
            case 8:
                return onChangeNewMoreComments((V2IncludeNewMoreCommentsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the same id that setViewModel announces with
     * notifyPropertyChanged. An object of the wrong type for id 11 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, which may be null, and sets bit 0x200. Every mask in executeBindings
     * includes 0x200, so replacing the view model re-reads and re-registers every observable slot
     * from the new object; the rebind itself is deferred to requestRebind.
     */
    @Override
    public void setViewModel(BaseFeedDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets a fresh
     * bit for the next pass rather than being lost. With a null view model every observable is
     * null and both flags read false: content shows, both progress bars and the repost header are
     * GONE, and commentList is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelLoading = false;
        boolean viewModelContentHidden = false;
        int loadingBarVisibility = 0;
        int contentLayoutVisibility = 0;
        int commentsLoadingBarVisibility = 0;
        FeedDataModel viewModelFeedGet = null;
        int headerTextVisibility = 0;
        List<CommentDataModel> commentList = null;
        BaseFeedDetailViewModel viewModel = this.mViewModel;
        // 0x65b is 0x603 | 0x608 | 0x610 | 0x640, the union of the blocks inside. A pass triggered
        // only by an included binding's bit (0x4, 0x20, 0x80 or 0x100) skips all reads.
        if ((dirtyFlags & 0x65bL) != 0) {

            if ((dirtyFlags & 0x603L) != 0) {

                // Feed loading (slot 1) is read when the load error, feed loading, view model or
                // invalidate bit is set, because the content visibility below combines both flags.
                ObservableBoolean viewModelLoadingField = viewModel != null
                        ? viewModel.getLoadingFeed()
                        : null;
                updateRegistration(1, viewModelLoadingField);

                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                }
                // A false loading flag sets the local 0x800 bit, which alone allows the load error
                // to be read further down; while loading, the error flag is not consulted.
                if ((dirtyFlags & 0x603L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }

                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // commentsLoadingBar follows the feed loading flag, not the comments loading flag.
                commentsLoadingBarVisibility = viewModelLoading ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x608L) != 0) {

                ObservableBoolean viewModelLoadingMoreField = viewModel != null
                        ? viewModel.getLoadingComments()
                        : null;
                updateRegistration(3, viewModelLoadingMoreField);

                boolean viewModelLoadingMore = false;
                if (viewModelLoadingMoreField != null) {
                    viewModelLoadingMore = viewModelLoadingMoreField.get();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelLoadingMore) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // loadingBar is VISIBLE only while comments loading reads true; it is GONE when
                // the flag is false or its observable is null.
                loadingBarVisibility = !viewModelLoadingMore ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                ObservableField<FeedDataModel> viewModelFeed = viewModel != null
                        ? viewModel.getFeedData()
                        : null;
                updateRegistration(4, viewModelFeed);

                if (viewModelFeed != null) {
                    viewModelFeedGet = viewModelFeed.get();
                }

                // The header shows only when the feed and its repost status are both non-null and
                // getReposted is true. For example, a feed with no repost status leaves
                // headerTextVisibility GONE.
                RepostStatusDataModel repostStatusModel = viewModelFeedGet != null
                        ? viewModelFeedGet.getRepostStatus()
                        : null;
                boolean viewModelFeedHasRepost = false;
                if (repostStatusModel != null) {
                    viewModelFeedHasRepost = repostStatusModel.getReposted();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelFeedHasRepost) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                headerTextVisibility = viewModelFeedHasRepost ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                ObservableField<List<CommentDataModel>> viewModelCommentList = viewModel != null
                        ? viewModel.getComments()
                        : null;
                // The list is only read and registered here; bindComments applies it further down
                // and may receive null.
                updateRegistration(6, viewModelCommentList);

                if (viewModelCommentList != null) {
                    commentList = viewModelCommentList.get();
                }
            }
        }
        // Runs only when the 0x603 block found loading false; it registers and reads the load
        // error from slot 0.
        if ((dirtyFlags & 0x800L) != 0) {

            ObservableBoolean viewModelContentHiddenField = viewModel != null
                    ? viewModel.getLoadError()
                    : null;
            updateRegistration(0, viewModelContentHiddenField);

            if (viewModelContentHiddenField != null) {
                viewModelContentHidden = viewModelContentHiddenField.get();
            }
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // the content is hidden while loading, otherwise when the view model asks for it
            viewModelContentHidden = (viewModelLoading) ? true : viewModelContentHidden;
            if ((dirtyFlags & 0x603L) != 0) {
                if (viewModelContentHidden) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Example: loading false and load error true give contentHidden true, so contentLayout
            // is GONE. Loading true hides the content whatever the error flag holds.
            contentLayoutVisibility = !viewModelContentHidden ? View.VISIBLE : View.GONE;
        }

        // Each view write is gated by the same mask that computed its value, so a view is touched
        // only when one of its inputs, the view model or the invalidate bit changed.
        if ((dirtyFlags & 0x608L) != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // A new view model or invalidateAll hands it to the five included bindings that take the
        // view model.
        if ((dirtyFlags & 0x600L) != 0) {
            this.commentInput.setModel(viewModel);
            this.footerAction.setViewModel(viewModel);
            this.lovesCommentsBar.setModel(viewModel);
            this.feedHeaderBinding.setViewModel(viewModel);
            this.moreComments.setModel(viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.commentsLoadingBar.setVisibility(commentsLoadingBarVisibility);
        }
        // The ribbons and both text binders receive the same feed value, which is null when the
        // view model or its feed field is null. Visibility is set before bindRepostedFrom fills
        // the header.
        if ((dirtyFlags & 0x610L) != 0) {
            this.ribbonHeaderBinding.setModel(viewModelFeedGet);
            this.ribbonFooterBinding.setModel(viewModelFeedGet);
            TextViewBinding.bindTextThoughtMentionable(this.bodyText, viewModelFeedGet);
            this.headerText.setVisibility(headerTextVisibility);
            TextViewBinding.bindRepostedFrom(this.headerText, viewModelFeedGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            AdapterBinding.bindComments(this.commentsList, commentList);
        }
        // Each included binding is flushed at the end of every pass, after this pass has set its
        // view model or feed. This lets the children apply the new values without waiting for
        // their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.feedHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.ribbonHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.ribbonFooterBinding);
        ViewDataBinding.executeBindingsOn(this.lovesCommentsBar);
        ViewDataBinding.executeBindingsOn(this.footerAction);
        ViewDataBinding.executeBindingsOn(this.moreComments);
        ViewDataBinding.executeBindingsOn(this.commentInput);
    }
}
