/*
 * Declares the older screens' HTTP calls as a Retrofit interface that Retrofit implements at
 * runtime. Each method returns an RxJava Observable that sends its request when subscribed, then
 * emits the decoded body once or signals an error. @Path arguments are URL-encoded into the path,
 * and Retrofit throws on a null one. Each @Query argument becomes a query-string pair, and a null
 * value drops its pair, so boxed Integer and String parameters are optional. Calls typed
 * Observable<Object> are used for their success or error, not for fields, and no state is kept
 * between calls.
 */
package co.norrilin.android.api.retrofit;

import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.EntireSkillDataModel;
import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.FeelingDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.HashtagDataModel;
import co.norrilin.android.model.datamodel.LabelDataModel;
import co.norrilin.android.model.datamodel.LocaleDataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel;
import co.norrilin.android.model.datamodel.SearchDataModel;
import co.norrilin.android.model.datamodel.SearchPostDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.SurveyDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.model.datamodel.UrlInfoDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.InviteMemberRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel;
import co.norrilin.android.v2.data.model.share.SharePayload;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The older screens' Retrofit service, on the same backend as ApiHelper: an operation both
 * generations call has the same path here. Paths have no leading slash, so they resolve beneath
 * the base path. Feeds are one list filtered by query: a group or label id of -1 and a null
 * cursor mean "none".
 */
public interface ApiService {

    // Users and session

    @GET("users/me")
    Observable<DataModel<UserDataModel>> getMe();

    /**
     * Same path as getEditUserProfile, with the two period strings added. A period left null is
     * dropped from the query.
     */
    @GET("users/{id}")
    Observable<DataModel<UserDataModel>> getUserProfile(@Path("id") int userId, @Query("period_begin") String periodBegin, @Query("period_end") String periodEnd);

    /**
     * Asks for the same user resource as getUserProfile without period parameters, for example
     * users/42 for id 42.
     */
    @GET("users/{id}")
    Observable<DataModel<UserDataModel>> getEditUserProfile(@Path("id") int userId);

    /**
     * A PATCH to a fixed path with no user id in it. The serialized request model, sent as the
     * body, carries the changes.
     */
    @PATCH("users/update")
    Observable<Object> editProfile(@Body EditProfileRequestModel request);

    /**
     * Unlike most writes here, the reply to this POST is decoded into LogoutDataModel inside
     * DataModel.
     */
    @POST("logout")
    Observable<DataModel<LogoutDataModel>> signOut(@Body LogoutRequestModel request);

    /**
     * The reply is not wrapped in DataModel. It is decoded straight into LocaleDataModel.
     */
    @GET("resource/data")
    Observable<LocaleDataModel> getWhiteLabel();

    /**
     * code and email both go into the query string, URL-encoded, and either one is left out when
     * null.
     */
    @GET("oauth/mobile/callback")
    Observable<Object> getGoogleCallback(@Query("code") String code, @Query("email") String email);

    /**
     * Same path as getGoogleCallback, but uses the DELETE method and sends no parameters.
     */
    @DELETE("oauth/mobile/callback")
    Observable<Object> deleteGoogleToken();

    /**
     * limit and cursor are boxed so they can be null and omitted. For example ("ann", 20, null)
     * sends q=ann&limit=20. The reply is SearchDataModel with no DataModel wrapper.
     */
    @GET("search_users_new")
    Observable<SearchDataModel> searchEmployee(@Query("q") String query, @Query("limit") Integer limit, @Query("cursor") Integer cursor);

    // Uploads

    @GET("uploads/aws_sign")
    Observable<DataModel<AwsSignDataModel>> awsSignImage(@Query("file_format") String fileFormat, @Query("file_type") String fileType);

    /**
     * Same query keys as awsSignImage, but the reply is decoded as AwsSignVideoDataModel.
     */
    @GET("uploads/aws_sign_video")
    Observable<DataModel<AwsSignVideoDataModel>> awsSignVideo(@Query("file_format") String fileFormat, @Query("file_type") String fileType);

