/*
 * Converts server data models into the view models that screens bind to, using static methods that
 * keep no state between calls. Feed items take the longest path: toFeedViewModel or
 * toFeedViewModelWithMetadata turns the post type string into a numeric code, then calls one
 * builder per content kind, and each builder returns null unless the feed carries its part. Every
 * builder leans on the same helpers for users, groups, comments, hashtags, labels and mentions,
 * and those helpers differ in whether null input gives null, an empty list or an exception.
 * Several setters receive data of another kind than their names suggest, so the slot used here is
 * what any reader must look in. Surveys become three fixed pages, and notification type strings
 * map to drawable resources.
 */
package co.norrilin.android.databridge;

import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.model.datamodel.ActivitiesDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.FileDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.MediaDataModel;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.MetadataDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PollDataModel;
import co.norrilin.android.model.datamodel.PollOptionDataModel;
import co.norrilin.android.model.datamodel.ScoresDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HappyUi;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.GroupDetailViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.SearchMetadataViewModel;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.culture.fsconnect.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class responsible to convert data models to view models.
 * This class is for reusable conversions the data models that are having similar fields regardless
 * of its type or context.
 */
public class Happy5DataBridge {

    /**
     * Converts {@link SkillDataModel} data model to {@link AttributeViewModel} view model
     *
     * @param skill model data
     * @return view model data
     */
    public static AttributeViewModel toAttributeViewModel(SkillDataModel skill) {
        // Builds one attribute from one skill. Unlike toAttributeViewModels it sets no parent and
        // no children, which is what ends the recursion when a parent value is converted through
        // this method.
        AttributeViewModel attributeViewModel = new AttributeViewModel();

        attributeViewModel.setId(skill.getId());
        // The skill title is stored as the code and the description as the title;
        // toAttributeViewModels fills the same slots, so attributes from both converters read
        // alike.
        attributeViewModel.setCode(skill.getTitle());
        attributeViewModel.setTitle(skill.getDescription());
        // The endorsement count is kept in position and the current endorsed flag in enabled.
        attributeViewModel.setPosition(skill.getCount());
        attributeViewModel.setEnabled(skill.getEndorsed());
        // An uploaded icon image wins over the icon attributes; when both are null the value stays
        // unset.
        if (skill.getIconImage() != null) {
            attributeViewModel.setValue(skill.getIconImage().getSecureUrl());
        } else if (skill.getIconImageAttributes() != null){
            attributeViewModel.setValue(skill.getIconImageAttributes().getIconUrl());
        }

        if (skill.getIconImage() != null) {
            attributeViewModel.setValue(skill.getIconImage().getSecureUrl());
        } else if (skill.getIconImageAttributes() != null){
            attributeViewModel.setValue(skill.getIconImageAttributes().getIconUrl());
        }

        // Null endorsers become an empty users list, because toUserViewModels returns a new empty
        // list for null input.
        attributeViewModel.setUsers(toUserViewModels(skill.getEndorsers()));
        return attributeViewModel;
    }

    /**
     * Converts {@link PollOptionDataModel} data model to  {@link PollOptionViewModel} view model
     *
     * @param pollOptions option model data
     * @return list of converted view model
     */
    public static ArrayList<PollOptionViewModel> toPollOptionViewModels(ArrayList<PollOptionDataModel> pollOptions) {
        // Options keep their server order, one view model per option. A null list throws
        // NullPointerException at size(), and an empty list gives an empty result. Example: three
        // options come back as three view models at indexes 0, 1 and 2.
        ArrayList<PollOptionViewModel> pollOptionsViewModel = new ArrayList<>();
        for (int i = 0; i < pollOptions.size(); i++) {
            PollOptionViewModel pollOptionViewModel = new PollOptionViewModel();
            pollOptionViewModel.setId(pollOptions.get(i).getId());
            pollOptionViewModel.setVoteCount(pollOptions.get(i).getCount());
            pollOptionViewModel.setSelected(pollOptions.get(i).getVoted());
            pollOptionViewModel.setText(pollOptions.get(i).getOption());
            pollOptionsViewModel.add(pollOptionViewModel);
        }
        return pollOptionsViewModel;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link PollViewModel} view model
     *
     * @param data model data
     * @return converted view model, or null if the feed is not a poll
     */
    private static PollViewModel toPollViewModel(FeedDataModel data){
        // The poll part alone decides whether this feed is a poll; toFeedViewModel calls this for
        // every feed, and the null return leaves the poll slot empty for all other kinds.
        if (data.getPoll() == null){ //check if poll
            return null;
        }
        PollViewModel pollViewModel = new PollViewModel();
        pollViewModel.setId(data.getId());
        // A feed without a group gets the General placeholder (id -1, open) from
        // toCoreGroupViewModelWithTabs, never a null group.
        pollViewModel.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        pollViewModel.setParticipantCount(data.getPoll().getId());
        pollViewModel.setViewed(data.getViewed());
        pollViewModel.setEdited(data.getEdited());
        pollViewModel.setEditable(data.getEditable());
        pollViewModel.setSubscribed(data.getSubscribed());
        // Save and repost status objects are read without null checks, so every poll feed must
        // carry both or this throws NullPointerException.
        pollViewModel.setSaveable(data.getSaveStatus().getSaveable());
        pollViewModel.setSaved(data.getSaveStatus().getSaved());
        pollViewModel.setHighlightable(data.getHighlightable());
        pollViewModel.setHighlighted(data.getHighlighted());
        pollViewModel.setPopUpAble(data.getPopUpAble());
        pollViewModel.setCurrentPopUp(data.getCurrentPopUp());
        pollViewModel.setRepostable(data.getRepostStatus().getRepostable());
        pollViewModel.setReposted(data.getRepostStatus().getReposted());
        pollViewModel.setSourcePostId(data.getRepostStatus().getSourcePostId());
        pollViewModel.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        // The source group exists only on reposts. The guard matters because
        // toCoreGroupViewModelWithTabs turns null into the General group, so without it every
        // original post would show General as its source.
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            pollViewModel.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        pollViewModel.setLocked(data.getLocked());
        pollViewModel.setDeletable(data.getDeletable());
        pollViewModel.setPinnable(data.getPinnable());
        pollViewModel.setPinned(data.getPinned());
        pollViewModel.setParticipants(data.getPoll().getParticipantCount());
        pollViewModel.setVoteCount(data.getPoll().getVoterCount());
        pollViewModel.setLoved(data.getLoved());
        pollViewModel.setVisibility(data.getVisibility());
        pollViewModel.setUser(toUserViewModel(data.getUser()));
        // Tagged users are copied into an array of the same length in server order; an empty list
        // gives an empty array, and a null list throws at size().
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        pollViewModel.setTaggedUsers(users);

        // createdAt, and below the poll expiration, both go through DateUtil.parseDate, so both
        // follow that parser's rules for the server's date strings.
        pollViewModel.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        // Comments can end up null here: toCommentViewModels returns null for a null list rather
        // than an empty array.
        pollViewModel.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        pollViewModel.setCommentsCount(data.getCommentsCount());
        pollViewModel.setLoversCount(data.getLoversCount());
        pollViewModel.setViewersCount(data.getViewersCount());
        // Hashtags likewise stay null when the feed has none, since toHashtagViewModelList passes
        // null through.
        pollViewModel.setHashtags( toHashtagViewModelList(data.getHashtags()));
        pollViewModel.setVoted(data.getPoll().getVoted());
        pollViewModel.setQuestion(data.getPoll().getQuestion());
        pollViewModel.setEndDate(DateUtil.parseDate(data.getPoll().getExpiration()));
        // A poll with a null options list throws here, because toPollOptionViewModels has no null
        // check.
        pollViewModel.setOptions(toPollOptionViewModels(data.getPoll().getPollOptions()));
        // The single label is null when the feed has none; toLabelViewModel passes null through.
        pollViewModel.setLabel(toLabelViewModel(data.getLabel()));
        pollViewModel.setAdminPost(data.getAdminPost());
        pollViewModel.setNewHighlight(data.getNewHighlight());

        // Each entry of the labels list is converted on its own. The list itself must be non-null,
        // while a null entry turns into a null element of the result.
        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        pollViewModel.setLabels(labelViewModels);

        return pollViewModel;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link PostViewModel} view model
     *
     * @param data model data
     * @return converted view model, or null if the feed is not a post
     */
    public static PostViewModel toPostViewModel(FeedDataModel data){
        // A post is recognised by its thought part. toFeedViewModel calls this only when the type
        // code is 0, and a feed typed as a thought but lacking the part still gets a null post.
        if (data.getThought() == null) { // check if post
            return null;
        }

        PostViewModel postData = new PostViewModel();
        postData.setId(data.getId());
        postData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        postData.setViewed(data.getViewed());
        postData.setEdited(data.getEdited());
        postData.setEditable(data.getEditable());
        postData.setSubscribed(data.getSubscribed());
        postData.setSaveable(data.getSaveStatus().getSaveable());
        postData.setSaved(data.getSaveStatus().getSaved());
        postData.setRepostable(data.getRepostStatus().getRepostable());
        postData.setReposted(data.getRepostStatus().getReposted());
        postData.setHighlightable(data.getHighlightable());
        postData.setHighlighted(data.getHighlighted());
        postData.setPopUpAble(data.getPopUpAble());
        postData.setCurrentPopUp(data.getCurrentPopUp());
        postData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        postData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            postData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        postData.setLocked(data.getLocked());
        postData.setDeletable(data.getDeletable());
        postData.setPinnable(data.getPinnable());
        postData.setPinned(data.getPinned());
        // The thought's caption is the body; the same caption becomes the text of the unknown view
        // model when the type is not recognised.
        postData.setBody(data.getThought().getCaption());
        postData.setVisibility(data.getVisibility());
        postData.setLoved(data.getLoved());
        postData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        postData.setTaggedUsers(users);

        postData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        postData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        postData.setCommentsCount(data.getCommentsCount());
        postData.setLoversCount(data.getLoversCount());
        postData.setViewersCount(data.getViewersCount());
        postData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        postData.setLabel(toLabelViewModel(data.getLabel()));
        postData.setAdminPost(data.getAdminPost());
        postData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        postData.setLabels(labelViewModels);

        // Mentions come from the thought; a null mention list becomes an empty list, so the post
        // never holds null mentions.
        postData.setMentions(toMentionViewModels(data.getThought().getMetaMentions()));

        return postData;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link RecognitionGroupViewModel} view model
     *
     * @param data model data
     * @param userId id of logged in user.
     * @return converted view model, or null if the feed is not a group recognition
     */
    private static RecognitionGroupViewModel toRecognitionGroupViewModel(FeedDataModel data, int userId) {
        // Group recognitions are detected by their own part, apart from single-user recognitions.
        // Both builders run for every feed, so a feed carrying both parts fills both slots.
        if (data.getGroupRecognition() == null) {
            return null;
        }

        RecognitionGroupViewModel recognitionData = new RecognitionGroupViewModel();
        recognitionData.setId(data.getId());
        recognitionData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        recognitionData.setViewed(data.getViewed());
        recognitionData.setEdited(data.getEdited());
        recognitionData.setEditable(data.getEditable());
        recognitionData.setSubscribed(data.getSubscribed());
        recognitionData.setDeletable(data.getDeletable());
        recognitionData.setSaveable(data.getSaveStatus().getSaveable());
        recognitionData.setSaved(data.getSaveStatus().getSaved());
        recognitionData.setRepostable(data.getRepostStatus().getRepostable());
        recognitionData.setReposted(data.getRepostStatus().getReposted());
        recognitionData.setHighlightable(data.getHighlightable());
        recognitionData.setHighlighted(data.getHighlighted());
        recognitionData.setPopUpAble(data.getPopUpAble());
        recognitionData.setCurrentPopUp(data.getCurrentPopUp());
        recognitionData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        recognitionData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            recognitionData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        recognitionData.setLocked(data.getLocked());
        recognitionData.setPinnable(data.getPinnable());
        recognitionData.setPinned(data.getPinned());
        recognitionData.setLoved(data.getLoved());
        recognitionData.setVisibility(data.getVisibility());
        recognitionData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        recognitionData.setTaggedUsers(users);

        recognitionData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        recognitionData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        recognitionData.setCommentsCount(data.getCommentsCount());
        recognitionData.setLoversCount(data.getLoversCount());
        recognitionData.setViewersCount(data.getViewersCount());
        recognitionData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        recognitionData.setTitle(data.getGroupRecognition().getCaption());
        // The target is a group converted with toGroupViewModel, which dereferences it at once, so
        // a group recognition must name a non-null target group.
        recognitionData.setTargetGroup(toGroupViewModel(data.getGroupRecognition().getTargetUsers()));
        // Skills and values both go through toAttributeViewModels, so each keeps its parent value,
        // if any, and its nested key behaviours as children.
        recognitionData.setAttributes(Happy5DataBridge.toAttributeViewModels(data.getGroupRecognition().getSkills()));
        recognitionData.setTags(Happy5DataBridge.toAttributeViewModels(data.getGroupRecognition().getValues()));
        // True only when the author's id equals the userId passed in. Example: userId 42 with
        // author id 42 gives true, any other author id gives false. The author must be non-null.
        recognitionData.setGivenByCurrentUser(userId == data.getUser().getId());
        recognitionData.setSubtitle(data.getGroupRecognition().getImageUrl());
        recognitionData.setRecognitionId(data.getGroupRecognition().getId());
        recognitionData.setNewHighlight(data.getNewHighlight());

        return recognitionData;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link RecognitionViewModel} view model
     *
     * @param data model data
     * @param userId id of logged in user.
     * @return converted view model, or null if the feed is not a recognition
     */
    private static RecognitionViewModel toRecognitionViewModel(FeedDataModel data, int userId) {
        // Single-user recognitions; the group variant with the same shared fields is built by
        // toRecognitionGroupViewModel.
        if (data.getRecognition() == null) { // check is recognition
            return null;
        }

        RecognitionViewModel recognitionData = new RecognitionViewModel();
        recognitionData.setId(data.getId());
        recognitionData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        recognitionData.setViewed(data.getViewed());
        recognitionData.setEdited(data.getEdited());
        recognitionData.setEditable(data.getEditable());
        recognitionData.setSubscribed(data.getSubscribed());
        recognitionData.setDeletable(data.getDeletable());
        recognitionData.setSaveable(data.getSaveStatus().getSaveable());
        recognitionData.setSaved(data.getSaveStatus().getSaved());
        recognitionData.setHighlightable(data.getHighlightable());
        recognitionData.setHighlighted(data.getHighlighted());
        recognitionData.setPopUpAble(data.getPopUpAble());
        recognitionData.setCurrentPopUp(data.getCurrentPopUp());
        recognitionData.setRepostable(data.getRepostStatus().getRepostable());
        recognitionData.setReposted(data.getRepostStatus().getReposted());
        recognitionData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        recognitionData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            recognitionData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        recognitionData.setLocked(data.getLocked());
        recognitionData.setPinnable(data.getPinnable());
        recognitionData.setPinned(data.getPinned());
        recognitionData.setLoved(data.getLoved());
        recognitionData.setVisibility(data.getVisibility());
        recognitionData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        recognitionData.setTaggedUsers(users);

        recognitionData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        recognitionData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        recognitionData.setCommentsCount(data.getCommentsCount());
        recognitionData.setLoversCount(data.getLoversCount());
        recognitionData.setViewersCount(data.getViewersCount());
        recognitionData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        recognitionData.setTitle(data.getRecognition().getCaption());
        // Recognised users go into users in server order. This list comes from the recognition
        // part and must be non-null, while taggedUsers above comes from the feed itself.
        UserViewModel[] users2 = new UserViewModel[data.getRecognition().getTargetUsers().size()];
        for (int i = 0; i < data.getRecognition().getTargetUsers().size(); i++) {
            users2[i] = toUserViewModel(data.getRecognition().getTargetUsers().get(i));
        }
        recognitionData.setUsers(users2);

        recognitionData.setAttributes(Happy5DataBridge.toAttributeViewModels(data.getRecognition().getSkills()));
        recognitionData.setTags(Happy5DataBridge.toAttributeViewModels(data.getRecognition().getValues()));
        // Same author check as the group variant: the userId from the caller against the feed
        // author's id.
        recognitionData.setGivenByCurrentUser(userId == data.getUser().getId());
        recognitionData.setSubtitle(data.getRecognition().getImageUrl());
        recognitionData.setRecognitionId(data.getRecognition().getId());
        recognitionData.setNewHighlight(data.getNewHighlight());

        return recognitionData;
    }

