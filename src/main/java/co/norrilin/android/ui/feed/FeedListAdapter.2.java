package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Binds feed view models into recycled row holders, so every bind sets each view's visibility in
 * both branches. A row left unset would keep the state of the post it showed before. The context
 * is cast to Activity when an image file is opened, so it must be an Activity.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String SOCIAL_ADAPTER_SAVED_LIST = "saved list";
    private static final String SOCIAL_ADAPTER_DIRECT = "direct";
    private final StringProvider stringProvider;

    private final Context context;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();

    private OnActionClickListener actionClickListener;
    private OnSliderClickListener sliderClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private final LayoutInflater layoutInflater;
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> commentCounts2 = new HashMap<>();
    private Map<String, Integer> mediaPositions = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> feelingReactionCounts = new HashMap<>();
    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> feelingCounts = new HashMap<>();
    private Map<String, Integer> pollCounts = new HashMap<>();
    private Map<String, Integer> captionPositions = new HashMap<>();
    private Map<String, Integer> commentCounts3 = new HashMap<>();
    private Map<String, Integer> loveCounts2 = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> countsByKeyE = new HashMap<>();
    private Map<String, Integer> countsByKeyF = new HashMap<>();
    private Map<String, Integer> countsByKeyM = new HashMap<>();
    private OnCommentClickListener commentClickListener;
    private Map<String, Boolean> captionExpanded = new HashMap<>();
    private boolean compactMode;
    private Map<String, Boolean> analyticsTracked = new HashMap<>();
    private boolean savedList;


    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLabelContainer)
        LinearLayout mLabelContainer;

        @BindView(R.id.moreCommentsView)
        View mMoreCommentsView;

        @BindView(R.id.tv_comments_info)
        TextView mCommentsInfo;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    /**
     * Binds a post with mixed media and files: header, share button, repost line, media pager,
     * file list, labels, caption, reactions. It then records the view, tagged as saved list or
     * direct.
     */
    private void bindMultipleContent(final MultipleContentViewHolder holder, final MultipleContentViewModel model) {
        MultipleMediaPagerAdapter adapter;

        holder.bindHeader(context, model, model.getOptionalFlag());

        // Hide sharing for posts in a group that is neither open nor open-moderated
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") &&
                !model.getGroup().getType().equals("open_moderated")) {
            // The share button and the love button's gravity change together. Both branches must
            // set both, or a recycled row keeps the other post's layout.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }


        if (model.isPromoted()) {
            // The <u> tags are turned into underlining by fromHtml. For link "abc" and group
            // "Team" the text reads Original post by 'abc' from 'Team'.
            String originalRepost = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getLink(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // The counter starts on the first page, so three media items show "1/3".
        holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1, getMediaTexts(model.getMediaList()).size()));
        adapter = new MultipleMediaPagerAdapter(model.getMediaList(), true);
        adapter.setCallback(new MultipleMediaPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalSize) {
                // The pager position is zero-based. The second of five pages has position 1 and
                // shows "2/5".
                holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, totalSize));
            }

            @Override
            public boolean onImageLongClick(MediaViewModel mediaViewModel) {
                // For images the URL goes in the second argument and the first is null. The video
                // callback below swaps these slots.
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
                // The counter only flashes for more than one item. This matches the single-item
                // branch below, which hides it.
                if (model.getMediaList().size() > 1) {
                    holder.tvImageCounter.setVisibility(View.VISIBLE);
                    hideAfterDelay(holder.tvImageCounter);
                }
            }

            @Override
            public void onImageClick(MediaViewModel mediaViewModel) {
                PictureViewActivity.start(context, mediaViewModel.getUrl(), model.getUser().getName(), Utils.formatDate(model.getDate()));
            }

            @Override
            public void onVideoClick(MediaViewModel mediaViewModel) {
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, model.getAuthor().getName(), Utils.formatDate(model.getDate()).toString(), mediaViewModel.getResource().getSecureUrl(), model.getFeedType(), model.getGroup().getId(), model.getGroup().getType());
                context.startActivity(intent);
            }
        });

        holder.readMore.setOnClickListener(v -> {
            // Expanded or collapsed is read from the button's text, not a flag. The text must
            // therefore stay exactly the provider's "ViewLess" string for the toggle to work.
            if (!holder.readMore.getText().toString().equals(stringProvider.getString("ViewLess"))) {
                holder.caption.setMaxLines(Integer.MAX_VALUE);
                holder.readMore.setText(stringProvider.getString("ViewLess"));
                holder.readMore.setVisibility(View.GONE);
                holder.rvMultipleFiles.setVisibility(View.VISIBLE);

                if (hasValidLabels(model.getLabels(), model.isPublished())) {
                    holder.templateFooter.setVisibility(View.VISIBLE);
                }
            } else {
                // Four lines matches the threshold checked after layout in the caption post()
                // below.
                holder.caption.setMaxLines(4);
                holder.readMore.setText(stringProvider.getString("ReadMore"));
            }
        });

        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        // Frozen so the nested file list does not lay out or scroll by itself inside the feed row.
        holder.rvMultipleFiles.setLayoutFrozen(true);

        MultipleFilesAdapter multipleFilesAdapter = new MultipleFilesAdapter();
        multipleFilesAdapter.setFiles(model.getFiles());
        multipleFilesAdapter.setDownloadClickListener((view, file) -> {
            // Web links open externally before any extension check, so a web URL ending in .png
            // still goes to the viewer intent.
            if (FileUtil.Companion.isWebLink(file.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(file.getUrl()));
                context.startActivity(intent);
            } else {
                String url = file.getUrl();

                // The extension test ignores case. Only .png and .jpg open in the picture viewer;
                // other extensions such as .jpeg fall through to ACTION_VIEW.
                if (url.toLowerCase(Locale.getDefault()).endsWith(".png") || url.toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
                    // This cast throws ClassCastException unless the adapter's context is an
                    // Activity.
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

        if (!model.getFiles().isEmpty()) {
            // The read-more button doubles as an attachment notice. The provider string must keep
            // exactly one %s, which receives the file count, for example 2.
            holder.readMore.setText(String.format(stringProvider.getString("+ %s File Attached"), String.valueOf(model.getFiles().size())));
        }

        if (model.getMediaList().isEmpty() || model.getMediaList() == null) {
            holder.rootMedia.setVisibility(View.GONE);
        }

        holder.vpSlider.addOnPageChangeListener(adapter);
        // The limit is the whole media count, so every page stays loaded. With 5 items, all 5
        // pages are kept alive while swiping.
        holder.vpSlider.setOffscreenPageLimit(getMediaTexts(model.getMediaList()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        // Registering the indicator's observer keeps its dots in step with later changes to the
        // adapter's data.
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());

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
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
                Spannable caption = Utils.createCaptionSpannable(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence streamDescription = AppUtils.buildTaggedUsersText(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.getTaggedNameColor(context),
                        AppUtils.getTaggedTextColor(context),
                        model.getFeedType());

                // The caption comes first and the tagged-user text follows, joined with " — ".
                // Hashtag and mention spans survive because concat keeps spans.
                holder.caption.setText(TextUtils.concat(caption, " — ", streamDescription));
            } else if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && TextUtils.isEmpty(model.getCaption())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());

                holder.caption.setText(AppUtils.buildTaggedUsersText(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.getTaggedNameColor(context),
                        AppUtils.getTaggedTextColor(context),
                        model.getFeedType()));
            } else if (!TextUtils.isEmpty(model.getCaption())) {
                holder.caption.setText(Utils.createCaptionSpannable(model.getCaption(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // Deferred with post() so the line count is read after layout; before layout
            // getLineCount() returns 0. Over four lines, the caption is clamped and the file list
            // and footer stay hidden until the reader expands.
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

                    // The footer is only made visible when the labels pass hasValidLabels for the
                    // post's published state.
                    if (hasValidLabels(model.getLabels(), model.isPublished())) {
                        holder.templateFooter.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.caption.setVisibility(View.VISIBLE);
        }

        if (model.getLabel() != null) {
            bindLabels(holder, model.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        holder.bindReactions(context, model);

        // Only the source tag differs between saved-list and direct views.
        if (savedList) {
            trackMultipleContentView(model, holder, SOCIAL_ADAPTER_SAVED_LIST);
        } else {
            trackMultipleContentView(model, holder, SOCIAL_ADAPTER_DIRECT);
        }
    }


    /**
     * Only the URL is given; every other loading option is passed as null.
     */
    private void loadImage(String url, final ImageView iv) {
        ImageViewBinding.loadImageWithFallback(iv, null, null, url, null, null, null, null, null);
    }

    /**
     * Binds a post whose media goes through the picker pager adapter. It follows the same steps as
     * bindMultipleContent but has no file list and no long-press actions.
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
        // The pager is built from getMediaTexts, but clicks index getMediaList by pager position.
        // Both lists must keep the same order and length.
        adapter = new MultipleMediaPickerPagerAdapter(getMediaTexts(model.getMediaList()), true);
        adapter.setCallback(new MultipleMediaPickerPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalSize) {
                holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, totalSize));
            }

            @Override
            public void onTouched() {
                // Unlike mixed content, the counter is shown on every touch, even for a single
                // item.
                holder.tvImageCounter.setVisibility(View.VISIBLE);
                hideAfterDelay(holder.tvImageCounter);
            }

            @Override
            public void onItemClick(int position) {
                PictureViewActivity.start(context, model.getMediaList().get(position).getUrl(), model.getUser().getName(), Utils.formatDate(model.getDate()));
            }
        });
        holder.vpSlider.addOnPageChangeListener(adapter);
        holder.vpSlider.setOffscreenPageLimit(getMediaTexts(model.getMediaList()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());
        // The counter shows at bind and then hides after the delay.
        hideAfterDelay(holder.tvImageCounter);

        if (TextUtils.isEmpty(model.getTitle())
                && (model.getTaggedUsers() == null
                || model.getTaggedUsers().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && !TextUtils.isEmpty(model.getTitle())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());
                Spannable caption = Utils.createCaptionSpannable(model.getTitle(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence streamDescription = AppUtils.buildTaggedUsersText(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.getTaggedNameColor(context),
                        AppUtils.getTaggedTextColor(context),
                        model.getFeedType());

                holder.caption.setText(TextUtils.concat(caption, " — ", streamDescription));
            } else if (model.getTaggedUsers() != null
                    && !model.getTaggedUsers().isEmpty()
                    && TextUtils.isEmpty(model.getTitle())) {
                EmployeeSelected[] taggedUsers = AppUtils.toEmployeeSelectedArray(model.getTaggedUsers());

                holder.caption.setText(AppUtils.buildTaggedUsersText(
                        context,
                        taggedUsers,
                        3,
                        AppUtils.getTaggedNameColor(context),
                        AppUtils.getTaggedTextColor(context),
                        model.getFeedType()));
            } else if (!TextUtils.isEmpty(model.getTitle())) {
                holder.caption.setText(Utils.createCaptionSpannable(model.getTitle(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // Here the measured line count only decides whether the read-more button shows. The
            // caption's line limit is left as it is.
            holder.caption.post(() -> {
                if (holder.caption.getLineCount() > 4) {
                    holder.readMore.setVisibility(View.VISIBLE);
                } else {
                    holder.readMore.setVisibility(View.GONE);
                }
            });

            holder.caption.setVisibility(View.VISIBLE);
        }

        // A non-null but empty list reaches bindLabels, which does nothing for empty input. The
        // container then keeps whatever it showed before.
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
     * post piling up. Null or empty input leaves the container unchanged.
     */
    private void bindLabels(final ViewHolder holder, ArrayList<LabelViewModel> labels) {
        if (labels != null && !labels.isEmpty()) {

            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.removeAllViews();
            }

            for (final LabelViewModel label : labels) {
                // Inflated with no parent, so nothing is attached here. That is why layout params
                // are set by hand below, before the chip is added to the container.
                V2ItemLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v2_item_label, null, true);
                ItemLabelV2ViewModel model = new ItemLabelV2ViewModel();
                model.getTitle().i(label.getTitle());
                // The description must be non-null. A label counts as an announcement when its
                // description equals the provider's string for the lowercased key.
                model.getAnnouncement().i(label.getDescription().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));

                binding.ivLabelIcon.setImageDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.ic_announcement_active, context.getTheme()));

                binding.setViewModel(model);

                // Each chip is 28dp tall and as wide as its content. An 8dp right margin spaces
                // neighbouring chips.
                LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        co.norrilin.android.v2.util.ViewUtils.Companion.dpToPx(28)
                );
                labelLayoutParams.setMargins(0, 0, co.norrilin.android.v2.util.ViewUtils.Companion.dpToPx(8), 0);

                binding.layoutLabel.setLayoutParams(labelLayoutParams);

                // The subtitle must be a colour string that Color.parseColor accepts, such as
                // "#FF5722". Otherwise it throws IllegalArgumentException and the bind fails.
                ColorUtil.tintBackground(binding.layoutLabel, Color.parseColor(label.getSubtitle()));

                // The click listener is set and the chip added only when the holder has a label
                // container.
                if (holder.mLabelContainer != null) {
                    binding.layoutLabel.setOnClickListener(v -> {
                        LabelSelected labelSelected = new LabelSelected(label);
                        // A click opens the label feed for this label, with null passed for the
                        // second argument.
                        Intent intent = LabelFeedV2Activity.Companion.createIntent(context, null, labelSelected);
                        context.startActivity(intent);
                    });

                    holder.mLabelContainer.addView(binding.getRoot());
                }
            }
        }
    }

}
