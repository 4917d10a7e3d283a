/*
 * Extends the authored-row binding with the views of a leaderboard post: a content frame, type and
 * period labels, three ranked slots, and the usual counters, actions, comments, footer and repost
 * text. Each ranked slot has a name, a total-recognition text and an image. The parent constructor
 * binds the shared header views first, and this constructor adds the rest from the same row view.
 * Every lookup here is required, so any missing id or mismatched view type stops construction with
 * an error naming the field. unbind clears these fields in the same order they were set and then
 * defers to the parent to clear the header.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$LeaderboardViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * This is the same object the parent binding points to, held with the leaderboard holder's type
   * for direct access to its fields.
   */
  private FeedListAdapter.LeaderboardViewHolder target;

  public FeedListAdapter$LeaderboardViewHolder_ViewBinding(
      FeedListAdapter.LeaderboardViewHolder target, View view) {
    super(target, view);
    this.target = target;

    // mContentFrame is typed only as ViewGroup, so the layout may use any container class for
    // frame_content.
    target.mContentFrame = Utils.findRequiredViewAsType(view, R.id.frame_content, "field 'mContentFrame'", ViewGroup.class);
    target.typeTextView = Utils.findRequiredViewAsType(view, R.id.text_view_type, "field 'typeTextView'", TextView.class);
    target.periodTextView = Utils.findRequiredViewAsType(view, R.id.text_view_period, "field 'periodTextView'", TextView.class);
    // Names, totals and images below come in three parallel sets, one each for first, second and
    // third place. Code filling them needs one set per rank, with index 0 matching the
    // 1st-suffixed views.
    target.name1stTextView = Utils.findRequiredViewAsType(view, R.id.text_view_1st_name, "field 'name1stTextView'", TextView.class);
    target.name2ndTextView = Utils.findRequiredViewAsType(view, R.id.text_view_2nd_name, "field 'name2ndTextView'", TextView.class);
    target.name3rdTextView = Utils.findRequiredViewAsType(view, R.id.text_view_3rd_name, "field 'name3rdTextView'", TextView.class);
    target.totalRecognition1stTextView = Utils.findRequiredViewAsType(view, R.id.text_view_1st_total_recognition, "field 'totalRecognition1stTextView'", TextView.class);
    target.totalRecognition2ndTextView = Utils.findRequiredViewAsType(view, R.id.text_view_2nd_total_recognition, "field 'totalRecognition2ndTextView'", TextView.class);
    target.totalRecognition3rdTextView = Utils.findRequiredViewAsType(view, R.id.text_view_3rd_total_recognition, "field 'totalRecognition3rdTextView'", TextView.class);
    target.firstImageView = Utils.findRequiredViewAsType(view, R.id.image_view_1st, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(view, R.id.image_view_2nd, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(view, R.id.image_view_3rd, "field 'thirdImageView'", ImageView.class);
    // Frames are bound only for the second and third places; no frame field exists for first
    // place. Per-rank hiding can therefore act only on these two.
    target.secondFrame = Utils.findRequiredView(view, R.id.frame_2nd, "field 'secondFrame'");
    target.thirdFrame = Utils.findRequiredView(view, R.id.frame_3rd, "field 'thirdFrame'");
    // The counter bar, comment and share buttons, comments and footer repeat ids used by other row
    // bindings, so the same footer layout can serve every row type.
    target.totalBar = Utils.findRequiredView(view, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(view, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(view, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(view, R.id.edited, "field 'editedIcon'");
    target.commentButton = Utils.findRequiredViewAsType(view, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(view, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(view, R.id.comments, "field 'comments'", LinearLayout.class);
    target.rowFooter = Utils.findRequiredView(view, R.id.row_footer, "field 'rowFooter'");
    target.textViewRepost = Utils.findRequiredViewAsType(view, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.LeaderboardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this reference is null, a repeated call throws before any field is touched.
    this.target = null;

    target.mContentFrame = null;
    target.typeTextView = null;
    target.periodTextView = null;
    target.name1stTextView = null;
    target.name2ndTextView = null;
    target.name3rdTextView = null;
    target.totalRecognition1stTextView = null;
    target.totalRecognition2ndTextView = null;
    target.totalRecognition3rdTextView = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.thirdImageView = null;
    target.secondFrame = null;
    target.thirdFrame = null;
    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.commentButton = null;
    target.shareButton = null;
    target.comments = null;
    target.rowFooter = null;
    target.textViewRepost = null;

    // Runs last so the shared header fields are released after the leaderboard-specific ones.
    super.unbind();
  }
}
