package co.norrilin.android.ui.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AuthoredContent;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * Adapter for feed rows. Holders read savedList when they are built and read subTitleMode and
 * compactMode each time a header is bound, so these flags should be set before rows are created.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final StringProvider stringProvider;
    private final LayoutInflater layoutInflater;
    /**
     * The empty default makes headers show the user's title.
     */
    private String subTitleMode = "";

    private OnEndorseListener endorseListener;
    private OnVoteListener voteListener;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private OnSliderClickListener sliderClickListener;
    private OnActionClickListener actionClickListener;
    private boolean compactMode;
    private OnCommentClickListener commentClickListener;

    // When set, footers are hidden and the remove button is shown instead.
    private boolean savedList;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts2 = new HashMap<>();
    private Map<String, Integer> storedCounts = new HashMap<>();
    private Map<String, Integer> cachedCounts = new HashMap<>();
    private Map<String, Integer> feelingCounts = new HashMap<>();
    private Map<String, Integer> mediaCounts = new HashMap<>();
    private Map<String, Integer> captionPositions = new HashMap<>();
    private Map<String, Integer> savedCounts = new HashMap<>();
    private Map<String, Integer> countsByKeyE = new HashMap<>();
    private Map<String, Integer> countsByKeyF = new HashMap<>();
    private Map<String, Integer> countsByKeyL = new HashMap<>();
    private Map<String, Integer> pendingCounts = new HashMap<>();
    private Map<String, Boolean> photoFlags = new HashMap<>();
    private Map<String, Boolean> endorseFlags = new HashMap<>();
    private Map<String, Boolean> stateFlags = new HashMap<>();
    private Map<String, Boolean> selectionFlags = new HashMap<>();
    private Map<String, Boolean> loadedFlags = new HashMap<>();
    private Map<String, Boolean> shownFlags = new HashMap<>();
    private Map<String, Boolean> toggledFlags = new HashMap<>();

    /**
     * The holder passed in lets the listener update the row's love and comment views directly.
     */
    public interface OnEndorseListener {
        void onEndorse(int entityType, ReactableContentView holder, int position);
    }

    public interface OnVoteListener {
        void onVote(int pinPostId, int vote, ApiListener listener);
    }

    public interface OnCommentClickListener {
        void onCommentClick(int entityType, BaseCommentViewModel viewModel);
        void onItemClick(int position);
    }

    public interface OnSliderClickListener {
        void onSliderClick(String mediaType, String mediaUrl, MultipleContentViewModel pagerItem);
    }

    public interface OnActionClickListener {
        void onAction(View view, int position, int viewType);
    }

    /**
     * Views that a reaction or comment update writes into. Not every row has all of them:
     * leaderboard rows return null for the love count and love button, and pin posts return null
     * for the love button and the comments container. Callers must null-check.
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
     * Photo row. Picture, caption, counts and footer buttons all route through
     * AuthoredViewHolder.onClick with view type 1.
     */
    class PhotoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView
        ImageView picture;
        @BindView
        View loveButtonIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;
        @BindView
        View rowFooterLoveable;
        @BindView
        TextView caption;
        @BindView
        TextView readMore;
        @BindView
        View totalBar;
        @BindView
        View refreshButton;
        @BindView
        ProgressBar photoProgressBar;
        @BindView
        NewLoveButton loveButton;
        @BindView
        TextView textViewRepost;
        @BindView
        LinearLayout comments;
        @BindView
        ImageView headerDecor;
        @BindView
        ImageView footerDecor;
        @BindView
        LinearLayout templateHeader;
        @BindView
        LinearLayout templateFooter;
        @BindView
        View editedIcon;

        public PhotoViewHolder(final View itemView) {
            super(itemView);

            // savedList is read only here, so changing it later does not affect holders already
            // created. In saved mode no click listeners are attached to these footer views, so
            // they do nothing when tapped.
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

                // Color.parseColor throws IllegalArgumentException on a malformed stored value.
                // The resource default is used only when the preference is absent.
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setOnClickListener(v -> {
                    // The expanded or collapsed state is taken from the label text. Both labels
                    // must come from stringProvider, or this comparison never matches and the
                    // caption stays expanded.
                    if(readMore.getText().toString().equals(stringProvider.getString("ReadMore"))){
                        caption.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(stringProvider.getString("ViewLess"));
                    }else {
                        // A collapsed caption shows at most 4 lines.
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

        public void bindPhotoContent(Context context, BaseFeedViewModel viewModel) {
            // Each holder type passes its own set of maps to the shared helper, so values stored
            // for photo rows are kept apart from those for media and leaderboard rows.
            bindFeedCounts(context, this, viewModel, photoFlags, mediaCounts, commentCounts, countsByKeyE, position);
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
     * Multiple-media row with a slider pager and indicator. Clicks report view type 11. The slider
     * itself is not wired to onClick here.
     */
    class MultipleMediaViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView
        View loveButtonIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;
        @BindView
        View rowFooterLoveable;
        @BindView
        TextView caption;
        @BindView
        ImageView headerDecor;
        @BindView
        ImageView footerDecor;
        @BindView
        TextView readMore;
        @BindView
        LinearLayout templateHeader;
        @BindView
        LinearLayout templateFooter;
        @BindView
        View totalBar;
        @BindView
        WrapContentViewPager vpSlider;
        @BindView
        CircleIndicator indicator;
        @BindView
        TextView tvImageCounter;
        @BindView
        NewLoveButton loveButton;
        @BindView
        TextView textViewRepost;
        @BindView
        LinearLayout comments;
        @BindView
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
                // Same read-more toggle as the photo holder, with the same 4-line collapsed limit.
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

        public void bindMediaContent(Context context, BaseFeedViewModel viewModel) {
            // These maps are separate from the ones the photo holder passes.
            bindFeedCounts(context, this, viewModel, endorseFlags, captionPositions, commentCounts2, countsByKeyF, position);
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
        @BindView
        ViewGroup contentContainerFrame;
        @BindView
        TextView seeMoreTextView;
        @BindView
        TextView totalVotes;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        ImageView imageViewPin;
        @BindView
        View editedIcon;
        @BindView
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
     * Leaderboard row showing the top three. The three avatars are clickable and report view type
     * 6. There is no love button.
     */
    class LeaderboardViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView
        ViewGroup mContentFrame;
        @BindView
        TextView typeTextView;
        @BindView
        TextView periodTextView;
        @BindView
        TextView name1stTextView;
        @BindView
        TextView name2ndTextView;
        @BindView
        TextView name3rdTextView;
        @BindView
        ImageView firstImageView;
        @BindView
        ImageView secondImageView;
        @BindView
        ImageView thirdImageView;
        @BindView
        TextView totalRecognition1stTextView;
        @BindView
        TextView totalRecognition2ndTextView;
        @BindView
        TextView totalRecognition3rdTextView;
        @BindView
        View rowFooter;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;
        @BindView
        TextView textViewRepost;
        @BindView
        TextView totalComments;
        @BindView
        TextView totalViewers;
        @BindView
        View totalBar;
        @BindView
        View secondFrame;
        @BindView
        View thirdFrame;
        @BindView
        LinearLayout comments;
        @BindView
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

        public void bindLeaderboard(Context context, BaseFeedViewModel item) {
            // Leaderboard rows use the simpler helper with only two maps, since this holder has no
            // love views.
            bindFeedCountsSimple(context, this, item, feelingCounts, countsByKeyL, position);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public LinearLayout getCommentsContainer() {
            return comments;
        }

        private LeaderboardViewHolder(View itemView) {
            super(itemView);

            // Leaderboard layouts use rowFooter in place of rowFooterLoveable.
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
     * Binds the author header and sends every click to actionClickListener along with this row's
     * position and view-type code.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {
        @BindView
        TextView authorName;
        @BindView
        TextView groupName;
        @BindView
        ImageView authorPicture;
        @BindView
        TextView subTitle;
        @BindView
        TextView createdAt;
        @BindView
        AppCompatImageView badgeIcon;
        @BindView
        AppCompatTextView badgeTitle;
        @BindView
        TextView dot;
        @BindView
        LinearLayout badgeLayout;
        @BindView
        ImageView imageViewRemove;
        @BindView
        View moreDialogButton;
        @BindView
        View groupInfoContainer;
        @BindView
        View rowLockedContent;
        @BindView
        View rowFeedUnlocked;
        @BindView
        Button buttonDeleteLockedPost;
        @BindView
        View dividerThick;
        @BindView
        View container;

        public AuthoredViewHolder(View itemView) {
            super(itemView);

            // container and buttonDeleteLockedPost are null-checked because not every layout
            // includes them.
            if (container != null) {
                container.setOnClickListener(this);
            }

            if (buttonDeleteLockedPost != null) {
                buttonDeleteLockedPost.setOnClickListener(this);
            }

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

                // groupInfoContainer and authorPicture are used without a null check, so every
                // layout shown outside saved mode must contain them.
                groupInfoContainer.setOnClickListener(this);
                authorPicture.setOnClickListener(this);
            }
        }

        private void loadAuthorPicture(String imageUrl, ImageView imageView) {
            // Also used for badge icons. gray_circle is the image passed for this load.
            ImageViewBinding.loadImage(imageView, null, null,imageUrl, null, null, null, R.drawable.gray_circle, null);
        }

        private GradientDrawable createBadgeBackground(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            // Alpha runs from 0 to 255, so 25 gives a tint of about 10% (25/255 ≈ 0.098) of the
            // primary color behind the badge.
            drawable.setAlpha(25);
            // The 4dp corner radius is converted to pixels for this context's display.
            drawable.setCornerRadius(ViewUtils.dpToPx(4, context));
            return drawable;
        }

        private void bindBadge(UserViewModel userViewModel) {
            // With no badge, badgeLayout stays in the state bindHeader set, which is GONE.
            if (!userViewModel.hasBadge())
                return;

            // This uses the same primaryColor preference and resource default as caption links, so
            // a malformed stored value throws here too.
            String colorHexString = Prefs.getString("primaryColor", context.getResources().getString(R.string.primary_color));
            int color = Color.parseColor(colorHexString);
            bindBadgeTitle(userViewModel, color);
            bindBadgeIcon(userViewModel);
            applyBadgeBackground(color);
        }

        private void bindSubTitle(UserViewModel userViewModel) {
            // Only the exact value "division" shows the division. Any other value, including the
            // default empty string, shows the title.
            if (subTitleMode.equals("division")) {
                subTitle.setText(userViewModel.getDivision());
            } else {
                subTitle.setText(userViewModel.getTitle());
            }
        }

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

        public void bindHeader(Context context, AuthoredContent viewModel, Boolean isPostLocked) {
            // A null isPostLocked counts as unlocked. In the locked branch only the two containers
            // change, so the header fields keep whatever the holder showed before.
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

                UserViewModel authorUser = viewModel.getAuthor();

                ViewUtils.loadAvatar(authorUser.getName(), authorUser.getPhotoUrl(), authorPicture);
                authorName.setText(authorUser.getName());

                bindSubTitle(authorUser);

                // Visibility follows the title even in division mode. An empty title hides the dot
                // and subtitle whatever the division holds.
                if (TextUtils.isEmpty(authorUser.getTitle())) {
                    dot.setVisibility(View.GONE);
                    subTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    subTitle.setVisibility(View.VISIBLE);
                }

                createdAt.setText(Utils.formatDate(viewModel.getCreatedAt()));

                if (moreDialogButton != null) {
                    moreDialogButton.setVisibility(View.VISIBLE);
                    moreDialogButton.setOnClickListener(this);
                }

                // Compact mode always hides the group row, even when the post belongs to a group.
                if (compactMode || viewModel.getGroup() == null) {
                    groupInfoContainer.setVisibility(View.GONE);
                } else {
                    groupName.setText(viewModel.getGroup().getName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                }

                // The badge is hidden first so a recycled holder does not keep the previous
                // author's badge. bindBadge shows it again only when this author has one.
                if (badgeLayout != null)
                    badgeLayout.setVisibility(View.GONE);

                bindBadge(authorUser);
            }
        }

        @Override
        public void onClick(View v) {
            if (actionClickListener != null) {
                // The position is checked only against the current item count. A stale index past
                // the end after the list shrank is dropped instead of being sent to the listener.
                if (position < getItemCount()) {
                    int type = getViewType();
                    actionClickListener.onAction(v, position, type);
                }
            }
        }
    }


    /**
     * Static, so it holds no adapter reference. ButterKnife.bind runs in this constructor, before
     * any subclass constructor body, so the bound fields are already filled when those bodies use
     * them. A bound field must keep no initializer: field initializers run after super() returns
     * and would overwrite the bound view.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        View mMoreCommentsView;
        @BindView
        TextView mCommentsInfo;
        @BindView
        LinearLayout mLabelContainer;

        /**
         * The holder keeps this position itself, and onClick and the bind helpers use it instead
         * of RecyclerView's own position. It has to be reassigned on every bind, or clicks report
         * the row this holder showed before it was recycled.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The view-type code sent to OnActionClickListener: 1 for photo, 11 for multiple media, 6
         * for leaderboard.
         */
        abstract int getViewType();
    }

}