    /**
     * Converts {@link SearchDataModel} data model to  {@link UserViewModel} view model
     *
     * @param data model data
     * @return list of converted view model
     */
    public static ArrayList<UserViewModel> toSearchUserViewModels(SearchDataModel data){
        // Each search hit is converted here rather than through toUserViewModel, so organization
        // settings, the division tagline and the assigned badge are not copied for search results.
        ArrayList<UserViewModel> userViewModels = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            UserViewModel userData = new UserViewModel();
            userData.setUserId(data.getData().get(i).getId());
            userData.setLayerId(data.getData().get(i).getLayerId());
            // isAdmin is stored in verified, as in toUserViewModel.
            userData.setVerified(data.getData().get(i).isAdmin());
            userData.setEmail(data.getData().get(i).getEmail());
            userData.setName(data.getData().get(i).getFullName());
            // Job title, title and subtitle are trimmed before storing, so a null job title or
            // subtitle throws NullPointerException; only the title is checked for null first.
            userData.setHandle(data.getData().get(i).getJobTitle().trim());

            // Any non-null title, even an empty one, replaces the job title in handle.
            // toUserViewModel instead keeps the job title when the title is empty. Example: a
            // title of "" gives handle "" here but the job title there.
            if (data.getData().get(i).getTitle() != null) {
                userData.setHandle(data.getData().get(i).getTitle().trim());
            }

            userData.setLocation(data.getData().get(i).getSubtitle().trim());

            // avatarUrl holds the full secure URL and website holds the round picture URL built by
            // HappyUi, falling back to the secure URL when no round picture exists. With no
            // profile picture both stay unset.
            if (data.getData().get(i).getProfilePicture() != null) {
                userData.setAvatarUrl(data.getData().get(i).getProfilePicture().getSecureUrl());
                if (data.getData().get(i).getProfilePicture().getRoundPicture() != null) {
                    userData.setWebsite(HappyUi.getInstance().getPictureUrl(data.getData().get(i).getProfilePicture().getRoundPicture()));
                } else {
                    userData.setWebsite(data.getData().get(i).getProfilePicture().getSecureUrl());
                }
            }
            // Every entry carries the same next cursor, taken from the search result as a whole,
            // so any element of the list holds the result's cursor.
            userData.setAge(data.getNextCursor());

            userViewModels.add(userData);
        }
        return userViewModels;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link FeedViewModel} view model
     *
     * @param data list of model data
     * @param metadata {@link MetadataDataModel} metadata model to be appended on each feed.
     * @param userId id of logged in user
     * @return list of converted view model
     */
    public static ArrayList<FeedViewModel> toFeedViewModelsWithMetadata(ArrayList<FeedDataModel> data, MetadataDataModel metadata, int userId){
        // Every feed receives the same metadata object, and toSearchMetadataViewModel builds a new
        // view model from it per feed. A null metadata throws inside that converter.
        ArrayList<FeedViewModel> lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            lists.add(toFeedViewModelWithMetadata(data.get(i), metadata, userId));
        }
        return lists;
    }

    /**
     * Converts {@link MetadataDataModel} data model to  {@link SearchMetadataViewModel} view model
     *
     * @param metadata model metadata
     * @return view model converted from data model
     */
    private static SearchMetadataViewModel toSearchMetadataViewModel(MetadataDataModel metadata) {
        // Only the found value and the next cursor are carried over from the metadata.
        SearchMetadataViewModel viewModel = new SearchMetadataViewModel();
        viewModel.setFound(metadata.getFound());
        viewModel.setNextCursor(metadata.getNextCursor());
        return viewModel;
    }

    /**
     * Converts {@link GroupDataModel} data model to  {@link CoreGroupViewModel} view model
     *
     * @param groupData model group
     * @return view model converted from data model
     */
    public static CoreGroupViewModel toCoreGroupViewModel(GroupDataModel groupData) {
        // Unlike toCoreGroupViewModelWithTabs, a null group throws here instead of becoming the
        // General group, and the feed tabs are not copied.
        CoreGroupViewModel groupViewModel = new CoreGroupViewModel();
        groupViewModel.setDescription(groupData.getDescription());
        groupViewModel.setName(groupData.getName());
        groupViewModel.setId(groupData.getId());

        // The round picture is preferred and the secure URL is the fallback, the opposite order to
        // toCoreGroupViewModelWithTabs, so the same group can show a different category URL
        // depending on which converter built it.
        if (groupData.getGroupPicture() != null) {
            if (groupData.getGroupPicture().getRoundPicture() != null) {
                groupViewModel.setCategory(HappyUi.getInstance().getPictureUrl(groupData.getGroupPicture().getRoundPicture()));
            } else {
                groupViewModel.setCategory(groupData.getGroupPicture().getSecureUrl());
            }
        }

        // The group type is kept in coverUrl; the with-tabs converter stores it in the same slot.
        groupViewModel.setCoverUrl(groupData.getGroupType());
        groupViewModel.setCreatedDate(DateUtil.parseDate(groupData.getCreatedAt()));
        groupViewModel.setMemberCount(groupData.getMemberCount());
        return groupViewModel;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link FeedViewModel} view model
     *
     * @param data feed model
     * @param userId id of the user
     * @return view model converted from data model
     */
    public static FeedViewModel toFeedViewModel(FeedDataModel data, int userId) {
        // Builds the feed wrapper that carries one slot per content kind, filled by the builders
        // below.
        FeedViewModel feedData = new FeedViewModel();
        feedData.setFeedId(data.getId());
        // postTypeCode needs a non-null type string and, for "media", a non-null media part;
        // either missing throws NullPointerException.
        feedData.setFeedType(postTypeCode(data, data.getPostTypeV2()));
        // Only codes -1 and 0 choose a builder here; every other kind is handled by calling all
        // builders below, each returning null unless the feed carries its part.
        if (feedData.getFeedType() == -1) {
            feedData.setUnknown(toUnknownViewModel(data));
        } else if (feedData.getFeedType() == 0) {
            feedData.setPost(toPostViewModel(data));
        }
        // Media and video split on the video part: toMediaViewModel returns null when a video
        // exists and toVideoViewModel returns null when it does not, so a media feed fills exactly
        // one of the two slots. Example: media with a video gives code 8 and the video slot;
        // without one, code 1 and the media slot.
        feedData.setMedia(toMediaViewModel(data));
        feedData.setLink(toLinkViewModel(data));
        feedData.setFeeling(toFeelingViewModel(data));
        feedData.setRecognition(toRecognitionViewModel(data, userId));
        feedData.setPoll(toPollViewModel(data));
        feedData.setLeaderboard(toLeaderboardViewModel(data));
        feedData.setVideo(toVideoViewModel(data));
        // The author is also set at feed level, next to the copy that each content builder stores
        // in its own view model.
        feedData.setUser(Happy5DataBridge.toUserViewModel(data.getUser()));
        feedData.setFile(toFileViewModel(data));
        feedData.setRecognitionGroup(toRecognitionGroupViewModel(data, userId));
        feedData.setMultipleMedia(toMultipleMediaViewModel(data));
        feedData.setMultipleContent(toMultipleContentViewModel(data));
        return feedData;
    }

    /**
     * Converts {@link FeelingDataModel} data model to  {@link FeelingTypeViewModel} view model
     *
     * @param data the feeling model
     * @return  view model converted from data model
     */
    public static FeelingTypeViewModel toFeelingTypeViewModel(FeelingDataModel data) {
        // The color code is stored in iconUrl and the default sticker's secure URL in the
        // sticker's name. The default sticker must be non-null.
        FeelingTypeViewModel feeling = new FeelingTypeViewModel();
        feeling.setId(data.getId());
        feeling.setName(data.getTitle());
        feeling.setIconUrl(data.getColorCode());

        FeelingStickerViewModel sticker = new FeelingStickerViewModel();
        sticker.setId(data.getDefaultSticker().getId());
        sticker.setName(data.getDefaultSticker().getSecureUrl());
        feeling.setSticker(sticker);

        return feeling;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link FeedViewModel} view model
     *
     * @param data the feed model data
     * @param metadata {@link MetadataDataModel} metadata model to be appended on the feed.
     * @param userId id of logged in user
     * @return view model converted from data model
     */
    public static FeedViewModel toFeedViewModelWithMetadata(FeedDataModel data, MetadataDataModel metadata, int userId) {
        // Same conversion as toFeedViewModel with the search metadata attached; the type code and
        // the -1/0 branch behave identically.
        FeedViewModel feed = new FeedViewModel();
        feed.setFeedId(data.getId());
        feed.setFeedType(postTypeCode(data, data.getPostTypeV2()));
        if (feed.getFeedType() == -1) {
            feed.setUnknown(toUnknownViewModel(data));
        } else if (feed.getFeedType() == 0) {
            feed.setPost(toPostViewModel(data));
        }

        // Each feed gets its own SearchMetadataViewModel built from the shared metadata, so
        // changing one feed's found or cursor values leaves the other feeds unchanged.
        feed.setSearchMetadata(toSearchMetadataViewModel(metadata));

        feed.setMedia(toMediaViewModel(data));
        feed.setLink(toLinkViewModel(data));
        feed.setFeeling(toFeelingViewModel(data));
        feed.setRecognition(toRecognitionViewModel(data, userId));
        feed.setPoll(toPollViewModel(data));
        feed.setLeaderboard(toLeaderboardViewModel(data));
        feed.setVideo(toVideoViewModel(data));
        feed.setFile(toFileViewModel(data));
        feed.setRecognitionGroup(toRecognitionGroupViewModel(data, userId));
        feed.setMultipleMedia(toMultipleMediaViewModel(data));
        feed.setMultipleContent(toMultipleContentViewModel(data));
        return feed;
    }

    /**
     * Converts {@link SkillDataModel} data model to  {@link SkillItem} item
     *
     * @param data list of model data
     * @return list of converted items
     */
    public static ArrayList<SkillItem> toSkillItems(List<SkillDataModel> data) {
        // Only id and title are copied. The setter chain ends in a SkillItem, so each item is
        // built and added in one expression; a null list throws at size().
        ArrayList<SkillItem> lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            lists.add(new SkillItem().setId(data.get(i).getId()).setTitle(data.get(i).getTitle()));
        }
        return lists;
    }

    /**
     * Converts {@link SkillDataModel} data model to  {@link AttributeViewModel} view model
     *
     * @param data list of model data
     * @return list of converted view model
     */
    public static ArrayList<AttributeViewModel> toAttributeViewModels(ArrayList<SkillDataModel> data) {
        // Converts skills recursively: each skill's key behaviours become its children through a
        // call to this same method, so the tree is as deep as the data. The list and every nested
        // key-behaviour list must be non-null; an empty list ends the recursion. Example: a value
        // with two behaviours that have none gives one attribute with two children whose children
        // lists are empty.
        ArrayList<AttributeViewModel> lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AttributeViewModel attributeViewModel = new AttributeViewModel();
            attributeViewModel.setId(data.get(i).getId());
            attributeViewModel.setCode(data.get(i).getTitle());
            attributeViewModel.setTitle(data.get(i).getDescription());
            attributeViewModel.setPosition(data.get(i).getCount());
            attributeViewModel.setEnabled(data.get(i).getEndorsed());
            // Same icon precedence as the single converter: the uploaded image first, then the
            // icon attributes, otherwise no value.
            if (data.get(i).getIconImage() != null){
                attributeViewModel.setValue(data.get(i).getIconImage().getSecureUrl());
            } else if (data.get(i).getIconImageAttributes() != null){
                attributeViewModel.setValue(data.get(i).getIconImageAttributes().getIconUrl());
            }

            // Null endorsers give an empty users list through toUserViewModels.
            attributeViewModel.setUsers(Happy5DataBridge.toUserViewModels(data.get(i).getEndorsers()));

            // The parent is converted with the single-skill converter, which sets no parent or
            // children, so a parent that lists this skill among its behaviours cannot loop.
            if (data.get(i).getParentValue() != null){
                attributeViewModel.setParent(Happy5DataBridge.toAttributeViewModel(data.get(i).getParentValue()));
            }
            attributeViewModel.setChildren(Happy5DataBridge.toAttributeViewModels(data.get(i).getKeyBehaviours()));

            lists.add(attributeViewModel);
        }
        return lists;
    }

    /**
     * Converts {@link SurveyDataModel} data model to  {@link SurveyViewModel} view models
     * (start page, question page and end page)
     *
     * @param data the survey model data
     * @return list of converted view model
     */
    public static ArrayList<SurveyViewModel> toSurveyViewModels(SurveyDataModel data) {
        // One StringProvider instance supplies every button and page label in this method, looked
        // up by key.
        StringProvider stringProvider = StringProvider.getInstance();

        // Ends as the index just after the last answered question and is handed to all three
        // pages. Example: with four questions where 0 and 2 are answered it ends as 3; with none
        // answered it stays 0. A gap of unanswered questions before the last answered one does not
        // lower it.
        int shouldSkipUntilPosition = 0;
        ArrayList<SurveyQuestionViewModel> questionViewModels = new ArrayList<>();
        for (int i = 0; i < data.getPolls().size(); i++) {
            PollDataModel pollData = data.getQuestions().get(i);

            boolean answered;
            // An essay counts as answered only with a non-null, non-empty answer; every other type
            // uses the voted flag. A null type throws NullPointerException here.
            if (pollData.getType().equals("essay")) {
                answered = pollData.getAnswer() != null && !pollData.getAnswer().isEmpty();
            } else {
                answered = pollData.getVoted();
            }

            if (answered) {
                shouldSkipUntilPosition = i + 1;
            }

            // Options are converted for every question type, so even essay questions need a
            // non-null options list.
            ArrayList<PollOptionViewModel> pollOptionViewModels = toPollOptionViewModels(pollData.getPollOptions());

            // The question's button label is looked up under the key "Next", the same key the
            // question page uses below.
            SurveyQuestionViewModel questionViewModel = new SurveyQuestionViewModel(
                    pollData.getId(),
                    pollData.getExpiration(),
                    pollData.getQuestion(),
                    stringProvider.getString("Next"),
                    pollOptionViewModels,
                    pollData.getType(),
                    pollData.getAnswer(),
                    pollData.getVoted());

            // question types this version doesn't support ask the user to update the app
            if (!pollData.getType().equals("poll") && !pollData.getType().equals("essay")) {
                // For any type other than poll and essay, the question is marked as having an
                // answer with the description "UPDATE", and tapping it calls
                // AppUtils.openPlayStore with the tapped view's context.
                questionViewModel.description.set("UPDATE");
                questionViewModel.hasAnswer.set(true);
                questionViewModel.onClickListener = v -> {
                    AppUtils.openPlayStore(v.getContext());
                };
            }

            questionViewModels.add(questionViewModel);
        }

        // The start page and the question page receive the same questionViewModels list object, so
        // a change made to a question through one is seen through the other. The end page gets
        // null in that position.
        SurveyViewModel startViewModel = new SurveyViewModel(
                data.getId(),
                data.getTitle(),
                data.getDescription(),
                stringProvider.getString("LetsGetStarted"),
                null,
                questionViewModels,
                shouldSkipUntilPosition,
                SurveyViewModel.Type.start);

        SurveyViewModel fieldViewModel = new SurveyViewModel(
                data.getId(),
                stringProvider.getString("Question"),
                null,
                stringProvider.getString("Next"),
                null,
                questionViewModels,
                shouldSkipUntilPosition,
                SurveyViewModel.Type.field);

        // The end page has an empty title and shows the survey's thank message as its description.
        SurveyViewModel endViewModel = new SurveyViewModel(
                data.getId(),
                "",
                data.getThankMessage(),
                stringProvider.getString("Nice"),
                null,
                null,
                shouldSkipUntilPosition,
                SurveyViewModel.Type.end);

        // The order start, question, end is fixed by these three adds, and every call returns
        // exactly these three pages.
        ArrayList<SurveyViewModel> lists = new ArrayList<>();
        lists.add(startViewModel);
        lists.add(fieldViewModel);
        lists.add(endViewModel);
        return lists;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link UnknownViewModel} view model
     *
     * @param data the model data
     * @return view model converted from data model
     */
    private static UnknownViewModel toUnknownViewModel(FeedDataModel data) {
        // Returns null without a thought part, so an unknown-typed feed with no thought leaves the
        // unknown slot empty. With a thought it builds the same shape as toPostViewModel, keeping
        // the caption as text.
        if (data.getThought() == null){
            return null;
        }

        UnknownViewModel unknownData= new UnknownViewModel();
        unknownData.setId(data.getId());
        unknownData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        unknownData.setViewed(data.getViewed());
        unknownData.setEdited(data.getEdited());
        unknownData.setEditable(data.getEditable());
        unknownData.setSubscribed(data.getSubscribed());
        unknownData.setSaveable(data.getSaveStatus().getSaveable());
        unknownData.setSaved(data.getSaveStatus().getSaved());
        unknownData.setRepostable(data.getRepostStatus().getRepostable());
        unknownData.setReposted(data.getRepostStatus().getReposted());
        unknownData.setHighlightable(data.getHighlightable());
        unknownData.setHighlighted(data.getHighlighted());
        unknownData.setPopUpAble(data.getPopUpAble());
        unknownData.setCurrentPopUp(data.getCurrentPopUp());
        unknownData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        unknownData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            unknownData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        unknownData.setLocked(data.getLocked());
        unknownData.setDeletable(data.getDeletable());
        unknownData.setPinnable(data.getPinnable());
        unknownData.setPinned(data.getPinned());
        // The caption becomes the text of the unknown item, the same value a post would show as
        // its body.
        unknownData.setText(data.getThought().getCaption());
        unknownData.setVisibility(data.getVisibility());
        unknownData.setLoved(data.getLoved());
        unknownData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        unknownData.setTaggedUsers(users);

        unknownData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        unknownData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        unknownData.setCommentsCount(data.getCommentsCount());
        unknownData.setLoversCount(data.getLoversCount());
        unknownData.setViewersCount(data.getViewersCount());
        unknownData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        unknownData.setLabel(toLabelViewModel(data.getLabel()));
        unknownData.setAdminPost(data.getAdminPost());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        unknownData.setLabels(labelViewModels);

        // Mentions come from the thought, and a null list becomes an empty one.
        unknownData.setMentions(toMentionViewModels(data.getThought().getMetaMentions()));

        return unknownData;
    }

    /**
     * Converts {@link UserDataModel} data model to  {@link UserViewModel} view model
     *
     * @param users the model data
     * @return list of view model converted from data model, empty if there is no data
     */
    public static ArrayList<UserViewModel> toUserViewModels(ArrayList<UserDataModel> users) {
        // Null gives a new empty list, never null, so the result can be set straight into a view
        // model; toCommentViewModels treats null the other way.
        if (users == null) {
            return new ArrayList<>();
        }
        ArrayList<UserViewModel> lists = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            // Every element goes through toUserViewModel, so each user needs a non-null info part.
            lists.add(Happy5DataBridge.toUserViewModel(users.get(i)));
        }
        return lists;
    }

    /**
     * Converts {@link UserDataModel} data model to  {@link UserProfileViewModel} view model
     *
     * @param data the model data
     * @return view model converted from data model
     */
    public static UserProfileViewModel toUserProfileViewModel(UserDataModel data) {
        // The profile places values in setters named for other data, for example the id in level
        // and the phone in fullName, so readers of the profile must use these same slots.
        UserProfileViewModel user = new UserProfileViewModel();
        user.setLevel(data.getId());
        user.setLocation(data.getFullName());
        user.setHeadline(data.getFirstName());
        user.setBiography(data.getLastName());
        // The job title is the default company name; a non-null, non-empty title replaces it.
        // Example: job title "Engineer" with title "" keeps "Engineer".
        user.setCompanyName(data.getJobTitle());
        if (data.getTitle() != null && !data.getTitle().isEmpty()){
            user.setCompanyName(data.getTitle());
        }
        user.setLayerId(data.getLayerId());
        user.setFullName(data.getPhone());

        // With no cover picture, coverUrl stays unset.
        if (data.getCoverPicture() != null) {
            user.setCoverUrl(data.getCoverPicture().getSecureUrl());
        }

        // username takes the full secure URL and photoUrl the round picture URL, falling back to
        // the secure URL; no profile picture leaves both unset.
        if (data.getProfilePicture() != null) {
            user.setUsername(data.getProfilePicture().getSecureUrl());
            if (data.getProfilePicture().getRoundPicture() != null) {
                user.setPhotoUrl(HappyUi.getInstance().getPictureUrl(data.getProfilePicture().getRoundPicture()));
            } else {
                user.setPhotoUrl(data.getProfilePicture().getSecureUrl());
            }
        }

        user.setDisplayName(data.getEmail());

        // The activities part is read without a check and must be non-null. The skill, value and
        // parent value lists converted next must also be non-null, since toAttributeViewModels
        // does not check for null.
        user.setPostCount(data.getActivities().getPosts());
        user.setReplyCount(data.getActivities().getRecognition());
        user.setLikeCount(data.getActivities().getFeeling());
        user.setFlags(data.getActivities().getSavedPosts());

        //skills
        user.setFollowers(Happy5DataBridge.toAttributeViewModels(data.getSkills()));

        //values
        user.setActivities(Happy5DataBridge.toAttributeViewModels(data.getValues()));

        //parent values
        user.setFollowing(Happy5DataBridge.toAttributeViewModels(data.getParentValues()));

        user.setFollowerCount(data.getRecognitionGiven());
        user.setFollowingCount(data.getRecognitionReceived());

        return user;
    }

    /**
     * Converts {@link UserDataModel} data model to  {@link UserViewModel} view model
     *
     * @param data the model data
     * @return view model converted from data model
     */
    public static UserViewModel toUserViewModel(UserDataModel data) {
        // Used for authors, tagged users, commenters, group creators and leaderboard entries
        // alike, so every such user must satisfy the checks below.
        UserViewModel user = new UserViewModel();
        user.setUserId(data.getId());
        user.setLayerId(data.getLayerId());
        user.setVerified(data.isAdmin());
        // Organization settings are optional: without an organization, company, hidden, active,
        // score and rank all keep their defaults.
        if (data.getOrganization() != null){
            user.setCompany(data.getOrganization().getTeamName());
            // allowVideo is stored in hidden and allowSharing in active.
            user.setHidden(data.getOrganization().getAllowVideo());
            user.setActive(data.getOrganization().getAllowSharing());
            // The video lengths are copied only when video is allowed and a video config exists;
            // the admin length goes to score and the user length to rank.
            if (data.getOrganization().getAllowVideo() && data.getOrganization().getVideoConfig() != null){
                user.setScore(data.getOrganization().getVideoConfig().getAdminVideoLength());
                user.setRank(data.getOrganization().getVideoConfig().getUserVideoLength());
            }
        }
        user.setName(data.getFullName());
        user.setEmail(data.getEmail());
        user.setPhone(data.getPhone());
        // Same picture handling as the search converter: the full secure URL in avatarUrl and the
        // round picture URL, or the secure URL as fallback, in website.
        if (data.getProfilePicture() != null) {
            user.setAvatarUrl(data.getProfilePicture().getSecureUrl());
            if (data.getProfilePicture().getRoundPicture() != null) {
                user.setWebsite(HappyUi.getInstance().getPictureUrl(data.getProfilePicture().getRoundPicture()));
            } else {
                user.setWebsite(data.getProfilePicture().getSecureUrl());
            }
        }
        // The job title is the default handle; a non-null, non-empty title replaces it just below.
        user.setHandle(data.getJobTitle());
        // The info part is read without a null check, so every user converted here must carry one
        // or this throws NullPointerException.
        user.setTagline(data.getInfo().getDivision());

        if (data.getTitle() != null && !data.getTitle().isEmpty()){
            user.setHandle(data.getTitle());
        }
        user.setLocation(data.getSubtitle());
        // The badge is applied after every other field and writes firstName and lastName only when
        // the user asks for the badge to be shown.
        applyAssignedBadge(user, data);
        return user;
    }

    /**
     * Converts {@link FeedDataModel} data model to  {@link VideoViewModel} view model
     *
     * @param data the model data
     * @return view model converted from data model
     */
    private static VideoViewModel toVideoViewModel(FeedDataModel data) {
        // Needs both a media part and a video inside it; toMediaViewModel rejects exactly the
        // feeds this accepts.
        if (data.getMedia() == null){
            return null;
        }

        if (data.getMedia().getVideo() == null) { // check if video
            return null;
        }

        VideoViewModel videoData = new VideoViewModel();
        videoData.setId(data.getId());
        videoData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        videoData.setViewed(data.getViewed());
        videoData.setDeletable(data.getDeletable());
        videoData.setEditable(data.getEditable());
        videoData.setEdited(data.getEdited());
        videoData.setSubscribed(data.getSubscribed());
        videoData.setSaveable(data.getSaveStatus().getSaveable());
        videoData.setSaved(data.getSaveStatus().getSaved());
        videoData.setRepostable(data.getRepostStatus().getRepostable());
        videoData.setReposted(data.getRepostStatus().getReposted());
        videoData.setHighlightable(data.getHighlightable());
        videoData.setHighlighted(data.getHighlighted());
        videoData.setPopUpAble(data.getPopUpAble());
        videoData.setCurrentPopUp(data.getCurrentPopUp());
        videoData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        videoData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            videoData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        videoData.setLocked(data.getLocked());
        videoData.setPinnable(data.getPinnable());
        videoData.setPinned(data.getPinned());
        videoData.setVisibility(data.getVisibility());
        videoData.setLoved(data.getLoved());
        videoData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        videoData.setTaggedUsers(users);

        videoData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        videoData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        videoData.setCommentsCount(data.getCommentsCount());
        videoData.setLoversCount(data.getLoversCount());
        videoData.setViewersCount(data.getViewersCount());
        videoData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        // The caption goes into sourceUrl, the resource type into caption, the media secure URL
        // into thumbnailUrl and the video's own secure URL into url; toMediaViewModel places
        // caption and resource type in other slots.
        videoData.setSourceUrl(data.getMedia().getCaption());
        videoData.setCaption(data.getMedia().getResourceType());
        videoData.setThumbnailUrl(data.getMedia().getSecureUrl());
        videoData.setUrl(data.getMedia().getVideo().getSecureUrl());
        videoData.setLabel(toLabelViewModel(data.getLabel()));
        videoData.setAdminPost(data.getAdminPost());
        videoData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        videoData.setLabels(labelViewModels);

        // Mentions come from the media part, and a null list becomes an empty one.
        videoData.setMentions(toMentionViewModels(data.getMedia().getMetaMentions()));

        return videoData;
    }

    /**
     * Copies the assigned badge of the user, if it should be shown.
     */
    private static void applyAssignedBadge(UserViewModel userViewModel, UserDataModel user){
        // When the check fails, firstName and lastName are left untouched rather than cleared. The
        // badge must be non-null whenever the check passes.
        if (user.shouldShowAssignedBadge()){
            userViewModel.setLastName(user.getAssignedBadge().getIconUrl());
            userViewModel.setFirstName(user.getAssignedBadge().getTitle());
        }
    }

    /**
     * Maps the post type of a feed to its type code, -1 for unknown types.
     */
    private static int postTypeCode(FeedDataModel data, String type) {
        // A null type throws NullPointerException from the String switch. Matching is exact and
        // case-sensitive, so "Poll" falls through to -1. No case yields 7.
        switch (type) {
            case "thought":
                return 0;
            // The media type splits on whether a video is attached: 8 with one, 1 without. The
            // media part must be non-null for this case.
            case "media": {
                if (data.getMedia().getVideo() != null) {
                    return 8;
                } else {
                    return 1;
                }
            }
            case "link":
                return 2;
            case "feeling":
                return 3;
            case "recognition":
                return 4;
            case "poll":
                return 5;
            case "leaderboard":
                return 6;
            case "attachment":
                return 9;
            case "group_recognition":
                return 10;
            case "multiple_media":
                return 11;
            case "multiple_content":
                return 12;
            // Any unlisted type gives -1, which makes both feed converters build an unknown view
            // model for it.
            default:
                return -1;
        }
    }

    /**
     * Finds the score with the given rank, or null if there is none.
     */
    private static ScoresDataModel findScoreByRank(List<ScoresDataModel> scoreDataModelList, int rank) {
        // A linear scan that returns the first match, so when two scores share a rank the earlier
        // one wins; a null list throws. Example: ranks [2, 1, 1] searched for 1 return the second
        // element.
        for (ScoresDataModel score : scoreDataModelList) {
            if (score.getRank() == rank) {
                return score;
            }
        }
        // No match returns null, which the leaderboard builder uses to leave that place empty.
        return null;
    }

    /**
     * Converts {@link CommentDataModel} data model to  {@link BaseCommentViewModel} view model
     *
     * @param data the list model data
     * @param parentId the parent id of the list data
     * @return array of view model converted from data model
     */
    public static BaseCommentViewModel[] toCommentViewModels(ArrayList<CommentDataModel> data, int parentId) {
        // A null list gives null, not an empty array, unlike the user, hashtag-array and label
        // list converters; feed builders store this null as their comments.
        if (data == null){
            return null;
        }

        // The array has the list's length and keeps server order; each entry copies the same
        // fields as toCommentViewModel.
        BaseCommentViewModel[] commentsData = new BaseCommentViewModel[data.size()];
        for (int i = 0; i < data.size(); i++) {
            CommentDataModel comment = data.get(i);
            BaseCommentViewModel commentViewModelData = new BaseCommentViewModel();
            commentViewModelData.setContent(comment.getContent());
            // The commenter goes through toUserViewModel, so every comment needs a non-null user
            // with an info part.
            commentViewModelData.setUser(toUserViewModel(comment.getUser()));
            commentViewModelData.setCreatedAt(DateUtil.parseDate(comment.getCreatedAt()));
            commentViewModelData.setId(comment.getId());
            commentViewModelData.setParentId(comment.getParentId());
            commentViewModelData.setEdited(comment.getEdited());
            commentViewModelData.setEditable(comment.getEditable());
            commentViewModelData.setDeleted(comment.getDeleted());
            // The number of child comments is exposed as the reply count.
            commentViewModelData.setReplyCount(comment.getChildrenCount());
            // A null mention list becomes an empty list for each comment.
            commentViewModelData.setMentions(toMentionViewModels(comment.getMetaMentions()));
            commentsData[i] = commentViewModelData;
        }
        return commentsData;
    }

    /**
     * Converts {@link CommentDataModel} data model to  {@link BaseCommentViewModel} view model
     *
     * @param comment the model data
     * @return view model converted from data model
     */
    public static BaseCommentViewModel toCommentViewModel(CommentDataModel comment) {
        // Single-comment form of the loop body in toCommentViewModels; the two copy the same
        // fields, so a field added to one needs adding to the other to keep them in step.
        BaseCommentViewModel commentViewModelData = new BaseCommentViewModel();
        commentViewModelData.setContent(comment.getContent());
        commentViewModelData.setUser(toUserViewModel(comment.getUser()));
        commentViewModelData.setCreatedAt(DateUtil.parseDate(comment.getCreatedAt()));
        commentViewModelData.setId(comment.getId());
        commentViewModelData.setParentId(comment.getParentId());
        commentViewModelData.setEdited(comment.getEdited());
        commentViewModelData.setEditable(comment.getEditable());
        commentViewModelData.setDeleted(comment.getDeleted());
        commentViewModelData.setReplyCount(comment.getChildrenCount());
        commentViewModelData.setMentions(toMentionViewModels(comment.getMetaMentions()));
        return commentViewModelData;
    }

    /**
     * Converts {@link GroupDataModel} data model to  {@link CoreGroupViewModel} view model
     *
     * @param groupData the group model data
     * @return view model converted from data model
     */
    private static CoreGroupViewModel toCoreGroupViewModelWithTabs(GroupDataModel groupData) {
        // A post of the general feed has no group: it gets the "General" group the handlers use
        // (id -1, open), which the detail screens test for.
        if (groupData == null) {
            return new CoreGroupViewModel(-1, StringProvider.getInstance().getString("General"), "open", null);
        }
        // Built only for a real group; the General placeholder above takes the four-argument
        // constructor instead.
        CoreGroupViewModel groupViewModel = new CoreGroupViewModel();
        groupViewModel.setCoverUrl(groupData.getGroupType());
        groupViewModel.setDescription(groupData.getDescription());
        groupViewModel.setName(groupData.getName());
        groupViewModel.setId(groupData.getId());
        // Only this converter copies the feed tab configuration.
        groupViewModel.setFeedTabs(groupData.getFeedTabsConfig());

        // The secure URL comes first; the round picture is used only when the secure URL is null,
        // and it goes through HappyUi. With no group picture the category stays unset.
        if (groupData.getGroupPicture() != null) {
            if (groupData.getGroupPicture().getSecureUrl() != null) {
                groupViewModel.setCategory(groupData.getGroupPicture().getSecureUrl());
            } else {
                groupViewModel.setCategory(HappyUi.getInstance().getPictureUrl(groupData.getGroupPicture().getRoundPicture()));
            }
        }
        // createdAt goes through DateUtil.parseDate, like every other date here.
        groupViewModel.setCreatedDate(DateUtil.parseDate(groupData.getCreatedAt()));
        groupViewModel.setMemberCount(groupData.getMemberCount());
        return groupViewModel;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link FeedViewModel} view model
     *
     * @param datas the list of feed data model
     * @param userId the user id to be used for a parameter model conversion
     * @return list of view model converted from data model
     */
    public static ArrayList<FeedViewModel> toFeedViewModels(ArrayList<FeedDataModel> datas, int userId) {
        // One view model per feed in server order, all built with the same userId; a null list
        // throws at size().
        ArrayList<FeedViewModel> lists = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            lists.add(Happy5DataBridge.toFeedViewModel(datas.get(i), userId));
        }
        return lists;
    }

    /**
     * Converts {@link FeelingDataModel} data model to {@link FeelingReasonViewModel} view model
     *
     * @param datas the list of reason data model
     * @return list of view model converted from data model
     */
    public static ArrayList<FeelingReasonViewModel> toFeelingReasonViewModels(ArrayList<FeelingDataModel> datas){
        // Only id and title of each reason are copied.
        ArrayList<FeelingReasonViewModel> lists = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            FeelingReasonViewModel reason = new FeelingReasonViewModel();
            reason.setId(datas.get(i).getId());
            reason.setTitle(datas.get(i).getTitle());
            lists.add(reason);
        }
        return lists;
    }

    /**
     * Converts {@link PictureDataModel} data model to {@link FeelingStickerViewModel} view model
     *
     * @param datas the list of pictures - stickers data model
     * @return list of view model converted from data model
     */
    public static ArrayList<FeelingStickerViewModel> toFeelingStickerViewModels(ArrayList<PictureDataModel> datas){
        // Each sticker's secure URL is stored in its name; the list must be non-null.
        ArrayList<FeelingStickerViewModel> lists = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            FeelingStickerViewModel sticker = new FeelingStickerViewModel();
            sticker.setId(datas.get(i).getId());
            sticker.setName(datas.get(i).getSecureUrl());
            lists.add(sticker);
        }
        return lists;
    }

    /**
     * Converts {@link FeelingDataModel} data model to {@link FeelingTypeViewModel} view model
     *
     * @param datas the list of feeling data model
     * @return list of view model converted from data model
     */
    public static ArrayList<FeelingTypeViewModel> toFeelingTypeViewModels(ArrayList<FeelingDataModel> datas){
        // Same mapping as toFeelingTypeViewModel, applied to every element; each feeling needs a
        // non-null default sticker.
        ArrayList<FeelingTypeViewModel> lists = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            FeelingTypeViewModel feeling = new FeelingTypeViewModel();
            feeling.setId(datas.get(i).getId());
            feeling.setName(datas.get(i).getTitle());
            feeling.setIconUrl(datas.get(i).getColorCode());

            FeelingStickerViewModel feelingStickerViewModel = new FeelingStickerViewModel();
            feelingStickerViewModel.setId(datas.get(i).getDefaultSticker().getId());
            feelingStickerViewModel.setName(datas.get(i).getDefaultSticker().getSecureUrl());

            feeling.setSticker(feelingStickerViewModel);
            lists.add(feeling);
        }
        return lists;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link FeelingViewModel} view model
     *
     * @param data the feed data model
     * @return the view model converted from feed model data
     */
    private static FeelingViewModel toFeelingViewModel(FeedDataModel data) {
        // Feelings are detected by their part and built whatever the post type string says, since
        // toFeedViewModel calls this for every feed.
        if (data.getFeeling() == null) { // check if feeling
            return null;
        }

        FeelingViewModel feelingData = new FeelingViewModel();
        feelingData.setCustom(data.getFeeling().getLocked());
        // The feed id set here is kept only for locked feelings; an unlocked feeling replaces it
        // with the feeling's own id below.
        feelingData.setId(data.getId());
        feelingData.setViewed(data.getViewed());
        feelingData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        feelingData.setEdited(data.getEdited());
        feelingData.setEditable(data.getEditable());
        feelingData.setSubscribed(data.getSubscribed());
        feelingData.setSaveable(data.getSaveStatus().getSaveable());
        feelingData.setSaved(data.getSaveStatus().getSaved());
        feelingData.setRepostable(data.getRepostStatus().getRepostable());
        feelingData.setReposted(data.getRepostStatus().getReposted());
        feelingData.setHighlightable(data.getHighlightable());
        feelingData.setHighlighted(data.getHighlighted());
        feelingData.setPopUpAble(data.getPopUpAble());
        feelingData.setCurrentPopUp(data.getCurrentPopUp());
        feelingData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        feelingData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            feelingData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        feelingData.setCustom(data.getLocked());
        feelingData.setDeletable(data.getDeletable());
        feelingData.setPinnable(data.getPinnable());
        feelingData.setPinned(data.getPinned());
        feelingData.setUser(toUserViewModel(data.getUser()));
        feelingData.setCustom(data.getFeeling().getLocked());
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        feelingData.setTaggedUsers(users);

        feelingData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        feelingData.setVisibility(data.getVisibility());
        feelingData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        feelingData.setCommentsCount(data.getCommentsCount());
        feelingData.setLoversCount(data.getLoversCount());
        feelingData.setViewersCount(data.getViewersCount());
        feelingData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        feelingData.setNewHighlight(data.getNewHighlight());

        // Unlocked feelings expose their reason, sticker URL, type name and color; locked ones
        // leave these unset. The sticker must be non-null when unlocked. Example: a locked feeling
        // keeps id equal to the feed id and no sticker URL.
        if (!data.getFeeling().getLocked()) {
            feelingData.setId(data.getFeeling().getId());
            feelingData.setFeelingDetail(data.getFeeling().getReason());
            feelingData.setFeelingIcon(data.getFeeling().getSticker().getSecureUrl());
            feelingData.setFeelingName(data.getFeeling().getType());
            feelingData.setColorCode(data.getFeeling().getColorCode());
        }

        return feelingData;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link FileViewModel} view model
     *
     * @param data the feed data model
     * @return the view model converted from feed model data
     */
    public static FileViewModel toFileViewModel(FeedDataModel data) {

        // Attachments are detected by their part and built whatever the post type string says.
        if (data.getAttachment() == null) {
            return null;
        }

        FileViewModel fileData = new FileViewModel();

        fileData.setId(data.getId());
        fileData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        fileData.setViewed(data.getViewed());
        fileData.setEdited(data.getEdited());
        fileData.setEditable(data.getEditable());
        fileData.setSubscribed(data.getSubscribed());
        fileData.setSaveable(data.getSaveStatus().getSaveable());
        fileData.setSaved(data.getSaveStatus().getSaved());
        fileData.setRepostable(data.getRepostStatus().getRepostable());
        fileData.setReposted(data.getRepostStatus().getReposted());
        fileData.setHighlightable(data.getHighlightable());
        fileData.setHighlighted(data.getHighlighted());
        fileData.setPopUpAble(data.getPopUpAble());
        fileData.setCurrentPopUp(data.getCurrentPopUp());
        fileData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        fileData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            fileData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        fileData.setLocked(data.getLocked());
        fileData.setDeletable(data.getDeletable());
        fileData.setPinnable(data.getPinnable());
        fileData.setPinned(data.getPinned());
        fileData.setVisibility(data.getVisibility());
        fileData.setLoved(data.getLoved());
        fileData.setTitle(data.getAttachment().getCaption());
        // Only the first file of the attachment is shown; an empty files list throws
        // IndexOutOfBoundsException.
        fileData.setFileName(data.getAttachment().getFiles().get(0).getFileName());
        fileData.setFileUrl(data.getAttachment().getFiles().get(0).getUrl());
        fileData.setFileSize(Utils.formatFileSize(data.getAttachment().getFiles().get(0).getSize()));
        fileData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        fileData.setTaggedUsers(users);

        fileData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        fileData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        fileData.setCommentsCount(data.getCommentsCount());
        fileData.setLoversCount(data.getLoversCount());
        fileData.setViewersCount(data.getViewersCount());
        fileData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        fileData.setLabel(toLabelViewModel(data.getLabel()));
        fileData.setAdminPost(data.getAdminPost());
        fileData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        fileData.setLabels(labelViewModels);

        // Mentions come from the attachment, and a null list becomes an empty one.
        fileData.setMentions(toMentionViewModels(data.getAttachment().getMetaMentions()));

        return fileData;
    }

    /**
     * Converts {@link GroupDataModel} data model to {@link GroupDetailViewModel} view model
     *
     * @param data the group model data
     * @return view model converted from data model
     */
    public static GroupDetailViewModel toGroupDetailViewModel(DataModel<GroupDataModel> data) {
        // The wrapped group must be non-null: the core group alone would fall back to General for
        // null, but the member count is read directly next.
        GroupDetailViewModel groupDetailViewModel = new GroupDetailViewModel();

        groupDetailViewModel.setGroup(toCoreGroupViewModelWithTabs(data.getData()));
        groupDetailViewModel.setMemberCount(data.getData().getMemberCount());
        // The creator goes through toUserViewModel, so it must be non-null and carry an info part.
        groupDetailViewModel.setOwner(toUserViewModel(data.getData().getCreator()));
        groupDetailViewModel.setMemberNames(data.getData().getAllowExtensions());
        // Null members give an empty list.
        groupDetailViewModel.setMembers(Happy5DataBridge.toUserViewModels(data.getData().getMembers()));
        groupDetailViewModel.setLabel(data.getData().getMembershipStatus());
        groupDetailViewModel.setJoined(data.getData().getNotification());
        groupDetailViewModel.setVerified(data.getData().getAllowPost());
        groupDetailViewModel.setPrivate(data.getData().getDownloadable());
        groupDetailViewModel.setToggleGroupNotification(data.getData().getToggleGroupNotification());
        return groupDetailViewModel;
    }

    /**
     * Converts {@link GroupDataModel} data model to {@link CoreGroupViewModel} view model
     *
     * @param data the list of group model data
     * @return list of view model converted from data model
     */
    public static ArrayList<CoreGroupViewModel> toCoreGroupViewModels(DataModel<ArrayList<GroupDataModel>> data) {
        // Uses the with-tabs converter, so each group keeps its feed tabs, and a null element
        // becomes the General group rather than throwing.
        ArrayList<CoreGroupViewModel> coreGroupViewModels = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            GroupDataModel groupData = data.getData().get(i);
            coreGroupViewModels.add(toCoreGroupViewModelWithTabs(groupData));
        }
        return coreGroupViewModels;
    }

    /**
     * Converts {@link GroupDataModel} data model to {@link GroupViewModel} view model
     *
     * @param data group data model
     * @return view model converted from data model
     */
    public static GroupViewModel toGroupViewModel(GroupDataModel data) {
        // Fills coverUrl with the full secure URL and avatarUrl with the round picture URL or the
        // secure URL as fallback; a null group throws NullPointerException.
        GroupViewModel groupData = new GroupViewModel();
        groupData.setGroupId(data.getId());
        groupData.setName(data.getName());
        if (data.getGroupPicture() != null) {
            groupData.setCoverUrl(data.getGroupPicture().getSecureUrl());
            if (data.getGroupPicture().getRoundPicture() != null) {
                groupData.setAvatarUrl(HappyUi.getInstance().getPictureUrl(data.getGroupPicture().getRoundPicture()));
            } else {
                groupData.setAvatarUrl(data.getGroupPicture().getSecureUrl());
            }
        }
        return groupData;
    }

    /**
     * Converts {@link HashtagDataModel} data model to {@link HashtagViewModel} view model
     *
     * @param hashTagsData the hashtag model data
     * @return list of view model converted from data model, empty if there is no data
     */
    public static ArrayList<HashtagViewModel> toHashtagViewModels(ArrayList<HashtagDataModel> hashTagsData) {
        // Returns an empty list for null; toHashtagViewModelList does the same mapping but returns
        // null instead.
        if (hashTagsData == null){
            return new ArrayList<>();
        }
        ArrayList<HashtagViewModel> lists = new ArrayList<>();
        for (int i = 0; i < hashTagsData.size(); i++) {
            HashtagDataModel resultData = hashTagsData.get(i);
            HashtagViewModel hashTagData = new HashtagViewModel();
            hashTagData.setId(resultData.getId());
            hashTagData.setTagName(resultData.getTitle());
            // The post count of each hashtag is stored as its position.
            hashTagData.setPosition(resultData.getPostCount());
            lists.add(hashTagData);
        }
        return lists;
    }

    /**
     * Converts {@link HashtagDataModel} data model to {@link HashtagViewModel} view model
     *
     * @param hashTagDataModel the hashtag model data
     * @return list of view model converted from data model, null if there is no data
     */
    private static List<HashtagViewModel> toHashtagViewModelList(ArrayList<HashtagDataModel> hashTagDataModel) {
        // Null stays null, which is what the feed builders store as their hashtags;
        // toHashtagViewModels gives an empty list for the same input.
        if (hashTagDataModel == null){
            return null;
        }
        ArrayList<HashtagViewModel> hashTagViewModel = new ArrayList<>();
        for (int i = 0; i < hashTagDataModel.size(); i++) {
            HashtagViewModel hashTagData = new HashtagViewModel();
            hashTagData.setId(hashTagDataModel.get(i).getId());
            hashTagData.setTagName(hashTagDataModel.get(i).getTitle());
            hashTagData.setPosition(hashTagDataModel.get(i).getPostCount());
            hashTagViewModel.add(hashTagData);
        }
        return hashTagViewModel;
    }

    /**
     * Converts {@link LabelDataModel} data model to {@link LabelViewModel} view model
     *
     * @param labelDataModels the list of label data
     * @return list of view model converted from data model
     */
    public static ArrayList<LabelViewModel> toLabelViewModels(ArrayList<LabelDataModel> labelDataModels) {
        // Empty list on null. Only id, title, color code and label type are copied; the header and
        // footer URLs that toLabelViewModel puts into iconUrl and linkUrl are not.
        ArrayList<LabelViewModel> lists = new ArrayList<>();
        if (labelDataModels == null) {
            return lists;
        }
        for (int i = 0; i < labelDataModels.size(); i++) {
            LabelViewModel labelData = new LabelViewModel();
            // The label id is kept in count, as in the single converter.
            labelData.setCount(labelDataModels.get(i).getId());
            labelData.setTitle(labelDataModels.get(i).getTitle());
            labelData.setSubtitle(labelDataModels.get(i).getColorCode());
            labelData.setDescription(labelDataModels.get(i).getLabelType());
            lists.add(labelData);
        }
        return lists;
    }

    /**
     * Converts {@link LabelDataModel} data model to {@link LabelViewModel} view model
     *
     * @param labelData the label data
     * @return view model converted from data model
     */
    private static LabelViewModel toLabelViewModel(LabelDataModel labelData) {
        LabelViewModel labelViewData = null;
        System.out.println(new Gson().toJson(labelData));

        // A null label leaves the result null, so feed builders can pass an absent label straight
        // through.
        if (labelData != null) {
            labelViewData = new LabelViewModel();
            labelViewData.setCount(labelData.getId());
            labelViewData.setTitle(labelData.getTitle());
            labelViewData.setSubtitle(labelData.getColorCode());
            labelViewData.setDescription(labelData.getLabelType());
            // Header and footer URLs go into iconUrl and linkUrl, the two fields the list
            // converter leaves unset.
            labelViewData.setIconUrl(labelData.getHeaderUrl());
            labelViewData.setLinkUrl(labelData.getFooterUrl());
        }
        return labelViewData;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link LeaderboardViewModel} view model
     *
     * @param data the feed data
     * @return view model converted from data model
     */
    private static LeaderboardViewModel toLeaderboardViewModel(FeedDataModel data) {
        // Leaderboards are detected by their part and built whatever the post type string says.
        if (data.getLeaderboard() == null) { // check if leadboard
            return null;
        }

        LeaderboardViewModel leadboardData = new LeaderboardViewModel();
        leadboardData.setId(data.getId());
        leadboardData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        leadboardData.setViewed(data.getViewed());
        leadboardData.setDeletable(data.getDeletable());
        leadboardData.setEditable(data.getEditable());
        leadboardData.setEdited(data.getEdited());
        leadboardData.setSubscribed(data.getSubscribed());
        leadboardData.setSaveable(data.getSaveStatus().getSaveable());
        leadboardData.setSaved(data.getSaveStatus().getSaved());
        leadboardData.setHighlightable(data.getHighlightable());
        leadboardData.setHighlighted(data.getHighlighted());
        leadboardData.setPopUpAble(data.getPopUpAble());
        leadboardData.setCurrentPopUp(data.getCurrentPopUp());
        leadboardData.setRepostable(data.getRepostStatus().getRepostable());
        leadboardData.setReposted(data.getRepostStatus().getReposted());
        leadboardData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        leadboardData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null){
            leadboardData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        leadboardData.setLocked(data.getLocked());
        leadboardData.setPinnable(data.getPinnable());
        leadboardData.setPinned(data.getPinned());
        leadboardData.setVisibility(data.getVisibility());
        leadboardData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        leadboardData.setTaggedUsers(users);

        leadboardData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        leadboardData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        leadboardData.setCommentsCount(data.getCommentsCount());
        leadboardData.setViewersCount(data.getViewersCount());
        leadboardData.setLabel(toLabelViewModel(data.getLabel()));
        leadboardData.setAdminPost(data.getAdminPost());
        leadboardData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        leadboardData.setLabels(labelViewModels);

        // The top three places are found by rank value, not by list position, so scores may arrive
        // in any order; the scores list must be non-null.
        ScoresDataModel firstRank = findScoreByRank(data.getLeaderboard().getScores(), 1);
        ScoresDataModel secondRank = findScoreByRank(data.getLeaderboard().getScores(), 2);
        ScoresDataModel thirdRank = findScoreByRank(data.getLeaderboard().getScores(), 3);

        // A missing rank leaves that place's user and score unset, so a board with two entries
        // shows no third user.
        if (firstRank != null) {
            leadboardData.setTopUser(toUserViewModel(firstRank.getUser()));
            leadboardData.setTopScore(firstRank.getScore());
        }
        if (secondRank != null) {
            leadboardData.setRunnerUpUser(toUserViewModel(secondRank.getUser()));
            leadboardData.setRunnerUpScore(secondRank.getScore());
        }
        if (thirdRank != null) {
            leadboardData.setThirdUser(toUserViewModel(thirdRank.getUser()));
            leadboardData.setThirdScore(thirdRank.getScore());
        }

        // The context becomes a code: most_generous 0, most_awesome 1, anything else leaves it
        // unset. A null context throws NullPointerException.
        if (data.getLeaderboard().getContext().equals("most_generous")) {
            leadboardData.setFourthScore(0);
        } else if (data.getLeaderboard().getContext().equals("most_awesome")) {
            leadboardData.setFourthScore(1);
        }

        // The period becomes a code: weekly 0, monthly 1, yearly 2. Any other value leaves it
        // unset, and a null period throws from the String switch.
        switch (data.getLeaderboard().getPeriod()) {
            case "weekly": {
                leadboardData.setFifthScore(0);
                break;
            }
            case "monthly": {
                leadboardData.setFifthScore(1);
                break;
            }
            case "yearly": {
                leadboardData.setFifthScore(2);
                break;
            }
        }

        return leadboardData;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link LinkViewModel} view model
     *
     * @param data the feed data
     * @return view model converted from data model
     */
    private static LinkViewModel toLinkViewModel(FeedDataModel data) {
        // Links are detected by their part and built whatever the post type string says.
        if (data.getLink() == null) { // check if link
            return null;
        }

        LinkViewModel linkData = new LinkViewModel();
        linkData.setId(data.getId());
        linkData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        linkData.setViewed(data.getViewed());
        linkData.setEdited(data.getEdited());
        linkData.setEditable(data.getEditable());
        linkData.setSubscribed(data.getSubscribed());
        linkData.setSaveable(data.getSaveStatus().getSaveable());
        linkData.setSaved(data.getSaveStatus().getSaved());
        linkData.setHighlightable(data.getHighlightable());
        linkData.setHighlighted(data.getHighlighted());
        linkData.setPopUpAble(data.getPopUpAble());
        linkData.setCurrentPopUp(data.getCurrentPopUp());
        linkData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        linkData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null) {
            linkData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        linkData.setLocked(data.getLocked());
        linkData.setDeletable(data.getDeletable());
        linkData.setPinnable(data.getPinnable());
        linkData.setPinned(data.getPinned());
        linkData.setRepostable(data.getRepostStatus().getRepostable());
        linkData.setReposted(data.getRepostStatus().getReposted());
        linkData.setVisibility(data.getVisibility());
        linkData.setLoved(data.getLoved());
        linkData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];

        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }

        linkData.setTaggedUsers(users);
        linkData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        linkData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        linkData.setCommentsCount(data.getCommentsCount());
        linkData.setLoversCount(data.getLoversCount());
        linkData.setViewersCount(data.getViewersCount());
        linkData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        linkData.setDescription(data.getLink().getCaption());
        linkData.setUrl(data.getLink().getImageUrl());
        linkData.setLinkTitle(data.getLink().getUrlLink());
        linkData.setThumbnailUrl(data.getLink().getUrlDesc());
        linkData.setSiteName(data.getLink().getUrlDomain());
        linkData.setLabel(toLabelViewModel(data.getLabel()));
        linkData.setAdminPost(data.getAdminPost());
        linkData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        linkData.setLabels(labelViewModels);
        // Mentions come from the link part, and a null list becomes an empty one.
        linkData.setMentions(toMentionViewModels(data.getLink().getMetaMentions()));

        return linkData;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link MediaViewModel} view model
     *
     * @param data the feed data
     * @return view model converted from data model
     */
    private static MediaViewModel toMediaViewModel(FeedDataModel data) {
        // Only photo media reach the body; video media are left to toVideoViewModel.
        if (data.getMedia() == null) { //check if media
            return null;
        }

        if (data.getMedia().getVideo() != null) { // check if video
            return null;
        }

        MediaViewModel mediaData = new MediaViewModel();
        mediaData.setId(data.getId());
        mediaData.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        mediaData.setViewed(data.getViewed());
        mediaData.setEdited(data.getEdited());
        mediaData.setEditable(data.getEditable());
        mediaData.setSubscribed(data.getSubscribed());
        mediaData.setSaveable(data.getSaveStatus().getSaveable());
        mediaData.setSaved(data.getSaveStatus().getSaved());
        mediaData.setRepostable(data.getRepostStatus().getRepostable());
        mediaData.setReposted(data.getRepostStatus().getReposted());
        mediaData.setHighlightable(data.getHighlightable());
        mediaData.setHighlighted(data.getHighlighted());
        mediaData.setPopUpAble(data.getPopUpAble());
        mediaData.setCurrentPopUp(data.getCurrentPopUp());
        mediaData.setSourcePostId(data.getRepostStatus().getSourcePostId());
        mediaData.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null) {
            mediaData.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        mediaData.setLocked(data.getLocked());
        mediaData.setDeletable(data.getDeletable());
        mediaData.setPinnable(data.getPinnable());
        mediaData.setPinned(data.getPinned());
        mediaData.setVisibility(data.getVisibility());
        mediaData.setLoved(data.getLoved());
        mediaData.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        mediaData.setTaggedUsers(users);

        mediaData.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        mediaData.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        mediaData.setCommentsCount(data.getCommentsCount());
        mediaData.setLoversCount(data.getLoversCount());
        mediaData.setViewersCount(data.getViewersCount());
        mediaData.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        // The caption stays in caption, the resource type goes into thumbnailUrl and the media's
        // secure URL into url.
        mediaData.setCaption(data.getMedia().getCaption());
        mediaData.setThumbnailUrl(data.getMedia().getResourceType());
        mediaData.setUrl(data.getMedia().getSecureUrl());
        mediaData.setLabel(toLabelViewModel(data.getLabel()));
        mediaData.setAdminPost(data.getAdminPost());
        mediaData.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        mediaData.setLabels(labelViewModels);
        // Mentions come from the media part, and a null list becomes an empty one.
        mediaData.setMentions(toMentionViewModels(data.getMedia().getMetaMentions()));

        return mediaData;
    }

    /**
     * Converts {@link MentionViewModel} view model to {@link MetaMentionRequestModel} request model
     *
     * @param mentions the mention view model data
     * @return list of request model converted from data view model
     */
    public static ArrayList<MetaMentionRequestModel> toMetaMentionRequestModels(ArrayList<MentionViewModel> mentions) {
        // Inverse of toMentionViewModels for position data: the start is kept and the length is
        // end minus start. Example: start 4, end 10 gives startIndex 4, length 6. A null list
        // throws because the for-each loop iterates it.
        ArrayList<MetaMentionRequestModel> meta = new ArrayList<>();
        for (MentionViewModel viewModel : mentions) {
            MetaMentionRequestModel model = new MetaMentionRequestModel();
            model.setUserId(viewModel.getId());
            model.setStartIndex(viewModel.getStart());
            model.setLength(viewModel.getEnd() - viewModel.getStart());
            meta.add(model);
        }
        return meta;
    }

    /**
     * Converts {@link MetaMentionDataModel} data model to {@link MentionViewModel} view model
     *
     * @param mentions the mention data
     * @return list of view model converted from data model
     */
    public static ArrayList<MentionViewModel> toMentionViewModels(ArrayList<MetaMentionDataModel> mentions) {
        // Null gives a new empty list, so every feed builder and comment can store mentions
        // without a null check.
        if (mentions == null) {
            return new ArrayList<>();
        }
        ArrayList<MentionViewModel> metaViewModels = new ArrayList<>();
        for (MetaMentionDataModel model : mentions) {
            MentionViewModel mention = new MentionViewModel();
            mention.setId(model.getUserId());
            mention.setStart(model.getStartIndex());
            // The end is derived as start plus length, and the length is also kept in ordinal.
            // Example: startIndex 4, length 6 gives start 4, end 10, ordinal 6.
            mention.setEnd(model.getStartIndex() + model.getLength());
            mention.setOrdinal(model.getLength());
            metaViewModels.add(mention);
        }

        Collections.sort(metaViewModels, (model2, model3) -> model2.getStart() - model3.getEnd());
        return metaViewModels;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link MultipleContentViewModel} view model
     *
     * @param data the feed data
     * @return the view model converted from data model
     */
    public static MultipleContentViewModel toMultipleContentViewModel(FeedDataModel data) {
        // Mixed content is detected by its part and built whatever the post type string says.
        if (data.getMultipleContent() == null) { // check if multiple content
            return null;
        }

        MultipleContentViewModel content = new MultipleContentViewModel();
        content.setId(data.getId());
        content.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        content.setViewed(data.getViewed());
        content.setEdited(data.getEdited());
        content.setEditable(data.getEditable());
        content.setSubscribed(data.getSubscribed());
        content.setSaveable(data.getSaveStatus().getSaveable());
        content.setSaved(data.getSaveStatus().getSaved());
        content.setRepostable(data.getRepostStatus().getRepostable());
        content.setReposted(data.getRepostStatus().getReposted());
        content.setHighlightable(data.getHighlightable());
        content.setHighlighted(data.getHighlighted());
        content.setPopUpAble(data.getPopUpAble());
        content.setCurrentPopUp(data.getCurrentPopUp());
        content.setSourcePostId(data.getRepostStatus().getSourcePostId());
        content.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null) {
            content.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        content.setLocked(data.getLocked());
        content.setDeletable(data.getDeletable());
        content.setPinnable(data.getPinnable());
        content.setPinned(data.getPinned());
        content.setVisibility(data.getVisibility());
        content.setLoved(data.getLoved());
        content.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        content.setTaggedUsers(users);

        content.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        content.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        content.setCommentsCount(data.getCommentsCount());
        content.setLoversCount(data.getLoversCount());
        content.setViewersCount(data.getViewersCount());
        content.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        content.setCaption(data.getMultipleContent().getCaption());

        // Each resource becomes a bare MediaViewModel holding only its secure URL, its resource
        // type in thumbnailUrl and its video part in resource; no feed fields are set on these
        // items. The resources list must be non-null.
        ArrayList<MediaViewModel> mediaViewModels = new ArrayList<>();
        for (int i = 0; i < data.getMultipleContent().getResources().size(); i++) {
            MediaViewModel mediaData = new MediaViewModel();
            mediaData.setUrl(data.getMultipleContent().getResources().get(i).getSecureUrl());
            mediaData.setThumbnailUrl(data.getMultipleContent().getResources().get(i).getResourceType());
            mediaData.setResource(data.getMultipleContent().getResources().get(i).getVideo());
            mediaViewModels.add(mediaData);
        }

        content.setMediaList(mediaViewModels);

        // Every file is listed, while toFileViewModel shows only the first; the files list must be
        // non-null, and each item carries only name, URL and formatted size.
        ArrayList<FileViewModel> fileViewModels = new ArrayList<>();
        for (int i = 0; i < data.getMultipleContent().getFiles().size(); i++) {
            FileViewModel fileData = new FileViewModel();
            fileData.setFileName(data.getMultipleContent().getFiles().get(i).getFileName());
            fileData.setFileUrl(data.getMultipleContent().getFiles().get(i).getUrl());
            fileData.setFileSize(Utils.formatFileSize(data.getMultipleContent().getFiles().get(i).getSize()));
            fileViewModels.add(fileData);
        }

        content.setFiles(fileViewModels);
        content.setLabel(toLabelViewModel(data.getLabel()));
        content.setAdminPost(data.getAdminPost());
        content.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        content.setLabels(labelViewModels);
        // Mentions come from the multiple-content part, and a null list becomes an empty one.
        content.setMentions(toMentionViewModels(data.getMultipleContent().getMetaMentions()));

        return content;
    }

    /**
     * Converts {@link FeedDataModel} data model to {@link MultipleMediaViewModel} view model
     *
     * @param data the feed data
     * @return the view model converted from data model
     */
    private static MultipleMediaViewModel toMultipleMediaViewModel(FeedDataModel data) {
        // Multiple media are detected by their part and built whatever the post type string says.
        if (data.getMultipleMedia() == null) { // check if multiple media
            return null;
        }

        MultipleMediaViewModel media = new MultipleMediaViewModel();
        media.setId(data.getId());
        media.setGroup(toCoreGroupViewModelWithTabs(data.getGroup()));
        media.setViewed(data.getViewed());
        media.setEdited(data.getEdited());
        media.setEditable(data.getEditable());
        media.setSubscribed(data.getSubscribed());
        media.setSaveable(data.getSaveStatus().getSaveable());
        media.setSaved(data.getSaveStatus().getSaved());
        media.setRepostable(data.getRepostStatus().getRepostable());
        media.setReposted(data.getRepostStatus().getReposted());
        media.setHighlightable(data.getHighlightable());
        media.setHighlighted(data.getHighlighted());
        media.setPopUpAble(data.getPopUpAble());
        media.setCurrentPopUp(data.getCurrentPopUp());
        media.setSourcePostId(data.getRepostStatus().getSourcePostId());
        media.setSourcePostCreatorName(data.getRepostStatus().getSourcePostCreatorName());
        if (data.getRepostStatus().getSourceGroupAttributes() != null) {
            media.setSourceGroup(toCoreGroupViewModelWithTabs(data.getRepostStatus().getSourceGroupAttributes()));
        }
        media.setLocked(data.getLocked());
        media.setDeletable(data.getDeletable());
        media.setPinnable(data.getPinnable());
        media.setPinned(data.getPinned());
        media.setVisibility(data.getVisibility());
        media.setLoved(data.getLoved());
        media.setUser(toUserViewModel(data.getUser()));
        UserViewModel[] users = new UserViewModel[data.getTaggedUsers().size()];
        for (int i = 0; i < data.getTaggedUsers().size(); i++) {
            users[i] = toUserViewModel(data.getTaggedUsers().get(i));
        }
        media.setTaggedUsers(users);

        media.setCreatedAt(DateUtil.parseDate(data.getCreatedAt()));
        media.setComments(Happy5DataBridge.toCommentViewModels(data.getComments(), data.getId()));
        media.setCommentsCount(data.getCommentsCount());
        media.setLoversCount(data.getLoversCount());
        media.setViewersCount(data.getViewersCount());
        media.setHashtags(Happy5DataBridge.toHashtagViewModelList(data.getHashtags()));
        // The caption is stored as the media title, not in a caption slot as multiple content
        // does.
        media.setMediaTitle(data.getMultipleMedia().getCaption());

        // Same per-resource mapping as multiple content: secure URL, resource type in thumbnailUrl
        // and the video part in resource.
        ArrayList<MediaViewModel> mediaViewModels = new ArrayList<>();
        for (int i = 0; i < data.getMultipleMedia().getResources().size(); i++) {
            MediaViewModel mediaData = new MediaViewModel();
            mediaData.setUrl(data.getMultipleMedia().getResources().get(i).getSecureUrl());
            mediaData.setThumbnailUrl(data.getMultipleMedia().getResources().get(i).getResourceType());
            mediaData.setResource(data.getMultipleMedia().getResources().get(i).getVideo());
            mediaViewModels.add(mediaData);
        }

        media.setMediaList(mediaViewModels);
        media.setLabel(toLabelViewModel(data.getLabel()));
        media.setAdminPost(data.getAdminPost());
        media.setNewHighlight(data.getNewHighlight());

        ArrayList<LabelViewModel> labelViewModels = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            LabelViewModel labelViewModel = toLabelViewModel(data.getLabels().get(i));
            labelViewModels.add(labelViewModel);
        }
        media.setLabels(labelViewModels);
        // Mentions come from the multiple-media part, and a null list becomes an empty one.
        media.setMentions(toMentionViewModels(data.getMultipleMedia().getMetaMentions()));
        return media;
    }

    /**
     * Gets the resource file based from its type
     * @param type the type of notification
     * @return the resource id of the icon of a type provided
     */
    public static int notificationIconForType(String type) {
        // A null type throws from the String switch, and any unlisted type gets the unknown icon.
        // Cases that share a body share an icon; the three report types and flag all use the
        // reported icon.
        switch (type) {
            case "post.offensive.report":
            case "post.unsuitable.report":
            case "post.inappropriate.report":
            case "flag":
                return R.drawable.ic_notif_reported;
            case "group.membership":
                return R.drawable.ic_notif_group;
            case "thought.new":
            case "thought.new.tagged":
                return R.drawable.ic_notif_thought;
            case "link.new":
                return R.drawable.ic_notif_link;
            case "link.new.tagged":
                return R.drawable.ic_notif_tag_post;
            case "recognition.new":
            case "group_recognition.new":
                return R.drawable.ic_notif_recognition;
            case "photo.new.tagged":
            case "photos.new.tagged":
            case "photos.new":
            case "photo.new":
                return R.drawable.ic_notif_photo;
            case "feeling.new":
                return R.drawable.ic_notif_feeling;
            case "comment":
                return R.drawable.ic_notif_comment;
            case "video.new":
            case "video.new.tagged":
                return R.drawable.ic_notif_video;
            case "poll.remind":
            case "poll.new":
                return R.drawable.ic_notif_poll;
            case "love":
                return R.drawable.ic_notif_like;
            // The plural video types use the photo icon, like the photo types, not the video icon
            // that the singular video types use.
            case "videos.new":
                return R.drawable.ic_notif_photo;
            case "videos.new.tagged":
                return R.drawable.ic_notif_photo;
            case "attachments.new":
            case "attachments.new.tagged":
                return R.drawable.ic_file;
            // Both the new and the tagged multiple-media types share the multiple-media icon.
            case "multiple_media.new":
            case "multiple_media.new.tagged":
                return R.drawable.ic_multiple_media_icon;
            default:
                return R.drawable.ic_notif_unknown;
        }
    }
}
