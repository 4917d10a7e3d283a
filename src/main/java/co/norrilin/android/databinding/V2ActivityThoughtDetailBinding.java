/*
 * Abstract binding for the thought detail screen. It exposes as public fields its loading bars,
 * content layout, comment list, body and header text views, and the bindings of four included
 * layouts. Each included binding is registered with setContainedBinding right after it is stored,
 * linking it to this binding. The nested scroll view and the plain view passed to the constructor
 * are not kept. The view model is held in mViewModel for getViewModel, and setting it is left to
 * the subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2ActivityThoughtDetailBinding extends ViewDataBinding {
    // views
    public final ProgressBar loadingBar;
    public final LinearLayout contentLayout;
    public final V2IncludeCommentInputBinding commentInput;
    public final V2RowFooterActionDetailBinding footerAction;
    public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar;
    public final ProgressBar commentsLoadingBar;
    public final V2IncludeNewMoreCommentsBinding moreComments;
    public final RecyclerView commentsList;
    public final TouchFriendlyTextView bodyText;
    public final HappyTextView headerText;
    // variables
    protected BaseFeedDetailViewModel mViewModel;

    public BaseFeedDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivityThoughtDetailBinding(Object bindingComponent, View root_, int localFieldCount
        , ProgressBar loadingBar
        , LinearLayout contentLayout
        , V2IncludeCommentInputBinding commentInput
        , V2RowFooterActionDetailBinding footerAction
        , V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar
        , ProgressBar commentsLoadingBar
        , V2IncludeNewMoreCommentsBinding moreComments
        , NestedScrollView nestedScrollView
        , RecyclerView commentsList
        , TouchFriendlyTextView bodyText
        , HappyTextView headerText
        , View view0
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.loadingBar = loadingBar;
        this.contentLayout = contentLayout;
        this.commentInput = commentInput;
        // Marks this binding as the container of the included comment-input binding, so the two
        // are rebound together. Plain views such as commentsLoadingBar need no such call.
        setContainedBinding(this.commentInput);
        this.footerAction = footerAction;
        setContainedBinding(this.footerAction);
        this.lovesCommentsBar = lovesCommentsBar;
        setContainedBinding(this.lovesCommentsBar);
        this.commentsLoadingBar = commentsLoadingBar;
        this.moreComments = moreComments;
        setContainedBinding(this.moreComments);
        this.commentsList = commentsList;
        this.bodyText = bodyText;
        this.headerText = headerText;
    }
    /**
     * Abstract here, so each subclass decides how the view model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(BaseFeedDetailViewModel ViewModel);
}
