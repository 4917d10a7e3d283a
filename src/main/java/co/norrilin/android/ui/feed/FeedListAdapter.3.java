package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.databinding.RowCommentDeletedBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private OnCommentClickListener commentClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private Map<String, Integer> feelingCounts = new HashMap<>();
    private boolean savedList;

    /**
     * ButterKnife binds these ids in every subclass's layout. position holds the holder's own copy
     * of the row position.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;

        @BindView(R.id.more_comments)
        View mMoreCommentsView;

        @BindView(R.id.comment_info)
        TextView mCommentsInfo;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    /**
     * These are the views bindFeedCounts and bindFeedCountsSimple write to. Every getter must
     * return a non-null view for those methods to work.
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

    private void bindPhoto(final PhotoViewHolder holder, final MediaViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // A null URL leaves the picture and buttons as they were. The tag check skips a reload
        // when the picture's tag already equals the URL.
        if (model.getUrl() != null && !model.getUrl().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(model.getUrl())) {
                // Color.parseColor throws IllegalArgumentException if the stored "primaryColor"
                // value is not a parsable colour.
                holder.photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
                holder.photoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadWithRetry(context, model.getUrl(), holder.picture,
                        holder.refreshButton, holder.photoProgressBar);

            } else {
                // An empty URL cannot be loaded, so only the refresh button is offered.
                holder.refreshButton.setVisibility(View.VISIBLE);
            }
        }

        // Share is hidden only when the group id is not -1 and the privacy is neither "open" nor
        // "open_moderated". getPrivacy() must be non-null whenever the id is not -1.
        if (model.getGroup().getId() != -1 && !model.getGroup().getPrivacy().equals("open") && !model.getGroup().getPrivacy().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            // With share hidden, the love button is centred. When share is shown, it is
            // start-aligned.
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // A promoted item must have a non-null original group, or getName() fails.
        if (model.isPromoted()) {
            final String original = "<u>%s '%s' %s '%s'</u>";
            String html = String.format(original, "Original post by", model.getLink(), "from", model.getOriginalGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(html));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so it uses this item's model, not the model of a
        // previous item in the recycled holder.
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
                EmployeeSelected viewModels[] = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
                Spannable caption = Utils.buildSpannableText(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                // At most 3 tagged names are passed. The caption and the names are joined by " — "
                // below.
                CharSequence text = AppUtils.formatTaggedUsers(context, viewModels, 3, AppUtils.getTaggedNameColor(context), AppUtils.getTaggedOthersColor(context), model.getFeedType());
                holder.caption.setText(TextUtils.concat(caption, " \u2014 ", text));
            } else if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected viewModels[] = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
                holder.caption.setText(AppUtils.formatTaggedUsers(context, viewModels, 3, AppUtils.getTaggedNameColor(context), AppUtils.getTaggedOthersColor(context), model.getFeedType()));
            } else if (!TextUtils.isEmpty(model.getCaption())) {
                Spannable caption = Utils.buildSpannableText(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                holder.caption.setText(caption);
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // Line count is only known after layout, so the check is posted to run later. A
            // caption over 4 lines shows "read more".
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });
            // This runs after every inner branch, so the caption ends up visible whenever the
            // outer check passed.
            holder.caption.setVisibility(View.VISIBLE);
        }

        //labels
        if (model.getLabels() != null) {
            // bindLabels runs before the type-specific label binding for photos, polls and posts
            // alike.
            bindLabels(holder, model.getLabels());
            bindPhotoLabels(holder, model.getLabels(), model.isPublished());
        } else {
            // The label container can be null, so it is checked before it is hidden.
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindPhotoContent(context, model);

        // The tracking source is "saved list" when the adapter shows saved items, and "direct"
        // otherwise.
        if (savedList) {
            trackMediaView(model, holder, "saved list");
        } else {
            trackMediaView(model, holder, "direct");
        }

    }

    /**
     * This binds pinned state, comment, viewer and like counts, love state and the latest comments
     * onto a ReactableContentView. The maps persist these values per feed key between binds.
     * abosulutePosition is handed to each comment row.
     */
    private void bindFeedCounts(Context context, ReactableContentView viewHolder, BaseFeedViewModel model,
                                Map<String, Boolean> feelingLoved,
                                Map<String, Integer> feelingCount, Map<String, Integer> commentsVisible,
                                Map<String, Integer> totalViewers, final int abosulutePosition) {

        // Both branches set visibility so a recycled holder never keeps the previous item's icon
        // state.
        if (model.isPinned()) {
            viewHolder.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getEditedIcon().setVisibility(View.GONE);
        }
        // Each count map is keyed by getFeedTypeText(). A cached entry takes precedence over the
        // model's value. The first bind for a key seeds the map, so later binds keep showing the
        // cached number even if the model changes.
        Integer commentCount = commentsVisible.get(model.getFeedTypeText());
        if (commentCount == null) {
            commentCount = model.getShareCount();
            commentsVisible.put(model.getFeedTypeText(), model.getShareCount());
        }

        StringProvider stringProvider = StringProvider.getInstance();

        // Zero or negative counts hide the view. 1 uses the singular string and anything above
        // uses the plural, each formatted with the count.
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

        // The cached love state wins over model.isLiked(), the same as the counts above. The first
        // bind stores the model's value.
        Boolean loved = feelingLoved.get(model.getFeedTypeText());
        if (loved == null) {
            loved = model.isLiked();
            feelingLoved.put(model.getFeedTypeText(), loved);
        }
        viewHolder.getLoveButton().setLoved(loved);

        List<BaseCommentViewModel> commentsList = model.getComments();
        ViewGroup commentsContainer = viewHolder.getCommentsContainer();
        // Holders are recycled, so old comment rows must be cleared first. Otherwise rows from a
        // previous item would pile up under this one.
        commentsContainer.removeAllViews();
        if (commentsList != null) {
            // Lists of up to three comments are shown whole; longer lists show only the last two.
            // For example, 5 comments show items 3 and 4, 4 comments show items 2 and 3, and 3
            // comments show all three.
            if (commentsList.size() > 3) {
                commentsList = commentsList.subList(commentsList.size() - 2, commentsList.size());
            }
            for (int i = 0; i < commentsList.size(); i++) {
                View commentView;
                BaseCommentViewModel commentViewModel = commentsList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!commentViewModel.isEdited()) {
                    // The parent is null, so the attach flag has no effect. The view is added to
                    // the container explicitly below.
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
                // setPadding takes pixels, so the bottom padding is 8 px, not 8 dp.
                commentView.setPadding(commentView.getPaddingLeft(), commentView.getPaddingTop(),
                        commentView.getPaddingRight(), 8);
                commentsContainer.addView(commentView, params);
            }
        }
        // The "read all" row depends on the count, not on the list size. A count above 3 shows it
        // even when the comments list is null.
        if (commentCount > 3) {
            viewHolder.getMoreCommentsView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("ReadAllCommentAndroid"), commentCount);
            viewHolder.getCommentsInfo().setText(formattedCount);
        } else {
            viewHolder.getMoreCommentsView().setVisibility(View.GONE);
        }
    }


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
            // In the poll layout the comment button's gravity is the reverse of the love button's
            // in photo and post: start-aligned when share is hidden, centred when share is shown.
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        }

        holder.bindPollOptions(context, model);
        holder.bindTaggable(context, model);
        holder.bindFeedContent(context, model);

        if (savedList) {
            trackPollView(model, holder, "saved list");
        } else {
            trackPollView(model, holder, "direct");
        }

    }

    /**
     * This is the same as bindFeedCounts but without likes or love state. Comment and viewer
     * counts use the same caching rules.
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
        if (commentCount > 3) {
            viewHolder.getMoreCommentsView().setVisibility(View.VISIBLE);
            final String formattedCount = String.format(StringProvider.getInstance().getText("ReadAllCommentAndroid"), commentCount);
            viewHolder.getCommentsInfo().setText(formattedCount);
        } else {
            viewHolder.getMoreCommentsView().setVisibility(View.GONE);
        }

    }


    /**
     * The body is built from the tagged users and the body text in the same way as the photo
     * caption. Unlike the photo caption, the text view is never hidden.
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

        if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && !TextUtils.isEmpty(model.getBody())) {
            EmployeeSelected viewModels[] = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
            Spannable caption = Utils.buildSpannableText(model.getBody(), hashtagClickListener, model.getMentions(), mentionClickListener);
            CharSequence text = AppUtils.formatTaggedUsers(context, viewModels, 3, AppUtils.getTaggedNameColor(context), AppUtils.getTaggedOthersColor(context), model.getFeedType());
            holder.text.setText(TextUtils.concat(caption, " \u2014 ", text));
        } else if (model.getTaggedUsers() != null && !model.getTaggedUsers().isEmpty() && TextUtils.isEmpty(model.getBody())) {
            EmployeeSelected viewModels[] = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
            holder.text.setText(AppUtils.formatTaggedUsers(context, viewModels, 3, AppUtils.getTaggedNameColor(context), AppUtils.getTaggedOthersColor(context), model.getFeedType()));
        } else {
            // This branch also covers an empty body with no tagged users.
            holder.text.setText(Utils.buildSpannableText(model.getBody(), hashtagClickListener, model.getMentions(), mentionClickListener));
        }
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());

        // This checks line count after layout, the same as the photo caption, but the threshold is
        // 16 lines here.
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
     * The header and footer decorations are taken from one label, and only when that label has
     * both images.
     */
    private void bindFileTemplate(FileViewHolder holder, FileViewModel model, Boolean feedVisible) {
        ArrayList<LabelViewModel> labels = model.getLabels();

        // With no labels the method returns before touching header or footer visibility.
        if (labels == null || labels.isEmpty())
            return;

        boolean hasTemplate = false;
        int templateIndex = 0;
        // The loop does not stop at the first match, so the last label with both a header and a
        // footer image is used. For example, with labels [A: both, B: no footer, C: both],
        // templateIndex becomes 2.
        for (int i = 0; i < labels.size(); i++) {
            String header = labels.get(i).getHeaderImage();
            String footer = labels.get(i).getFooterImage();
            if (header != null && !header.isEmpty() && footer != null && !footer.isEmpty()) {
                // feedVisible is a Boolean and is unboxed here, so a null value throws. When it is
                // false, no template is ever chosen.
                if (feedVisible) {
                    hasTemplate = true;
                    templateIndex = i;
                }
            }
        }

        // A template is drawn only when one was chosen and the file has a name. Otherwise both
        // decorations are hidden.
        if (!hasTemplate || TextUtils.isEmpty(model.getFileName())) {
            holder.templateHeader.setVisibility(View.GONE);
            holder.templateFooter.setVisibility(View.GONE);
            return;
        }

        holder.templateHeader.setVisibility(View.VISIBLE);
        holder.templateFooter.setVisibility(View.VISIBLE);
        LabelViewModel template = labels.get(templateIndex);
        loadImage(template.getHeaderImage(), holder.headerDecor);
        loadImage(template.getFooterImage(), holder.footerDecor);
    }


}
