/*
 * Provides the app's feed, post, comment, group and skill calls as RxJava Observables. Most
 * methods pass their arguments straight to the API service from BaseProvider and return its
 * response unchanged. A few reshape inputs or outputs: group, label and hashtag feed calls turn
 * non-positive ids into -1 and non-positive cursors into null; member and search calls convert
 * responses into view models through Happy5DataBridge and the model handlers; createMediaPost
 * uploads an image before creating the post. The provider object also holds state set by callers
 * (the current group, feeling types, a group draft) and the two member-list paging cursors, which
 * its methods read and update between calls.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.item.EntireSkillItem;
import co.norrilin.android.datamodel.response.GroupDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SearchPostDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.modelhandler.PostComposerModelHandler;
import co.norrilin.android.modelhandler.SelectSkillsModelHandler;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.selection.CreateGroupEntity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.SelectGroupItem;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class FeedProvider extends BaseProvider {

    private static FeedProvider instance;
    private static Repository sharedRepository;

    public FeedProvider(Context context, Repository repository) {
        super(context, repository);
    }

    public static FeedProvider getInstance(Context context) {
        sharedRepository = new Repository();
        // The provider is built only on the first call; later calls return that same object and do
        // not use the context they pass in.
        if (instance == null) {
            instance = new FeedProvider(context, sharedRepository);
        }

        return instance;
    }

    /**
     * Current group as set through setGroup; it is the response-package GroupDataModel, a
     * different type from the model-package GroupDataModel held in groupData.
     */
    private GroupDataModel group;
    private DataModel<co.norrilin.android.model.datamodel.GroupDataModel> groupData;
    /**
     * Filled only through setFeelingTypes; getFeelingTypes does not store its result here, so
     * getFeelingTypesCached keeps going to the network until a caller sets it.
     */
    private DataModel<ArrayList<FeelingDataModel>> feelingTypes;
    private SparseArray<FeedDataModel> feedCache;

    private boolean useCache;

    /**
     * Paging cursors of getAcceptedGroupMembers and getPendingGroupMembers, whose lists show side
     * by side; null means start from the first page.
     */
    private Integer nextCursor;
    private Integer pendingCursor;

    private CreateGroupEntity groupEntity;

    /**
     * Emits the stored feeling types at once when present; otherwise it makes the same request as
     * getFeelingTypes and does not keep the result.
     */
    public Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingTypesCached() {
        if (feelingTypes != null) {
            return Observable.just(feelingTypes);
        }
        return getFeelingTypes();
    }

    public Observable<Object> deletePostPopupAvailability2(int postId) {
        return getApiService().deletePostPopupAvailability();
    }

    public Observable<Object> acceptGroupMembers2(int groupId, int memberIds) {
        return getApiService().acceptGroupMembers(groupId, memberIds);
    }

    public Observable<Object> addAdminToGroup2(int groupId, int memberIds) {
        return getApiService().addAdminToGroup(groupId, memberIds);
    }

    public Observable<Object> editGroup2(int groupId, GroupRequestModel model) {
        return getApiService().editGroup(groupId, model);
    }

    public Observable<Object> inviteGroupMembers2(int groupId, InviteMemberRequestModel model) {
        return getApiService().inviteGroupMembers(groupId, model);
    }

    public Observable<Object> leaveGroup2(int groupId) {
        return getApiService().leaveGroup(groupId);
    }

    public Observable<Object> muteGroupNotification2(int groupId) {
        return getApiService().muteGroupNotification(groupId);
    }

    public Observable<Object> rejectGroupMembers2(int groupId, int memberIds) {
        return getApiService().rejectGroupMembers(groupId, memberIds);
    }

    public Observable<Object> remindPoll2(int postId) {
        return getApiService().remindPoll(postId);
    }

    public Observable<Object> removeAdminFromGroup2(int groupId, int adminIds) {
        return getApiService().removeAdminFromGroup(groupId, adminIds);
    }

    public Observable<Object> removeMemberFromGroup2(int groupId, int memberId) {
        return getApiService().removeMemberFromGroup(groupId, memberId);
    }

    public Observable<Object> deleteGroup2(int groupId) {
        return getApiService().deleteGroup(groupId);
    }

    public Observable<Object> savePost2(SavedPostRequestModel model) {
        return getApiService().savePost(model);
    }

    public Observable<Object> repostPost2(int postId, RepostRequestModel requestModel) {
        return getApiService().repostPost(postId, requestModel);
    }

    public Observable<Object> reportPost2(String postId, ReportPostRequestModel model) {
        return getApiService().reportPost(postId, model);
    }

    public Observable<Object> deletePost2(int postId) {
        return getApiService().deletePost(postId);
    }

    public Observable<Object> lovePost2(int postId) {
        return getApiService().lovePost(postId);
    }

    public Observable<Object> pinPost2(int postId) {
        return getApiService().pinPost(postId);
    }

    public Observable<Object> sharePost2(int postId, ShareRequestModel model) {
        return getApiService().sharePost(postId, model);
    }

    public Observable<Object> subscribePost2(int postId) {
        return getApiService().subscribePost(postId);
    }

    public Observable<Object> unsubscribePost2(int postId) {
        return getApiService().unsubscribePost(postId);
    }

    public Observable<Object> unsavedPost2(int postId) {
        return getApiService().unsavedPost(postId);
    }

    public Observable<SearchPostDataModel> searchPost2(String query, String location, Integer cursor, Integer limit, Integer filterType) {
        return getApiService().searchPost(query, location, cursor, limit, filterType);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getPinPost2(int type) {
        return getApiService().getPinPost(type);
    }

    public Observable<DataModel<FeedDataModel>> getSingleFeed2(int postId) {
        return getApiService().getSingleFeed(postId);
    }

    /**
     * Both network branches unwrap the DataModel, subscribe on the io scheduler and deliver on the
     * main thread, while the cached branch emits immediately on the subscribing thread. A refresh
     * skips the cache lookup but does not write the fetched post back into feedCache.
     */
    public Observable<FeedDataModel> getFeed(int postId, boolean refresh) {
        // Served from the cache unless a refresh is requested or the post is not cached
        if (refresh) {
            return getSingleFeed2(postId)
                    .map(DataModel::getData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (feedCache != null && feedCache.get(postId) != null) {
            return Observable.just(feedCache.get(postId));
        } else {
            return getSingleFeed2(postId)
                    .map(DataModel::getData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Observable<DataModel<PopupAvailabilityDataModel>> getPostPopupAvailability2() {
        return getApiService().getPostPopupAvailability();
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getFeelingsGroupFeed2(
            int groupId, Integer cursor, int feeling
    ) {
        // Non-positive ids and cursors are sent as "none"
        groupId = groupId > 0 ? groupId : -1;
        // For example cursor 0 or -3 becomes null, cursor 40 is kept and a null cursor stays null;
        // groupId 0 becomes -1 while groupId 12 is kept.
        cursor = cursor != null && cursor <= 0 ? null : cursor;
        return getApiService().getFeelingsGroupFeed(groupId, cursor, feeling);
    }

    public Observable<DataModel<ArrayList<HashtagDataModel>>> searchHashtags2(String query, String type) {
        return getApiService().searchHashtags(query, type);
    }

    public Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingReason2(int reasonId) {
        return getApiService().getFeelingReason(reasonId);
    }

    /**
     * page goes in as the second argument with null as the third, and only the response's data
     * list is converted into UserViewModels.
     */
    public Observable<ArrayList<UserViewModel>> getAdminGroupMembers(int groupId, int page) {
        return getApiService().getAdminGroupMember(groupId, page, null).map(data -> Happy5DataBridge.toUserViewModels(data.getData()));
    }

    public Observable<Object> votePoll2(int postId, int optionId) {
        return getApiService().votePoll(postId, optionId);
    }

    public Observable<Object> viewPost2(int postId) {
        return getApiService().viewPost(postId);
    }

    public Observable<Object> highlightedPost2(int postId) {
        return getApiService().highlightedPost(postId);
    }

    public Observable<Object> unHighlightedPost2(int postId) {
        return getApiService().unHighlightedPost(postId);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getGroupFeed2(
            int groupId, String bookMarked, Integer category, int user
    ) {
        // Same rule as the other group feeds, applied here to category instead of a cursor;
        // bookMarked and user pass through unchanged.
        groupId = groupId > 0 ? groupId : -1;
        category = category != null && category <= 0 ? null : category;
        return getApiService().getGroupFeed(groupId, bookMarked, category, user);
    }

    public Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingTypes() {
        return getApiService().getFeelingType();
    }

    public Observable<DataModel<ArrayList<co.norrilin.android.model.datamodel.GroupDataModel>>> getGroupList2() {
        return getApiService().getGroupList();
    }

    public Observable<Object> createPost(PostRequestModel postRequestModel) {
        return getApiService().createPost(postRequestModel);
    }

    public Observable<Object> postPostPopupAvailability2(int postId) {
        return getApiService().postPostPopupAvailability(postId);
    }

    /**
     * Uploads the image first, passing "media-resources" to uploadImage, and creates the post only
     * after the upload emits, so a failed upload sends no post. The request must carry a post with
     * non-null media attributes: requireNonNull throws inside flatMap, and RxJava turns that into
     * onError on the returned Observable.
     */
    public Observable<Object> createMediaPost(
            PostRequestModel request, Bitmap bitmap, Uri uri
    ) {
        return uploadImage(bitmap, uri, "media-resources")
                .flatMap(sg -> {
                    // sg.get() is the value the upload emitted, stored as the media's secure URL;
                    // width and height come from the bitmap's pixel size, so a 1080x720 bitmap
                    // gives width 1080 and height 720.
                    Objects.requireNonNull(request.getPost().getMediaAttributes())
                            .setSecureUrl(sg.get());
                    Objects.requireNonNull(request.getPost().getMediaAttributes())
                            .setHeight(bitmap.getHeight());
                    request.getPost().getMediaAttributes().setWidth(bitmap.getWidth());
                    return createPost(request);
                });
    }

    /**
     * Pages through pending members 10 at a time. refresh=true restarts from the first page.
     * Otherwise it uses the cursor left by the last call to this method.
     */
    public Observable<ArrayList<UserViewModel>> getPendingGroupMembers(int groupId, boolean refresh) {
        // A refresh clears the cursor so the request asks for the first page. The cursor is not
        // kept per groupId, so pass refresh=true when switching groups.
        if (refresh) pendingCursor = null;
        return getApiService()
                .getPendingGroupMember(groupId, 10, pendingCursor)
                .doOnNext(data -> {
                    // The cursor moves only when the page has members, so an empty page leaves it
                    // as it was and the next call asks for the same page again; for example,
                    // cursor 20 returning 0 members keeps 20.
                    if (data.getData().size() > 0)
                        pendingCursor = data.getNextCursor();
                })
                .map(data -> Happy5DataBridge.toUserViewModels(data.getData()));
    }

    /**
     * Same paging rules as getPendingGroupMembers, with its own cursor.
     */
    public Observable<ArrayList<UserViewModel>> getAcceptedGroupMembers(
            int groupId, boolean refresh) {
        if (refresh) nextCursor = null;
        return getApiService()
                .getAcceptedGroupMember(groupId, 10, nextCursor)
                .doOnNext(data -> {
                    if (data.getData().size() > 0)
                        nextCursor = data.getNextCursor();
                })
                .map(data -> Happy5DataBridge.toUserViewModels(data.getData()));
    }

    public Observable<DataModel<SkillDataModel>> createSkill(CreateSkillRequestModel model) {
        return getApiService().createSkill(model);
    }

    public Observable<DataModel<ArrayList<PictureDataModel>>> getFeelingStickers(int stickerId) {
        return getApiService().getFeelingSticker(stickerId);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getPostTypeFeed(String posttype, Integer cursor) {
        return getApiService().getPostTypeFeed(posttype, cursor);
    }

    public Observable<Object> sendComment2(int postId, CommentRequestModel model) {
        return getApiService().sendComment(postId, model);
    }

    public Observable<Object> editComment2(int postId, int commentId, CommentRequestModel model) {
        return getApiService().editComment(postId, commentId, model);
    }

    public Observable<CommentDataModel> sendSubComment2(int postId, int commentId, CommentRequestModel model) {
        // Unlike sendComment2 and editComment2, this unwraps the response and emits the created
        // comment itself.
        return getApiService().sendSubComment(postId, commentId, model).map(DataModel::getData);
    }

    public Observable<ArrayList<CommentDataModel>> showComment2(int postId, Integer cursor) {
        // Requests comments five at a time from the given cursor and emits only the list, without
        // the DataModel wrapper.
        return getApiService().showComment(postId, 5, cursor).map(DataModel::getData);
    }

    /**
     * subscribeOn makes both the request and the toUrlInfo conversion run on the io scheduler;
     * observeOn moves only the delivery of the result to the main thread.
     */
    public Observable<UrlInfo> getUrlInfo2(String url) {
        return getApiService()
                .getUrlInfo(url)
                .subscribeOn(Schedulers.io())
                .map(data -> PostComposerModelHandler.toUrlInfo(data.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DataModel<TokenDataModel>> tokenPost2(int postId, SharePayload payload) {
        return getApiService().tokenPost(postId, payload);
    }

    public Observable<Object> unlovePost2(int postId) {
        return getApiService().unlovePost(postId);
    }

    public Observable<Object> unpinPost2(int postId) {
        return getApiService().unpinPost(postId);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeed2(
            int groupId, Integer cursor, int interactStatus
    ) {
        groupId = groupId > 0 ? groupId : -1;
        cursor = cursor != null && cursor <= 0 ? null : cursor;
        return getApiService().getRecentGroupFeed(groupId, cursor, interactStatus);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getUserSavedPostsFeed2(
            Integer cursor, String postType, String postFilterType
    ) {
        return getApiService().getUserSavedPostsFeed(cursor, postType, postFilterType);
    }

    public Observable<DataModel<ArrayList<SkillDataModel>>> getSkillsList2(String query) {
        return getApiService().getSkillsList(query);
    }

    public Observable<Object> unmuteGroupNotification2(int groupId) {
        return getApiService().unmuteGroupNotification(groupId);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getHashtagFeed2(String query, Integer maxId) {
        // Only maxId is normalized here: a value of 0 or below is sent as null, and the query is
        // passed as given.
        maxId = maxId != null && maxId <= 0 ? null : maxId;
        return getApiService().getHashtagFeed(query, maxId);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getLabelFeed2(int labelId, Integer cursor) {
        // labelId 0 or negative becomes -1, and a non-positive cursor becomes null, as in the
        // group feeds.
        labelId = labelId > 0 ? labelId : -1;
        cursor = cursor != null && cursor <= 0 ? null : cursor;
        return getApiService().getLabelFeed(labelId, cursor);
    }

    public Observable<DataModel<ArrayList<LabelDataModel>>> getLabel2(boolean refresh, boolean label) {
        return getApiService().getLabel(refresh, label);
    }

    public Observable<SearchDataModel> searchEmployee2(String id, Integer organizationId, Integer limit) {
        return getApiService().searchEmployee(id, organizationId, limit);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getUserRecognitionFeed2(
            int type, Integer organizationId, String limit
            , String remind
    ) {
        return getApiService().getUserRecognitionFeed(type, organizationId, limit, remind);
    }

    public Observable<SearchDataModel> getGroupNonMembers2(
            int groupId, String idFilter, Integer organizationId) {
        return getApiService().getGroupNonMembers(groupId, idFilter, organizationId);
    }

    public Observable<SearchDataModel> searchGroupMembers2(
            int groupId, String query, Integer cursor) {
        return getApiService().searchGroupMembers(groupId, query, cursor);
    }

    /**
     * Makes the same request as searchGroupMembers2 but maps the whole SearchDataModel into
     * UserViewModels.
     */
    public Observable<ArrayList<UserViewModel>> searchGroupMemberUsers(int groupID, String query, Integer cursor) {
        return getApiService().searchGroupMembers(groupID, query, cursor).map(Happy5DataBridge::toSearchUserViewModels);    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getPopularGroupFeed2(
            int groupId, Integer cursor, int status
    ) {
        groupId = groupId > 0 ? groupId : -1;
        cursor = cursor != null && cursor <= 0 ? null : cursor;
        return getApiService().getPopularGroupFeed(groupId, cursor, status);
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeedWithoutFeelings2(
            int groupId, Integer cursor, int status
    ) {
        groupId = groupId > 0 ? groupId : -1;
        cursor = cursor != null && cursor <= 0 ? null : cursor;
        return getApiService().getRecentGroupFeedWithoutFeelings(groupId, cursor, status);
    }

    /**
     * Converts the data of the target-group response into SelectGroupItem rows through
     * SelectGroupModelHandler.
     */
    public Observable<ArrayList<SelectGroupItem>> getTargetGroupSelectItems(String name, Integer limit) {
        return getApiService()
                .getTargetGroupRecognition(name, limit)
                .map(data -> SelectGroupModelHandler.toSelectItems(data.getData()));
    }

    public Observable<DataModel<ArrayList<FeedDataModel>>> getUserFeed2(
            int userId, String postType, Integer cursor, String postFilterType, String tab
    ) {
        return getApiService().getUserFeed(userId, postType, cursor, postFilterType, tab);
    }

    public Observable<DataModel<UserDataModel>> getEditUserProfile2(int userId) {
        return getApiService().getEditUserProfile(userId);
    }

    public Observable<DataModel<UserDataModel>> getUserProfile2(
            int userId, String postFilterType, String tab
    ) {
        return getApiService().getUserProfile(userId, postFilterType, tab);
    }

    public Observable<PaginationDataModel<ArrayList<CommentDataModel>>> showSubComment2(
            int commentId, Integer page, Integer cursor
    ) {
        return getApiService().showSubComment(commentId, page, cursor, 3);
    }

    /**
     * Parses each employee id string as a decimal int, keeping array order, so ids "12" and "7"
     * give [12, 7]. A non-numeric id throws NumberFormatException, and a null array throws
     * NullPointerException.
     */
    public ArrayList<Integer> getEmployeeIds(EmployeeSelected[] employees) {
        ArrayList<Integer> ids = new ArrayList<>();

        for (EmployeeSelected entity : employees) {
            ids.add(Integer.parseInt(entity.getEmployeeId()));
        }

        return ids;
    }

    /**
     * Unlike getEmployeeIds, a null array yields null rather than a list, while an empty array
     * yields an empty list; ids are parsed the same way, and a non-numeric one throws.
     */
    public ArrayList<Integer> getSkillIds(SkillSelected[] skills) {
        if (skills != null) {
            ArrayList<Integer> ids = new ArrayList<>();

            for (SkillSelected entity : skills) {
                ids.add(Integer.parseInt(entity.getSkillId()));
            }

            return ids;
        }

        return null;
    }

    /**
     * Wraps the single selected value's id in a one-element list, so "5" gives [5]; a null value
     * yields null.
     */
    public ArrayList<Integer> getValueIds(ValueSelected value) {
        if (value != null) {
            ArrayList<Integer> ids = new ArrayList<>();

            ids.add(Integer.parseInt(value.getValueId()));

            return ids;
        }

        return null;
    }

    public Observable<Object> deleteComment2(int postId, String commentId) {
        return getApiService().deleteComment(postId, commentId);
    }

    public GroupDataModel getGroup() {
        return this.group;
    }

    public void setGroup(GroupDataModel in) {
        this.group = in;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean getUseCache() {
        return this.useCache;
    }

    public DataModel<co.norrilin.android.model.datamodel.GroupDataModel> getGroupData() {
        return this.groupData;
    }

    public void setGroupData(DataModel<co.norrilin.android.model.datamodel.GroupDataModel> data) {
        this.groupData = data;
    }

    public void setFeelingTypes(DataModel<ArrayList<FeelingDataModel>> in) {
        this.feelingTypes = in;
    }

    public void setGroupEntity(CreateGroupEntity entity) {
        this.groupEntity = entity;
    }

    public CreateGroupEntity getGroupEntity() {
        return this.groupEntity;
    }

    /**
     * Converts the skill type list payload into one EntireSkillItem through
     * SelectSkillsModelHandler.
     */
    public Observable<EntireSkillItem> getSkillTypes() {
        return getApiService()
                .getSkillTypeList()
                .map(dataModel -> SelectSkillsModelHandler.convertToEntireSkillItem(dataModel.getData()));
    }

    /**
     * Builds its own service through ApiHelper.Factory instead of getApiService, always passes
     * "value" as the first argument along with the given ids and cursor, and converts the result
     * data into AttributeViewModels.
     */
    public Observable<ArrayList<AttributeViewModel>> getParentValuesList2(ArrayList<Integer> valueIds, Integer cursor) {
        return ApiHelper.Factory.create("", null)
                .getParentValuesList("value", valueIds, cursor)
                .map(dataModel -> Happy5DataBridge.toAttributeViewModels(dataModel.getData()));
    }

    public Observable<Object> editPost2(int postid, PostRequestModel model) {
        return getApiService().editPost(postid, model);
    }

}
