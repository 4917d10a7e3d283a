/*
 * Declares the typed binding for one comment row. It exposes the row's views as public fields and
 * holds six bound variables: adapter, listener mode, reply expansion state, click listener,
 * comment view model and position. Each variable sits behind a getter and an abstract setter,
 * which a concrete subclass implements to mark dirty state and schedule a rebind. Instances come
 * from the static inflate methods, which inflate the comment row layout and return the binding
 * attached to it.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2RowCommentBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout rowLayout;

  public final TextFont timeText;

  public final TextFont dividerStart;

  public final TextFont dividerEnd;

  public final TextFont bodyText;

  public final TextFont replyButton;

  public final RecyclerView subCommentsList;

  public final TextFont statusText;

  public final TextFont showRepliesButton;

  /**
   * Each protected field below is written only through the subclass setters; until a setter runs,
   * its getter returns null or false.
   */
  protected CommentV2Adapter mAdapter;

  public CommentV2Adapter getAdapter() {
    return mAdapter;
  }

  protected boolean mListenerMode;

  public boolean getListenerMode() {
    return mListenerMode;
  }

  protected boolean mShowingReplies;

  public boolean getShowingReplies() {
    return mShowingReplies;
  }

  protected FeedListAdapter.OnCommentClickListener mClickListener;

  public FeedListAdapter.OnCommentClickListener getClickListener() {
    return mClickListener;
  }

  protected BaseCommentViewModel mViewModel;

  public BaseCommentViewModel getViewModel() {
    return mViewModel;
  }

  protected Integer mPosition;

  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Subclasses pass in the views they located in the inflated layout, and storing them in final
   * fields lets callers reach each view directly without findViewById.
   */
  protected V2RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout rowLayout, TextFont timeText, TextFont dividerStart,
      TextFont dividerEnd, TextFont bodyText, TextFont replyButton, RecyclerView subCommentsList,
      TextFont statusText, TextFont showRepliesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rowLayout = rowLayout;
    this.timeText = timeText;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
    this.bodyText = bodyText;
    this.replyButton = replyButton;
    this.subCommentsList = subCommentsList;
    this.statusText = statusText;
    this.showRepliesButton = showRepliesButton;
  }

  public abstract void setAdapter(CommentV2Adapter adapter);

  public abstract void setListenerMode(boolean listenerMode);

  public abstract void setShowingReplies(boolean showingReplies);

  public abstract void setClickListener(FeedListAdapter.OnCommentClickListener clickListener);

  public abstract void setViewModel(BaseCommentViewModel viewModel);

  public abstract void setPosition(Integer position);

  public static V2RowCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component, so binding adapters registered as the default
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form above
   * delegates here.
   */
  @Deprecated
  public static V2RowCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the comment row layout is bound by this type; with attachToRoot true
    // the row is added to root at once.
    return (V2RowCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v2_row_comment, root, attachToRoot, component);
  }
}
