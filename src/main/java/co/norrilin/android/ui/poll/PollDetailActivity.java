/*
 * Shows a single poll with its question, author, group, due date, options, vote totals and comment
 * thread, and lets the user vote, comment, share, delete and notify participants. onCreate binds
 * views, reads the intent and calls refreshPost, which loads the poll, computes totals and then
 * drives bindPoll and populateOptions to show either the radio-button voting form or the read-only
 * result bars. Voting, comment and delete callbacks set bits in the inherited updateFlags, and
 * finish turns those bits into result extras or into a relaunched back stack when opened from a
 * notification. Requests are bound to the activity lifecycle so callbacks stop after destroy.
 */
package co.norrilin.android.ui.poll;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.modelhandler.PollDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PollDetailActivity extends BaseDetailActivity {
	private static final String TAG5 = PollDetailActivity.class.getSimpleName();
	/**
	 * Read from the "id" extra with -1 as the default; used for detail, comment, delete and share
	 * requests.
	 */
	private int pollId;
	private int position;
	/**
	 * Filled from the loaded poll's getParticipantCount and used as the id for the vote and
	 * notification requests, so neither works before the first refreshPost succeeds.
	 */
	private int pollServerId;
	/**
	 * Sum of option vote counts, rebuilt by computeTotalVotes on each bind and incremented locally
	 * after a successful vote; it is the divisor for every percentage on screen.
	 */
	private int totalVotes = 0;
	private Disposable commentsDisposable;
	/**
	 * Set only in bindPoll when the end date has passed; together with hasVoted it decides whether
	 * populateOptions shows the voting form or the results.
	 */
	private boolean pollClosed;
	private boolean hasVoted = false;
	private boolean fromNotification;
	private boolean fromSavedPostList;
	/**
	 * Either the option found selected in server data or the option taken from the checked radio
	 * button's tag; submitVote compares it by reference against each option button's model.
	 */
	private PollOptionViewModel selectedOption;
	private ProgressDialog progressDialog;

	@BindView(R.id.imgRibbonHeader) ImageView imgRibbonHeader;
	@BindView(R.id.imgRibbonFooter) ImageView imgRibbonFooter;
	@BindView(R.id.ivClockPoll) ImageView ivClockPoll;
	@BindView(R.id.question) TextView mQuestion;
	@BindView(R.id.options) PollOptionGroup mOptions;
	@BindView(R.id.totalVotes) TextView mTotalVotersView;
	@BindView(R.id.totalVotersFrame) ViewGroup totalVotersFrame;
	@BindView(R.id.dues) TextView mDueDate;
	@BindView(R.id.send_notification) TextView mSendNotification;
	@BindView(R.id.poll_note) TextView mNote;
	@BindView(R.id.poll_note_separator) View mNoteSeparator;
	@BindView(R.id.radio_group) RadioGroup mRadioGroup;
	@BindView(R.id.vote_button) Button mVoteButton;
	@BindView(R.id.radioOption) RadioButton radioOption;
	@BindView(R.id.textViewRepost)
	protected TextView textViewRepost;
	@BindView(R.id.btnShare)
	LinearLayout shareButton;
	@BindView(R.id.commentButton)
	LinearLayout commentButton;
	@BindView(R.id.submitComment)
	protected Button submitComment;
	/**
	 * Created in onCreate before any request; every network call in this activity goes through it.
	 */
	private PollDetailModelHandler pollModelHandler;
	/**
	 * Created in restoreState; validateAndVote does nothing while it is null, and populateOptions
	 * stores the result option group in it for submitVote.
	 */
	private VoteState voteState;

	private PollViewModel pollViewModel;
	/**
	 * Keyed by option getIdText; cleared and refilled on every bind and after a vote so
	 * updatePollBars only touches the current buttons.
	 */
	private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();
	/**
	 * Passed unchanged to setUpActionMore on every bind.
	 */
	private static final int promotedFlag = 5;


	/**
	 * Converts each bar's getIndex value into a percentage of totalVotes, e.g. 3 of 12 votes gives
	 * 25.0 for the bar and 25 for the label. This runs after the integer setTotalVote calls
	 * elsewhere and overwrites them with the real percentage.
	 */
	private void updatePollBars() {
		for (NewPollOptionBar bar : optionBars.values()) {
			PollOptionButton button = bar.getButton();

			// Float division does not throw, so there is no ArithmeticException guard here, unlike
			// the integer divisions in bindPoll and submitVote.
			float votePercentage = ((float) bar.getIndex() / totalVotes) * 100;

			button.setBarValue(votePercentage);
			button.setTotalVote((int) votePercentage);
		}
	}

	private void submitVote() {
		// The dialog tag "votePoll" must match the one given to dismissDialog in both callbacks.
		ProgressDialogFragment.newInstance(stringProvider2.getString("MessageSubmitting")).show(getSupportFragmentManager(), "votePoll");
		pollModelHandler.getPollResult(pollServerId, selectedOption.getId())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(result -> {
					// Bit 1 makes finish put the "id" extra in the result.
					updateFlags |= 1;
					selectedOption.getIdText();
					hasVoted = true;
					// The count is bumped locally instead of reloading the poll, so totalVotes
					// already includes this vote before the per-option loop divides by it.
					totalVotes++;
					updateTotalVoters();

					showResultsView();

					// Buttons are read by index, which relies on bindPoll having added one
					// PollOptionButton per option in the same order as pollViewModel.getOptions().
					LinearLayout optionGroup = voteState.getOptionGroup();
					int optionsCount = pollViewModel.getOptions().size();

					// And if the poll has just been voted, color the chosen option
					for (int i = 0; i < optionsCount; i++) {
						PollOptionViewModel opt = pollViewModel.getOptions().get(i);
						PollOptionButton prv = (PollOptionButton) optionGroup.getChildAt(i);
						// Reference equality works because the radio tag and the button's model
						// are the same objects from the current pollViewModel; a refresh between
						// binding and voting would replace those objects.
						if (selectedOption == prv.getPollOptionViewModel()) {
							prv.setIsPink(true);
							pollViewModel.getOptions().get(i).incrementVoteCount();
							pollViewModel.getOptions().get(i).setSelected(true);
							// Integer division gives 0 unless this option holds every vote, e.g.
							// 1/1 gives 1; updatePollBars below replaces it with the real
							// percentage.
							prv.setTotalVote((opt.getVoteCount() / totalVotes));
						} else {
							prv.setIsPink(false);
							try {
								// totalVotes is at least 1 here because of the increment above, so
								// the catch only guards against a zero total.
								prv.setTotalVote((opt.getVoteCount() / totalVotes));
							} catch (ArithmeticException e) {
								prv.setTotalVote(0);
							}
						}

						// Rebuilt bars use the updated vote count, so the chosen option's bar
						// includes the new vote.
						NewPollOptionBar pollOptionBar = new NewPollOptionBar(prv, opt, opt.getVoteCount());
						// Disabling each button keeps the results read-only after voting.
						prv.setEnabled(false);
						optionBars.put(opt.getIdText(), pollOptionBar);
					}
					updatePollBars();
					ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "votePoll");

					Toast.makeText(this, stringProvider2.getString("Voted"), Toast.LENGTH_SHORT).show();
					AppLogger.instance.logVerbose(TAG5, "Vote submitted");
				}, e -> {
					ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "votePoll");
					e.printStackTrace();
					Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
					AppLogger.instance.logDebug(TAG5, String.format("Failed voting for poll %d", pollId));
				});
	}

	private void showResultsView() {
		// Hides the radio form and shows the PollOptionGroup of result buttons; the due date stays
		// as it is.
		mRadioGroup.setVisibility(View.GONE);
		mVoteButton.setVisibility(View.GONE);
		mOptions.setVisibility(View.VISIBLE);
	}

	/**
	 * selectedOption is set from the checked radio button just before this is called; without a
	 * selection nothing is sent and only a debug line is logged.
	 */
	private void validateAndVote() {
		if (voteState != null) {
			if (selectedOption == null) {
				AppLogger.instance.logDebug(TAG5, "No valid checked option found");
				return;
			} else {
				submitVote();
			}
		}
	}

	private void showCommentError(Throwable e) {
		e.printStackTrace();
		// Assumes progressDialog was created by submitCommentClick before the request was sent.
		progressDialog.dismiss();
		AppLogger.instance.logDebug(TAG5, "Failed submitting comment");
		Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(e), Toast.LENGTH_SHORT).show();
	}

	private void onCommentPosted() {
		progressDialog.dismiss();
		// Hides the character counter only when the posted text already met the minimum, before
		// the input is cleared below.
		if (mCommentInput.getText().length() >= minCommentLength) {
			mCommentCharacterCounterContainer.setVisibility(View.GONE);
		}
		replyInfoBoxContainer.setVisibility(View.GONE);
		mCommentInput.setText("");
		ViewUtils.hideKeyboard(this);
		// The adapter is cleared and rebuilt and editCommentId reset so the comment list reloads
		// from the first page.
		shouldReloadComments = true;
		commentAdapter.clear();
		setUpAdapter();
		editCommentId = null;
		moreComments.setVisibility(View.VISIBLE);
		// Reloads the poll with a dialog so comment counts come from the server.
		refreshPost(true);
		// Bit 16 makes finish() report totalComments; bit 4 is the base class's pin.
		updateFlags |= 16;
	}

	private void sendNotification() {
		// Uses a local dialog rather than the progressDialog field, so this request cannot dismiss
		// a dialog owned by another request.
		ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageSubmitting"));
		// Uses pollServerId, so this only works after refreshPost has filled it.
		pollModelHandler.getPollStatus(pollServerId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(result -> {
					dialog.dismiss();
					Toast.makeText(this, stringProvider2.getString("MessageSubmitted"), Toast.LENGTH_SHORT).show();
				}, e -> {
					dialog.dismiss();
					e.printStackTrace();
					Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
				});
	}

	private void readIntentExtras() {
		// Missing extras default to -1 for ids and false for flags.
		pollId = getIntent().getIntExtra("id", -1);
		position = getIntent().getIntExtra("position", -1);
		fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
		fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);

		// Passes the saved-list flag to the base class before any loading starts.
		setViewSource(fromSavedPostList);

		// A minimum of 0 means no length rule, so the counter stays hidden.
		if (minCommentLength != 0) {
			mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
		} else {
			mCommentCharacterCounterContainer.setVisibility(View.GONE);
		}
	}

	private void setupRadioListener() {
		// On any check change every RadioButton is restyled, not just the one clicked, so the
		// previously checked option goes back to the plain selection icon.
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
					View p = mRadioGroup.getChildAt(i);
					if (p instanceof RadioButton) {
						RadioButton rb = (RadioButton) p;
						if (rb.isChecked()) {
							// The check icon is tinted with the configured primary colour through
							// getTintedIcon.
							rb.setButtonDrawable(getTintedIcon(R.drawable.ic_check_accent_24dp));
						} else {
							rb.setButtonDrawable(R.drawable.ic_poll_selection);
						}
					}
				}
				// The vote button was disabled by showVotingForm and is enabled once any option
				// has been checked.
				mVoteButton.setEnabled(true);
			}
		});
	}

	private void restoreState(Bundle savedInstanceState) {
		ColorUtil.applyPrimaryColorToStateDrawable(mSubmitComment);

		if (savedInstanceState != null) {
			// Restores the flags saved under "changes" in onSaveInstanceState so finish still
			// reports changes made before recreation.
			updateFlags = savedInstanceState.getInt("changes");
		}
		ActionBar actionBar = getSupportActionBar();
		// With assertions disabled at runtime this does not stop a null action bar; the next line
		// would then throw.
		assert actionBar != null;
		actionBar.setDisplayHomeAsUpEnabled(true);
		// The submit button starts disabled and half transparent;
		// EditTextBinding.updateCharacterCounter manages it as the user types.
		mSubmitComment.setEnabled(false);
		ViewHelper.setAlpha(mSubmitComment, 0.5F);
		// Must exist before refreshPost, because populateOptions writes the option group into it.
		voteState = new VoteState();
	}

	private void showVotingForm() {
		mRadioGroup.setVisibility(View.VISIBLE);
		mVoteButton.setVisibility(View.VISIBLE);
		mVoteButton.setEnabled(false); // must check option before enabling
		// vote button
		mDueDate.setVisibility(View.VISIBLE);

		// The result buttons are hidden while voting is possible, so only the radio form can be
		// used.
		mOptions.setVisibility(View.GONE);
	}

	private void populateOptions() {
		// Stored on every call so submitVote can recolour the result buttons later.
		voteState.setOptionGroup(mOptions);

		LayoutInflater inflater = LayoutInflater.from(this);

		// hasVoted comes from findSelectedOption and pollClosed from bindPoll, so this must run
		// after both.
		if (!hasVoted && !pollClosed) {
			showVotingForm();
			// must remove previously added options
			mRadioGroup.removeAllViews();

			for (int i = 0; i < pollViewModel.getOptions().size(); i++) {
				RadioButton radio = (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
				// Each radio holds its option model in the tag, which onVoteButtonClick reads back
				// to know what was chosen.
				radio.setText("  " + pollViewModel.getOptions().get(i).getText());
				radio.setTag(pollViewModel.getOptions().get(i));
				radio.setButtonDrawable(R.drawable.ic_poll_selection);
				// A unique id lets the RadioGroup track the checked button and lets findViewById
				// find it from getCheckedRadioButtonId.
				radio.setId(ViewUtils.generateViewId());
				mRadioGroup.addView(radio);
			}

		} else {
			showResultsView();
		}
	}

	private void updateTotalVoters() {
		// The format receives the locally computed totalVotes and the poll's own getVoteCount; the
		// string is parsed as HTML so it may carry markup such as bold text.
		Spanned votesText = Html.fromHtml(String.format(stringProvider2.getString("TotalVotersAndroid"), totalVotes, pollViewModel.getVoteCount()));
		mTotalVotersView.setText(votesText);
	}

	private void clearOptionBars() {
		optionBars.clear();

		// Resets the divisor together with the bars; bindPoll calls computeTotalVotes again
		// straight after.
		totalVotes = 0;
	}

	/**
	 * Sums getVoteCount over all options, e.g. 2, 5 and 0 give 7; an empty list leaves 0.
	 */
	private void computeTotalVotes(List<PollOptionViewModel> pollOptionViewModels) {
		totalVotes = 0;
		for (int i = 0; i < pollOptionViewModels.size(); i++) {
			PollOptionViewModel item = pollOptionViewModels.get(i);
			totalVotes += item.getVoteCount();
		}
	}

	private void findSelectedOption() {
		// Reset first so a refresh recomputes the vote state from server data; only the first
		// option marked selected is used.
		hasVoted = false;
		for (int i = 0; i < pollViewModel.getOptions().size(); i++) {
			if (pollViewModel.getOptions().get(i).isSelected()) {
				hasVoted = true;
				pollViewModel.getOptions().get(i).getIdText();
				pollViewModel.getOptions().get(i).getIdText();
				// When no option is marked selected, selectedOption keeps whatever value it had
				// before this call.
				this.selectedOption = pollViewModel.getOptions().get(i);
				break;
			}
		}
	}

	@Override
	protected void loadComments(boolean scrollToBottom) {
		super.loadComments(scrollToBottom);
		mCommentsLoading.setVisibility(View.VISIBLE);
		// The stream runs on the io scheduler and delivers to the main thread; editCommentId is
		// passed so the next call can continue from the last loaded comment.
		commentsDisposable = FeedProvider.getInstance(this).showComment2(pollId, editCommentId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(comments -> {
					// onDestroy disposes the subscription and clears this field, so a late
					// callback returns without touching views.
					if (commentsDisposable == null) {
						return;
					}
					for (CommentDataModel comment : comments) {
						// After this loop editCommentId holds the id of the last comment in the
						// list as it arrived, before it is reversed.
						editCommentId = comment.getId();
					}
					// Reversed before adding so the adapter gets the page in the opposite order
					// from the server.
					Collections.reverse(comments);

					commentAdapter.addItems(comments);
					// An empty page means there are no more comments, so the load-more control is
					// hidden.
					if (comments.size() == 0) {
						moreComments.setVisibility(View.GONE);
					}
					mCommentsLoading.setVisibility(View.GONE);

				}, e -> {
					if (commentsDisposable == null) {
						return;
					}
					e.printStackTrace();
					mCommentsLoading.setVisibility(View.GONE);
					Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
				});
	}

	@Override
	protected void refreshPost(boolean showRefreshDialog) {
		// Skips both the dialog and the request while the activity is closing.
		if (isFinishing()) {
			return;
		}
		if (showRefreshDialog) {
			// The dialog field is replaced only when requested; with false, any earlier dialog
			// still referenced is dismissed in the callbacks below.
			progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageRefreshing"));
		}
		pollModelHandler.getPollDetail(pollId, showRefreshDialog)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(model -> {
					// model.getPoll() is read here before the null check below.
					pollServerId = model.getPoll().getParticipantCount();
					if (progressDialog != null) {
						progressDialog.dismiss();
					}

					if (isFinishing()) {
						return;
					}

					if (model.getPoll() != null) {
						pollViewModel = model.getPoll();
						// Bookmarked polls are passed to setSkipViewRecording, and the menu is
						// rebuilt because onCreateOptionsMenu depends on pollViewModel.
						setSkipViewRecording(pollViewModel.isBookmarked());
						supportInvalidateOptionsMenu();
					} else {
						return;
					}

					// Order matters: selectedOption and hasVoted feed bindPoll's colouring,
					// bindPoll sets pollClosed, and populateOptions reads both to choose between
					// the form and the results.
					findSelectedOption();
					computeTotalVotes(pollViewModel.getOptions());

					bindPoll(showRefreshDialog);
					populateOptions();
					showContent();
					loadUserAdminStatus();
				}, e -> {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();

					if (e instanceof HttpException) {
						HttpException ex = (HttpException) e;
						// 404 shows the not-shareable dialog, 422 the unavailable dialog, and any
						// other failure a generic toast.
						if (ex.code() == 404) {
							showPostNotShareableDialog();
						} else if (ex.code() == 422) {
							showPostUnavailableDialog();
						} else {
							Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
					}
				});
	}

	@OnClick(R.id.author_picture)
	void authorPictureClick() {
		// Assumes the poll has loaded; pollViewModel is null before the first successful refresh.
		startActivity(UserProfileV2Activity.Companion.newIntent(this, pollViewModel.getUser().getUserId()));
	}

	@OnClick(R.id.close_reply_info_box)
	void closeReplyInfoBox() {
		replyInfoBoxContainer.setVisibility(View.GONE);
		// Leaves reply mode and clears the draft so the next submit posts a top-level comment.
		isReplying = false;
		mCommentInput.setText("");
	}

	@OnClick(R.id.commentButton)
	void commentButtonClick() {
		mCommentInput.requestFocus();
		ViewUtils.showKeyboard(mCommentInput);
	}

	@OnClick(R.id.comment_character_counter_container)
	void commentCharacterCounterClick() {
		// observableState holds the current input length, set in commentInputTextChanged.
		if (observableState.get() < minCommentLength) {
			Toast.makeText(this, stringProvider2.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
		}
	}

	@OnTextChanged(R.id.comment_input)
	void commentInputAfterTextChanged(CharSequence editable) {
		// Both text-changed handlers refresh the counter and submit button; only the other one
		// also updates observableState.
		EditTextBinding.updateCharacterCounter(mCommentInput, editable, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
	}

	@OnTextChanged(R.id.comment_input)
	void commentInputTextChanged(CharSequence newText) {
		// Stores the length for commentCharacterCounterClick before the counter UI is updated.
		observableState.set(newText.length());
		EditTextBinding.updateCharacterCounter(mCommentInput, newText, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
	}

	@Override
	public void finish() {
		// Opened from a notification there is no caller waiting for a result, so MainActivity is
		// started with its parent stack and gets the flags as the "changes" extra.
		if (fromNotification) {
			Intent i = MainActivity.Companion.createIntent(this);
			// Flags are only attached when something changed, so an unchanged visit adds no extra.
			if (updateFlags != 0) {
				i.putExtra("changes", updateFlags);
			}
			TaskStackBuilder tsb = TaskStackBuilder.create(this);
			tsb.addNextIntentWithParentStack(i);
			tsb.startActivities();
		} else {
			if (updateFlags != 0) {
				// changes were made, report them back to the caller
				Intent data = new Intent();
				// The caller gets back the list position it passed in, or -1 when none was given.
				data.putExtra("position", position);
				// Bit 4 is set by the base class's pin, unpin, highlight, save and subscribe. Save and
				// subscribe also add up to 3, so only postDeleted, set by deletePost, adds deleted.
				if ((updateFlags & 1) == 1) {
					// Bit 1 comes from a vote or a delete.
					data.putExtra("id", pollViewModel.getFeedTypeText());
				}

				if (postDeleted) {
					data.putExtra("deleted", true);
				}

				if ((updateFlags & 16) == 16) {
					// The count sent as totalComments is getShareCount, the same value bindPoll
					// passes to updateTotalComments.
					data.putExtra("totalComments", pollViewModel.getShareCount());
				}
				if ((updateFlags & 4) == 4) {
					data.putExtra("pin_post", true);
				}
				// With no flags set, no result is set here and the caller gets the default result.
				setResult(Activity.RESULT_OK, data);
			}
			super.finish();
		}
	}

	@OnClick(R.id.post_group_info)
	void groupClick() {
		if (pollViewModel != null) {
			// A group id of -1 opens the general feed instead of a group page.
			if (pollViewModel.getGroup().getId() == -1) {
				startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
			} else {
				startActivity(GroupDetailV2Activity.Companion.newIntent(this, pollViewModel.getGroup().getId(), false, null));
			}
		}
	}

	/**
	 * Fills the header, due date, result buttons, tags, labels, counters, repost link, share
	 * button and action menu from pollViewModel. Callers must have loaded pollViewModel, and it
	 * sets pollClosed, which populateOptions needs afterwards.
	 */
	protected void bindPoll(boolean showRefreshDialog) {
		if (isFinishing()) {
			return;
		}

		if (pollViewModel.isPublished()) {
			// Label ribbons are only shown for published polls.
			showLabelBadge(imgRibbonHeader, imgRibbonFooter, pollViewModel.getLabels());
		}
		computeTotalVotes(pollViewModel.getOptions());
		UserViewModel person = pollViewModel.getUser();

		mAuthorPicture.setVisibility(View.VISIBLE);

		ViewUtils.loadAvatarWithGlide(person.getName(), person.getWebsite(), mAuthorPicture);
		mAuthorName.setText(person.getName());
		mJobTitle.setText(person.getHandle());
		// The dot separator is hidden together with an empty handle so no lone dot is left beside
		// the name.
		if (TextUtils.isEmpty(person.getHandle())) {
			dot.setVisibility(View.GONE);
			mJobTitle.setVisibility(View.GONE);
		} else {
			dot.setVisibility(View.VISIBLE);
			mJobTitle.setVisibility(View.VISIBLE);
		}

		if (pollViewModel.getGroup() != null) {
			// Stores the group id in the base-class field, which copyCommentLink later uses for
			// analytics.
			groupId = pollViewModel.getGroup().getId();
			groupName.setText(pollViewModel.getGroup().getName());
			groupInfoContainer.setVisibility(View.VISIBLE);
		} else {
			groupInfoContainer.setVisibility(View.GONE);
		}

		mCreatedAt.setText(Utils.formatDate(pollViewModel.getDate()));

		mQuestion.setText(Utils.linkifyText(pollViewModel.getQuestion(), new HashtagSpan.OnClickListener() {
			@Override
			public void onHashtagClick(View view, String text) {
				Intent hashtagIntent = new Intent(PollDetailActivity.this, HashtagFeedActivity.class);
				// The hashtag feed is scoped by the handler's group id, not by the poll's group.
				hashtagIntent.putExtra("EXTRA_GROUP_ID", pollModelHandler.getGroupId());
				hashtagIntent.putExtra("EXTRA_HASHTAG_NAME", text);
				startActivity(hashtagIntent);
			}
		}));

		mQuestion.setMovementMethod(LinkClickMovementMethod.getInstance());

		// The primary colour comes from preferences and falls back to the app resource;
		// Color.parseColor throws on a malformed value.
		ivClockPoll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
		mDueDate.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
		if (pollViewModel.getEndDate() != null) {
			long endTime = pollViewModel.getEndDate().getTime() - System.currentTimeMillis();
			// Dividing by 86,400,000 ms truncates toward zero: 36 hours left gives 1 day, 5 hours
			// left gives 0 and shows Today, and 5 hours past also gives 0 but a negative endTime,
			// so it is treated as closed.
			long endDays = endTime / (1000 * 60 * 60 * 24);
			if (endDays > 0) {
				mDueDate.setText(Html.fromHtml(String.format(stringProvider2.getString("PollExpiryAndroidBold"), endDays)));
			} else if (endDays == 0 && endTime > 0) {
				mDueDate.setText(Html.fromHtml(String.format(stringProvider2.getString("PollExpiredOnAndroidBold"), stringProvider2.getString("Today"))));
			} else {
				// pollClosed is only ever set to true here, never back to false.
				pollClosed = true;
				mDueDate.setTextColor(getResources().getColor(R.color.secondary_feed_gray));
				mDueDate.setText(stringProvider2.getString("PollingClosed"));
			}
		} else {
			// A poll with no end date is shown as open and never closes on its own.
			mDueDate.setText(stringProvider2.getString("PollingOpened"));
		}

		// Result buttons are rebuilt from scratch on every bind so a refresh does not duplicate
		// them.
		mOptions.removeAllViews();

		// 10dp converted to pixels for the current screen density.
		int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
		clearOptionBars();
		List<PollOptionViewModel> pollOptions = pollViewModel.getOptions();
		int total = pollOptions.size();

		computeTotalVotes(pollOptions);
		for (int i = 0; i < total; i++) {
			PollOptionViewModel item = pollOptions.get(i);
			PollOptionButton prv = new PollOptionButton(mOptions.getContext());
			prv.setText(item.getText());
			try {
				// Integer division gives 0 for any option without all the votes and throws on a
				// zero total, which the catch turns into 0; updatePollBars at the end replaces
				// this value.
				prv.setTotalVote((item.getVoteCount() / totalVotes));
			} catch (ArithmeticException e) {
				prv.setTotalVote(0);
			}
			prv.setBarValue(prv.getTotalVote());
			prv.setFocusableInTouchMode(false);
			prv.setFocusable(false);
			prv.setPollOptionViewModel(item);

			// Only the option the user voted for is highlighted; the ids are compared, not the
			// objects.
			if ((selectedOption != null) && (item.getId() == selectedOption.getId())) {
				prv.setIsPink(true);
			} else {
				prv.setIsPink(false);
			}

			NewPollOptionBar pollOptionBar = new NewPollOptionBar(prv, item, item.getVoteCount());

			optionBars.put(item.getIdText(), pollOptionBar);

			LinearLayout.LayoutParams margin = new PollOptionGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			// Only options after the first get a top margin, so the first button sits flush with
			// the top of the group.
			if (i != 0) {
				margin.setMargins(0, marginPx, 0, 0);
			}

			mOptions.addView(prv, margin);
		}

		if (hasVoted || pollClosed) {
			showResultsView();
			// Every result button is disabled once results are final, so the user cannot interact
			// with them.
			disableOptions(mOptions, total);
		}

		updateTotalVoters();

		// Tagged users
		if (pollViewModel.getTaggedUsers() != null) {
			EmployeeSelected[] employeeSelected = AppUtils.toEmployeeSelected(pollViewModel.getTaggedUsers());
			if ((employeeSelected != null) && (employeeSelected.length > 0)) {
				if (mTagWith != null) {
					mTagWith.setText(AppUtils.buildTagWithSummary(this, employeeSelected, 3));
				}

				if (mTagWithContainer != null) {
					mTagWithContainer.setVisibility(View.VISIBLE);
				}
			} else {
				if (mTagWithContainer != null) {
					mTagWithContainer.setVisibility(View.GONE);
				}
			}
		}
		// The note and its separator are always hidden here.
		mNote.setVisibility(View.GONE);
		mNoteSeparator.setVisibility(View.GONE);

		if (pollViewModel.getLabels() != null) {
			setUpLabels(pollViewModel.getLabels());
		} else {
			mLabelContainer.setVisibility(View.GONE);
		}

		updateTotalComments(pollViewModel.getShareCount(), showRefreshDialog);
		// getCommentCount is passed as the viewer total, alongside the poll id and model.
		updateTotalViewers(pollViewModel.getCommentCount(), pollId, pollViewModel);

		if (pollViewModel.isPinned()) {
			editedView.setVisibility(View.VISIBLE);
		} else {
			editedView.setVisibility(View.GONE);
		}

		if (pollViewModel.isPromoted()) {
			// Repost text uses the poll's getLink as the original title and the source group's
			// name, wrapped in underline markup.
			String source = String.format("<u>%s '%s' %s '%s'</u>",
					"Original post by", pollViewModel.getLink(), "from", pollViewModel.getSourceGroup().getName());

			textViewRepost.setText(StringHtmlUtil.fromHtml(source));
			textViewRepost.setVisibility(View.VISIBLE);
			textViewRepost.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Tapping the repost line opens another instance of this activity for the id
					// from getRank, keeping the saved-list flag.
					startActivity(new Intent(PollDetailActivity.this, PollDetailActivity.class)
							.putExtra("id", pollViewModel.getRank())
							.putExtra("isFromSavedPostList", fromSavedPostList));
				}
			});
		} else {
			textViewRepost.setVisibility(View.GONE);
		}

		// Sharing is offered for the general feed (id -1) and for groups whose type is open or
		// open_moderated; otherwise the comment button takes the space on the left.
		if (pollViewModel.getGroup() != null && (pollViewModel.getGroup().getId() == -1 || pollViewModel.getGroup().getType().equals("open") || pollViewModel.getGroup().getType().equals("open_moderated"))) {
			shareButton.setVisibility(View.VISIBLE);
			commentButton.setGravity(Gravity.CENTER);
		} else {
			shareButton.setVisibility(View.GONE);
			commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		}

		// These base-class switches are refreshed on every bind and affect the action menu set up
		// below.
		canHighlight = pollViewModel.isArchived();
		showUnpinConfirmation = pollViewModel.isHidden();
		pinOnly = pollViewModel.isIsFlagged();
		pollViewModel.isAnonymous();
		// Must come after the bars are rebuilt above so the percentages overwrite the integer
		// placeholders.
		updatePollBars();
		onCommentsReady();
		setUpActionMore(pollId,
				pollViewModel.isCommentsDisabled(),
				pollViewModel.isSponsored(),
				pollViewModel.isVerified(),
				pollViewModel.isPromoted(),
				pollViewModel.isAnonymous(),
				pollViewModel.isMuted(),
				pollViewModel.isIsFlagged(),
				false,
				pollViewModel.isFlagged(),
				pollViewModel.isArchived(),
				pollViewModel.isHidden(),
				promotedFlag,
				pollViewModel.isLocked(),
				pollViewModel.isFeatured()
		);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are inflated, then the handler is created, then ButterKnife binds the fields,
		// which readIntentExtras and restoreState need.
		setContentView(R.layout.activity_poll_detail);
		pollModelHandler = new PollDetailModelHandler(this);
		ButterKnife.bind(this);
		mVoteButton.setText(stringProvider2.getString("Submit"));
		setTitle(stringProvider2.getString("Survey"));
		readIntentExtras();
		restoreState(savedInstanceState);
		setupRadioListener();

		ViewCompat.setNestedScrollingEnabled(recyclerView, false);
		// Forces the first comment load after the poll loads.
		shouldReloadComments = true;
		refreshPost(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// A muted poll uses the content_detail menu in place of the base menu; this is
		// re-evaluated whenever refreshPost invalidates the menu.
		if (pollViewModel != null && pollViewModel.isMuted()) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.content_detail, menu);
			return true;
		} else {
			return super.onCreateOptionsMenu(menu);
		}
	}

	@Override
	protected void onDestroy() {
		// The comments request is the only one subscribed without bindUntilEvent, so it is
		// disposed here by hand; clearing the field also makes late callbacks return early.
		if (commentsDisposable != null && !commentsDisposable.isDisposed()) {
			commentsDisposable.dispose();
			commentsDisposable = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saved under the same "changes" key that restoreState reads.
		outState.putInt("changes", updateFlags);
		super.onSaveInstanceState(outState);
	}

	@OnClick(R.id.send_notification)
	void onSendNotificationClick() {
		final AlertDialog alert = new AlertDialog.Builder(this).setTitle(stringProvider2.getString("NotifyParticipants"))
				.setMessage(stringProvider2.getString("MessageDeleteConfirmation"))
				.setPositiveButton(stringProvider2.getString("SendNotification"), (dialog, which) -> sendNotification())
				.create();

		// The positive button can only be recoloured once the dialog is shown, hence the show
		// listener.
		alert.setOnShowListener(dialogInterface -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))));
		alert.show();
	}

	@OnClick(R.id.totalViewersFrame)
	void onTotalViewersClick() {
		showUsersDialog(pollId, stringProvider2.getString("Viewers"));
	}

	@OnClick(R.id.vote_button)
	void onVoteButtonClick() {
		final AlertDialog alert = new AlertDialog.Builder(this).setTitle(stringProvider2.getString("Survey"))
				.setMessage(stringProvider2.getString("MessageDeleteConfirmation"))
				.setPositiveButton(stringProvider2.getString("Yes"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Retrieves the selected option and votes for it
						RadioButton radioButton = (RadioButton) findViewById(mRadioGroup.getCheckedRadioButtonId());
						// A null button means nothing is checked, and then no vote is sent.
						if (radioButton != null) {
							// The tag was set in populateOptions to the option model for this
							// radio button.
							selectedOption = (PollOptionViewModel) radioButton.getTag();
							validateAndVote();
						}
					}
				}).setNegativeButton(stringProvider2.getString("No"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Declining reloads the poll without a dialog.
						refreshPost(false);
					}
				}).create();

		alert.setOnShowListener(dialogInterface -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))));
		alert.show();
	}

	@Override
	protected void shareContent(String content) {

	}

	@Override
	protected void shareWithOption(int regex) {

	}

	@Override
	protected void copyCommentLink(String url) {
		// Treats url as the comment id: it is sent to updatePrivacy and later parsed with
		// Integer.parseInt for the delete-comment analytics event.
		progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));
		pollModelHandler.updatePrivacy(pollId, url)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(result -> {
					progressDialog.dismiss();
					shouldReloadComments = true;
					// Rebuilds the adapter and resets editCommentId so comments reload from the
					// start after refreshPost.
					setUpAdapter();
					editCommentId = null;
					refreshPost(true);
					AnalyticProvider.trackDeleteComment(pollId, groupId, Integer.parseInt(url));
					// Bit 16 makes finish report the new comment total.
					updateFlags |= 16;
				}, e -> {
					progressDialog.dismiss();
					e.printStackTrace();
					AppLogger.instance.logDebug(TAG5, "Failed deleting comment");
					Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
				});
	}

	@Override
	protected void deletePost() {
		final ProgressDialog dialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageDeleting"));
		// createAndShowProgressDialog already shows the dialog, so this second show has no further
		// visible effect.
		dialog.show();
		pollModelHandler.deletePost(pollId)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(result -> {
					dialog.dismiss();
					// 3 sets bits 1 and 2; bit 1 makes finish include the "id" extra.
					updateFlags |= 3;
					postDeleted = true;
					// finish runs right away, so the deleted flags reach the caller without
					// another refresh.
					finish();
				}, e -> {
					dialog.dismiss();
					AppLogger.instance.logDebug(TAG5, "Failed deleting poll");
					Toast.makeText(getApplicationContext(), stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
				});
	}

	@Override
	protected void deleteCurrentPost() {
	}

	@OnClick(R.id.btnShare)
	void shareLink(){
		// The share payload combines the organisation from preferences with the poll's id, author
		// and group; a null author or group would throw here.
		Organization org = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
		Post post = new Post(pollId, "poll");
		User user = new User(pollViewModel.getAuthor().getName(), pollViewModel.getAuthor().getWebsite());
		Group group = new Group(pollViewModel.getGroup().getId(), pollViewModel.getGroup().getName());
		SharePayload sharePayload = new SharePayload(org, post, user, group);

		pollModelHandler.sharePayloadToken(sharePayload.getPost().getId(), sharePayload)
				.compose(bindToLifecycle())
				.subscribe(result -> {
					// The server returns data for the payload, which ShareUtil turns into the
					// share action for this poll.
					ShareUtil.sharePost(result.getData(), this, sharePayload.getPost().getId());
				}, e -> {
					e.printStackTrace();
					Toast.makeText(this, stringProvider2.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
				});
	}

	@Override
	protected void shareToTwitter() {

	}

	@OnClick(R.id.submitComment)
	void submitCommentClick() {
		String comment = mCommentInput.getText().toString();
		progressDialog = ViewUtils.createAndShowProgressDialog(this, stringProvider2.getString("MessageSubmitting"));

		// Empty strings are sent when the poll or its group is not loaded.
		String groupName = "";
		String groupType = "";

		if (pollViewModel != null) {
			if (pollViewModel.getGroup() != null) {
				groupName = pollViewModel.getGroup().getName();
				groupType = pollViewModel.getGroup().getType();
			}
		}

		// The non-short-circuit & evaluates both sides; a reply target with depth -1 posts a reply
		// to replyTargetId.
		if ((replyTargetId != 0) & (replyTargetDepth == -1)) {
			// is replying to main answer:= !reply to another reply
			pollModelHandler.postCommentReply(pollId,
					replyTargetId,
					"poll",
					comment,
					mPostAsAdminSwitch.isChecked(),
					Utils.extractMentions(mCommentInput),
					groupName,
					groupType)
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(result1 -> {
						onCommentPosted(result1, replyTargetId, progressDialog);
					}, e -> {
						showCommentError(e);
					});
		} else if (isReplying) {
			// In reply mode without that case, replyTargetDepth is sent as the reply target.
			pollModelHandler.postCommentReply(pollId,
					replyTargetDepth,
					"poll",
					comment,
					mPostAsAdminSwitch.isChecked(),
					Utils.extractMentions(mCommentInput),
					groupName,
					groupType)
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(result -> {
						onCommentPosted(result, replyTargetDepth, progressDialog);
					}, e -> {
						showCommentError(e);
					});
		} else {
			// Neither reply case applies, so a top-level comment is posted.
			pollModelHandler.postComment(pollId,
					"poll",
					comment,
					mPostAsAdminSwitch.isChecked(),
					Utils.extractMentions(mCommentInput),
					groupName,
					groupType)
					.compose(bindUntilEvent(ActivityEvent.DESTROY))
					.subscribe(result -> {
						// Only the top-level path uses the local onCommentPosted; the reply paths
						// call the three-argument overload with the target id and dialog.
						onCommentPosted();
					}, e -> {
						showCommentError(e);
					});
		}
	}

	@OnClick(R.id.taggedWithContainer)
	void tagWithContainerClick() {
		List<UserViewModel> taggedUsers = pollViewModel.getTaggedUsers();
		// A single tagged user opens that profile directly; any other count opens the list dialog.
		if (taggedUsers.size() == 1) {
			UserViewModel taggedUser = taggedUsers.get(0);
			startActivity(UserProfileV2Activity.Companion.newIntent(this, taggedUser.getUserId()));
		} else {
			TaggedEmployeesDialogFragment dialogFragment = TaggedEmployeesDialogFragment.ForActivity.newInstance(null, AppUtils.toEmployeeSelected(taggedUsers), 0);
			dialogFragment.show(getSupportFragmentManager(), "taggedDialog");
		}
	}

	/*
	 * Loads a vector drawable tinted with the primary color.
	 */
	public VectorDrawableCompat getTintedIcon(int id) {
		// create can return null when the resource cannot be loaded, in which case null is
		// returned without tinting.
		VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), id, getTheme());

		if (drawableCompat != null) {
			// SRC_ATOP recolours the icon's drawn pixels with the primary colour and leaves
			// transparent areas clear.
			drawableCompat.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
		}
		return drawableCompat;
	}

	/**
	 * Holds the result option group between populateOptions, which sets it, and submitVote, which
	 * reads its children.
	 */
	public static class VoteState {
		private PollOptionGroup optionGroup;

		public PollOptionGroup getOptionGroup() {
			return optionGroup;
		}

		public void setOptionGroup(PollOptionGroup optionGroup) {
			this.optionGroup = optionGroup;
		}
	}

	@Override
	protected int getPostId() {
		// Supplies the poll id from the intent to the base class.
		return pollId;
	}

	public void disableOptions(PollOptionGroup optionGroup, int optionsCount) {
		for (int i = 0; i < optionsCount; i++) {
			// The view is cast to PollOptionButton, so every child must be one; the null check
			// covers a count larger than the number of children.
			RelativeLayout option = (PollOptionButton) optionGroup.getChildAt(i);
			if (option != null) {
				option.setEnabled(false);
			}
		}
	}
}
