/*
 * Declares the app's REST API as a Retrofit interface and builds a client for it. The companion's
 * create loads one bundled X.509 certificate, chosen by isHappy5Host, and builds an SSLContext
 * that trusts only that certificate. It hands that context to an OkHttp client with 60-second
 * timeouts and two interceptors; if the TLS setup throws, the client keeps the platform's default
 * trust. The base URL comes from ApiRoutes.BASE_URL, optionally rewritten with a team name. Every
 * endpoint returns an RxJava 2 Observable, which sends its request only when subscribed. Each
 * create call builds a new client and Retrofit instance, and nothing is cached between calls.
 */
package co.norrilin.android.v2.data.remote

import android.app.Application

import co.norrilin.android.Happy5Application
import co.norrilin.android.api.ApiRoutes
import co.norrilin.android.api.retrofit.HeaderLoggingInterceptor
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ActivationStatusDataModel
import co.norrilin.android.model.datamodel.AuthDataModel
import co.norrilin.android.model.datamodel.AuthRequestModel
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignMultipleContentDataModel
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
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
import co.norrilin.android.util.NullOnEmptyConverterFactory
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.data.model.PopupQuizVoteDataModel
import co.norrilin.android.v2.data.model.UserStatusDataModel
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.share.ShareMissionPayload
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.data.remote.request.AuthSubmit
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.data.remote.request.ResetPasswordRequest
import co.norrilin.culture.fsconnect.R

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observable

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL's path rather
 * than the host root. The declared return type decides which model the body is decoded into, which
 * is why several paths appear twice with different models.
 */
interface ApiHelper {

