package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ObjectGetter;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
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
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adapter for feed rows. Per-item state lives in String-keyed maps beside the list, so it outlives
 * the rebinding of recycled view holders until clearAllCaches replaces the maps.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnEndorseListener endorseListener;

    private OnActionClickListener actionClickListener;

    private OnCommentClickListener commentClickListener;

    private final Context context;

    private final StringProvider stringProvider;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();

    private Map<String, Integer> mediaCounts = new HashMap<>();

    private Map<String, Integer> loveCounts = new HashMap<>();

    private Map<String, Integer> linkCounts = new HashMap<>();

    private Map<String, Integer> pollCounts = new HashMap<>();

    /**
     * Keyed by item id as a string. recordViewPosition sets it to true, and once a key is true the
     * track methods stop calling the endorse listener for items whose feed type text equals that
     * key.
     */
    private Map<String, Boolean> analyticsTracked = new HashMap<>();

    private Map<String, Integer> feelingReactionCounts = new HashMap<>();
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

    private boolean savedList;


    private Map<String, Integer> commentCounts = new HashMap<>();

    private Map<String, Integer> commentCounts2 = new HashMap<>();

    private Map<String, Integer> commentCounts3 = new HashMap<>();

    private Map<String, Integer> linkCommentCounts = new HashMap<>();

    private Map<String, Integer> loveCounts2 = new HashMap<>();

    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> postCounts = new HashMap<>();
    private Map<String, Integer> captionPositions = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> fileCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> feelingCounts = new HashMap<>();

    private Map<String, PollOptionViewModel> pollOptionSelections = new HashMap<>();

    /**
     * Flag maps. A missing key reads as false through the is methods at the end of the class.
     */
    private Map<String, Boolean> repostFlags = new HashMap<>();
    private Map<String, Boolean> endorseFlags = new HashMap<>();
    private Map<String, Boolean> commentFlags = new HashMap<>();
    private Map<String, Boolean> endorsedFlags = new HashMap<>();
    private Map<String, Boolean> pollFlags = new HashMap<>();
    private Map<String, Boolean> expandedFlags = new HashMap<>();
    private Map<String, Boolean> sharedFlags = new HashMap<>();
    private Map<String, Boolean> captionExpanded = new HashMap<>();
    private Map<String, Boolean> lovedFlags = new HashMap<>();

    /**
     * These flags decide whether getItemCount adds the trailing row.
     */
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean isEnded = false;
    private boolean compactMode;

    /**
     * When no count is cached, this looks up items of rank -1. It writes to lovedFlags and
     * bookmarkCounts.
     */
    public void updateLoveState(String id, boolean isLove) {
        updateLoveCount(id, isLove, -1, this.lovedFlags, this.bookmarkCounts, new ObjectGetter<NewLovable, FeedViewModel>() {
            @Override
            public NewLovable get(FeedViewModel o) {
                return o.getUnknown();
            }
        });
    }

    /**
     * Same as updateLoveState, but it looks up items of rank 8 and writes to captionExpanded and
     * commentPositions.
     */
    public void updateEndorseState(String id, boolean isLove) {
        updateLoveCount(id, isLove, 8, this.captionExpanded, this.commentPositions, new ObjectGetter<NewLovable, FeedViewModel>() {
            @Override
            public NewLovable get(FeedViewModel o) {
                return o.getMedia();
            }
        });
    }

    // Records the flag and adjusts the cached count; without a cached count it starts from the matching feed item.
    private <T extends NewLovable> void updateLoveCount(String id, boolean isLove, int rankOfFeed, Map<String, Boolean> flagMapCounter, Map<String, Integer> counter, ObjectGetter<T, FeedViewModel> loveGetter) {
        // The flag is stored even when no count can be found.
        flagMapCounter.put(id, isLove);

        // Example: nothing is cached and the matching item has a like count of 4. isLove true
        // stores 5 and false stores 4. Later calls move from the cached value, so 5 followed by
        // false gives 4.
        Integer count = counter.get(id);
        if (count == null) {
            // Only the first item with this rank and user id is used. If none matches, the counter
            // gets no entry and the next call scans the list again.
            for (FeedViewModel item : feedItems) {
                if (item.getRank() == rankOfFeed && String.valueOf(item.getUser()).equals(id)) {
                    T createdObject = loveGetter.get(item);
                    if (createdObject != null) {
                        counter.put(id, createdObject.getLikeCount() + (isLove ? 1 : 0));
                    } else {
                        counter.put(id, isLove ? 1 : 0);
                    }
                    return;
                }
            }
        } else {
            if (isLove) {
                counter.put(id, count + 1);
            } else {
                counter.put(id, count - 1);
            }
        }
    }

    /**
     * Shows the header and footer decorations from the last label that has both URLs, and only
     * when isPremium is true; otherwise both are hidden. With null or empty labels the visibility
     * is left as the recycled holder had it.
     */
    private void bindPostTemplate(PostViewHolder vh, ArrayList<LabelViewModel> labels, Boolean isPremium) {
        if (labels != null && !labels.isEmpty()) {
            boolean hasLabel = false;
            int index = 0;

            for (int i = 0; i < labels.size(); i++) {
                String header = labels.get(i).getIconUrl();
                String footer = labels.get(i).getLinkUrl();
                // isPremium is unboxed here, after both URL checks pass. A null value therefore
                // throws NullPointerException only when some label has both URLs.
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
     * Same rules as bindPostTemplate, applied to video holders.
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

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        int position;
        @BindView
        LinearLayout mLabelContainer;
        @BindView
        TextView mCommentsInfo;
        @BindView
        View mMoreCommentsView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    /**
     * Reports the view once per model. The seen flag gates the analytics call and is set right
     * after it, and isFirst is read from isEndorsed before seen changes. Then, on every call, if
     * the item is not endorsed and no recordViewPosition call has marked its feed type text, the
     * model is marked bookmarked and the endorse listener is called. The listener must be set.
     */
    private void trackFeelingView(FeelingViewModel feelingViewModel, ReactableContentView reactableContentView, String viewMode) {
        Boolean hasTracked = analyticsTracked.get(feelingViewModel.getFeedTypeText());
        boolean seen = feelingViewModel.isSeen();

        if (!seen) {
            boolean isFirst = !feelingViewModel.isEndorsed();
            AnalyticProvider.trackViewPost("feeling",
                    feelingViewModel.getFeedType(), feelingViewModel.getGroup().getName(),
                    feelingViewModel.getGroup().getPrivacy(),
                    isFirst, viewMode);
            feelingViewModel.setSeen(true);
            AppLogger.instance.logVerbose("Track", "Track feeling:"+feelingViewModel.getFeedTypeText()+",first time:" + !feelingViewModel.isEndorsed());
        }

        // A null hasTracked means the key was never recorded; only an explicit true suppresses the
        // callback.
        if (!feelingViewModel.isEndorsed() && (hasTracked == null || !hasTracked)) {
            feelingViewModel.setBookmarked(true);
            endorseListener.onEndorse(feelingViewModel.getFeedType(), reactableContentView, feelingViewModel.getCommentCount());
        }
    }
    /**
     * Same pattern as trackFeelingView, reported under "attachment".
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
     * Same pattern as trackFeelingView, reported under "leaderboard".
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
     * Same pattern as trackFeelingView, reported under "link".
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
     * Same pattern as trackFeelingView, reported under "media".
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
     * Same pattern as trackFeelingView, reported under "multiple_content".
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
     * Same pattern as trackFeelingView, reported under "multiple_media".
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
     * Same pattern as trackFeelingView, reported under "poll".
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
     * Same pattern as trackFeelingView, reported under "thought".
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
     * Same pattern as trackFeelingView, reported under "recognition", the label
     * trackRecognitionView also uses.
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
     * Same pattern as trackFeelingView, reported under "thought", the label trackPostView also
     * uses.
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
     * Same pattern as trackFeelingView, reported under "media", the label trackMediaView also
     * uses.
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
     * Returns true when any label has non-empty icon and link URLs and isPremium is true. labels
     * must not be null; an empty list gives false.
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
     * An empty feeling shows only the tap-to-share container. The color, texts and sticker are set
     * only in the other branch, so in that case the hidden views keep whatever a recycled holder
     * last showed.
     */
    private void bindFeeling(FeelingViewHolder vh, FeelingViewModel feelingViewModel) {
        vh.bindHeader(context, feelingViewModel, feelingViewModel.getAuthor());
        String feelingName = feelingViewModel.getFeelingName();
        if (feelingViewModel.isEmptyFeeling()) {
            vh.container.setVisibility(View.GONE);
            vh.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            vh.container.setVisibility(View.VISIBLE);
            vh.tapToShareFeelingContainer.setVisibility(View.GONE);
            // The resource must be set before the cast below, which holds only while
            // shape_feeling_rounded is a shape drawable. getColor must return hex digits without
            // the leading '#', because Color.parseColor throws IllegalArgumentException for
            // anything else.
            vh.container.setBackgroundResource(co.norrilin.culture.fsconnect.R.drawable.shape_feeling_rounded);
            ((GradientDrawable) vh.container.getBackground()).setColor(Color.parseColor("#" + feelingViewModel.getColor()));
            vh.feelingName.setText(feelingName.toUpperCase());
            vh.reasonText.setText(feelingViewModel.getReason());
            vh.tapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));
            String stickerUrl = feelingViewModel.getStickerUrl();
            Glide.with(vh.sticker).load(stickerUrl).f()
                    .Z(co.norrilin.culture.fsconnect.R.drawable.ic_fallback_sticker)
                    .l(co.norrilin.culture.fsconnect.R.drawable.ic_fallback_sticker)
                    .into(vh.sticker);
        }

        // Sharing stays available for open groups and for items without a group
        if (feelingViewModel.getGroup().getId() != -1 && !feelingViewModel.getGroup().getPrivacy().equals("open")
                && !feelingViewModel.getGroup().getPrivacy().equals("open_moderated")) {
            vh.shareButton.setVisibility(View.GONE);
            // 8388627 equals Gravity.START | Gravity.CENTER_VERTICAL and is used while the share
            // button is gone. The 17 below equals Gravity.CENTER.
            vh.commentButton.setGravity(8388627);
        } else {
            vh.shareButton.setVisibility(View.VISIBLE);
            vh.commentButton.setGravity(17);
        }

        // Reposts need a non-null original group. The wording is fixed English rather than text
        // from stringProvider, and the <u> tag underlines it.
        if (feelingViewModel.isRepost()) {
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by",
                    feelingViewModel.getOriginalAuthorName(), "from", feelingViewModel.getOriginalGroup().getName());
            vh.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            vh.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            vh.textViewRepost.setVisibility(View.GONE);
        }

        vh.bindReactions(context, feelingViewModel);
        // viewMode is passed to analytics unchanged: "saved list" when savedList is set, otherwise
        // "direct".
        if (savedList) {
            trackFeelingView(feelingViewModel, vh, "saved list");
        } else {
            trackFeelingView(feelingViewModel, vh, "direct");
        }
    }

    /**
     * Implemented by the row holders. It is passed to the endorse listener and to
     * recordViewPosition, which chooses a position map by the holder's concrete type.
     */
    public interface ReactableContentView {
        TextView getLoveCountView();

        TextView getCommentCountView();

        View getEditedIcon();

        TextView getCommentsInfo();

        View getMoreCommentsView();

        LinearLayout getCommentsContainer();

        TextView getTotalViewers();

        NewLoveButton getLoveButton();
    }

    /**
     * Stores the same object back at index. index must be within 0..size-1, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void refreshItem(int index) {
        ArrayList<FeedViewModel> feedItems = this.feedItems;
        feedItems.set(index, feedItems.get(index));
        h(index);
    }

    public void setReactionCount(String id, int count) {
        endorseCounts.put(id, count);
    }

    /**
     * Ends paging: loading stops, isEnded is set, and the whole list rebinds.
     */
    public void enableLoadFailed() {
        isLoading = false;
        isEnded = true;
        notifyDataSetChanged();
    }

    public void setShareCount(String id, int count) {
        fileCounts.put(id, count);
    }

    /**
     * Setting isRefreshing to true drops the trailing row from getItemCount.
     */
    public void enableNoLoadingFooter() {
        isLoading = false;
        isEnded = false;
        isRefreshing = true;
        notifyDataSetChanged();
    }

    public void setCommentCount(String id, int count) {
        loveCounts.put(id, count);
    }

    public void setPostCount(String id, int count) {
        postCounts.put(id, count);
    }

    public void setVideoCount(String id, int count) {
        pollCounts.put(id, count);
    }

    public void setLinkCount(String id, int count) {
        linkCounts.put(id, count);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. While the Activity is
     * finishing nothing is recorded, not even the tracked flag.
     */
    public void recordViewPosition(int id, ReactableContentView reactableContentView, int position) {

        if (((Activity) context).isFinishing()) {
            return;
        }
        String identify = String.valueOf(id);
        // This is set for every holder type, including types with no position map below, and it
        // suppresses later endorse callbacks for the same key.
        analyticsTracked.put(identify, true);
        // Only the first matching branch stores the position.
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
     * Each listed map is cleared and then replaced. endorseCounts, pollCounts, bookmarkCounts,
     * feelingCounts, feelingReactionCounts, commentFlags and the poll, leaderboard and feeling
     * view positions keep their entries. The list and the paging flags are not touched.
     */
    public void clearAllCaches() {
        analyticsTracked.clear();
        pollOptionSelections.clear();
        repostFlags.clear();
        endorseFlags.clear();
        endorsedFlags.clear();
        pollFlags.clear();
        expandedFlags.clear();
        sharedFlags.clear();
        captionExpanded.clear();
        lovedFlags.clear();
        sharedFlags = new HashMap<>();
        endorseFlags = new HashMap<>();
        endorsedFlags = new HashMap<>();
        repostFlags = new HashMap<>();
        pollFlags = new HashMap<>();
        expandedFlags = new HashMap<>();
        captionExpanded = new HashMap<>();
        lovedFlags = new HashMap<>();
        commentCounts3 = new HashMap<>();
        linkCommentCounts = new HashMap<>();
        linkViewPositions = new HashMap<>();
        mediaCounts = new HashMap<>();
        commentCounts= new HashMap<>();
        photoViewPositions= new HashMap<>();
        captionPositions= new HashMap<>();
        commentCounts2= new HashMap<>();
        multipleMediaViewPositions= new HashMap<>();
        cachedPositions= new HashMap<>();
        fileCounts = new HashMap<>();
        postViewPositions = new HashMap<>();
        loveCounts2 = new HashMap<>();
        cachedCounts = new HashMap<>();
        loveCounts = new HashMap<>();
        postCounts = new HashMap<>();
        recognitionViewPositions = new HashMap<>();
        recognitionGroupViewPositions = new HashMap<>();
        commentPositions = new HashMap<>();
        linkCounts = new HashMap<>();
        videoViewPositions = new HashMap<>();
        pollOptionSelections = new HashMap<>();
        analyticsTracked = new HashMap<>();
    }

    /**
     * Empties the list and rebinds. With no items, getItemCount still reports the single trailing
     * row.
     */
    public void clearAndRefresh() {
        this.feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the caller must call a notify method before the next layout.
     */
    public void clearItems() {
        this.feedItems.clear();
    }

    /**
     * An index at or past the end is ignored, and a negative index throws. No notify call follows.
     */
    public void removeItem(int index) {
        if (index < feedItems.size()) {
            feedItems.remove(index);
        }
    }

    public FeedViewModel getFeedItem(int position) {
        return position < getItemCount() ? feedItems.get(position) : null;
    }

    /**
     * Returns the live list. Changes made through it bypass the adapter's notify calls.
     */
    public List<FeedViewModel> getFeedItems() {
        return feedItems;
    }

    /**
     * Keeps the input order; an empty list gives an empty result.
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
        // Example: 5 items give 6, or 5 while isRefreshing. No items give 1 whatever the flags.
        return !feedItems.isEmpty() ? (isRefreshing) ? feedItems.size() : feedItems.size() + 1 : 1;
    }

    public void markEndReached() {
        compactMode = true;
    }

    /**
     * Hides the view 8 seconds (8000 ms) later. The null check runs when the timer fires.
     */
    public void hideAfterDelay(final TextView view) {
        TimerUtil.INSTANCE.scheduleDelayed(view, 8000L, () -> {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A missing key counts as false, and the same holds for the checks below.
     */
    public boolean isEndorsed(String id) {
        Boolean flag = endorsedFlags.get(id);
        return flag != null && flag;
    }

    public boolean isCommented(String id) {
        Boolean flag = endorseFlags.get(id);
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

    public boolean isMediaFlagged(String id) {
        Boolean flag = expandedFlags.get(id);
        return flag != null && flag;
    }

    public boolean isPollFlagged(String id) {
        Boolean flag = pollFlags.get(id);
        return flag != null && flag;
    }

    public boolean isLoved(String id) {
        Boolean flag = lovedFlags.get(id);
        return flag != null && flag;
    }
}
