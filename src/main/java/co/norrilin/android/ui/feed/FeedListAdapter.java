/*
 * Turns feedItems into a mixed RecyclerView feed. Position 0 holds a highlights row, each later
 * index gets the layout and holder for its item's feed type, and one extra row at the end is a
 * load-more footer. On an empty list that single row is instead a loading row or an empty row,
 * chosen from the paging flags. onBindViewHolder hands each view model to a per-type bind method,
 * which fills that type's header and content and then calls a shared count binder and a tracking
 * method. Counts and loved flags sit in string-keyed maps, seeded from the model on first bind and
 * changed by the public setters.
 */
package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.RowCommentDeletedBinding;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.ObjectGetter;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.AuthoredContent;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.NewLovable;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Row positions and list indexes coincide: row p binds feedItems.get(p). That is why index 0 is
 * covered by the highlights row and never drawn as its own feed type, and why the row at index
 * size is the footer.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FeedListAdapter";
    /**
     * Backing list for every row. getFeedItems hands out this same object, so changes made through
     * it appear after the next notify call without any copying.
     */
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    /**
     * Used to start activities and to inflate chips and comment rows. It is cast to Activity in
     * recordViewPosition and in the file-open paths, and to FragmentActivity in
     * PollViewHolder.submitVote, so those paths need an activity context.
     */
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final StringProvider stringProvider;
    /**
     * Per-type count caches. bindFeedCounts and bindFeedCountsSimple read them with the item's
     * getFeedTypeText() as key and seed a missing entry from the model, while the public setters
     * and updateLoveCount write them under the id string they receive, so a later bind shows the
     * written value whenever the two keys match.
     */
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> multipleMediaCommentCounts = new HashMap<>();
    private Map<String, Integer> multipleContentCommentCounts = new HashMap<>();
    private OnCommentClickListener commentClickListener;
    private boolean savedList;
    private Map<String, Integer> linkCommentCounts = new HashMap<>();

    private OnVoteListener voteListener;
    private Map<String, Integer> recognitionRowCommentCounts = new HashMap<>();
    private Map<String, Integer> positionsByKeyO = new HashMap<>();
    private Map<String, Integer> feelingCommentCounts = new HashMap<>();
    private Map<String, Integer> postCommentCounts = new HashMap<>();
    private OnEndorseListener endorseListener;
    private Map<String, Integer> pollCommentCounts = new HashMap<>();
    private Map<String, Integer> leaderboardCommentCounts = new HashMap<>();
    private Map<String, Integer> videoCommentCounts = new HashMap<>();
    private OnSliderClickListener sliderClickListener;
    private Map<String, Integer> unknownCommentCounts = new HashMap<>();
    private Map<String, Integer> photoLoveCounts = new HashMap<>();
    private Map<String, Integer> multipleMediaLoveCounts = new HashMap<>();
    private Map<String, Integer> multipleContentLoveCounts = new HashMap<>();
    private Map<String, Integer> linkLoveCounts = new HashMap<>();
    private Map<String, Integer> recognitionRowLoveCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyA = new HashMap<>();
    private Map<String, Integer> postLoveCounts = new HashMap<>();
    private Map<String, Integer> videoLoveCounts = new HashMap<>();
    private Map<String, Integer> unknownLoveCounts = new HashMap<>();
    private Map<String, Integer> photoViewerCounts = new HashMap<>();
    private Map<String, Integer> multipleMediaViewerCounts = new HashMap<>();
    private Map<String, Integer> multipleContentViewerCounts = new HashMap<>();
    private Map<String, Integer> linkViewerCounts = new HashMap<>();
    private Map<String, Integer> recognitionRowViewerCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyJ = new HashMap<>();
    private Map<String, Integer> feelingViewerCounts = new HashMap<>();
    private Map<String, Integer> leaderboardViewerCounts = new HashMap<>();
    private Map<String, Integer> postViewerCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyN = new HashMap<>();
    private Map<String, Integer> videoViewerCounts = new HashMap<>();
    private Map<String, Integer> unknownViewerCounts = new HashMap<>();
    /**
     * Poll votes sent from this adapter, keyed by the poll's getKey(). bindPoll checks it first,
     * so a poll voted here shows results again after its holder is recycled; clearAllCaches
     * replaces it.
     */
    private Map<String, PollOptionViewModel> pollOptionSelections = new HashMap<>();
    private Map<String, Boolean> stateFlags = new HashMap<>();
    private Map<String, Boolean> multipleMediaLoved = new HashMap<>();
    private Map<String, Boolean> multipleContentLoved = new HashMap<>();
    private Map<String, Boolean> linkLoved = new HashMap<>();
    private Map<String, Boolean> recognitionLoved = new HashMap<>();
    private Map<String, Boolean> recognitionGroupLoved = new HashMap<>();
    private Map<String, Boolean> postLoved = new HashMap<>();
    private Map<String, Boolean> videoLoved = new HashMap<>();
    private Map<String, Boolean> unknownLoved = new HashMap<>();
    private OnActionClickListener actionClickListener;
    private String emptyTitle;
    private String emptyMessage;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    /**
     * Ids marked true by recordViewPosition. Each track method reads it with getFeedTypeText(),
     * and a true entry stops the repeated onEndorse call for that item.
     */
    private Map<String, Boolean> analyticsTracked = new HashMap<>();
    /**
     * Set by markEndReached. While true, bindHeader hides the group info row for every authored
     * item it binds.
     */
    private boolean compactMode;
    /**
     * Paging state read by getItemCount and getItemViewType: isRefreshing drops the footer row of
     * a non-empty list, and on an empty list isLoading picks the loading row (101) over the empty
     * row (102).
     */
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean isEnded = false;
    /**
     * Read once from the shared configs in the constructor; bindSubTitle compares it with
     * "division" to choose between a user's division and job title.
     */
    private String subTitleMode = "";
    /**
     * Shared by the row at position 0, which attaches it to a horizontal list each time that row
     * binds and asks it for the view type of its first item.
     */
    private HighlightAdapter highlightAdapter;

    /**
     * View-mode labels passed to the analytics calls; several bind methods pass the same text as
     * string literals instead.
     */
    private static final String SOCIAL_ADAPTER_SAVED_LIST = "saved list";
    private static final String SOCIAL_ADAPTER_DIRECT = "direct";
    /**
     * Filled by recordViewPosition with the row position of an item id; the holder's class decides
     * which of these maps receives it.
     */
    private Map<String, Integer> videoViewPositions = new HashMap<>();
    private Map<String, Integer> pollViewPositions = new HashMap<>();
    private Map<String, Integer> postViewPositions = new HashMap<>();
    private Map<String, Integer> leaderboardViewPositions = new HashMap<>();
    private Map<String, Integer> feelingViewPositions = new HashMap<>();
    private Map<String, Integer> recognitionGroupViewPositions = new HashMap<>();
    private Map<String, Integer> recognitionViewPositions = new HashMap<>();
    private Map<String, Integer> linkViewPositions = new HashMap<>();
    private Map<String, Integer> multipleMediaViewPositions = new HashMap<>();
    private Map<String, Integer> photoViewPositions = new HashMap<>();
    private Map<String, Integer> cachedPositions = new HashMap<>();
    private Map<String, Integer> cachedCounts = new HashMap<>();
    private Map<String, Integer> postCounts = new HashMap<>();

    /**
     * Boolean flags read by the is... queries further down, where a missing entry counts as false;
     * clearAllCaches empties and then replaces them.
     */
    private Map<String, Boolean> repostFlags = new HashMap<>();
    private Map<String, Boolean> endorsedFlags = new HashMap<>();
    private Map<String, Boolean> pollFlags = new HashMap<>();
    private Map<String, Boolean> sharedFlags = new HashMap<>();
    private Map<String, Boolean> lovedFlags = new HashMap<>();

    private Map<String, Boolean> photoLoved = new HashMap<>();
  /**
   * Further per-type caches used by the recognition group, recognition and poll holders when they
   * bind counts.
   */
  private Map<String, Integer> viewerCounts = new HashMap<>();
  private Map<String, Integer> mediaLoveCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupCommentCounts = new HashMap<>();
  private Map<String, Integer> mediaCommentCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupLoveCounts = new HashMap<>();
  private Map<String, Integer> mediaViewerCounts = new HashMap<>();
  private Map<String, Integer> recognitionLoveCounts = new HashMap<>();
  private Map<String, Integer> recognitionCommentCounts = new HashMap<>();
  private Map<String, Integer> recognitionViewerCounts = new HashMap<>();
  private Map<String, Integer> shareCounts = new HashMap<>();
  private Map<String, Integer> recognitionGroupViewerCounts = new HashMap<>();
  private Map<String, Integer> pollViewerCounts = new HashMap<>();
  private Map<String, Boolean> lovedStates = new HashMap<>();
    private Map<String, Boolean> flagsByKeyR = new HashMap<>();
    private Map<String, Integer> storedCounts = new HashMap<>();
    private Map<String, Integer> savedCounts = new HashMap<>();
    private Map<String, Integer> pendingCounts = new HashMap<>();
    private Map<String, Boolean> selectionFlags = new HashMap<>();
    private Map<String, Boolean> loadedFlags = new HashMap<>();
    private Map<String, Boolean> shownFlags = new HashMap<>();
    private Map<String, Boolean> toggledFlags = new HashMap<>();

    /**
     * Caches the StringProvider instance for all bind methods and reads the user subtitle field
     * once, so a change to that config only shows with a new adapter. The highlights adapter is
     * kept for row 0.
     */
    public FeedListAdapter(Context context, int layoutStyle, HighlightAdapter highlightAdapter) {
        this.context = context;
        this.stringProvider = StringProvider.getInstance();
        this.layoutInflater = LayoutInflater.from(context);
        this.highlightAdapter = highlightAdapter;
        this.subTitleMode = PrefShareUtil.INSTANCE.getConfigs().getUserSubtitleField();
    }

    /**
     * Binds a file post: header, labels and template decor, share rule, repost line, caption with
     * tagged users, a one-item file list, counts and view tracking, in that order.
     */
    private void bindFileViewHolder(FileViewHolder holder, FileViewModel viewModel) {
        // getOptionalFlag is passed as the lock flag; when it is true bindHeader hides the content
        // container and shows the locked row instead of author details.
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());
        // Null labels hide the container; an empty list still goes through bindLabels, which
        // leaves the container shown but with no chips.
        if (viewModel.getLabels() != null) {
            bindLabels(holder, viewModel.getLabels());
            bindFileTemplate(holder, viewModel, viewModel.isPublished());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        // Hide sharing for posts in closed groups
        if (viewModel.getGroup().getId() != -1
                && !viewModel.getGroup().getType().equals("open")
                && !viewModel.getGroup().getType().equals("open_moderated")) {
            // Sharing stays only for group id -1 or group type open or open_moderated; for example
            // id 7 with type "closed" hides it. The love button's gravity moves with it: centred
            // when share is hidden, start-aligned when share shows.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // Promoted items get an underlined line built from the pattern Original post by 'link'
        // from 'source group', passed through StringHtmlUtil.fromHtml so the <u> tags are applied.
        if (viewModel.isPromoted()) {
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName())));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // Three caption cases: file name and tagged users joined by an em dash, tagged users
        // alone, or just the linkified file name. buildClickableUserNames receives 3 as its count
        // argument, the same value every bind method passes.
        if (viewModel.getTaggedUsers() != null && viewModel.getTaggedUsers().size() > 0 && !TextUtils.isEmpty(viewModel.getFileName())) {
            EmployeeSelected[] mentionUsers = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());

            // Hashtag and mention spans are built with whatever listeners the adapter holds at
            // bind time, so setHashtagClickListener and setMentionClickListener should be called
            // before rows bind.
            Spannable linkified = Utils.linkifyWithMentions(viewModel.getFileName(), hashtagClickListener, viewModel.getMentions(), mentionClickListener);
            CharSequence linkifiedTaggedUser = AppUtils.buildClickableUserNames(this.context, mentionUsers, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(this.context), viewModel.getFeedType());
            holder.text.setText(TextUtils.concat(linkified, " — ", linkifiedTaggedUser));
        } else if (viewModel.getTaggedUsers() != null && viewModel.getTaggedUsers().size() > 0 && TextUtils.isEmpty(viewModel.getFileName())) {
            EmployeeSelected[] mentionUsers = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());

            holder.text.setText(AppUtils.buildClickableUserNames(this.context, mentionUsers, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(this.context), viewModel.getFeedType()));
        } else {
            holder.text.setText(Utils.linkifyWithMentions(viewModel.getFileName(),
                    hashtagClickListener, viewModel.getMentions(), mentionClickListener));
        }
        // Clickable spans only react to taps when the TextView has a movement method like this
        // one, so without it the hashtags and names would be inert text.
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());

        // Posted so it runs after layout, because TextView.getLineCount returns 0 until the text
        // has been laid out; more than 4 lines shows the read-more toggle.
        holder.text.post(() -> {
            if (holder.text.getLineCount() > 4) {
                holder.readMore.setVisibility(View.VISIBLE);
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        });

        // The inner file list always holds exactly this one file model.
        ArrayList<FileViewModel> fileViewModels = new ArrayList<>();
        fileViewModels.add(viewModel);

        // The caption view is hidden only when there is neither a file name nor a tagged user.
        if (TextUtils.isEmpty(viewModel.getFileName()) && (viewModel.getTaggedUsers() == null || viewModel.getTaggedUsers().isEmpty())) {
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
        }

        // A fresh layout manager and adapter are created on each bind, replacing whatever the
        // recycled holder carried from its previous item.
        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        holder.rvMultipleFiles.setLayoutFrozen(true);
        MultipleFilesAdapter multipleFilesAdapter = new MultipleFilesAdapter();
        multipleFilesAdapter.setFiles(fileViewModels);
        // Download taps pick a handler from the file URL. FileUtil.isUrl true opens ACTION_VIEW;
        // otherwise the lower-cased ending chooses the picture viewer for .png or .jpg, the video
        // player for .mp4, and ACTION_VIEW for anything else. Example: photo.JPG lower-cases to
        // photo.jpg and opens the picture viewer; report.pdf falls through to ACTION_VIEW.
        multipleFilesAdapter.setDownloadClickListener((v, item) -> {
            if (FileUtil.INSTANCE.isUrl(item.getFileUrl())) {
                Intent openURL = new Intent(Intent.ACTION_VIEW);
                openURL.setData(Uri.parse(item.getFileUrl()));
                context.startActivity(openURL);
            } else {
                String lowerCaseString = item.getFileUrl();
                if (lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".png") || lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
                    // The shared-element start casts context to Activity, so this branch needs an
                    // activity context; it also passes the author's full name and the formatted
                    // date.
                    PictureViewActivity.startWithTransition((Activity) context, v, lowerCaseString, item.getAuthor().getFullName(), Utils.formatDate(item.getDate()));
                } else if (lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
                    // The player intent carries author name, formatted date as text, the file URL,
                    // feed type, and the group's id and type.
                    Intent videoIntent = VideoPlayerV2Activity.Companion.createIntent(context, item.getAuthor().getFullName(), Utils.formatDate(item.getDate()).toString(), lowerCaseString, item.getFeedType(), item.getGroup().getId(), item.getGroup().getType());
                    context.startActivity(videoIntent);
                } else {
                    Intent openURL = new Intent(Intent.ACTION_VIEW);
                    openURL.setData(Uri.parse(item.getFileUrl()));
                    context.startActivity(openURL);
                }
            }
        });
        holder.rvMultipleFiles.setAdapter(multipleFilesAdapter);

        // bindFileContent fills love, comment and viewer counts, the loved state and the latest
        // comments, using this holder's stored position for the comment rows.
        holder.bindFileContent(context, viewModel);

        // savedList chooses the view mode reported to analytics, "saved list" or "direct"; the
        // same choice closes every bind method.
        if (savedList) {
            trackAttachmentView(viewModel, holder, "saved list");
        } else {
            trackAttachmentView(viewModel, holder, "direct");
        }

    }

    /**
     * Binds a leaderboard: the top three users with avatars and profile links, a title from two
     * scores, pluralised recognition totals, then labels, share rule, repost line, counts and
     * tracking.
     */
    private void bindLeaderboardViewHolder(LeaderboardViewHolder holder, LeaderboardViewModel viewModel) {
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());
        // A missing top user shows "-" as the name; unlike the second and third places, the first
        // frame is never hidden.
        if (viewModel.getTopUser() != null) {
            holder.name1stTextView.setText(viewModel.getTopUser().getFullName());
            // loadAvatarWithPicasso receives name, avatar URL, target view, the rank 1, 2 or 3,
            // and getFourthScore().
            ViewUtils.loadAvatarWithPicasso(viewModel.getTopUser().getFullName(), viewModel.getTopUser().getAvatarUrl(), holder.firstImageView, 1, viewModel.getFourthScore());
            // Tapping an avatar opens that user's profile by user id.
            holder.firstImageView.setOnClickListener(view -> {
                Intent intentUser = UserProfileV2Activity.Companion.newIntent(context, viewModel.getTopUser().getUserId());
                context.startActivity(intentUser);
            });
        } else
            holder.name1stTextView.setText("-");

        // Second and third frames are hidden when their user is missing, so a board with one user
        // shows only the first place.
        if (viewModel.getRunnerUpUser() != null) {
            holder.secondFrame.setVisibility(View.VISIBLE);
            holder.name2ndTextView.setText(viewModel.getRunnerUpUser().getFullName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getRunnerUpUser().getFullName(), viewModel.getRunnerUpUser().getAvatarUrl(), holder.secondImageView, 2, viewModel.getFourthScore());
            holder.secondImageView.setOnClickListener(view -> {
                Intent intentUser = UserProfileV2Activity.Companion.newIntent(context, viewModel.getRunnerUpUser().getUserId());
                context.startActivity(intentUser);
            });
        } else {
            holder.name2ndTextView.setText("-");
            holder.secondFrame.setVisibility(View.GONE);
        }

        if (viewModel.getThirdUser() != null) {
            holder.thirdFrame.setVisibility(View.VISIBLE);
            holder.name3rdTextView.setText(viewModel.getThirdUser().getFullName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getThirdUser().getFullName(), viewModel.getThirdUser().getAvatarUrl(), holder.thirdImageView, 3, viewModel.getFourthScore());
            holder.thirdImageView.setOnClickListener(view -> {
                Intent intentUser = UserProfileV2Activity.Companion.newIntent(context, viewModel.getThirdUser().getUserId());
                context.startActivity(intentUser);
            });
        } else {
            holder.name3rdTextView.setText("-");
            holder.thirdFrame.setVisibility(View.GONE);
        }

        // Score kind 1 and 0 set the name, period text and background; any other value leaves the
        // name empty and keeps the period text and background from the holder's previous bind.
        String leaderboardName = "";
        if (viewModel.getFourthScore() == 1) {
            leaderboardName = stringProvider.getString("The most awesome");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (viewModel.getFourthScore() == 0) {
            leaderboardName = stringProvider.getString("The most generous");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }

        // Period 0 appends the OfTheWeek string, 1 OfTheMonth, 2 OfTheYear; for example kind 0 and
        // period 1 gives the "The most generous" string followed by OfTheMonth. Other values leave
        // the type text as it was.
        switch (viewModel.getFifthScore()) {
            case 0:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", leaderboardName, stringProvider.getString("OfTheWeek")));
                break;
            case 1:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", leaderboardName, stringProvider.getString("OfTheMonth")));
                break;
            case 2:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", leaderboardName, stringProvider.getString("OfTheYear")));
                break;
            default:
                break;
        }

        // Only totals above 1 use the plural key; 0 and 1 both use the singular, for example "0
        // Recognition".
        if (viewModel.getTopScore() > 1) {
            holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getTopScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getTopScore(), stringProvider.getString("Recognition")));
        }

        if (viewModel.getRunnerUpScore() > 1) {
            holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getRunnerUpScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getRunnerUpScore(), stringProvider.getString("Recognition")));
        }

        if (viewModel.getThirdScore() > 1) {
            holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getThirdScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getThirdScore(), stringProvider.getString("Recognition")));
        }

        if (viewModel.getLabels() != null) {
            bindLabels(holder, viewModel.getLabels());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        // Hide sharing for posts in closed groups
        if (viewModel.getGroup().getId() != -1
                && !viewModel.getGroup().getType().equals("open")
                && !viewModel.getGroup().getType().equals("open_moderated")) {
            // Here the comment button is the one re-aligned: start-aligned when share is hidden,
            // centred when it shows, the reverse of rows that carry a love button.
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        }

        if (viewModel.isPromoted()) {
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName())));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // bindLeaderboard uses the simple count binder, so leaderboards never read or show a love
        // count.
        holder.bindLeaderboard(context, viewModel);

        if (savedList) {
            trackLeaderboardView(viewModel, holder, "saved list");
        } else {
            trackLeaderboardView(viewModel, holder, "direct");
        }
    }

    /**
     * Binds a link preview: thumbnail, title and site name, description with tagged users, labels
     * and templates, then counts and tracking.
     */
    private void bindLinkViewHolder(LinkViewHolder holder, LinkViewModel viewModel) {
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());

        // A null or empty URL hides the preview image and its divider.
        if (viewModel.getUrl() != null && !TextUtils.isEmpty(viewModel.getUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);
            // The picture's tag holds the last URL Glide finished with, success or failure, so
            // rebinding the same link skips a new request.
            if (!viewModel.getUrl().equals(holder.picture.getTag())) {
                // Placeholder and error both use ic_url_thumbnail, so the generic thumbnail shows
                // while loading and after a failure.
                RequestBuilder<Drawable> drawable = Glide.with(holder.picture).load(viewModel.getUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_url_thumbnail)
                                .error(R.drawable.ic_url_thumbnail).centerCrop()).centerCrop();
                drawable.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Tagging on failure too keeps a broken URL from being requested again on
                        // each rebind; returning false lets Glide continue with its error
                        // drawable.
                        holder.picture.setTag(viewModel.getUrl());
                        holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable on the target in the normal
                        // way.
                        holder.picture.setTag(viewModel.getUrl());
                        return false;
                    }
                });
                drawable.into(holder.picture);

            }
        } else {
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }

        // The title view shows getThumbnailUrl() and the domain view shows getSiteName().
        holder.title.setText(viewModel.getThumbnailUrl());
        holder.domain.setText(viewModel.getSiteName());

        // Hide sharing for posts in closed groups
        if (viewModel.getGroup().getId() != -1
                && !viewModel.getGroup().getType().equals("open")
                && !viewModel.getGroup().getType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (viewModel.isPromoted()) {
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName())));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // The description frame is hidden only when there is neither description text nor a tagged
        // user; otherwise one of the caption cases below fills it.
        if (TextUtils.isEmpty(viewModel.getDescription()) && (viewModel.getTaggedUsers() == null || viewModel.getTaggedUsers().size() <= 0)) {
            holder.linkDescriptionFrame.setVisibility(View.GONE);
        } else {
            if (viewModel.getTaggedUsers() != null && viewModel.getTaggedUsers().size() > 0 && !TextUtils.isEmpty(viewModel.getDescription())) {
                EmployeeSelected[] mentionUsers = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());

                Spannable linkified = Utils.linkifyWithMentions(viewModel.getDescription(), hashtagClickListener, viewModel.getMentions(), mentionClickListener);
                CharSequence linkifiedTaggedUser = AppUtils.buildClickableUserNames(this.context, mentionUsers, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(this.context), viewModel.getFeedType());
                holder.description.setText(TextUtils.concat(linkified, " — ", linkifiedTaggedUser));
            } else if (viewModel.getTaggedUsers() != null && viewModel.getTaggedUsers().size() > 0 && TextUtils.isEmpty(viewModel.getDescription())) {
                EmployeeSelected[] mentionUsers = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());
                holder.description.setText(AppUtils.buildClickableUserNames(this.context, mentionUsers, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(this.context), viewModel.getFeedType()));
            } else if (!TextUtils.isEmpty(viewModel.getDescription())) {
                holder.description.setText(Utils.linkifyWithMentions(viewModel.getDescription(),
                        hashtagClickListener, viewModel.getMentions(), mentionClickListener));

            } else {
                holder.description.setText("");
            }
            holder.description.setMovementMethod(LinkClickMovementMethod.getInstanceWithListener(() -> {

            }));
            // Measured after layout, as in the other binders; more than 4 laid-out lines shows
            // read more.
            holder.description.post(() -> {
                if (holder.description.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        }

        // bindLinkLabels reads getHeaderUrl and getFooterUrl and shows the template only when
        // isPublished is true.
        if (viewModel.getLabels() != null) {
            bindLabels(holder, viewModel.getLabels());
            bindLinkLabels(holder, viewModel.getLabels(), viewModel.isPublished());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }
        holder.bindReactions(context, viewModel);

        if (savedList) {
            trackLinkView(viewModel, holder, "saved list");
        } else {
            trackLinkView(viewModel, holder, "direct");
        }
    }

    /**
     * Receives the clicked view, the holder's stored position and its view type, for example 5 for
     * a poll row or 9 for a file row.
     */
    public interface OnActionClickListener {
        void onAction(View view, int position, int actionId);
    }

    /**
     * Called from PollViewHolder.submitVote with the poll's participant count, the chosen option
     * id and a callback; onSuccess or onError has to be called for the progress dialog to close.
     */
    public interface OnVoteListener {
        void onVote(int position, int vote, ApiListener apiListener);
    }

    /**
     * Called by the track methods for items not yet endorsed, with the feed type, the row holder
     * and the comment count.
     */
    public interface OnEndorseListener {
        void onEndorse(int position, ReactableContentView viewHolder, int isEndorsed);
    }

    /**
     * Image long-clicks pass (null, image URL, model); video long-clicks pass (secure video URL,
     * null, model).
     */
    public interface OnSliderClickListener {
        void onSliderClick(String title, String description, MultipleContentViewModel multipleViewModel);
    }

    /**
     * Handed to every full comment row binding; the row passes the feed position set in
     * bindFeedCounts.
     */
    public interface OnCommentClickListener {
        void onCommentClick(int position, BaseCommentViewModel viewModel);

        void onItemClick(int position);
    }

    /**
     * Binds a post with a media pager, attached files and a caption. The files list and template
     * footer are hidden while a long caption is collapsed, and shown when the caption is short or
     * has been expanded.
     */
    private void bindMultipleContent(final MultipleContentViewHolder holder, final MultipleContentViewModel model) {
        MultipleMediaPagerAdapter adapter;

        holder.bindHeader(context, model, model.getOptionalFlag());

        // Hide sharing for posts in a group that is neither open nor open-moderated
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") &&
                !model.getGroup().getType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (model.isPromoted()) {
            String originalRepost = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getLink(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // The counter starts at 1/N, N being the number of media URLs; with 4 items it reads 1/4,
        // and onPageChanged at position 2 makes it 3/4.
        holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1, getMediaTexts(model.getMediaList()).size()));
        // A new pager adapter is built from the media list on each bind; its callbacks close over
        // this holder and model.
        adapter = new MultipleMediaPagerAdapter(model.getMediaList(), true);
        adapter.setCallback(new MultipleMediaPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalSize) {
                holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, totalSize));
            }

            @Override
            public boolean onImageLongClick(MediaViewModel mediaViewModel) {
                // Long-clicks are consumed by returning true and forwarded to sliderClickListener,
                // which is used without a null check and must be set before such rows show.
                sliderClickListener.onSliderClick(null, mediaViewModel.getUrl(), model);

                return true;
            }

            @Override
            public boolean onVideoLongClick(MediaViewModel mediaViewModel) {
                sliderClickListener.onSliderClick(mediaViewModel.getResource().getSecureUrl(), null, model);

                return true;
            }

            @Override
            public void onTouched() {
                // A touch re-shows the counter only when there is more than one item, then
                // schedules it to hide again.
                if (model.getMediaList().size() > 1) {
                    holder.tvImageCounter.setVisibility(View.VISIBLE);
                    hideAfterDelay(holder.tvImageCounter);
                }
            }

            @Override
            public void onImageClick(MediaViewModel mediaViewModel) {
                // Image taps open the full picture with the user's name and the formatted date.
                PictureViewActivity.start(context, mediaViewModel.getUrl(), model.getUser().getName(), Utils.formatDate(model.getDate()));
            }

            @Override
            public void onVideoClick(MediaViewModel mediaViewModel) {
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, model.getAuthor().getName(), Utils.formatDate(model.getDate()).toString(), mediaViewModel.getResource().getSecureUrl(), model.getFeedType(), model.getGroup().getId(), model.getGroup().getType());
                context.startActivity(intent);
            }
        });

        // Expanding removes the 4-line limit, sets the text to ViewLess, hides the toggle and
        // shows the files list, plus the template footer when hasValidLabels passes. The else
        // branch runs when the text already reads ViewLess.
        holder.readMore.setOnClickListener(v -> {
            if (!holder.readMore.getText().toString().equals(stringProvider.getString("ViewLess"))) {
                holder.caption.setMaxLines(Integer.MAX_VALUE);
                holder.readMore.setText(stringProvider.getString("ViewLess"));
                holder.readMore.setVisibility(View.GONE);
                holder.rvMultipleFiles.setVisibility(View.VISIBLE);

                if (hasValidLabels(model.getLabels(), model.isPublished())) {
                    holder.templateFooter.setVisibility(View.VISIBLE);
                }
            } else {
                holder.caption.setMaxLines(4);
                holder.readMore.setText(stringProvider.getString("ReadMore"));
            }
        });

        // As in the file row, the files list gets a new layout manager and adapter each bind.
        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        holder.rvMultipleFiles.setLayoutFrozen(true);

        MultipleFilesAdapter multipleFilesAdapter = new MultipleFilesAdapter();
        multipleFilesAdapter.setFiles(model.getFiles());
        // Same routing as the single-file row but tested first with FileUtil.isWebLink: web links
        // open ACTION_VIEW, then .png or .jpg open the picture viewer, .mp4 the player, anything
        // else ACTION_VIEW, all by lower-cased ending.
        multipleFilesAdapter.setDownloadClickListener((view, file) -> {
            if (FileUtil.INSTANCE.isWebLink(file.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(file.getUrl()));
                context.startActivity(intent);
            } else {
                String url = file.getUrl();

                if (url.toLowerCase(Locale.getDefault()).endsWith(".png") || url.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
                    PictureViewActivity.startWithTransition((Activity) context, view, url, file.getAuthor().getName(), Utils.formatDate(file.getDate()));
                } else if (url.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
                    Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, file.getAuthor().getName(), Utils.formatDate(file.getDate()).toString(), url, file.getFeedType(), file.getGroup().getId(), file.getGroup().getType());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(file.getUrl()));
                    context.startActivity(intent);
                }
            }
        });
        holder.rvMultipleFiles.setAdapter(multipleFilesAdapter);

        // With files attached, the read-more text becomes the "+ %s File Attached" string filled
        // with the file count, for example 2. The click handler above compares this text against
        // ViewLess.
        if (!model.getFiles().isEmpty()) {
            holder.readMore.setText(String.format(stringProvider.getString("+ %s File Attached"), String.valueOf(model.getFiles().size())));
        }

        // A null or empty media list hides the whole media block.
        if (model.getMediaList() == null || model.getMediaList().isEmpty()) {
            holder.rootMedia.setVisibility(View.GONE);
        } else {
            holder.rootMedia.setVisibility(View.VISIBLE);
        }

        // Order of wiring: the adapter listens to page changes, the pager keeps every page alive
        // since the limit equals the item count, the adapter is set, and only then is the
        // indicator bound to the pager and registered for data changes.
        holder.vpSlider.addOnPageChangeListener(adapter);
        holder.vpSlider.setOffscreenPageLimit(getMediaTexts(model.getMediaList()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());

        // Labels with at least one entry build chips and may show the template decor; otherwise
        // the chip container is hidden.
        if (model.getLabels() != null && !model.getLabels().isEmpty()) {
            bindLabels(holder, model.getLabels());
            bindMultipleContentLabels(holder, model, model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // With a single media item the indicator and counter are hidden
        if (model.getMediaList().size() == 1) {
            holder.indicator.setVisibility(View.GONE);
            holder.tvImageCounter.setVisibility(View.GONE);
            holder.goneIndicator.setVisibility(View.VISIBLE);
        } else {
            // With several items the counter is shown now and handed to hideAfterDelay to
            // disappear later.
            hideAfterDelay(holder.tvImageCounter);
            holder.indicator.setVisibility(View.VISIBLE);
            holder.tvImageCounter.setVisibility(View.VISIBLE);
            holder.goneIndicator.setVisibility(View.GONE);
        }

        // checking if there are texts to show
        if (TextUtils.isEmpty(model.getCaption())
                && (model.getTaggedUsers() == null
                || model.getTaggedUsers().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && !TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());
                Spannable caption = Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                // Tagged names here receive model.getId() as the last argument, where file, link
                // and video rows pass getFeedType().
                CharSequence streamDescription = AppUtils.buildClickableUserNames(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getId());

                holder.caption.setText(TextUtils.concat(caption, " — ", streamDescription));
            } else if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());

                holder.caption.setText(AppUtils.buildClickableUserNames(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getId()));
            } else if (!TextUtils.isEmpty(model.getCaption())) {
                holder.caption.setText(Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // After layout a caption over 4 lines is clamped to 4 and hides the files and template
            // footer until read more is tapped; a shorter caption shows everything, with the
            // footer only when hasValidLabels passes.
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                    holder.rvMultipleFiles.setVisibility(View.GONE);
                    holder.templateFooter.setVisibility(View.GONE);

                    holder.caption.setMaxLines(4);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                    holder.rvMultipleFiles.setVisibility(View.VISIBLE);
                    holder.caption.setMaxLines(Integer.MAX_VALUE);

                    if (hasValidLabels(model.getLabels(), model.isPublished())) {
                        holder.templateFooter.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.caption.setVisibility(View.VISIBLE);
        }

        // bindLabels clears the container first, so this second call rebuilds the chips rather
        // than adding more; a null getLabels() leaves the container shown and empty.
        if (model.getLabel() != null) {
            bindLabels(holder, model.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindReactions(context, model);

        if (savedList) {
            trackMultipleContentView(model, holder, SOCIAL_ADAPTER_SAVED_LIST);
        } else {
            trackMultipleContentView(model, holder, SOCIAL_ADAPTER_DIRECT);
        }
    }

    /**
     * Delegates to ImageViewBinding.loadImageWithFallback with only the target view and URL set;
     * every other option is passed as null.
     */
    private void loadImage(String url, final ImageView iv) {
        ImageViewBinding.loadImageWithFallback(iv, null, null, url, null, null, null, null, null);
    }

    /**
     * Binds a gallery built from media URLs, with a caption from getTitle(), labels, templates and
     * counts. Unlike bindMultipleContent, a touch always re-shows the counter and there is no file
     * list.
     */
    private void bindMultipleMedia(final MultipleMediaViewHolder holder, final MultipleMediaViewModel model) {
        MultipleMediaPickerPagerAdapter adapter;

        holder.bindHeader(context, model, model.getOptionalFlag());

        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") &&
                !model.getGroup().getType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (model.isPromoted()) {
            String originalRepost = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getLink(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1, getMediaTexts(model.getMediaList()).size()));
        // This adapter works on plain URL strings from getMediaTexts rather than on the media
        // models.
        adapter = new MultipleMediaPickerPagerAdapter(getMediaTexts(model.getMediaList()), true);
        adapter.setCallback(new MultipleMediaPickerPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalSize) {
                holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, totalSize));
            }

            @Override
            public void onTouched() {
                holder.tvImageCounter.setVisibility(View.VISIBLE);
                hideAfterDelay(holder.tvImageCounter);
            }

            @Override
            public void onItemClick(int position) {
                // Item clicks index back into getMediaList(), which lines up with the URL list
                // built in the same order.
                PictureViewActivity.start(context, model.getMediaList().get(position).getUrl(), model.getUser().getName(), Utils.formatDate(model.getDate()));
            }
        });
        holder.vpSlider.addOnPageChangeListener(adapter);
        holder.vpSlider.setOffscreenPageLimit(getMediaTexts(model.getMediaList()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());
        // The counter is scheduled to hide whatever the number of items.
        hideAfterDelay(holder.tvImageCounter);

        // The caption here comes from getTitle() and follows the same three cases as the other
        // binders.
        if (TextUtils.isEmpty(model.getTitle())
                && (model.getTaggedUsers() == null
                || model.getTaggedUsers().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && !TextUtils.isEmpty(model.getTitle())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());
                Spannable caption = Utils.linkifyWithMentions(model.getTitle(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence streamDescription = AppUtils.buildClickableUserNames(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getId());

                holder.caption.setText(TextUtils.concat(caption, " — ", streamDescription));
            } else if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && TextUtils.isEmpty(model.getTitle())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());

                holder.caption.setText(AppUtils.buildClickableUserNames(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getId()));
            } else if (!TextUtils.isEmpty(model.getTitle())) {
                holder.caption.setText(Utils.linkifyWithMentions(model.getTitle(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // After layout, more than 4 lines shows read more; the caption itself is not clamped
            // here.
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });

            holder.caption.setVisibility(View.VISIBLE);
        }

        // Non-null labels build chips and then check for template decor from the last label with
        // both URLs.
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindMultipleMediaLabels(holder, model.getLabels(), model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindMediaContent(context, model);

        if (savedList) {
            trackMultipleMediaView(model, holder, SOCIAL_ADAPTER_SAVED_LIST);
        } else {
            trackMultipleMediaView(model, holder, SOCIAL_ADAPTER_DIRECT);
        }
    }

    /**
     * Rebuilds the label chips for a recycled holder. Clearing first stops chips from an earlier
     * post piling up. Null or empty input leaves the container shown and empty.
     */
    private void bindLabels(final ViewHolder holder, ArrayList<LabelViewModel> labels) {
        if (holder.mLabelContainer != null) {
            holder.mLabelContainer.removeAllViews();
            holder.mLabelContainer.setVisibility(View.VISIBLE);
        }
        if (labels != null && !labels.isEmpty()) {

            for (final LabelViewModel label : labels) {
                // Each chip is inflated without a parent; its layout params are set below before
                // it is added to the container.
                V2ItemLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v2_item_label, null, true);
                ItemLabelV2ViewModel model = new ItemLabelV2ViewModel();
                model.getText().set(label.getTitle());
                // A chip is marked selected when its description equals the provider's string for
                // the key "announcement".
                model.getSelected().set(label.getDescription().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));

                // Every chip gets the same announcement icon drawable.
                binding.icon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_announcement_active, context.getTheme()));

                binding.setViewModel(model);

                // Chips are 28dp high with an 8dp gap on their right side.
                LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        co.norrilin.android.v2.util.ViewUtils.INSTANCE.dpToPx(28)
                );
                labelLayoutParams.setMargins(0, 0, co.norrilin.android.v2.util.ViewUtils.INSTANCE.dpToPx(8), 0);

                binding.container.setLayoutParams(labelLayoutParams);

                // The chip colour comes from the label subtitle; Color.parseColor throws
                // IllegalArgumentException for a string that is not a colour such as #RRGGBB.
                ColorUtil.setGradientColor(binding.container, Color.parseColor(label.getSubtitle()));

                // Without a label container the chip is still built but never added or given a
                // click handler.
                if (holder.mLabelContainer != null) {
                    // Tapping a chip opens the label feed screen for that label.
                    binding.container.setOnClickListener(v -> {
                        LabelSelected labelSelected = new LabelSelected(label);
                        Intent intent = LabelFeedV2Activity.Companion.newIntent(context, null, labelSelected);
                        context.startActivity(intent);
                    });

                    holder.mLabelContainer.addView(binding.getRoot());
                }
            }
        }
    }

    /**
     * Lets the two count binders fill any row's counters without knowing its holder class. Holders
     * without love controls return null from getLoveCountView and getLoveButton and use
     * bindFeedCountsSimple, which never asks for those two views.
     */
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
     * Binds a single photo with a retry control, caption, labels and templates, then counts and
     * tracking. The image load is skipped when the picture's tag already equals the URL.
     */
    private void bindPhoto(final PhotoViewHolder holder, final MediaViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // A null URL skips both loading and the refresh button; an empty URL shows the refresh
        // button instead of loading.
        if (model.getUrl() != null && !model.getUrl().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(model.getUrl())) {
                // The spinner is tinted with the primaryColor preference, falling back to the
                // primary_color resource when unset.
                holder.photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
                holder.photoProgressBar.setVisibility(View.VISIBLE);
                // The refresh button and progress bar are handed to loadWithRetry with the target
                // view.
                ImageUtils.loadWithRetry(context, model.getUrl(), holder.picture,
                        holder.refreshButton, holder.photoProgressBar);

            } else {
                holder.refreshButton.setVisibility(View.VISIBLE);
            }
        }

        // Photo, poll, post, recognition, unknown, video and feeling rows test getPrivacy(); file,
        // link, leaderboard and the two gallery rows test getType().
        if (model.getGroup().getId() != -1 && !model.getGroup().getPrivacy().equals("open") && !model.getGroup().getPrivacy().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (model.isPromoted()) {
            final String original = "<u>%s '%s' %s '%s'</u>";
            // Photos, polls and posts take the group name from getOriginalGroup(), while most
            // other rows use getSourceGroup().
            String html = String.format(original, "Original post by", model.getLink(), "from", model.getOriginalGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(html));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // Tapping refresh hides it, shows the spinner and retries the same load; with an empty URL
        // it stays visible.
        holder.refreshButton.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(model.getUrl())) {
                holder.refreshButton.setVisibility(View.GONE);
                holder.photoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadWithRetry(context, model.getUrl(), holder.picture,
                        holder.refreshButton, holder.photoProgressBar);
            } else {
                holder.refreshButton.setVisibility(View.VISIBLE);
            }
        });

        if (TextUtils.isEmpty(model.getCaption())
                && (model.getTaggedUsers() == null || model.getTaggedUsers().size() <= 0)) {
            //Hiding caption TextView if there is neither a caption nor tagged users
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected viewModels[] = AppUtils.toEmployeeSelected(model.getTaggedUsers());
                Spannable caption = Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence text = AppUtils.buildClickableUserNames(context, viewModels, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), model.getId());
                holder.caption.setText(TextUtils.concat(caption, " \u2014 ", text));
            } else if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected viewModels[] = AppUtils.toEmployeeSelected(model.getTaggedUsers());
                holder.caption.setText(AppUtils.buildClickableUserNames(context, viewModels, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), model.getId()));
            } else if (!TextUtils.isEmpty(model.getCaption())) {
                Spannable caption = Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                holder.caption.setText(caption);
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // After layout, more than 4 lines shows read more, which the holder's listener
            // toggles.
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            holder.caption.setVisibility(View.VISIBLE);
        }

        //labels
        if (model.getLabels() != null) {
            // bindPhotoLabels reads getHeaderUrl and getFooterUrl and needs isPublished true.
            bindLabels(holder, model.getLabels());
            bindPhotoLabels(holder, model.getLabels(), model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // Counts come from the photo maps through bindPhotoContent.
        holder.bindPhotoContent(context, model);

        if (savedList) {
            trackMediaView(model, holder, "saved list");
        } else {
            trackMediaView(model, holder, "direct");
        }

    }

    /**
     * Fills the pinned icon, comment, viewer and love figures, the loved state and a few recent
     * comments. Each figure is read from its map under model.getFeedTypeText() and, when absent,
     * seeded from the model and stored: the comment figure from getShareCount(), the viewer figure
     * from getCommentCount(), the love figure from getLikeCount(). Later writes under the same key
     * therefore win over the model.
     */
    private void bindFeedCounts(Context context, ReactableContentView viewHolder, BaseFeedViewModel model,
                                Map<String, Boolean> feelingLoved,
                                Map<String, Integer> feelingCount, Map<String, Integer> commentsVisible,
                                Map<String, Integer> totalViewers, final int abosulutePosition) {

        if (model.isPinned()) {
            viewHolder.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getEditedIcon().setVisibility(View.GONE);
        }
        Integer commentCount = commentsVisible.get(model.getFeedTypeText());
        if (commentCount == null) {
            commentCount = model.getShareCount();
            commentsVisible.put(model.getFeedTypeText(), model.getShareCount());
        }

        StringProvider stringProvider = StringProvider.getInstance();

        // Above 1 uses the plural text, exactly 1 the singular, and 0 or a negative value hides
        // the view; for example 4 formats TotalCommentPluralAndroid with 4.
        if (commentCount > 1) {
            viewHolder.getCommentCountView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(stringProvider.getText("TotalCommentPluralAndroid"), commentCount);
            viewHolder.getCommentCountView().setText(formattedCount);
        } else if (commentCount == 1) {
            viewHolder.getCommentCountView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(stringProvider.getText("TotalCommentAndroid"), commentCount);
            viewHolder.getCommentCountView().setText(formattedCount);
        } else
            viewHolder.getCommentCountView().setVisibility(View.GONE);

        Integer viewCount = totalViewers.get(model.getFeedTypeText());

        if (viewCount == null) {
            viewCount = model.getCommentCount();
            totalViewers.put(model.getFeedTypeText(), model.getCommentCount());
        }

        // Viewer figure follows the same rule: 1 gives TotalViewAndroid, 12 gives
        // TotalViewPluralAndroid with 12, 0 hides the view.
        if (viewCount > 1) {
            viewHolder.getTotalViewers().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(stringProvider.getText("TotalViewPluralAndroid"), viewCount);
            viewHolder.getTotalViewers().setText(formattedCount);
        } else if (viewCount == 1) {
            viewHolder.getTotalViewers().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(stringProvider.getText("TotalViewAndroid"), viewCount);
            viewHolder.getTotalViewers().setText(formattedCount);
        } else
            viewHolder.getTotalViewers().setVisibility(View.GONE);

        Integer likeCount = feelingCount.get(model.getFeedTypeText());

        if (likeCount == null) {
            likeCount = model.getLikeCount();
            feelingCount.put(model.getFeedTypeText(), model.getLikeCount());
        }

        // Love figure, same thresholds; a count stepped below zero by updateLoveCount also hides
        // the view.
        if (likeCount > 1) {
            String formattedLikeCount = String.format(stringProvider.getText("TotalLikePluralAndroid"), likeCount);
            viewHolder.getLoveCountView().setText(formattedLikeCount);
            viewHolder.getLoveCountView().setVisibility(View.VISIBLE);
        } else if (likeCount == 1) {
            String formattedLikeCount = String.format(stringProvider.getText("TotalLikeAndroid"), likeCount);
            viewHolder.getLoveCountView().setText(formattedLikeCount);
            viewHolder.getLoveCountView().setVisibility(View.VISIBLE);

        } else
            viewHolder.getLoveCountView().setVisibility(View.GONE);

        // The loved flag follows the same seed-then-cache rule, starting from model.isLiked().
        Boolean loved = feelingLoved.get(model.getFeedTypeText());
        if (loved == null) {
            loved = model.isLiked();
            feelingLoved.put(model.getFeedTypeText(), loved);
        }
        // Called without a null check, so holders sent here must return a love button; the holders
        // that return null use bindFeedCountsSimple.
        viewHolder.getLoveButton().setLoved(loved);

        List<BaseCommentViewModel> commentsList = model.getComments();
        ViewGroup commentsContainer = viewHolder.getCommentsContainer();
        // Emptied first because a recycled holder still carries the previous item's comment views.
        commentsContainer.removeAllViews();
        if (commentsList != null) {
            // More than three comments shrink to the last two; three or fewer are all shown.
            // Example: five comments keep indices 3 and 4.
            if (commentsList.size() > 3) {
                commentsList = commentsList.subList(commentsList.size() - 2, commentsList.size());
            }
            for (int i = 0; i < commentsList.size(); i++) {
                View commentView;
                BaseCommentViewModel commentViewModel = commentsList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // isEdited() picks the deleted-comment layout with its placeholder off; other
                // comments get the full row with replies hidden, listener mode on and the
                // adapter's comment click listener.
                if (!commentViewModel.isEdited()) {
                    V2RowCommentBinding commentBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this.context), R.layout.v2_row_comment, null, true);
                    commentBinding.setViewModel(commentViewModel);
                    commentBinding.setShowingReplies(false);
                    // The feed row position goes to the comment binding so its clicks can name the
                    // row.
                    commentBinding.setPosition(abosulutePosition);
                    commentBinding.setListenerMode(true);
                    commentBinding.setClickListener(commentClickListener);
                    commentView = commentBinding.getRoot();

                } else {
                    RowCommentDeletedBinding commentDeletedBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this.context), R.layout.row_comment_deleted, null, true);
                    commentDeletedBinding.setCommentViewModel(commentViewModel);
                    commentDeletedBinding.setShowPlaceholder(false);
                    commentView = commentDeletedBinding.getRoot();
                }
                // Bottom padding is forced to 8 pixels, keeping the other paddings from the
                // layout.
                commentView.setPadding(commentView.getPaddingLeft(), commentView.getPaddingTop(),
                        commentView.getPaddingRight(), 8);
                commentsContainer.addView(commentView, params);
            }
        }
        // The see-all link shows when the cached comment figure exceeds 3, using that figure, not
        // the list size; for example 10 formats ReadAllCommentAndroid with 10.
        if (commentCount > 3) {
            viewHolder.getMoreCommentsView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("ReadAllCommentAndroid"), commentCount);
            viewHolder.getCommentsInfo().setText(formattedCount);
        } else {
            viewHolder.getMoreCommentsView().setVisibility(View.GONE);
        }
    }

    /**
     * Binds a poll: header, labels and templates, repost line, share rule, then the holder's poll
     * drawing and counts, then tracking.
     */
    private void bindPoll(PollViewHolder holder, PollViewModel model) {

        holder.bindHeader(context, model, model.getOptionalFlag());

        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindPollLabels(holder, model.getLabels(), model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if (model.isPromoted()) {
            final String original = "<u>%s '%s' %s '%s'</u>";
            String html = String.format(original, "Original post by", model.getLink(), "from", model.getOriginalGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(html));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if (model.getGroup().getId() != -1 && !model.getGroup().getPrivacy().equals("open") && !model.getGroup().getPrivacy().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            // Polls align the comment button like leaderboards: start when share is hidden,
            // centred when it shows.
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        }

        // The holder draws question, options, due date and vote state first, then bindFeedContent
        // fills counts through the simple binder since polls have no love control.
        holder.bindPoll(context, model);
        holder.bindTaggable(context, model);
        holder.bindFeedContent(context, model);

        if (savedList) {
            trackPollView(model, holder, "saved list");
        } else {
            trackPollView(model, holder, "direct");
        }

    }

    /**
     * Same job as bindFeedCounts without the love figure and loved state, for holders whose love
     * views are null. Seeding and thresholds match: the comment figure starts from getShareCount()
     * and the viewer figure from getCommentCount().
     */
    private void bindFeedCountsSimple(Context context, ReactableContentView viewHolder, BaseFeedViewModel model,
                                      Map<String, Integer> commentsVisible,
                                      Map<String, Integer> totalViewers, final int abosulutePosition) {

        if (model.isPinned()) {
            viewHolder.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getEditedIcon().setVisibility(View.GONE);
        }

        Integer commentCount = commentsVisible.get(model.getFeedTypeText());
        if (commentCount == null) {
            commentCount = model.getShareCount();
            commentsVisible.put(model.getFeedTypeText(), commentCount);
        }

        // Tests 1 before above 1, giving the same outcome as the full binder.
        if (commentCount == 1) {
            viewHolder.getCommentCountView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("TotalCommentAndroid"), commentCount);
            viewHolder.getCommentCountView().setText(formattedCount);
        } else if (commentCount > 1) {
            viewHolder.getCommentCountView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("TotalCommentPluralAndroid"), commentCount);
            viewHolder.getCommentCountView().setText(formattedCount);
        } else
            viewHolder.getCommentCountView().setVisibility(View.GONE);

        Integer viewCount = totalViewers.get(model.getFeedTypeText());

        if (viewCount == null) {
            viewCount = model.getCommentCount();
            totalViewers.put(model.getFeedTypeText(), viewCount);
        }

        if (viewCount > 1) {
            viewHolder.getTotalViewers().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("TotalViewPluralAndroid"), viewCount);
            viewHolder.getTotalViewers().setText(formattedCount);
        } else if (viewCount == 1) {
            viewHolder.getTotalViewers().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("TotalViewAndroid"), viewCount);
            viewHolder.getTotalViewers().setText(formattedCount);
        } else
            viewHolder.getTotalViewers().setVisibility(View.GONE);

        List<BaseCommentViewModel> commentsList = model.getComments();
        ViewGroup commentsContainer = viewHolder.getCommentsContainer();
        commentsContainer.removeAllViews();
        if (commentsList != null) {
            // Same trimming: more than three comments keep only the last two.
            if (commentsList.size() > 3)
                commentsList = commentsList.subList(commentsList.size() - 2, commentsList.size());
            for (int i = 0; i < commentsList.size(); i++) {
                View commentView;
                BaseCommentViewModel commentViewModel = commentsList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!commentViewModel.isEdited()) {
                    V2RowCommentBinding commentBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this.context), R.layout.v2_row_comment, null, true);
                    commentBinding.setViewModel(commentViewModel);
                    commentBinding.setShowingReplies(false);
                    commentBinding.setPosition(abosulutePosition);
                    commentBinding.setListenerMode(true);
                    commentBinding.setClickListener(commentClickListener);
                    commentView = commentBinding.getRoot();
                } else {
                    RowCommentDeletedBinding commentDeletedBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this.context), R.layout.row_comment_deleted, null, true);
                    commentDeletedBinding.setCommentViewModel(commentViewModel);
                    commentDeletedBinding.setShowPlaceholder(false);
                    commentView = commentDeletedBinding.getRoot();
                }
                commentView.setPadding(commentView.getPaddingLeft(), commentView.getPaddingTop(),
                        commentView.getPaddingRight(), 8);
                commentsContainer.addView(commentView, params);
            }
        }
        // See-all appears when the cached comment figure is above 3.
        if (commentCount > 3) {
            viewHolder.getMoreCommentsView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("ReadAllCommentAndroid"), commentCount);
            viewHolder.getCommentsInfo().setText(formattedCount);
        } else {
            viewHolder.getMoreCommentsView().setVisibility(View.GONE);
        }

    }

    /**
     * Binds a text post: header, labels with bindPostTemplate, repost line, share rule, body with
     * tagged users, counts and tracking.
     */
    private void bindPost(PostViewHolder holder, PostViewModel model) {

        holder.bindHeader(context, model, model.getOptionalFlag());

        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindPostTemplate(holder, model.getLabels(), model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if (model.isPromoted()) {
            final String original = "<u>%s '%s' %s '%s'</u>";
            String html = String.format(original, "Original post by", model.getLink(), "from", model.getOriginalGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(html));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if (model.getGroup().getId() != -1 && !model.getGroup().getPrivacy().equals("open") && !model.getGroup().getPrivacy().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // Body cases: body and names joined by an em dash, names alone, or just the linkified
        // body; the last branch also covers an empty body without tags.
        if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(model.getBody())) {
            EmployeeSelected viewModels[] = AppUtils.toEmployeeSelected(model.getTaggedUsers());
            Spannable caption = Utils.linkifyWithMentions(model.getBody(), hashtagClickListener, model.getMentions(), mentionClickListener);
            CharSequence text = AppUtils.buildClickableUserNames(context, viewModels, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), model.getId());
            holder.text.setText(TextUtils.concat(caption, " \u2014 ", text));
        } else if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && TextUtils.isEmpty(model.getBody())) {
            EmployeeSelected viewModels[] = AppUtils.toEmployeeSelected(model.getTaggedUsers());
            holder.text.setText(AppUtils.buildClickableUserNames(context, viewModels, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), model.getId()));
        } else {
            holder.text.setText(Utils.linkifyWithMentions(model.getBody(), hashtagClickListener, model.getMentions(), mentionClickListener));
        }
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());

        // Read more appears only when the laid-out body exceeds 16 lines, so a 10-line post shows
        // no toggle.
        holder.text.post(() -> {
            if (holder.text.getLineCount() > 16) {
                holder.readMore.setVisibility(View.VISIBLE);
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        });

        holder.bindReactions(context, model);

        if (savedList) {
            trackPostView(model, holder, "saved list");
        } else {
            trackPostView(model, holder, "direct");
        }

    }

    /**
     * Shows header and footer decor from a label template when a label has both images,
     * feedVisible is true and the file has a name. With several qualifying labels the last one
     * wins; for example labels 0 and 2 both qualifying picks label 2.
     */
    private void bindFileTemplate(FileViewHolder holder, FileViewModel model, Boolean feedVisible) {
        ArrayList<LabelViewModel> labels = model.getLabels();

        // Null or empty labels return early and leave the template views as they were.
        if (labels == null || labels.isEmpty())
            return;

        boolean hasTemplate = false;
        int templateIndex = 0;
        for (int i = 0; i < labels.size(); i++) {
            String header = labels.get(i).getHeaderImage();
            String footer = labels.get(i).getFooterImage();
            if (header != null && !header.isEmpty() && footer != null && !footer.isEmpty()) {
                if (feedVisible) {
                    hasTemplate = true;
                    templateIndex = i;
                }
            }
        }

        // A file with no name hides the template even when a label qualifies.
        if (!hasTemplate || TextUtils.isEmpty(model.getFileName())) {
            holder.templateHeader.setVisibility(View.GONE);
            holder.templateFooter.setVisibility(View.GONE);
            return;
        }

        holder.templateHeader.setVisibility(View.VISIBLE);
        holder.templateFooter.setVisibility(View.VISIBLE);
        LabelViewModel template = labels.get(templateIndex);
        // Decor images come from getHeaderImage and getFooterImage of the chosen label.
        loadImage(template.getHeaderImage(), holder.headerDecor);
        loadImage(template.getFooterImage(), holder.footerDecor);
    }

    /**
     * Base for all feed rows: ButterKnife binds the comment-info, more-comments and label views
     * from the row layout, position stores the index of the current bind, and getViewType lets
     * click handling report the row kind without casting.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.more_comments)
        View mMoreCommentsView;
        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;

        /**
         * Set in onBindViewHolder before each bind; onClick and the comment rows read it instead
         * of asking RecyclerView.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    /**
     * Binds a recognition aimed at a group: target group cover and name, the value tag, optional
     * image and message, skill chips, counts, tracking and the repost line.
     */
    private void bindRecognitionGroup(RecognitionGroupViewHolder holder, final RecognitionGroupViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());
        holder.container.setTag(model.getFeedTypeText());

        // getGroup2() supplies the target group, shown with its cover image and name.
        if (model.getGroup2() !=null){
            GroupViewModel targetGroup = model.getGroup2();
            ViewUtils.loadGroupCover(targetGroup.getName(), targetGroup.getAvatarUrl(), holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(targetGroup.getName());
        }

        // Only the first tag is used. A tag with a parent shows the parent's icon and code as the
        // value and its own code as the behaviour line; a tag without a parent shows its own icon
        // and code and hides that line.
        if (model.getTags() !=null && model.getTags().size() > 0) {
            AttributeViewModel attributeViewModel = model.getTags().get(0);
            if(attributeViewModel!=null) {
                if (attributeViewModel.getParent() == null) {
                    // Picasso loads the icon from getValue(), with gray_circle as placeholder and
                    // error image.
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getValue());
                    requestCreator.placeholder(R.drawable.gray_circle);
                    requestCreator.error(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getCode());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getParent().getValue());
                    requestCreator.placeholder(R.drawable.gray_circle);
                    requestCreator.error(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getParent().getCode());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attributeViewModel.getCode());
                }
            }
        }
        // Same share rule as the other rows written the other way round: shown when the id is -1
        // or privacy is open or open_moderated, hidden otherwise.
        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        // The contribution block starts hidden and is shown again when there is an image, a
        // message, or both.
        holder.llContainerSpecificContribution.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getSubtitle())) { //IMAGE RECOGNITION CASE
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            // A non-empty subtitle is used as the image URL; tapping the image opens it full
            // screen with the user's name and the date.
            ImageUtils.loadWithRetry(context, model.getSubtitle(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(view -> PictureViewActivity.start(context, model.getSubtitle(), model.getUser().getName(), Utils.formatDate(model.getDate())));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(model.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // Skill chips are rebuilt from the attributes on each bind after clearing old ones; the
        // layout request is posted so the flow layout measures again once the new children are in.
        if(model.getAttributes()!=null && model.getAttributes().size()>0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            holder.flSkills.removeAllViews();
            for(AttributeViewModel attribute : model.getAttributes()){
                // Inflated with the flow layout as parent only for layout params, not attached;
                // addView below attaches it.
                ViewGroup token = (ViewGroup)layoutInflater.inflate(R.layout.item_skill,holder.flSkills, false);
                ((TextView)token.findViewById(R.id.name)).setText(attribute.getCode());
                holder.flSkills.addView(token);
            }
            new Handler().post(()-> holder.flSkills.requestLayout());
        }else{
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        holder.bindRecognitionGroupContent(context, model);

        if (savedList) {
            trackRecognitionGroupView(model, holder, "saved list");
        } else {
            trackRecognitionGroupView(model, holder, "direct");
        }
        // Recognition rows build the repost line by concatenation and use the source group's
        // getDisplayName().
        if (model.isPromoted()) {
            String originalPost = "<u>" + "Original post by" +  " '" + model.getLink() + "' " + "from" + " " + "'" + model.getSourceGroup().getDisplayName() + "'" + "</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }

    /**
     * Shows template decor from the last label with non-empty header and footer URLs when
     * isPublished is true, hiding both views otherwise. Null or empty labels leave the template
     * views untouched.
     */
    private void bindLinkLabels(LinkViewHolder holder, ArrayList<LabelViewModel> labels, Boolean isPublished){
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            for (int i = 0; i < labels.size(); i++) {
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && isPublished) {
                    hasImages = true;
                    index = i;
                }
            }
            if (hasImages) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel labelViewModel = labels.get(index);
                loadImage(labelViewModel.getHeaderUrl(), holder.headerDecor);
                loadImage(labelViewModel.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a recognition aimed at people: their names joined into one phrase, the avatar set that
     * matches the recipient count, the value tag, image, message, skills, counts, tracking and
     * repost line.
     */
    private void bindRecognition(RecognitionViewHolder holder, final RecognitionViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // Every avatar slot is hidden first; the block below shows only the set whose size equals
        // the recipient count.
        holder.ivTargetProfilePicture.setVisibility(View.GONE);
        for (int i = 0 ; i < 2 ; i++)
            holder.ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
        for (int i = 0 ; i < 3 ; i++)
            holder.ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
        for (int i = 0 ; i < 4 ; i++)
            holder.ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
        for (int i = 0 ; i < 5 ; i++)
            holder.ivTargetProfilePicture5.get(i).setVisibility(View.GONE);

        if (model.getUsers() != null && model.getUsers().size() > 0) {
            int nbUsers = model.getUsers().size();
            StringBuilder targetNames = new StringBuilder();
            // Separators: nothing before the first name, ", " before middle names, " and " before
            // the last. Example: three users give "A, B and C"; two give "A and B"; one gives "A".
            // Names pass through ViewUtils.shortenName.
            for (int i = 0; i < nbUsers; i++) {
                if((i != 0) && (i != nbUsers - 1)){
                    targetNames.append(", ");
                } else if ((i != 0) && (i == nbUsers - 1)){
                    targetNames.append(" and ");
                }
                targetNames.append(ViewUtils.shortenName(model.getUsers().get(i).getName()));
            }
            holder.tvTargetNames.setText(targetNames.toString());

            // One to five recipients use the matching slot set; six or more show the names but
            // leave every avatar slot hidden.
            if(nbUsers == 1){
                UserViewModel userVM = model.getUsers().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                // The avatar URL argument here is userVM.getWebsite().
                ViewUtils.loadAvatarWithGlide(userVM.getName(), userVM.getWebsite(), holder.ivTargetProfilePicture);
            } else if (nbUsers == 2){
                for (int i = 0 ; i < nbUsers ; i++) {
                    UserViewModel userVM = model.getUsers().get(i);
                    holder.ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userVM.getName(), userVM.getWebsite(), holder.ivTargetProfilePicture2.get(i));
                }
            } else if (nbUsers == 3) {
                for (int i = 0 ; i < nbUsers ; i++) {
                    UserViewModel userVM = model.getUsers().get(i);
                    holder.ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userVM.getName(), userVM.getWebsite(), holder.ivTargetProfilePicture3.get(i));
                }
            } else if (nbUsers == 4) {
                for (int i = 0 ; i < nbUsers ; i++) {
                    UserViewModel userVM = model.getUsers().get(i);
                    holder.ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userVM.getName(), userVM.getWebsite(), holder.ivTargetProfilePicture4.get(i));
                }
            } else if (nbUsers == 5) {
                for (int i = 0 ; i < nbUsers ; i++) {
                    UserViewModel userVM = model.getUsers().get(i);
                    holder.ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userVM.getName(), userVM.getWebsite(), holder.ivTargetProfilePicture5.get(i));
                }
            }

        }

        // Same first-tag rule as group recognitions: a parent tag supplies icon and value, the
        // child code fills the behaviour line.
        if(model.getTags() !=null && model.getTags().size() > 0) {
            AttributeViewModel attributeViewModel = model.getTags().get(0);
            if(attributeViewModel!=null) {
                if (attributeViewModel.getParent() == null) {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getValue());
                    requestCreator.placeholder(R.drawable.gray_circle);
                    requestCreator.error(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getCode());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getParent().getValue());
                    requestCreator.placeholder(R.drawable.gray_circle);
                    requestCreator.error(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getParent().getCode());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attributeViewModel.getCode());
                }
            }
        }

        // Share shown for group id -1 or open privacy, hidden otherwise, with the love button
        // re-aligned to match.
        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        // Same contribution logic as group recognitions: image from getSubtitle(), message from
        // getTitle().
        holder.llContainerSpecificContribution.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(model.getSubtitle())) { //IMAGE RECOGNITION CASE
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadWithRetry(context, model.getSubtitle(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(view -> PictureViewActivity.start(context, model.getSubtitle(), model.getUser().getName(), Utils.formatDate(model.getDate())));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(model.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // Skill chips are cleared and rebuilt, with a posted layout request.
        if(model.getAttributes()!=null && model.getAttributes().size()>0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            holder.flSkills.removeAllViews();
            for(AttributeViewModel attribute : model.getAttributes()){
                ViewGroup token = (ViewGroup)layoutInflater.inflate(R.layout.item_skill,holder.flSkills, false);
                ((TextView)token.findViewById(R.id.name)).setText(attribute.getCode());
                holder.flSkills.addView(token);
            }
            new Handler().post(()-> holder.flSkills.requestLayout());
        }else{
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        // Counts use the recognition row maps, the ones setRecognitionLoved and setCommentCount
        // write.
        holder.bindReactions(context,model);

        if (savedList) {
            trackRecognitionView(model, holder, "saved list");
        } else {
            trackRecognitionView(model, holder, "direct");
        }
        // Repost line from the link and the source group's display name.
        if(model.isPromoted()){
            String originalPost = "<u>" + "Original post by" +  " '" + model.getLink() + "' " + "from" + " " + "'" + model.getSourceGroup().getDisplayName() + "'" + "</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        }else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }

    /**
     * Like the other template binders, but the decor also needs a caption or at least one media
     * item.
     */
    private void bindMultipleContentLabels(MultipleContentViewHolder holder, MultipleContentViewModel model, Boolean isPublished){
        ArrayList<LabelViewModel> labels = model.getLabels();
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            for (int i = 0; i < labels.size(); i++) {
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && isPublished) {
                    hasImages = true;
                    index = i;
                }
            }
            // Example: a qualifying label on a post with no caption and no media still hides the
            // template.
            if (hasImages && (!TextUtils.isEmpty(model.getCaption()) || (model.getMediaList().size() > 0))) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel labelViewModel = labels.get(index);
                loadImage(labelViewModel.getHeaderUrl(), holder.headerDecor);
                loadImage(labelViewModel.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds rows of view type -1: header, label chips without template decor, repost line, share
     * rule, counts and tracking.
     */
    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        if(model.getLabels()!=null){
            bindLabels(holder, model.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if(model.isPromoted()){
            String originalPost = "<u>" + "Original post by" +  " '" + model.getLink() + "' " + "from" + " " + "'" + model.getSourceGroup().getDisplayName() + "'" + "</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        }else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }

        // Counts use the unknown* maps through bindUnknownContent.
        holder.bindUnknownContent(context,model);

        if (savedList) {
            trackUnknownView(model, holder, "saved list");
        } else {
            trackUnknownView(model, holder, "direct");
        }
    }

    /**
     * Shows template decor from the last label with both URLs when isPublished is true; null or
     * empty labels change nothing.
     */
    private void bindMultipleMediaLabels(MultipleMediaViewHolder holder, ArrayList<LabelViewModel> labels, Boolean isPublished) {
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            for (int i = 0; i < labels.size(); i++) {
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && isPublished) {
                    hasImages = true;
                    index = i;
                }
            }
            if (hasImages) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel labelViewModel = labels.get(index);
                loadImage(labelViewModel.getHeaderUrl(), holder.headerDecor);
                loadImage(labelViewModel.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a video row: thumbnail, share rule, repost line, caption, labels and templates, counts
     * and tracking.
     */
    private void bindVideo(final VideoViewHolder holder, final VideoViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // The thumbnail is loaded only when it differs from the picture's tag; an empty URL paints
        // the picture with the black colour resource.
        if (model != null && !model.getThumbnailUrl().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(model.getThumbnailUrl())) {
                ImageUtils.loadWithRetry(context, model.getThumbnailUrl(), holder.picture, null, null);
            } else {
                holder.picture.setImageResource(R.color.black);
            }
        }

        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }

        if (model.isPromoted()) {
            // The video repost line puts no quotes around link and group name.
            String originalPost = String.format("<u>%s %s %s %s</u>", "Original post by", model.getLink(), "from", model.getSourceGroup().getDisplayName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // The video caption text comes from getSourceUrl().
        if (TextUtils.isEmpty(model.getSourceUrl()) &&
                ((model.getTaggedUsers() == null || model.getTaggedUsers().size() <= 0))) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(model.getSourceUrl())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());

                Spannable content = Utils.linkifyWithMentions(model.getSourceUrl(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence usersSpan = AppUtils.buildClickableUserNames(context, taggedUsers, 3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getFeedType());
                holder.caption.setText(TextUtils.concat(content, " — ", usersSpan));
            } else if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && TextUtils.isEmpty(model.getSourceUrl())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelected(model.getTaggedUsers());

                holder.caption.setText(AppUtils.buildClickableUserNames(context,
                        taggedUsers, 3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createOtherUsersClickListener(context),
                        model.getFeedType()));
            } else if (!TextUtils.isEmpty(model.getSourceUrl())) {
                holder.caption.setText(Utils.linkifyWithMentions(model.getSourceUrl(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // Unlike photo and gallery rows, a caption over 4 lines is clamped to 4 here right
            // after layout.
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.caption.setMaxLines(4);
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            holder.caption.setVisibility(View.VISIBLE);
        }

        if(model.getLabels()!=null){
            bindLabels(holder, model.getLabels());
            // bindVideoTemplate reads getIconUrl and getLinkUrl, as bindPostTemplate does.
            bindVideoTemplate(holder, model.getLabels(), model.isPublished());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindReactions(context, model);

        if (savedList) {
            trackVideoView(model, holder, "saved list");
        } else {
            trackVideoView(model, holder, "direct");
        }
    }

    /**
     * Photo template decor from the last label with both URLs, shown only when isPublished is
     * true.
     */
    private void bindPhotoLabels(PhotoViewHolder holder, ArrayList<LabelViewModel> labels, Boolean isPublished) {
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            for (int i = 0; i < labels.size(); i++) {
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && isPublished) {
                    hasImages = true;
                    index = i;
                }
            }
            if (hasImages) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel labelViewModel = labels.get(index);
                loadImage(labelViewModel.getHeaderUrl(), holder.headerDecor);
                loadImage(labelViewModel.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Poll template decor under the same last-match rule; null or empty labels leave the views as
     * they were.
     */
    private void bindPollLabels(PollViewHolder holder, ArrayList<LabelViewModel> labels, Boolean isPublished){
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            for (int i = 0; i < labels.size(); i++) {
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && isPublished) {
                    hasImages = true;
                    index = i;
                }
            }
            if (hasImages) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel labelViewsModel = labels.get(index);
                loadImage(labelViewsModel.getHeaderUrl(), holder.headerDecor);
                loadImage(labelViewsModel.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When no count is cached, this looks up items of rank -1. It writes to lovedFlags and
     * unknownLoveCounts.
     */
    public void updateLoveState(String id, boolean isLove) {
        // The unknown sub-model supplies the like count that seeds the cache on the first change.
        updateLoveCount(id, isLove, -1, this.lovedFlags, this.unknownLoveCounts, new ObjectGetter<NewLovable, FeedViewModel>() {
            @Override
            public NewLovable get(FeedViewModel o) {
                return o.getUnknown();
            }
        });
    }

    /**
     * Same as updateLoveState, but it looks up items of rank 8 and writes to videoLoved and
     * videoLoveCounts.
     */
    public void updateEndorseState(String id, boolean isLove) {
        // The item's video sub-model supplies the like count that seeds the cache on the first
        // change.
        updateLoveCount(id, isLove, 8, this.videoLoved, this.videoLoveCounts, new ObjectGetter<NewLovable, FeedViewModel>() {
            @Override
            public NewLovable get(FeedViewModel o) {
                return o.getVideo();
            }
        });
    }

    // Records the flag and adjusts the cached count; without a cached count it starts from the matching feed item.
    private <T extends NewLovable> void updateLoveCount(String id, boolean isLove, int rankOfFeed, Map<String, Boolean> flagMapCounter, Map<String, Integer> counter, ObjectGetter<T, FeedViewModel> loveGetter) {
        // The flag is stored before the lookup, so it is recorded even when no matching item is
        // found.
        flagMapCounter.put(id, isLove);

        Integer count = counter.get(id);
        // First change for an id: the count becomes the model's like count plus 1 when loving, and
        // stays as is when not. Example: 7 likes and isLove true store 8. If no item matches both
        // type and id, no count is stored.
        if (count == null) {
            for (FeedViewModel item : feedItems) {
                // An item matches when its feed type equals rankOfFeed and
                // String.valueOf(getFeedId()) equals id.
                if (item.getFeedType() == rankOfFeed && String.valueOf(item.getFeedId()).equals(id)) {
                    T createdObject = loveGetter.get(item);
                    if (createdObject != null) {
                        counter.put(id, createdObject.getLikeCount() + (isLove ? 1 : 0));
                    } else {
                        // A matching item without that sub-model starts from 0, so loving stores
                        // 1.
                        counter.put(id, isLove ? 1 : 0);
                    }
                    // Stops at the first matching item.
                    return;
                }
            }
        } else {
            // Later changes step the cached value by one; for example 8 followed by isLove false
            // gives 7.
            if (isLove) {
                counter.put(id, count + 1);
            } else {
                counter.put(id, count - 1);
            }
        }
    }

    /**
     * Post template decor reads the header from getIconUrl and the footer from getLinkUrl; the
     * last qualifying label wins when isPremium is true.
     */
    private void bindPostTemplate(PostViewHolder vh, ArrayList<LabelViewModel> labels, Boolean isPremium) {
        if (labels != null && !labels.isEmpty()) {
            boolean hasLabel = false;
            int index = 0;

            for (int i = 0; i < labels.size(); i++) {
                String header = labels.get(i).getIconUrl();
                String footer = labels.get(i).getLinkUrl();
                if (header != null && !header.isEmpty() && footer != null && !footer.isEmpty() && isPremium) {

                    hasLabel = true;
                    index = i;
                }
            }

            if (hasLabel) {
                vh.templateHeader.setVisibility(View.VISIBLE);
                vh.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(index);

                loadImage(label.getIconUrl(), vh.headerDecor);
                loadImage(label.getLinkUrl(), vh.footerDecor);
            } else {
                vh.templateHeader.setVisibility(View.GONE);
                vh.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as the post template: icon URL as header, link URL as footer, last qualifying label,
     * only when isPremium is true.
     */
    private void bindVideoTemplate(VideoViewHolder vh, ArrayList<LabelViewModel> labels, Boolean isPremium) {
        if (labels != null && !labels.isEmpty()) {
            boolean hasLabel = false;
            int index = 0;

            for (int i = 0; i < labels.size(); i++) {
                String header = labels.get(i).getIconUrl();
                String footer = labels.get(i).getLinkUrl();
                if (header != null && !header.isEmpty() && footer != null && !footer.isEmpty() && isPremium) {
                    hasLabel = true;
                    index = i;
                }
            }

            if (hasLabel) {
                vh.templateHeader.setVisibility(View.VISIBLE);
                vh.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(index);

                loadImage(label.getIconUrl(), vh.headerDecor);
                loadImage(label.getLinkUrl(), vh.footerDecor);
            } else {
                vh.templateHeader.setVisibility(View.GONE);
                vh.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a view event the first time this model binds and flags it seen, then calls the endorse
     * listener on each bind while the item is unendorsed and its key in analyticsTracked is not
     * true. isFirst is true when the item is not endorsed.
     */
    private void trackFeelingView(FeelingViewModel feelingViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(feelingViewModel.getFeedTypeText());
        boolean seen = feelingViewModel.isSeen();

        // isSeen lives on the model, so the event fires once per model object, not once per holder
        // bind.
        if (!seen) {
            boolean isFirst = !feelingViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("feeling",
                    feelingViewModel.getFeedType(), feelingViewModel.getGroup().getName(),
                    feelingViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            feelingViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track feeling:"+feelingViewModel.getFeedTypeText()+",first time:" + !feelingViewModel.isEndorsed());
        }

        // setBookmarked(true) is applied to the model before the callback runs.
        if (!feelingViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            feelingViewModel.setBookmarked(true);
            // endorseListener has no null check here, so it must be set before an unendorsed item
            // binds; it receives the feed type, this holder and the comment count.
            endorseListener.onEndorse(feelingViewModel.getFeedType(), reactableContentView, feelingViewModel.getCommentCount());
        }
    }
    /**
     * Attachment rows report the category "attachment"; otherwise each step matches
     * trackFeelingView.
     */
    private void trackAttachmentView(FileViewModel fileViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(fileViewModel.getFeedTypeText());
        boolean seen = fileViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !fileViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("attachment",
                    fileViewModel.getFeedType(), fileViewModel.getGroup().getName(),
                    fileViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            fileViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track thought:"+fileViewModel.getFeedType()+",first time:" + !fileViewModel.isEndorsed());
        }

        if (!fileViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            fileViewModel.setBookmarked(true);
            endorseListener.onEndorse(fileViewModel.getFeedType(), reactableContentView, fileViewModel.getCommentCount());
        }
    }
    /**
     * Leaderboards report the category "leaderboard" with the same seen and endorse steps.
     */
    private void trackLeaderboardView(LeaderboardViewModel leaderboardViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(leaderboardViewModel.getFeedTypeText());
        boolean seen = leaderboardViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !leaderboardViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("leaderboard",
                    leaderboardViewModel.getFeedType(), leaderboardViewModel.getGroup().getName(),
                    leaderboardViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            leaderboardViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track Leaderboard:"+leaderboardViewModel.getFeedType()+",firs time:" + !leaderboardViewModel.isEndorsed());
        }

        if (!leaderboardViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            leaderboardViewModel.setBookmarked(true);
            endorseListener.onEndorse(leaderboardViewModel.getFeedType(), reactableContentView, leaderboardViewModel.getCommentCount());
        }
    }
    /**
     * Link rows report "link"; the event fires once per model and onEndorse repeats until
     * recordViewPosition marks the item.
     */
    private void trackLinkView(LinkViewModel linkViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(linkViewModel.getFeedTypeText());
        boolean seen = linkViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !linkViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("link",
                    linkViewModel.getFeedType(), linkViewModel.getGroup().getName(),
                    linkViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            linkViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track link:"+linkViewModel.getFeedType()+",first time:" + !linkViewModel.isEndorsed());
        }

        if (!linkViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            linkViewModel.setBookmarked(true);
            endorseListener.onEndorse(linkViewModel.getFeedType(), reactableContentView, linkViewModel.getCommentCount());
        }
    }
    /**
     * Photo rows report "media", the same category as video rows.
     */
    private void trackMediaView(MediaViewModel mediaViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(mediaViewModel.getFeedTypeText());
        boolean seen = mediaViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !mediaViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("media",
                    mediaViewModel.getFeedType(), mediaViewModel.getGroup().getName(),
                    mediaViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            mediaViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track photo:"+mediaViewModel.getFeedType()+",first time:" + !mediaViewModel.isEndorsed());
        }

        if (!mediaViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            mediaViewModel.setBookmarked(true);
            endorseListener.onEndorse(mediaViewModel.getFeedType(), reactableContentView, mediaViewModel.getCommentCount());
        }
    }
    /**
     * Multiple-content rows report "multiple_content".
     */
    private void trackMultipleContentView(MultipleContentViewModel multipleContentViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(multipleContentViewModel.getFeedTypeText());
        boolean seen = multipleContentViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !multipleContentViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("multiple_content",
                    multipleContentViewModel.getFeedType(), multipleContentViewModel.getGroup().getName(),
                    multipleContentViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            multipleContentViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track photo:"+multipleContentViewModel.getFeedType()+",first time:" + !multipleContentViewModel.isEndorsed());
        }

        if (!multipleContentViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            multipleContentViewModel.setBookmarked(true);
            endorseListener.onEndorse(multipleContentViewModel.getFeedType(), reactableContentView, multipleContentViewModel.getCommentCount());
        }
    }
    /**
     * Gallery rows report "multiple_media".
     */
    private void trackMultipleMediaView(MultipleMediaViewModel multipleMediaViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(multipleMediaViewModel.getFeedTypeText());
        boolean seen = multipleMediaViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !multipleMediaViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("multiple_media",
                    multipleMediaViewModel.getFeedType(), multipleMediaViewModel.getGroup().getName(),
                    multipleMediaViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            multipleMediaViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track photo:"+multipleMediaViewModel.getFeedType()+",first time:" + !multipleMediaViewModel.isEndorsed());
        }

        if (!multipleMediaViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            multipleMediaViewModel.setBookmarked(true);
            endorseListener.onEndorse(multipleMediaViewModel.getFeedType(), reactableContentView, multipleMediaViewModel.getCommentCount());
        }
    }
    /**
     * Polls report "poll"; the holder passed to onEndorse is the PollViewHolder.
     */
    private void trackPollView(PollViewModel pollViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(pollViewModel.getFeedTypeText());
        boolean seen = pollViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !pollViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("poll",
                    pollViewModel.getFeedType(), pollViewModel.getGroup().getName(),
                    pollViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            pollViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track poll:"+pollViewModel.getFeedType()+",first time:" + !pollViewModel.isEndorsed());
        }

        if (!pollViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            pollViewModel.setBookmarked(true);
            endorseListener.onEndorse(pollViewModel.getFeedType(), reactableContentView, pollViewModel.getCommentCount());
        }
    }
    /**
     * Text posts report "thought", the same category as rows of type -1.
     */
    private void trackPostView(PostViewModel postViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(postViewModel.getFeedTypeText());
        boolean seen = postViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !postViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("thought",
                    postViewModel.getFeedType(), postViewModel.getGroup().getName(),
                    postViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            postViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track thought:"+postViewModel.getFeedType()+",first time:" + !postViewModel.isEndorsed());
        }

        if (!postViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            postViewModel.setBookmarked(true);
            endorseListener.onEndorse(postViewModel.getFeedType(), reactableContentView, postViewModel.getCommentCount());
        }
    }
    /**
     * Group recognitions report "recognition", the same category as person recognitions.
     */
    private void trackRecognitionGroupView(RecognitionGroupViewModel recognitionGroupViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(recognitionGroupViewModel.getFeedTypeText());
        boolean seen = recognitionGroupViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !recognitionGroupViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("recognition",
                    recognitionGroupViewModel.getFeedType(), recognitionGroupViewModel.getGroup().getName(),
                    recognitionGroupViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            recognitionGroupViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track recog:"+recognitionGroupViewModel.getFeedType()+",first time:" + !recognitionGroupViewModel.isEndorsed());
        }

        if (!recognitionGroupViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            recognitionGroupViewModel.setBookmarked(true);
            endorseListener.onEndorse(recognitionGroupViewModel.getFeedType(), reactableContentView, recognitionGroupViewModel.getCommentCount());
        }
    }
    /**
     * Person recognitions report "recognition".
     */
    private void trackRecognitionView(RecognitionViewModel recognitionViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(recognitionViewModel.getFeedTypeText());
        boolean seen = recognitionViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !recognitionViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("recognition",
                    recognitionViewModel.getFeedType(), recognitionViewModel.getGroup().getName(),
                    recognitionViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            recognitionViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track recog:"+recognitionViewModel.getFeedType()+",first time:" + !recognitionViewModel.isEndorsed());
        }

        if (!recognitionViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            recognitionViewModel.setBookmarked(true);
            endorseListener.onEndorse(recognitionViewModel.getFeedType(), reactableContentView, recognitionViewModel.getCommentCount());
        }
    }
    /**
     * Rows of type -1 report "thought".
     */
    private void trackUnknownView(UnknownViewModel unknownViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(unknownViewModel.getFeedTypeText());
        boolean seen = unknownViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !unknownViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("thought",
                    unknownViewModel.getFeedType(), unknownViewModel.getGroup().getName(),
                    unknownViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            unknownViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track Unknown:"+unknownViewModel.getFeedType()+",first time:" + !unknownViewModel.isEndorsed());
        }

        if (!unknownViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            unknownViewModel.setBookmarked(true);
            endorseListener.onEndorse(unknownViewModel.getFeedType(), reactableContentView, unknownViewModel.getCommentCount());
        }
    }
    /**
     * Video rows report "media".
     */
    private void trackVideoView(VideoViewModel videoViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(videoViewModel.getFeedTypeText());
        boolean seen = videoViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !videoViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("media",
                    videoViewModel.getFeedType(), videoViewModel.getGroup().getName(),
                    videoViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            videoViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track video:"+videoViewModel.getFeedType()+",first time:" + !videoViewModel.isEndorsed());
        }

        if (!videoViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            videoViewModel.setBookmarked(true);
            endorseListener.onEndorse(videoViewModel.getFeedType(), reactableContentView, videoViewModel.getCommentCount());
        }
    }

    /**
     * True when any label has non-empty icon and link URLs and isPremium is true, the same test
     * bindPostTemplate uses. labels must not be null, since size() is called on it directly.
     */
    private Boolean hasValidLabels(ArrayList<LabelViewModel> labels, Boolean isPremium) {

        boolean hasLabel = false;

        for (int i = 0; i < labels.size(); i++) {
            String header = labels.get(i).getIconUrl();
            String footer = labels.get(i).getLinkUrl();
            if (header != null && !header.isEmpty() && footer != null && !footer.isEmpty() && isPremium) {
                hasLabel = true;
            }
        }

        return hasLabel;
    }

    /**
     * Binds a feeling post: a share prompt when the feeling is empty, otherwise a coloured card
     * with name, reason and sticker; then share rule, repost line, counts without loves, and
     * tracking.
     */
    private void bindFeeling(FeelingViewHolder vh, FeelingViewModel feelingViewModel) {
        vh.bindHeader(context, feelingViewModel, feelingViewModel.getOptionalFlag());
        String feelingName = feelingViewModel.getFeelingName();
        if (feelingViewModel.isEmptyFeeling()) {
            vh.container.setVisibility(View.GONE);
            vh.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            vh.container.setVisibility(View.VISIBLE);
            vh.tapToShareFeelingContainer.setVisibility(View.GONE);
            // The rounded shape is set first so the background can be cast to GradientDrawable;
            // the model's colour is hex without a leading #, for example "FF8800" becomes #FF8800.
            vh.container.setBackgroundResource(co.norrilin.culture.fsconnect.R.drawable.shape_feeling_rounded);
            ((GradientDrawable) vh.container.getBackground()).setColor(Color.parseColor("#" + feelingViewModel.getColor()));
            // toUpperCase without a locale argument uses the default locale.
            vh.feelingName.setText(feelingName.toUpperCase());
            vh.reasonText.setText(feelingViewModel.getReason());
            vh.tapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));
            String stickerUrl = feelingViewModel.getStickerUrl();
            // Glide fits the sticker inside the view, with the fallback sticker as placeholder and
            // on error.
            Glide.with(vh.sticker).load(stickerUrl).fitCenter()
                    .placeholder(co.norrilin.culture.fsconnect.R.drawable.ic_fallback_sticker)
                    .error(co.norrilin.culture.fsconnect.R.drawable.ic_fallback_sticker)
                    .into(vh.sticker);
        }

        // Sharing stays available for open groups and for items without a group
        if (feelingViewModel.getGroup().getId() != -1 && !feelingViewModel.getGroup().getPrivacy().equals("open")
                && !feelingViewModel.getGroup().getPrivacy().equals("open_moderated")) {
            vh.shareButton.setVisibility(View.GONE);
            // The comment button is start-aligned when share is hidden and centred when it shows.
            vh.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            vh.shareButton.setVisibility(View.VISIBLE);
            vh.commentButton.setGravity(Gravity.CENTER);
        }

        // Feelings test isRepost() and show getOriginalAuthorName(), where other rows use
        // isPromoted() and getLink().
        if (feelingViewModel.isRepost()) {
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by",
                    feelingViewModel.getOriginalAuthorName(), "from", feelingViewModel.getOriginalGroup().getName());
            vh.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            vh.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            vh.textViewRepost.setVisibility(View.GONE);
        }

        vh.bindReactions(context, feelingViewModel);
        if (savedList) {
            trackFeelingView(feelingViewModel, vh, "saved list");
        } else {
            trackFeelingView(feelingViewModel, vh, "direct");
        }
    }

    /**
     * Writes the item back to its own index and notifies that position, forcing a rebind that
     * re-reads the caches; an index outside the list throws IndexOutOfBoundsException.
     */
    public void refreshItem(int index) {
        ArrayList<FeedViewModel> feedItems = this.feedItems;
        feedItems.set(index, feedItems.get(index));
        notifyItemChanged(index);
    }

    /**
     * Stores into pollCommentCounts, which PollViewHolder reads as its cached comment figure on
     * the next bind.
     */
    public void setReactionCount(String id, int count) {
        pollCommentCounts.put(id, count);
    }

    /**
     * Stops loading and marks the end, then redraws everything; with an empty list the single row
     * becomes the empty row (102).
     */
    public void enableLoadFailed() {
        isLoading = false;
        isEnded = true;
        notifyDataSetChanged();
    }

    /**
     * Stores into postCommentCounts, the comment-figure cache read by post and file rows.
     */
    public void setShareCount(String id, int count) {
        postCommentCounts.put(id, count);
    }

    /**
     * isRefreshing true makes getItemCount return just the item count, so 10 items give 10 rows
     * instead of 11; showLoading turns it off again.
     */
    public void enableNoLoadingFooter() {
        isLoading = false;
        isEnded = false;
        isRefreshing = true;
        notifyDataSetChanged();
    }

    /**
     * Stores into recognitionRowCommentCounts, read by RecognitionViewHolder as its comment
     * figure.
     */
    public void setCommentCount(String id, int count) {
        recognitionRowCommentCounts.put(id, count);
    }

    /**
     * Stores into postCounts; clearAllCaches replaces that map.
     */
    public void setPostCount(String id, int count) {
        postCounts.put(id, count);
    }

    /**
     * Stores into unknownCommentCounts, read by UnknownViewHolder as its comment figure.
     */
    public void setVideoCount(String id, int count) {
        unknownCommentCounts.put(id, count);
    }

    /**
     * Stores into videoCommentCounts, read by VideoViewHolder as its comment figure.
     */
    public void setLinkCount(String id, int count) {
        videoCommentCounts.put(id, count);
    }

    /**
     * Marks the id true in analyticsTracked, which stops further onEndorse calls for that item,
     * and records the row position in the map for the holder's class. Does nothing once the
     * activity is finishing.
     */
    public void recordViewPosition(int id, ReactableContentView reactableContentView, int position) {

        // context is cast to Activity, so this needs an activity context.
        if (((Activity) context).isFinishing()) {
            return;
        }
        String identify = String.valueOf(id);
        analyticsTracked.put(identify, true);
        // Holder classes not listed, such as file, type -1 and multiple-content rows, only get the
        // analytics mark.
        if (reactableContentView instanceof PostViewHolder) {
            postViewPositions.put(identify, position);
        } else if (reactableContentView instanceof PhotoViewHolder) {
            photoViewPositions.put(identify, position);
        } else if (reactableContentView instanceof MultipleMediaViewHolder) {
            multipleMediaViewPositions.put(identify, position);
        } else if (reactableContentView instanceof LinkViewHolder) {
            linkViewPositions.put(identify, position);
        } else if (reactableContentView instanceof PollViewHolder) {
            pollViewPositions.put(identify, position);
        } else if (reactableContentView instanceof RecognitionViewHolder) {
            recognitionViewPositions.put(identify, position);
        } else if (reactableContentView instanceof RecognitionGroupViewHolder) {
            recognitionGroupViewPositions.put(identify, position);
        } else if (reactableContentView instanceof LeaderboardViewHolder) {
            leaderboardViewPositions.put(identify, position);
        } else if (reactableContentView instanceof FeelingViewHolder) {
            feelingViewPositions.put(identify, position);
        } else if (reactableContentView instanceof VideoViewHolder) {
            videoViewPositions.put(identify, position);
        }
    }

    /**
     * Each listed map is cleared and then replaced. pollCommentCounts, unknownCommentCounts,
     * unknownLoveCounts, leaderboardCommentCounts, feelingCommentCounts, multipleContentLoved and
     * the poll, leaderboard and feeling view positions keep their entries. The list and the paging
     * flags are not touched.
     */
    public void clearAllCaches() {
        // clear() empties the existing map objects before new ones are assigned, so any other
        // reference to an old map sees it empty as well.
        analyticsTracked.clear();
        pollOptionSelections.clear();
        repostFlags.clear();
        multipleMediaLoved.clear();
        endorsedFlags.clear();
        pollFlags.clear();
        recognitionGroupLoved.clear();
        sharedFlags.clear();
        videoLoved.clear();
        lovedFlags.clear();
        sharedFlags = new HashMap<>();
        multipleMediaLoved = new HashMap<>();
        endorsedFlags = new HashMap<>();
        repostFlags = new HashMap<>();
        pollFlags = new HashMap<>();
        recognitionGroupLoved = new HashMap<>();
        videoLoved = new HashMap<>();
        lovedFlags = new HashMap<>();
        linkLoveCounts = new HashMap<>();
        linkCommentCounts = new HashMap<>();
        linkViewPositions = new HashMap<>();
        photoLoveCounts = new HashMap<>();
        photoCommentCounts= new HashMap<>();
        photoViewPositions= new HashMap<>();
        multipleMediaLoveCounts= new HashMap<>();
        multipleMediaCommentCounts= new HashMap<>();
        multipleMediaViewPositions= new HashMap<>();
        cachedPositions= new HashMap<>();
        postCommentCounts = new HashMap<>();
        postViewPositions = new HashMap<>();
        recognitionRowLoveCounts = new HashMap<>();
        cachedCounts = new HashMap<>();
        recognitionRowCommentCounts = new HashMap<>();
        postCounts = new HashMap<>();
        recognitionViewPositions = new HashMap<>();
        recognitionGroupViewPositions = new HashMap<>();
        videoLoveCounts = new HashMap<>();
        videoCommentCounts = new HashMap<>();
        videoViewPositions = new HashMap<>();
        pollOptionSelections = new HashMap<>();
        analyticsTracked = new HashMap<>();
    }

    /**
     * Empties the list and redraws; with the flags unchanged the single remaining row becomes the
     * loading or empty row.
     */
    public void clearAndRefresh() {
        this.feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying; showLoading calls it and then notifies itself.
     */
    public void clearItems() {
        this.feedItems.clear();
    }

    /**
     * Indexes at or past the end are ignored; no notify is sent, so the caller updates the view.
     */
    public void removeItem(int index) {
        if (index < feedItems.size()) {
            feedItems.remove(index);
        }
    }

    /**
     * Throws for an index past the list, where getFeedItem returns null instead.
     */
    FeedViewModel getItem(int position) {
        return feedItems.get(position);
    }

    public FeedViewModel getFeedItem(int position) {
        return position < feedItems.size() ? feedItems.get(position) : null;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<FeedViewModel> getFeedItems() {
        return feedItems;
    }

    /**
     * Collects each media item's URL in list order; the list itself must not be null.
     */
    public ArrayList<String> getMediaTexts(ArrayList<MediaViewModel> mediaUrls) {
        ArrayList<String> medias = new ArrayList<>();
        for (int i = 0; i < mediaUrls.size(); i++) {
            medias.add(mediaUrls.get(i).getUrl());
        }
        return medias;
    }

    // One extra row follows the items unless the footer is switched off
    @Override
    public int getItemCount() {
        // Examples: an empty list gives 1 row; 5 items give 6 rows, or 5 while isRefreshing.
        return !feedItems.isEmpty() ? (isRefreshing) ? feedItems.size() : feedItems.size() + 1 : 1;
    }

    /**
     * Only sets compactMode, which bindHeader uses to hide group info; rows already on screen
     * change at their next bind.
     */
    public void markEndReached() {
        compactMode = true;
    }

    /**
     * Passes the view, 8000L and a hiding callback to TimerUtil.scheduleCanceler; the callback
     * sets the view to GONE.
     */
    public void hideAfterDelay(final TextView view) {
        TimerUtil.INSTANCE.scheduleCanceler(view, 8000L, () -> {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each of these queries treats a missing entry as false.
     */
    public boolean isEndorsed(String id) {
        Boolean flag = endorsedFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Reads multipleMediaLoved, the map setMultipleMediaLoved writes.
     */
    public boolean isCommented(String id) {
        Boolean flag = multipleMediaLoved.get(id);
        return flag != null && flag;
    }

    public boolean isReposted(String id) {
        Boolean flag = repostFlags.get(id);
        return flag != null && flag;
    }

    public boolean isShared(String id) {
        Boolean flag = sharedFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Reads recognitionGroupLoved, the map setRecognitionGroupLoved writes.
     */
    public boolean isMediaFlagged(String id) {
        Boolean flag = recognitionGroupLoved.get(id);
        return flag != null && flag;
    }

    public boolean isPollFlagged(String id) {
        Boolean flag = pollFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Reads lovedFlags, the map updateLoveState writes.
     */
    public boolean isLoved(String id) {
        Boolean flag = lovedFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Used by the empty row; when left null, onBindViewHolder fills in a default string the first
     * time it binds.
     */
    void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Sets savedList, which holder constructors read once; holders already created keep the layout
     * they were built with, while the bind methods switch the analytics view mode at once.
     */
    public void setHideActions(boolean hideActions) {
        this.savedList = hideActions;
    }

    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Must be set before any unendorsed item binds, because the track methods call it without a
     * null check.
     */
    public void setEndorseListener(OnEndorseListener endorseListener) {
        this.endorseListener = endorseListener;
    }

    public void setHashtagClickListener(HashtagSpan.OnClickListener hashtagClickListener) {
        this.hashtagClickListener = hashtagClickListener;
    }

    public void setMentionClickListener(MentionUserSpan.OnClickListener mentionClickListener) {
        this.mentionClickListener = mentionClickListener;
    }

    /**
     * Needed before a multiple-content item is long-clicked, since the pager callbacks call it
     * directly.
     */
    public void setSliderClickListener(OnSliderClickListener sliderClickListener) {
        this.sliderClickListener = sliderClickListener;
    }

    /**
     * Needed before a vote is submitted, since submitVote calls it directly.
     */
    public void setVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    /**
     * Returns the feed id of the item at that index; the footer index is past the list and would
     * throw.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getFeedId();
    }

    /**
     * Reads videoLoved, the map updateEndorseState and VideoViewHolder.bindReactions use.
     */
    public boolean isCaptionExpanded(String id) {
        Boolean expanded = videoLoved.get(id);
        return expanded != null && expanded;
    }

    /**
     * Non-empty list: 0 gives the highlights row (103), 1 to size-1 the item's feed type, size the
     * footer (100). Empty list: the loading row (101) while isLoading, else the empty row (102).
     * Example: 3 items give 103, item 1's type, item 2's type, 100.
     */
    @Override
    public int getItemViewType(int position) {
        if (!feedItems.isEmpty()) {
            // the first row holds the pinned highlights
            if (position == 0) {
                return 103;
            }
            if (position < feedItems.size()) {
                return getItem(position).getFeedType();
            }
            return 100;
        }
        if (isLoading) {
            return 101;
        }
        if (isEnded) {}
        return 102;
    }

    /**
     * Recomputes the type and casts the holder to the class onCreateViewHolder made for it; types
     * 100 and 101 and any unmapped type need no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case -1: {
                UnknownViewHolder unknownHolder = (UnknownViewHolder) holder;
                // position is stored before binding so click and comment handlers in the row use
                // this bind's index.
                unknownHolder.position = position;
                bindUnknown(unknownHolder, getItem(position).getUnknown());
                break;
            }
            case 0: {
                PostViewHolder postHolder = (PostViewHolder) holder;
                postHolder.position = position;
                bindPost(postHolder, getItem(position).getPost());
                break;
            }
            case 1: {
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                photoHolder.position = position;
                bindPhoto(photoHolder, getItem(position).getMedia());
                break;
            }
            case 2: {
                LinkViewHolder linkHolder = (LinkViewHolder) holder;
                linkHolder.position = position;
                bindLinkViewHolder(linkHolder, getItem(position).getLink());
                break;
            }
            case 3: {
                FeelingViewHolder feelingHolder = (FeelingViewHolder) holder;
                feelingHolder.position = position;
                bindFeeling(feelingHolder, getItem(position).getFeeling());
                break;
            }
            case 4: {
                RecognitionViewHolder recognitionHolder = (RecognitionViewHolder) holder;
                recognitionHolder.position = position;
                bindRecognition(recognitionHolder, getItem(position).getRecognition());
                break;
            }
            case 5: {
                PollViewHolder pollHolder = (PollViewHolder) holder;
                pollHolder.position = position;
                bindPoll(pollHolder, getItem(position).getPoll());
                break;
            }
            case 6: {
                LeaderboardViewHolder leaderboardHolder = (LeaderboardViewHolder) holder;
                leaderboardHolder.position = position;
                bindLeaderboardViewHolder(leaderboardHolder, getItem(position).getLeaderboard());
                break;
            }
            case 8: {
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                videoHolder.position = position;
                bindVideo(videoHolder, getItem(position).getVideo());
                break;
            }
            case 9: {
                FileViewHolder fileHolder = (FileViewHolder) holder;
                fileHolder.position = position;
                bindFileViewHolder(fileHolder, getItem(position).getFile());
                break;
            }
            case 10: {
                RecognitionGroupViewHolder groupHolder = (RecognitionGroupViewHolder) holder;
                groupHolder.position = position;
                bindRecognitionGroup(groupHolder, getItem(position).getRecognitionGroup());
                break;
            }
            case 11: {
                MultipleMediaViewHolder mediaHolder = (MultipleMediaViewHolder) holder;
                mediaHolder.position = position;
                bindMultipleMedia(mediaHolder, getItem(position).getMultipleMedia());
                break;
            }
            case 12: {
                MultipleContentViewHolder contentHolder = (MultipleContentViewHolder) holder;
                contentHolder.position = position;
                bindMultipleContent(contentHolder, getItem(position).getMultipleContent());
                break;
            }
            case 102: {
                // Default texts are filled once from StringProvider and then kept in the fields
                // for later binds.
                if (emptyTitle == null) {
                    emptyTitle = StringProvider.getInstance().getString("No post yet");
                }
                if (emptyMessage == null) {
                    emptyMessage = StringProvider.getInstance().getString("Be the first to post on group");
                }
                EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
                emptyHolder.textViewTitle.setText(emptyTitle);
                emptyHolder.textViewMessage.setText(emptyMessage);
                break;
            }
            case 103: {
                MultiplePinViewHolder pinHolder = (MultiplePinViewHolder) holder;
                RecyclerView recyclerView = pinHolder.recyclerView;
                TextView tvHeader = pinHolder.tvHeader;
                TextView tvFooter = pinHolder.tvFooter;
                // The highlights list gets a new horizontal layout manager each bind and the
                // shared highlightAdapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(highlightAdapter);
                // When the highlight adapter reports view type 11 for its first item, the list,
                // header and footer are all hidden; otherwise all three show.
                if (highlightAdapter.getItemViewType(0) == 11) {
                    recyclerView.setVisibility(View.GONE);
                    tvHeader.setVisibility(View.GONE);
                    tvFooter.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvHeader.setVisibility(View.VISIBLE);
                    tvFooter.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores into leaderboardCommentCounts, read by LeaderboardViewHolder as its cached comment
     * figure.
     */
    public void putFeelingCount(String id, int count) {
        leaderboardCommentCounts.put(id, count);
    }

    /**
     * Maps each view type to its layout and holder; holder constructors run here and read
     * savedList. Unlisted types such as 7 fall through to the empty layout, which onBindViewHolder
     * then leaves unbound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        if (viewType == 6) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_hr_leaderboard, group, false);
            return new LeaderboardViewHolder(view);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_photo, group, false);
            return new PhotoViewHolder(view);
        }
        if (viewType == 11) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_multiple_media, group, false);
            return new MultipleMediaViewHolder(view);
        }
        if (viewType == 12) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_multiple_content, group, false);
            return new MultipleContentViewHolder(view);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_link, group, false);
            return new LinkViewHolder(view);
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_feeling, group, false);
            return new FeelingViewHolder(view);
        }
        if (viewType == 5) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_poll, group, false);
            return new PollViewHolder(view);
        }
        if (viewType == 0) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_thought, group, false);
            return new PostViewHolder(view);
        }
        if (viewType == 8) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_video, group, false);
            return new VideoViewHolder(view);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_recognition, group, false);
            return new RecognitionViewHolder(view);
        }
        if (viewType == 10) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_recognition_group, group, false);
            return new RecognitionGroupViewHolder(view);
        }
        if (viewType == 9) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_file, group, false);
            return new FileViewHolder(view);
        }
        if (viewType == -1) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.row_feed_unknown, group, false);
            return new UnknownViewHolder(view);
        }
        if (viewType == 100) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.item_load_more, group, false);
            return new LoadMoreViewHolder(view);
        }
        if (viewType == 101) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.item_loading, group, false);
            return new LoadingViewHolder(view);
        }
        if (viewType == 102) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.item_empty, group, false);
            return new EmptyViewHolder(view);
        }
        if (viewType == 103) {
            View view = LayoutInflater.from(group.getContext())
                    .inflate(R.layout.item_recycler, group, false);
            return new MultiplePinViewHolder(view);
        }
        View view = LayoutInflater.from(group.getContext())
                .inflate(R.layout.item_empty, group, false);
        return new EmptyViewHolder(view);
    }

    /**
     * Each of these setters passes its feed type, flag map, count map and sub-model getter to
     * updateLoveCount; links use type 2.
     */
    public void setLinkLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 2, linkLoved, linkLoveCounts, FeedViewModel::getLink);
    }

    /**
     * Multiple-content rows use type 12.
     */
    public void setMultipleContentLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 12, multipleContentLoved, multipleContentLoveCounts, FeedViewModel::getMultipleContent);
    }

    /**
     * Gallery rows use type 11.
     */
    public void setMultipleMediaLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 11, multipleMediaLoved, multipleMediaLoveCounts, FeedViewModel::getMultipleMedia);
    }

    /**
     * Photos use type 1 and the photo maps that bindPhotoContent reads.
     */
    public void setPhotoLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 1, photoLoved, photoLoveCounts, FeedViewModel::getMedia);
    }

    /**
     * Post rows use postLoved and postLoveCounts, the same maps that bindFileContent reads.
     */
    public void setPostLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 0, postLoved, postLoveCounts, FeedViewModel::getPost);
    }

    /**
     * Group recognitions use type 10.
     */
    public void setRecognitionGroupLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 10, recognitionGroupLoved, recognitionGroupLoveCounts, FeedViewModel::getRecognitionGroup);
    }

    /**
     * Person recognitions use type 4 and recognitionRowLoveCounts, the map RecognitionViewHolder
     * reads.
     */
    public void setRecognitionLoved(String id, boolean loved) {
        updateLoveCount(id, loved, 4, recognitionLoved, recognitionRowLoveCounts, FeedViewModel::getRecognition);
    }

    /**
     * Stores into feelingCommentCounts, read by FeelingViewHolder as its comment figure.
     */
    public void putFeelingReactionCount(String id, int count) {
        feelingCommentCounts.put(id, count);
    }

    /**
     * Stores into linkCommentCounts, read by LinkViewHolder as its comment figure.
     */
    public void putLinkCommentCount(String id, int count) {
        linkCommentCounts.put(id, count);
    }

    /**
     * Stores the count into multipleContentCommentCounts, the comment-figure cache of
     * multiple-content rows.
     */
    public void putMediaPosition(String id, int count) {
        multipleContentCommentCounts.put(id, count);
    }

    /**
     * Appends, clears the loading and end flags and redraws everything; isRefreshing keeps its
     * value, so a hidden footer stays hidden.
     */
    public void addItems(ArrayList<FeedViewModel> list) {
        feedItems.addAll(list);
        isLoading = false;
        isEnded = false;
        notifyDataSetChanged();
    }

    /**
     * Stores into multipleMediaCommentCounts, read by MultipleMediaViewHolder as its comment
     * figure.
     */
    public void putSecondaryCommentCount(String id, int count) {
        multipleMediaCommentCounts.put(id, count);
    }

    /**
     * Empties the list and resets the flags so the single row becomes the loading row (101).
     */
    public void showLoading() {
        clearItems();
        isEnded = false;
        isLoading = true;
        isRefreshing = false;
        notifyDataSetChanged();
    }

    /**
     * Stores into photoCommentCounts, read by PhotoViewHolder as its comment figure.
     */
    public void putCommentCount(String id, int count) {
        photoCommentCounts.put(id, count);
    }

    /**
     * Holder for file rows (type 9). As an inner class it reads the adapter's savedList and
     * listeners, so its layout depends on savedList at creation time.
     */
    class FileViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.text_view_read_more)
        TextView readMore;
        @BindView(R.id.edited)
        View editedIcon;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.rvMultipleFiles)
        RecyclerView rvMultipleFiles;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.header_decor)
        ImageView headerDecor;
        @BindView(R.id.footer_decor)
        ImageView footerDecor;
        @BindView(R.id.template_header)
        LinearLayout templateHeader;
        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @Override
        int getViewType() {
            return 9;
        }

        public FileViewHolder(View itemView) {
            super(itemView);

            // In saved-list mode comments and the action footer are hidden and no action clicks
            // are wired.
            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                // These views all report through AuthoredViewHolder.onClick to the action listener
                // with this row's position and type 9.
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // Read-more colour comes from the primaryColor preference.
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                // toggles the post text between collapsed and full length
                readMore.setOnClickListener(view -> {
                    // The toggle compares the visible text with the ReadMore string to decide
                    // which way to switch.
                    if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                        text.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    } else {
                        text.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
                // Template decor starts hidden; bindFileTemplate shows it when a label qualifies.
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Passes this holder's stored position so the comment rows can report it.
         */
        public void bindFileContent(Context context, BaseFeedViewModel model) {
            bindFeedCounts(context, this, model, postLoved, postLoveCounts, postCommentCounts, postViewerCounts, position);

        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }
    }

    /**
     * Holder for rows of type -1; besides the usual actions, its update button also routes through
     * onClick.
     */
    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.text_view_read_more)
        TextView readMore;
        @BindView(R.id.edited)
        View editedIcon;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.button_update)
        DefaultButton buttonUpdate;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.love_icon)
        View loveButtonIcon;
        @BindView(R.id.frame_unknown_container)
        LinearLayout frameUnknownContainer;

        public UnknownViewHolder(View itemView) {
            super(itemView);

            // The read-more colour is set before the savedList check, so it applies in both modes.
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                buttonUpdate.setOnClickListener(this);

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

        /**
         * Uses the unknown* maps for all four caches.
         */
        public void bindUnknownContent(Context context, BaseFeedViewModel model) {
            bindFeedCounts(context, this, model, unknownLoved, unknownLoveCounts, unknownCommentCounts, unknownViewerCounts, position);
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
            return -1;
        }

    }

    /**
     * Plain holder for the footer row (100); nothing is bound into it.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plain holder for the loading row (101); nothing is bound into it.
     */
    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Row for type 102 and for any unmapped type; its title and message are set in
     * onBindViewHolder only for 102.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_title)
        public TextView textViewTitle;
        @BindView(R.id.text_view_message)
        public TextView textViewMessage;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the highlights list with its header and footer texts for row 0 (type 103).
     */
    public class MultiplePinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.container)
        public View container;
        @BindView(R.id.tvHeader)
        public TextView tvHeader;
        @BindView(R.id.tvFooter)
        public TextView tvFooter;

        public MultiplePinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

  /**
   * Draws and votes on a poll. bindPoll sets the model and vote state, renderPoll builds the
   * result buttons and due date, and bindPollOptions then shows either radio buttons for voting or
   * the results. Voting goes through submitVote and the adapter's vote listener.
   */
  class PollViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
    @BindView(R.id.question)
    TextView pollTitle;
    @BindView(R.id.header_decor)
    ImageView headerDecor;
    @BindView(R.id.footer_decor)
    ImageView footerDecor;
    @BindView(R.id.total_viewers)
    TextView totalViewers;
    @BindView(R.id.poll_due_date)
    TextView dueDate;
    @BindView(R.id.total_comments)
    TextView totalComments;
    @BindView(R.id.button_vote)
    Button mVoteButton;
    @BindView(R.id.options)
    PollOptionGroup mOptions;
    @BindView(R.id.template_footer)
    LinearLayout templateFooter;
    @BindView(R.id.radio_group_poll)
    RadioGroup mRadioGroup;
    @BindView(R.id.template_header)
    LinearLayout templateHeader;
    @BindView(R.id.total_voters)
    TextView mTotalVotersView;
    @BindView(R.id.frame_total_voters)
    ViewGroup totalVotersFrame;
    @BindView(R.id.total_bar)
    View totalBar;

    /**
     * These fields survive recycling; bindPoll and renderPoll reassign mHasVoted, mIsClosed and
     * mTotalVotes on each bind.
     */
    private boolean mHasVoted = false;
    private boolean mIsClosed = false;
    private PollViewModel mPollViewModel;
    private int mTotalVotes;
    private PollOptionViewModel mSelectedPollOption;
    /**
     * Option bars keyed by option id text, rebuilt by renderPoll and after a successful vote and
     * read by updateBarValues.
     */
    private HashMap<String, NewPollOptionBar> mOptionBarHashMap = new HashMap<>();
    /**
     * Holds the results group, which submitVote reads back to find option buttons by index.
     */
    private PollDetailActivity.VoteState mVoteState = new PollDetailActivity.VoteState();

    @BindView(R.id.iv_clock_poll)
    ImageView ivClockPoll;
    @BindView(R.id.edited)
    View editedIcon;
    @BindView(R.id.row_footer)
    View rowFooter;
    @BindView(R.id.comments)
    LinearLayout comments;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.comment_button)
    LinearLayout commentButton;
    @BindView(R.id.text_view_repost)
    TextView textViewRepost;

    public PollViewHolder(View itemView) {
      super(itemView);
      // In saved-list mode the footer is hidden and no vote or action listeners are set.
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
        // The checked radio button's tag is the option model set in bindPollOptions; it becomes
        // the selection before the vote is sent.
        mVoteButton.setOnClickListener(view -> {
          RadioButton checkedButton = mRadioGroup.findViewById(mRadioGroup.getCheckedRadioButtonId());
          if (checkedButton != null) {
            mSelectedPollOption = (PollOptionViewModel) checkedButton.getTag();
          }
          submitVote();
        });
        // On any check change every radio button is redrawn: the checked one gets the tinted check
        // icon, the others the plain selection icon, and non-radio children are skipped. Voting is
        // enabled once something is checked.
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
     * Vote mode: radio buttons, vote button and due date visible, results hidden, and voting
     * disabled until a choice is made.
     */
    private void showVoteControls() {
      mRadioGroup.setVisibility(View.VISIBLE);
      mVoteButton.setVisibility(View.VISIBLE);
      dueDate.setVisibility(View.VISIBLE);
      mOptions.setVisibility(View.GONE);
      mVoteButton.setEnabled(false);
    }

    /**
     * Vote controls appear only when the user has not voted and the poll is open; mIsClosed must
     * already be set, which is why bindPoll calls renderPoll first.
     */
    private void bindPollOptions(PollViewModel pollViewModel) {
      mVoteState.setOptionGroup(this.mOptions);
      LayoutInflater inflater = LayoutInflater.from(context);
      if (!mHasVoted && !mIsClosed) {
        // inflate radio button options
        showVoteControls();
        mRadioGroup.removeAllViews();
        for (int i = 0; i < pollViewModel.getOptions().size(); i++) {
          RadioButton rb =
              (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
          String optionText = "  " + pollViewModel.getOptions().get(i).getText();
          rb.setText(optionText);
          rb.setButtonDrawable(R.drawable.ic_poll_selection);
          // Each radio button carries its option model as tag and gets a generated id so the
          // RadioGroup can track which one is checked.
          rb.setTag(pollViewModel.getOptions().get(i));
          rb.setId(ViewUtils.generateViewId());
          mRadioGroup.addView(rb);
        }
      } else {
        showResults();
      }
    }

    /**
     * TotalVotersAndroid is formatted with the summed option votes and the model's vote count,
     * then parsed as HTML.
     */
    private void updateTotalVoters() {
      Spanned totalSpanned = Html.fromHtml(
          String.format(stringProvider.getString("TotalVotersAndroid"), mTotalVotes,
              mPollViewModel.getVoteCount()));
      mTotalVotersView.setText(totalSpanned);
    }

    /**
     * Drops the old bar map for a new one and resets the vote total to 0.
     */
    private void resetPollOptions() {
      mOptionBarHashMap.clear();
      mTotalVotes = 0;
      mOptionBarHashMap = new HashMap<>();
    }

    /**
     * Example: options with 3, 5 and 2 votes give mTotalVotes 10.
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
     * Takes the first option the server marks selected; with none selected, mHasVoted becomes
     * false.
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

    /**
     * Sets each bar to getIndex() over the vote total as a percentage, for example 3 over 12 gives
     * 25.0; the same value cut to an int goes to setTotalVote.
     */
    private void updateBarValues() {
      for (Object as : mOptionBarHashMap.values()) {
        NewPollOptionBar optionBar = (NewPollOptionBar) as;
        PollOptionButton btn = optionBar.getButton();
        int index = optionBar.getIndex();
        float val = ((float) index / mTotalVotes) * 100;
        btn.setBarValue(val);
        btn.setTotalVote((int) val);
      }
    }

    /**
     * Shows a progress dialog tagged votePoll, then calls the vote listener; both callbacks
     * dismiss the dialog by that tag. Needs a FragmentActivity context and a selected option.
     */
    private void submitVote() {
      ProgressDialogFragment pdf = ProgressDialogFragment
          .newInstance(stringProvider.getString("MessageSubmitting"));
      pdf.show(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");
      voteListener.onVote(mPollViewModel.getParticipantCount(),
          mSelectedPollOption.getId(), new ApiListener() {
            @Override
            public void onSuccess(Object object) {
              // Caches the choice under the poll key so rebinds of this poll show results without
              // asking the server.
              pollOptionSelections.put(mPollViewModel.getKey(), mSelectedPollOption);
              mHasVoted = true;
              // The new vote is counted before the options are walked, so the totals shown include
              // it.
              mTotalVotes++;
              showResults();
              updateTotalVoters();
              LinearLayout optionGroup = mVoteState.getOptionGroup();
              // Option buttons are matched by index, relying on renderPoll having added one button
              // per option in list order.
              for (int count = 0,
                  size = mPollViewModel.getOptions().size(); count < size; count++) {
                PollOptionViewModel opt = mPollViewModel.getOptions().get(count);
                PollOptionButton btnOption =
                    (PollOptionButton) optionGroup.getChildAt(count);
                // The chosen option is found by reference to the button's model; it gets the
                // highlight, one more vote and the selected flag.
                if (mSelectedPollOption == btnOption.getPollOptionViewModel()) {
                  btnOption.setIsPink(true);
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
                // Every option button is disabled after voting.
                btnOption.setEnabled(false);
                mOptionBarHashMap.put(opt.getIdText(), optionBar);
              }
              // Bars are recomputed from the rebuilt map.
              updateBarValues();

              ProgressDialogFragment
                  .dismissDialog(((FragmentActivity) context).getSupportFragmentManager(),
                      "votePoll");
              Toast.makeText(context, stringProvider.getString("Voted"), Toast.LENGTH_SHORT)
                  .show();
              AppLogger.Companion.logVerbose(TAG, "Vote submitted");
            }

            // Only closes the dialog and shows a toast; the radio selection stays for another try.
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

    /**
     * Results mode: radio buttons and vote button hidden, option bars shown.
     */
    private void showResults() {
      mRadioGroup.setVisibility(View.GONE);
      mVoteButton.setVisibility(View.GONE);
      mOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Poll counts use pollCommentCounts and pollViewerCounts through the simple binder.
     */
    public void bindFeedContent(Context context, BaseFeedViewModel feedViewModel) {
      bindFeedCountsSimple(context, this, feedViewModel, pollCommentCounts, pollViewerCounts,
          position);
    }

    /**
     * Sums votes, refreshes the model's options, shows the question with hashtag links, tints
     * clock and due date, decides mIsClosed from the end date, and rebuilds one result button per
     * option.
     */
    protected void renderPoll() {
      sumVotes(mPollViewModel.getOptions());
      mPollViewModel.refreshOptions();
      pollTitle.setText(Utils.linkifyText(mPollViewModel.getQuestion(), hashtagClickListener));
      pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());
      ivClockPoll.setColorFilter(Color.parseColor(
          Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
      dueDate.setTextColor(Color.parseColor(
          Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
      // No end date means the poll stays open.
      if (mPollViewModel.getEndDate() == null) {
        mIsClosed = false;
        dueDate.setText(stringProvider.getString("PollingOpened"));
      } else {
        // Whole days left by integer division of milliseconds: 2.5 days left gives 2 and the
        // expiry text, 10 hours left gives 0 and the Today text, and any end date already past
        // closes the poll.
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
          // Closed polls switch the due-date colour to gray.
          dueDate.setTextColor(
              context.getResources().getColor(R.color.secondary_feed_gray));
          dueDate.setText(stringProvider.getString("PollingClosed"));
        }
      }

      // Old result buttons are removed before the new set is added.
      mOptions.removeAllViews();

      // 10dp in pixels is the gap between option buttons; the first button gets no top margin.
      float px = (int) TypedValue
          .applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10, context.getResources()
              .getDisplayMetrics());
      int margin = (int) px;

      // resetPollOptions sets the total to 0, so votes are summed again right after.
      resetPollOptions();
      List<PollOptionViewModel> pollOptionViewModels = mPollViewModel.getOptions();
      int size = pollOptionViewModels.size();
      sumVotes(pollOptionViewModels);

      for (int count = 0; count < size; count++) {
        PollOptionViewModel pollOptionViewModel = pollOptionViewModels.get(count);
        PollOptionButton pollOptionButton = new PollOptionButton(mOptions.getContext());
        pollOptionButton.setText(pollOptionViewModel.getText());
        try {
          // With a zero total the division throws ArithmeticException and the option shows 0.
          pollOptionButton.setTotalVote(pollOptionViewModel.getVoteCount() / mTotalVotes);
        } catch (ArithmeticException ignore) {
          pollOptionButton.setTotalVote(0);
        }
        pollOptionButton.setBarValue(pollOptionButton.getTotalVote());
        pollOptionButton.setFocusableInTouchMode(false);
        pollOptionButton.setFocusable(false);
        pollOptionButton.setPollOptionViewModel(pollOptionViewModel);
        // The selected option is matched by id here, not by reference.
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
        // Result buttons are disabled for voted or closed polls; open unvoted polls leave them
        // enabled but hidden behind the radio buttons.
        showResults();
        disableOptions(mOptions, size);
      }
      // Total and bars are updated last, from the freshly built map.
      updateTotalVoters();
      updateBarValues();
    }

    /**
     * Polls have no love controls; bindFeedCountsSimple never asks for these views.
     */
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
     * Returns the vector drawable tinted with the primary colour using SRC_ATOP, or null when
     * VectorDrawableCompat.create fails.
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
     * Disables the first childCount children, skipping missing ones; each child is cast to
     * PollOptionButton.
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
     * Order matters: the vote state is decided first, renderPoll then sets mIsClosed and the
     * result buttons, and bindPollOptions uses both to pick vote or results mode.
     */
    public void bindPoll(Context context, PollViewModel pollViewModel) {
      mPollViewModel = pollViewModel;
      PollOptionViewModel pollOptionViewModel =
          pollOptionSelections.get(pollViewModel.getKey());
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

      renderPoll();

      bindPollOptions(pollViewModel);
    }

    public void bindTaggable(Context context, Taggable taggable) {
      // Do nothing!
    }
  }

  /**
   * Holder for type 10 rows; in normal mode the recognition image also sends clicks to the action
   * listener.
   */
  class RecognitionGroupViewHolder extends AuthoredViewHolder implements ReactableContentView {

    @BindView(R.id.love_button)
    NewLoveButton loveButton;
    @BindView(R.id.total_viewers)
    TextView totalViewers;
    @BindView(R.id.total_loves)
    TextView totalLoves;
    @BindView(R.id.total_comments)
    TextView totalComments;
    @BindView(R.id.edited)
    View editedIcon;
    @BindView(R.id.total_bar)
    View totalBar;
    @BindView(R.id.love_icon)
    View loveButtonIcon;
    @BindView(R.id.llContainerSkills)
    LinearLayout llContainerSkills;
    @BindView(R.id.llContainerSpecificContribution)
    LinearLayout llContainerSpecificContribution;
    @BindView(R.id.clImageRecognitionContainer)
    RelativeLayout clImageRecognitionContainer;
    @BindView(R.id.ivRecognition)
    ImageView ivRecognition;
    @BindView(R.id.pbImageRecognition)
    ProgressBar pbImageRecognition;
    @BindView(R.id.ivRefreshImageRecognition)
    ImageView ivRefreshImageRecognition;
    @BindView(R.id.flSkills)
    FlowLayout flSkills;
    @BindView(R.id.ivTargetProfilePicture)
    ImageView ivTargetProfilePicture;
    @BindView(R.id.tvKeyBehaviour)
    TextView tvKeyBehaviour;
    @BindView(R.id.ivValueIcon)
    ImageView ivValueIcon;
    @BindView(R.id.tvTargetNames)
    TextView tvTargetNames;
    @BindView(R.id.tvValueName)
    TextView tvValueName;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.row_footer_loveable)
    View rowFooterLoveable;
    @BindView(R.id.comments)
    LinearLayout comments;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.comment_button)
    LinearLayout commentButton;
    @BindView(R.id.text_view_repost)
    TextView textViewRepost;

    RecognitionGroupViewHolder(View itemView) {
      super(itemView);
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

    /**
     * Counts use the recognitionGroup* maps, including the love flag map setRecognitionGroupLoved
     * writes.
     */
    public void bindRecognitionGroupContent(Context context, BaseFeedViewModel feedViewModel) {
      bindFeedCounts(context, this, feedViewModel, recognitionGroupLoved, recognitionGroupLoveCounts,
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

    class RecognitionViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;

        @BindView(R.id.llContainerSkills)
        LinearLayout llContainerSkills;

        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.edited)
        View editedIcon;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;

        /**
         * Slot lists have exactly as many views as their recipient count, matching the loops in
         * bindRecognition.
         */
        @BindViews({R.id.ivTargetProfilePicture2_1, R.id.ivTargetProfilePicture2_2})
        List<ImageView> ivTargetProfilePicture2;
        @BindViews({R.id.ivTargetProfilePicture3_1, R.id.ivTargetProfilePicture3_2, R.id.ivTargetProfilePicture3_3})
        List<ImageView> ivTargetProfilePicture3;
        @BindViews({R.id.ivTargetProfilePicture4_1, R.id.ivTargetProfilePicture4_2, R.id.ivTargetProfilePicture4_3, R.id.ivTargetProfilePicture4_4})
        List<ImageView> ivTargetProfilePicture4;
        @BindViews({R.id.ivTargetProfilePicture5_1, R.id.ivTargetProfilePicture5_2, R.id.ivTargetProfilePicture5_3, R.id.ivTargetProfilePicture5_4, R.id.ivTargetProfilePicture5_5})
        List<ImageView> ivTargetProfilePicture5;

        @BindView(R.id.tvValueName)
        TextView tvValueName;

        @BindView(R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;

        @BindView(R.id.tvTargetNames)
        TextView tvTargetNames;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.iv_recognition)
        ImageView ivRecognition;

        @BindView(R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;

        @BindView(R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;

        @BindView(R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;

        @BindView(R.id.flSkills)
        FlowLayout flSkills;

        /**
         * In normal mode the recognition image, counters and action buttons all send clicks to the
         * action listener.
         */
        RecognitionViewHolder(View v) {
            super(v);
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
        int getViewType() {
            return 4;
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCounts(context, this, feedItem, recognitionLoved, recognitionRowLoveCounts, recognitionRowCommentCounts, recognitionRowViewerCounts, position);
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
    }

    /**
     * Holder for type 3 rows; it has no love controls, and both the prompt container and its
     * button send clicks to the action listener.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.feeling_header)
        View container;

        @BindView(R.id.row_footer)
        View rowFooter;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.feeling_icon)
        ImageView sticker;

        @BindView(R.id.reason_text)
        TextView reasonText;

        @BindView(R.id.feeling_name)
        TextView feelingName;

        @BindView(R.id.tap_to_share_feeling_container)
        ViewGroup tapToShareFeelingContainer;

        @BindView(R.id.tap_to_share_feeling)
        Button tapToShareFeelingButton;

        @BindView(R.id.edited)
        View editedIcon;

        public FeelingViewHolder(View itemView) {
            super(itemView);
            // The prompt button's text colour is themed before the savedList check, so it applies
            // in both modes.
            ColorUtil.applyPrimaryColorToButtonText(tapToShareFeelingButton);

            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);

                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);

                tapToShareFeelingContainer.setOnClickListener(this);
                tapToShareFeelingButton.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
            }
        }

        @Override
        int getViewType() {
            return 3;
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

        /**
         * Feeling counts use feelingCommentCounts and feelingViewerCounts through the simple
         * binder.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCountsSimple(context, this, feedItem, feelingCommentCounts, feelingViewerCounts, position);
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
    }

    /**
     * Holder for type 2 rows; picture, link info and description taps all reach the action
     * listener.
     */
    class LinkViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.link_info)
        View linkInfo;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.domain)
        TextView domain;

        @BindView(R.id.frame_link_description)
        ViewGroup linkDescriptionFrame;

        @BindView(R.id.link_image_divider)
        View linkImageDivider;

        @BindView(R.id.edited)
        View editedIcon;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        public LinkViewHolder(View itemView) {
            super(itemView);
            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                picture.setOnClickListener(this);
                linkInfo.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                description.setOnClickListener(this);
                totalViewers.setOnClickListener(this);

                // Link colour in the description follows the primaryColor preference.
                description.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the description between four lines and its full length
                readMore.setOnClickListener( view -> {
                    if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        description.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    } else {
                        description.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
            }
        }

        @Override
        int getViewType() {
            return 2;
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Counts use the link maps, the ones setLinkLoved and putLinkCommentCount write.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCounts(context, this, feedItem, linkLoved, linkLoveCounts, linkCommentCounts, linkViewerCounts, position);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }
    }

    /**
     * Holder for type 12 rows: pager, counter, indicator, files list and caption. Its read-more
     * click is set per bind in bindMultipleContent rather than here.
     */
    class MultipleContentViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;

        @BindView(R.id.tvImageCounter)
        TextView tvImageCounter;

        @BindView(R.id.rvMultipleFiles)
        RecyclerView rvMultipleFiles;

        @BindView(R.id.rootMedia)
        LinearLayout rootMedia;

        @BindView(R.id.gone_indicator)
        View goneIndicator;

        @BindView(R.id.indicator)
        CircleIndicator indicator;

        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.edited)
        View editedIcon;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        public MultipleContentViewHolder(View itemView) {
            super(itemView);
            if(savedList) {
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
                caption.setOnClickListener(this);

                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                // Template decor starts hidden until bindMultipleContentLabels shows it.
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
            }
        }

        @Override
        int getViewType() {
            return 12;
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

        /**
         * Counts use the multipleContent* maps.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCounts(context, this, feedItem, multipleContentLoved, multipleContentLoveCounts, multipleContentCommentCounts, multipleContentViewerCounts, position);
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
    }

    /**
     * Holder for type 0 rows; the body text, love button and counters are wired to the action
     * listener in normal mode.
     */
    class PostViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.edited)
        View editedIcon;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        public PostViewHolder(View itemView) {
            super(itemView);
            if(savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                totalViewers.setOnClickListener(this);
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the post text between four lines and its full length
                readMore.setOnClickListener(view -> {
                    if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        text.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    } else {
                        text.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
            }
        }

        @Override
        int getViewType() {
            return 0;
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Counts use the post maps, shared with file rows through bindFileContent.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCounts(context, this, feedItem, postLoved, postLoveCounts, postCommentCounts, postViewerCounts, position);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }
    }

    /**
     * Holder for type 8 rows; the picture and the play button both send clicks to the action
     * listener.
     */
    class VideoViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.edited)
        View editedIcon;

        @BindView(R.id.photo_play_button)
        ImageView playButton;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        public VideoViewHolder(View itemView) {
            super(itemView);
            if(savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                picture.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);

                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                playButton.setOnClickListener(this);

                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the caption between four lines and its full length
                readMore.setOnClickListener(view -> {
                    if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        caption.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    } else {
                        caption.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
            }
        }

        @Override
        int getViewType() {
            return 8;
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Counts use the video maps, including videoLoved.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            bindFeedCounts(context, this, feedItem, videoLoved, videoLoveCounts, videoCommentCounts, videoViewerCounts, position);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }
    }

    /**
     * Holder for type 1 rows with retry controls for the image load.
     */
    class PhotoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.love_icon)
        View loveButtonIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.text_view_read_more)
        TextView readMore;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.refresh_button)
        View refreshButton;
        @BindView(R.id.photo_progress_bar)
        ProgressBar photoProgressBar;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.header_decor)
        ImageView headerDecor;
        @BindView(R.id.footer_decor)
        ImageView footerDecor;
        @BindView(R.id.template_header)
        LinearLayout templateHeader;
        @BindView(R.id.template_footer)
        LinearLayout templateFooter;
        @BindView(R.id.edited)
        View editedIcon;

        public PhotoViewHolder(final View itemView) {
            super(itemView);

            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                textViewRepost.setOnClickListener(this);
                picture.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);

                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles between 4 lines and full length by comparing the visible text with the
                // ReadMore string.
                readMore.setOnClickListener(v -> {
                    if(readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        caption.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    }else {
                        caption.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Counts use the photo maps, the ones setPhotoLoved and putCommentCount write.
         */
        public void bindPhotoContent(Context context, BaseFeedViewModel viewModel) {
            bindFeedCounts(context, this, viewModel, photoLoved, photoLoveCounts, photoCommentCounts, photoViewerCounts, position);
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
            return 1;
        }
    }

    /**
     * Holder for type 11 rows: pager, indicator, counter and caption.
     */
    class MultipleMediaViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.love_icon)
        View loveButtonIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.header_decor)
        ImageView headerDecor;
        @BindView(R.id.footer_decor)
        ImageView footerDecor;
        @BindView(R.id.text_view_read_more)
        TextView readMore;
        @BindView(R.id.template_header)
        LinearLayout templateHeader;
        @BindView(R.id.template_footer)
        LinearLayout templateFooter;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.tvImageCounter)
        TextView tvImageCounter;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.edited)
        View editedIcon;

        public MultipleMediaViewHolder(View itemView) {
            super(itemView);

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
                caption.setOnClickListener(this);

                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Same read-more toggle as the photo row: 4 lines or full length, chosen from the
                // visible text.
                readMore.setOnClickListener(v -> {
                    if(readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        caption.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    }else {
                        caption.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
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

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        /**
         * Counts use the multipleMedia* maps.
         */
        public void bindMediaContent(Context context, BaseFeedViewModel viewModel) {
            bindFeedCounts(context, this, viewModel, multipleMediaLoved, multipleMediaLoveCounts, multipleMediaCommentCounts, multipleMediaViewerCounts, position);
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
            return 11;
        }
    }

    class PinPostViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        @BindView(R.id.frame_content_container)
        ViewGroup contentContainerFrame;
        @BindView(R.id.text_view_see_more)
        TextView seeMoreTextView;
        @BindView(R.id.total_votes)
        TextView totalVotes;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.image_view_pin)
        ImageView imageViewPin;
        @BindView(R.id.edited)
        View editedIcon;
        @BindView(R.id.total_bar)
        View totalBar;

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

        @Override
        public NewLoveButton getLoveButton() {
            return null;
        }

        protected PinPostViewHolder() {
            super(null);
        }

        @Override
        protected int getViewType() {
            throw new AbstractMethodError();
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return null;
        }
    }

    /**
     * Holder for type 6 rows; it has no love controls, uses the simple count binder, and the three
     * podium images also send clicks to the action listener.
     */
    class LeaderboardViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.frame_content)
        ViewGroup mContentFrame;
        @BindView(R.id.text_view_type)
        TextView typeTextView;
        @BindView(R.id.text_view_period)
        TextView periodTextView;
        @BindView(R.id.text_view_1st_name)
        TextView name1stTextView;
        @BindView(R.id.text_view_2nd_name)
        TextView name2ndTextView;
        @BindView(R.id.text_view_3rd_name)
        TextView name3rdTextView;
        @BindView(R.id.image_view_1st)
        ImageView firstImageView;
        @BindView(R.id.image_view_2nd)
        ImageView secondImageView;
        @BindView(R.id.image_view_3rd)
        ImageView thirdImageView;
        @BindView(R.id.text_view_1st_total_recognition)
        TextView totalRecognition1stTextView;
        @BindView(R.id.text_view_2nd_total_recognition)
        TextView totalRecognition2ndTextView;
        @BindView(R.id.text_view_3rd_total_recognition)
        TextView totalRecognition3rdTextView;
        @BindView(R.id.row_footer)
        View rowFooter;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.frame_2nd)
        View secondFrame;
        @BindView(R.id.frame_3rd)
        View thirdFrame;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.edited)
        View editedIcon;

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

        /**
         * Leaderboard counts use leaderboardCommentCounts and leaderboardViewerCounts.
         */
        public void bindLeaderboard(Context context, BaseFeedViewModel item) {
            bindFeedCountsSimple(context, this, item, leaderboardCommentCounts, leaderboardViewerCounts, position);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }

        /**
         * Called from onCreateViewHolder in the enclosing class; in normal mode footer, share,
         * comment, podium images and repost line are wired.
         */
        private LeaderboardViewHolder(View itemView) {
            super(itemView);

            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                firstImageView.setOnClickListener(this);
                secondImageView.setOnClickListener(this);
                thirdImageView.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
            }
        }

        @Override
        int getViewType() {
            return 6;
        }
    }

    /**
     * Adds the author header shared by feed rows and the click routing: every wired view calls
     * onClick, which forwards to the adapter's action listener with the stored position and the
     * subclass's view type.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {
        @BindView(R.id.author_name)
        TextView authorName;
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.author_picture)
        ImageView authorPicture;
        @BindView(R.id.job_title)
        TextView subTitle;
        @BindView(R.id.created_at)
        TextView createdAt;
        @BindView(R.id.badge_icon)
        AppCompatImageView badgeIcon;
        @BindView(R.id.badge_title)
        AppCompatTextView badgeTitle;
        @BindView(R.id.dot)
        TextView dot;
        @BindView(R.id.badge_layout)
        LinearLayout badgeLayout;
        @BindView(R.id.image_view_remove)
        ImageView imageViewRemove;
        @BindView(R.id.action_more_dialog)
        View moreDialogButton;
        @BindView(R.id.group_info_container)
        View groupInfoContainer;
        @BindView(R.id.row_locked_content)
        View rowLockedContent;
        @BindView(R.id.row_feed_unlocked)
        View rowFeedUnlocked;
        @BindView(R.id.button_delete_locked_post)
        Button buttonDeleteLockedPost;
        @BindView(R.id.divider_thick)
        View dividerThick;
        @BindView(R.id.container)
        View container;

        public AuthoredViewHolder(View itemView) {
            super(itemView);

            // In both modes the container and the locked-post delete button send clicks when
            // present.
            if (container != null) {
                container.setOnClickListener(this);
            }

            if (buttonDeleteLockedPost != null) {
                buttonDeleteLockedPost.setOnClickListener(this);
            }

            // Saved-list rows show the remove icon and drop the thick divider; normal rows hide
            // the icon and wire the group info and author picture instead.
            if (savedList) {
                if (imageViewRemove != null) {
                    imageViewRemove.setVisibility(View.VISIBLE);
                }

                if (dividerThick != null) {
                    dividerThick.setVisibility(View.GONE);
                }

                imageViewRemove.setOnClickListener(this);
            } else {
                if (imageViewRemove != null) {
                    imageViewRemove.setVisibility(View.GONE);
                }

                groupInfoContainer.setOnClickListener(this);
                authorPicture.setOnClickListener(this);
            }
        }

        /**
         * Loads with gray_circle passed as the fallback drawable argument; other options stay
         * null.
         */
        private void loadAuthorPicture(String imageUrl, ImageView imageView) {
            ImageViewBinding.loadImageWithFallback(imageView, null, null,imageUrl, null, null, null, R.drawable.gray_circle, null);
        }

        /**
         * Badge background: the primary colour at alpha 25 out of 255 with 4dp corners.
         */
        private GradientDrawable createBadgeBackground(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setAlpha(25);
            drawable.setCornerRadius(ViewUtils.dpToPx(4, context));
            return drawable;
        }

        /**
         * Users without a badge are skipped; bindHeader has already hidden the badge layout.
         */
        private void bindBadge(UserViewModel userViewModel) {
            if (!userViewModel.hasBadge())
                return;

            String colorHexString = Prefs.getString("primaryColor", context.getResources().getString(R.string.primary_color));
            int color = Color.parseColor(colorHexString);
            bindBadgeTitle(userViewModel, color);
            bindBadgeIcon(userViewModel);
            applyBadgeBackground(color);
        }

        /**
         * Mode "division" shows the division; any other mode shows the job title.
         */
        private void bindSubTitle(UserViewModel userViewModel) {
            if (subTitleMode.equals("division")) {
                subTitle.setText(userViewModel.getDivision());
            } else {
                subTitle.setText(userViewModel.getTitle());
            }
        }

        /**
         * Shows the badge layout only when it exists in this row's layout.
         */
        private void applyBadgeBackground(int color) {
            if (badgeLayout == null) return;
            GradientDrawable drawable = createBadgeBackground(color);
            badgeLayout.setBackground(drawable);
            badgeLayout.setVisibility(View.VISIBLE);
        }

        private void bindBadgeIcon(UserViewModel userViewModel) {
            if (badgeIcon == null) return;
            String imageUrl = userViewModel.getBadgeIconUrl();
            loadAuthorPicture(imageUrl, badgeIcon);
        }

        private void bindBadgeTitle(UserViewModel userViewModel, int color) {
            if (badgeTitle == null) return;
            String badgeName = userViewModel.getBadgeTitle();
            badgeTitle.setText(badgeName);
            badgeTitle.setTextColor(color);
        }

        /**
         * A locked post hides the content container and shows the locked row; otherwise, with a
         * model, it fills avatar, name, subtitle, date, more button, group name and badge. A null
         * model with no lock leaves the header as it was.
         */
        public void bindHeader(Context context, AuthoredContent viewModel, Boolean isPostLocked) {
            if (isPostLocked != null && isPostLocked) {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }

                if (rowFeedUnlocked != null) {
                    rowFeedUnlocked.setVisibility(View.VISIBLE);
                }
            } else if(viewModel != null) {
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }

                if (rowFeedUnlocked != null) {
                    rowFeedUnlocked.setVisibility(View.GONE);
                }

                UserViewModel authorUser = viewModel.getUser();

                ViewUtils.loadAvatarWithGlide(authorUser.getName(), authorUser.getPhotoUrl(), authorPicture);
                authorName.setText(authorUser.getName());

                bindSubTitle(authorUser);

                // Dot and subtitle visibility follow the job title even when the subtitle shows
                // the division.
                if (TextUtils.isEmpty(authorUser.getTitle())) {
                    dot.setVisibility(View.GONE);
                    subTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    subTitle.setVisibility(View.VISIBLE);
                }

                createdAt.setText(Utils.formatDate(viewModel.getDate()));

                if (moreDialogButton != null) {
                    moreDialogButton.setVisibility(View.VISIBLE);
                    moreDialogButton.setOnClickListener(this);
                }

                // compactMode or a missing group hides the group info.
                if (compactMode || viewModel.getGroup() == null) {
                    groupInfoContainer.setVisibility(View.GONE);
                } else {
                    groupName.setText(viewModel.getGroup().getName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                }

                // The badge is hidden first so a recycled row does not keep the previous author's
                // badge.
                if (badgeLayout != null)
                    badgeLayout.setVisibility(View.GONE);

                bindBadge(authorUser);
            }
        }

        /**
         * Forwards only when an action listener is set and the stored position is below
         * getItemCount(); for example position 4 in a 6-row adapter passes.
         */
        @Override
        public void onClick(View v) {
            if (actionClickListener != null) {
                if (position < getItemCount()) {
                    int type = getViewType();
                    actionClickListener.onAction(v, position, type);
                }
            }
        }
    }
}
