package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Adapter for the feed list. Each holder class is inner, not static, so it can read savedList,
 * context and stringProvider from this adapter while it is being built.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    private final Context context;
    private final StringProvider stringProvider;

    private boolean savedList;
    private boolean compactMode;

    private OnCommentClickListener commentClickListener;
    private OnSliderClickListener sliderClickListener;
    private OnActionClickListener actionClickListener;

    /**
     * Every map below is keyed by String. Each map is handed to exactly one holder type's
     * bindReactions, so state kept for one content type never mixes with another's, even under the
     * same key.
     */
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private Map<String, Integer> mediaPositions = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> feelingReactionCounts = new HashMap<>();
    private Map<String, Integer> fileCounts = new HashMap<>();
    private Map<String, Integer> linkCounts = new HashMap<>();
    private Map<String, Integer> contentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts3 = new HashMap<>();
    private Map<String, Integer> loveCounts2 = new HashMap<>();
    private Map<String, Integer> countsByKeyB = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> countsByKeyG = new HashMap<>();
    private Map<String, Integer> countsByKeyH = new HashMap<>();
    private Map<String, Integer> countsByKeyI = new HashMap<>();
    private Map<String, Integer> countsByKeyK = new HashMap<>();
    private Map<String, Integer> countsByKeyM = new HashMap<>();
    private Map<String, Integer> countsByKeyO = new HashMap<>();
    private Map<String, Boolean> flagsByKeyR = new HashMap<>();
    private Map<String, Boolean> commentFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyU = new HashMap<>();
    private Map<String, Boolean> flagsByKeyV = new HashMap<>();
    private Map<String, Boolean> expandedFlags = new HashMap<>();
    private Map<String, Boolean> flagsByKeyX = new HashMap<>();
    private Map<String, Boolean> captionExpanded = new HashMap<>();

    class RecognitionViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;

        @BindView(R.id.llContainerSkills)
        LinearLayout llContainerSkills;

        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_button_icon)
        View loveButtonIcon;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.comment_button)
        LinearLayout commentButton;

        @BindView(R.id.share_button)
        LinearLayout shareButton;

        @BindView(R.id.post_edited)
        View editedIcon;


        @BindView(R.id.tv_comment)
        TextView tvComment;

        @BindView(R.id.iv_targetProfilePicture)
        ImageView ivTargetProfilePicture;

        @BindViews(R.id.iv_target_profile1)
        List<ImageView> ivTargetProfilePicture2;
        @BindViews(R.id.iv_target_profile2)
        List<ImageView> ivTargetProfilePicture3;
        @BindViews(R.id.iv_target_profile3)
        List<ImageView> ivTargetProfilePicture4;
        @BindViews(R.id.iv_target_profile4)
        List<ImageView> ivTargetProfilePicture5;

        @BindView(R.id.tv_valueName)
        TextView tvValueName;

        @BindView(R.id.tv_keyBehaviour)
        TextView tvKeyBehaviour;

        @BindView(R.id.tv_targetNames)
        TextView tvTargetNames;

        @BindView(R.id.total_loves)
        TextView totalLoves;

        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.iv_recognition)
        ImageView ivRecognition;

        @BindView(R.id.iv_refresh_image_recognition)
        ImageView ivRefreshImageRecognition;

        @BindView(R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.ll_value_icon)
        ImageView ivValueIcon;

        @BindView(R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;

        @BindView(R.id.flSkills)
        FlowLayout flSkills;

        /**
         * Super() must finish the ButterKnife binding before this body runs, because every branch
         * below reads bound fields straight away.
         */
        RecognitionViewHolder(View v) {
            super(v);
            // savedList is read once, when the holder is created. A recycled holder keeps the
            // visibility and listeners chosen at creation, even if savedList changes later.
            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                // In the non-saved branch, this holder's own onClick receives every tap, so each
                // view wired here must be handled there.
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
            // Each holder class returns a distinct code: 0, 2, 3, 4, 8 or 12. A new holder type
            // needs a code that none of these already use.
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

        /**
         * Which role each map plays depends on its argument position in bindFeedCounts, not on its
         * field name. These four maps are passed only from here.
         */
        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // This passes the holder's stored position field, which holds whatever was last
            // assigned to it, not the live adapter position.
            bindFeedCounts(context, this, feedItem, flagsByKeyV, loveCounts2, loveCounts, countsByKeyI, position);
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
     * Feeling rows have no love button or love count. Their love getters return null, and their
     * reactions go through bindFeedCountsSimple with two maps instead of four.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.rl_content)
        View container;

        @BindView(R.id.feeling_row_footer)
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

        @BindView(R.id.feeling_sticker)
        ImageView sticker;

        @BindView(R.id.feeling_reason_text)
        TextView reasonText;

        @BindView(R.id.feeling_name)
        TextView feelingName;

        @BindView(R.id.fl_tap_to_share_feeling)
        ViewGroup tapToShareFeelingContainer;

        @BindView(R.id.feeling_icon)
        Button tapToShareFeelingButton;

        @BindView(R.id.post_edited)
        View editedIcon;

        public FeelingViewHolder(View itemView) {
            super(itemView);
            // The button is tinted before the savedList check, so saved and non-saved rows look
            // the same.
            ColorUtil.tintButton(tapToShareFeelingButton);

            if (savedList) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);

                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);

                // Both the container and the button inside it forward to the same onClick, so a
                // tap anywhere in the area counts.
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
            // Callers of ReactableContentView must allow a null love count view.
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // Only two maps are passed here, and they are used by no other holder type.
            bindFeedCountsSimple(context, this, feedItem, feelingReactionCounts, countsByKeyK, position);
        }

        @Override
        public NewLoveButton getLoveButton() {
            // There is no love button in this layout, so null is returned. Callers must null-check
            // before using it.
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


    class LinkViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.link_picture)
        ImageView picture;

        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.link_info)
        View linkInfo;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;

        @BindView(R.id.love_button_icon)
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

        @BindView(R.id.link_title)
        TextView title;

        @BindView(R.id.link_description)
        TextView description;

        @BindView(R.id.link_domain)
        TextView domain;

        @BindView(R.id.link_description_frame)
        ViewGroup linkDescriptionFrame;

        @BindView(R.id.link_image_divider)
        View linkImageDivider;

        @BindView(R.id.post_edited)
        View editedIcon;

        @BindView(R.id.read_more_link)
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

                // Picture, link info and description all forward to onClick. A tap on any of them
                // counts, not only on the title.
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


                // Color.parseColor throws IllegalArgumentException if the stored primaryColor or
                // the default string is not a color string such as #RRGGBB. The holder would then
                // fail in its constructor.
                description.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the description between four lines and its full length
                readMore.setOnClickListener( view -> {
                    // Any text other than the localized "ReadMore" string, including empty text,
                    // counts as expanded, so the next tap collapses the description to four lines.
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // These four maps are passed only from link holders. Their argument order decides
            // their roles.
            bindFeedCounts(context, this, feedItem, flagsByKeyU, commentCounts3, linkCommentCounts, countsByKeyH, position);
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
     * The slider, the file list and the caption share one holder. Here readMore is only colored;
     * no expand or collapse listener is attached in this class.
     */
    class MultipleContentViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;

        @BindView(R.id.tv_imageCounter)
        TextView tvImageCounter;

        @BindView(R.id.rvMultipleFiles)
        RecyclerView rvMultipleFiles;

        @BindView(R.id.rootMedia)
        LinearLayout rootMedia;

        @BindView(R.id.goneIndicator)
        View goneIndicator;

        @BindView(R.id.indicator)
        CircleIndicator indicator;

        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.post_picture_footer)
        View rowFooterLoveable;

        @BindView(R.id.love_button_icon)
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

        @BindView(R.id.post_edited)
        View editedIcon;

        @BindView(R.id.read_more_caption)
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
                // The caption tap goes to onClick rather than to a local expand toggle, unlike the
                // link, post and video holders.
                caption.setOnClickListener(this);

                // Color.parseColor throws IllegalArgumentException on a malformed primaryColor,
                // which would fail this constructor.
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                // The template header and footer are hidden only in the non-saved branch. Saved
                // rows keep whatever visibility the layout declares.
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // These four maps are passed only from multiple-content holders. Their argument order
            // decides their roles.
            bindFeedCounts(context, this, feedItem, commentFlags, contentCounts, mediaPositions, countsByKeyG, position);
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

    class PostViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.post_footer)
        View rowFooterLoveable;

        @BindView(R.id.love_button_icon)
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

        @BindView(R.id.post_text)
        TextView text;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.post_edited)
        View editedIcon;

        @BindView(R.id.post_read_more)
        TextView readMore;



        public PostViewHolder(View itemView) {
            super(itemView);
            if(savedList) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                // Post rows wire no picture or caption. Taps on the post text reach onClick only
                // through links, and readMore handles its own clicks below.
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // Color.parseColor throws IllegalArgumentException on a malformed primaryColor, so
                // a bad preference fails holder creation.
                text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                totalViewers.setOnClickListener(this);
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the post text between four lines and its full length
                readMore.setOnClickListener(view -> {
                    // Expanded means the text differs from the localized "ReadMore" string. If the
                    // string provider returns a different value between calls, the toggle always
                    // collapses.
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // These four maps are passed only from post holders. Their argument order decides
            // their roles.
            bindFeedCounts(context, this, feedItem, flagsByKeyX, countsByKeyB, fileCounts, countsByKeyM, position);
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

    class VideoViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.footer_decor)
        ImageView footerDecor;

        @BindView(R.id.header_decor)
        ImageView headerDecor;

        @BindView(R.id.template_header)
        LinearLayout templateHeader;

        @BindView(R.id.template_footer)
        LinearLayout templateFooter;

        @BindView(R.id.post_picture)
        ImageView picture;

        @BindView(R.id.ll_comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;

        @BindView(R.id.post_picture_footer)
        View rowFooterLoveable;

        @BindView(R.id.love_button_icon)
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

        @BindView(R.id.post_image_caption)
        TextView caption;

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.post_edited)
        View editedIcon;

        @BindView(R.id.btn_play)
        ImageView playButton;

        @BindView(R.id.read_more_image_caption)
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

                // Caption links and the read-more label both use primaryColor, and either parse
                // fails the constructor if the value is malformed.
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));

                // Picture and play button both forward to onClick, so either one can start the
                // same action.
                playButton.setOnClickListener(this);

                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Toggles the caption between four lines and its full length
                readMore.setOnClickListener(view -> {
                    // The state comes from readMore's current text. Expanding removes the line
                    // limit, and collapsing restores four lines.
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

        public void bindReactions(Context context, BaseFeedViewModel feedItem) {
            // These four maps are passed only from video holders. Their argument order decides
            // their roles.
            bindFeedCounts(context, this, feedItem, captionExpanded, commentPositions, linkCounts, countsByKeyO, position);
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
     * The class is static, so it cannot read adapter state. Subclasses that need savedList or
     * context are inner classes.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields bound with BindView are required. Every layout used by any holder must contain
         * ll_label_container, tv_view_comments and see_more_comments, or ButterKnife throws during
         * binding.
         */
        @BindView(R.id.ll_label_container)
        LinearLayout mLabelContainer;

        /**
         * This field is not set by the constructor. It keeps its default of 0 until something
         * assigns it.
         */
        int position;

        @BindView(R.id.tv_view_comments)
        TextView mCommentsInfo;

        @BindView(R.id.see_more_comments)
        View mMoreCommentsView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the base constructor, so subclass constructors can use their
            // BindView fields right after super() returns.
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();

    }

    /**
     * Common accessors used for binding counts and comments across holder types. The love
     * accessors may return null, as feeling rows do, so every caller must check for null.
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
}
