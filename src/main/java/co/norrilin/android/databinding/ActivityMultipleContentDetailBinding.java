/*
 * Abstract binding for a multiple-content detail screen that holds its views and included layout
 * bindings as public final fields. The constructor stores each view and links the four included
 * bindings to this one. Two view models are exposed through getters, but setting them is left to
 * subclasses through the abstract setters. A scroll view and a divider are passed to the
 * constructor but kept nowhere.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.TouchFriendlyTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.widget.WrapContentViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityMultipleContentDetailBinding extends ViewDataBinding {
  /**
   * Read by getDetailViewModel; this class never assigns it, so it stays null until a subclass
   * setter stores a value.
   */
  protected BaseFeedDetailViewModel mDetailViewModel;

  public BaseFeedDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }
  /**
   * Second view model, typed to the multiple-content screen, alongside the base detail model.
   */
  protected MultipleContentDetailViewModel mMultipleViewModel;

  public MultipleContentDetailViewModel getMultipleViewModel() {
    return mMultipleViewModel;
  }
  public final ProgressBar progressBar;

  public final LinearLayout contentLayout;

  /**
   * Bindings for included layouts are kept as objects, so their own views are reached through
   * these fields.
   */
  public final V2IncludeCommentInputBinding commentInputBinding;

  /**
   * Dot indicator shown with contentPager.
   */
  public final CircleIndicator pageIndicator;

  public final V2RowFooterActionDetailBinding footerActionBinding;

  public final V2IncludeLovesCommentsTotalBarBinding lovesCommentsBarBinding;

  public final ProgressBar loadMoreProgressBar;

  public final V2IncludeNewMoreCommentsBinding newMoreCommentsBinding;

  public final RecyclerView commentsRecyclerView;

  public final RecyclerView relatedRecyclerView;

  public final TouchFriendlyTextView titleTextView;

  public final HappyTextView descriptionTextView;

  public final TextView countTextView;

  public final WrapContentViewPager contentPager;

  /**
   * mainScrollView and dividerView are accepted in order with the other views but get no field, so
   * callers cannot reach them through this binding.
   */
  protected ActivityMultipleContentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, LinearLayout contentLayout,
      V2IncludeCommentInputBinding commentInputBinding, CircleIndicator pageIndicator,
      V2RowFooterActionDetailBinding footerActionBinding,
      V2IncludeLovesCommentsTotalBarBinding lovesCommentsBarBinding,
      ProgressBar loadMoreProgressBar, V2IncludeNewMoreCommentsBinding newMoreCommentsBinding,
      NestedScrollView mainScrollView, RecyclerView commentsRecyclerView,
      RecyclerView relatedRecyclerView, TouchFriendlyTextView titleTextView,
      HappyTextView descriptionTextView, View dividerView, TextView countTextView,
      WrapContentViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.commentInputBinding = commentInputBinding;
    // Links the included binding to this one as its container, so it is executed along with this
    // binding; the same is done for each included binding below.
    setContainedBinding(this.commentInputBinding);
    this.pageIndicator = pageIndicator;
    this.footerActionBinding = footerActionBinding;
    setContainedBinding(this.footerActionBinding);
    this.lovesCommentsBarBinding = lovesCommentsBarBinding;
    setContainedBinding(this.lovesCommentsBarBinding);
    this.loadMoreProgressBar = loadMoreProgressBar;
    // The new-more-comments binding is linked like the others; plain views such as
    // loadMoreProgressBar need no such call.
    this.newMoreCommentsBinding = newMoreCommentsBinding;
    setContainedBinding(this.newMoreCommentsBinding);
    this.commentsRecyclerView = commentsRecyclerView;
    this.relatedRecyclerView = relatedRecyclerView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.countTextView = countTextView;
    this.contentPager = contentPager;
  }

  /**
   * Implementations are expected to store the model in mDetailViewModel, which is the field the
   * getter returns.
   */
  public abstract void setDetailViewModel(BaseFeedDetailViewModel detailViewModel);

  /**
   * Same contract as setDetailViewModel, for mMultipleViewModel.
   */
  public abstract void setMultipleViewModel(
      MultipleContentDetailViewModel multipleViewModel);
}
