/*
 * Lists each screen that gets injection through dagger.android: each abstract method, marked
 * @ContributesAndroidInjector, names one activity type by its return type and the modules
 * installed for it. Those modules live only in that screen's subcomponent, below the app
 * component, so their bindings are not visible to other screens and are made afresh for each
 * injected activity instance, while the app component's bindings reach every screen. Injecting an
 * activity with no entry here fails at run time. Several entries repeat a module; each repetition
 * is a separate install for that screen.
 */
package co.norrilin.android.v2.di.builder

import co.norrilin.android.ui.feed.EmployeeFeelingActivity
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.ui.feed.LabelFeedActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.post.BaseDetailActivity
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule
import co.norrilin.android.v2.ui.auth.help.HelpActivity
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.conversation.ConversationModule
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Provider
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Provider
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Provider
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule
import co.norrilin.android.v2.ui.group.SelectGroupProvider
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryProvider
import co.norrilin.android.v2.ui.learning.LearningModule
import co.norrilin.android.v2.ui.learning.LearningProvider
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoProvider
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.main.MainActivityModule
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity
import co.norrilin.android.v2.ui.points.PointsProvider
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.v2.ui.search.SearchActivityModule
import co.norrilin.android.v2.ui.search.SearchV2Activity
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule
import co.norrilin.android.v2.ui.user.profile.UserProfileModule
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per screen. DaggerAppComponent builds each as the matching
 * ActivityBuilder_Bind*Subcomponent; a screen joins both here and there.
 */
@Module
abstract class ActivityBuilder {

    /**
     * ActivationActivity receives ActivationActivityModule's bindings on top of those of the app
     * component.
     */
    @ContributesAndroidInjector(modules = [ActivationActivityModule::class])
    abstract fun bindActivationActivity(): ActivationActivity

    /**
     * The method name and the class name differ; only the return type decides which activity this
     * injector serves.
     */
    @ContributesAndroidInjector(modules = [AzureAuthActivityModule::class])
    abstract fun bindAzureActivity(): AzureAuthActivity

    /**
     * AzureAuthActivityModule is not installed here, so the logout screen cannot use the sign-in
     * screen's bindings.
     */
    @ContributesAndroidInjector(modules = [AzureLogoutActivityModule::class])
    abstract fun bindAzureLogoutActivity(): AzureLogoutActivity

    /**
     * No modules, so only app component bindings; the injector is found by the running activity's
     * exact class, so it serves BaseDetailActivity itself and not its subclasses.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseDetailActivity(): BaseDetailActivity

    /**
     * BootstrapActivityModule's bindings exist only inside this screen's injector.
     */
    @ContributesAndroidInjector(modules = [BootstrapActivityModule::class])
    abstract fun bindBootstrapActivity(): BootstrapActivity

    /**
     * ChangePasswordActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [ChangePasswordActivityModule::class])
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    /**
     * The module is paired with its screen by this modules list, whatever its name says.
     */
    @ContributesAndroidInjector(modules = [ConversationModule::class])
    abstract fun bindConversationActivity(): ConversationActivity

    /**
     * The method and module names lack the class's suffix; the return type CreatePollV2Activity is
     * what is injected.
     */
    @ContributesAndroidInjector(modules = [CreatePollActivityModule::class])
    abstract fun bindCreatePollActivity(): CreatePollV2Activity

    /**
     * EditProfileActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class])
    abstract fun bindEditProfileActivity(): EditProfileActivity

    /**
     * EmailLoginActivityModule is installed only here, separate from LoginActivity's module.
     */
    @ContributesAndroidInjector(modules = [EmailLoginActivityModule::class])
    abstract fun bindEmailLoginActivity(): EmailLoginActivity

    /**
     * With no modules, this screen gets only what the app component binds; an injected field of
     * any other type makes the build fail until a module is added here.
     */
    @ContributesAndroidInjector
    abstract fun bindEmployeeFeelingActivity(): EmployeeFeelingActivity

    /**
     * No modules: app component bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindEmployeeRecentPostsActivity(): EmployeeRecentPostsActivity

    /**
     * No modules: app component bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindEmployeeRecognitionActivity(): EmployeeRecognitionActivity

    /**
     * The method name differs from the class name; the return type EmployeeSavedPostsActivity is
     * what counts.
     */
    @ContributesAndroidInjector
    abstract fun bindEmployeeSavedPostActivity(): EmployeeSavedPostsActivity