    /**
     * Sends file_name where the image and video calls send file_format. Its reply type,
     * AwsSignDataModel, is shared with the image call.
     */
    @GET("uploads/aws_sign_attachment")
    Observable<DataModel<AwsSignDataModel>> awsSignAttachment(@Query("file_name") String fileName, @Query("file_type") String fileType);

    // Feeds

    @GET("feeds")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPostTypeFeed(@Query("post_type") String postType, @Query("last_id") Integer lastId);

    /**
     * Shares the feeds path with the post-type, label and hashtag calls; only the query keys
     * differ. group_id and limit are ints and always sent, while q and last_id drop out when null.
     * For example (5, null, null, 20) sends group_id=5&limit=20.
     */
    @GET("feeds")
    Observable<DataModel<ArrayList<FeedDataModel>>> getGroupFeed(@Query("group_id") int groupId, @Query("q") String query, @Query("last_id") Integer lastId, @Query("limit") int limit);

    /**
     * This call and the three below take identical parameters and differ only in the path segment
     * after feeds/.
     */
    @GET("feeds/recent")
    Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeed(@Query("group_id") int groupId, @Query("last_id") Integer lastId, @Query("limit") int limit);

    @GET("feeds/recent_without_feelings")
    Observable<DataModel<ArrayList<FeedDataModel>>> getRecentGroupFeedWithoutFeelings(@Query("group_id") int groupId, @Query("last_id") Integer lastId, @Query("limit") int limit);

    @GET("feeds/popular")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPopularGroupFeed(@Query("group_id") int groupId, @Query("last_id") Integer lastId, @Query("limit") int limit);

    @GET("feeds/feelings")
    Observable<DataModel<ArrayList<FeedDataModel>>> getFeelingsGroupFeed(@Query("group_id") int groupId, @Query("last_id") Integer lastId, @Query("limit") int limit);

    /**
     * The group id goes into the path here, not into a group_id query as in the feed lists, and
     * there are no paging parameters.
     */
    @GET("feeds/{group_id}/pinned")
    Observable<DataModel<ArrayList<FeedDataModel>>> getPinPost(@Path("group_id") int groupId);

    /**
     * label_id is a plain int, so it is always sent; only last_id can be dropped.
     */
    @GET("feeds")
    Observable<DataModel<ArrayList<FeedDataModel>>> getLabelFeed(@Query("label_id") int labelId, @Query("last_id") Integer lastId);

    /**
     * The hashtag text is sent URL-encoded as a query value. A null hashtag drops its key and
     * leaves only last_id.
     */
    @GET("feeds")
    Observable<DataModel<ArrayList<FeedDataModel>>> getHashtagFeed(@Query("hashtag") String hashtag, @Query("last_id") Integer lastId);

    /**
     * Only the user id, which goes into the path, is required. The four query values are each
     * dropped when null.
     */
    @GET("users/{id}/posts")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserFeed(@Path("id") int userId, @Query("post_type") String postType, @Query("last_id") Integer lastId, @Query("period_begin") String periodBegin, @Query("period_end") String periodEnd);

    /**
     * Same request as getUserFeed, minus post_type, on the recognitions sub-path.
     */
    @GET("users/{id}/recognitions")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserRecognitionFeed(@Path("id") int userId, @Query("last_id") Integer lastId, @Query("period_begin") String periodBegin, @Query("period_end") String periodEnd);

    /**
     * No user id is sent. The path is the same for every caller, with paging and period in the
     * query.
     */
    @GET("saved_posts")
    Observable<DataModel<ArrayList<FeedDataModel>>> getUserSavedPostsFeed(@Query("last_id") Integer lastId, @Query("period_begin") String periodBegin, @Query("period_end") String periodEnd);

    /**
     * The cursor here is a String, while searchEmployee's is an Integer. groupId and postType are
     * boxed and are omitted when null.
     */
    @GET("search_posts")
    Observable<SearchPostDataModel> searchPost(@Query("q") String query, @Query("cursor") String cursor, @Query("limit") Integer limit, @Query("group_id") Integer groupId, @Query("post_type") Integer postType);

