package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Feed list with a pinned highlights row on top and a footer row below the feed cards. Per-item
 * state such as love flags, counts and positions lives in these id-keyed maps rather than in the
 * holders, so it survives holder recycling.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final StringProvider stringProvider;
    private final LayoutInflater layoutInflater;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts2 = new HashMap<>();
    private Map<String, Integer> mediaPositions = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> feelingReactionCounts = new HashMap<>();
    private Map<String, Integer> fileCounts = new HashMap<>();
    private Map<String, Integer> feelingCounts = new HashMap<>();
    private Map<String, Integer> pollCounts = new HashMap<>();
    private Map<String, Integer> mediaCounts = new HashMap<>();
    private Map<String, Integer> captionPositions = new HashMap<>();
    private Map<String, Integer> contentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts3 = new HashMap<>();
    private Map<String, Integer> loveCounts2 = new HashMap<>();
    private Map<String, Integer> countsByKeyA = new HashMap<>();
    private Map<String, Integer> countsByKeyB = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyM = new HashMap<>();
    private Map<String, Integer> countsByKeyP = new HashMap<>();

    private Map<String, Boolean> photoFlags = new HashMap<>();
    private Map<String, Boolean> endorseFlags = new HashMap<>();
    private Map<String, Boolean> commentFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyU = new HashMap<>();
    private Map<String, Boolean> flagsByKeyV = new HashMap<>();
    private Map<String, Boolean> expandedFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyX = new HashMap<>();
    private Map<String, Boolean> captionExpanded = new HashMap<>();
    private Map<String, Boolean> flagsByKeyZ = new HashMap<>();


    private OnCommentClickListener commentClickListener;
    private OnEndorseListener endorseListener;
    private OnVoteListener voteListener;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private OnSliderClickListener sliderClickListener;
    private HighlightAdapter highlightAdapter;
    private OnActionClickListener actionClickListener;

    private String emptyTitle;

    private String emptyMessage;
    private boolean compactMode;
    /**
     * Read only in the holder constructors; set through setHideActions.
     */
    private boolean savedList;

    private boolean isRefreshing = false;
    private boolean isLoading = false;
    private boolean isEnded = false;

    public interface OnCommentClickListener {
        void onCommentClick(int position, BaseCommentViewModel comment);

        void onItemClick(int position);
    }

    public interface OnVoteListener {
        void onVote(int position, int optionId, ApiListener listener);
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

    public interface OnSliderClickListener {
        void onSliderClick(String first, String second, MultipleContentViewModel model);
    }

    public interface OnActionClickListener {
        void onActionClick(View view, int position, int action);
    }

    void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * Only holders created after this call pick up the new value. Holders already built keep their
     * visibility and click wiring.
     */
    public void setHideActions(boolean hideActions) {
        this.savedList = hideActions;
    }

    public interface OnEndorseListener {
        void onEndorse(int position, ReactableContentView reactableContentView, int lovedPosition);
    }

    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setEndorseListener(OnEndorseListener endorseListener) {
        this.endorseListener = endorseListener;
    }

    public void setHashtagClickListener(HashtagSpan.OnClickListener hashtagClickListener) {
        this.hashtagClickListener = hashtagClickListener;
    }

    public void setMentionClickListener(MentionUserSpan.OnClickListener mentionClickListener) {
        this.mentionClickListener = mentionClickListener;
    }

    public void setSliderClickListener(OnSliderClickListener sliderClickListener) {
        this.sliderClickListener = sliderClickListener;
    }

    public void setVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    /**
     * Gives each row its model id. Two items with the same id would be treated as one row when
     * stable ids are in use.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    /**
     * A missing entry or a null value counts as collapsed.
     */
    public boolean isCaptionExpanded(String id) {
        Boolean expanded = captionExpanded.get(id);
        return expanded != null && expanded;
    }

    /**
     * These codes must match onCreateViewHolder and the casts in onBindViewHolder: 100 is the
     * load-more footer, 101 loading, 102 empty and 103 the highlights row. Content codes come from
     * the model.
     */
    @Override
    public int getItemViewType(int position) {
        // With items present, the loading and empty rows can't appear. They are only reachable
        // while feedItems is empty.
        if (!feedItems.isEmpty()) {
            // the first row holds the pinned highlights
            if (position == 0) {
                return 103;
            }
            // Any position at or beyond feedItems.size() falls through to the load-more footer.
            if (position < feedItems.size()) {
                return getItem(position).getType();
            }
            return 100;
        }
        // Loading takes precedence over empty, so a first fetch in progress shows the loading row
        // rather than the empty message.
        if (isLoading) {
            return 101;
        }
        if (isEnded) {}
        return 102;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again here rather than read from the holder. Each cast below
        // therefore relies on getItemViewType giving the same answer at bind as it did at create.
        int viewType = getItemViewType(position);
        switch (viewType) {
            // Every content case stores the adapter position on the holder before binding, because
            // bindFeedCounts reads that field.
            case -1: {
                UnknownViewHolder unknownHolder = (UnknownViewHolder) holder;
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
                bindLink(linkHolder, getItem(position).getLink());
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
                bindLeaderboard(leaderboardHolder, getItem(position).getLeaderboard());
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
                bindFile(fileHolder, getItem(position).getFile());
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
            // The defaults are resolved on the first bind and stored in the fields. Later
            // setEmptyTitle or setEmptyMessage calls still replace them. Types 100 and 101 have no
            // case because their layouts need no data.
            case 102: {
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
                // A fresh horizontal layout manager and the shared highlightAdapter are attached
                // on every bind, since a recycled holder may already carry an earlier setup. This
                // requires highlightAdapter to be set before this row binds.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(highlightAdapter);
                // When the highlight adapter reports type 11 for its first row, the strip, header
                // and footer are all hidden and the row collapses.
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

    public void putFeelingCount(String id, int count) {
        feelingCounts.put(id, count);
    }

    /**
     * Each code here must produce the holder class that onBindViewHolder casts to. An unmatched
     * code gets the empty layout, and since onBindViewHolder has no case for it, that layout stays
     * unfilled.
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
     * Each content type passes the code that getItemViewType reports for it, here 2 for links,
     * together with its own flag and count maps.
     */
    public void setLinkLoved(String id, boolean loved) {
        updateLoved(id, loved, 2, flagsByKeyU, commentCounts3, FeedViewModel::getLink);
    }

    public void setMultipleContentLoved(String id, boolean loved) {
        updateLoved(id, loved, 12, commentFlags, contentCounts, FeedViewModel::getMultipleContent);
    }

    public void setMultipleMediaLoved(String id, boolean loved) {
        updateLoved(id, loved, 11, endorseFlags, captionPositions, FeedViewModel::getMultipleMedia);
    }

    public void setPhotoLoved(String id, boolean loved) {
        updateLoved(id, loved, 1, photoFlags, mediaCounts, FeedViewModel::getMedia);
    }

    /**
     * Post rows use flagsByKeyX and countsByKeyB, the same maps that bindFileContent reads.
     */
    public void setPostLoved(String id, boolean loved) {
        updateLoved(id, loved, 0, flagsByKeyX, countsByKeyB, FeedViewModel::getPost);
    }

    public void setRecognitionGroupLoved(String id, boolean loved) {
        updateLoved(id, loved, 10, expandedFlags, countsByKeyA, FeedViewModel::getRecognitionGroup);
    }

    public void setRecognitionLoved(String id, boolean loved) {
        updateLoved(id, loved, 4, flagsByKeyV, loveCounts2, FeedViewModel::getRecognition);
    }

    public void putFeelingReactionCount(String id, int count) {
        feelingReactionCounts.put(id, count);
    }

    public void putLinkCommentCount(String id, int count) {
        linkCommentCounts.put(id, count);
    }

    public void putMediaPosition(String id, int count) {
        mediaPositions.put(id, count);
    }

    /**
     * Appends without removing duplicates. Clearing the loading and ended states turns the tail
     * position into the load-more footer. A full refresh is used because the tail row changes
     * type, not just the item count.
     */
    public void addItems(ArrayList<FeedViewModel> list) {
        feedItems.addAll(list);
        isLoading = false;
        isEnded = false;
        notifyDataSetChanged();
    }

    public void putSecondaryCommentCount(String id, int count) {
        commentCounts2.put(id, count);
    }

    /**
     * getItemViewType returns the loading row (101) only while feedItems is empty, so the list is
     * emptied before the flag is raised.
     */
    public void showLoading() {
        clearItems();
        isEnded = false;
        isLoading = true;
        isRefreshing = false;
        notifyDataSetChanged();
    }

    public void putCommentCount(String id, int count) {
        commentCounts.put(id, count);
    }

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView mCommentsInfo;
        @BindView
        View mMoreCommentsView;
        @BindView
        LinearLayout mLabelContainer;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    class FileViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView
        TextView readMore;
        @BindView
        View editedIcon;
        @BindView
        NewLoveButton loveButton;
        @BindView
        TextView text;
        @BindView
        TextView textViewRepost;
        @BindView
        View totalBar;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout shareButton;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout comments;

        @BindView
        RecyclerView rvMultipleFiles;

        @BindView
        View rowFooterLoveable;
        @BindView
        View loveButtonIcon;

        @BindView
        ImageView headerDecor;
        @BindView
        ImageView footerDecor;
        @BindView
        LinearLayout templateHeader;
        @BindView
        LinearLayout templateFooter;


        @Override
        int getViewType() {
            return 9;
        }

        public FileViewHolder(View itemView) {
            super(itemView);

            // In a saved list the comments and reaction footer are hidden and their click handlers
            // are left unset, so the row has no actions.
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
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // The tint comes from the stored primaryColor preference, falling back to the app
                // resource. Color.parseColor throws IllegalArgumentException on a malformed value,
                // which would fail holder creation.
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                // toggles the post text between collapsed and full length
                readMore.setOnClickListener(view -> {
                    // The collapsed or expanded state is read from the label text itself, so the
                    // label has to equal the localized "ReadMore" string for a tap to expand. The
                    // collapsed height is 4 lines.
                    if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                        text.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    } else {
                        text.setMaxLines(4);
                        readMore.setText(stringProvider.getString("ReadMore"));
                    }
                });
                // The template header and footer are hidden only in this branch. In a saved list
                // they keep the visibility the layout gives them.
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

        public void bindFileContent(Context context, BaseFeedViewModel model) {
            // These maps are shared with setPostLoved, so a love set through setPostLoved for an
            // id also shows on a file row with that id.
            bindFeedCounts(context, this, model, flagsByKeyX, countsByKeyB, fileCounts, countsByKeyM, position);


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

    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView
        TextView readMore;
        @BindView
        View editedIcon;
        @BindView
        NewLoveButton loveButton;
        @BindView
        TextView text;
        @BindView
        DefaultButton buttonUpdate;
        @BindView
        TextView textViewRepost;
        @BindView
        View totalBar;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout shareButton;

        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout comments;
        @BindView
        View rowFooterLoveable;
        @BindView
        View loveButtonIcon;
        @BindView
        LinearLayout frameUnknownContainer;

        public UnknownViewHolder(View itemView) {
            super(itemView);

            // Unlike on the file row, the tint here is applied whether or not the list is saved.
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
                // buttonUpdate is clickable only outside a saved list.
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

        public void bindUnknownContent(Context context, BaseFeedViewModel model) {
            // Unknown rows use flag and count maps that none of the setXLoved methods touch.
            bindFeedCounts(context, this, model, flagsByKeyZ, bookmarkCounts, pollCounts, countsByKeyP, position);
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
     * Footer shown after the last feed card. It needs no binding because its layout is static.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * This class doesn't extend the adapter's ViewHolder base, so it binds its own views.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView textViewTitle;
        @BindView
        public TextView textViewMessage;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the horizontal highlights strip shown as type 103 at position 0.
     */
    public class MultiplePinViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public RecyclerView recyclerView;
        @BindView
        public View container;
        @BindView
        public TextView tvHeader;
        @BindView
        public TextView tvFooter;

        public MultiplePinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
