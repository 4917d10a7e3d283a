/*
 * Renders a mixed list of feed search results in a ListView. For each item it picks a row layout
 * and a view holder from the item's integer type, then binds that holder from the item's model.
 * Love, comment and view counts, love flags and poll selections are kept in per-kind maps keyed by
 * the item id as a decimal string. Binding fills in a missing entry from the model. The public
 * setters and love updaters rewrite entries, so the row's next bind shows the new number. addItems
 * appends results, wipes every cache and reindexes love flags before notifying the list, so
 * earlier updates are dropped.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.ObjectGetter;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.AuthoredContent;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.NewLovable;
import co.norrilin.android.viewmodel.PinPostViewModel;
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

import com.anton46.collectionitempicker.CollectionPicker;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Row types used by getView and getItemViewType are 0 post, 1 photo, 2 link, 3 feeling, 4
 * recognition, 5 poll, 6 leaderboard, 7 pinned post, 8 video, 9 file, 10 group recognition, 11
 * multiple media and -1 unknown. The public love updaters pass these same numbers to
 * updateLoveCount, so the two sets must change together.
 */
public class ThroughAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to resolve the fallback primary color string and to start
     * PictureViewActivity from image taps.
     */
    private final Context context;
    /**
     * Inflates the include layouts of pinned posts, the skill chips and the poll radio buttons.
     * getView inflates whole rows with View.inflate instead.
     */
    private final LayoutInflater inflater;
    /**
     * Stays null until setOnActionClickListener is called. Every onClick that forwards events
     * checks it for null first.
     */
    private OnActionClickListener actionClickListener;
    /**
     * The list getView indexes by position. It starts empty, addItems appends to it, and
     * removeItem and clearItems shrink it.
     */
    private List<FeedViewModel> feedItems = new ArrayList<>();
    /**
     * Passed to Utils.linkifyWithMentions for every caption, description and post text, together
     * with the item's mention list.
     */
    private MentionUserSpan.OnClickListener mentionClickListener;
    /**
     * Passed to Utils.linkifyWithMentions and to Utils.linkifyText for poll questions, so hashtag
     * spans report taps through it.
     */
    private HashtagSpan.OnClickListener hashtagClickListener;
    /**
     * Singleton that maps string keys such as TotalCommentAndroid to localized text. It is used
     * for all visible labels built here.
     */
    private final StringProvider stringProvider;

    /**
     * Callback for taps that holders forward. type carries the row's view-type constant, for
     * example 11 for multiple media or -1 for unknown content.
     */
    public interface OnActionClickListener {
        void onActionClick(final View view, final int position, final int type);
    }

    /**
     * Post counters keyed by String.valueOf(id). bindReactionCounts fills a key from the model the
     * first time a post is bound. Later, setPostCommentCount and updatePostLove overwrite it.
     * resetCaches throws all of them away.
     */
    private Map<String, Integer> postLoveCounts = new HashMap<>();
    private Map<String, Integer> postCommentCounts = new HashMap<>();
    private Map<String, Integer> postViewCounts = new HashMap<>();

    /**
     * Link counters. They follow the same key rule and lifecycle as the post maps and are read
     * only through LinkViewHolder.bindCounts.
     */
    private Map<String, Integer> linkLoveCounts = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> linkViewCounts = new HashMap<>();

    /**
     * Video counters, read through VideoViewHolder.bindCounts and changed by setVideoCommentCount
     * and updateVideoLove.
     */
    private Map<String, Integer> videoLoveCounts = new HashMap<>();
    private Map<String, Integer> videoCommentCounts = new HashMap<>();
    private Map<String, Integer> videoViewCounts = new HashMap<>();

    /**
     * Photo counters, read through PhotoViewHolder.bindCounts and changed by setPhotoCommentCount
     * and updatePhotoLove.
     */
    private Map<String, Integer> photoLoveCounts = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> photoViewCounts = new HashMap<>();

    /**
     * Polls keep only comment and view counts because PollViewHolder reports no love view and
     * binds through bindCommentAndViewCounts.
     */
    private Map<String, Integer> pollCommentCounts = new HashMap<>();
    private Map<String, Integer> pollViewCounts = new HashMap<>();

    /**
     * Feeling rows also lack a love view, so only comment and view counts are cached for them.
     */
    private Map<String, Integer> feelingCommentCounts = new HashMap<>();
    private Map<String, Integer> feelingViewCounts = new HashMap<>();

    /**
     * Individual recognition counters, read through RecognitionViewHolder.bindCounts and changed
     * by setRecognitionCommentCount and updateRecognitionLove.
     */
    private Map<String, Integer> recognitionViewCounts = new HashMap<>();
    private Map<String, Integer> recognitionCommentCounts = new HashMap<>();
    private Map<String, Integer> recognitionLoveCounts = new HashMap<>();

    /**
     * Group recognition counters, used the same way through RecognitionGroupViewHolder and
     * updateRecognitionGroupLove.
     */
    private Map<String, Integer> recognitionGroupViewCounts = new HashMap<>();
    private Map<String, Integer> recognitionGroupCommentCounts = new HashMap<>();
    private Map<String, Integer> recognitionGroupLoveCounts = new HashMap<>();

    /**
     * Counters for multi-image items, read through MultipleMediaViewHolder.bindCounts.
     */
    private Map<String, Integer> multipleMediaViewCounts = new HashMap<>();
    private Map<String, Integer> multipleMediaCommentCounts = new HashMap<>();
    private Map<String, Integer> multipleMediaLoveCounts = new HashMap<>();

    /**
     * Text maps handed to callers through getTextOverrides and getDescriptionOverrides. These two
     * are the only maps that resetCaches leaves in place.
     */
    private Map<String, String> textOverrides = new HashMap<>();
    private Map<String, String> descriptionOverrides = new HashMap<>();

    /**
     * File counters are read through FileViewHolder.bindCounts. The leaderboard maps beside them
     * hold only comments and views, since leaderboard rows have no love view.
     */
    private Map<String, Integer> fileViewCounts = new HashMap<>();
    private Map<String, Integer> fileCommentCounts = new HashMap<>();
    private Map<String, Integer> fileLoveCounts = new HashMap<>();
    private Map<String, Integer> leaderboardCommentCounts = new HashMap<>();
    private Map<String, Integer> leaderboardViewCounts = new HashMap<>();

    /**
     * Love flags keyed by String.valueOf(id). indexLovedItems seeds them from the models,
     * updateLoveCount overwrites them, and the isXLoved queries read them.
     */
    private Map<String, Boolean> linkLoved = new HashMap<>();
    private Map<String, Boolean> postLoved = new HashMap<>();
    private Map<String, Boolean> photoLoved = new HashMap<>();
    private Map<String, Boolean> videoLoved = new HashMap<>();
    private Map<String, Boolean> recognitionLoved = new HashMap<>();
    private Map<String, Boolean> recognitionGroupLoved = new HashMap<>();
    private Map<String, Boolean> fileLoved = new HashMap<>();
    private Map<String, Boolean> unknownLoved = new HashMap<>();
    private Map<String, Boolean> multipleMediaLoved = new HashMap<>();

    /**
     * Counters for content of unknown kind, type -1. updateUnknownLove and setUnknownCommentCount
     * change them.
     */
    private Map<String, Integer> unknownCommentCounts = new HashMap<>();
    private Map<String, Integer> unknownLoveCounts = new HashMap<>();
    private Map<String, Integer> unknownViewCounts = new HashMap<>();


    /**
     * The poll option the user picked, keyed by poll id. PollViewHolder.bindPoll checks this map
     * before the model's own selected flags, so an entry here forces the results view.
     */
    private Map<String, PollOptionViewModel> selectedPollOptions = new HashMap<>();

    /**
     * Takes the StringProvider singleton and a LayoutInflater from the given context. No items or
     * listeners are set here.
     */
    public ThroughAdapter(Context context) {
        this.context = context;
        stringProvider=StringProvider.getInstance();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Styles the label badge of a row. When label is null nothing is touched, which is why every
     * caller hides mLabelContainer itself in that case. Otherwise a recycled row would keep the
     * previous item's badge.
     */
    private void bindLabel(ViewHolder holder, LabelViewModel label) {
        if (label != null) {
            GradientDrawable drawable = new GradientDrawable();
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so the
            // label color must be a valid color string.
            drawable.setColor(Color.parseColor(label.getColor()));
            // A fresh GradientDrawable is built on every bind with a 3dp corner radius converted
            // to pixels for this context's density.
            drawable.setCornerRadius(ViewUtils.dpToPx(3, context));

            // Each label view is null-checked before use, and the badge is made visible on every
            // bind in case an earlier bind hid it.
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.VISIBLE);
                holder.mLabelContainer.setBackground(drawable);
            }

            if (holder.mLabelName != null) {
                holder.mLabelName.setText(label.getName());
            }

            if (holder.imageAnnouncement != null) {
                // The icon appears only when the label type equals the localized Announcement
                // string in lower case, using the default locale. Any other type hides it, so a
                // reused row drops a stale icon.
                if (label.getType().equals(stringProvider.getString("Announcement").toLowerCase())) {
                    holder.imageAnnouncement.setVisibility(View.VISIBLE);
                } else {
                    holder.imageAnnouncement.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Writes the three totals of a reactable row. For each count it first looks up the per-kind
     * map under String.valueOf(id). If that is missing, it takes the model's count and stores it,
     * so later binds read the cache rather than the model.
     */
    private void bindReactionCounts(ReactableContentView view,
                                    BaseFeedViewModel content,
                                    Map<String, Integer> loveCounts,
                                    Map<String, Integer> commentCounts,
                                    Map<String, Integer> viewCounts
    ) {

        // The key is the decimal form of the id. For example, id 42 gives "42", the same form the
        // setters and updateLoveCount must use.
        Integer commentCount = commentCounts.get(String.valueOf(content.getId()));
        StringProvider stringProvider = StringProvider.getInstance();
        // First bind for this id: the model's comment count becomes the cached value. A later
        // setter call replaces it.
        if (commentCount == null) {
            commentCount = content.getCommentCount();
            commentCounts.put(String.valueOf(content.getId()), content.getCommentCount());
        }
        // Count 3 picks the plural format TotalCommentPluralAndroid and count 1 the singular
        // TotalCommentAndroid. Count 0 or any negative value hides the view, so a reused row does
        // not show an old total.
        if (commentCount > 1) {
            view.getCommentView().setVisibility(View.VISIBLE);
            view.getCommentView().setText(String.format(stringProvider.getString("TotalCommentPluralAndroid"), commentCount));
        } else if (commentCount == 1) {
            view.getCommentView().setVisibility(View.VISIBLE);
            view.getCommentView().setText(String.format(stringProvider.getString("TotalCommentAndroid"), commentCount));
        } else {
            view.getCommentView().setVisibility(View.GONE);
        }

        // View counts follow the same lookup, seeding and plural rules as the comment count above.
        Integer viewCount = viewCounts.get(String.valueOf(content.getId()));
        if (viewCount == null) {
            viewCount = content.getViewCount();
            viewCounts.put(String.valueOf(content.getId()), content.getViewCount());
        }
        if (viewCount > 1) {
            view.getViewCountView().setVisibility(View.VISIBLE);
            view.getViewCountView().setText(String.format(stringProvider.getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount == 1) {
            view.getViewCountView().setVisibility(View.VISIBLE);
            view.getViewCountView().setText(String.format(stringProvider.getString("TotalViewAndroid"), viewCount));
        } else {
            view.getViewCountView().setVisibility(View.GONE);
        }

        // Love counts come from the love map. updateLoveCount adjusts that map by one on each
        // toggle.
        Integer loveCount = loveCounts.get(String.valueOf(content.getId()));
        if (loveCount == null) {
            loveCount = content.getLoveCount();
            loveCounts.put(String.valueOf(content.getId()), content.getLoveCount());
        }
        // getLoveView must return a real TextView here. Holders that return null from it bind
        // through bindCommentAndViewCounts instead.
        if (loveCount > 1) {
            view.getLoveView().setText(String.format(stringProvider.getString("TotalLikePluralAndroid"), loveCount));
            view.getLoveView().setVisibility(View.VISIBLE);
        } else if (loveCount == 1) {
            view.getLoveView().setText(String.format(stringProvider.getString("TotalLikeAndroid"), loveCount));
            view.getLoveView().setVisibility(View.VISIBLE);
        } else {
            view.getLoveView().setVisibility(View.GONE);
        }
    }

    /**
     * The comment-and-view variant for rows with no love view: polls, feelings and leaderboards.
     * It caches and formats exactly like bindReactionCounts. The singular and plural checks are
     * written in the other order, but the result is the same.
     */
    private void bindCommentAndViewCounts(ReactableContentView view, BaseFeedViewModel content, Map<String, Integer> commentCounts, Map<String, Integer> viewCounts) {
        Integer commentCount = commentCounts.get(String.valueOf(content.getId()));
        if (commentCount == null) {
            commentCount = content.getCommentCount();
            // The seeded value is the model count just read. After this, only the matching
            // setXCommentCount call changes it.
            commentCounts.put(String.valueOf(content.getId()), commentCount);
        }
        // One comment shows the singular text and two or more the plural. Zero hides the comment
        // total.
        if (commentCount == 1) {
            view.getCommentView().setVisibility(View.VISIBLE);
            view.getCommentView().setText(String.format(StringProvider.getInstance().getString("TotalCommentAndroid"), commentCount));
        } else if (commentCount > 1) {
            view.getCommentView().setVisibility(View.VISIBLE);
            view.getCommentView().setText(String.format(StringProvider.getInstance().getString("TotalCommentPluralAndroid"), commentCount));
        } else {
            view.getCommentView().setVisibility(View.GONE);
        }

        // View counts on these rows come from the same cache, seeded from the model on first bind.
        Integer viewCount = viewCounts.get(String.valueOf(content.getId()));
        if (viewCount == null) {
            viewCount = content.getViewCount();
            viewCounts.put(String.valueOf(content.getId()), viewCount);
        }
        if (viewCount > 1) {
            view.getViewCountView().setVisibility(View.VISIBLE);
            view.getViewCountView().setText(String.format(StringProvider.getInstance().getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount == 1) {
            view.getViewCountView().setVisibility(View.VISIBLE);
            view.getViewCountView().setText(String.format(StringProvider.getInstance().getString("TotalViewAndroid"), viewCount));
        } else {
            view.getViewCountView().setVisibility(View.GONE);
        }
    }

    /**
     * Records a love toggle for one item and moves its cached love count by one. The count is not
     * redrawn here; the row shows it on its next bind.
     */
    private <T extends NewLovable> void updateLoveCount(String key, boolean flag, int feedType,
                                                        Map<String, Boolean> loveMap,
                                                        Map<String, Integer> countMap, ObjectGetter<T, FeedViewModel> getter) {
        // The flag is stored first, so isXLoved answers with the new state even when no count can
        // be found below.
        loveMap.put(key, flag);

        // With a cached count the change is relative to it. For example, cached 4 with flag true
        // becomes 5, and with flag false becomes 3.
        Integer loveCount = countMap.get(key);
        if (loveCount == null) {
            // With no cached count, the method looks for the feed item whose type equals feedType
            // and whose id string equals key. It then takes the like count from the model returned
            // by the getter.
            for (FeedViewModel feedItem : feedItems) {
                if (feedItem.getType() == feedType && String.valueOf(feedItem.getId()).equals(key)) {
                    NewLovable loved = getter.get(feedItem);
                    if (flag) {
                        // Model like count 7 with flag true stores 8. This value then takes
                        // precedence over the model on every later bind until resetCaches.
                        countMap.put(key, loved.getLikeCount() + 1);
                    } else {
                        countMap.put(key, loved.getLikeCount() - 1);
                    }
                    // Stops at the first match. If nothing matches, the count map gets no entry
                    // and the next bind seeds it from the model.
                    break;
                }
            }
        } else {
            if (flag) {
                countMap.put(key, loveCount + 1);
            } else {
                countMap.put(key, loveCount - 1);
            }
        }
    }

    /**
     * Binds a feeling row. Placeholder feelings show only the share prompt. Real ones get a
     * colored header, name, reason and sticker. Counts are bound in both cases.
     */
    private void bindFeeling(FeelingViewHolder holder, FeelingViewModel feeling) {
        holder.bindAuthor(context, feeling);
        String feelingName = feeling.getFeelingName();
        // A placeholder swaps which of the two containers is visible, so the header views keep
        // whatever text an earlier bind left in them.
        if (feeling.isPlaceholder()) {
            holder.container.setVisibility(View.GONE);
            holder.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.tapToShareFeelingContainer.setVisibility(View.GONE);

            // The shape resource is set again on every bind and then cast to GradientDrawable. The
            // cast therefore requires that drawable to inflate to a GradientDrawable, or it throws
            // ClassCastException.
            holder.container.setBackgroundResource(R.drawable.shape_feeling_rounded);
            GradientDrawable drawable = (GradientDrawable) holder.container.getBackground();
            // The model color is joined after "#" before parsing, so it is expected without a
            // leading hash.
            drawable.setColor(Color.parseColor("#" + feeling.getColor()));
            holder.feelingName.setText(feelingName.toUpperCase());
            holder.reasonText.setText(feeling.getReason());
            holder.tapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));

            // Glide shows the fallback sticker while loading and if the load fails, and fitCenter
            // keeps the whole sticker inside the view.
            final String icon = feeling.getStickerUrl();
            Glide.with(holder.sticker).load(icon).fitCenter()
                    .error(R.drawable.ic_fallback_sticker)
                    .placeholder(R.drawable.ic_fallback_sticker)
                    .into(holder.sticker);
        }
        // Feelings have no love view, so this goes through bindCommentAndViewCounts with the
        // feeling maps.
        holder.bindCounts(context, feeling);
    }

    /**
     * Binds a shared-file row: author, label, text with tagged people, file name, file size and
     * comment, view and love totals.
     */
    private void bindFile(FileViewHolder holder, FileViewModel file) {
        holder.bindAuthor(context, file);
        if (file.getLabel() != null) {
            bindLabel(holder, file.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // With tagged users and text, the linkified text and the clickable tagged names are joined
        // by " — ". With tagged users only, just the names show. Otherwise the text is linkified
        // alone, even when empty.
        if (file.getTaggedUsers() != null && !file.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(file.getText())) {
            EmployeeSelected[] emps = AppUtils.toEmployeeSelected(file.getTaggedUsers());
            Spannable textContent = Utils.linkifyWithMentions(file.getText(),hashtagClickListener,file.getMentions(),mentionClickListener);
            CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), file.getId());

            holder.text.setText(TextUtils.concat(textContent, " — ", usernames));
        } else if (file.getTaggedUsers() != null && !file.getTaggedUsers().isEmpty() && TextUtils.isEmpty(file.getText())) {
            EmployeeSelected[] emps = AppUtils.toEmployeeSelected(file.getTaggedUsers());
            holder.text.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), file.getId()));
        } else {
            holder.text.setText(Utils.linkifyWithMentions(file.getText(),hashtagClickListener,file.getMentions(),mentionClickListener));
        }

        // Name and size are shown as the model gives them. Any size formatting happens in the
        // model.
        holder.textFileName.setText(file.getFileName());
        holder.textFileSize.setText(file.getFileSize());
        holder.bindCounts(context, file);
    }

    /**
     * Binds a leaderboard card: the top three users with avatars and totals, a title built from
     * kind and period, a kind-specific background, label and counts.
     */
    private void bindLeaderboard(LeaderboardViewHolder holder, LeaderboardViewModel leaderboard) {
        holder.bindAuthor(context, leaderboard);
        // The whole body is skipped when there is no first user. A recycled row then keeps the
        // previous card's content, and its counts are not rebound either.
        if (leaderboard.getFirstUser()!= null) {

            holder.name1stTextView.setText(leaderboard.getFirstUser().getName());
            // The avatar loader gets the rank 1, 2 or 3 and the leaderboard type along with the
            // name and picture URL.
            ViewUtils.loadAvatarWithPicasso(leaderboard.getFirstUser().getName(),
                    leaderboard.getFirstUser().getPictureUrl(), holder.firstImageView,1,leaderboard.getLeaderboardType());

            // A missing second or third user hides that podium frame and sets its name to "-", so
            // a reused row shows no stale winner.
            if (leaderboard.getSecondUser() != null) {
                holder.secondFrame.setVisibility(View.VISIBLE);
                holder.name2ndTextView.setText(leaderboard.getSecondUser().getName());
                ViewUtils.loadAvatarWithPicasso(leaderboard.getSecondUser().getName(),
                        leaderboard.getSecondUser().getPictureUrl(), holder.secondImageView,2,leaderboard.getLeaderboardType());
            } else {
                holder.name2ndTextView.setText("-");
                holder.secondFrame.setVisibility(View.GONE);
            }

            if (leaderboard.getThirdUser() != null) {
                holder.thirdFrame.setVisibility(View.VISIBLE);
                holder.name3rdTextView.setText(leaderboard.getThirdUser().getName());
                ViewUtils.loadAvatarWithPicasso(leaderboard.getThirdUser().getName(),
                        leaderboard.getThirdUser().getPictureUrl(), holder.thirdImageView,3,leaderboard.getLeaderboardType());
            } else {
                holder.name3rdTextView.setText("-");
                holder.thirdFrame.setVisibility(View.GONE);
            }

            // type stays empty for leaderboard types other than 0 and 1. The title then starts
            // with an empty string, and the period text and background keep their previous values.
            String type = "";
            // Type 1 ranks recognitions earned and uses the awesome background. Type 0 ranks
            // recognitions given and uses the generous background.
            if (leaderboard.getLeaderboardType() == 1) {
                type = stringProvider.getString("The most awesome");
                holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
                holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
            } else if (leaderboard.getLeaderboardType() == 0) {
                type = stringProvider.getString("The most generous");
                holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
                holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
            }

            // Period 0, 1 and 2 add the week, month or year suffix to the title. Any other period
            // leaves the title text as it was.
            switch (leaderboard.getPeriod()) {
                case 0:
                    holder.typeTextView.setText(String.format(Locale.getDefault(),"%s %s",type,stringProvider.getString("OfTheWeek")));
                    break;
                case 1:
                    holder.typeTextView.setText(String.format(Locale.getDefault(),"%s %s",type,stringProvider.getString("OfTheMonth")));
                    break;
                case 2:
                    holder.typeTextView.setText(String.format(Locale.getDefault(),"%s %s",type,stringProvider.getString("OfTheYear")));
                    break;
            }

            // A total above 1 uses the plural word and anything else the singular. A total of 1
            // gives "1" plus the Recognition text, and 0 gives "0" plus the same singular word.
            if (leaderboard.getFirstTotal() > 1) {
                holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getFirstTotal(), stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getFirstTotal(), stringProvider.getString("Recognition")));
            }

            if (leaderboard.getSecondTotal() > 1) {
                holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getSecondTotal(), stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getSecondTotal(), stringProvider.getString("Recognition")));
            }

            if (leaderboard.getThirdTotal() > 1) {
                holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getThirdTotal(), stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s",leaderboard.getThirdTotal(), stringProvider.getString("Recognition")));
            }

            // The label is bound or hidden only when a first user exists, because this block sits
            // inside the first-user check.
            if (leaderboard.getLabel() != null) {
                bindLabel(holder, leaderboard.getLabel());
            } else {
                if (holder.mLabelContainer != null) {
                    holder.mLabelContainer.setVisibility(View.GONE);
                }
            }
            holder.bindCounts(context, leaderboard);
        }
    }

    /**
     * Binds a link preview: author, optional thumbnail, title, domain, description with tagged
     * people, label and counts.
     */
    private void bindLink(LinkViewHolder holder, LinkViewModel link) {
        holder.bindAuthor(context, link);

        // An empty image URL hides both the picture and its divider. The picture's tag is left as
        // it was.
        if (!TextUtils.isEmpty(link.getImageUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);

            // The picture's tag holds the URL whose load last finished. When the same URL is bound
            // again after that, no new Glide request is made.
            if (!link.getImageUrl().equals(holder.picture.getTag())) {
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(holder.picture).load(link.getImageUrl())
                        .apply(
                                new RequestOptions()
                                        .error(R.drawable.ic_url_thumbnail)
                                        .placeholder(R.drawable.ic_url_thumbnail)
                                        .centerCrop()
                        )
                        .centerCrop();
                // The listener sets the tag on both failure and success, so a URL that failed is
                // also not retried on later binds. Returning false lets Glide apply the error or
                // loaded drawable as usual.
                thumbnailRequest.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // show placeholder
                        holder.picture.setTag(link.getImageUrl());
                        // On failure the thumbnail is set directly as well, in addition to Glide's
                        // own error drawable.
                        holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.picture.setTag(link.getImageUrl());
                        return false;
                    }
                });
                // Glide cancels any earlier request on this ImageView when a new request is
                // started into it, so a recycled row stops loading the old thumbnail.
                thumbnailRequest.into(holder.picture);
            }

        } else {
            // Without an image, the picture and divider are hidden but the tag is kept. A later
            // bind of that same URL with an image would skip the load.
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }

        holder.title.setText(link.getTitle());
        holder.domain.setText(link.getDomain());

        // The description frame is hidden only when there is neither description text nor any
        // tagged user.
        if (TextUtils.isEmpty(link.getDescription()) && (link.getTaggedUsers() == null || link.getTaggedUsers().size() <= 0)) {
            holder.linkDescriptionFrame.setVisibility(View.GONE);
        } else {

            // The three text cases match the file row: text plus " — " plus names, names alone, or
            // linkified text alone.
            if (link.getTaggedUsers() != null && !link.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(link.getDescription())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(link.getTaggedUsers());
                Spannable textContent = Utils.linkifyWithMentions(link.getDescription(),hashtagClickListener,link.getMentions(),mentionClickListener);
                CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), link.getId());

                holder.description.setText(TextUtils.concat(textContent, " — ", usernames));
            } else if (link.getTaggedUsers() != null && !link.getTaggedUsers().isEmpty() && TextUtils.isEmpty(link.getDescription())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(link.getTaggedUsers());
                holder.description.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), link.getId()));
            } else if (!TextUtils.isEmpty(link.getDescription())) {
                holder.description.setText(Utils.linkifyWithMentions(link.getDescription(),hashtagClickListener,link.getMentions(),mentionClickListener));
            } else {
                holder.description.setText("");
            }

            // The frame is made visible after its text is set, undoing a hide from an earlier bind
            // of this recycled row.
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        }

        if (link.getLabel() != null) {
            bindLabel(holder, link.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindCounts(context, link);
    }

    /**
     * Binds a swipeable multi-image row. It gives the pager a new adapter over the media URLs,
     * wires a page counter that reads "current/total", tap-to-open and counter visibility, then
     * binds caption, label and counts.
     */
    private void bindMultipleMedia(final MultipleMediaViewHolder holder, final MultipleMediaViewModel multipleMedia) {

        holder.bindAuthor(context, multipleMedia);

        // The counter starts at the first page. For example, four media give "1/4".
        holder.tvImageCounter.setText(String.format(Locale.getDefault(),"%d/%d",1,extractMediaUrls(multipleMedia.getMedia()).size()));

        // A new pager adapter is built on every bind from the media URLs in list order. Positions
        // reported back match indexes into getMedia.
        MultipleMediaPickerPagerAdapter adapter = new MultipleMediaPickerPagerAdapter(
                extractMediaUrls(multipleMedia.getMedia()), true);

        adapter.setCallback(new MultipleMediaPickerPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int index, int size) {
                // index is zero-based, hence the +1. For example, the third of five pages shows
                // "3/5".
                holder.tvImageCounter.setText(String.format(Locale.getDefault(),"%d/%d",index+1,size));
            }

            @Override
            public void onItemClick(int position) {
                // open the tapped image in the picture viewer
                PictureViewActivity.start(context,
                        multipleMedia.getMedia().get(position).getUrl(),
                        multipleMedia.getAuthor().getName(),
                        Utils.formatDate(multipleMedia.getCreatedAt()));
            }

            @Override
            public void onTouched() {
                // Any touch brings the counter back, and a new hide is scheduled for it.
                holder.tvImageCounter.setVisibility(View.VISIBLE);
                hideCounterLater(holder.tvImageCounter);
            }
        });

        // A recycled row still has the previous item's adapter. Removing it as a page listener and
        // unregistering the indicator's observer stops the old adapter from reporting pages of an
        // item no longer shown.
        if (holder.vpSlider.getAdapter() instanceof MultipleMediaPickerPagerAdapter) {
            MultipleMediaPickerPagerAdapter oldAdapter = (MultipleMediaPickerPagerAdapter) holder.vpSlider.getAdapter();
            holder.vpSlider.removeOnPageChangeListener(oldAdapter);
            oldAdapter.unregisterDataSetObserver(holder.indicator.getDataSetObserver());
        }
        // The new adapter also acts as the page-change listener that drives onPageChanged. It is
        // added before setAdapter so the first page events reach it.
        holder.vpSlider.addOnPageChangeListener(adapter);
        // The offscreen page limit equals the image count, so every page of this item stays built
        // while swiping.
        holder.vpSlider.setOffscreenPageLimit(extractMediaUrls(multipleMedia.getMedia()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        // The indicator's observer is registered after setViewPager, so later data changes on this
        // adapter redraw the dots.
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());

        // The counter starts visible and is scheduled to hide once the row is bound.
        hideCounterLater(holder.tvImageCounter);

        // With no caption text and no tagged users, both the caption and the read-more link are
        // hidden.
        if (TextUtils.isEmpty(multipleMedia.getCaption()) && (multipleMedia.getTaggedUsers() == null || multipleMedia.getTaggedUsers().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {

            if (multipleMedia.getTaggedUsers() != null && !multipleMedia.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(multipleMedia.getCaption())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(multipleMedia.getTaggedUsers());
                Spannable textContent = Utils.linkifyWithMentions(multipleMedia.getCaption(),hashtagClickListener,multipleMedia.getMentions(),mentionClickListener);
                CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), multipleMedia.getId());

                holder.caption.setText(TextUtils.concat(textContent, " — ", usernames));
            } else if (multipleMedia.getTaggedUsers() != null && !multipleMedia.getTaggedUsers().isEmpty() && TextUtils.isEmpty(multipleMedia.getCaption())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(multipleMedia.getTaggedUsers());
                holder.caption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), multipleMedia.getId()));
            } else if (!TextUtils.isEmpty(multipleMedia.getCaption())) {
                holder.caption.setText(Utils.linkifyWithMentions(multipleMedia.getCaption(),hashtagClickListener,multipleMedia.getMentions(),mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            // Without a link movement method, the hashtag, mention and name spans in the caption
            // would not respond to taps.
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // show "read more" once the laid-out caption runs past four lines
            holder.caption.post(() -> {
                // Posting defers the check until the caption has been laid out. Before layout,
                // TextView.getLineCount returns 0 and read-more would always be hidden.
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            // The caption is made visible last, after the line check has been queued.
            holder.caption.setVisibility(View.VISIBLE);
        }

        // Labels follow the same bind-or-hide rule used by every other row type.
        if (multipleMedia.getLabel() != null) {
            bindLabel(holder, multipleMedia.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        // Uses the multiple-media maps through bindReactionCounts.
        holder.bindCounts(context, multipleMedia);
    }

    /**
     * Binds a single-photo row: author, picture with progress and retry views, caption with tagged
     * people, label and counts.
     */
    private void bindPhoto(PhotoViewHolder holder, MediaViewModel photo) {
        holder.bindAuthor(context, photo);
        if (photo.getUrl() != null) {
            // A null URL skips all picture handling. A URL equal to the picture's tag is treated
            // as already loaded and is not requested again.
            if (!(photo.getUrl().equals(holder.picture.getTag()))) {
                if (!TextUtils.isEmpty(photo.getUrl())) {
                    // The spinner is tinted with the primary color from Prefs, falling back to the
                    // app's primary_color string, using MULTIPLY blending.
                    holder.photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), android.graphics.PorterDuff.Mode.MULTIPLY);
                    holder.photoProgressBar.setVisibility(View.VISIBLE);
                    // ImageUtils.loadImage gets the picture, refresh button and progress bar, so
                    // it can switch between them as the load proceeds.
                    ImageUtils.loadImage(context, photo.getUrl(), holder.picture, holder.refreshButton, holder.photoProgressBar);
                } else {
                    // An empty but non-null URL shows only the refresh button.
                    holder.refreshButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // No caption and no tagged users hides the caption. Otherwise it is filled by the usual
        // three text cases and shown.
        if (TextUtils.isEmpty(photo.getCaption()) && (photo.getTaggedUsers() == null || photo.getTaggedUsers().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
        } else {

            if (photo.getTaggedUsers() != null && !photo.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(photo.getCaption())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(photo.getTaggedUsers());
                Spannable textContent = Utils.linkifyWithMentions(photo.getCaption(),hashtagClickListener,photo.getMentions(),mentionClickListener);
                CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), photo.getId());

                holder.caption.setText(TextUtils.concat(textContent, " — ", usernames));
            } else if (photo.getTaggedUsers() != null && !photo.getTaggedUsers().isEmpty() && TextUtils.isEmpty(photo.getCaption())) {
                EmployeeSelected[] emps = AppUtils.toEmployeeSelected(photo.getTaggedUsers());
                holder.caption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), photo.getId()));
            } else if (!TextUtils.isEmpty(photo.getCaption())) {
                holder.caption.setText(Utils.linkifyWithMentions(photo.getCaption(),hashtagClickListener,photo.getMentions(),mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
            }

            holder.caption.setVisibility(View.VISIBLE);
        }

        // Labels are bound or hidden the same way as for other rows.
        if (photo.getLabel() != null) {
            bindLabel(holder, photo.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        holder.bindCounts(context, photo);
    }

    /**
     * Binds a pinned-post row by inflating a content block that depends on the pinned item's kind
     * into the holder's container. Content types 0, 1, 2, 4, 5, 8 and 10 are handled. Any other
     * type leaves the container empty and binds no author.
     */
    private void bindPinPost(PinPostViewHolder holder, PinPostViewModel model) {
        // The container is emptied first, because a recycled row still holds the block added for
        // the previous pinned item.
        holder.contentContainerFrame.removeAllViews();
        switch (model.getContentType()) {
            // Type 0 is a text post, shown in the thought layout with the same three text cases as
            // a post row.
            case 0:
                holder.bindAuthor(context, model.getPost());
                // Inflating with the container as parent but not attached gives the block the
                // right layout params. It is attached explicitly after binding.
                View thoughtView = inflater.inflate(R.layout.include_pin_thought, holder.contentContainerFrame, false);
                TextView caption = (TextView) thoughtView.findViewById(butterknife.R.id.text);

                PostViewModel post = model.getPost();

                if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(post.getText())) {
                    EmployeeSelected[] emps = AppUtils.toEmployeeSelected(post.getTaggedUsers());
                    Spannable textContent = Utils.linkifyWithMentions(post.getText(),hashtagClickListener,post.getMentions(),mentionClickListener);
                    CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), post.getId());

                    caption.setText(TextUtils.concat(textContent, " — ", usernames));
                } else if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty() && TextUtils.isEmpty(post.getText())) {
                    EmployeeSelected[] emps = AppUtils.toEmployeeSelected(post.getTaggedUsers());
                    caption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), post.getId()));
                } else if (!TextUtils.isEmpty(post.getText())) {
                    caption.setText(Utils.linkifyWithMentions(post.getText(),hashtagClickListener,post.getMentions(),mentionClickListener));
                }
                holder.contentContainerFrame.addView(thoughtView);
                break;
            // Type 4 is a recognition. Its block is built and bound view by view here, mirroring
            // bindRecognition but using full target names.
            case 4:
                RecognitionViewModel mRecognition = model.getRecognition();
                holder.bindAuthor(context,mRecognition);
                ViewGroup mRecognitionView = (ViewGroup)inflater.inflate(R.layout.include_recognition_content,holder.contentContainerFrame,false);
                LinearLayout mLlContainerRecognition = mRecognitionView.findViewById(R.id.llContainerRecognition);
                // setMargins takes pixels, so these margins are 8 pixels on each side whatever the
                // screen density.
                LinearLayout.LayoutParams mLpRecognition = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                mLpRecognition.setMargins(8,0,8,0);
                mLlContainerRecognition.setLayoutParams(mLpRecognition);
                CollectionPicker mSkills = mRecognitionView.findViewById(R.id.skills_view);
                mSkills.z((Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color)))));
                mSkills.setGravity(Gravity.CENTER);
                mSkills.setLockedAnimation(true);
                ImageView mIvTargetProfilePicture = mRecognitionView.findViewById(R.id.ivTargetProfilePicture);
                List<ImageView> mIvTargetProfilepicture2 = new ArrayList<>();
                mIvTargetProfilepicture2.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture2_1));
                mIvTargetProfilepicture2.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture2_2));

                List<ImageView> mIvTargetProfilepicture3 = new ArrayList<>();
                mIvTargetProfilepicture3.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture3_1));
                mIvTargetProfilepicture3.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture3_2));
                mIvTargetProfilepicture3.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture3_3));

                List<ImageView> mIvTargetProfilepicture4 = new ArrayList<>();
                mIvTargetProfilepicture4.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture4_1));
                mIvTargetProfilepicture4.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture4_2));
                mIvTargetProfilepicture4.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture4_3));
                mIvTargetProfilepicture4.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture4_4));

                List<ImageView> mIvTargetProfilepicture5 = new ArrayList<>();
                mIvTargetProfilepicture5.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture5_1));
                mIvTargetProfilepicture5.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture5_2));
                mIvTargetProfilepicture5.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture5_3));
                mIvTargetProfilepicture5.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture5_4));
                mIvTargetProfilepicture5.add(mRecognitionView.findViewById(R.id.ivTargetProfilePicture5_5));

                ImageView mIvValueIcon = mRecognitionView.findViewById(R.id.ivValueIcon);
                TextView mTvTargetNames = mRecognitionView.findViewById(R.id.tvTargetNames);
                TextView mTvValueName = mRecognitionView.findViewById(R.id.tvValueName);
                TextView mTvKeyBehaviour = mRecognitionView.findViewById(R.id.tvKeyBehaviour);
                ImageView mIvRecognition = mRecognitionView.findViewById(R.id.ivRecognition);
                TextView mTvComment = mRecognitionView.findViewById(R.id.tvComment);
                RelativeLayout mClImageRecognitionContainer  = mRecognitionView.findViewById(R.id.clImageRecognitionContainer);
                ProgressBar mPbImageRecognition = mRecognitionView.findViewById(R.id.pbImageRecognition);
                ImageView mIvRefreshImageRecognition = mRecognitionView.findViewById(R.id.ivRefreshImageRecognition);
                LinearLayout mLlContainerSpecificContribution = mRecognitionView.findViewById(R.id.llContainerSpecificContribution);
                LinearLayout mLlContainerSkills = mRecognitionView.findViewById(R.id.llContainerSkills);
                FlowLayout mFlSkills = mRecognitionView.findViewById(R.id.flSkills);

                // Every avatar slot starts hidden. Only the slot set that matches the target count
                // is shown below.
                mIvTargetProfilePicture.setVisibility(View.GONE);
                for (int i = 0; i< 2; i++) {
                    mIvTargetProfilepicture2.get(i).setVisibility(View.GONE);
                }
                for (int i = 0; i< 3; i++) {
                    mIvTargetProfilepicture3.get(i).setVisibility(View.GONE);
                }
                for (int i = 0; i< 4; i++) {
                    mIvTargetProfilepicture4.get(i).setVisibility(View.GONE);
                }
                for (int i = 0; i< 5; i++) {
                    mIvTargetProfilepicture5.get(i).setVisibility(View.GONE);
                }

                // Names are joined with ", " and a final " and ". For example, A, B and C give "A,
                // B and C", two names give "A and B", and a single name stands alone.
                if (mRecognition.getTargetUsers() != null && mRecognition.getTargetUsers().size() > 0) {
                    int size = mRecognition.getTargetUsers().size();
                    StringBuilder callUserName = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        if (i != 0 && i != (size-1)) {
                            callUserName = callUserName.append(", ");
                        } else if (i != 0 && i == (size-1)) {
                            callUserName = callUserName.append(" and ");
                        }

                        callUserName = callUserName.append(mRecognition.getTargetUsers().get(i).getName());
                    }

                    mTvTargetNames.setText(callUserName.toString());

                    // One to five targets each have their own slot layout. With more than five, no
                    // avatars are shown, but every name still appears in the text.
                    if (size == 1) {
                        UserViewModel userViewModel = mRecognition.getTargetUsers().get(0);
                        mIvTargetProfilePicture.setVisibility(View.VISIBLE);
                        ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), mIvTargetProfilePicture);
                    } else if (size == 2) {
                        for (int i = 0; i < size; i++) {
                            UserViewModel userViewModel = mRecognition.getTargetUsers().get(i);
                            mIvTargetProfilepicture2.get(i).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), mIvTargetProfilepicture2.get(i));
                        }
                    } else if (size == 3) {
                        for (int i = 0; i < size; i++) {
                            UserViewModel userViewModel = mRecognition.getTargetUsers().get(i);
                            mIvTargetProfilepicture3.get(i).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), mIvTargetProfilepicture3.get(i));
                        }
                    } else if (size == 4) {
                        for (int i = 0; i < size; i++) {
                            UserViewModel userViewModel = mRecognition.getTargetUsers().get(i);
                            mIvTargetProfilepicture4.get(i).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), mIvTargetProfilepicture4.get(i));
                        }
                    } else if (size == 5) {
                        for (int i = 0; i < size; i++) {
                            UserViewModel userViewModel = mRecognition.getTargetUsers().get(i);
                            mIvTargetProfilepicture5.get(i).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), mIvTargetProfilepicture5.get(i));
                        }
                    }
                }

                // Only the first value is shown. A value with a parent shows the parent's icon and
                // name, and shows its own name as the key behaviour. A value without a parent
                // hides the key behaviour.
                if (mRecognition.getValues() != null && mRecognition.getValues().size() > 0) {
                    AttributeViewModel mAttributeViewModel = mRecognition.getValues().get(0);
                    if (mAttributeViewModel != null) {
                        if (mAttributeViewModel.getParent() == null) {
                            RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getIconUrl());
                            mRequestCreator.placeholder(R.drawable.gray_circle);
                            mRequestCreator.error(R.drawable.gray_circle);
                            mRequestCreator.into(mIvValueIcon);
                            mTvValueName.setText(mAttributeViewModel.getName());
                            mTvKeyBehaviour.setVisibility(View.GONE);
                        } else {
                            RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getParent().getIconUrl());
                            mRequestCreator.placeholder(R.drawable.gray_circle);
                            mRequestCreator.error(R.drawable.gray_circle);
                            mRequestCreator.into(mIvValueIcon);
                            mTvValueName.setText(mAttributeViewModel.getParent().getName());
                            mTvKeyBehaviour.setVisibility(View.VISIBLE);
                            mTvKeyBehaviour.setText(mAttributeViewModel.getName());
                        }
                    }
                }

                // The contribution section starts hidden. It is shown only if an image or a
                // comment exists.
                mLlContainerSpecificContribution.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mRecognition.getImageUrl())) {
                    mLlContainerSpecificContribution.setVisibility(View.VISIBLE);
                    mClImageRecognitionContainer.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(context, mRecognition.getImageUrl(), mIvRecognition, mIvRefreshImageRecognition, mPbImageRecognition);
                    // Tapping the recognition image opens it full screen with the author's name
                    // and the formatted creation date.
                    mIvRecognition.setOnClickListener(v -> PictureViewActivity.start(context,
                            mRecognition.getImageUrl(),
                            mRecognition.getAuthor().getName(),
                            Utils.formatDate(mRecognition.getCreatedAt())));
                } else {
                    mClImageRecognitionContainer.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mRecognition.getComment())) {
                    mLlContainerSpecificContribution.setVisibility(View.VISIBLE);
                    mTvComment.setVisibility(View.VISIBLE);
                    mTvComment.setText(mRecognition.getComment());
                } else {
                    mTvComment.setVisibility(View.GONE);
                }

                // One chip per skill is inflated into the flow layout. The block was just
                // inflated, so there are no earlier chips to remove.
                if (mRecognition.getSkills() != null && mRecognition.getSkills().size() > 0) {
                    mLlContainerSkills.setVisibility(View.VISIBLE);
                    for (AttributeViewModel mAttribute : mRecognition.getSkills()) {
                        ViewGroup mSkillView = (ViewGroup) inflater.inflate(R.layout.item_skill, mFlSkills, false);
                        TextView mTvSkillLabel = mSkillView.findViewById(R.id.name);
                        mTvSkillLabel.setText(mAttribute.getName());
                        mFlSkills.addView(mSkillView);
                    }

                    // new Handler() uses the looper of the thread running this bind. The layout
                    // request is posted so it runs after the current pass, once all chips have
                    // been added.
                    new Handler().post(() -> mFlSkills.requestLayout());
                } else {
                    mLlContainerSkills.setVisibility(View.GONE);
                }

                holder.contentContainerFrame.addView(mRecognitionView);
                break;
            // Type 10 is a recognition of a group. It shows the group's cover and name instead of
            // individual avatars.
            case 10:
                RecognitionGroupViewModel mRecognitionGroup = model.getRecognitionGroup();
                holder.bindAuthor(context,mRecognitionGroup);
                ViewGroup mRecognitionGroupView = (ViewGroup)inflater.inflate(R.layout.include_recognition_group_content,holder.contentContainerFrame,false);
                LinearLayout mLlContainerGroupRecognition = mRecognitionGroupView.findViewById(R.id.llContainerRecognition);
                LinearLayout.LayoutParams mLpGroupRecognition = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                mLpGroupRecognition.setMargins(8,0,8,0);
                mLlContainerGroupRecognition.setLayoutParams(mLpGroupRecognition);
                CollectionPicker mGroupSkills = mRecognitionGroupView.findViewById(R.id.skills_view);
                mGroupSkills.z((Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color)))));
                mGroupSkills.setGravity(Gravity.CENTER);
                mGroupSkills.setLockedAnimation(true);
                ImageView mGroupIvTargetProfilePicture = mRecognitionGroupView.findViewById(R.id.ivTargetProfilePicture);
                ImageView mGroupIvValueIcon = mRecognitionGroupView.findViewById(R.id.ivValueIcon);
                TextView mGroupTvTargetNames = mRecognitionGroupView.findViewById(R.id.tvTargetNames);
                TextView mGroupTvValueName = mRecognitionGroupView.findViewById(R.id.tvValueName);
                TextView mGroupTvKeyBehaviour = mRecognitionGroupView.findViewById(R.id.tvKeyBehaviour);
                ImageView mGroupIvRecognition = mRecognitionGroupView.findViewById(R.id.ivRecognition);
                TextView mGroupTvComment = mRecognitionGroupView.findViewById(R.id.tvComment);
                RelativeLayout mGroupClImageRecognitionContainer  = mRecognitionGroupView.findViewById(R.id.clImageRecognitionContainer);
                ProgressBar mGroupPbImageRecognition = mRecognitionGroupView.findViewById(R.id.pbImageRecognition);
                ImageView mGroupIvRefreshImageRecognition = mRecognitionGroupView.findViewById(R.id.ivRefreshImageRecognition);
                LinearLayout mGroupLlContainerSpecificContribution = mRecognitionGroupView.findViewById(R.id.llContainerSpecificContribution);
                LinearLayout mGroupLlContainerSkills = mRecognitionGroupView.findViewById(R.id.llContainerSkills);
                FlowLayout mGroupFlSkills = mRecognitionGroupView.findViewById(R.id.flSkills);

                // Without a target group, the group cover and name keep the inflated layout's
                // defaults.
                if (mRecognitionGroup.getTargetGroup() != null) {
                    GroupViewModel mGroup = mRecognitionGroup.getTargetGroup();
                    ViewUtils.loadGroupCover(mGroup.getName(),mGroup.getPictureUrl(),mGroupIvTargetProfilePicture);
                    mGroupTvTargetNames.setText(mGroup.getName());
                }

                if (mRecognitionGroup.getValues() != null && mRecognitionGroup.getValues().size() > 0) {
                    AttributeViewModel mAttributeViewModel = mRecognitionGroup.getValues().get(0);
                    if (mAttributeViewModel != null) {
                        if (mAttributeViewModel.getParent() == null) {
                            RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getIconUrl());
                            mRequestCreator.placeholder(R.drawable.gray_circle);
                            mRequestCreator.error(R.drawable.gray_circle);
                            mRequestCreator.into(mGroupIvValueIcon);
                            mGroupTvValueName.setText(mAttributeViewModel.getName());
                            mGroupTvKeyBehaviour.setVisibility(View.GONE);
                        } else {
                            RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getParent().getIconUrl());
                            mRequestCreator.placeholder(R.drawable.gray_circle);
                            mRequestCreator.error(R.drawable.gray_circle);
                            mRequestCreator.into(mGroupIvValueIcon);
                            mGroupTvValueName.setText(mAttributeViewModel.getParent().getName());
                            mGroupTvKeyBehaviour.setVisibility(View.VISIBLE);
                            mGroupTvKeyBehaviour.setText(mAttributeViewModel.getName());
                        }
                    }
                }

                mGroupLlContainerSpecificContribution.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mRecognitionGroup.getImageUrl())) {
                    mGroupLlContainerSpecificContribution.setVisibility(View.VISIBLE);
                    mGroupClImageRecognitionContainer.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(context, mRecognitionGroup.getImageUrl(), mGroupIvRecognition, mGroupIvRefreshImageRecognition, mGroupPbImageRecognition);
                    mGroupIvRecognition.setOnClickListener(v -> PictureViewActivity.start(context,
                            mRecognitionGroup.getImageUrl(),
                            mRecognitionGroup.getAuthor().getName(),
                            Utils.formatDate(mRecognitionGroup.getCreatedAt())));
                } else {
                    mGroupClImageRecognitionContainer.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mRecognitionGroup.getComment())) {
                    mGroupLlContainerSpecificContribution.setVisibility(View.VISIBLE);
                    mGroupTvComment.setVisibility(View.VISIBLE);
                    mGroupTvComment.setText(mRecognitionGroup.getComment());
                } else {
                    mGroupTvComment.setVisibility(View.GONE);
                }

                if (mRecognitionGroup.getSkills() != null && mRecognitionGroup.getSkills().size() > 0) {
                    mGroupLlContainerSkills.setVisibility(View.VISIBLE);
                    for (AttributeViewModel mAttribute : mRecognitionGroup.getSkills()) {
                        ViewGroup mSkillView = (ViewGroup) inflater.inflate(R.layout.item_skill, mGroupFlSkills, false);
                        TextView mTvSkillLabel = mSkillView.findViewById(R.id.name);
                        mTvSkillLabel.setText(mAttribute.getName());
                        mGroupFlSkills.addView(mSkillView);
                    }

                    new Handler().post(() -> mGroupFlSkills.requestLayout());
                } else {
                    mGroupLlContainerSkills.setVisibility(View.GONE);
                }

                // Only this case binds the label inside the pinned post. Here the label container
                // is hidden without a null check.
                if (mRecognitionGroup.getLabel() != null) {
                    bindLabel(holder, mRecognitionGroup.getLabel());
                } else {
                    holder.mLabelContainer.setVisibility(View.GONE);
                }

                holder.contentContainerFrame.addView(mRecognitionGroupView);
                break;
            // Type 1 is a photo. The block is newly inflated, so the image is always requested and
            // no tag check is needed.
            case 1:
                holder.contentContainerFrame.removeAllViews();
                holder.bindAuthor(context, model.getPhoto());
                View photoView = inflater.inflate(R.layout.include_pin_photo, holder.contentContainerFrame, false);

                MediaViewModel photo = model.getPhoto();

                ProgressBar photoProgressBar = (ProgressBar) photoView.findViewById(R.id.photo_progress_bar);
                View photoRefreshButton = photoView.findViewById(R.id.refresh_button);
                ImageView picture = (ImageView) photoView.findViewById(R.id.picture);
                TextView photoCaption = (TextView) photoView.findViewById(R.id.caption);

                // A null URL leaves both the progress bar and the refresh button as the layout
                // defines them. An empty URL shows the refresh button.
                if (photo.getUrl() != null) {
                    if (!TextUtils.isEmpty(photo.getUrl())) {
                        photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), android.graphics.PorterDuff.Mode.MULTIPLY);
                        photoProgressBar.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(context, photo.getUrl(), picture, photoRefreshButton, photoProgressBar);
                    } else {
                        photoRefreshButton.setVisibility(View.VISIBLE);
                    }
                }

                if (TextUtils.isEmpty(photo.getCaption()) && (photo.getTaggedUsers() == null || photo.getTaggedUsers().size() <= 0)) {
                    photoCaption.setVisibility(View.GONE);
                } else {

                    if (photo.getTaggedUsers() != null && !photo.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(photo.getCaption())) {
                        EmployeeSelected[] emps = AppUtils.toEmployeeSelected(photo.getTaggedUsers());
                        Spannable textContent = Utils.linkifyWithMentions(photo.getCaption(),hashtagClickListener,photo.getMentions(),mentionClickListener);
                        CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context),
                                AppUtils.createOtherUsersClickListener(context),
                                photo.getId());
                        photoCaption.setText(TextUtils.concat(textContent, " — ", usernames));
                    } else if (photo.getTaggedUsers() != null && !photo.getTaggedUsers().isEmpty() && TextUtils.isEmpty(photo.getCaption())) {
                        EmployeeSelected[] emps = AppUtils.toEmployeeSelected(photo.getTaggedUsers());
                        photoCaption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), photo.getId()));
                    } else if (!TextUtils.isEmpty(photo.getCaption())) {
                        photoCaption.setText(Utils.linkifyWithMentions(photo.getCaption(),hashtagClickListener,photo.getMentions(),mentionClickListener));
                    } else {
                        photoCaption.setText("");
                        photoCaption.setVisibility(View.GONE);
                    }

                    photoCaption.setVisibility(View.VISIBLE);
                }
                holder.contentContainerFrame.addView(photoView);

                break;
            // Type 2 is a link. Its thumbnail is loaded with Picasso rather than Glide.
            case 2:
                holder.bindAuthor(context, model.getLink());
                View linkView = inflater.inflate(R.layout.include_pin_link, holder.contentContainerFrame, false);
                final LinkViewModel link = model.getLink();

                final TextView linkTitle = (TextView) linkView.findViewById(butterknife.R.id.title);
                final TextView linkDomain = (TextView) linkView.findViewById(R.id.domain);
                final TextView linkDescription = (TextView) linkView.findViewById(R.id.description);
                final ImageView linkPicture = (ImageView) linkView.findViewById(R.id.picture);
                final View linkImageDivider = linkView.findViewById(R.id.link_image_divider);
                final View linkDescriptionFrame = linkView.findViewById(R.id.frame_link_description);

                if (!TextUtils.isEmpty(link.getImageUrl())) {
                    linkPicture.setVisibility(View.VISIBLE);
                    linkImageDivider.setVisibility(View.VISIBLE);
                    // Picasso requires a resize or fit before centerCrop. The thumbnail is resized
                    // to a square of ImageTransform.getMaxPixels on each side.
                    RequestCreator requestCreator = Picasso.get().load(link.getImageUrl());
                    requestCreator.resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels());
                    requestCreator.centerCrop();
                    requestCreator.placeholder(R.drawable.ic_url_thumbnail);
                    requestCreator.error(R.drawable.ic_url_thumbnail);
                    requestCreator.into(linkPicture);
                } else {
                    linkPicture.setVisibility(View.GONE);
                    linkImageDivider.setVisibility(View.GONE);
                }

                linkTitle.setText(link.getTitle());
                linkDomain.setText(link.getDomain());


                // The description frame hides when there is neither description nor tagged users.
                // Otherwise the three usual text cases fill it.
                if (TextUtils.isEmpty(link.getDescription()) && (link.getTaggedUsers() == null || link.getTaggedUsers().size() <= 0)) {
                    linkDescriptionFrame.setVisibility(View.GONE);
                } else {

                    if (link.getTaggedUsers() != null && !link.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(link.getDescription())) {
                        final EmployeeSelected[] emps = AppUtils.toEmployeeSelected(link.getTaggedUsers());
                        final Spannable textContent = Utils.linkifyWithMentions(link.getDescription(),hashtagClickListener,link.getMentions(),mentionClickListener);
                        final CharSequence usernames = AppUtils.buildClickableUserNames(context,
                                emps,
                                3,
                                AppUtils.createUserClickListener(context),
                                AppUtils.createOtherUsersClickListener(context),
                                link.getId()
                        );

                        linkDescription.setText(TextUtils.concat(textContent, " — ", usernames));
                    } else if (link.getTaggedUsers() != null && !link.getTaggedUsers().isEmpty() && TextUtils.isEmpty(link.getDescription())) {
                        EmployeeSelected[] emps = AppUtils.toEmployeeSelected(link.getTaggedUsers());
                        linkDescription.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), link.getId()));
                    } else if (!TextUtils.isEmpty(link.getDescription())) {
                        linkDescription.setText(Utils.linkifyWithMentions(link.getDescription(),hashtagClickListener, link.getMentions(), mentionClickListener));
                    } else {
                        linkDescription.setText("");
                    }

                    linkDescriptionFrame.setVisibility(View.VISIBLE);
                }
                holder.contentContainerFrame.addView(linkView);
                break;
            // Type 5 is a poll. The pinned row shows only the question in the thought layout, with
            // no options or vote controls.
            case 5:
                holder.bindAuthor(context, model.getPoll());
                View pollView = inflater.inflate(R.layout.include_pin_thought, holder.contentContainerFrame, false);
                ((TextView) pollView.findViewById(butterknife.R.id.text)).setText(model.getPoll().getQuestion());
                holder.contentContainerFrame.addView(pollView);
                break;
            // Type 8 is a video. The thumbnail is loaded without progress or refresh views, and an
            // empty thumbnail URL paints the picture black.
            case 8:
                holder.bindAuthor(context, model.getVideo());
                View videoView = inflater.inflate(R.layout.include_pin_video, holder.contentContainerFrame, false);
                VideoViewModel video = model.getVideo();

                ImageView videoPicture = (ImageView) videoView.findViewById(R.id.picture);
                TextView videoCaption = (TextView) videoView.findViewById(R.id.caption);

                if (video != null) {
                    if (!TextUtils.isEmpty(video.getThumbnailUrl())) {
                        ImageUtils.loadImage(context, video.getThumbnailUrl(), videoPicture, null, null);
                    } else {
                        videoPicture.setImageResource(R.color.black);
                    }
                }

                // The caption is handled with the same three text cases as the video row.
                if (TextUtils.isEmpty(video.getCaption()) && (video.getTaggedUsers() == null || video.getTaggedUsers().size() <= 0)) {
                    videoCaption.setVisibility(View.GONE);
                } else {

                    if (video.getTaggedUsers() != null && !video.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(video.getCaption())) {
                        EmployeeSelected[] emps = AppUtils.toEmployeeSelected(video.getTaggedUsers());
                        Spannable textContent = Utils.linkifyWithMentions(video.getCaption(),hashtagClickListener,video.getMentions(),mentionClickListener);
                        CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), video.getId());

                        videoCaption.setText(TextUtils.concat(textContent, " — ", usernames));
                    } else if (video.getTaggedUsers() != null && !video.getTaggedUsers().isEmpty() && TextUtils.isEmpty(video.getCaption())) {
                        EmployeeSelected[] emps = AppUtils.toEmployeeSelected(video.getTaggedUsers());
                        videoCaption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), video.getId()));
                    } else if (!TextUtils.isEmpty(video.getCaption())) {
                        videoCaption.setText(Utils.linkifyWithMentions(video.getCaption(),hashtagClickListener,video.getMentions(),mentionClickListener));
                    } else {
                        videoCaption.setText("");
                        videoCaption.setVisibility(View.GONE);
                    }

                    videoCaption.setVisibility(View.VISIBLE);
                }
                holder.contentContainerFrame.addView(videoView);
                break;
            // Unhandled content types leave the container empty after the removeAllViews above.
            default:
                break;
        }
    }

    /**
     * Binds a poll row: author, then label, then the poll body through the holder, then tags and
     * counts.
     */
    private void bindPoll(PollViewHolder holder, PollViewModel poll) {
        holder.bindAuthor(context, poll);
        if (poll.getLabel() != null) {
            bindLabel(holder, poll.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        // holder.bindPoll works out voted and closed state, builds the result bars and the voting
        // radio buttons. It must run before counts, which only write the totals.
        holder.bindPoll(context, poll);
        holder.bindTags(context, poll);
        holder.bindCounts(context, poll);
    }

    /**
     * Binds a text post: author, label, text with tagged people and the three totals.
     */
    private void bindPost(PostViewHolder holder, PostViewModel post) {
        holder.bindAuthor(context, post);
        if (post.getLabel() != null) {
            bindLabel(holder, post.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // Tagged users with text give text plus " — " plus names. Tagged users alone give just the
        // names.
        if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(post.getText())) {
            EmployeeSelected[] emps = AppUtils.toEmployeeSelected(post.getTaggedUsers());
            Spannable textContent = Utils.linkifyWithMentions(post.getText(),hashtagClickListener,post.getMentions(),mentionClickListener);

            CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), post.getId());

            holder.text.setText(TextUtils.concat(textContent, " — ", usernames));
        } else if (post.getTaggedUsers() != null && !post.getTaggedUsers().isEmpty() && TextUtils.isEmpty(post.getText())) {
            EmployeeSelected[] emps = AppUtils.toEmployeeSelected(post.getTaggedUsers());
            holder.text.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), post.getId()));
        } else {
            // With no tagged users, the text is linkified even when empty. The text view is never
            // hidden here.
            holder.text.setText(Utils.linkifyWithMentions(post.getText(),hashtagClickListener,post.getMentions(),mentionClickListener));
        }

        holder.bindCounts(context, post);

    }

    /**
     * Binds a group recognition row: group cover and name, skill chips, value icon and name,
     * comment, optional image and counts.
     */
    private void bindRecognitionGroup(RecognitionGroupViewHolder holder, RecognitionGroupViewModel recognitionGroup) {
        // If the container already carries this item's id as its tag, binding stops at once. The
        // boxed id is compared by value with the Integer stored below.
        if (holder.container != null && Integer.valueOf(recognitionGroup.getId()).equals(holder.container.getTag())) {
            return;
        }
        // Tagging the container with the id is what the check above compares against on a later
        // bind of the same holder.
        holder.container.setTag(recognitionGroup.getId());
        holder.bindAuthor(context,recognitionGroup);
        if (recognitionGroup.getTargetGroup() != null) {
            GroupViewModel mGroup = recognitionGroup.getTargetGroup();
            ViewUtils.loadGroupCover(mGroup.getName(),mGroup.getPictureUrl(),holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(mGroup.getName());
        }

        // Chips are appended without clearing. getView always inflates a fresh row for this type,
        // so the flow layout starts empty.
        if (recognitionGroup.getSkills() != null && recognitionGroup.getSkills().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            for (AttributeViewModel mAttribute : recognitionGroup.getSkills()) {
                ViewGroup mSkillView = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                TextView mTvSkillLabel = (TextView) mSkillView.findViewById(R.id.name);
                mTvSkillLabel.setText(mAttribute.getName());
                holder.flSkills.addView(mSkillView);
            }

            // The layout request is posted so it runs after all chips have been added in this
            // pass.
            new Handler().post(() -> holder.flSkills.requestLayout());
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        // The first value decides the icon and name. A parent value takes over icon and name, and
        // the child's name becomes the key behaviour.
        if (recognitionGroup.getValues() != null && recognitionGroup.getValues().size() > 0) {
            AttributeViewModel mAttributeViewModel = recognitionGroup.getValues().get(0);
            if (mAttributeViewModel != null) {
                if (mAttributeViewModel.getParent() == null) {
                    RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getIconUrl());
                    mRequestCreator.placeholder(R.drawable.gray_circle);
                    mRequestCreator.error(R.drawable.gray_circle);
                    mRequestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(mAttributeViewModel.getName());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getParent().getIconUrl());
                    mRequestCreator.placeholder(R.drawable.gray_circle);
                    mRequestCreator.error(R.drawable.gray_circle);
                    mRequestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(mAttributeViewModel.getParent().getName());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(mAttributeViewModel.getName());
                }
            }
        }

        // A comment shows the contribution section, but nothing here hides that section again. On
        // a fresh row it keeps the layout's default.
        if (!TextUtils.isEmpty(recognitionGroup.getComment())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(recognitionGroup.getComment());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // Tapping the recognition image opens it full screen with the author's name and the
        // creation date.
        if (!TextUtils.isEmpty(recognitionGroup.getImageUrl())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, recognitionGroup.getImageUrl(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> PictureViewActivity.start(context,
                    recognitionGroup.getImageUrl(),
                    recognitionGroup.getAuthor().getName(),
                    Utils.formatDate(recognitionGroup.getCreatedAt())));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }
        holder.bindCounts(context, recognitionGroup);
    }

    /**
     * Binds an individual recognition row: target avatars and shortened names, skills, value,
     * comment, optional image and counts.
     */
    private void bindRecognition(RecognitionViewHolder holder, RecognitionViewModel recognition) {

        // Same early return as the group row: binding stops when the container's tag already
        // equals this recognition's id.
        if (holder.container != null && Integer.valueOf(recognition.getId()).equals(holder.container.getTag())) {
            return;
        }

        holder.container.setTag(recognition.getId());
        holder.bindAuthor(context, recognition);

        // All avatar slot sets are hidden first. Only the set that matches the number of targets
        // becomes visible.
        holder.ivTargetProfilePicture.setVisibility(View.GONE);
        for (int i = 0; i < 2; i++) {
            holder.ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            holder.ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 4; i++) {
            holder.ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 5; i++) {
            holder.ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
        }

        // Each name passes through ViewUtils.shortenName before joining, so this row shows
        // shortened names where the pinned-post version shows full names.
        if (recognition.getTargetUsers() != null && recognition.getTargetUsers().size() > 0) {
            int size = recognition.getTargetUsers().size();
            StringBuilder callUserName = new StringBuilder();
            for (int i = 0; i < size; i++) {
                if (i != 0 && i != (size - 1)) {
                    callUserName = callUserName.append(", ");
                } else if (i != 0 && i == (size - 1)) {
                    callUserName = callUserName.append(" and ");
                }

                callUserName = callUserName.append(ViewUtils.shortenName(recognition.getTargetUsers().get(i).getName()));
            }

            holder.tvTargetNames.setText(callUserName.toString());

            // Target counts of one to five select the single avatar or the 2-, 3-, 4- or 5-slot
            // set. Larger counts show names only.
            if (size == 1) {
                UserViewModel userViewModel = recognition.getTargetUsers().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), holder.ivTargetProfilePicture);
            } else if (size == 2) {
                for (int i = 0; i < size; i++) {
                    UserViewModel userViewModel = recognition.getTargetUsers().get(i);
                    holder.ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), holder.ivTargetProfilePicture2.get(i));
                }
            } else if (size == 3) {
                for (int i = 0; i < size; i++) {
                    UserViewModel userViewModel = recognition.getTargetUsers().get(i);
                    holder.ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), holder.ivTargetProfilePicture3.get(i));
                }
            } else if (size == 4) {
                for (int i = 0; i < size; i++) {
                    UserViewModel userViewModel = recognition.getTargetUsers().get(i);
                    holder.ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), holder.ivTargetProfilePicture4.get(i));
                }
            } else if (size == 5) {
                for (int i = 0; i < size; i++) {
                    UserViewModel userViewModel = recognition.getTargetUsers().get(i);
                    holder.ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatarWithGlide(userViewModel.getName(), userViewModel.getPictureUrl(), holder.ivTargetProfilePicture5.get(i));
                }
            }
        }

        // Skill chips are appended to a freshly inflated flow layout. An empty list hides the
        // skills section.
        if (recognition.getSkills() != null && recognition.getSkills().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            for (AttributeViewModel mAttribute : recognition.getSkills()) {
                ViewGroup mSkillView = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                TextView mTvSkillLabel = mSkillView.findViewById(R.id.name);
                mTvSkillLabel.setText(mAttribute.getName());
                holder.flSkills.addView(mSkillView);
            }

            new Handler().post(() -> holder.flSkills.requestLayout());
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        // Only the first value is used, with the same parent rule as the group recognition row.
        if (recognition.getValues() != null && recognition.getValues().size() > 0) {
            AttributeViewModel mAttributeViewModel = recognition.getValues().get(0);
            if (mAttributeViewModel != null) {
                if (mAttributeViewModel.getParent() == null) {
                    RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getIconUrl());
                    mRequestCreator.placeholder(R.drawable.gray_circle);
                    mRequestCreator.error(R.drawable.gray_circle);
                    mRequestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(mAttributeViewModel.getName());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator mRequestCreator = Picasso.get().load(mAttributeViewModel.getParent().getIconUrl());
                    mRequestCreator.placeholder(R.drawable.gray_circle);
                    mRequestCreator.error(R.drawable.gray_circle);
                    mRequestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(mAttributeViewModel.getParent().getName());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(mAttributeViewModel.getName());
                }
            }
        }

        // The contribution section is shown by a comment or an image. Neither case hides it, so it
        // relies on the fresh layout's default.
        if (!TextUtils.isEmpty(recognition.getComment())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(recognition.getComment());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(recognition.getImageUrl())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, recognition.getImageUrl(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> PictureViewActivity.start(context,
                    recognition.getImageUrl(),
                    recognition.getAuthor().getName(),
                    Utils.formatDate(recognition.getCreatedAt())));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }

        // Uses the recognition maps through bindReactionCounts.
        holder.bindCounts(context, recognition);
    }

    /**
     * Content of unknown kind gets only author, label and counts. The row's own text views are not
     * filled here.
     */
    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel unknown) {
        holder.bindAuthor(context, unknown);
        if (unknown.getLabel() != null) {
            bindLabel(holder, unknown.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindCounts(context, unknown);
    }

    /**
     * Binds a video row: author, thumbnail, caption with tagged people, label and counts.
     */
    private void bindVideo(VideoViewHolder holder, VideoViewModel video) {
        holder.bindAuthor(context, video);
        if (video != null) {
            // Reloading is skipped when the thumbnail URL equals the picture's tag. The null check
            // above does not guard the thumbnail URL itself.
            if (!(video.getThumbnailUrl().equals(holder.picture.getTag()))) {
                if (!TextUtils.isEmpty(video.getThumbnailUrl())) {
                    ImageUtils.loadImage(context, video.getThumbnailUrl(), holder.picture, null, null);
                } else {
                    // An empty thumbnail URL paints the picture with the black color resource
                    // instead of loading anything.
                    holder.picture.setImageResource(R.color.black);
                }
            }
        }

        // The caption is handled with the same three text cases as photo captions.
        if (video != null) {
            if (TextUtils.isEmpty(video.getCaption()) && (video.getTaggedUsers() == null || video.getTaggedUsers().size() <= 0)) {
                holder.caption.setVisibility(View.GONE);
            } else {

                if (video.getTaggedUsers() != null && !video.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(video.getCaption())) {
                    EmployeeSelected[] emps = AppUtils.toEmployeeSelected(video.getTaggedUsers());
                    Spannable textContent = Utils.linkifyWithMentions(video.getCaption(),hashtagClickListener,video.getMentions(),mentionClickListener);
                    CharSequence usernames = AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), video.getId());

                    holder.caption.setText(TextUtils.concat(textContent, " — ", usernames));
                } else if (video.getTaggedUsers() != null && !video.getTaggedUsers().isEmpty() && TextUtils.isEmpty(video.getCaption())) {
                    EmployeeSelected[] emps = AppUtils.toEmployeeSelected(video.getTaggedUsers());
                    holder.caption.setText(AppUtils.buildClickableUserNames(context, emps, 3, AppUtils.createUserClickListener(context), AppUtils.createOtherUsersClickListener(context), video.getId()));
                } else if (!TextUtils.isEmpty(video.getCaption())) {
                    holder.caption.setText(Utils.linkifyWithMentions(video.getCaption(),hashtagClickListener,video.getMentions(),mentionClickListener));
                } else {
                    holder.caption.setText("");
                    holder.caption.setVisibility(View.GONE);
                }

                holder.caption.setVisibility(View.VISIBLE);
            }
        }

        if (video.getLabel() != null) {
            bindLabel(holder, video.getLabel());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // Uses the video maps through bindReactionCounts.
        holder.bindCounts(context, video);
    }

    /**
     * The model's own type number is the view type. The list's view-type bookkeeping depends on
     * these being the constants listed on the class.
     */
    private int getItemType(FeedViewModel item) {
        return item.getType();
    }

    /**
     * Only the row holders that set themselves as click listeners forward taps here:
     * multiple-media caption and container, and the unknown row's container and update button.
     */
    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    /**
     * Replaces the cached leaderboard comment count. The key must be the decimal id string, and
     * the row shows it on its next bind.
     */
    public void setLeaderboardCommentCount(String id, int comments) {
        this.leaderboardCommentCounts.put(id, comments);
    }

    /**
     * Link rows have type 2. The link model supplies the base like count when none is cached yet.
     */
    public void updateLinkLove(String id, boolean flag) {
        updateLoveCount(id, flag, 2, linkLoved, linkLoveCounts, FeedViewModel::getLink);
    }

    /**
     * Multiple-media rows have type 11. The model returned by getMultipleMedia supplies the base
     * like count.
     */
    public void updateMultipleMediaLove(String id, boolean flag) {
        updateLoveCount(id, flag, 11, multipleMediaLoved, multipleMediaLoveCounts, FeedViewModel::getMultipleMedia);
    }

    /**
     * Photo rows have type 1 and read their base like count from getPhoto.
     */
    public void updatePhotoLove(String id, boolean flag) {
        updateLoveCount(id, flag, 1, photoLoved, photoLoveCounts, FeedViewModel::getPhoto);
    }

    /**
     * Post rows have type 0 and read their base like count from getPost.
     */
    public void updatePostLove(String id, boolean flag) {
        updateLoveCount(id, flag, 0, postLoved, postLoveCounts, FeedViewModel::getPost);
    }

    /**
     * Appends a page of results. Afterwards every count, flag and poll selection cache is rebuilt
     * from scratch, and the list is told to redraw.
     */
    public void addItems(ArrayList<FeedViewModel> items) {
        // The first two branches apply only while feedItems is null. When a list exists, addAll
        // throws NullPointerException if items is null.
        if (feedItems == null && items == null) {
            feedItems = new ArrayList<>();
        } else if (feedItems == null) {
            // This adopts the caller's list object, so later changes through this adapter act on
            // that same list.
            feedItems = items;
        } else {
            feedItems.addAll(items);
        }

        // The order matters: caches are wiped first, then love flags are reindexed from all items,
        // then the list redraws, so rows bind against fresh maps.
        resetCaches();
        indexLovedItems();
        notifyDataSetChanged();
    }

    /**
     * Group recognition rows have type 10. Their base like count comes from getRecognitionGroup.
     */
    public void updateRecognitionGroupLove(String id, boolean flag) {
        updateLoveCount(id, flag, 10, recognitionGroupLoved, recognitionGroupLoveCounts, FeedViewModel::getRecognitionGroup);
    }

    /**
     * Recognition rows have type 4. Their base like count comes from getRecognition.
     */
    public void updateRecognitionLove(String id, boolean flag) {
        updateLoveCount(id, flag, 4, recognitionLoved, recognitionLoveCounts, FeedViewModel::getRecognition);
    }

    /**
     * Read back by FeelingViewHolder through bindCommentAndViewCounts. Feelings have no love
     * counter to update.
     */
    public void setFeelingCommentCount(String id, int comments) {
        feelingCommentCounts.put(id, comments);
    }

    /**
     * Read back by LinkViewHolder on its next bind, replacing the count that came from the model.
     */
    public void setLinkCommentCount(String id, int comments) {
        this.linkCommentCounts.put(id, comments);
    }

    /**
     * Read back by MultipleMediaViewHolder through bindReactionCounts.
     */
    public void setMultipleMediaCommentCount(String id, int comments) {
        multipleMediaCommentCounts.put(id, comments);
    }

    /**
     * Read back by PhotoViewHolder. The key must be the id's decimal string.
     */
    public void setPhotoCommentCount(String id, int comments) {
        photoCommentCounts.put(id, comments);
    }

    /**
     * Read back by PollViewHolder.bindCounts through bindCommentAndViewCounts.
     */
    public void setPollCommentCount(String id, int comments) {
        pollCommentCounts.put(id, comments);
    }

    /**
     * Read back by PostViewHolder on its next bind.
     */
    public void setPostCommentCount(String id, int comments) {
        postCommentCounts.put(id, comments);
    }

    /**
     * Read back by RecognitionViewHolder. Note that resetCaches, run by addItems, drops it.
     */
    public void setRecognitionCommentCount(String id, int comments) {
        recognitionCommentCounts.put(id, comments);
    }

    /**
     * Read back by RecognitionGroupViewHolder on its next bind.
     */
    public void setRecognitionGroupCommentCount(String id, int comments) {
        recognitionGroupCommentCounts.put(id, comments);
    }

    /**
     * Read back by UnknownViewHolder through bindReactionCounts.
     */
    public void setUnknownCommentCount(String id, int comments) {
        unknownCommentCounts.put(id, comments);
    }

    /**
     * Read back by VideoViewHolder on its next bind.
     */
    public void setVideoCommentCount(String id, int comments) {
        videoCommentCounts.put(id, comments);
    }

    /**
     * Unknown rows have type -1, the same value getItemViewType reports for them.
     */
    public void updateUnknownLove(String id, boolean flag) {
        updateLoveCount(id, flag, -1, unknownLoved, unknownLoveCounts, FeedViewModel::getUnknown);
    }

    /**
     * Video rows have type 8 and read their base like count from getVideo.
     */
    public void updateVideoLove(String id, boolean flag) {
        updateLoveCount(id, flag, 8, videoLoved, videoLoveCounts, FeedViewModel::getVideo);
    }

    /**
     * Drops all cached counts, love flags and poll selections, so the next binds seed them again
     * from the models. textOverrides and descriptionOverrides are not touched.
     */
    public void resetCaches() {
        // The existing maps are emptied before being replaced. Anyone holding a map from
        // getPollSelectionCache sees it emptied, and their later writes go to an instance the
        // adapter no longer reads.
        selectedPollOptions.clear();

        linkLoved.clear();
        postLoved.clear();
        videoLoved.clear();
        photoLoved.clear();
        recognitionLoved.clear();
        recognitionGroupLoved.clear();
        fileLoved.clear();
        unknownLoved.clear();
        multipleMediaLoved.clear();

        fileLoved = new HashMap<>();
        recognitionLoved = new HashMap<>();
        recognitionGroupLoved = new HashMap<>();
        postLoved = new HashMap<>();
        linkLoved = new HashMap<>();
        videoLoved = new HashMap<>();
        photoLoved = new HashMap<>();
        unknownLoved = new HashMap<>();
        multipleMediaLoved = new HashMap<>();
        // Every count map is swapped for a new empty HashMap. A reference taken earlier through
        // getPollStateCache no longer reaches the adapter.
        unknownLoveCounts = new HashMap<>();
        unknownCommentCounts = new HashMap<>();
        unknownViewCounts = new HashMap<>();
        multipleMediaLoveCounts = new HashMap<>();
        multipleMediaCommentCounts = new HashMap<>();
        multipleMediaViewCounts = new HashMap<>();
        postLoveCounts = new HashMap<>();
        postCommentCounts = new HashMap<>();
        postViewCounts = new HashMap<>();
        linkLoveCounts = new HashMap<>();
        linkCommentCounts = new HashMap<>();
        linkViewCounts = new HashMap<>();
        videoLoveCounts = new HashMap<>();
        videoCommentCounts = new HashMap<>();
        videoViewCounts = new HashMap<>();
        recognitionLoveCounts = new HashMap<>();
        recognitionCommentCounts = new HashMap<>();
        recognitionViewCounts = new HashMap<>();
        recognitionGroupLoveCounts = new HashMap<>();
        recognitionGroupCommentCounts = new HashMap<>();
        recognitionGroupViewCounts = new HashMap<>();
        fileCommentCounts = new HashMap<>();
        fileLoveCounts = new HashMap<>();
        fileViewCounts = new HashMap<>();
        recognitionCommentCounts = new HashMap<>();
        recognitionViewCounts = new HashMap<>();
        recognitionGroupCommentCounts = new HashMap<>();
        recognitionGroupViewCounts = new HashMap<>();
        photoCommentCounts = new HashMap<>();
        photoLoveCounts = new HashMap<>();
        photoViewCounts = new HashMap<>();
        // The poll selection map is replaced after the clear above, so callers must fetch it again
        // through getPollSelectionCache.
        selectedPollOptions = new HashMap<>();
        pollCommentCounts = new HashMap<>();
        pollViewCounts = new HashMap<>();
        feelingCommentCounts = new HashMap<>();
        feelingViewCounts = new HashMap<>();
        leaderboardCommentCounts = new HashMap<>();
        leaderboardViewCounts = new HashMap<>();
    }

    /**
     * Collects each media item's URL in list order, so pager positions line up with getMedia
     * indexes. A null source throws NullPointerException.
     */
    private ArrayList<String> extractMediaUrls(ArrayList<MediaViewModel> source) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            urls.add(source.get(i).getUrl());
        }
        return urls;
    }

    /**
     * Passes the counter view, an 8000 ms delay and a callback that hides the view to
     * TimerUtil.scheduleCanceler.
     */
    private void hideCounterLater(TextView textView) {
        TimerUtil.INSTANCE.scheduleCanceler(textView, 8000L, () -> {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Empties the list and redraws, but keeps every cached count and flag. Items added again later
     * get fresh caches through addItems.
     */
    public void clearItems() {
        feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * The row count is the size of feedItems. There are no header or footer rows.
     */
    @Override
    public int getCount() {
        return feedItems.size();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
     */
    @Override
    public FeedViewModel getItem(int position) {
        return feedItems.get(position);
    }

    /**
     * Uses the model's id as the row id, so two results with the same id share an item id.
     */
    @Override
    public long getItemId(final int position) {
        final FeedViewModel post = getItem(position);
        return post.getId();
    }

    /**
     * Always reports non-empty, so an empty view attached to the ListView is never shown even with
     * no items.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Delegates to the model's type, so a row's layout is decided by the item's content kind.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemType(getItem(position));
    }

    /**
     * Twelve types cover the non-negative constants 0 to 11. The unknown type -1 equals
     * AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not recycle those rows.
     */
    @Override
    public int getViewTypeCount() {
        return 12;
    }

    /**
     * Builds or reuses a row for the item at position. Each case either reuses the tagged holder
     * of a recycled view or inflates its layout and creates a holder. It then calls the matching
     * bind method and finally records the position on the holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        final FeedViewModel item = getItem(position);

        View view = null;

        switch (type) {
            case 0:
                final PostViewModel post = item.getPost();
                PostViewHolder postViewHolder;
                // A recycled view without a tag, such as the bare View from the default case, is
                // inflated again. Any other recycled view already has a holder of this type,
                // because the list recycles rows only within a view type.
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_thought, null);
                    postViewHolder = new PostViewHolder(view);
                    view.setTag(postViewHolder);
                } else {
                    view = convertView;
                    postViewHolder = (PostViewHolder) view.getTag();
                }
                bindPost(postViewHolder, post);
                break;
            case 2:
                final LinkViewModel link = item.getLink();
                LinkViewHolder linkViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_link, null);
                    linkViewHolder = new LinkViewHolder(view);
                    view.setTag(linkViewHolder);
                } else {
                    view = convertView;
                    linkViewHolder = (LinkViewHolder) view.getTag();
                }
                bindLink(linkViewHolder, link);
                break;
            case 1:
                final MediaViewModel photo = item.getPhoto();
                PhotoViewHolder photoViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_photo, null);
                    photoViewHolder = new PhotoViewHolder(view);
                    view.setTag(photoViewHolder);
                } else {
                    view = convertView;
                    photoViewHolder = (PhotoViewHolder) view.getTag();
                }
                bindPhoto(photoViewHolder, photo);
                break;
            case 5:
                final PollViewModel poll = item.getPoll();
                PollViewHolder pollViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_poll, null);
                    pollViewHolder = new PollViewHolder(view);
                    view.setTag(pollViewHolder);
                } else {
                    view = convertView;
                    pollViewHolder = (PollViewHolder) view.getTag();
                }
                bindPoll(pollViewHolder, poll);
                break;
            case 3:
                final FeelingViewModel feeling = item.getFeeling();
                FeelingViewHolder feelingViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_feeling, null);
                    feelingViewHolder = new FeelingViewHolder(view);
                    view.setTag(feelingViewHolder);
                } else {
                    view = convertView;
                    feelingViewHolder = (FeelingViewHolder) view.getTag();
                }
                bindFeeling(feelingViewHolder, feeling);
                break;
            // Recognition rows are always inflated fresh, ignoring convertView. Their bind appends
            // skill chips without clearing, which needs an empty layout.
            case 4:
                final RecognitionViewModel recognition = item.getRecognition();
                view = View.inflate(this.context, R.layout.row_search_recognition, null);
                RecognitionViewHolder recognitionViewHolder = new RecognitionViewHolder(view);
                view.setTag(recognitionViewHolder);
                bindRecognition(recognitionViewHolder, recognition);
                break;
            // Group recognition rows are also always new, for the same reason: their skill chips
            // are appended to the flow layout.
            case 10:
                final RecognitionGroupViewModel recognitionGroup = item.getRecognitionGroup();
                view = View.inflate(this.context, R.layout.row_search_recognition_group, null);
                RecognitionGroupViewHolder recognitionGroupViewHolder = new RecognitionGroupViewHolder(view);
                view.setTag(recognitionGroupViewHolder);
                bindRecognitionGroup(recognitionGroupViewHolder, recognitionGroup);
                break;
            // With the ignore type the list passes no recycled view, so this normally inflates a
            // new unknown row each time.
            case -1:
                final UnknownViewModel unknown = item.getUnknown();
                UnknownViewHolder unknownViewHolder;

                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_unknown, null);
                    unknownViewHolder = new UnknownViewHolder(view);
                    view.setTag(unknownViewHolder);
                } else {
                    view = convertView;
                    unknownViewHolder = (UnknownViewHolder) view.getTag();
                }
                bindUnknown(unknownViewHolder, unknown);
                break;
            case 8:
                final VideoViewModel video = item.getVideo();
                VideoViewHolder videoViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_video, null);
                    videoViewHolder = new VideoViewHolder(view);
                    view.setTag(videoViewHolder);
                } else {
                    view = convertView;
                    videoViewHolder = (VideoViewHolder) view.getTag();
                }
                bindVideo(videoViewHolder, video);
                break;
            case 9:
                final FileViewModel file = item.getFile();
                FileViewHolder fileViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_file, null);
                    fileViewHolder = new FileViewHolder(view);
                    view.setTag(fileViewHolder);
                } else {
                    view = convertView;
                    fileViewHolder = (FileViewHolder) view.getTag();
                }
                bindFile(fileViewHolder, file);
                break;
            case 6:
                final LeaderboardViewModel leaderboardViewModel = item.getLeaderboard();
                LeaderboardViewHolder leaderboardViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_leaderboard, null);
                    leaderboardViewHolder = new LeaderboardViewHolder(view);
                    view.setTag(leaderboardViewHolder);
                } else {
                    view = convertView;
                    leaderboardViewHolder = (LeaderboardViewHolder) view.getTag();
                }
                bindLeaderboard(leaderboardViewHolder, leaderboardViewModel);
                break;
            case 7:
                // Pinned rows cast the item itself to PinPostViewModel instead of calling a
                // getter, so items of type 7 must be that class.
                final PinPostViewModel pinPost = (PinPostViewModel) item;
                PinPostViewHolder pinPostViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_pin_post, null);
                    pinPostViewHolder = new PinPostViewHolder(view);
                    view.setTag(pinPostViewHolder);
                } else {
                    view = convertView;
                    pinPostViewHolder = (PinPostViewHolder) view.getTag();
                }
                bindPinPost(pinPostViewHolder, pinPost);
                break;
            case 11:
                final MultipleMediaViewModel multipleMedia = item.getMultipleMedia();
                MultipleMediaViewHolder multipleMediaViewHolder;
                if (convertView == null || convertView.getTag() == null) {
                    view = View.inflate(this.context, R.layout.row_search_multiple_media, null);
                    multipleMediaViewHolder = new MultipleMediaViewHolder(view);
                    view.setTag(multipleMediaViewHolder);
                } else {
                    view = convertView;
                    multipleMediaViewHolder = (MultipleMediaViewHolder) view.getTag();
                }
                bindMultipleMedia(multipleMediaViewHolder, multipleMedia);
                break;
            // Types outside the known set get an empty placeholder View. It returns before the
            // holder position is set, because it carries no holder.
            default:
                return new View(this.context);
        }

        // Every case above tags its view with an AuthoredViewHolder subclass. The stored position
        // is what forwarding onClick handlers report.
        if (view != null) {
            final AuthoredViewHolder holder = (AuthoredViewHolder) view.getTag();
            holder.position = position;
        }
        return view;
    }

    /**
     * Indexes at or beyond the size are ignored. A negative index reaches ArrayList.remove and
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int index) {
        if (index < feedItems.size()) {
            feedItems.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live map, not a copy, and resetCaches never replaces it.
     */
    public Map<String, String> getTextOverrides() {
        return textOverrides;
    }

    /**
     * Returns the live map. Like textOverrides, it survives resetCaches.
     */
    public Map<String, String> getDescriptionOverrides() {
        return descriptionOverrides;
    }

    /**
     * Returns the live map that PollViewHolder.bindPoll checks first. resetCaches clears and
     * replaces it, so fetch it again after addItems.
     */
    public Map<String, PollOptionViewModel> getPollSelectionCache() {
        return selectedPollOptions;
    }

    /** A poll's cached view count; dropped so a reloaded poll shows the server's. */
    public Map<String, Integer> getPollStateCache() {
        // Returns the live poll view-count map, which resetCaches replaces during addItems. A
        // reference held across that call no longer reaches the adapter.
        return pollViewCounts;
    }

    /**
     * An id never indexed or toggled answers false, the same as an explicit false.
     */
    public boolean isLinkLoved(String id) {
        Boolean flag = linkLoved.get(id);
        return flag != null && flag;
    }

    /**
     * Photo flags come from indexLovedItems and updatePhotoLove. Missing ids count as not loved.
     */
    public boolean isPhotoLoved(String id) {
        Boolean flag = photoLoved.get(id);
        return flag != null && flag;
    }

    /**
     * Group recognition flags come from indexLovedItems and updateRecognitionGroupLove.
     */
    public boolean isRecognitionGroupLoved(String id) {
        Boolean flag = recognitionGroupLoved.get(id);
        return flag != null && flag;
    }

    /**
     * Recognition flags come from indexLovedItems and updateRecognitionLove.
     */
    public boolean isRecognitionLoved(String id) {
        Boolean flag = recognitionLoved.get(id);
        return flag != null && flag;
    }

    /**
     * Video flags come from indexLovedItems and updateVideoLove.
     */
    public boolean isVideoLoved(String id) {
        Boolean flag = videoLoved.get(id);
        return flag != null && flag;
    }

    /**
     * For each item, the content getters are checked in a fixed order: post, link, photo,
     * recognition, group recognition, video, file, unknown. The love flag of the first non-null
     * one is recorded under its decimal id.
     */
    private void indexLovedItems() {
        for (int i = 0; i < feedItems.size(); i++) {
            if (feedItems.get(i).getPost() != null) {
                postLoved.put(String.valueOf(feedItems.get(i).getPost().getId()), feedItems.get(i).getPost().isLoved());
            } else if (feedItems.get(i).getLink() != null) {
                linkLoved.put(String.valueOf(feedItems.get(i).getLink().getId()), feedItems.get(i).getLink().isLoved());
            } else if (feedItems.get(i).getPhoto() != null) {
                photoLoved.put(String.valueOf(feedItems.get(i).getPhoto().getId()), feedItems.get(i).getPhoto().isLoved());
            } else if (feedItems.get(i).getRecognition() != null) {
                recognitionLoved.put(String.valueOf(feedItems.get(i).getRecognition().getId()), feedItems.get(i).getRecognition().isLoved());
            } else if (feedItems.get(i).getRecognitionGroup() != null) {
                recognitionGroupLoved.put(String.valueOf(feedItems.get(i).getRecognitionGroup().getId()), feedItems.get(i).getRecognitionGroup().isLoved());
            } else if (feedItems.get(i).getVideo() != null) {
                videoLoved.put(String.valueOf(feedItems.get(i).getVideo().getId()), feedItems.get(i).getVideo().isLoved());
            } else if (feedItems.get(i).getFile() != null) {
                fileLoved.put(String.valueOf(feedItems.get(i).getFile().getId()), feedItems.get(i).getFile().isLoved());
            } else if (feedItems.get(i).getUnknown() != null) {
                unknownLoved.put(String.valueOf(feedItems.get(i).getUnknown().getId()), feedItems.get(i).getUnknown().isLoved());
            }
        }
    }

    /**
     * Lets the shared count binders write into any row's three total views. Holders without a love
     * total return null from getLoveView and use bindCommentAndViewCounts.
     */
    public interface ReactableContentView {
        TextView getLoveView();

        TextView getCommentView();

        TextView getViewCountView();
    }

    /**
     * Base holder for the label views every row layout may contain. ButterKnife fills the
     * annotated fields from the row view when the holder is built.
     */
    abstract static class ViewHolder {
        @BindView(R.id.image_announcement)
        ImageView imageAnnouncement;
        @BindView(R.id.label_container)
        ViewGroup mLabelContainer;
        @BindView(R.id.label_name)
        TextView mLabelName;

        /**
         * Binding happens in the base constructor, so subclass fields are already bound when a
         * subclass constructor body runs its tinting code.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so holders read the adapter's context, caches and listener directly.
     * Subclasses get the author header views and the position that getView assigns.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {
        /**
         * Set by getView after every bind. The forwarding onClick handlers compare it with
         * getCount before calling the listener.
         */
        int position;
        @BindView(R.id.author_picture)
        ImageView authorPicture;

        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.author_name)
        TextView authorName;

        @BindView(R.id.job_title)
        TextView jobTitle;

        @BindView(R.id.dot)
        TextView dot;

        @BindView(R.id.created_at)
        TextView createdAt;

        @BindView(R.id.container)
        View container;

        @BindView(R.id.group_info_container)
        View groupInfoContainer;

        public AuthoredViewHolder(View view) {
            super(view);
        }

        /**
         * Fills the author header from the content's user: avatar, name, job title, group and
         * formatted date. A null content leaves the header untouched.
         */
        public void bindAuthor(Context context, AuthoredContent authored) {
            if (authored != null) {
                final UserViewModel author = authored.getUser();

                ViewUtils.loadAvatarWithGlide(author.getName(), author.getPictureUrl(), authorPicture);
                authorName.setText(author.getName());
                jobTitle.setText(author.getJobTitle());

                // An empty job title hides both the title and its separator dot. A non-empty one
                // shows both again on a reused row.
                if (android.text.TextUtils.isEmpty(author.getJobTitle())) {
                    dot.setVisibility(View.GONE);
                    jobTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    jobTitle.setVisibility(View.VISIBLE);
                }

                // A group shows its display name in the group info container. Without a group the
                // container is hidden.
                if (authored.getGroup() != null) {
                    groupName.setText(authored.getGroup().getDisplayName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                } else {
                    // hide group info display
                    groupInfoContainer.setVisibility(View.GONE);
                }
                // The date is formatted by Utils.formatDate from the content's getDate value.
                createdAt.setText(Utils.formatDate(authored.getDate()));
            }
        }

    }

    /**
     * Holder for text posts. It exposes its three total views to bindReactionCounts and uses the
     * post maps.
     */
    class PostViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.text_view_read_more)
        TextView readMore;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * Read-more and link colors use the primary color from Prefs, falling back to the
         * primary_color string. Color.parseColor throws if that value cannot be read as a color.
         */
        public PostViewHolder(View view) {
            super(view);
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the post maps into bindReactionCounts. The context argument is not used.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, postLoveCounts, postCommentCounts, postViewCounts);
        }

    }

    /**
     * Holder for link previews. Besides the totals, it keeps the picture whose tag records the
     * last loaded thumbnail URL.
     */
    class LinkViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.domain)
        TextView domain;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.link_info)
        View linkInfo;

        @BindView(R.id.frame_link_description)
        ViewGroup linkDescriptionFrame;

        @BindView(R.id.link_image_divider)
        View linkImageDivider;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * Link spans inside the description take the primary color.
         */
        public LinkViewHolder(View view) {
            super(view);
            description.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the link maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, linkLoveCounts, linkCommentCounts, linkViewCounts);
        }
    }

    /**
     * Holder for video rows: thumbnail, play button, caption, read-more and totals.
     */
    class VideoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.photo_play_button)
        ImageView playButton;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * Read-more text and caption links are tinted with the primary color at creation, not on
         * each bind.
         */
        public VideoViewHolder(View view) {
            super(view);
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the video maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, videoLoveCounts, videoCommentCounts, videoViewCounts);
        }
    }

    /**
     * Holder for single photos, with progress bar and refresh button views that
     * ImageUtils.loadImage switches between.
     */
    class PhotoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.photo_progress_bar)
        ProgressBar photoProgressBar;

        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.refresh_button)
        View refreshButton;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * Caption link spans take the primary color.
         */
        public PhotoViewHolder(View view) {
            super(view);
            caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the photo maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, photoLoveCounts, photoCommentCounts, photoViewCounts);
        }
    }

    /**
     * Holder for multi-image rows: page counter, pager, dot indicator, caption, read-more and
     * totals.
     */
    class MultipleMediaViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.tvImageCounter)
        TextView tvImageCounter;

        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;

        @BindView(R.id.indicator)
        CircleIndicator indicator;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * The holder listens to its own container and caption, so taps on either reach the
         * adapter's action listener with type 11.
         */
        public MultipleMediaViewHolder(View view) {
            super(view);
            caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            container.setOnClickListener(this);
            caption.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are forwarded only while a listener is set and the stored position is still
            // inside the list, for example after removeItem has shortened it.
            if ((ThroughAdapter.this.actionClickListener != null) && (position) < getCount()) {
                ThroughAdapter.this.actionClickListener.onActionClick(view, position, getType());
            }
        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the multiple-media maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, multipleMediaLoveCounts, multipleMediaCommentCounts, multipleMediaViewCounts);
        }

        int getType() {
            return 11;
        }
    }

    /**
     * Holder for leaderboard cards. It has podium frames, avatars, names and totals for three
     * ranks, plus comment and view totals.
     */
    class LeaderboardViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.frame_content)
        ViewGroup mContentFrame;

        @BindView(R.id.image_view_1st)
        ImageView firstImageView;
        @BindView(R.id.image_view_2nd)
        ImageView secondImageView;
        @BindView(R.id.image_view_3rd)
        ImageView thirdImageView;

        @BindView(R.id.text_view_period)
        TextView periodTextView;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.text_view_1st_name)
        TextView name1stTextView;
        @BindView(R.id.text_view_2nd_name)
        TextView name2ndTextView;
        @BindView(R.id.text_view_3rd_name)
        TextView name3rdTextView;

        @BindView(R.id.text_view_type)
        TextView typeTextView;

        @BindView(R.id.text_view_1st_total_recognition)
        TextView totalRecognition1stTextView;
        @BindView(R.id.text_view_2nd_total_recognition)
        TextView totalRecognition2ndTextView;
        @BindView(R.id.text_view_3rd_total_recognition)
        TextView totalRecognition3rdTextView;

        @BindView(R.id.frame_2nd)
        View secondFrame;

        @BindView(R.id.frame_3rd)
        View thirdFrame;

        private LeaderboardViewHolder(View view) {
            super(view);

        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Null marks this row as having no love total. bindCounts therefore uses
         * bindCommentAndViewCounts, which never asks for it.
         */
        @Override
        public TextView getLoveView() {
            return null;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Comment and view counts come from the leaderboard maps.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindCommentAndViewCounts(this, baseFeedViewModel, leaderboardCommentCounts, leaderboardViewCounts);
        }
    }

    /**
     * Holder for individual recognitions: avatar slot sets for one to five targets, value, skills,
     * comment, image and totals.
     */
    class RecognitionViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.flSkills)
        FlowLayout flSkills;

        @BindView(R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;

        /**
         * ButterKnife fills these lists in the order the ids are listed, so index i is the i-th
         * avatar of that slot set.
         */
        @BindViews(value = {R.id.ivTargetProfilePicture2_1, R.id.ivTargetProfilePicture2_2})
        List<ImageView> ivTargetProfilePicture2;

        @BindViews(value = {R.id.ivTargetProfilePicture3_1, R.id.ivTargetProfilePicture3_2, R.id.ivTargetProfilePicture3_3})
        List<ImageView> ivTargetProfilePicture3;

        @BindViews(value = {R.id.ivTargetProfilePicture4_1, R.id.ivTargetProfilePicture4_2, R.id.ivTargetProfilePicture4_3, R.id.ivTargetProfilePicture4_4})
        List<ImageView> ivTargetProfilePicture4;

        @BindViews(value = {R.id.ivTargetProfilePicture5_1, R.id.ivTargetProfilePicture5_2, R.id.ivTargetProfilePicture5_3, R.id.ivTargetProfilePicture5_4, R.id.ivTargetProfilePicture5_5})
        List<ImageView> ivTargetProfilePicture5;

        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;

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

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;

        @BindView(R.id.tvTargetNames)
        TextView tvTargetNames;

        @BindView(R.id.tvValueName)
        TextView tvValueName;

        @BindView(R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;

        RecognitionViewHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the recognition maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, recognitionLoveCounts, recognitionCommentCounts, recognitionViewCounts);
        }

    }

    /**
     * Holder for pinned posts. Its content container receives a block inflated for each pinned
     * item's kind.
     */
    class PinPostViewHolder extends AuthoredViewHolder implements View.OnClickListener {
        @BindView(R.id.frame_content_container)
        ViewGroup contentContainerFrame;

        @BindView(R.id.text_view_see_more)
        TextView seeMoreTextView;

        public PinPostViewHolder(View view) {
            super(view);

        }

        /**
         * Forwards taps with type 7 under the same listener and position checks as the other
         * forwarding holders.
         */
        @Override
        public void onClick(View view) {
            if ((ThroughAdapter.this.actionClickListener != null) && (position) < getCount()) {
                ThroughAdapter.this.actionClickListener.onActionClick(view, position, getType());
            }
        }

        int getType() {
            return 7;
        }
    }

    /**
     * Holder for group recognitions. It has one cover image in place of avatar slot sets.
     */
    class RecognitionGroupViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.flSkills)
        FlowLayout flSkills;

        @BindView(R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;

        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;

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

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.tvComment)
        TextView tvComment;

        @BindView(R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;

        @BindView(R.id.tvTargetNames)
        TextView tvTargetNames;

        @BindView(R.id.tvValueName)
        TextView tvValueName;

        @BindView(R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;

        RecognitionGroupViewHolder(View view) {
            super(view);

        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the group recognition maps into bindReactionCounts.
         */
        public void bindCounts(Context context, final BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, recognitionGroupLoveCounts, recognitionGroupCommentCounts, recognitionGroupViewCounts);
        }

    }

    /**
     * Holder for content of unknown kind, with text, read-more, an update button and totals.
     */
    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {
        /**
         * This field has the same id and name as the inherited container, so inside this class it
         * hides the base field. Both are bound by ButterKnife.
         */
        @BindView(R.id.container)
        View container;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.text_view_read_more)
        TextView readMore;

        @BindView(R.id.frame_unknown_container)
        LinearLayout frameUnknownContainer;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.button_update)
        DefaultButton buttonUpdate;

        /**
         * The update button and the container both forward taps with type -1 through onClick.
         */
        public UnknownViewHolder(View view) {
            super(view);
            buttonUpdate.setOnClickListener(this);
            container.setOnClickListener(this);
            text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {
            // Forwarding needs a listener and a position still inside the list.
            if ((ThroughAdapter.this.actionClickListener != null) && (position) < getCount()) {
                ThroughAdapter.this.actionClickListener.onActionClick(view, position, getType());
            }
        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the unknown-content maps into bindReactionCounts.
         */
        public void bindCounts(Context context, BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, unknownLoveCounts, unknownCommentCounts, unknownViewCounts);
        }

        int getType() {
            return -1;
        }
    }

    /**
     * Holder for shared files: text, file icon, name, size and totals.
     */
    class FileViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.imgFile)
        ImageView imgFile;

        @BindView(R.id.text_file_name)
        TextView textFileName;

        @BindView(R.id.text_file_size)
        TextView textFileSize;

        @BindView(R.id.frame_file_container)
        LinearLayout frameFileContainer;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        public FileViewHolder(View view) {
            super(view);
            // Both the text links and the file icon are tinted with the primary color, the icon
            // through a color filter.
            text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            imgFile.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public TextView getLoveView() {
            return totalLoves;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Routes the file maps into bindReactionCounts.
         */
        public void bindCounts(Context context, BaseFeedViewModel baseFeedViewModel) {
            bindReactionCounts(this, baseFeedViewModel, fileLoveCounts, fileCommentCounts, fileViewCounts);
        }
    }

    /**
     * Holder for feelings: a colored header with name, reason and sticker, or a share prompt for
     * placeholder feelings.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements ReactableContentView {
        /**
         * Bound to the feeling header, not to the generic container id. bindFeeling recolors and
         * hides this view.
         */
        @BindView(R.id.feeling_header)
        View container;

        @BindView(R.id.feeling_name)
        TextView feelingName;

        @BindView(R.id.reason_text)
        TextView reasonText;

        @BindView(R.id.feeling_icon)
        ImageView sticker;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.tap_to_share_feeling_container)
        ViewGroup tapToShareFeelingContainer;

        @BindView(R.id.tap_to_share_feeling)
        Button tapToShareFeelingButton;

        public FeelingViewHolder(View view) {
            super(view);
            // The share button gets the primary color background once, when the holder is created.
            ColorUtil.applyPrimaryColorBackground(tapToShareFeelingButton);
        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Feelings show no love total, so this stays null and bindCounts uses
         * bindCommentAndViewCounts.
         */
        @Override
        public TextView getLoveView() {
            return null;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Comment and view counts come from the feeling maps.
         */
        public void bindCounts(Context context, BaseFeedViewModel baseFeedViewModel) {
            bindCommentAndViewCounts(this, baseFeedViewModel, feelingCommentCounts, feelingViewCounts);
        }
    }

    /**
     * Holder for polls. It shows either voting radio buttons or result bars, plus the due date,
     * total voters and comment and view totals.
     */
    class PollViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        @BindView(R.id.question)
        TextView pollTitle;

        @BindView(R.id.options)
        PollOptionGroup mOptions;

        @BindView(R.id.poll_due_date)
        TextView dueDate;

        @BindView(R.id.total_voters)
        TextView mTotalVotersView;

        @BindView(R.id.iv_clock_poll)
        ImageView ivClockPoll;

        @BindView(R.id.button_vote)
        Button mVoteButton;

        @BindView(R.id.radio_group_poll)
        RadioGroup mRadioGroup;

        @BindView(R.id.frame_total_voters)
        ViewGroup totalVotersFrame;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.total_comments)
        TextView totalComments;

        /**
         * Per-row poll state. bindPoll replaces poll on every bind. hasVoted and pollClosed are
         * recomputed on every bind, and selectedOption is assigned only when a selection is found.
         */
        private PollViewModel poll;
        private PollOptionViewModel selectedOption;
        private boolean hasVoted = false;
        private boolean pollClosed = false;
        /**
         * Result bars keyed by option id text. clearOptionBars empties it before bindPollDetails
         * adds one bar per option.
         */
        private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();
        private int totalVotes;
        /**
         * Receives the options group in bindOptions. Any further use of it happens outside the
         * code shown.
         */
        private PollDetailActivity.VoteState voteState = new PollDetailActivity.VoteState();

        public PollViewHolder(View view) {
            super(view);

        }

        /**
         * Empties the bar map, resets the vote total and then installs a new map, so no bar from
         * an earlier poll survives a rebind.
         */
        private void clearOptionBars() {
            optionBars.clear();
            totalVotes = 0;
            optionBars = new HashMap<>();
        }

        /**
         * Sums vote counts across all options. For example, 3, 5 and 2 votes give 10. An empty
         * option list gives 0.
         */
        private void computeTotalVotes(List<PollOptionViewModel> options) {
            totalVotes = 0;
            for (int i = 0; i < options.size(); i++) {
                final PollOptionViewModel option = options.get(i);
                totalVotes += option.getVoteCount();
            }
        }

        /**
         * Marks the poll as voted when the model flags an option as selected, and keeps the first
         * such option. With none flagged, hasVoted becomes false and selectedOption keeps its
         * earlier value.
         */
        private void findSelectedOption() {
            hasVoted = false;
            for (int i = 0; i < poll.getOptions().size(); i++) {
                if (poll.getOptions().get(i).isSelected()) {
                    hasVoted = true;
                    selectedOption = poll.getOptions().get(i);
                    return;
                }
            }
        }

        /**
         * Each bar's value is its getIndex divided by totalVotes, times 100, in float arithmetic.
         * For example, 3 over 12 gives 25.0, and the int cast shows 25. A zero total does not
         * throw: 0/0 gives NaN, which casts to 0.
         */
        private void updateOptionBars() {
            final Collection<NewPollOptionBar> optionBarList = optionBars.values();
            for (NewPollOptionBar optionBar : optionBarList) {
                final PollOptionButton optionButton = optionBar.getButton();
                final float voteValue = ((float) optionBar.getIndex() / (float) totalVotes) * 100;
                optionButton.setBarValue(voteValue);
                optionButton.setTotalVote((int) voteValue);
            }
        }

        /**
         * Results mode hides the radio group and vote button and shows the bar group.
         */
        private void showResults() {
            mRadioGroup.setVisibility(View.GONE);
            mVoteButton.setVisibility(View.GONE);
            mOptions.setVisibility(View.VISIBLE);
        }

        /**
         * Voting mode shows the radio group, vote button and due date and hides the bars. The vote
         * button starts disabled.
         */
        private void showVoting() {
            mRadioGroup.setVisibility(View.VISIBLE);
            mVoteButton.setVisibility(View.VISIBLE);
            dueDate.setVisibility(View.VISIBLE);
            mOptions.setVisibility(View.GONE);
            mVoteButton.setEnabled(false);
        }

        /**
         * Picks results or voting mode from hasVoted and pollClosed. In voting mode it rebuilds
         * the radio group with one button per option.
         */
        private void bindOptions(PollViewModel poll) {
            voteState.setOptionGroup(mOptions);

            final LayoutInflater inflater = LayoutInflater.from(context);

            // bindPollDetails must already have run in this bind, because that is where pollClosed
            // is set.
            if (hasVoted || pollClosed) {
                showResults();
            } else {
                showVoting();

                // Earlier radio buttons are removed so a recycled row does not pile up options
                // from previous polls.
                mRadioGroup.removeAllViews();

                // start adding content
                for (int i = 0; i < poll.getOptions().size(); i++) {
                    // Each button shows the option text after two spaces and carries its option
                    // model as the tag for whoever handles the choice.
                    final RadioButton item = (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
                    item.setText("  " + poll.getOptions().get(i).getText());
                    item.setTag(poll.getOptions().get(i));
                    item.setButtonDrawable(R.drawable.ic_poll_selection);

                    // RadioGroup tracks the checked button by child id, so each button gets a
                    // newly generated unique id.
                    item.setId(ViewUtils.generateViewId());

                    mRadioGroup.addView(item);
                }
            }
        }

        /**
         * Formats the TotalVotersAndroid string with the summed option votes and the poll's voter
         * count, then parses it as HTML for display.
         */
        private void bindTotalVoters() {
            Spanned totalVoterText = Html.fromHtml(
                    String.format(stringProvider.getString("TotalVotersAndroid"), totalVotes, poll.getTotalVoters())
            );

            mTotalVotersView.setText(totalVoterText);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public TextView getLoveView() {
            return null;
        }

        @Override
        public TextView getCommentView() {
            return totalComments;
        }

        @Override
        public TextView getViewCountView() {
            return totalViewers;
        }

        /**
         * Disables the first count children of the given group that are PollOptionButtons. A null
         * child at an index is skipped.
         */
        public void disableOptions(PollOptionGroup g, int count) {
            for (int i = 0; i < count; i++) {
                final PollOptionButton btn = (PollOptionButton) g.getChildAt(i);
                if (btn != null) {
                    btn.setEnabled(false);
                }
            }
        }

        /**
         * Entry point for a poll bind. It settles the selection first, then builds details and
         * bars, then chooses voting or results mode.
         */
        public void bindPoll(Context context, PollViewModel poll) {
            this.poll = poll;

            // A selection cached in the adapter wins over the model's flags. It forces voted state
            // and results mode at once.
            PollOptionViewModel selected = selectedPollOptions.get(poll.getId());

            if (selected != null) {
                hasVoted = true;
                selectedOption = selected;
                showResults();
            } else {
                findSelectedOption();
            }

            // bindPollDetails must come before bindOptions because it decides pollClosed.
            // bindOptions then reads that value to choose the mode.
            computeTotalVotes(poll.getOptions());
            bindPollDetails();
            bindOptions(poll);
        }

        public void bindCounts(Context context, BaseFeedViewModel baseFeedViewModel) {
            bindCommentAndViewCounts(this, baseFeedViewModel, pollCommentCounts, pollViewCounts);
        }

        /**
         * Tag binding does nothing for poll rows.
         */
        public void bindTags(Context context, final Taggable taggable) {

        }

        /**
         * Sets the question, due date and open or closed state. It then rebuilds one result button
         * per option, highlights the selected one, disables the buttons when voted or closed, and
         * fills the voter total and bar values.
         */
        protected void bindPollDetails() {
            computeTotalVotes(poll.getOptions());
            poll.getAuthor();
            pollTitle.setText(Utils.linkifyText(poll.getQuestion(), hashtagClickListener));
            pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());

            // Clock icon and due date are tinted with the primary color on every bind. This also
            // undoes the gray a closed poll applied to a reused row.
            ivClockPoll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            dueDate.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

            // Days left is the remaining time divided by 86,400,000 ms, truncated. For example, 36
            // hours give 1 day. Five hours give 0 days with time left, so the poll shows Today.
            // Five hours past gives 0 days with no time left, so it counts as closed.
            if (poll.getExpiredAt() != null) {
                final long timeDiff = poll.getExpiredAt().getTime() - System.currentTimeMillis();
                final long diffDays = timeDiff / (24 * 60 * 60 * 1000);
                if (diffDays > 0) {
                    pollClosed = false;
                    dueDate.setText(Html.fromHtml(String.format(stringProvider.getString("PollExpiryAndroidBold"), diffDays)));
                } else if (diffDays == 0 && timeDiff > 0) {
                    pollClosed = false;
                    dueDate.setText(Html.fromHtml(String.format(stringProvider.getString("PollExpiredOnAndroidBold"), stringProvider.getString("Today"))));
                } else {
                    pollClosed = true;
                    dueDate.setTextColor(context.getResources().getColor(R.color.secondary_feed_gray));
                    dueDate.setText(stringProvider.getString("PollingClosed"));
                }
            } else {
                // A poll with no expiry date stays open and shows the PollingOpened text.
                pollClosed = false;
                dueDate.setText(stringProvider.getString("PollingOpened"));
            }

            // Old result buttons are removed before new ones are added, so a reused row does not
            // accumulate them.
            mOptions.removeAllViews();

            // 10dp converted to pixels for this display. It is used as the gap above every option
            // after the first.
            final int painPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
            clearOptionBars();
            final List<PollOptionViewModel> pollOptionViewModels = poll.getOptions();
            final int optionCount = pollOptionViewModels.size();
            computeTotalVotes(pollOptionViewModels);
            for (int i = 0; i < optionCount; i++) {
                final PollOptionViewModel pollOption = pollOptionViewModels.get(i);
                final PollOptionButton pollOptionButton = new PollOptionButton(mOptions.getContext());
                pollOptionButton.setText(pollOption.getText());

                // When totalVotes is 0 the integer division throws ArithmeticException, and the
                // option shows 0 instead. updateOptionBars later overwrites this value for every
                // bar.
                try {
                    pollOptionButton.setTotalVote(pollOption.getVoteCount() / totalVotes);
                } catch (ArithmeticException e) {
                    pollOptionButton.setTotalVote(0);
                }
                pollOptionButton.setBarValue(pollOptionButton.getTotalVote());
                pollOptionButton.setFocusableInTouchMode(false);
                pollOptionButton.setFocusable(false);

                pollOptionButton.setPollOptionViewModel(pollOption);

                // The option whose id matches the chosen option is highlighted, and every other
                // option is explicitly not, for recycled rows.
                if (selectedOption != null && pollOption.getId() == selectedOption.getId()) {
                    pollOptionButton.setIsPink(true);
                } else {
                    pollOptionButton.setIsPink(false);
                }
                // Each bar pairs the button with its option and vote count. updateOptionBars reads
                // these bars at the end of this method.
                final NewPollOptionBar optionBar = new NewPollOptionBar(pollOptionButton, pollOption, pollOption.getVoteCount());
                optionBars.put(pollOption.getIdText(), optionBar);
                final PollOptionGroup.LayoutParams lp = new PollOptionGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first option sits flush at the top. Each later one gets the 10dp top margin.
                if (i != 0) {
                    lp.setMargins(0, painPadding, 0, 0);
                }
                mOptions.addView(pollOptionButton, lp);
            }

            // disable if has voted or poll is closed
            if (hasVoted || pollClosed) {
                // Results mode is applied again here because pollClosed is only known now. The
                // option buttons are also disabled so they cannot be pressed.
                showResults();
                disableOptions(mOptions, optionCount);
            }

            // The voter summary is written after the buttons exist. The bar values are set last,
            // from the total computed above.
            bindTotalVoters();
            updateOptionBars();
        }
    }
}