    /**
     * last_id is a String in this call, unlike the Integer last_id of the feed lists.
     */
    @GET("search_hashtags")
    Observable<DataModel<ArrayList<HashtagDataModel>>> searchHashtags(@Query("q") String query, @Query("last_id") String lastId);

    /**
     * Both flags are primitive booleans, so both are always sent as text, for example
     * admin_label=true&announcement_label=false.
     */
    @GET("labels")
    Observable<DataModel<ArrayList<LabelDataModel>>> getLabel(@Query("admin_label") boolean adminLabel, @Query("announcement_label") boolean announcementLabel);

    // Posts

    @POST("posts")
    Observable<Object> createPost(@Body PostRequestModel request);

    /**
     * The post comes back as a single FeedDataModel inside DataModel, not as a list.
     */
    @GET("posts/{id}")
    Observable<DataModel<FeedDataModel>> getSingleFeed(@Path("id") int postId);

    @PATCH("posts/{post_id}")
    Observable<Object> editPost(@Path("post_id") int postId, @Body PostRequestModel request);

    @DELETE("posts/{id}")
    Observable<Object> deletePost(@Path("id") int postId);

    @POST("posts/{id}/view")
    Observable<Object> viewPost(@Path("id") int postId);

    /**
     * Love and unlove are two separate bodiless POSTs, not one toggle.
     */
    @POST("posts/{id}/love")
    Observable<Object> lovePost(@Path("id") int postId);

    @POST("posts/{id}/unlove")
    Observable<Object> unlovePost(@Path("id") int postId);

    /**
     * Pinning likewise uses two paths, pinned and unpinned, neither with a body.
     */
    @POST("posts/{id}/pinned")
    Observable<Object> pinPost(@Path("id") int postId);

    @POST("posts/{id}/unpinned")
    Observable<Object> unpinPost(@Path("id") int postId);

    @POST("posts/{post_id}/highlight")
    Observable<Object> highlightedPost(@Path("post_id") int postId);

    @POST("posts/{post_id}/unhighlight")
    Observable<Object> unHighlightedPost(@Path("post_id") int postId);

    /**
     * Subscribing maps to the server's unmute path and unsubscribing to mute, so each method name
     * is the reverse of its path.
     */
    @POST("posts/{id}/unmute")
    Observable<Object> subscribePost(@Path("id") int postId);

    @POST("posts/{id}/mute")
    Observable<Object> unsubscribePost(@Path("id") int postId);

    /**
     * Sends ShareRequestModel and decodes nothing typed, unlike share_public below.
     */
    @POST("posts/{id}/share")
    Observable<Object> sharePost(@Path("id") int postId, @Body ShareRequestModel request);

    /**
     * Takes the v2 SharePayload as its body and returns a token wrapped in DataModel.
     */
    @POST("posts/{post_id}/share_public")
    Observable<DataModel<TokenDataModel>> tokenPost(@Path("post_id") int postId, @Body SharePayload payload);

    @POST("posts/{post_id}/repost")
    Observable<Object> repostPost(@Path("post_id") int postId, @Body RepostRequestModel request);

    /**
     * postId is a String here, not an int, and Retrofit URL-encodes it into the path.
     */
    @POST("posts/{id}/report")
    Observable<Object> reportPost(@Path("id") String postId, @Body ReportPostRequestModel request);

    /**
     * Saving POSTs the request model to saved_posts, while unsaving below names the post in the
     * path instead.
     */
    @POST("saved_posts")
    Observable<Object> savePost(@Body SavedPostRequestModel request);

    @DELETE("saved_posts/{post_id}")
    Observable<Object> unsavedPost(@Path("post_id") int postId);

    /**
     * GET, POST and DELETE share this pop_up resource, and only the POST names a post.
     */
    @GET("posts/pop_up_availability")
    Observable<DataModel<PopupAvailabilityDataModel>> getPostPopupAvailability();