    /**
     * Holds no fields, so every ApiHelper.create call starts from scratch.
     */
    companion object Factory {


        /**
         * A null teamName leaves the base URL untouched. isHappy5Host is nullable and only an
         * explicit true selects happy5certificate; false and null both pick
         * organizationcertificate.
         */
        fun create(teamName: String? = null,isHappy5Host: Boolean?=false): ApiHelper {
            // Stays null if any step in the try block throws, and a null here leaves OkHttp's
            // default socket factory in place.
            var sslContext: SSLContext? = null
            try {
                val certificateFactory = CertificateFactory.getInstance("X.509")
                // Resources come from the application singleton, so create needs no
                // caller-supplied Context.
                val application: Application = Happy5Application.getInstance()

                val inputStream = application.resources.openRawResource(if (isHappy5Host == true) R.raw.happy5certificate else R.raw.organizationcertificate)
                // Reads one certificate from the raw resource stream.
                val certificate = certificateFactory.generateCertificate(inputStream)
                inputStream.close()

                // Create a KeyStore containing our trusted CAs
                val keyStoreType = KeyStore.getDefaultType()
                // The store holds exactly one entry, so TLS accepts only server chains that lead
                // to this certificate; the system CAs are not consulted.
                val keyStore = KeyStore.getInstance(keyStoreType).apply {
                    // load(null, null) initialises an empty store; without it setCertificateEntry
                    // throws KeyStoreException.
                    load(null, null)
                    setCertificateEntry("ca", certificate)
                }

                // Create a TrustManager that trusts the CAs in our KeyStore
                val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                val tmf = TrustManagerFactory.getInstance(tmfAlgorithm).apply {
                    init(keyStore)
                }

                // Create an SSLContext that uses our TrustManager
                sslContext = SSLContext.getInstance("TLS").apply {
                    // Null key managers mean no client certificate is presented, and a null
                    // SecureRandom lets the provider use its default.
                    init(null, tmf.trustManagers, null)
                }
            } catch (e: Exception) {
                // A missing resource, malformed certificate or unsupported algorithm is only
                // logged; create carries on and still returns a client.
                e.printStackTrace()
            }

            // Each 60-second limit is separate: connecting, waiting on a read and waiting on a
            // write. Application interceptors run in the order added, so HeaderLoggingInterceptor
            // sees each request before the Connection header is added.
            val client = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(HeaderLoggingInterceptor())
                    .addInterceptor(ConnectionKeepAliveInterceptor)

            // Only a fully built context replaces the default socket factory, so the
            // single-certificate trust applies all or nothing.
            if (sslContext != null)
                client.sslSocketFactory(sslContext.socketFactory)

            val gson = GsonBuilder()
                    .disableHtmlEscaping()
                    .create()

            var baseUrl: String = ApiRoutes.BASE_URL

            // The link-preview host is the same host, taken from the same setting (fsconnect.api.host);
            // only its certificate differs. teamName is applied afterwards.
            if (isHappy5Host == true)
                baseUrl = ApiRoutes.BASE_URL

            // Every occurrence of "/culture/" is replaced by "/" followed by teamName; a base URL
            // without that segment is left as it is.
            if (teamName != null)
                baseUrl = baseUrl.replace("/culture/", "/$teamName")

            // Retrofit asks converter factories in the order added and uses the first that handles
            // a type, so NullOnEmptyConverterFactory is consulted before Gson for every body.
            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    // add the default Gson ConverterFactory as a last resort
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client.build())
                    .build()
                    .create(ApiHelper::class.java)
        }
    }

    /**
     * Paired with submitDeviceOtp, which decodes into the same LoginDataModel type as login.
     */
    @POST("request_device_otp")
    fun requestDeviceOtp(@Body request: AuthRequest): Observable<AuthRequestModel>

    @POST("submit_device_otp")
    fun submitDeviceOtp(@Body request: AuthSubmit): Observable<LoginDataModel>

    @POST("login")
    fun login(@Body context: LoginRequest): Observable<LoginDataModel>

    /**
     * Response<Void> exposes the status and headers with no body to decode. With the RxJava
     * adapter, a non-2xx status arrives as a value instead of an error.
     */
    @POST("device")
    fun registerToken(@Body request: RegisterTokenRequest) : Observable<Response<Void>>

    /**
     * With Observable<Any>, Gson decodes whatever JSON arrives into plain maps, lists and numbers,
     * so callers can only check for success or error.
     */
    @POST("remind_team_domain")
    fun remindOrgName(@Body request: RemindOrgNameRequest) : Observable<Any>

    @POST("logout")
    fun logout(@Body context: LogoutRequestModel): Observable<DataModel<LogoutDataModel>>

    /**
     * getV1Auth and getAuth call the same endpoint and differ only in the model the response is
     * decoded into.
     */
    @GET("auth")
    fun getV1Auth(): Observable<DataModel<AuthDataModel>>

    @GET("auth")
    fun getAuth(): Observable<LoginDataModel>

    @GET("resource/data")
    fun getWhiteLabel(): Observable<LocaleDataModel>

    @GET("organizations/information")
    fun getAboutUs(): Observable<DataModel<AboutUsDataModel>>

    @GET("users/me")
    fun getMe(): Observable<DataModel<UserDataModel>>

    /**
     * users/{id} is also read by getUserProfile, which adds period filters, and by getPoints,
     * which decodes into Points.
     */
    @GET("users/{id}")
    fun getProfile(@Path("id") id: Int): Observable<DataModel<UserDataModel>>

    @GET("feelings")
    fun getFeelingType(): Observable<DataModel<ArrayList<FeelingDataModel>>>

    @GET("groups/postables")
    fun getGroupList(): Observable<DataModel<ArrayList<GroupDataModel>>>

    /**
     * Retrofit omits a query parameter whose value is null, so a null feed_group_id sends no
     * feed_group_id at all. Both Booleans are always sent as true or false.
     */
    @GET("labels")
    fun getLabel(@Query("admin_label")admin_label:Boolean, @Query("announcement_label") announcement_label: Boolean, @Query("feed_group_id")feed_group_id:Int?): Observable<DataModel<ArrayList<LabelDataModel>>>

   /**
    * Same endpoint as checkUserStatus and userActivationStatus; this method and
    * userActivationStatus also send team_name.
    */
   @GET("password/check_user_status")
   fun checkUserOrganization(@Query("email")email: String,@Query("team_name")team_name: String): Observable<DataModel<UserStatusDataModel>>

    @GET("password/resend_password_token")
    fun resendVerificationCode(@Query("email")email: String, @Query("team_name")team_name: String): Observable<DataModel<ActivationStatusDataModel>>

    @GET("password/check_password_token")
    fun checkVerificationCode(@Query("token")token:String,@Query("team_name")team_name:String): Observable<DataModel<ActivationStatusDataModel>>

    @POST("password")
    fun submitNewActivationCode(@Body request: ResetPasswordRequest): Observable<Any>

    @GET("feeds")
    fun getHighlighted(@Query("highlighted")highlighted: Boolean): Observable<DataModel<ArrayList<FeedDataModel>>>

    @POST("groups")
    fun createGroup(@Body request: GroupRequestModel) : Observable<DataModel<GroupDataModel>>

    @POST("posts")
    fun createPost(@Body request: PostRequestModel): Observable<Any>

    /**
     * Sends a PATCH with the same body model that createPost uses.
     */
    @PATCH("posts/{post_id}")
    fun editPost(@Path("post_id")post_id:Int,@Body request: PostRequestModel): Observable<Any>

    @DELETE("posts/{id}")
    fun deletePost(@Path("id")id:Int): Observable<Any>

    /**
     * A null team_name drops the parameter from the query.
     */
    @GET("notifications/unseen/count")
    fun getNotificationsUnseenCount(@Query("team_name")team_name:String?): Observable<DataModel<Int>>

    @GET("notifications")
    fun getNotificationList(@Query("last_id")last_id:Int?): Observable<DataModel<List<NotificationDataModel>>>

    @POST("posts/{id}/pinned")
    fun pinPost(@Path("id")id:Int): Observable<Any>

    @POST("posts/{id}/unpinned")
    fun unpinPost(@Path("id")id:Int): Observable<Any>

    @POST("posts/{id}/share")
    fun sharePost(@Path("id")id:Int,@Body request: ShareRequestModel): Observable<Any>

    @GET("values")
    fun getValueList(@Query("parent_id")parent_id:Int?): Observable<DataModel<ArrayList<SkillDataModel>>>

    /**
     * A list query value expands into one user_ids[] parameter per element. For example, [3, 7]
     * sends user_ids[]=3&user_ids[]=7, and null sends none.
     */
    @GET("behaviors")
    fun getParentValuesList(@Query("behavior_type")behavior_type: String?,
                            @Query("user_ids[]")user_ids: ArrayList<Int>?): Observable<DataModel<ArrayList<SkillDataModel>>>

    /**
     * This overload adds parent_id and defaults behavior_type to "value" when Kotlin callers omit
     * it. Kotlin fills in the default before Retrofit sees the call.
     */
    @GET("behaviors")
    fun getParentValuesList(@Query("behavior_type")behavior_type: String? = "value",
                            @Query("user_ids[]")user_ids: ArrayList<Int>?,
                            @Query("parent_id") parentId: Int?): Observable<DataModel<ArrayList<SkillDataModel>>>

    @GET("password/check_user_status")
    fun checkUserStatus(@Query("email")email: String): Observable<DataModel<UserStatusDataModel>>

    @GET("organizations/{team_name}")
    fun checkOrganization(@Path("team_name")teamName:String): Observable<DataModel<OrgNameDataModel>>

    @GET("password/check_user_status")
    fun userActivationStatus(@Query("email")email: String,@Query("team_name")team_name: String): Observable<DataModel<UserStatusDataModel>>

    @PATCH("posts/{post_id}/comments/{comment_id}")
    fun editComment(@Path("post_id")postId:Int, @Path("comment_id")commentId:Int, @Body comment:CommentRequestModel): Observable<Any>

    /**
     * comment_id is a String here but an Int in editComment; Retrofit turns either into text for
     * the path.
     */
    @DELETE("posts/{post_id}/comments/{comment_id}")
    fun deleteComment(@Path("post_id")postId:Int, @Path("comment_id")commentId:String): Observable<Any>

    @DELETE("saved_posts/{post_id}")
    fun unsavedPost(@Path("post_id")id:Int): Observable<Any>

    @GET("feelings/{id}/reasons")
    fun getFeelingReason(@Path("id")id: Int?): Observable<DataModel<ArrayList<FeelingDataModel>>>

    @GET("feelings/{id}/stickers")
    fun getFeelingSticker(@Path("id")id: Int?): Observable<DataModel<ArrayList<PictureDataModel>>>

    /**
     * A null limit or cursor is left out of the query, while q is always sent.
     */
    @GET("search_users_new")
    fun getColleagues(@Query("q") q:String,@Query("limit")limit:Int?,@Query("cursor") cursor:Int?): Observable<SearchDataModel>

    @GET("groups/{id}/search_members_v2")
    fun searchGroupMembers(@Path("id")id:Int,@Query("q")q:String,@Query("cursor")cursor:Int?): Observable<SearchDataModel>

    @POST("groups/{id}/join_group")
    fun joinGroup(@Path("id")id:Int): Observable<Any>

    @POST("groups/{id}/cancel_request")
    fun cancelJoinGroup(@Path("id")id:Int): Observable<Any>

    @GET("chat_token")
    fun getChatToken():Observable<DataModel<String>>


    @GET("groups/v2")
    fun getHomeGroups(): Observable<DataModel<ArrayList<GroupDataModel>>>

    @GET("search_groups")
    fun searchGroups(@Query("q")query:String,@Query("last_id")last_id:Int?,@Query("limit")limit:Int?): Observable<DataModel<ArrayList<GroupDataModel>>>

    @PATCH("groups/{id}")
    fun editGroup(@Path("id")id:Int?,@Body request: GroupRequestModel): Observable<Any>

    @POST("posts/{id}/view")
    fun viewPost(@Path("id") id: Int): Observable<Any>

    /**
     * unsubscribePost calls the mute endpoint and subscribePost calls unmute.
     */
    @POST("posts/{id}/mute")
    fun unsubscribePost(@Path("id") id: Int): Observable<Any>

    @POST("posts/{id}/unmute")
    fun subscribePost(@Path("id") id: Int): Observable<Any>

    @POST("posts/{post_id}/highlight")
    fun highlightedPost(@Path("post_id") post_id: Int): Observable<Any>

    @POST("posts/{post_id}/unhighlight")
    fun unHighlightedPost(@Path("post_id") post_id: Int): Observable<Any>

    /**
     * The viewers and likers endpoints share the limit/cursor paging and decode into
     * SearchDataModel; tagged_users pages by last_id instead.
     */
    @GET("posts/{id}/viewers")
    fun getPostViewers(
        @Path("id") id: Int?, @Query("limit") limit: Int?, @Query("cursor") cursor: Int?
    ): Observable<SearchDataModel>

    @GET("posts/{id}/likers")
    fun getPostLikers(
        @Path("id") id: Int?, @Query("limit") limit: Int?, @Query("cursor") cursor: Int?
    ): Observable<SearchDataModel>

    @GET("posts/{id}/tagged_users")
    fun getPostTags(
        @Path("id") id: Int?, @Query("last_id") last_id: Int?
    ): Observable<PaginationDataModel<ArrayList<UserDataModel>>>

    @POST("posts/{post_id}/repost")
    fun repostPost(
            @Path("post_id") postId: Int, @Body request: RepostRequestModel?
    ): Observable<Any>


    @GET("posts/{id}")
    fun getSingleFeed(@Path("id")id:Int): Observable<DataModel<FeedDataModel>>

    @POST("posts/{id}/comments")
    fun sendComment(@Path("id")id: Int, @Body request: CommentRequestModel): Observable<Any>

    @POST("posts/{id}/comments/{parent_id}/comments")
    fun sendSubComment(@Path("id")id: Int, @Path("parent_id")parentId: Int, @Body request: CommentRequestModel): Observable<DataModel<CommentDataModel>>

    /**
     * limit defaults to 5 when Kotlin callers omit it, and lastId is always required.
     */
    @GET("posts/{id}/comments")
    fun showComment(@Path("id") id: Int, @Query("limit") limit: Int = 5, @Query("last_id") lastId: Int): Observable<DataModel<List<CommentDataModel>>>

    /**
     * The sub-comment page size defaults to 3, and the response decodes into PaginationDataModel
     * rather than DataModel.
     */
    @GET("posts/{id}/comments/{parent_id}/comments")
    fun showSubComment(@Path("id") id: Int, @Path("parent_id") parentId: Int, @Query("last_id") lastId: Int, @Query("limit") limit: Int = 3): Observable<PaginationDataModel<List<CommentDataModel>>>

    /**
     * Passing null for both periods leaves both parameters off, so the request matches
     * getProfile's.
     */
    @GET("users/{id}")
    fun getUserProfile(@Path("id") id: Int, @Query("period_begin") period_begin: String?, @Query("period_end") period_end: String?): Observable<DataModel<UserDataModel>>

    @GET("groups/{id}")
    fun getGroupDetail(@Path("id")id:Int): Observable<DataModel<GroupDataModel>>

    @GET("groups/last_post_info")
    fun getGroupLastPostInfo(@Query("id") id: Int): Observable<DataModel<ArrayList<NewLastPostDataModel>>>

    @GET("search_hashtags")
    fun getHastagSuggestion(@Query("q") q: String?, @Query("last_id") last_id: String?): Observable<DataModel<ArrayList<HashtagDataModel>>>

    /**
     * Retrofit URL-encodes the url value as a query parameter, and a null url omits it.
     */
    @GET("helper/crawler")
    fun getUrlInfo(@Query("url") url: String?): Observable<DataModel<UrlInfoDataModel>>

    /**
     * clearNotificationUnseen uses DELETE on unseen/{id}, while deleteNotificationUnseen uses POST
     * on {id}/see.
     */
    @DELETE("notifications/unseen/{id}")
    fun clearNotificationUnseen(@Path("id") id: Int?): Observable<Any>

    @POST("notifications/{id}/see")
    fun deleteNotificationUnseen(@Path("id") id: Int?): Observable<Any>

    @GET("feeds/{group_id}/pinned")
    fun getPinPost(@Path("group_id") groupId: Int): Observable<DataModel<List<FeedDataModel>>>

    @GET("posts/pop_up")
    fun getCurrentPopup(): Observable<DataModel<FeedDataModel?>>

    @GET("posts/pop_up_availability")
    fun getPostPopupAvailability(): Observable<DataModel<PopupAvailabilityDataModel>>

    /**
     * postPostPopupAvailability sets the popup for one post by id, while
     * deletePostPopupAvailability takes no id.
     */
    @POST("posts/{post_id}/pop_up")
    fun postPostPopupAvailability(@Path("post_id") post_id: Int?): Observable<Any>

    @DELETE("posts/pop_up")
    fun deletePostPopupAvailability(): Observable<Any>

    @GET("surveys/{id}")
    fun getPopupQuiz(@Path("id") id: Int?): Observable<DataModel<SurveyDataModel>>

    @PATCH("users/update")
    fun editProfile(@Body request: EditProfileRequestModel): Observable<Any>

    @POST("saved_posts")
    fun savePost(@Body request: SavedPostRequestModel?): Observable<Any>

    @POST("posts/{id}/love")
    fun lovePost(@Path("id") id: Int): Observable<Any>

    @POST("posts/{id}/unlove")
    fun unlovedPost(@Path("id") id: Int): Observable<Any>

    /**
     * A null older_than or limit is omitted, so the server's own defaults apply.
     */
    @GET("missions/{missions_id}/tasks")
    fun getMissions(@Path("missions_id") id: Int, @Query("user_id") user_id: Int, @Query("older_than") older_than: Int?, @Query("limit") limit: Int?): Observable<PaginationDataModel<ArrayList<MissionDataModel>>>

    @GET("missions")
    fun getLearningPlan(@Query("user_id") user_id: Int, @Query("state") state: String, @Query("older_than") older_than: Int?, @Query("limit") limit: Int?): Observable<PaginationDataModel<ArrayList<LearningDataModel>>>

    /**
     * limit is non-null here, so it is always sent, unlike getLearningPlan's optional limit.
     */
    @GET("missions/tasks")
    fun getMyLearningHistory(@Query("user_id") user_id: Int, @Query("state") state: String, @Query("older_than") older_than: Int?, @Query("limit") limit: Int): Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>>

    @GET("missions/activities")
    fun getMissionsActivities(@Query("user_id") user_id: Int, @Query("older_than") older_than: Int?, @Query("limit") limit: Int): Observable<PaginationDataModel<ArrayList<LearningHistoryDataModel>>>


    /**
     * q is always sent, so an empty string still adds "q=" to the query.
     */
    @GET("missions")
    fun getMissionsByLeagueId(@Query("user_id") user_id: Int, @Query("league_id") league_id: Int, @Query("older_than") older_than: Int?, @Query("q") q: String, @Query("limit") limit: Int): Observable<PaginationDataModel<ArrayList<MissionDataModel>>>


    /**
     * Same path as getLeaderboardByLeague, but with different parameters and response models.
     */
    @GET("missions/leaderboards")
    fun getLeaderboardByUserId(@Query("league_id") league_id: Int?, @Query("user_id") user_id: Int?): Observable<DataModel<ArrayList<LeaderboardDataModel>>>

    @GET("missions/leaderboards")
    fun getLeaderboardByLeague(@Query("league_id") league_id: Int?, @Query("mission_id") mission_id: Int?, @Query("older_than") older_than: Int?, @Query("limit") limit: Int?): Observable<PaginationDataModel<ArrayList<LeaderboardDataModel>>>


    @GET("missions/leaderboards/leagues")
    fun getLeaderboardLeagues(): Observable<DataModel<ArrayList<LeagueDataModel>>>

    @POST("missions/{missions_id}/share_public")
    fun getTokenMission(@Path("missions_id") missions_id: Int): Observable<DataModel<TokenDataModel>>

    @GET("missions/view_public")
    fun getMissionPayloadFromToken(@Query("token") token: String): Observable<DataModel<ShareMissionPayload>>

    /**
     * SharePayload is sent here as the body and also decoded back by getPayloadFromToken.
     */
    @POST("posts/{post_id}/share_public")
    fun tokenPost(@Path("post_id") postId: Int, @Body payload: SharePayload): Observable<DataModel<TokenDataModel>>

    @GET("posts/view_public")
    fun getPayloadFromToken(@Query("token") token: String): Observable<DataModel<SharePayload>>

    @GET("config/recognition")
    fun getRecognitionConfig(): Observable<DataModel<RecognitionConfigDataModel>>

    @GET("users/{user_id}")
    fun getPoints(@Path("user_id") userId: Int): Observable<DataModel<Points>>


    /**
     * Both path values must be non-null at call time.
     */
    @POST("poll/{poll_id}/vote/{option_id}")
    fun votePopupQuiz(@Path("poll_id") pollId: Int?,
                      @Path("option_id") optionId: Int?): Observable<DataModel<PopupQuizVoteDataModel>>

    /**
     * The attachment endpoint takes file_name, while the video and image endpoints take
     * file_format.
     */
    @GET("uploads/aws_sign_attachment")
    fun awsSignAttachment(@Query("file_name")file_name:String,@Query("file_type") file_type: String): Observable<DataModel<AwsSignDataModel>>

    @GET("uploads/aws_sign_video")
    fun awsSignVideo(@Query("file_format")file_format:String,@Query("file_type")file_type:String): Observable<DataModel<AwsSignVideoDataModel>>

    @GET("uploads/aws_sign")
    fun awsSignImage(@Query("file_format")file_format:String,@Query("file_type")file_type:String): Observable<DataModel<AwsSignDataModel>>


    @PATCH("users/update_password")
    fun changePassword(@Body request: ChangePasswordRequest?): Observable<Any>

    /**
     * code and email are both required and are sent as query parameters on a GET.
     */
    @GET("oauth/mobile/callback")
    fun getGoogleCallback(
        @Query("code") code: String,
        @Query("email") email:String
    ): Observable<Any>

    /**
     * Same endpoint as awsSignMultipleMedia; the two differ only in the element model of the
     * returned list.
     */
    @POST("uploads/aws_sign_multiple_media")
    fun awsSignMultipleContent(@Body request: AwsSignMultipleRequest): Observable<DataModel<ArrayList<AwsSignMultipleContentDataModel>>>

    @POST("uploads/aws_sign_multiple_media")
    fun awsSignMultipleMedia(@Body request: AwsSignMultipleRequest): Observable<DataModel<ArrayList<AwsSignDataModel>>>
}
