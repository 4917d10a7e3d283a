/*
 * Binds a poll item's question text, the PollOptionGroup of options, a RadioGroup with a vote
 * button, the due date with its clock icon, and the total voters label with its frame. It also
 * binds the comments/viewers counter bar, all after the authored-header views. Field names differ
 * from layout ids: pollTitle reads the question id and mOptions the options id. unbind clears the
 * eleven fields and then calls the parent unbind.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.culture.fsconnect.R;

public class ThroughAdapter$PollViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  private ThroughAdapter.PollViewHolder target;

  public ThroughAdapter$PollViewHolder_ViewBinding(ThroughAdapter.PollViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    target.pollTitle = Utils.findRequiredViewAsType(source, R.id.question, "field 'pollTitle'", TextView.class);
    // The lookup casts to PollOptionGroup, so the view under the options id must be that widget or
    // a subclass.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", PollOptionGroup.class);
    target.mTotalVotersView = Utils.findRequiredViewAsType(source, R.id.total_voters, "field 'mTotalVotersView'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.poll_due_date, "field 'dueDate'", TextView.class);
    target.ivClockPoll = Utils.findRequiredViewAsType(source, R.id.iv_clock_poll, "field 'ivClockPoll'", ImageView.class);
    target.totalVotersFrame = Utils.findRequiredViewAsType(source, R.id.frame_total_voters, "field 'totalVotersFrame'", ViewGroup.class);
    // Both the option group above and this radio group are required, so the poll layout must
    // contain both.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_poll, "field 'mRadioGroup'", RadioGroup.class);
    target.mVoteButton = Utils.findRequiredViewAsType(source, R.id.button_vote, "field 'mVoteButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.PollViewHolder target = this.target;
    // A second unbind throws here because the first cleared this level's target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalBar = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.pollTitle = null;
    target.mOptions = null;
    target.mTotalVotersView = null;
    target.dueDate = null;
    target.ivClockPoll = null;
    target.totalVotersFrame = null;
    target.mRadioGroup = null;
    target.mVoteButton = null;

    super.unbind();
  }
}
