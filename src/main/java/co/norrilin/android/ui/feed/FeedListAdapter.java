package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.culture.fsconnect.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FeedListAdapter";
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final StringProvider stringProvider;
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts2 = new HashMap<>();
    private Map<String, Integer> mediaPositions = new HashMap<>();
    private OnCommentClickListener commentClickListener;
    private boolean savedList;
    private Map<String, Integer> linkCommentCounts = new HashMap<>();

    private OnVoteListener voteListener;
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> positionsByKeyO = new HashMap<>();
    private Map<String, Integer> feelingReactionCounts = new HashMap<>();
    private Map<String, Integer> fileCounts = new HashMap<>();
    private OnEndorseListener endorseListener;
    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> feelingCounts = new HashMap<>();
    private Map<String, Integer> linkCounts = new HashMap<>();
    private OnSliderClickListener sliderClickListener;
    private Map<String, Integer> pollCounts = new HashMap<>();
    private Map<String, Integer> mediaCounts = new HashMap<>();
    private Map<String, Integer> captionPositions = new HashMap<>();
    private Map<String, Integer> contentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts3 = new HashMap<>();
    private Map<String, Integer> loveCounts2 = new HashMap<>();
    private Map<String, Integer> countsByKeyA = new HashMap<>();
    private Map<String, Integer> countsByKeyB = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyE = new HashMap<>();
    private Map<String, Integer> countsByKeyF = new HashMap<>();
    private Map<String, Integer> countsByKeyG = new HashMap<>();
    private Map<String, Integer> countsByKeyH = new HashMap<>();
    private Map<String, Integer> countsByKeyI = new HashMap<>();
    private Map<String, Integer> countsByKeyJ = new HashMap<>();
    private Map<String, Integer> countsByKeyK = new HashMap<>();
    private Map<String, Integer> countsByKeyL = new HashMap<>();
    private Map<String, Integer> countsByKeyM = new HashMap<>();
    private Map<String, Integer> countsByKeyN = new HashMap<>();
    private Map<String, Integer> countsByKeyO = new HashMap<>();
    private Map<String, Integer> countsByKeyP = new HashMap<>();
    private Map<String, PollOptionViewModel> pollOptionSelections = new HashMap<>();
    private Map<String, Boolean> stateFlags = new HashMap<>();
    private Map<String, Boolean> endorseFlags = new HashMap<>();
    private Map<String, Boolean> commentFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyU = new HashMap<>();
    private Map<String, Boolean> flagsByKeyV = new HashMap<>();
    private Map<String, Boolean> expandedFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyX = new HashMap<>();
    private Map<String, Boolean> captionExpanded = new HashMap<>();
    private Map<String, Boolean> flagsByKeyZ = new HashMap<>();
    private OnActionClickListener actionClickListener;
    private String emptyTitle;
    private String emptyMessage;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private Map<String, Boolean> analyticsTracked = new HashMap<>();
    private boolean compactMode;
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean isEnded = false;
    private String subTitleMode = "";
    private HighlightAdapter highlightAdapter;

    /**
     * The subtitle field is read from the shared config once, so a later change to the config does
     * not reach this adapter.
     */
    public FeedListAdapter(Context context, int layoutStyle, HighlightAdapter highlightAdapter) {
        this.context = context;
        this.stringProvider = StringProvider.getInstance();
        this.layoutInflater = LayoutInflater.from(context);
        this.highlightAdapter = highlightAdapter;
        this.subTitleMode = PrefShareUtil.INSTANCE.getConfigs().getUserSubtitleField();
    }

    private void bindFileViewHolder(FileViewHolder holder, FileViewModel viewModel) {
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());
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
            // With the share button gone, the love button is centered to fill the row. Both
            // branches set gravity because recycled holders keep the previous post's value.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (viewModel.isPromoted()) {
            // The repost line is underlined HTML, e.g. <u>Original post by 'X' from 'Y'</u>. A
            // promoted post must have a non-null source group or this throws.
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getLink(), "from", viewModel.getSourceGroup().getName())));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // Three caption shapes: caption plus tagged users gives "caption — names"; tagged users
        // without a caption gives just the names; otherwise the linkified caption alone.
        if (viewModel.getTaggedUsers() != null && viewModel.getTaggedUsers().size() > 0 && !TextUtils.isEmpty(viewModel.getFileName())) {
            EmployeeSelected[] mentionUsers = AppUtils.toEmployeeSelected(viewModel.getTaggedUsers());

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
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());

        // Line count is only known after the text has been laid out, so the check runs in a posted
        // runnable. More than 4 lines shows "read more"; exactly 4 hides it.
        holder.text.post(() -> {
            if (holder.text.getLineCount() > 4) {
                holder.readMore.setVisibility(View.VISIBLE);
            } else {
                holder.readMore.setVisibility(View.GONE);
            }
        });

        ArrayList<FileViewModel> fileViewModels = new ArrayList<>();
        fileViewModels.add(viewModel);

        // The caption view is hidden only when the file name is empty.
        if (TextUtils.isEmpty(viewModel.getFileName())) {
            holder.text.setVisibility(View.GONE);
        }

        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        // Freezing the nested list stops it from scrolling or handling touch inside the feed row.
        // It only ever holds this one file.
        holder.rvMultipleFiles.setLayoutFrozen(true);
        // A new adapter is built on every bind, wrapping the single file view model in a
        // one-element list.
        MultipleFilesAdapter multipleFilesAdapter = new MultipleFilesAdapter();
        multipleFilesAdapter.setFiles(fileViewModels);
        multipleFilesAdapter.setDownloadClickListener((v, item) -> {
            // Routing order: a full URL opens in an external viewer. Otherwise the lower-cased
            // path picks the viewer: ".png" or ".jpg" open the picture viewer, ".mp4" opens the
            // video player, and anything else falls back to ACTION_VIEW. For example "a.JPG" opens
            // the picture viewer, while "a.jpeg" goes to the fallback.
            if (FileUtil.INSTANCE.isUrl(item.getFileUrl())) {
                Intent openURL = new Intent(Intent.ACTION_VIEW);
                openURL.setData(Uri.parse(item.getFileUrl()));
                context.startActivity(openURL);
            } else {
                String lowerCaseString = item.getFileUrl();
                if (lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".png") || lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
                    // The cast requires this adapter to be built with an Activity context. Any
                    // other Context throws ClassCastException here.
                    PictureViewActivity.openPicture((Activity) context, v, lowerCaseString, item.getAuthor().getFullName(), Utils.formatDate(item.getDate()));
                } else if (lowerCaseString.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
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

        holder.bindFileContent(context, viewModel);

        // The tracking source is "saved list" for the saved-posts screen and "direct" for
        // everything else.
        if (savedList) {
            trackAttachmentView(viewModel, holder, "saved list");
        } else {
            trackAttachmentView(viewModel, holder, "direct");
        }

    }

    private void bindLeaderboardViewHolder(LeaderboardViewHolder holder, LeaderboardViewModel viewModel) {
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());
        // The first place is always shown. Without a top user only its name becomes "-"; the
        // avatar and click listener are not reset here.
        if (viewModel.getTopUser() != null) {
            holder.name1stTextView.setText(viewModel.getTopUser().getFullName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getTopUser().getFullName(), viewModel.getTopUser().getAvatarUrl(), holder.firstImageView, 1, viewModel.getFourthScore());
            // The click reads the top user from the view model at click time, not at bind time.
            holder.firstImageView.setOnClickListener(view -> {
                Intent intentUser = UserProfileV2Activity.Companion.createIntent(context, viewModel.getTopUser().getUserId());
                context.startActivity(intentUser);
            });
        } else
            holder.name1stTextView.setText("-");

        // Second and third places hide their whole frame when the user is absent, and show it
        // again when a user is present on a recycled holder.
        if (viewModel.getRunnerUpUser() != null) {
            holder.secondFrame.setVisibility(View.VISIBLE);
            holder.name2ndTextView.setText(viewModel.getRunnerUpUser().getFullName());
            ViewUtils.loadAvatarWithPicasso(viewModel.getRunnerUpUser().getFullName(), viewModel.getRunnerUpUser().getAvatarUrl(), holder.secondImageView, 2, viewModel.getFourthScore());
            holder.secondImageView.setOnClickListener(view -> {
                Intent intentUser = UserProfileV2Activity.Companion.createIntent(context, viewModel.getRunnerUpUser().getUserId());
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
                Intent intentUser = UserProfileV2Activity.Companion.createIntent(context, viewModel.getThirdUser().getUserId());
                context.startActivity(intentUser);
            });
        } else {
            holder.name3rdTextView.setText("-");
            holder.thirdFrame.setVisibility(View.GONE);
        }

        String leaderboardName = "";
        // 1 selects the "most awesome" (earned) board and 0 the "most generous" (given) board. Any
        // other value leaves the name empty and keeps the previous subtitle and background.
        if (viewModel.getFourthScore() == 1) {
            leaderboardName = stringProvider.getString("The most awesome");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (viewModel.getFourthScore() == 0) {
            leaderboardName = stringProvider.getString("The most generous");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }

        // 0, 1 and 2 append week, month and year to the board name, e.g. 1 and 1 give "The most
        // awesome" plus "OfTheMonth". Other values leave typeTextView untouched.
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

        // The plural is used only above 1, so 0 and 1 read "0 Recognition" and "1 Recognition",
        // while 2 reads "2 Recognitions".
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
            // In the leaderboard card the gravities are the reverse of the file and link cards.
            // The comment button is start-aligned when share is hidden and centered when it is
            // shown.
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

        holder.bindLeaderboard(context, viewModel);

        if (savedList) {
            trackLeaderboardView(viewModel, holder, "saved list");
        } else {
            trackLeaderboardView(viewModel, holder, "direct");
        }
    }

    private void bindLinkViewHolder(LinkViewHolder holder, LinkViewModel viewModel) {
        holder.bindHeader(context, viewModel, viewModel.getOptionalFlag());

        // A null or empty URL hides both the preview image and its divider.
        if (viewModel.getUrl() != null && !TextUtils.isEmpty(viewModel.getUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);
            // The tag holds the last URL this view was bound to, so rebinding the same link
            // preview skips a new Glide request. Both callbacks set the tag, so a URL that failed
            // once is not retried while the view keeps that tag.
            if (!viewModel.getUrl().equals(holder.picture.getTag())) {
                RequestBuilder<Drawable> drawable = Glide.with(holder.picture).load(viewModel.getUrl())
                        .apply(new RequestOptions().Z(R.drawable.ic_url_thumbnail)
                                .l(R.drawable.ic_url_thumbnail).e()).e();
                drawable.C0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.picture.setTag(viewModel.getUrl());
                        holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                        // Returning false leaves the failure to Glide's own handling after the
                        // fallback thumbnail is set here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.picture.setTag(viewModel.getUrl());
                        // Returning false lets Glide still deliver the drawable to the view; the
                        // tag is the only side effect.
                        return false;
                    }
                });
                drawable.into(holder.picture);

            }
        } else {
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }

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

        // The description frame is hidden only when there is neither a description nor any tagged
        // user.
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
            // Same rule as the file caption: the count is read after layout, and only text longer
            // than 4 lines shows "read more".
            holder.description.post(() -> {
                if (holder.description.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        }


        // Shared labels are bound first, then the link-specific labels, which also depend on the
        // published state.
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
     * ButterKnife binds the annotated fields when the holder is constructed, so every subclass
     * layout must contain these ids.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;
        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.more_comment_container)
        View mMoreCommentsView;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each subclass reports the view type it was inflated for.
         */
        abstract int getViewType();
    }

    public interface OnActionClickListener {
        void onAction(View view, int position, int actionId);
    }

    public interface OnVoteListener {
        /**
         * The result of the vote is reported back through the given ApiListener.
         */
        void onVote(int position, int vote, ApiListener apiListener);
    }

    public interface OnEndorseListener {
        /**
         * The holder is passed so the caller can update the endorse state on the row that was
         * tapped.
         */
        void onEndorse(int position, ReactableContentView viewHolder, int isEndorsed);
    }

    public interface OnSliderClickListener {
        void onSliderClick(String title, String description, MultipleContentViewModel multipleViewModel);
    }

    public interface OnCommentClickListener {
        /**
         * Called with the row position and the comment view model that was tapped.
         */
        void onCommentClick(int position, BaseCommentViewModel viewModel);

        void onItemClick(int position);
    }
}