    @POST("posts/{post_id}/pop_up")
    Observable<Object> postPostPopupAvailability(@Path("post_id") int postId);

    @DELETE("posts/pop_up")
    Observable<Object> deletePostPopupAvailability();

    /**
     * The url to inspect travels as a query value that Retrofit URL-encodes.
     */
    @GET("helper/crawler")
    Observable<DataModel<UrlInfoDataModel>> getUrlInfo(@Query("url") String url);

    // Comments

    @GET("posts/{id}/comments")
    Observable<DataModel<ArrayList<CommentDataModel>>> showComment(@Path("id") int postId, @Query("limit") int limit, @Query("last_id") Integer lastId);

    /**
     * Top-level comments return nothing typed, while sendSubComment below returns the new comment.
     */
    @POST("posts/{id}/comments")
    Observable<Object> sendComment(@Path("id") int postId, @Body CommentRequestModel request);

    /**
     * Both ids are int path values, whereas deleteComment below takes the comment id as a String.
     */
    @PATCH("posts/{post_id}/comments/{comment_id}")
    Observable<Object> editComment(@Path("post_id") int postId, @Path("comment_id") int commentId, @Body CommentRequestModel request);

    @DELETE("posts/{post_id}/comments/{comment_id}")
    Observable<Object> deleteComment(@Path("post_id") int postId, @Path("comment_id") String commentId);

    /**
     * parentId is a boxed Integer in the path, so it must not be null; Retrofit throws on a null
     * path value. The reply uses PaginationDataModel instead of DataModel.
     */
    @GET("posts/{id}/comments/{parent_id}/comments")
    Observable<PaginationDataModel<ArrayList<CommentDataModel>>> showSubComment(@Path("id") int postId, @Path("parent_id") Integer parentId, @Query("last_id") Integer lastId, @Query("limit") int limit);

    /**
     * Replies to a comment come back as DataModel<CommentDataModel>, so the caller receives the
     * created reply.
     */
    @POST("posts/{id}/comments/{parent_id}/comments")
    Observable<DataModel<CommentDataModel>> sendSubComment(@Path("id") int postId, @Path("parent_id") int parentId, @Body CommentRequestModel request);

    // Polls and surveys

    @POST("posts/{id}/vote/{option_id}")
    Observable<Object> votePoll(@Path("id") int postId, @Path("option_id") int optionId);

    @POST("posts/{id}/remind")
    Observable<Object> remindPoll(@Path("id") int postId);

    @GET("surveys/{id}")
    Observable<DataModel<SurveyDataModel>> getSurvey(@Path("id") int surveyId);

    /**
     * Survey votes use the poll/ root, while votePoll uses posts/{id}/vote.
     */
    @POST("poll/{poll_id}/vote/{option_id}")
    Observable<Object> postSurveyOption(@Path("poll_id") int pollId, @Path("option_id") int optionId);

    /**
     * The written answer goes URL-encoded into the query string rather than into a request body.
     */
    @POST("poll/{poll_id}/answer")
    Observable<Object> postEssaySurvey(@Path("poll_id") int pollId, @Query("answer") String answer);

    // Feelings

    @GET("feelings")
    Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingType();

    /**
     * Reasons and stickers share the feelings/{id} prefix. Reasons decode as FeelingDataModel like
     * the type list, and stickers as PictureDataModel.
     */
    @GET("feelings/{id}/reasons")
    Observable<DataModel<ArrayList<FeelingDataModel>>> getFeelingReason(@Path("id") int feelingId);

    @GET("feelings/{id}/stickers")
    Observable<DataModel<ArrayList<PictureDataModel>>> getFeelingSticker(@Path("id") int feelingId);

    // Skills and recognition

    @GET("skills/types")
    Observable<DataModel<EntireSkillDataModel>> getSkillTypeList();

    /**
     * A null query drops q from the request.
     */
    @GET("skills")
    Observable<DataModel<ArrayList<SkillDataModel>>> getSkillsList(@Query("q") String query);

