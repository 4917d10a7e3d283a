/*
 * Base for the screen handlers: the constructor takes the user, feed and survey providers from the
 * application instance, and subclasses use them directly. Most methods wrap one feedProvider call
 * in an RxJava Observable that runs the request on a new or IO thread and delivers the result on
 * the Android main thread. Several convert data models to view models on a background thread
 * before that last switch. The current group is state held in feedProvider: saveGroup writes it,
 * and the group getters read it. The current user's id and stored user JSON come from
 * PrefShareUtil, and love, view and comment calls report analytics once a response arrives.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.provider.SurveyProvider;
import co.norrilin.android.provider.UserProvider;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Nothing here subscribes. Callers receive cold Observables, so no request starts until someone
 * subscribes.
 */
public class BaseModelHandler {
    /**
     * The providers are fetched once per handler instance and shared with subclasses through these
     * protected fields.
     */
    protected final UserProvider userProvider;
    protected final FeedProvider feedProvider;
    protected final SurveyProvider surveyProvider;

    protected Context context;

    /**
     * Needs the application instance to exist already, because every provider is read from it
     * here.
     */
    public BaseModelHandler(Context context) {
        this.context = context;

        userProvider = Happy5Application.getAppInstance().getUserProvider();
        feedProvider = Happy5Application.getAppInstance().getFeedProvider();
        surveyProvider = Happy5Application.getAppInstance().getSurveyProvider();
        Happy5Application.getAppInstance().getCommonProvider();
    }

    public void release() {

    }

    /**
     * Checks the stored group model first, then the group data response, and returns -1 when
     * neither is set. For example, after saveGroup(null) the stored group has id -1, so this also
     * returns -1.
     */
    public int getGroupId() {
        if (feedProvider.getGroup() != null) {
            return feedProvider.getGroup().getId();
        } else if (feedProvider.getGroupData() != null) {
            return feedProvider.getGroupData().getData().getId();
        }

        return -1;
    }


    /**
     * Reads only the stored group model, not the group data response, so it returns null when no
     * group model is set.
     */
    public String getGroupName() {
        String name = null;

        if (feedProvider.getGroup() != null) {
            name = feedProvider.getGroup().getName();
        }

        return name;
    }

    /**
     * Returns an empty string rather than null when no group is set. It reads the same stored
     * group model as getGroupName.
     */
    public String getGroupType2() {
        if (feedProvider.getGroup() != null) {
            return feedProvider.getGroup().getGroupType();
        }

        return "";
    }

    /**
     * Compares against the id kept in preferences, not against any loaded profile.
     */
    public boolean isCurrentUser(int userId) {
        return getCurrentUserId() == userId;
    }

    public int getCurrentUserId() {
        return PrefShareUtil.INSTANCE.getUserId();
    }

    /**
     * Synchronous version: parses the stored user JSON with Gson on the calling thread and
     * converts it straight away.
     */
    public static UserViewModel loadCurrentUser() {
        String response = PrefShareUtil.INSTANCE.getUserObject();
        UserDataModel userDataModel = new Gson().fromJson(response, UserDataModel.class);
        return Happy5DataBridge.toUserViewModel(userDataModel);
    }

