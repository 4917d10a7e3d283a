/*
 * Gives the app a single data layer that forwards each request to one of five backends: the main
 * REST helper, a separate chat helper, an upload helper, key-value preferences and a Hawk-backed
 * store. Nearly every method passes its arguments straight to one helper and returns that helper's
 * Observable or Single unchanged, adding no threading, retry, caching or error mapping. The only
 * methods with their own logic are saveLoginData, which writes a login result into the Hawk store
 * in a fixed order, and saveColorData, which splits one colour model into six preference writes. A
 * few calls skip the injected REST helper and get a different one from ApiHelper.create.
 */
package co.norrilin.android.v2.data

import android.content.Context

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ActivationStatusDataModel
import co.norrilin.android.model.datamodel.AuthDataModel
import co.norrilin.android.model.datamodel.AuthRequestModel
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignMultipleContentDataModel
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel
import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.LogoutDataModel
import co.norrilin.android.model.datamodel.NewLastPostDataModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.SurveyDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.model.datamodel.UrlInfoDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.data.model.PopupQuizVoteDataModel
import co.norrilin.android.v2.data.model.Success
import co.norrilin.android.v2.data.model.UserStatusDataModel
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.share.ShareMissionPayload
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.PostFcmTokenRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Implements DataManager and also delegates PreferenceHelper and HawkHelper by interface
 * delegation, so any member of those two interfaces that is not overridden below is forwarded
 * automatically to preferenceHelper or hawkHelper. The explicit overrides below take precedence
 * over the generated forwarding, but they call the same objects, so reads and writes still reach
 * the same store. apiChatHelper handles conversations, messages and push tokens, awsHelper handles
 * only uploadAws, and apiHelper handles every other remote call.
 */
