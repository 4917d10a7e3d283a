/*
 * Binds the file-detail screen's views to a BaseFeedDetailViewModel. Three kinds of event set a
 * bit in dirtyFlags and ask for a rebind: setting the view model, a change in one of its
 * observable fields, or a change reported by an included layout. executeBindings later takes and
 * clears those bits and updates only the views whose mask shares a set bit. Visibility of the feed
 * progress bar, the comment container, the comments progress bar, the ribbons and the title comes
 * from the view model's booleans and from the feed and file data. The comment list and the file go
 * to the two recycler views through AdapterBinding. The view model is also handed to five included
 * layouts, and seven included bindings are flushed at the end of each pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;

import java.util.List;

public class V2ActivityFileDetailBindingImpl extends V2ActivityFileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Eighteen binding slots, indices 0 to 17. Slot 1, the container LinearLayout, holds the
        // comment-input include in slot 16, and slot 2 holds the six feed includes in slots 10 to
        // 15 in the listed order.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1, new String[] {"v2_include_comment_input"}, new int[] {16}, new int[] {co.norrilin.culture.fsconnect.R.layout.v2_include_comment_input});
        includes.setIncludes(2, new String[] {"v2_row_feed_header", "v2_include_ribbon_header", "v2_include_ribbon_footer", "v2_include_loves_comments_total_bar", "v2_row_footer_action_detail", "v2_include_new_more_comments"},
                new int[] {10, 11, 12, 13, 14, 15},
                new int[] {co.norrilin.culture.fsconnect.R.layout.v2_row_feed_header, co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_header,
                        co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_footer, co.norrilin.culture.fsconnect.R.layout.v2_include_loves_comments_total_bar,
                        co.norrilin.culture.fsconnect.R.layout.v2_row_footer_action_detail, co.norrilin.culture.fsconnect.R.layout.v2_include_new_more_comments});
        // Views with no binding expression are found by id instead: the toolbar lands in slot 9
        // and the nested scroll view in slot 17.
        viewIds = new SparseIntArray();
        viewIds.put(co.norrilin.culture.fsconnect.R.id.toolbar, 9);
        viewIds.put(co.norrilin.culture.fsconnect.R.id.nested_scroll, 17);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final V2RowFeedHeaderBinding feedHeaderBinding;
    @NonNull
    private final V2IncludeRibbonHeaderBinding ribbonHeaderBinding;
    @NonNull
    private final V2IncludeRibbonFooterBinding ribbonFooterBinding;
    /**
     * Bit map: 0x1 comment-input-hidden flag, 0x2 feed view model field, 0x4 loading-comments
     * flag, 0x8 comment input include, 0x10 loading-feed flag, 0x20 feed data field, 0x40
     * loves/comments bar include, 0x80 comments field, 0x100 footer action include, 0x200 new/more
     * comments include, 0x400 the view model variable, 0x800 invalidateAll. Higher bits are only
     * set on the local copy inside executeBindings, and the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public V2ActivityFileDetailBindingImpl(DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array using the include
        // and id tables above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, includes, viewIds));
    }
    private V2ActivityFileDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable slots, matching ids 0 to 9 in
        // onFieldChange; every slot index cast here must stay in step with the tables in the
        // static block.
        super(component, root, 10
                , (ProgressBar) bindings[6]
                , (LinearLayout) bindings[1]
                , (V2IncludeCommentInputBinding) bindings[16]
                , (V2RowFooterActionDetailBinding) bindings[14]
                , (V2IncludeLovesCommentsTotalBarBinding) bindings[13]
                , (ProgressBar) bindings[8]
                , (V2IncludeNewMoreCommentsBinding) bindings[15]
                , (NestedScrollView) bindings[17]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[5]
                , (TouchFriendlyTextView) bindings[3]
                , (HappyTextView) bindings[4]
                , (View) bindings[9]
        );
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.commentsProgressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.feedHeaderBinding = (V2RowFeedHeaderBinding) bindings[10];
        // The three feed includes are held only in this class, and each is also walked explicitly
        // by hasPendingBindings, invalidateAll and executeBindings.
        this.setContainedBinding(feedHeaderBinding);
        this.ribbonHeaderBinding = (V2IncludeRibbonHeaderBinding) bindings[11];
        this.setContainedBinding(ribbonHeaderBinding);
        this.ribbonFooterBinding = (V2IncludeRibbonFooterBinding) bindings[12];
        this.setContainedBinding(ribbonFooterBinding);
        this.secondaryRecyclerView.setTag(null);
        this.primaryRecyclerView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        if (newMoreComments.hasPendingBindings()) {
            return true;
        }
        if (commentInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 belongs to every mask that executeBindings tests against views (they all start
            // with 0xc), so the next pass rewrites every bound view; earlier bits are replaced,
            // not merged.
            dirtyFlags = 2048L;
        }
        feedHeaderBinding.invalidateAll();
        ribbonHeaderBinding.invalidateAll();
        ribbonFooterBinding.invalidateAll();
        lovesCommentsBar.invalidateAll();
        footerAction.invalidateAll();
        newMoreComments.invalidateAll();
        commentInput.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int b, Object o, int i) {
        switch (b) {
            case 0 :
                return onSecondFlagChanged((ObservableBoolean) o, i);
            case 1 :
                return onFeedViewModelChanged((ObservableField<FeedViewModel>) o, i);
            case 2 :
                return onThirdFlagChanged((ObservableBoolean) o, i);
            case 3 :
                return onCommentInputChanged((V2IncludeCommentInputBinding) o, i);
            case 4 :
                return onFirstFlagChanged((ObservableBoolean) o, i);
            case 5 :
                return onFeedChanged((ObservableField<FeedDataModel>) o, i);
            case 6 :
                return onLovesCommentsBarChanged((V2IncludeLovesCommentsTotalBarBinding) o, i);
            case 7 :
                return onCommentsListChanged((ObservableField<List<CommentDataModel>>) o, i);
            case 8 :
                return onRowFooterActionChanged((V2RowFooterActionDetailBinding) o, i);
            case 9 :
                return onNewMoreCommentsChanged((V2IncludeNewMoreCommentsBinding) o, i);
        }
        return false;
    }
    private boolean onCommentInputChanged(V2IncludeCommentInputBinding commentInput, int fieldId) {
        // Only field id 0, which data binding uses for a change to the object as a whole, marks a
        // slot dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100, like the other include bits 0x8, 0x40 and 0x200, is tested by no view mask, so such a
     * change only causes a pass in which executeBindingsOn refreshes the include.
     */
    private boolean onRowFooterActionChanged(V2RowFooterActionDetailBinding footerAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLovesCommentsBarChanged(V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewMoreCommentsChanged(V2IncludeNewMoreCommentsBinding newMoreComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 follows viewModel.getComments(); its bit 0x80 rebinds only the primary recycler view.
     */
    private boolean onCommentsListChanged(ObservableField<List<CommentDataModel>> CommentsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 follows viewModel.getFeedData(); 0x20 rebinds the ribbon models, the description and
     * the title.
     */
    private boolean onFeedChanged(ObservableField<FeedDataModel> Feed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows viewModel.getFeedViewModel(); 0x2 recomputes ribbon visibility and the file
     * passed to the secondary recycler view.
     */
    private boolean onFeedViewModelChanged(ObservableField<FeedViewModel> FeedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on viewModel.getLoadingFeed(), so this bit drives the feed progress
     * bar.
     */
    private boolean onFirstFlagChanged(ObservableBoolean FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is registered on viewModel.getCommentInputHidden(); its bit 0x1 only affects the
     * container visibility.
     */
    private boolean onSecondFlagChanged(ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on viewModel.getLoadingComments(); its bit 0x4 affects both the
     * container and the comments progress bar.
     */
    private boolean onThirdFlagChanged(ObservableBoolean ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseFeedDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every view mask, so a new view model, or null, rebinds every view
            // and re-points each observable registration.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseFeedDetailViewModel viewModel = this.mViewModel;
        // When the view model or a field is null these defaults apply: visibilities 0, which is
        // View.VISIBLE, flags false and data null.
        ObservableBoolean loadingFlag = null;
        int containerVisibility = 0;
        FileViewModel feedFile = null;
        int ribbonVisibility = 0;
        boolean loadingComments = false;
        int commentsProgressVisibility = 0;
        int progressVisibility = 0;
        FeedDataModel feed = null;
        int repostVisibility = 0;
        List<CommentDataModel> commentsList = null;

        // 0xcb7 is the union of the view model, invalidateAll and observable-field bits, the cases
        // that need a read from the view model.
        if ((dirtyFlags & 0xcb7L) != 0) {
            long feedViewModelDirty = dirtyFlags & 0xc02L;
            if (feedViewModelDirty != 0) {
                ObservableField<FeedViewModel> feedViewModelField = null;
                if (viewModel != null) {
                    feedViewModelField = viewModel.getFeedViewModel();
                }
                // updateRegistration moves the slot-1 listener onto the current field, or clears
                // it when the view model gives none.
                updateRegistration(1, feedViewModelField);
                FeedViewModel feedViewModel = null;
                if (feedViewModelField != null) {
                    feedViewModel = feedViewModelField.get();
                }
                if (feedViewModel != null) {
                    feedFile = feedViewModel.getFile();
                }
                co.norrilin.android.viewmodel.LabelViewModel fileLabel = null;
                if (feedFile != null) {
                    fileLabel = feedFile.getLabel();
                }
                // The ribbons depend only on whether the file has a label. A file with no label
                // yields GONE, and so does a null at any earlier step of the chain.
                boolean labelEqualsNull = fileLabel == null;
                if (feedViewModelDirty != 0) {
                    // Bits from 0x1000 up record which branch was taken; apart from 0x1000 they
                    // are not read again.
                    dirtyFlags |= labelEqualsNull ? 0x20000L : 0x10000L;
                }
                ribbonVisibility = labelEqualsNull ? View.GONE : View.VISIBLE;
            }
            long loadingCommentsDirty = dirtyFlags & 0xc05L;
            if (loadingCommentsDirty != 0) {
                ObservableBoolean loadingCommentsFlag = null;
                if (viewModel != null) {
                    loadingCommentsFlag = viewModel.getLoadingComments();
                }
                updateRegistration(2, loadingCommentsFlag);
                if (loadingCommentsFlag != null) {
                    loadingComments = loadingCommentsFlag.get();
                }
                if (loadingCommentsDirty != 0) {
                    // 0x1000 is set only when comments are not loading, and it gates the read of
                    // the comment-input-hidden flag below.
                    if (loadingComments) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    dirtyFlags |= loadingComments ? 0x200000L : 0x100000L;
                }
                // The comments progress bar shows while comments load. It is only written when
                // 0xc04 is dirty, so the VISIBLE left here when only 0x1 changed is never applied.
                if ((dirtyFlags & 0xc04L) != 0 && !loadingComments) {
                    commentsProgressVisibility = View.GONE;
                }
                else {
                    commentsProgressVisibility = View.VISIBLE;
                }
            }
            long loadingDirty = dirtyFlags & 0xc10L;
            if (loadingDirty != 0) {
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoadingFeed();
                }
                updateRegistration(4, loadingFlag);
                boolean loading = false;
                if (loadingFlag != null) {
                    loading = loadingFlag.get();
                }
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 0x800000L : 0x400000L;
                }
                // Loading true gives VISIBLE; false or a null flag gives GONE.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            }
            long feedDirty = dirtyFlags & 0xc20L;
            if (feedDirty != 0) {
                ObservableField<FeedDataModel> feedField = null;
                if (viewModel != null) {
                    feedField = viewModel.getFeedData();
                }
                updateRegistration(5, feedField);
                if (feedField != null) {
                    feed = feedField.get();
                }
                RepostStatusDataModel repostStatus = null;
                if (feed != null) {
                    repostStatus = feed.getRepostStatus();
                }
                boolean reposted = false;
                if (repostStatus != null) {
                    reposted = repostStatus.getReposted();
                }
                if (feedDirty != 0) {
                    dirtyFlags |= reposted ? 0x8000L : 0x4000L;
                }
                // The title shows only for reposts: a null feed, a null repost status or reposted
                // false all give GONE.
                repostVisibility = reposted ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<List<CommentDataModel>> commentsField = null;
                if (viewModel != null) {
                    commentsField = viewModel.getComments();
                }
                updateRegistration(7, commentsField);
                if (commentsField != null) {
                    commentsList = commentsField.get();
                }
            }
        }
        // the extra flag is only read while comments are not loading
        boolean hideContainer = false;
        // Because this read sits behind 0x1000, the slot-0 registration is only updated on passes
        // where comments are not loading.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean commentInputHiddenFlag = null;
            if (viewModel != null) {
                commentInputHiddenFlag = viewModel.getCommentInputHidden();
            }
            updateRegistration(0, commentInputHiddenFlag);
            if (commentInputHiddenFlag != null) {
                hideContainer = commentInputHiddenFlag.get();
            }
        }
        // The container is hidden if comments are loading or, failing that, if the comment input
        // is hidden. For example, loading false with hidden true gives GONE, both false gives
        // VISIBLE, and loading true gives GONE without reading the other flag.
        long containerDirty = dirtyFlags & 0xc05L;
        if (containerDirty != 0) {
            if (loadingComments) {
                hideContainer = true;
            }
            if (containerDirty != 0) {
                dirtyFlags |= hideContainer ? 0x80000L : 0x40000L;
            }
            containerVisibility = hideContainer ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when its mask has a dirty bit, so for example a new comment
        // list leaves the progress bars and ribbons alone.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc05L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The five includes get the view model only when it was replaced or everything was
            // invalidated; their own observables are handled inside those bindings.
            this.commentInput.setModel(viewModel);
            this.footerAction.setViewModel(viewModel);
            this.lovesCommentsBar.setModel(viewModel);
            this.feedHeaderBinding.setViewModel(viewModel);
            this.newMoreComments.setModel(viewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.commentsProgressBar.setVisibility(commentsProgressVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Both ribbons share one visibility, taken from the file label, while their data comes
            // from the feed further down.
            this.ribbonHeaderBinding.getRoot().setVisibility(ribbonVisibility);
            this.ribbonFooterBinding.getRoot().setVisibility(ribbonVisibility);
            AdapterBinding.bindFiles(this.secondaryRecyclerView, null, feedFile, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.ribbonHeaderBinding.setModel(feed);
            this.ribbonFooterBinding.setModel(feed);
            TextViewBinding.bindTextFileMentionable(this.descriptionText, feed);
            this.titleText.setVisibility(repostVisibility);
            TextViewBinding.bindRepostedFrom(this.titleText, feed);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // commentsList stays null when the view model or its comments field is null, and is
            // passed on as is.
            AdapterBinding.bindComments(this.primaryRecyclerView, commentsList);
        }
        // Includes are flushed last, after the view model was set on them above, so they bind
        // against the current model in this same pass.
        executeBindingsOn(feedHeaderBinding);
        executeBindingsOn(ribbonHeaderBinding);
        executeBindingsOn(ribbonFooterBinding);
        executeBindingsOn(lovesCommentsBar);
        executeBindingsOn(footerAction);
        executeBindingsOn(newMoreComments);
        executeBindingsOn(commentInput);
    }
}