    /**
     * Reads and parses the stored JSON on a new thread. A second new thread runs the conversion to
     * a view model, and the result is delivered on the main thread.
     */
    public Observable<UserViewModel> loadCurrentUserAsync() {
        // Emits the raw data model. The cast in the following map restores its type, because the
        // created Observable is untyped.
        return Observable.create(emitter -> {
            String response = PrefShareUtil.INSTANCE.getUserObject();
            UserDataModel userDataModel = new Gson().fromJson(response, UserDataModel.class);
            emitter.onNext(userDataModel);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(item -> Happy5DataBridge.toUserViewModel((UserDataModel) item))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Each post action below follows the same pattern: call the matching feedProvider method,
     * subscribe on a new thread (deletePost uses the IO pool) and observe on the main thread.
     */
    public Observable<Object> subscribePost(int postId) {
        return feedProvider.subscribePost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unhighlightPost(int postId) {
        return feedProvider.unHighlightedPost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unpinPost(int postId) {
        return feedProvider.unpinPost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> unsubscribePost(int postId) {
        return feedProvider.unsubscribePost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> highlightPost(int postId) {
        return feedProvider.highlightedPost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deletePost(int postId) {
        return feedProvider.deletePost2(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a new, empty ReportPostRequestModel, with the post id converted to a string as
     * reportPost2 expects.
     */
    public Observable<Object> reportPost(int postId) {
        return feedProvider.reportPost2(String.valueOf(postId), new ReportPostRequestModel())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> turnOffPopUpPost(int postId) {
        return feedProvider.deletePostPopupAvailability2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> pinPost(int postId) {
        return feedProvider.pinPost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> popUpPost(int postId) {
        return feedProvider.postPostPopupAvailability2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The analytics event is sent from doOnNext after observeOn, so it runs on the main thread and
     * only after the server returns a value. A failed request records nothing.
     */
    public Observable<Object> loveFeed(int postId, String type, String groupName, String groupType) {

        return feedProvider.lovePost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonNode ->
                        AnalyticProvider.trackLoveAction("love", type, postId, groupName, groupType));
    }

    /**
     * Mirrors loveFeed but records the "unlove" action, also only after a successful response.
     */
    public Observable<Object> unloveFeed(int postId, String type, String groupName, String groupType) {

        return feedProvider.unlovePost2(postId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonNode ->
                        AnalyticProvider.trackLoveAction("unlove", type, postId, groupName, groupType));
    }

    public Observable<Object> updatePrivacy(int postId, String privacy) {

        return feedProvider.deleteComment2(postId, privacy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the single post, which serves as the view record. groupId is turned into a string
     * for the analytics call, and the tracking runs on the main thread after the post arrives.
     */
    public Observable<DataModel<FeedDataModel>> recordView(int postId, String type, boolean isAdminComment, int
            groupId, String groupType, String feedType) {

        // Logs the post id and admin flag before the request is built, so the line appears even if
        // nobody subscribes.
        AppLogger.INSTANCE.logVerbose("Track", "single post:" + postId + "," + isAdminComment);
        return feedProvider.getSingleFeed2(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonNode ->
                        AnalyticProvider.trackViewPost(type, postId, String.valueOf(groupId), groupType, isAdminComment, feedType));
    }

    /**
     * shareTo is passed through unchanged as the share target of the request.
     */
    public Observable<Object> shareTo(int postId, String shareTo) {
        ShareRequestModel shareRequestModel = new ShareRequestModel()
                .setShareTo(shareTo);

        return feedProvider.sharePost2(postId, shareRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mentions are converted to request models first, then wrapped with the trimmed message and
     * the admin flag into one comment request. A null message would throw at trim() here, before
     * any Observable exists.
     */
    public Observable<Object> postComment(int postId, String type, String message, boolean isAdminComment, ArrayList<MentionViewModel> mentionViewModels, String groupName, String groupType) {
        ArrayList<MetaMentionRequestModel> metaMentionRequestModels = Happy5DataBridge.toMetaMentionRequestModels(mentionViewModels);

        // The nested builder yields a CommentRequestModel whose comment item carries the content,
        // the admin flag and the mentions.
        CommentRequestModel commentRequestModel = new CommentRequestModel()
                .setComment(new CommentItemRequestModel()
                        .setContent(message.trim())
                        .setAdminComment(isAdminComment)
                        .setMetaMentions(metaMentionRequestModels));

        return feedProvider.sendComment2(postId, commentRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(jsonNode ->
                        AnalyticProvider.trackComment(type, postId, groupName, groupType, isAdminComment));
    }

    /**
     * Builds the same request shape as postComment but with no admin flag, and the message is sent
     * as given, without trimming.
     */
    public Observable<Object> editComment(int originPostId, int commentId, String message, ArrayList<MentionViewModel> mentionViewModels) {
        ArrayList<MetaMentionRequestModel> metaMentionRequestModels = Happy5DataBridge.toMetaMentionRequestModels(mentionViewModels);

        CommentRequestModel commentRequestModel = new CommentRequestModel()
                .setComment(new CommentItemRequestModel()
                        .setContent(message)
                        .setMetaMentions(metaMentionRequestModels));

        return feedProvider.editComment2(originPostId, commentId, commentRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request construction as postComment, but sent as a reply under commentId. The analytics
     * event uses feedId as the post id.
     */
    public Observable<CommentDataModel> postCommentReply(int feedId, int commentId, String type, String message, boolean isAdminComment, ArrayList<MentionViewModel> mentionViewModels, String groupName, String groupType) {
        ArrayList<MetaMentionRequestModel> metaMentionRequestModels = Happy5DataBridge.toMetaMentionRequestModels(mentionViewModels);

        CommentRequestModel commentRequestModel = new CommentRequestModel()
                .setComment(new CommentItemRequestModel()
                        .setContent(message.trim())
                        .setAdminComment(isAdminComment)
                        .setMetaMentions(metaMentionRequestModels));

        return feedProvider.sendSubComment2(feedId, commentId, commentRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(commentDataModel ->
                        AnalyticProvider.trackComment(type, feedId, groupName, groupType, isAdminComment));
    }

    //options value: `facebook` or `twitter`
    public Observable<Object> shareToSocial(int postId, int buttonIndex) {
        // Button index 0 maps to "facebook" and index 1 to "twitter".
        ShareRequestModel shareRequestModel = null;
        if (buttonIndex == 0) {
            shareRequestModel = new ShareRequestModel().setShareTo("facebook");
        } else if (buttonIndex == 1) {
            shareRequestModel = new ShareRequestModel().setShareTo("twitter");
        }

        return feedProvider.sharePost2(postId, shareRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates with a null limit.
     */
    public Observable<ArrayList<HashtagViewModel>> searchHashtags(String keyword) {
        return searchHashtagsWithLimit(keyword, null);
    }

    /**
     * Always sends "0" as the second argument to searchHashtags2. The result's data list is
     * converted to view models on a background thread before being delivered on the main thread.
     */
    public Observable<ArrayList<HashtagViewModel>> searchHashtagsWithLimit(String keyword, Integer limit) {
        return feedProvider.searchHashtags2(keyword, "0")
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(result -> Happy5DataBridge.toHashtagViewModels(result.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * lastId is passed through for paging replies under commentId. Values may be null because the
     * parameters are boxed Integers.
     */
    public Observable<PaginationDataModel<ArrayList<CommentDataModel>>> loadReplies(int postId, Integer commentId, Integer lastId) {
        return feedProvider.showSubComment2(postId, commentId, lastId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates with a null group id, so the search targets the current group.
     */
    public Observable<ArrayList<UserViewModel>> searchUsers(String searchString) {
        return searchUsersWithLimit(searchString, null);
    }

    /**
     * The second parameter is a group id, not a limit. It selects the group whose members are
     * searched.
     */
    public Observable<ArrayList<UserViewModel>> searchUsersWithLimit(String searchString, Integer groupId) {
        // A null groupId falls back to getGroupId(), which gives -1 when no group is stored.
        Integer targetGroupId = groupId == null ? Integer.valueOf(getGroupId()) : groupId;

        return feedProvider.searchGroupMembers2(targetGroupId, searchString, null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(Happy5DataBridge::toSearchUserViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DataModel<PopupAvailabilityDataModel>> checkPopUpAvailability() {
        return feedProvider.getPostPopupAvailability2()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the group that getGroupId, getGroupName and getGroupType2 later read from
     * feedProvider.
     */
    public void saveGroup(CoreGroupViewModel groupViewModel) {
        // A real group is wrapped in a new GroupDataModel built from the view model.
        if (groupViewModel != null) {
            feedProvider.setGroup(new GroupDataModel(groupViewModel));
        } else {
            // With no group, a placeholder is stored: id -1, the localized "General" name and type
            // "open". getGroupId then returns -1.
            GroupDataModel dummy = new GroupDataModel();
            dummy.setId(-1);
            dummy.setName(StringProvider.getInstance().getString("General"));
            dummy.setGroupType("open");
            feedProvider.setGroup(dummy);
        }
    }

    /**
     * Sends the share payload for the item with this id and emits the token response on the main
     * thread.
     */
    public Observable<DataModel<TokenDataModel>> sharePayloadToken(int id, SharePayload sharePayload) {
        return feedProvider.tokenPost2(id, sharePayload)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