class AppDataManager constructor(
    context: Context,
    private val apiHelper: ApiHelper,
    private val awsHelper: AwsHelper,
    private val preferenceHelper: PreferenceHelper,
    private val hawkHelper: HawkHelper,
    private val apiChatHelper: ApiChatHelper
) : DataManager, PreferenceHelper by preferenceHelper, HawkHelper by hawkHelper {

    /**
     * Pin, love, save, subscribe, highlight and view calls, with their un- counterparts further
     * down, each send only the post id and return Observable<Any>, so callers see success or
     * failure but get no typed body.
     */
    override fun pinPost(id: Int): Observable<Any> {
        return apiHelper.pinPost(id)
    }

    /**
     * Writes to the Hawk store, not to preferences. This matters because the class exposes both
     * stores and the two do not share keys.
     */
    override fun setAppName(value: String) {
        hawkHelper.setAppName(value)
    }

    override fun setUserFullName(value: String) {
        hawkHelper.setUserFullName(value)
    }

    /**
     * Sets one colour at a time. saveColorData uses this same setter, together with the five other
     * colour setters, when a whole ColorDataModel is applied.
     */
    override fun setPrimaryColor(primaryColor: String) {
        preferenceHelper.setPrimaryColor(primaryColor)
    }

    /**
     * Hands the whole model to preferenceHelper in one call. saveColorData below instead splits
     * the same type into six separate setter calls, so the two paths can store colours differently
     * depending on how preferenceHelper implements setColors.
     */
    override fun setColors(colorDataModel: ColorDataModel) {
        preferenceHelper.setColors(colorDataModel)
    }

    override fun setSurveyColor(surveyColor: String) {
        preferenceHelper.setSurveyColor(surveyColor)
    }

    override fun setPhotoColor(photoColor: String) {
        preferenceHelper.setPhotoColor(photoColor)
    }

    /**
     * Reads the colleague list from the Hawk store, the same store that setColleagues writes.
     * getColleagues, by contrast, is a remote search and does not read this cached list.
     */
    override fun getColleagues2(): List<UserDataModel> {
        return hawkHelper.getColleagues2()
    }

    /**
     * Generic preference read by key. Its typed siblings are getInt, getBoolean, setBoolean and
     * putString, and what comes back for a missing key depends on preferenceHelper.
     */
    override fun getString(key: String): String {
        return preferenceHelper.getString(key)
    }

    /**
     * Chat traffic goes through apiChatHelper, not apiHelper, so chat requests and REST requests
     * can reach different backends or clients.
     */
    override fun addMessage(
        conversationId: Int,
        addMessageRequest: AddMessageRequest
    ): Observable<Message> {
        return apiChatHelper.addMessage(conversationId, addMessageRequest)
    }

    /**
     * Asks the REST backend for signing data for one attachment. The actual file transfer is a
     * separate step through uploadAws, which goes to awsHelper.
     */
    override fun awsSignAttachment(
        fileName: String,
        fileType: String
    ): Observable<DataModel<AwsSignDataModel>> {
        return apiHelper.awsSignAttachment(fileName, fileType)
    }

    override fun awsSignImage(
        fileFormat: String,
        fileType: String
    ): Observable<DataModel<AwsSignDataModel>> {
        return apiHelper.awsSignImage(fileFormat, fileType)
    }

    /**
     * The batch form of the signing calls takes one AwsSignMultipleRequest and returns a list
     * wrapped in DataModel. This one returns the content-specific model, while
     * awsSignMultipleMedia returns plain AwsSignDataModel entries.
     */
    override fun awsSignMultipleContent(request: AwsSignMultipleRequest): Observable<DataModel<ArrayList<AwsSignMultipleContentDataModel>>> {
        return apiHelper.awsSignMultipleContent(request)
    }

    override fun awsSignMultipleMedia(request: AwsSignMultipleRequest): Observable<DataModel<ArrayList<AwsSignDataModel>>> {
        return apiHelper.awsSignMultipleMedia(request)
    }

    override fun awsSignVideo(
        fileFormat: String,
        fileType: String
    ): Observable<DataModel<AwsSignVideoDataModel>> {
        return apiHelper.awsSignVideo(fileFormat, fileType)
    }

    /**
     * Copies a login result into the Hawk store. Its argument type is the one returned by login,
     * getAuth and submitDeviceOtp, none of which call this method themselves.
     */
    override fun saveLoginData(loginDataModel: LoginDataModel) {
        // The access token is written first, before any user fields.
        hawkHelper.accessToken = loginDataModel.accessToken
        val userData = loginDataModel.me
        // Inside the run block the fields are read through the captured userData, not through the
        // receiver, so the block works the same way as plain sequential statements.
        userData.run {
            hawkHelper.userEmail = userData.email
            hawkHelper.setUserFullName(userData.fullName)
            hawkHelper.userId = userData.id
        }
        // Stores the user twice: as a Gson JSON string through setUserObject and as the typed
        // object through userModel. Code that reads either form gets the same snapshot of the
        // user.
        val userDataJson = Gson().toJson(userData)
        hawkHelper.setUserObject(userDataJson)
        hawkHelper.userModel = loginDataModel.me
        // The logged-in flag is set last. If any earlier write throws, the method exits before
        // this line and isLoggedIn keeps its previous value.
        hawkHelper.isLoggedIn = true
    }

    override fun cancelJoinGroup(id: Int): Observable<Any> {
        return apiHelper.cancelJoinGroup(id)
    }

    /**
     * The request may be null and is forwarded as null. What the remote call then sends is up to
     * apiHelper.
     */
    override fun changePassword(requestModel: ChangePasswordRequest?): Observable<Any> {
        return apiHelper.changePassword(requestModel)
    }

    override fun checkOrganization(organization: String): Observable<DataModel<OrgNameDataModel>> {
        return apiHelper.checkOrganization(organization)
    }

    override fun checkUserOrganization(email: String, teamName: String): Observable<DataModel<UserStatusDataModel>> {
        return apiHelper.checkUserOrganization(email, teamName)
    }

    override fun checkUserStatus(email: String): Observable<DataModel<UserStatusDataModel>> {
        return apiHelper.checkUserStatus(email)
    }

    override fun checkVerificationCode(token: String, teamName: String): Observable<DataModel<ActivationStatusDataModel>> {
        return apiHelper.checkVerificationCode(token, teamName)
    }

    /**
     * A nullable id is passed through unchanged, both here and in deleteNotificationUnseen.
     */
    override fun clearNotificationUnseen(id: Int?): Observable<Any> {
        return apiHelper.clearNotificationUnseen(id)
    }

    override fun createConversation(createConversationRequest: CreateConversationRequest): Observable<Conversation> {
        return apiChatHelper.createConversation(createConversationRequest)
    }

    override fun createGroup(requestModel: GroupRequestModel): Observable<DataModel<GroupDataModel>> {
        return apiHelper.createGroup(requestModel)
    }

    override fun createPost(requestModel: PostRequestModel): Observable<Any> {
        return apiHelper.createPost(requestModel)
    }

    override fun deleteComment(id: Int, commentId: String): Observable<Any> {
        return apiHelper.deleteComment(id, commentId)
    }

    override fun deleteNotificationUnseen(id: Int?): Observable<Any> {
        return apiHelper.deleteNotificationUnseen(id)
    }

    override fun deletePost(id: Int): Observable<Any> {
        return apiHelper.deletePost(id)
    }

    override fun deletePostPopupAvailability(): Observable<Any> {
        return apiHelper.deletePostPopupAvailability()
    }

    /**
     * Chat token calls return Single<Success> rather than Observable, so subscribers get exactly
     * one success or one error.
     */
    override fun deleteToken(): Single<Success> {
        return apiChatHelper.deleteToken()
    }

    override fun editComment(
        id: Int,
        commentId: Int,
        requestData: CommentRequestModel
    ): Observable<Any> {
        return apiHelper.editComment(id, commentId, requestData)
    }

    override fun editGroup(id: Int?, requestData: GroupRequestModel): Observable<Any> {
        return apiHelper.editGroup(id, requestData)
    }

    override fun editPost(id: Int, model: PostRequestModel): Observable<Any> {
        return  apiHelper.editPost(id, model)
    }

    override fun editProfile(requestData: EditProfileRequestModel): Observable<Any> {
        return apiHelper.editProfile(requestData)
    }

    /**
     * Download permission and the allowed extensions list (set further down) both live in the Hawk
     * store.
     */
    override fun setAllowDownloadFile(value: Boolean) {
        hawkHelper.setAllowDownloadFile(value)
    }
    override fun setUserObject(value: String) {
        hawkHelper.setUserObject(value)
    }

    override fun getAboutUs(): Observable<DataModel<AboutUsDataModel>> {
        return apiHelper.getAboutUs()
    }

    /**
     * Returns a raw LoginDataModel without the DataModel wrapper, unlike getV1Auth, which returns
     * DataModel<AuthDataModel> from a different helper instance.
     */
    override fun getAuth(): Observable<LoginDataModel> {
        return apiHelper.getAuth()
    }

    override fun getChatToken(): Observable<DataModel<String>> {
        return apiHelper.getChatToken()
    }

    override fun getColleagues(
        query: String,
        offset: Int?,
        limit: Int?
    ): Observable<SearchDataModel> {
        return apiHelper.getColleagues(query, offset, limit)
    }

    override fun getConversationDetail(id: Int): Observable<Conversation> {
        return apiChatHelper.getConversationDetail(id)
    }

    /**
     * The feed item inside DataModel is nullable, so a successful response may still carry no
     * popup.
     */
    override fun getCurrentPopup(): Observable<DataModel<FeedDataModel?>> {
        return apiHelper.getCurrentPopup()
    }

    override fun getFeelingReason(id: Int?): Observable<DataModel<ArrayList<FeelingDataModel>>> {
        return apiHelper.getFeelingReason(id)
    }

    override fun getFeelingSticker(id: Int?): Observable<DataModel<ArrayList<PictureDataModel>>> {
        return apiHelper.getFeelingSticker(id)
    }

    override fun getFeelingType(): Observable<DataModel<ArrayList<FeelingDataModel>>> {
        return apiHelper.getFeelingType()
    }

    /**
     * Does not use the injected apiHelper. It gets a helper from ApiHelper.create with its own
     * path argument, so any configuration applied to the injected instance does not apply to this
     * call.
     */
    override fun getGoogleCallback(code: String, state: String): Observable<Any> {
        return ApiHelper.create("/google/").getGoogleCallback(code, state)
    }

    override fun getGroupDetail(id: Int): Observable<DataModel<GroupDataModel>> {
        return apiHelper.getGroupDetail(id)
    }

    override fun getGroupLastPostInfo(id: Int): Observable<DataModel<ArrayList<NewLastPostDataModel>>> {
        return apiHelper.getGroupLastPostInfo(id)
    }
    override fun getGroupList(): Observable<DataModel<ArrayList<GroupDataModel>>> {
        return apiHelper.getGroupList()
    }

    /**
     * Both query and page are nullable strings and are forwarded as they are.
     */
    override fun getHastagSuggestion(query: String?, page: String?): Observable<DataModel<ArrayList<HashtagDataModel>>> {
        return apiHelper.getHastagSuggestion(query, page)
    }

    override fun getHighlighted(value: Boolean): Observable<DataModel<ArrayList<FeedDataModel>>> {
        return apiHelper.getHighlighted(value)
    }

    override fun getHomeGroups(): Observable<DataModel<ArrayList<GroupDataModel>>> {
        return apiHelper.getHomeGroups()
    }

    override fun getLabel(
        first: Boolean,
        second: Boolean,
        id: Int?
    ): Observable<DataModel<ArrayList<LabelDataModel>>> {
        return apiHelper.getLabel(first, second, id)
    }

    /**
     * The paged calls use three different cursor styles: page with limit (leaderboards,
     * sub-comments), offset with limit (colleagues, likers, viewers, tags, groups) and an
     * olderThan cursor with limit (learning, missions). The caller has to pass the style the
     * chosen method expects.
     */
    override fun getLeaderboardByLeague(
        leagueId: Int?,
        page: Int?,
        limit: Int?,
        olderThan: Int?
    ): Observable<PaginationDataModel<ArrayList<LeaderboardDataModel>>> {
        return apiHelper.getLeaderboardByLeague(leagueId, page, limit, olderThan)
    }

    override fun getLeaderboardByUserId(
        userId: Int?,
        leagueId: Int?
    ): Observable<DataModel<ArrayList<LeaderboardDataModel>>> {
        return apiHelper.getLeaderboardByUserId(userId, leagueId)
    }

    override fun getLeaderboardLeagues(): Observable<DataModel<ArrayList<LeagueDataModel>>> {
        return apiHelper.getLeaderboardLeagues()
    }

    override fun getLearningPlan(
        @Query("user_id") userId: Int,
        @Query("state") state: String,
        @Query("older_than") olderThan: Int?,
        @Query("limit") limit: Int?
    ): Observable<PaginationDataModel<ArrayList<LearningDataModel>>> {
        return apiHelper.getLearningPlan(userId, state, olderThan, limit)
    }

    override fun getListConversations(): Observable<List<Conversation>> {
        return apiChatHelper.getListConversations()
    }

    override fun getMe(): Observable<DataModel<UserDataModel>> {
        return apiHelper.getMe()
    }

    override fun getMessages(conversationId: Int): Observable<ArrayList<Message>> {
        return apiChatHelper.getMessages(conversationId)
    }

    override fun getMissionPayloadFromToken(token: String): Observable<DataModel<ShareMissionPayload>> {
        return apiHelper.getMissionPayloadFromToken(token)
    }

    /**
     * As in getLearningPlan, the annotations here play no part in the call. missionId, userId,
     * olderThan and limit are forwarded in declaration order.
     */
    override fun getMissions(
        @Path("missions_id") missionId: Int,
        @Query("user_id") userId: Int,
        @Query("older_than") olderThan: Int?,
        @Query("limit") limit: Int?
    ): Observable<PaginationDataModel<ArrayList<MissionDataModel>>> {
        return apiHelper.getMissions(missionId, userId, olderThan, limit)
    }

    override fun getMissionsActivities(
        userId: Int,
        olderThan: Int?,
        limit: Int
    ): Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>> {
        return apiHelper.getMissionsActivities(userId, olderThan, limit)
    }

    /**
     * Arguments are forwarded in the same order they are declared, with state placed between
     * olderThan and limit. A caller that swaps two Int arguments still compiles but sends the
     * wrong values.
     */
    override fun getMissionsByLeagueId(
        leagueId: Int,
        userId: Int,
        olderThan: Int?,
        state: String,
        limit: Int
    ): Observable<PaginationDataModel<ArrayList<MissionDataModel>>> {
        return apiHelper.getMissionsByLeagueId(leagueId, userId, olderThan, state, limit)
    }

    override fun getMyLearningHistory(
        userId: Int,
        state: String,
        olderThan: Int?,
        limit: Int
    ): Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>> {
        return apiHelper.getMyLearningHistory(userId, state, olderThan, limit)
    }

    /**
     * The id is nullable and is forwarded unchanged. The result is a List, not the ArrayList most
     * other calls return.
     */
    override fun getNotificationList(id: Int?): Observable<DataModel<List<NotificationDataModel>>> {
        return apiHelper.getNotificationList(id)
    }

    override fun getNotificationsUnseenCount(query: String?): Observable<DataModel<Int>> {
        return apiHelper.getNotificationsUnseenCount(query)
    }

    override fun getParentValuesList(
        query: String?,
        ids: ArrayList<Int>?
    ): Observable<DataModel<ArrayList<SkillDataModel>>> {
        return apiHelper.getParentValuesList(query, ids)
    }

    override fun getPayloadFromToken(token: String): Observable<DataModel<SharePayload>> {
        return apiHelper.getPayloadFromToken(token)
    }

    override fun getPinPost(id: Int): Observable<DataModel<List<FeedDataModel>>>{
        return apiHelper.getPinPost(id)
    }

    override fun getPoints(@Path("user_id") userId: Int): Observable<DataModel<Points>> {
        return apiHelper.getPoints(userId)
    }

    override fun getPopupQuiz(id: Int?): Observable<DataModel<SurveyDataModel>> {
        return apiHelper.getPopupQuiz(id)
    }

    override fun getPostLikers(
        id: Int?,
        offset: Int?,
        limit: Int?
    ): Observable<SearchDataModel> {
        return apiHelper.getPostLikers(id, offset, limit)
    }

    override fun getPostPopupAvailability(): Observable<DataModel<PopupAvailabilityDataModel>> {
        return apiHelper.getPostPopupAvailability()
    }

    override fun getPostTags(
        offset: Int?,
        limit: Int?
    ): Observable<PaginationDataModel<ArrayList<UserDataModel>>> {
        return apiHelper.getPostTags(offset, limit)
    }

    override fun getPostViewers(id: Int?,
                                offset: Int?,
                                limit: Int?): Observable<SearchDataModel> {
        return apiHelper.getPostViewers(id, offset, limit)
    }

    override fun getProfile(id: Int): Observable<DataModel<UserDataModel>> {
        return apiHelper.getProfile(id)
    }

    override fun getRecognitionConfig(): Observable<DataModel<RecognitionConfigDataModel>> {
        return apiHelper.getRecognitionConfig()
    }

    override fun getSingleFeed(id: Int): Observable<DataModel<FeedDataModel>> {
        return apiHelper.getSingleFeed(id)
    }

    override fun getTokenMission(id: Int): Observable<DataModel<TokenDataModel>> {
        return apiHelper.getTokenMission(id)
    }

    /**
     * Gets a separate helper from ApiHelper.create(null, true) instead of using the injected
     * apiHelper. The url may be null and is forwarded as null.
     */
    override fun getUrlInfo(url: String?): Observable<DataModel<UrlInfoDataModel>> {
        return ApiHelper.create(null, true).getUrlInfo(url)
    }

    override fun getUserProfile(
        userId: Int,
        email: String?,
        teamName: String?
    ): Observable<DataModel<UserDataModel>> {
        return apiHelper.getUserProfile(userId, email, teamName)
    }

    /**
     * Like getGoogleCallback, this builds its helper through ApiHelper.create, here with a
     * different path argument, rather than using the injected apiHelper.
     */
    override fun getV1Auth(): Observable<DataModel<AuthDataModel>> {
        return ApiHelper.create("/v1/").getV1Auth()
    }

    override fun getValueList(id: Int?): Observable<DataModel<ArrayList<SkillDataModel>>> {
        return apiHelper.getValueList(id)
    }

    override fun getWhiteLabel(): Observable<LocaleDataModel> {
        return apiHelper.getWhiteLabel()
    }

    /**
     * Reads primaryColor from preferenceHelper as a property, on the same helper that
     * setPrimaryColor and saveColorData write to.
     */
    override fun getThemeColor(): String {
        return preferenceHelper.primaryColor
    }

    override fun highlightedPost(id: Int): Observable<Any> {
        return apiHelper.highlightedPost(id)
    }

    override fun setFeelingColor(feelingColor: String) {
        preferenceHelper.setFeelingColor(feelingColor)
    }

    /**
     * Preference reads and writes are synchronous calls that return plain values, unlike the
     * remote methods, which return reactive types.
     */
    override fun getInt(key: String): Int {
        return preferenceHelper.getInt(key)
    }

    override fun setBoolean(key: String, value: Boolean) {
        preferenceHelper.setBoolean(key, value)
    }

    override fun joinGroup(id: Int): Observable<Any> {
        return apiHelper.joinGroup(id)
    }

    /**
     * The organisation-created value is stored as a String in the Hawk store. setOrgId stores an
     * Int there.
     */
    override fun setOrgCreated(value: String) {
        hawkHelper.setOrgCreated(value)
    }

    override fun setThoughtColor(thoughtColor: String) {
        preferenceHelper.setThoughtColor(thoughtColor)
    }

    override fun setRecognitionColor(recognitionColor: String){
        preferenceHelper.setRecognitionColor(recognitionColor)
    }

    /**
     * Only returns the login response. Persisting the token and user data is done separately, by
     * passing the result to saveLoginData.
     */
    override fun login(requestData: LoginRequest): Observable<LoginDataModel> {
        return apiHelper.login(requestData)
    }

    /**
     * Only makes the remote logout call. Nothing in this method clears the token or isLoggedIn in
     * the Hawk store.
     */
    override fun logout(requestData: LogoutRequestModel): Observable<DataModel<LogoutDataModel>> {
        return apiHelper.logout(requestData)
    }

    override fun lovePost(id: Int): Observable<Any> {
        return apiHelper.lovePost(id)
    }

    /**
     * Replaces the cached colleague list that getColleagues2 returns.
     */
    override fun setColleagues(value: List<UserDataModel>) {
        hawkHelper.setColleagues(value)
    }

    override fun setAllowedDownloadableExtensions(value: ArrayList<String>) {
        hawkHelper.setAllowedDownloadableExtensions(value)
    }

    override fun postPostPopupAvailability(id: Int?): Observable<Any> {
        return apiHelper.postPostPopupAvailability(id)
    }

    /**
     * Sends the push token to the chat backend. registerToken below is a separate call on
     * apiHelper that returns a raw Response<Void>, so its caller must check the HTTP status
     * itself.
     */
    override fun postToken(fcmToken: PostFcmTokenRequest): Single<Success> {
        return apiChatHelper.postToken(fcmToken)
    }

    override fun putString(key: String, value: String) {
        preferenceHelper.putString(key, value)
    }

    /**
     * Returns the Retrofit Response rather than a parsed body, so a non-success status reaches the
     * subscriber as a value and not as an error.
     */
    override fun registerToken(requestModel: RegisterTokenRequest): Observable<Response<Void>> {
        return apiHelper.registerToken(requestModel)
    }

    override fun remindOrgName(requestData: RemindOrgNameRequest): Observable<Any> {
        return apiHelper.remindOrgName(requestData)
    }

    override fun repostPost(id: Int, model: RepostRequestModel?): Observable<Any> {
        return apiHelper.repostPost(id, model)
    }

    override fun requestDeviceOtp(requestData: AuthRequest): Observable<AuthRequestModel> {
        return apiHelper.requestDeviceOtp(requestData)
    }

    override fun resendVerificationCode(
        email: String,
        teamName: String
    ): Observable<DataModel<ActivationStatusDataModel>> {
        return apiHelper.resendVerificationCode(email, teamName)
    }

    /**
     * Applies a full ColorDataModel through six separate setter calls: primary, photo, thought,
     * recognition, feeling, then survey. If one setter throws, the colours set before it stay
     * written and the later ones do not.
     */
    override fun saveColorData(colorDataModel: ColorDataModel) {
        preferenceHelper.setPrimaryColor(colorDataModel.primary)
        preferenceHelper.setPhotoColor(colorDataModel.photo)
        preferenceHelper.setThoughtColor(colorDataModel.thought)
        preferenceHelper.setRecognitionColor(colorDataModel.recognition)
        preferenceHelper.setFeelingColor(colorDataModel.feeling)
        preferenceHelper.setSurveyColor(colorDataModel.survey)
    }

    override fun savePost(model: SavedPostRequestModel?): Observable<Any> {
        return apiHelper.savePost(model)
    }

    override fun searchGroupMembers(
        id: Int,
        query: String,
        offset: Int?
    ): Observable<SearchDataModel> {
        return apiHelper.searchGroupMembers(id, query, offset)
    }

    override fun searchGroups(
        query: String,
        offset: Int?,
        limit: Int?
    ): Observable<DataModel<ArrayList<GroupDataModel>>> {
        return apiHelper.searchGroups(query, offset, limit)
    }

    /**
     * sendComment returns Observable<Any>, while sendSubComment returns the created
     * CommentDataModel inside DataModel.
     */
    override fun sendComment(id: Int, requestModel: CommentRequestModel): Observable<Any> {
        return apiHelper.sendComment(id, requestModel)
    }

    override fun sendSubComment(id: Int, commentId: Int, requestModel: CommentRequestModel): Observable<DataModel<CommentDataModel>> {
        return apiHelper.sendSubComment(id, commentId, requestModel)
    }

    override fun sharePost(id: Int, requestModel: ShareRequestModel): Observable<Any> {
        return apiHelper.sharePost(id, requestModel)
    }

    /**
     * Top-level comments come back as DataModel<List>, while sub-comments come back as
     * PaginationDataModel, even though both take the same page and limit arguments.
     */
    override fun showComment(id: Int, page: Int, limit: Int): Observable<DataModel<List<CommentDataModel>>> {
        return apiHelper.showComment(id, page, limit)
    }

    override fun showSubComment(id: Int, commentId: Int, page: Int, limit: Int): Observable<PaginationDataModel<List<CommentDataModel>>> {
        return apiHelper.showSubComment(id, commentId, page, limit)
    }

    /**
     * Returns the same LoginDataModel type as login, so the OTP flow can also be followed by
     * saveLoginData.
     */
    override fun submitDeviceOtp(requestData: AuthSubmit): Observable<LoginDataModel> {
        return apiHelper.submitDeviceOtp(requestData)
    }

    override fun submitNewActivationCode(requestData: ResetPasswordRequest): Observable<Any> {
        return apiHelper.submitNewActivationCode(requestData)
    }

    override fun subscribePost(id: Int): Observable<Any> {
        return apiHelper.subscribePost(id)
    }

    /**
     * Sends a SharePayload and gets back a token. getPayloadFromToken and
     * getMissionPayloadFromToken are the reverse lookups.
     */
    override fun tokenPost(id: Int, sharePayload: SharePayload): Observable<DataModel<TokenDataModel>> {
        return apiHelper.tokenPost(id, sharePayload)
    }

    override fun unHighlightedPost(id: Int): Observable<Any> {
        return apiHelper.unHighlightedPost(id)
    }

    override fun unlovedPost(id: Int): Observable<Any> {
        return apiHelper.unlovedPost(id)
    }

    override fun unpinPost(id: Int): Observable<Any> {
        return apiHelper.unpinPost(id)
    }

    override fun unsavedPost(id: Int): Observable<Any> {
        return apiHelper.unsavedPost(id)
    }

    override fun unsubscribePost(id: Int): Observable<Any> {
        return apiHelper.unsubscribePost(id)
    }

    /**
     * The only method that uses awsHelper. It takes a full url and a prepared RequestBody and
     * returns the raw Response, so the caller checks the status itself.
     */
    override fun uploadAws(url: String, body: RequestBody): Observable<Response<Void>> {
        return awsHelper.uploadAws(url, body)
    }

    override fun userActivationStatus(email: String, teamName: String): Observable<DataModel<UserStatusDataModel>> {
        return apiHelper.userActivationStatus(email, teamName)
    }

    override fun getBoolean(key: String): Boolean {
        return preferenceHelper.getBoolean(key)
    }

    override fun viewPost(id: Int): Observable<Any> {
        return apiHelper.viewPost(id)
    }

    /**
     * Both the quiz id and the option id are nullable and are forwarded unchanged.
     */
    override fun votePopupQuiz(
        id: Int?,
        optionId: Int?
    ): Observable<DataModel<PopupQuizVoteDataModel>> {
        return apiHelper.votePopupQuiz(id, optionId)
    }

    /**
     * Organisation id and the disable-logout flag are written to the Hawk store.
     */
    override fun setOrgId(id: Int) {
        hawkHelper.setOrgId(id)
    }

    override fun setDisableLogOut(value: Boolean) {
        hawkHelper.setDisableLogOut(value)
    }

    /**
     * An overload of getParentValuesList that adds an offset for paging. Overload resolution picks
     * this version only when three arguments are given. The two-argument version calls apiHelper's
     * two-argument form.
     */
    override fun getParentValuesList(
        query: String?,
        ids: ArrayList<Int>?,
        offset: Int?
    ): Observable<DataModel<ArrayList<SkillDataModel>>> {
        return apiHelper.getParentValuesList(query ,ids, offset)
    }
}
