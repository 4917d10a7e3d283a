package co.norrilin.android.ui.feed;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds each kind of feed post into its view holder. Holders are recycled, so every bind sets
 * visibility in both branches instead of relying on the layout default.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;

    private MentionUserSpan.OnClickListener mentionClickListener;
    private HashtagSpan.OnClickListener hashtagClickListener;

    private boolean savedList;
    private Map<String, Integer> feelingCounts = new HashMap<>();

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.more_comments)
        View mMoreCommentsView;
        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;

        /**
         * Adapter position stored on the holder.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    private void bindRecognitionGroup(RecognitionGroupViewHolder holder, final RecognitionGroupViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());
        holder.container.setTag(model.getFeedTypeText());

        if (model.getGroup2() !=null){
            GroupViewModel targetGroup = model.getGroup2();
            ViewUtils.loadGroupCover(targetGroup.getName(), targetGroup.getAvatarUrl(), holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(targetGroup.getName());
        }

        // Only the first tag is shown. When it has a parent, the parent gives the icon and name,
        // and the tag's own code goes into the key behaviour line. Without a parent, that line is
        // hidden.
        if (model.getTags() !=null && model.getTags().size() > 0) {
            AttributeViewModel attributeViewModel = model.getTags().get(0);
            if(attributeViewModel!=null) {
                if (attributeViewModel.getParent() == null) {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getValue());
                    requestCreator.l(R.drawable.gray_circle);
                    requestCreator.e(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getCode());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getParent().getValue());
                    requestCreator.l(R.drawable.gray_circle);
                    requestCreator.e(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getParent().getCode());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attributeViewModel.getCode());
                }
            }
        }
        // The share button shows when the group id is -1 or the privacy is "open" or
        // "open_moderated". The love button moves to the start to make room for it and is centred
        // when it is hidden.
        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        // This is reset to hidden before the two checks below, so a recycled holder does not keep
        // it. Either a subtitle or a title is enough to show it again.
        holder.llContainerSpecificContribution.setVisibility(View.GONE);
        // The subtitle is used as the URL of the recognition image, and the same URL is opened
        // full screen on tap.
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

        if(model.getAttributes()!=null && model.getAttributes().size()>0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            // The old tokens are cleared first because the holder may be recycled from another
            // post.
            holder.flSkills.removeAllViews();
            for(AttributeViewModel attribute : model.getAttributes()){
                // The token is inflated against flSkills for its layout params but not attached,
                // so addView attaches it exactly once.
                ViewGroup token = (ViewGroup)layoutInflater.inflate(R.layout.item_skill,holder.flSkills, false);
                ((TextView)token.findViewById(R.id.name)).setText(attribute.getCode());
                holder.flSkills.addView(token);
            }
            // The skills are added during this bind pass, so the relayout is posted to run after
            // it and measures the new tokens. The Handler takes the looper of the calling thread,
            // which here is the one binding views.
            new Handler().post(()-> holder.flSkills.requestLayout());
        }else{
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        holder.bindFeedContent(context, model);

        // Picks the tracking source from whether this adapter shows the saved list.
        if (savedList) {
            trackRecognitionGroupView(model, holder, "saved list");
        } else {
            trackRecognitionGroupView(model, holder, "direct");
        }
        if (model.isPromoted()) {
            // For example, link "Ana" and group "Sales" give an underlined "Original post by 'Ana'
            // from 'Sales'".
            String originalPost = "<u>" + "Original post by" +  " '" + model.getLink() + "' " + "from" + " " + "'" + model.getSourceGroup().getDisplayName() + "'" + "</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }

    private void bindLinkLabels(LinkViewHolder holder, ArrayList<LabelViewModel> labels, Boolean isPublished){
        // A null or empty list changes nothing, so the template views keep whatever visibility
        // they already had.
        if (labels != null && !labels.isEmpty()) {
            boolean hasImages = false;
            int index = 0;
            // Each label with both a header and a footer URL overwrites index, so the last such
            // label in the list supplies the decorations. The isPublished check applies to every
            // label, so an unpublished post never shows them. isPublished is unboxed here, so it
            // must be non-null once a label has both URLs.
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

    private void bindRecognition(RecognitionViewHolder holder, final RecognitionViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // All avatar slots of every size are hidden first. Below, only the set matching the user
        // count is shown, so a recycled holder never keeps another post's faces.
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
            // Separators depend on position. The last name gets " and " and the middle ones get ",
            // ". For example, one user gives "Ana", two give "Ana and Ben", and three give "Ana,
            // Ben and Cy".
            for (int i = 0; i < nbUsers; i++) {
                if((i != 0) && (i != nbUsers - 1)){
                    targetNames.append(", ");
                } else if ((i != 0) && (i == nbUsers - 1)){
                    targetNames.append(" and ");
                }
                targetNames.append(ViewUtils.shortenName(model.getUsers().get(i).getName()));
            }
            holder.tvTargetNames.setText(targetNames.toString());

            // Avatars are shown only for one to five users. With more, the names still show but
            // every avatar slot stays hidden.
            if(nbUsers == 1){
                UserViewModel userVM = model.getUsers().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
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

        // Same tag rule as in bindRecognitionGroup: the first tag only, with the parent's icon and
        // code when there is a parent.
        if(model.getTags() !=null && model.getTags().size() > 0) {
            AttributeViewModel attributeViewModel = model.getTags().get(0);
            if(attributeViewModel!=null) {
                if (attributeViewModel.getParent() == null) {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getValue());
                    requestCreator.l(R.drawable.gray_circle);
                    requestCreator.e(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getCode());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    RequestCreator requestCreator = Picasso.get().load(attributeViewModel.getParent().getValue());
                    requestCreator.l(R.drawable.gray_circle);
                    requestCreator.e(R.drawable.gray_circle);
                    requestCreator.into(holder.ivValueIcon);
                    holder.tvValueName.setText(attributeViewModel.getParent().getCode());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attributeViewModel.getCode());
                }
            }
        }

        // Same share rule as in bindRecognitionGroup.
        if((model.getGroup().getId()==-1)|| (model.getGroup().getPrivacy().equals("open")) || (model.getGroup().getPrivacy().equals("open_moderated"))) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else{
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        // Reset before the checks so a recycled holder starts hidden, as in bindRecognitionGroup.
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

        if(model.getAttributes()!=null && model.getAttributes().size()>0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            // Cleared before adding, and relayout posted after, for the same reasons as in
            // bindRecognitionGroup.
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

        holder.bindReactions(context,model);

        // The source string tells tracking whether the post was seen from the saved list or
        // directly in the feed.
        if (savedList) {
            trackRecognitionView(model, holder, "saved list");
        } else {
            trackRecognitionView(model, holder, "direct");
        }
        if(model.isPromoted()){
            String originalPost = "<u>" + "Original post by" +  " '" + model.getLink() + "' " + "from" + " " + "'" + model.getSourceGroup().getDisplayName() + "'" + "</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        }else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }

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
            // Unlike the other label binders, the decorations also need a caption or at least one
            // media item. A post with neither hides them.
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

    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // Without labels, the label container is hidden. The null check covers holders where the
        // container is not bound.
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

        holder.bindUnknownContent(context,model);

        if (savedList) {
            trackUnknownView(model, holder, "saved list");
        } else {
            trackUnknownView(model, holder, "direct");
        }
    }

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

    private void bindVideo(final VideoViewHolder holder, final VideoViewModel model) {
        holder.bindHeader(context, model, model.getOptionalFlag());

        // The URL is compared with the tag on the picture view. When they match, the image is left
        // as it is, so rebinding the same post does not load it again.
        if (model != null && !model.getThumbnailUrl().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(model.getThumbnailUrl())) {
                ImageUtils.loadWithRetry(context, model.getThumbnailUrl(), holder.picture, null, null);
            } else {
                // An empty thumbnail URL shows a black picture instead of loading.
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

        // The caption is hidden only when there is neither source text nor any tagged user.
        if (TextUtils.isEmpty(model.getSourceUrl()) &&
                ((model.getTaggedUsers() == null || model.getTaggedUsers().size() <= 0))) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            // With both source text and tagged users, the caption is the linkified text, then " —
            // ", then the clickable names.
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

            if (model.isPromoted()) {
                // This format has no quotes, so link "Ana" and group "Sales" give "Original post
                // by Ana from Sales".
                String originalPost = String.format("<u>%s %s %s %s</u>", "Original post by", model.getLink(), "from", model.getSourceGroup().getDisplayName());
                holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
                holder.textViewRepost.setVisibility(View.VISIBLE);
            } else {
                holder.textViewRepost.setVisibility(View.GONE);
            }

            // Needed so taps on the mention, hashtag and user spans reach their listeners.
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());

            // The line count is only known once the caption has been laid out, so the check is
            // posted instead of read right away. Over four lines, the caption is cut to four and
            // "read more" is shown.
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

        // The video template decorations are bound only when the post has labels.
        if(model.getLabels()!=null){
            bindLabels(holder, model.getLabels());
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
}