    /**
     * CustomReasonV2Activity takes CustomReasonActivityModule, kept apart from the feeling reason
     * screen's module.
     */
    @ContributesAndroidInjector(modules = [CustomReasonActivityModule::class])
    abstract fun bindFeelingCustomReasonActivity(): CustomReasonV2Activity

    /**
     * No modules: app component bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindFeelingDetailActivity(): FeelingDetailActivity

    /**
     * FeelingReasonActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [FeelingReasonActivityModule::class])
    abstract fun bindFeelingReasonActivity(): FeelingReasonV2Activity

    /**
     * FeelingStickerActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [FeelingStickerActivityModule::class])
    abstract fun bindFeelingStickerActivity(): FeelingStickerV2Activity

    /**
     * FeelingTypeActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [FeelingTypeActivityModule::class])
    abstract fun bindFeelingTypeActivity(): FeelingTypeActivity

    /**
     * FileDetailModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [FileDetailModule::class])
    abstract fun bindFileDetailV2Activity(): FileDetailV2Activity

    /**
     * GeneralFeedModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [GeneralFeedModule::class])
    abstract fun bindGeneralFeedV2Activity(): GeneralFeedV2Activity

    /**
     * GroupDetailModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [GroupDetailModule::class])
    abstract fun bindGroupDetailV2Activity(): GroupDetailV2Activity

    /**
     * GroupNameActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [GroupNameActivityModule::class])
    abstract fun bindGroupNameActivity(): GroupNameV2Activity

    /**
     * GroupVisibilityActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [GroupVisibilityActivityModule::class])
    abstract fun bindGroupVisibilityActivity(): GroupVisibilityActivity

    /**
     * No modules: app component bindings only.
     */
    @ContributesAndroidInjector
    abstract fun bindHashtagFeedActivity(): HashtagFeedActivity

    /**
     * LabelFeedActivity and LabelFeedV2Activity are different classes, each needing its own entry;
     * this one has no modules.
     */
    @ContributesAndroidInjector
    abstract fun bindLabelFeedActivity(): LabelFeedActivity

    /**
     * HelpActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [HelpActivityModule::class])
    abstract fun bindHelpActivity(): HelpActivity

    /**
     * KeyBehaviorActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [KeyBehaviorActivityModule::class])
    abstract fun bindKeyBehaviorActivity(): KeyBehaviorV2Activity

    /**
     * LabelFeedModule is available to LabelFeedV2Activity only, not to LabelFeedActivity above.
     */
    @ContributesAndroidInjector(modules = [LabelFeedModule::class])
    abstract fun bindLabelFeedV2Activity(): LabelFeedV2Activity

    /**
     * All three modules share this screen's subcomponent, so their bindings may depend on one
     * another and must not bind the same type twice.
     */
    @ContributesAndroidInjector(modules = [LearningDetailModule::class, RecognitionInfoProvider::class, PopupQuizDialogProvider::class])
    abstract fun bindLearningDetailActivity(): LearningDetailActivity

    /**
     * ListConversationsModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [ListConversationsModule::class])
    abstract fun bindListConversationsActivity(): ListConversationsActivity

    /**
     * LoginActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * The largest set: MainActivityModule plus seven more. LeaderboardProvider,
     * EventCategoryProvider, LearningProvider, ListColleaguesProvider and UserProfileProvider are
     * also installed for other screens, as separate installs, so removing one here affects
     * MainActivity only; ListActivitiesProvider and PointsProvider appear nowhere else.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class, EventCategoryProvider::class, LeaderboardProvider::class, LearningProvider::class, ListActivitiesProvider::class, ListColleaguesProvider::class, PointsProvider::class, UserProfileProvider::class])
    abstract fun bindMainActivity(): MainActivity

    /**
     * MultipleContentDetailModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [MultipleContentDetailModule::class])
    abstract fun bindMultipleContentDetailActivity(): MultipleContentDetailActivity

    /**
     * The picker's own module plus three picker providers; none of these four modules is listed
     * for any other screen.
     */
    @ContributesAndroidInjector(modules = [MultipleMediaPickerV2ActivityModule::class, GalleryPickerV2Provider::class, PicturePickerV2Provider::class, VideoPickerV2Provider::class])
    abstract fun bindMultipleMediaPickerV2Activity(): MultipleMediaPickerV2Activity

