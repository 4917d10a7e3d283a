/*
 * Binds the views of a pinned-post feed row. After the parent binding runs, the constructor looks
 * up the see-more text, the content frame, the pin image and the totals views by id. unbind nulls
 * them before delegating to the parent's unbind, and only one unbind is allowed per binding.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$PinPostViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  private FeedListAdapter.PinPostViewHolder target;

  public FeedListAdapter$PinPostViewHolder_ViewBinding(FeedListAdapter.PinPostViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.text_view_see_more, "field 'seeMoreTextView'", TextView.class);
    // frame_content_container is cast only to ViewGroup, so any layout container with that id is
    // accepted.
    target.contentContainerFrame = Utils.findRequiredViewAsType(source, R.id.frame_content_container, "field 'contentContainerFrame'", ViewGroup.class);
    target.imageViewPin = Utils.findRequiredViewAsType(source, R.id.image_view_pin, "field 'imageViewPin'", ImageView.class);
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // Unlike the photo and post rows, this row also binds a total votes counter, so its layout
    // must contain total_votes.
    target.totalVotes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'totalVotes'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.edited, "field 'editedIcon'");
  }

  @Override
  public void unbind() {
    FeedListAdapter.PinPostViewHolder target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreTextView = null;
    target.contentContainerFrame = null;
    target.imageViewPin = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.totalVotes = null;
    target.editedIcon = null;

    super.unbind();
  }
}