    @POST("skills")
    Observable<DataModel<SkillDataModel>> createSkill(@Body CreateSkillRequestModel request);

    @GET("config/recognition")
    Observable<DataModel<RecognitionConfigDataModel>> getRecognitionConfig();

    /**
     * Both the query and the group id are nullable and are omitted when null.
     */
    @GET("groups/recognition_targets")
    Observable<DataModel<ArrayList<GroupDataModel>>> getTargetGroupRecognition(@Query("q") String query, @Query("group_id") Integer groupId);

    // Groups

    @GET("groups/postables")
    Observable<DataModel<ArrayList<GroupDataModel>>> getGroupList();

    @PATCH("groups/{id}")
    Observable<Object> editGroup(@Path("id") int groupId, @Body GroupRequestModel request);

    @DELETE("groups/{id}")
    Observable<Object> deleteGroup(@Path("id") int groupId);

    @POST("groups/{id}/leave")
    Observable<Object> leaveGroup(@Path("id") int groupId);

    /**
     * Group mute and unmute use the same two-path pattern as the post calls.
     */
    @POST("groups/{id}/mute")
    Observable<Object> muteGroupNotification(@Path("id") int groupId);

    @POST("groups/{id}/unmute")
    Observable<Object> unmuteGroupNotification(@Path("id") int groupId);

    /**
     * Admins, members and pending members take the same boxed limit and cursor, each omitted when
     * null.
     */
    @GET("groups/{id}/admins")
    Observable<DataModel<ArrayList<UserDataModel>>> getAdminGroupMember(@Path("id") int groupId, @Query("limit") Integer limit, @Query("cursor") Integer cursor);

    @POST("groups/{id}/admins/{user_id}")
    Observable<Object> addAdminToGroup(@Path("id") int groupId, @Path("user_id") int userId);

    @DELETE("groups/{id}/admins/{user_id}")
    Observable<Object> removeAdminFromGroup(@Path("id") int groupId, @Path("user_id") int userId);

    @GET("groups/{id}/members")
    Observable<DataModel<ArrayList<UserDataModel>>> getAcceptedGroupMember(@Path("id") int groupId, @Query("limit") Integer limit, @Query("cursor") Integer cursor);

    /**
     * Removal is a DELETE on the member path, while accept and reject below are POSTs on sub-paths
     * of it.
     */
    @DELETE("groups/{id}/members/{user_id}")
    Observable<Object> removeMemberFromGroup(@Path("id") int groupId, @Path("user_id") int userId);

    @GET("groups/{id}/pending_members")
    Observable<DataModel<ArrayList<UserDataModel>>> getPendingGroupMember(@Path("id") int groupId, @Query("limit") Integer limit, @Query("cursor") Integer cursor);

    @POST("groups/{id}/members/{user_id}/accept")
    Observable<Object> acceptGroupMembers(@Path("id") int groupId, @Path("user_id") int userId);

    @POST("groups/{id}/members/{user_id}/reject")
    Observable<Object> rejectGroupMembers(@Path("id") int groupId, @Path("user_id") int userId);

    /**
     * The invitees travel in InviteMemberRequestModel as the body.
     */
    @POST("groups/{id}/invite")
    Observable<Object> inviteGroupMembers(@Path("id") int groupId, @Body InviteMemberRequestModel request);

    /**
     * Returns SearchDataModel, as getGroupNonMembers does, and drops q and cursor when they are
     * null.
     */
    @GET("groups/{id}/search_members_v2")
    Observable<SearchDataModel> searchGroupMembers(@Path("id") int groupId, @Query("q") String query, @Query("cursor") Integer cursor);

    /**
     * Takes the same parameters as searchGroupMembers but on the non_members path.
     */
    @GET("groups/{id}/non_members")
    Observable<SearchDataModel> getGroupNonMembers(@Path("id") int groupId, @Query("q") String query, @Query("cursor") Integer cursor);
}