    /**
     * OnBoardActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [OnBoardActivityModule::class])
    abstract fun bindOnBoardActivity(): OnBoardActivity

    /**
     * OrganizationNameActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [OrganizationNameActivityModule::class])
    abstract fun bindOrganizationNameActivity(): OrganizationNameActivity

    /**
     * LearningHistoryProvider is installed only here, beside PointsHistoryModule.
     */
    @ContributesAndroidInjector(modules = [PointsHistoryModule::class, LearningHistoryProvider::class])
    abstract fun bindPointsHistoryPageActivity(): PointsHistoryPageActivity

    /**
     * LeaderboardProvider and EventCategoryProvider are also installed for MainActivity, while
     * LeaderboardModule is installed only here.
     */
    @ContributesAndroidInjector(modules = [LeaderboardModule::class, LeaderboardProvider::class, EventCategoryProvider::class])
    abstract fun bindPointsLeaderboardPageActivity(): PointsLeaderboardPageActivity

    /**
     * LearningProvider is also installed for MainActivity, while LearningModule is installed only
     * here.
     */
    @ContributesAndroidInjector(modules = [LearningModule::class, LearningProvider::class])
    abstract fun bindPointsMissionPageActivity(): PointsMissionPageActivity

    /**
     * PostComposerActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [PostComposerActivityModule::class])
    abstract fun bindPostComposerV2Activity(): PostComposerV2Activity

    /**
     * PostTypeFeedModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [PostTypeFeedModule::class])
    abstract fun bindPostTypeFeedV2Activity(): PostTypeFeedV2Activity

    /**
     * ProfileFeedModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [ProfileFeedModule::class])
    abstract fun bindProfileFeedV2Activity(): ProfileFeedV2Activity

    /**
     * RemindOrgNameActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [RemindOrgNameActivityModule::class])
    abstract fun bindRemindOrgNameActivity(): RemindOrgNameActivity

    /**
     * ResetPasswordActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [ResetPasswordActivityModule::class])
    abstract fun bindResetPasswordActivity(): ResetPasswordActivity

    /**
     * SelectGroupProvider is also installed for SelectGroupV2Activity; each screen has its own
     * copy.
     */
    @ContributesAndroidInjector(modules = [SearchActivityModule::class, SelectGroupProvider::class])
    abstract fun bindSearchV2Activity(): SearchV2Activity

    /**
     * ListColleaguesProvider is also installed for MainActivity; this screen has its own copy.
     */
    @ContributesAndroidInjector(modules = [SelectColleagueModule::class, ListColleaguesProvider::class])
    abstract fun bindSelectColleagueActivity(): SelectColleagueActivity

    /**
     * SelectGroupModule comes from the auth group package and SelectGroupProvider from the group
     * package; both are installed here.
     */
    @ContributesAndroidInjector(modules = [SelectGroupModule::class, SelectGroupProvider::class])
    abstract fun bindSelectGroupV2Activity(): SelectGroupV2Activity

    /**
     * SelectValueActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [SelectValueActivityModule::class])
    abstract fun bindSelectValueV2Activity(): SelectValueV2Activity

    /**
     * ThoughtDetailModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [ThoughtDetailModule::class])
    abstract fun bindThoughtDetailV2Activity(): ThoughtDetailV2Activity

    /**
     * UserProfileProvider is also installed for MainActivity, while UserProfileModule is installed
     * only here.
     */
    @ContributesAndroidInjector(modules = [UserProfileModule::class, UserProfileProvider::class])
    abstract fun bindUserProfileV2Activity(): UserProfileV2Activity

    /**
     * Each of the three verification screens has its own module, and none of them shares a module
     * with another.
     */
    @ContributesAndroidInjector(modules = [VerificationCodeModule::class])
    abstract fun bindVerificationCodeActivity(): VerificationCodeActivity

    /**
     * VerificationMethodActivityModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [VerificationMethodActivityModule::class])
    abstract fun bindVerificationMethodActivity(): VerificationMethodActivity

    /**
     * VerificationPhoneModule is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [VerificationPhoneModule::class])
    abstract fun bindVerificationPhoneActivity(): VerificationPhoneActivity

    /**
     * VideoPlayerV2Module is installed for this screen alone.
     */
    @ContributesAndroidInjector(modules = [VideoPlayerV2Module::class])
    abstract fun bindVideoPlayerV2Activity(): VideoPlayerV2Activity

}
