/*
 * Declares the fields and view-model holder for the file-detail screen's layout, leaving the
 * binding logic to a concrete subclass through setViewModel. The constructor stores the view
 * references as public final fields. Four of them are bindings of included layouts. Each of these
 * four is registered with setContainedBinding, so the library runs its pending bindings along with
 * this one's.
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

public abstract class V2ActivityFileDetailBinding extends ViewDataBinding {

    /**
     * Read by getViewModel and left to subclass code to assign.
     */
    protected BaseFeedDetailViewModel mViewModel;

    public BaseFeedDetailViewModel getViewModel() {
        return mViewModel;
    }

    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final V2IncludeCommentInputBinding commentInput;
    public final V2RowFooterActionDetailBinding footerAction;
    public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsBar;
    public final ProgressBar commentsProgressBar;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final V2IncludeNewMoreCommentsBinding newMoreComments;
    public final TouchFriendlyTextView descriptionText;
    public final HappyTextView titleText;

    protected V2ActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar pb, LinearLayout cont, V2IncludeCommentInputBinding ci, V2RowFooterActionDetailBinding fa,
                                          V2IncludeLovesCommentsTotalBarBinding lcb, ProgressBar cpb, V2IncludeNewMoreCommentsBinding nmc,
                                          NestedScrollView sv, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, TouchFriendlyTextView descriptionText,
                                          HappyTextView titleText, View _internalRootView) {
        // _localFieldCount sets how many observable slots the superclass reserves for the
        // subclass's observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = pb;
        this.container = cont;
        this.commentInput = ci;
        // Only the four included-layout bindings are registered this way; plain views such as the
        // two progress bars need no registration.
        setContainedBinding(this.commentInput);
        this.footerAction = fa;
        setContainedBinding(this.footerAction);
        this.lovesCommentsBar = lcb;
        setContainedBinding(this.lovesCommentsBar);
        this.commentsProgressBar = cpb;
        this.newMoreComments = nmc;
        setContainedBinding(this.newMoreComments);
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * Each concrete binding defines how the given model is stored and which of its values are
     * observed.
     */
    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
