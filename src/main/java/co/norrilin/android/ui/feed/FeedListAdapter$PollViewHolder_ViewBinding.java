/*
 * Connects a poll feed row's views to its holder. The constructor calls the parent binding, then
 * resolves by id the totals and action views, the question text, option group, voter count, due
 * date and clock icon, the radio group and vote button, plus the template header and footer.
 * unbind nulls the same fields and then runs the parent's unbind, so the parent's fields are bound
 * first and cleared last. The binding holds its holder until its single allowed unbind.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.culture.fsconnect.R;

public class FeedListAdapter$PollViewHolder_ViewBinding extends FeedListAdapter$AuthoredViewHolder_ViewBinding {
  private FeedListAdapter.PollViewHolder target;

  public FeedListAdapter$PollViewHolder_ViewBinding(FeedListAdapter.PollViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The poll row binds comment and share controls but no love button or love total, so its
    // layout does not need those ids. Each id listed here must exist, or the lookup throws
    // IllegalStateException when the row is created.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'", LinearLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", LinearLayout.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.editedIcon = Utils.findRequiredView(source, R.id.edited, "field 'editedIcon'");
    // The field pollTitle is filled from the view whose id is question; the field and id names
    // differ here, and the quoted description in any lookup error names the field.
    target.pollTitle = Utils.findRequiredViewAsType(source, R.id.question, "field 'pollTitle'", TextView.class);
    // options is cast to the app's PollOptionGroup, so the view with that id in the layout must be
    // that class or a subclass.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", PollOptionGroup.class);
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.total_voters, "field 'mTotalVotersView'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.poll_due_date, "field 'dueDate'", TextView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.iv_clock_poll, "field 'ivClockPoll'", ImageView.class);
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.frame_total_voters, "field 'totalVotersFrame'", ViewGroup.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_poll, "field 'mRadioGroup'", RadioGroup.class);
    target.mVoteButton = Utils.findRequiredViewAsType(source, R.id.button_vote, "field 'mVoteButton'", Button.class);
    // Poll rows use row_footer rather than the row_footer_loveable id bound by the photo and post
    // rows.
    target.rowFooter = Utils.findRequiredView(source, R.id.row_footer, "field 'rowFooter'");
    target.textViewRepost = Utils.findRequiredViewAsType(source, R.id.text_view_repost, "field 'textViewRepost'", TextView.class);
    target.templateHeader = Utils.findRequiredViewAsType(source, R.id.template_header, "field 'templateHeader'", LinearLayout.class);
    target.headerDecor = Utils.findRequiredViewAsType(source, R.id.header_decor, "field 'headerDecor'", ImageView.class);
    target.templateFooter = Utils.findRequiredViewAsType(source, R.id.template_footer, "field 'templateFooter'", LinearLayout.class);
    target.footerDecor = Utils.findRequiredViewAsType(source, R.id.footer_decor, "field 'footerDecor'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.PollViewHolder target = this.target;
    // Throws if unbind already ran, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBar = null;
    target.totalComments = null;
    target.commentButton = null;
    target.shareButton = null;
    target.comments = null;
    target.totalViewers = null;
    target.editedIcon = null;
    target.pollTitle = null;
    target.mOptions = null;
    target.mTotalVotersView = null;
    target.dueDate = null;
    target.ivClockPoll = null;
    target.totalVotersFrame = null;
    target.mRadioGroup = null;
    target.mVoteButton = null;
    target.rowFooter = null;
    target.textViewRepost = null;
    target.templateHeader = null;
    target.headerDecor = null;
    target.templateFooter = null;
    target.footerDecor = null;

    super.unbind();
  }
}
