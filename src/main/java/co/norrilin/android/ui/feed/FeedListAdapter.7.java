package co.norrilin.android.ui.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final String TAG;
  private final LayoutInflater layoutInflater;
  private final Context context;
  private final StringProvider stringProvider;
  /**
   * When set, the holders hide their comment views and footers.
   */
  private boolean savedList;
  private OnSliderClickListener sliderClickListener;
  private HashtagSpan.OnClickListener hashtagClickListener;
  private OnActionClickListener actionClickListener;
  private OnVoteListener voteListener;
  private OnCommentClickListener commentClickListener;
  private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
  /**
   * Per-item counts and states, one map per content kind, keyed by string. They live on the
   * adapter rather than the holders so values outlast holder recycling.
   */
  private Map<String, Integer> loveCounts = new HashMap<>();
  private Map<String, Integer> commentCounts = new HashMap<>();
  private Map<String, Integer> viewerCounts = new HashMap<>();
  private Map<String, Integer> mediaLoveCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupCommentCounts = new HashMap<>();
  private Map<String, Integer> endorseCounts = new HashMap<>();
  private Map<String, Integer> mediaCommentCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupLoveCounts = new HashMap<>();
  private Map<String, Integer> mediaViewerCounts = new HashMap<>();
  private Map<String, Integer> recognitionLoveCounts = new HashMap<>();
  private Map<String, Integer> recognitionCommentCounts = new HashMap<>();
  private Map<String, Integer> recognitionViewerCounts = new HashMap<>();
  private Map<String, Integer> shareCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupViewerCounts = new HashMap<>();
  private Map<String, Integer> pollViewerCounts = new HashMap<>();
  /**
   * The option the user voted for here, keyed by poll key. bindPoll reads it.
   */
  private Map<String, PollOptionViewModel> pollOptionSelections = new HashMap<>();
  private Map<String, Boolean> lovedStates = new HashMap<>();
  private Map<String, Boolean> expandedFlags = new HashMap<>();


  abstract static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView
    View mMoreCommentsView;
    @BindView
    TextView mCommentsInfo;
    @BindView
    LinearLayout mLabelContainer;
    int position;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    abstract int getViewType();

  }

  public interface ReactableContentView {

    TextView getLoveCountView();
    TextView getCommentCountView();
    TextView getTotalViewers();
    TextView getCommentsInfo();
    View getMoreCommentsView();
    NewLoveButton getLoveButton();
    View getEditedIcon();
    LinearLayout getCommentsContainer();
  }

  /**
   * Feed row for a poll. It shows radio options while the poll is open and not voted on, and
   * result bars otherwise. Vote state lives on the holder and is recomputed on every bindPoll.
   */
  class PollViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
    @BindView
    TextView pollTitle;
    @BindView
    ImageView headerDecor;
    @BindView
    ImageView footerDecor;
    @BindView
    TextView totalViewers;
    @BindView
    TextView dueDate;
    @BindView
    TextView totalComments;
    @BindView
    Button mVoteButton;
    @BindView
    PollOptionGroup mOptions;
    @BindView
    LinearLayout templateFooter;
    @BindView
    RadioGroup mRadioGroup;
    @BindView
    LinearLayout templateHeader;
    @BindView
    TextView mTotalVotersView;
    @BindView
    ViewGroup totalVotersFrame;
    @BindView
    View totalBar;

    private boolean mHasVoted = false;
    private boolean mIsClosed = false;
    private PollViewModel mPollViewModel;
    private int mTotalVotes;
    private PollOptionViewModel mSelectedPollOption;
    private HashMap<String, NewPollOptionBar> mOptionBarHashMap = new HashMap<>();
    private PollDetailActivity.VoteState mVoteState;

    @BindView
    ImageView ivClockPoll;
    @BindView
    View editedIcon;
    @BindView
    View rowFooter;
    @BindView
    LinearLayout comments;
    @BindView
    LinearLayout shareButton;
    @BindView
    LinearLayout commentButton;
    @BindView
    TextView textViewRepost;

    public PollViewHolder(View itemView) {
      super(itemView);
      // savedList is read only here, when the holder is created, so holders that already exist
      // keep their footer visibility if the flag changes later.
      if (savedList) {
        comments.setVisibility(View.GONE);
        rowFooter.setVisibility(View.GONE);
      } else {
        ColorUtil.applyPrimaryColorToStateDrawable(mVoteButton);
        comments.setVisibility(View.VISIBLE);
        rowFooter.setVisibility(View.VISIBLE);
        mVoteState = new PollDetailActivity.VoteState();
        textViewRepost.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        totalComments.setOnClickListener(this);
        totalViewers.setOnClickListener(this);
        // Reads the currently checked radio button. If none is checked, the previously selected
        // option is submitted. The button is enabled only after a check change.
        mVoteButton.setOnClickListener(view -> {
          RadioButton view2 = mRadioGroup.findViewById(mRadioGroup.getCheckedRadioButtonId());
          if (view2 != null) {
            mSelectedPollOption = (PollOptionViewModel) view2.getTag();
          }
          submitVote();
        });
        // Re-tints every radio button on each change: the checked one gets the primary-tinted
        // check and the rest go back to the plain selection drawable.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
          for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View view = mRadioGroup.getChildAt(i);
            if (!(view instanceof RadioButton)) {
              continue;
            }
            RadioButton r = (RadioButton) view;
            if (r.isChecked()) {
              r.setButtonDrawable(getTintedDrawable(R.drawable.ic_check_accent_24dp));
            } else {
              r.setButtonDrawable(R.drawable.ic_poll_selection);
            }
          }
          mVoteButton.setEnabled(true);
        });
      }
    }

    /**
     * The vote button starts disabled until an option is checked.
     */
    private void showVoteControls() {
      mRadioGroup.setVisibility(View.VISIBLE);
      mVoteButton.setVisibility(View.VISIBLE);
      dueDate.setVisibility(View.VISIBLE);
      mOptions.setVisibility(View.GONE);
      mVoteButton.setEnabled(false);
    }

    private void bindPollOptions(PollViewModel pollViewModel) {
      mVoteState.setOptionGroup(this.mOptions);
      LayoutInflater inflater = LayoutInflater.from(context);
      if (!mHasVoted && !mIsClosed) {
        // inflate radio button options
        showVoteControls();
        // Holders are recycled, so options inflated for a previous poll are removed first.
        mRadioGroup.removeAllViews();
        for (int i = 0; i < pollViewModel.getOptions().size(); i++) {
          RadioButton rb =
              (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
          // The two leading spaces pad the option text away from the button drawable.
          String optionText = "  " + pollViewModel.getOptions().get(i).getText();
          rb.setText(optionText);
          rb.setButtonDrawable(R.drawable.ic_poll_selection);
          rb.setTag(pollViewModel.getOptions().get(i));
          // A fresh id per inflated button lets the RadioGroup track the checked state that the
          // vote button reads through getCheckedRadioButtonId.
          rb.setId(ViewUtils.generateViewId());
          mRadioGroup.addView(rb);
        }
      } else {
        showResults();
      }
    }

    private void updateTotalVoters() {
      Spanned totalSpanned = Html.fromHtml(
          String.format(stringProvider.getString("TotalVotersAndroid"), mTotalVotes,
              mPollViewModel.getVoteCount()));
      mTotalVotersView.setText(totalSpanned);
    }

    private void resetPollOptions() {
      mOptionBarHashMap.clear();
      mTotalVotes = 0;
      mOptionBarHashMap = new HashMap<>();
    }

    /**
     * Total votes across all options. An empty list or all-zero counts leaves 0, which the share
     * calculations catch as a division by zero.
     */
    private void sumVotes(List<PollOptionViewModel> pollOptionViewModels) {
      mTotalVotes = 0;
      for (int count = 0; count < pollOptionViewModels.size(); count++) {
        PollOptionViewModel opt = pollOptionViewModels.get(count);
        int voteCount = opt.getVoteCount();
        mTotalVotes += voteCount;
      }
    }

    /**
     * The first option flagged as selected wins. mHasVoted is reset first so a recycled holder
     * doesn't carry over the previous poll's state.
     */
    private void findSelectedOption() {
      mHasVoted = false;
      for (int count = 0; count < mPollViewModel.getOptions().size(); count++) {
        if (mPollViewModel.getOptions().get(count).isSelected()) {
          mHasVoted = true;
          mSelectedPollOption = mPollViewModel.getOptions().get(count);
          break;
        }
      }
    }

    private void updateBarValues() {
      for (Object as : mOptionBarHashMap.values()) {
        NewPollOptionBar optionBar = (NewPollOptionBar) as;
        PollOptionButton btn = optionBar.getButton();
        int index = optionBar.getIndex();
        // Float percentage from the bar's stored index and the current total, e.g. 3 of 12 gives
        // 25. The bar uses the float value and the label uses the value truncated to an int.
        float val = ((float) index / mTotalVotes) * 100;
        btn.setBarValue(val);
        btn.setTotalVote((int) val);
      }
    }

    /**
     * The dialog tag "votePoll" is dismissed on both the success and error paths. The cast
     * requires the adapter's context to be a FragmentActivity.
     */
    private void submitVote() {
      ProgressDialogFragment pdf = ProgressDialogFragment
          .newInstance(stringProvider.getString("MessageSubmitting"));
      pdf.show(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");
      voteListener.onVote(mPollViewModel.getParticipantCount(),
          mSelectedPollOption.getId(), new ApiListener() {
            @Override
            public void onSuccess(Object object) {
              // Caches the chosen option by poll key so later binds of this poll in bindPoll go
              // straight to results.
              pollOptionSelections.put(mPollViewModel.getKey(), mSelectedPollOption);
              mHasVoted = true;
              // The total is raised before the loop so each option's share is computed against the
              // count that includes this vote.
              mTotalVotes++;
              showResults();
              updateTotalVoters();
              LinearLayout optionGroup = mVoteState.getOptionGroup();
              for (int count = 0,
                  size = mPollViewModel.getOptions().size(); count < size; count++) {
                PollOptionViewModel opt = mPollViewModel.getOptions().get(count);
                // Assumes the option group holds one button per option, in option order, as
                // renderPoll adds them.
                PollOptionButton btnOption =
                    (PollOptionButton) optionGroup.getChildAt(count);
                // Identity comparison: it matches only when the button holds the same option
                // instance that the checked radio button carried as its tag.
                if (mSelectedPollOption == btnOption.getPollOptionViewModel()) {
                  btnOption.setIsPink(true);
                  // The selected option's count is incremented before its share is read below, so
                  // the share includes the new vote.
                  mPollViewModel.getOptions().get(count).incrementVoteCount();
                  mPollViewModel.getOptions().get(count).setSelected(true);
                  btnOption.setTotalVote(opt.getVoteCount() / mTotalVotes);
                } else {
                  btnOption.setIsPink(false);
                  try {
                    btnOption.setTotalVote(opt.getVoteCount() / mTotalVotes);
                  } catch (ArithmeticException ignored) {
                    btnOption.setTotalVote(0);
                  }
                }
                NewPollOptionBar optionBar =
                    new NewPollOptionBar(btnOption, opt, opt.getVoteCount());
                // Buttons are disabled once a vote is recorded so the poll can't be voted again
                // from this row.
                btnOption.setEnabled(false);
                // Bars are rebuilt keyed by option id text, and updateBarValues then recomputes
                // them from the new total.
                mOptionBarHashMap.put(opt.getIdText(), optionBar);
              }
              updateBarValues();

              ProgressDialogFragment
                  .dismissDialog(((FragmentActivity) context).getSupportFragmentManager(),
                      "votePoll");
              Toast.makeText(context, stringProvider.getString("Voted"), Toast.LENGTH_SHORT)
                  .show();
              AppLogger.Companion.logVerbose(TAG, "Vote submitted");
            }

            @Override
            public void onError(String message) {
              ProgressDialogFragment
                  .dismissDialog(((FragmentActivity) context).getSupportFragmentManager(),
                      "votePoll");
              Toast.makeText(context, stringProvider.getString("MessageSometingWrong"),
                  Toast.LENGTH_SHORT).show();
              AppLogger.Companion.logDebug(TAG, "Failed voting for poll");
            }
          });
    }

    private void showResults() {
      mRadioGroup.setVisibility(View.GONE);
      mVoteButton.setVisibility(View.GONE);
      mOptions.setVisibility(View.VISIBLE);
    }

    public void bindFeedContent(Context context, BaseFeedViewModel feedViewModel) {
      bindFeedCountsSimple(context, this, feedViewModel, endorseCounts, pollViewerCounts,
          position);
    }

    protected void renderPoll() {
      sumVotes(mPollViewModel.getOptions());
      mPollViewModel.refreshOptions();
      pollTitle.setText(Utils.linkifyText(mPollViewModel.getQuestion(), hashtagClickListener));
      pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());
      ivClockPoll.setColorFilter(Color.parseColor(
          Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
      dueDate.setTextColor(Color.parseColor(
          Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
      if (mPollViewModel.getEndDate() == null) {
        mIsClosed = false;
        dueDate.setText(stringProvider.getString("PollingOpened"));
      } else {
        // Remaining time is truncated to whole days toward zero. With 36 hours left this gives 1
        // day and the bold expiry text. With 5 hours left it gives 0 days with a positive
        // remainder, which shows "Today". At 5 hours past the end it also gives 0 days, but the
        // negative remainder falls through to the closed branch.
        long msRemaining = mPollViewModel.getEndDate().getTime() - System.currentTimeMillis();
        long daysRemaining = msRemaining / 86400000L;
        if (daysRemaining > 0) {
          mIsClosed = false;
          Spanned spanned = Html.fromHtml(
              String.format(stringProvider.getString("PollExpiryAndroidBold"), daysRemaining));
          dueDate.setText(spanned);
        } else if ((daysRemaining == 0) && (msRemaining > 0)) {
          mIsClosed = false;
          Spanned spanned = Html.fromHtml(
              String.format(stringProvider.getString("PollExpiredOnAndroidBold"),
                  stringProvider.getString("Today")
              ));
          dueDate.setText(spanned);
        } else {
          mIsClosed = true;
          dueDate.setTextColor(
              context.getResources().getColor(R.color.secondary_feed_gray));
          dueDate.setText(stringProvider.getString("PollingClosed"));
        }
      }

      mOptions.removeAllViews();

      // Converts 10dp to pixels, e.g. 20px at density 2.0. The margin goes only above the second
      // and later buttons.
      float px = (int) TypedValue
          .applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10, context.getResources()
              .getDisplayMetrics());
      int margin = (int) px;

      // Clears the bars and total before rebuilding them for the current options.
      resetPollOptions();
      List<PollOptionViewModel> pollOptionViewModels = mPollViewModel.getOptions();
      int size = pollOptionViewModels.size();
      sumVotes(pollOptionViewModels);

      for (int count = 0; count < size; count++) {
        PollOptionViewModel pollOptionViewModel = pollOptionViewModels.get(count);
        PollOptionButton pollOptionButton = new PollOptionButton(mOptions.getContext());
        pollOptionButton.setText(pollOptionViewModel.getText());
        try {
          // Integer division by zero throws ArithmeticException when no option has votes, so the
          // catch shows 0 instead.
          pollOptionButton.setTotalVote(pollOptionViewModel.getVoteCount() / mTotalVotes);
        } catch (ArithmeticException ignore) {
          pollOptionButton.setTotalVote(0);
        }
        pollOptionButton.setBarValue(pollOptionButton.getTotalVote());
        pollOptionButton.setFocusableInTouchMode(false);
        pollOptionButton.setFocusable(false);
        pollOptionButton.setPollOptionViewModel(pollOptionViewModel);
        if (mSelectedPollOption != null
            && pollOptionViewModel.getId() == mSelectedPollOption.getId()) {
          pollOptionButton.setIsPink(true);
        } else {
          pollOptionButton.setIsPink(false);
        }
        NewPollOptionBar optionBar =
            new NewPollOptionBar(pollOptionButton, pollOptionViewModel,
                pollOptionViewModel.getVoteCount());
        mOptionBarHashMap.put(pollOptionViewModel.getIdText(), optionBar);
        LinearLayout.LayoutParams layoutParams =
            new PollOptionGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (count != 0) {
          layoutParams.setMargins(0, margin, 0, 0);
        }
        mOptions.addView(pollOptionButton, layoutParams);
      }

      // Show the results if the poll was already voted on or is closed
      if (mHasVoted || mIsClosed) {
        showResults();
        disableOptions(mOptions, size);
      }
      // Formats the summed per-option total alongside the poll's own vote count.
      updateTotalVoters();
      updateBarValues();
    }

    @Override
    public TextView getLoveCountView() {
      return null;
    }

    @Override
    public TextView getCommentCountView() {
      return totalComments;
    }

    @Override
    public TextView getTotalViewers() {
      return totalViewers;
    }

    @Override
    public TextView getCommentsInfo() {
      return mCommentsInfo;
    }

    @Override
    public View getMoreCommentsView() {
      return mMoreCommentsView;
    }

    @Override
    public NewLoveButton getLoveButton() {
      return null;
    }

    @Override
    public View getEditedIcon() {
      return editedIcon;
    }

    @Override
    public LinearLayout getCommentsContainer() {
      return comments;
    }

    @Override
    int getViewType() {
      return 5;
    }

    /**
     * Tints the vector with the stored primary color, passing the bundled primary color as the
     * default. If create returns null, null is returned untouched.
     */
    public VectorDrawableCompat getTintedDrawable(int resId) {
      VectorDrawableCompat vectorDrawableCompat =
          VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
      if (vectorDrawableCompat != null) {
        vectorDrawableCompat.setColorFilter(
            Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))),
            PorterDuff.Mode.SRC_ATOP);
      }
      return vectorDrawableCompat;
    }

    /**
     * The null check tolerates a group holding fewer children than childCount.
     */
    public void disableOptions(PollOptionGroup group, int childCount) {
      for (int i = 0; i < childCount; i++) {
        PollOptionButton view = (PollOptionButton) group.getChildAt(i);
        if (view != null) {
          view.setEnabled(false);
        }
      }
    }

    /**
     * mPollViewModel is set first because findSelectedOption and renderPoll read it.
     */
    public void bindPoll(Context context, PollViewModel pollViewModel) {
      mPollViewModel = pollViewModel;
      PollOptionViewModel pollOptionViewModel =
          pollOptionSelections.get(pollViewModel.getKey());
      // A vote cached on this adapter takes precedence over the server's selected flags, so a
      // freshly voted poll keeps showing results when a recycled holder binds it again.
      if (pollOptionViewModel != null) {
        mHasVoted = true;
        // Vote for this poll is cached locally
        mSelectedPollOption = pollOptionViewModel;
        showResults();
      } else {
        // Poll could be already selected in server
        findSelectedOption();
      }
      sumVotes(pollViewModel.getOptions());

      // renderPoll must run before bindPollOptions because it sets mIsClosed from the end date,
      // and bindPollOptions uses that flag to choose between radio voting and results.
      renderPoll();

      bindPollOptions(pollViewModel);
    }

    public void bindTaggable(Context context, Taggable taggable) {
      // Do nothing!
    }
  }

  /**
   * Feed row for a recognition group. It passes the recognition-group maps so its love, comment
   * and viewer counts stay apart from the other content kinds.
   */
  class RecognitionGroupViewHolder extends AuthoredViewHolder implements ReactableContentView {

    @BindView
    NewLoveButton loveButton;
    @BindView
    TextView totalViewers;
    @BindView
    TextView totalLoves;
    @BindView
    TextView totalComments;
    @BindView
    View editedIcon;
    @BindView
    View totalBar;
    @BindView
    View loveButtonIcon;
    @BindView
    LinearLayout llContainerSkills;
    @BindView
    LinearLayout llContainerSpecificContribution;
    @BindView
    RelativeLayout clImageRecognitionContainer;
    @BindView
    ImageView ivRecognition;
    @BindView
    ProgressBar pbImageRecognition;
    @BindView
    ImageView ivRefreshImageRecognition;
    @BindView
    FlowLayout flSkills;
    @BindView
    ImageView ivTargetProfilePicture;
    @BindView
    TextView tvKeyBehaviour;
    @BindView
    ImageView ivValueIcon;
    @BindView
    TextView tvTargetNames;
    @BindView
    TextView tvValueName;
    @BindView
    TextView tvComment;
    @BindView
    View rowFooterLoveable;
    @BindView
    LinearLayout comments;
    @BindView
    LinearLayout shareButton;
    @BindView
    LinearLayout commentButton;
    @BindView
    TextView textViewRepost;

    RecognitionGroupViewHolder(View itemView) {
      super(itemView);
      // As with polls, the flag is read only at creation. Saved lists hide comments and the footer
      // and attach no click listeners.
      if (savedList) {
        comments.setVisibility(View.GONE);
        rowFooterLoveable.setVisibility(View.GONE);
      } else {
        comments.setVisibility(View.VISIBLE);
        rowFooterLoveable.setVisibility(View.VISIBLE);
        textViewRepost.setOnClickListener(this);
        totalLoves.setOnClickListener(this);
        totalViewers.setOnClickListener(this);
        totalComments.setOnClickListener(this);
        loveButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        ivRecognition.setOnClickListener(this);
      }
    }

    @Override
    public TextView getLoveCountView() {
      return totalLoves;
    }

    @Override
    public TextView getCommentCountView() {
      return totalComments;
    }

    @Override
    public TextView getTotalViewers() {
      return totalViewers;
    }

    @Override
    public TextView getCommentsInfo() {
      return mCommentsInfo;
    }

    @Override
    public View getMoreCommentsView() {
      return mMoreCommentsView;
    }

    public void bindRecognitionGroupContent(Context context, BaseFeedViewModel feedViewModel) {
      bindFeedCounts(context, this, feedViewModel, expandedFlags, recognitionGroupLoveCounts,
          recognitionGroupCommentCounts, recognitionGroupViewerCounts, position);
    }

    @Override
    public NewLoveButton getLoveButton() {
      return loveButton;
    }

    @Override
    public View getEditedIcon() {
      return editedIcon;
    }

    @Override
    public LinearLayout getCommentsContainer() {
      return comments;
    }

    @Override
    int getViewType() {
      return 10;
    }

  }
}
