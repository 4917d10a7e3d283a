/*
 * Builds the app's Android injection graph in code. Builder takes the Application, the constructor
 * creates one Provider field per field-backed activity factory, and
 * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys each injectable activity and fragment
 * class to a provider of its factory. Happy5Application gets a DispatchingAndroidInjector over
 * that map, which picks the factory for an instance's exact class; that factory's create makes a
 * SubcomponentImpl with a new module. Most Impl inject methods set the android injector first,
 * then view models built from dataManager() and schedulerProvider(). Screens that host fragments
 * extend the map in their own map() and pass a map down as parentMap.
 */
package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import android.app.Application;
import android.content.Context;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity_MembersInjector;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.feed.HashtagFeedActivity_MembersInjector;
import co.norrilin.android.ui.feed.LabelFeedActivity;
import co.norrilin.android.ui.feed.LabelFeedActivity_MembersInjector;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.search.SearchActivity;
import co.norrilin.android.ui.search.SearchActivity_MembersInjector;
import co.norrilin.android.v2.data.AppDataManager;
import co.norrilin.android.v2.data.AppDataManager_Factory;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.data.hawk.AppHawkHelper_Factory;
import co.norrilin.android.v2.data.hawk.HawkHelper;
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper_Factory;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBaseDetailActivity$app_fsconnectRelease$BaseDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeFeelingActivity$app_fsconnectRelease$EmployeeFeelingActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecentPostsActivity$app_fsconnectRelease$EmployeeRecentPostsActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecognitionActivity$app_fsconnectRelease$EmployeeRecognitionActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeSavedPostActivity$app_fsconnectRelease$EmployeeSavedPostsActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingDetailActivity$app_fsconnectRelease$FeelingDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHashtagFeedActivity$app_fsconnectRelease$HashtagFeedActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchActivity$app_fsconnectRelease$SearchActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideContext$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideDataManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule_ProvideActivationModuleFactory;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule_ProvideAzureAuthViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule_ProvideEmailLoginViewModelFactory;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupAdapterV2$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.help.HelpActivity;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule_ProvideHelpViewModelFactory;
import co.norrilin.android.v2.ui.auth.help.HelpActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.login.LoginActivity;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule_ProvideLoginViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.login.LoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity_MembersInjector;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity_MembersInjector;
import co.norrilin.android.v2.ui.conversation.ConversationModule;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_fsconnectRelease$UsersDialogSubcomponent;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleMediaAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvidePostComposerViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$DialogFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_fsconnectRelease$DownloadMediaBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule_ProvideGroupDetailViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule_ProvideLabelFeedViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGridLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_fsconnectRelease$GalleryPickerV2FragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$PicturePickerV2FragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module_ProvideVideoPickerViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$VideoPickerV2FragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule_ProvideCustomReasonViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity_MembersInjector;
import co.norrilin.android.v2.ui.group.SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_fsconnectRelease$SelectGroupV2FragmentSubcomponent;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule_ProvideGroupNameViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity_MembersInjector;
import co.norrilin.android.v2.ui.home.HomeFragment;
import co.norrilin.android.v2.ui.home.HomeFragment_MembersInjector;
import co.norrilin.android.v2.ui.home.HomeModule;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideHomeFragmentFragmentFactory$app_fsconnectRelease$HomeFragmentSubcomponent;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment_MembersInjector;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_fsconnectRelease$LeaderboardFragmentSubcomponent;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryBSDFragment;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryModule;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryProvider_ProvideEventCategoryFragmentFactory$app_fsconnectRelease$EventCategoryBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment_MembersInjector;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_fsconnectRelease$LeaderboardItemFragmentSubcomponent;
import co.norrilin.android.v2.ui.learning.LearningModule;
import co.norrilin.android.v2.ui.learning.LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.LearningPageFragment;
import co.norrilin.android.v2.ui.learning.LearningPageFragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.LearningProvider_ProvideLearningFragmentFragmentFactory$app_fsconnectRelease$LearningPageFragmentSubcomponent;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoBSDFragment;
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoModule;
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoProvider_ProvideRecognitionInfoFragmentFactory$app_fsconnectRelease$RecognitionInfoBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.learning.item.LearningFragment;
import co.norrilin.android.v2.ui.learning.item.LearningFragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_fsconnectRelease$LearningFragmentSubcomponent;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_fsconnectRelease$ListActivitiesFragmentSubcomponent;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_fsconnectRelease$ListColleaguesFragmentSubcomponent;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity_MembersInjector;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.main.MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.main.MainActivity_MembersInjector;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity_MembersInjector;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment_MembersInjector;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_fsconnectRelease$ContentOnBoardFragmentSubcomponent;
import co.norrilin.android.v2.ui.points.PointsFragment;
import co.norrilin.android.v2.ui.points.PointsFragment_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsModule;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsProvider_ProvidePointsFragmentFactory$app_fsconnectRelease$PointsFragmentSubcomponent;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule_ProvideCreatePollViewModelFactory;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_fsconnectRelease$PopupQuizDialogFragmentSubcomponent;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideSelectValueModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.search.SearchActivityModule;
import co.norrilin.android.v2.ui.search.SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity_MembersInjector;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule_ProvideUserProfileViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_fsconnectRelease$UserProfileV2FragmentSubcomponent;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_fsconnectRelease$ActivitiesFragmentSubcomponent;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_fsconnectRelease$LearningHistoryFragmentSubcomponent;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_fsconnectRelease$SkillsFragmentSubcomponent;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_fsconnectRelease$ValuesFragmentSubcomponent;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates from AppComponent, AppModule and
 * AndroidBindingModule (no annotation processor runs). Each screen in the build has a
 * *SubcomponentFactory and a *SubcomponentImpl below and one entry in the injector map; a new
 * screen joins the same way, through its shipped factories and members injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The single AppModule, created in Builder.build. Every app-level helper below (context,
   * preferences, Hawk, API, AWS, chat, data manager, schedulers) comes from passing this module to
   * a static provide method. This class caches none of those helpers, so each lookup repeats the
   * call.
   */
  private final AppModule appModule;

  /**
   * The Application handed to the Builder. Its only use in this class is as the argument to
   * provideContext, so context() returns whatever AppModule derives from it.
   */
  private final Application application;

  /**
   * Self-reference passed to the static nested factories and captured by the map lambdas. As a
   * field initializer it is set before the constructor body runs, so the providers created in
   * initialize never read it as null.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * First of the field-backed providers. Each one gets its get() from initialize and returns a new
   * factory bound to this component. The map reads them with a raw Provider cast, because under
   * Java generics a Provider of a specific Factory type is not a
   * Provider<AndroidInjector.Factory<?>>.
   */
  private Provider<ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent.Factory> activationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent.Factory> azureAuthActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent.Factory> azureLogoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory> bootstrapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent.Factory> conversationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent.Factory> createPollV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent.Factory> customReasonV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent.Factory> emailLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent.Factory> feelingReasonV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent.Factory> feelingStickerV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent.Factory> feelingTypeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent.Factory> fileDetailV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent.Factory> generalFeedV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent.Factory> groupDetailV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent.Factory> groupNameV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent.Factory> groupVisibilityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent.Factory> keyBehaviorV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent.Factory> labelFeedV2ActivitySubcomponentFactoryProvider;

  /**
   * Used only as the value for the LearningDetailActivity key. The factory it returns builds an
   * Impl that keeps the activity given to create, so the layout manager is built from that
   * activity.
   */
  private Provider<ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent.Factory> learningDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent.Factory> listConversationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * Leads to MainActivity's factory, whose Impl builds the largest host map in this class, six
   * extra fragment classes on top of the app entries.
   */
  private Provider<ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent.Factory> multipleContentDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent.Factory> multipleMediaPickerV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent.Factory> onBoardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent.Factory> organizationNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent.Factory> pointsHistoryPageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent.Factory> pointsLeaderboardPageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent.Factory> pointsMissionPageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent.Factory> postComposerV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent.Factory> postTypeFeedV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent.Factory> profileFeedV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent.Factory> remindOrgNameActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  /**
   * SearchV2Activity has a field here. The older SearchActivity has none; its map entry is a
   * lambda that constructs SearchActivitySubcomponentFactory directly. Both paths give a new
   * factory on every get().
   */
  private Provider<ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent.Factory> searchV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent.Factory> selectColleagueActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent.Factory> selectGroupV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent.Factory> selectValueV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent.Factory> thoughtDetailV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent.Factory> userProfileV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent.Factory> verificationCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent.Factory> verificationMethodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent.Factory> verificationPhoneActivitySubcomponentFactoryProvider;

  /**
   * Last field-backed provider. A screen added this way needs a field, a matching assignment in
   * initialize and a key in the map method; without the key the dispatching injector throws for
   * that screen's class.
   */
  private Provider<ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent.Factory> videoPlayerV2ActivitySubcomponentFactoryProvider;

  /**
   * Private, so instances come only from Builder.build. Both parameters are stored before
   * initialize runs, but the providers created there read neither parameter and capture only
   * appComponent.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    // The provider fields stay null until this call returns. Any map built before then would read
    // null fields, which is why nothing here hands out an injector during construction.
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point: call setApplication, then build. Calling build without setApplication fails in
   * checkBuilderRequirement rather than producing a half-built component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new class-keyed map on every call. Calls come from dispatchingAndroidInjectorOfObject
   * and from every host map(), so the map is rebuilt each time an injector is handed out.
   * Field-backed activities reuse their provider; other classes register a lambda that constructs
   * their factory on each get(), so the map itself holds no per-screen state.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The dispatching injector matches keys against the exact runtime class of the object it
    // injects. That is why each concrete detail screen (LinkDetailActivity, PhotoDetailActivity,
    // PollDetailActivity, VideoDetailActivity and the rest) has its own key, although they all map
    // to BaseDetailActivitySubcomponentFactory. Fragment classes that only hosts register, such as
    // ListColleaguesFragment, LeaderboardFragment and PointsFragment, are absent here. The raw
    // casts hide any mismatch between a key and the type its factory's create accepts until create
    // runs. The LabelFeedActivity factory ignores its create argument and builds the app-wide
    // injector only when inject is called.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(71)
        .put(ActivationActivity.class, (Provider) activationActivitySubcomponentFactoryProvider)
        .put(AzureAuthActivity.class, (Provider) azureAuthActivitySubcomponentFactoryProvider)
        .put(AzureLogoutActivity.class, (Provider) azureLogoutActivitySubcomponentFactoryProvider)
        .put(BootstrapActivity.class, (Provider) bootstrapActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
        .put(ContentOnBoardFragment.class, (Provider) () -> new ContentOnBoardFragmentSubcomponentFactory(appComponent))
        .put(ConversationActivity.class, (Provider) conversationActivitySubcomponentFactoryProvider)
        .put(CreatePollV2Activity.class, (Provider) createPollV2ActivitySubcomponentFactoryProvider)
        .put(CustomReasonV2Activity.class, (Provider) customReasonV2ActivitySubcomponentFactoryProvider)
        .put(co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment.class, (Provider) () -> new DialogFragmentSubcomponentFactory(appComponent))
        .put(DownloadMediaBSDFragment.class, (Provider) () -> new DownloadMediaBSDFragmentSubcomponentFactory(appComponent))
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
        .put(EmailLoginActivity.class, (Provider) emailLoginActivitySubcomponentFactoryProvider)
        .put(EmployeeFeelingActivity.class, (Provider) () -> new EmployeeFeelingActivitySubcomponentFactory(appComponent))
        .put(EmployeeRecentPostsActivity.class, (Provider) () -> new EmployeeRecentPostsActivitySubcomponentFactory(appComponent))
        .put(EmployeeRecognitionActivity.class, (Provider) () -> new EmployeeRecognitionActivitySubcomponentFactory(appComponent))
        .put(EmployeeSavedPostsActivity.class, (Provider) () -> new EmployeeSavedPostsActivitySubcomponentFactory(appComponent))
        .put(EventCategoryBSDFragment.class, (Provider) () -> new EventCategoryBSDFragmentSubcomponentFactory(appComponent))
        .put(FeelingDetailActivity.class, (Provider) () -> new FeelingDetailActivitySubcomponentFactory(appComponent))
        .put(FeelingReasonV2Activity.class, (Provider) feelingReasonV2ActivitySubcomponentFactoryProvider)
        .put(FeelingStickerV2Activity.class, (Provider) feelingStickerV2ActivitySubcomponentFactoryProvider)
        .put(FeelingTypeActivity.class, (Provider) feelingTypeActivitySubcomponentFactoryProvider)
        .put(FileDetailV2Activity.class, (Provider) fileDetailV2ActivitySubcomponentFactoryProvider)
        .put(GeneralFeedV2Activity.class, (Provider) generalFeedV2ActivitySubcomponentFactoryProvider)
        .put(GroupDetailV2Activity.class, (Provider) groupDetailV2ActivitySubcomponentFactoryProvider)
        .put(GroupNameV2Activity.class, (Provider) groupNameV2ActivitySubcomponentFactoryProvider)
        .put(GroupVisibilityActivity.class, (Provider) groupVisibilityActivitySubcomponentFactoryProvider)
        .put(HashtagFeedActivity.class, (Provider) () -> new HashtagFeedActivitySubcomponentFactory(appComponent))
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) () -> new HomeFragmentSubcomponentFactory(appComponent))
        .put(KeyBehaviorV2Activity.class, (Provider) keyBehaviorV2ActivitySubcomponentFactoryProvider)
        .put(LabelFeedV2Activity.class, (Provider) labelFeedV2ActivitySubcomponentFactoryProvider)
        // no subcomponent ships for the older label feed: its injector only hands on the app's
        .put(LabelFeedActivity.class, (Provider) () -> (AndroidInjector.Factory<LabelFeedActivity>) activity -> instance ->
            LabelFeedActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject()))
        .put(LeaderboardDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(LearningDetailActivity.class, (Provider) learningDetailActivitySubcomponentFactoryProvider)
        .put(LinkDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(ListConversationsActivity.class, (Provider) listConversationsActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(MultipleContentDetailActivity.class, (Provider) multipleContentDetailActivitySubcomponentFactoryProvider)
        .put(MultipleMediaPickerV2Activity.class, (Provider) multipleMediaPickerV2ActivitySubcomponentFactoryProvider)
        .put(MultiplePhotoDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(OnBoardActivity.class, (Provider) onBoardActivitySubcomponentFactoryProvider)
        .put(OptionMenuBSDFragment.class, (Provider) () -> new OptionMenuBSDFragmentSubcomponentFactory(appComponent))
        .put(OrganizationNameActivity.class, (Provider) organizationNameActivitySubcomponentFactoryProvider)
        .put(PhotoDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(PointsHistoryPageActivity.class, (Provider) pointsHistoryPageActivitySubcomponentFactoryProvider)
        .put(PointsLeaderboardPageActivity.class, (Provider) pointsLeaderboardPageActivitySubcomponentFactoryProvider)
        .put(PointsMissionPageActivity.class, (Provider) pointsMissionPageActivitySubcomponentFactoryProvider)
        .put(PollDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(PopupQuizDialogFragment.class, (Provider) () -> new PopupQuizDialogFragmentSubcomponentFactory(appComponent))
        .put(PostComposerV2Activity.class, (Provider) postComposerV2ActivitySubcomponentFactoryProvider)
        .put(PostTypeFeedV2Activity.class, (Provider) postTypeFeedV2ActivitySubcomponentFactoryProvider)
        .put(ProfileFeedV2Activity.class, (Provider) profileFeedV2ActivitySubcomponentFactoryProvider)
        .put(RecognitionDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(RecognitionGroupDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(RecognitionInfoBSDFragment.class, (Provider) () -> new RecognitionInfoBSDFragmentSubcomponentFactory(appComponent))
        .put(RemindOrgNameActivity.class, (Provider) remindOrgNameActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) () -> new SearchActivitySubcomponentFactory(appComponent))
        .put(SearchV2Activity.class, (Provider) searchV2ActivitySubcomponentFactoryProvider)
        .put(SelectColleagueActivity.class, (Provider) selectColleagueActivitySubcomponentFactoryProvider)
        .put(SelectGroupV2Activity.class, (Provider) selectGroupV2ActivitySubcomponentFactoryProvider)
        .put(SelectValueV2Activity.class, (Provider) selectValueV2ActivitySubcomponentFactoryProvider)
        .put(ThoughtDetailV2Activity.class, (Provider) thoughtDetailV2ActivitySubcomponentFactoryProvider)
        .put(UnknownDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(UserProfileV2Activity.class, (Provider) userProfileV2ActivitySubcomponentFactoryProvider)
        .put(UsersDialog.class, (Provider) () -> new UsersDialogSubcomponentFactory(appComponent))
        .put(VerificationCodeActivity.class, (Provider) verificationCodeActivitySubcomponentFactoryProvider)
        .put(VerificationMethodActivity.class, (Provider) verificationMethodActivitySubcomponentFactoryProvider)
        .put(VerificationPhoneActivity.class, (Provider) verificationPhoneActivitySubcomponentFactoryProvider)
        .put(VideoDetailActivity.class, (Provider) () -> new BaseDetailActivitySubcomponentFactory(appComponent))
        .put(VideoPlayerV2Activity.class, (Provider) videoPlayerV2ActivitySubcomponentFactoryProvider)
        .build();
  }

  // A screen that hosts fragments injects them through its own map: the app's entries plus its fragments'.
  private static DispatchingAndroidInjector<Object> injectorOf(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The empty map fills the string-keyed half that DispatchingAndroidInjector also accepts; with
    // it empty, lookups go by class alone. Each call builds a new injector, so a screen or
    // fragment sees only the entries present in the map it was given.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Injector over the app map with no host additions. Happy5Application and every screen without
   * fragments of its own receive this one. Through it, classes that appear only in host maps (for
   * example ListColleaguesFragment) cannot be injected: the dispatching injector throws for a
   * class it has no factory for.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Asks AppModule on every call, passing the stored Application. Used by preferenceHelper,
   * appDataManager and the layout managers of FeelingTypeActivity, FeelingStickerV2Activity and
   * GalleryPickerV2Fragment, so those layout managers are not built from the activity or fragment.
   */
  private Context context() {
    return AppModule_ProvideContext$app_fsconnectReleaseFactory.provideContext(appModule, application);
  }

  /**
   * Builds an AppPreferenceHelper from context() and passes it through AppModule's
   * providePrefHelper. Every call repeats both steps, because nothing in this class is scoped.
   */
  private PreferenceHelper preferenceHelper() {
    return AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory.providePrefHelper(appModule, AppPreferenceHelper_Factory.newAppPreferenceHelper(context()));
  }

  /**
   * Same pattern as preferenceHelper, except that the AppHawkHelper factory takes no arguments, so
   * it does not depend on the context.
   */
  private HawkHelper hawkHelper() {
    return AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory.provideHawkHelper(appModule, AppHawkHelper_Factory.newAppHawkHelper());
  }

  /**
   * Assembles AppDataManager from context, API helper, AWS helper, preferences, Hawk helper and
   * chat API helper, in the order newAppDataManager declares. Each call runs the whole chain
   * again, calling context() twice: once directly and once inside preferenceHelper.
   */
  private AppDataManager appDataManager() {
    return AppDataManager_Factory.newAppDataManager(context(), AppModule_ProvideApiHelper$app_fsconnectReleaseFactory.provideApiHelper(appModule), AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory.provideAwsHelper(appModule), preferenceHelper(), hawkHelper(), AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory.provideApiChatHelper(appModule));
  }

  /**
   * The value every view-model provider receives. AppModule's provideDataManager gets a newly
   * assembled AppDataManager on each call, so this component does not make screens share one; any
   * sharing would have to come from AppModule or the helpers.
   */
  private DataManager dataManager() {
    return AppModule_ProvideDataManager$app_fsconnectReleaseFactory.provideDataManager(appModule, appDataManager());
  }

  /**
   * Passed together with dataManager() to nearly every view-model provider below. AppModule is
   * asked again on each call, with no instance kept here.
   */
  private SchedulerProvider schedulerProvider() {
    return AppModule_ProvideSchedulerProvider$app_fsconnectReleaseFactory.provideSchedulerProvider(appModule);
  }

  /**
   * Creates one anonymous Provider per field-backed activity. The map method only reads these
   * fields, so it must not run before this method finishes; the constructor ensures that by
   * calling initialize last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The pattern for every provider below: nothing is cached, so two lookups of the same class
    // return two factory objects. That costs nothing in behaviour, since each factory holds only
    // the component reference.
    this.activationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent.Factory get() {
        // appComponent here is the outer field, already set by its initializer, so the anonymous
        // class needs no reference to the constructor parameters.
        return new ActivationActivitySubcomponentFactory(appComponent);
      }
    };
    this.azureAuthActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent.Factory get() {
        return new AzureAuthActivitySubcomponentFactory(appComponent);
      }
    };
    this.azureLogoutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent.Factory get() {
        return new AzureLogoutActivitySubcomponentFactory(appComponent);
      }
    };
    // Bootstrap's factory type is nested under a differently named outer interface, but it is
    // stored and mapped exactly like the others.
    this.bootstrapActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory get() {
        return new BootstrapActivitySubcomponentFactory(appComponent);
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory(appComponent);
      }
    };
    this.conversationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent.Factory get() {
        return new ConversationActivitySubcomponentFactory(appComponent);
      }
    };
    this.createPollV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent.Factory get() {
        return new CreatePollV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.customReasonV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent.Factory get() {
        return new CustomReasonV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivitySubcomponentFactory(appComponent);
      }
    };
    this.emailLoginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent.Factory get() {
        return new EmailLoginActivitySubcomponentFactory(appComponent);
      }
    };
    this.feelingReasonV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent.Factory get() {
        return new FeelingReasonV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.feelingStickerV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent.Factory get() {
        return new FeelingStickerV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.feelingTypeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent.Factory get() {
        return new FeelingTypeActivitySubcomponentFactory(appComponent);
      }
    };
    this.fileDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent.Factory get() {
        return new FileDetailV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.generalFeedV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent.Factory get() {
        return new GeneralFeedV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.groupDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent.Factory get() {
        return new GroupDetailV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.groupNameV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent.Factory get() {
        return new GroupNameV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.groupVisibilityActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent.Factory get() {
        return new GroupVisibilityActivitySubcomponentFactory(appComponent);
      }
    };
    this.helpActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory(appComponent);
      }
    };
    this.keyBehaviorV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent.Factory get() {
        return new KeyBehaviorV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.labelFeedV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent.Factory get() {
        return new LabelFeedV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.learningDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent.Factory get() {
        return new LearningDetailActivitySubcomponentFactory(appComponent);
      }
    };
    this.listConversationsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent.Factory get() {
        return new ListConversationsActivitySubcomponentFactory(appComponent);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.multipleContentDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent.Factory get() {
        return new MultipleContentDetailActivitySubcomponentFactory(appComponent);
      }
    };
    this.multipleMediaPickerV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent.Factory get() {
        return new MultipleMediaPickerV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.onBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent.Factory get() {
        return new OnBoardActivitySubcomponentFactory(appComponent);
      }
    };
    this.organizationNameActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent.Factory get() {
        return new OrganizationNameActivitySubcomponentFactory(appComponent);
      }
    };
    this.pointsHistoryPageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent.Factory get() {
        return new PointsHistoryPageActivitySubcomponentFactory(appComponent);
      }
    };
    this.pointsLeaderboardPageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent.Factory get() {
        return new PointsLeaderboardPageActivitySubcomponentFactory(appComponent);
      }
    };
    this.pointsMissionPageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent.Factory get() {
        return new PointsMissionPageActivitySubcomponentFactory(appComponent);
      }
    };
    this.postComposerV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent.Factory get() {
        return new PostComposerV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.postTypeFeedV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent.Factory get() {
        return new PostTypeFeedV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.profileFeedV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent.Factory get() {
        return new ProfileFeedV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.remindOrgNameActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent.Factory get() {
        return new RemindOrgNameActivitySubcomponentFactory(appComponent);
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory(appComponent);
      }
    };
    this.searchV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent.Factory get() {
        return new SearchV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.selectColleagueActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent.Factory get() {
        return new SelectColleagueActivitySubcomponentFactory(appComponent);
      }
    };
    this.selectGroupV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent.Factory get() {
        return new SelectGroupV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.selectValueV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent.Factory get() {
        return new SelectValueV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.thoughtDetailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent.Factory get() {
        return new ThoughtDetailV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.userProfileV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent.Factory get() {
        return new UserProfileV2ActivitySubcomponentFactory(appComponent);
      }
    };
    this.verificationCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent.Factory get() {
        return new VerificationCodeActivitySubcomponentFactory(appComponent);
      }
    };
    this.verificationMethodActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent.Factory get() {
        return new VerificationMethodActivitySubcomponentFactory(appComponent);
      }
    };
    this.verificationPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent.Factory get() {
        return new VerificationPhoneActivitySubcomponentFactory(appComponent);
      }
    };
    // Last assignment. A new field-backed screen needs its own block here, or its field stays null
    // and the map entry would supply a null provider.
    this.videoPlayerV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent.Factory get() {
        return new VideoPlayerV2ActivitySubcomponentFactory(appComponent);
      }
    };
  }

  @Override
  public void inject(Happy5Application arg0) {
    // The only app-level injection this component performs. The injector it installs covers only
    // the app map, so fragments registered only by host screens are not reachable through it.
    injectHappy5Application(arg0);
  }

  private Happy5Application injectHappy5Application(Happy5Application instance) {
    // Sets the field directly rather than through a members injector. Since Happy5Application is
    // in another package, the field must stay public for this line to compile.
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    return instance;
  }

  /**
   * Holds the Application until build. It is the only required input, because build creates the
   * AppModule itself with no arguments.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application setApplication;

    @Override
    public Builder setApplication(Application application) {
      // Rejects null at once with NullPointerException, so a missing Application is reported at
      // the call site rather than later inside context().
      this.setApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setApplication was never called, for example when a caller
      // goes straight from builder() to build().
      Preconditions.checkBuilderRequirement(setApplication, Application.class);
      // Each build creates a new AppModule and a new component, so calling build twice gives two
      // independent graphs that share nothing.
      return new DaggerAppComponent(new AppModule(), setApplication);
    }
  }

  /**
   * Factory for BootstrapActivity, obtained through bootstrapActivitySubcomponentFactoryProvider.
   * It holds only the component, so one factory object can serve any number of activity instances.
   */
  private static final class BootstrapActivitySubcomponentFactory implements ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BootstrapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent create(BootstrapActivity arg0) {
      // A null activity fails here with NullPointerException before any module is created; this is
      // the only check made on the argument.
      Preconditions.checkNotNull(arg0);
      // Each call builds a new BootstrapActivityModule, so module state is never shared between
      // two BootstrapActivity instances.
      return new BootstrapActivitySubcomponentImpl(appComponent, new BootstrapActivityModule(), arg0);
    }
  }

  /**
   * One Impl serves a single injection. It keeps the module and the component but drops the
   * activity, because inject receives the activity again.
   */
  private static final class BootstrapActivitySubcomponentImpl implements ActivityBuilder_BindBootstrapActivity$BootstrapActivitySubcomponent {
    private final BootstrapActivityModule bootstrapActivityModule;

    private final DaggerAppComponent appComponent;

    /**
     * arg0 is not used. The dispatching injector passes the same instance to create and then to
     * inject, so the object filled is the one given to create.
     */
    private BootstrapActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BootstrapActivityModule bootstrapActivityModuleParam, BootstrapActivity arg0) {
      this.appComponent = appComponent;
      this.bootstrapActivityModule = bootstrapActivityModuleParam;
    }

    @Override
    public void inject(BootstrapActivity arg0) {
      // Delegates to injectBootstrapActivity and discards the instance it returns.
      injectBootstrapActivity(arg0);
    }

    private BootstrapActivity injectBootstrapActivity(BootstrapActivity instance) {
      // This Impl registers no fragments of its own, so the activity receives the app-wide
      // injector, built afresh by dispatchingAndroidInjectorOfObject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model is built now from the module, a new dataManager() chain and
      // schedulerProvider(). Injecting the same activity twice would replace the first view model
      // with a second one.
      BootstrapActivity_MembersInjector.setViewModel(instance, BootstrapActivityModule_ProvideBootstrapViewModel$app_fsconnectReleaseFactory.provideBootstrapViewModel(bootstrapActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for ChangePasswordActivity. Like the other field-backed factories it is recreated on
   * each provider get and stores nothing but the component.
   */
  private static final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ChangePasswordActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent create(ChangePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ChangePasswordActivityModule for each activity instance. The activity is passed in,
      // but the Impl does not keep it.
      return new ChangePasswordActivitySubcomponentImpl(appComponent, new ChangePasswordActivityModule(), arg0);
    }
  }
  /**
   * Unlike the Bootstrap Impl, inject does its work inline instead of through a private helper
   * that returns the instance; the activity ends up with the same members either way.
   */
  private static final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_BindChangePasswordActivity$app_fsconnectRelease$ChangePasswordActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ChangePasswordActivityModule module;

    private ChangePasswordActivitySubcomponentImpl(DaggerAppComponent appComponent, ChangePasswordActivityModule module, ChangePasswordActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ChangePasswordActivity instance) {
      // App-wide injector first, then the view model. The view-model provider takes only the
      // module, dataManager() and schedulerProvider(), so it does not read anything set by the
      // line before.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Each inject builds a new view model through ChangePasswordActivityModule, receiving the
      // module, data manager and scheduler provider in that order.
      ChangePasswordActivity_MembersInjector.injectViewModel(instance, ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for ConversationActivity. create pairs each activity with a new ConversationModule.
   */
  private static final class ConversationActivitySubcomponentFactory implements ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ConversationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent create(ConversationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The activity goes to the Impl's constructor, which ignores it. The layout manager below is
      // built from the instance passed to inject instead.
      return new ConversationActivitySubcomponentImpl(appComponent, new ConversationModule(), arg0);
    }
  }
  /**
   * Injects three members, and only the layout manager is built from the activity itself.
   */
  private static final class ConversationActivitySubcomponentImpl implements ActivityBuilder_BindConversationActivity$app_fsconnectRelease$ConversationActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ConversationModule module;

    private ConversationActivitySubcomponentImpl(DaggerAppComponent appComponent, ConversationModule module, ConversationActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ConversationActivity instance) {
      // ConversationActivity adds no fragment entries, so it gets the app-wide map like most
      // activities here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model comes from the module, dataManager() and schedulerProvider(); each inject
      // call produces a new one.
      ConversationActivity_MembersInjector.setViewModel(instance, ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory.provideOnBoardViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The conversations adapter needs only the module, so nothing here ties it to this activity.
      ConversationActivity_MembersInjector.setAdapter(instance, ConversationModule_ProvideConversationsAdapter$app_fsconnectReleaseFactory.provideConversationsAdapter(module));
      // The layout manager is built from instance, the activity being injected. The dispatching
      // injector passes the same object to create and to inject, so this is the activity the
      // factory was created for.
      ConversationActivity_MembersInjector.setLayoutManager(instance, ConversationModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Factory for EditProfileActivity. It holds only the component, so a new one from each provider
   * get behaves identically.
   */
  private static final class EditProfileActivitySubcomponentFactory implements ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EditProfileActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent create(EditProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new EditProfileActivityModule for each activity. The activity argument is passed on, but
      // the Impl does not store it.
      return new EditProfileActivitySubcomponentImpl(appComponent, new EditProfileActivityModule(), arg0);
    }
  }
  private static final class EditProfileActivitySubcomponentImpl implements ActivityBuilder_BindEditProfileActivity$app_fsconnectRelease$EditProfileActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final EditProfileActivityModule module;

    private EditProfileActivitySubcomponentImpl(DaggerAppComponent appComponent, EditProfileActivityModule module, EditProfileActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(EditProfileActivity instance) {
      // Android injector over the app map; EditProfileActivity registers no fragments here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The only screen-specific member: a view model from EditProfileActivityModule, fed a newly
      // assembled data manager and the scheduler provider.
      EditProfileActivity_MembersInjector.injectViewModel(instance, EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory.provideEditProfileViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for ListConversationsActivity, reached through
   * listConversationsActivitySubcomponentFactoryProvider.
   */
  private static final class ListConversationsActivitySubcomponentFactory implements ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ListConversationsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent create(ListConversationsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListConversationsActivitySubcomponentImpl(appComponent, new ListConversationsModule(), arg0);
    }
  }
  /**
   * Injects a view model, an adapter and a layout manager; only the layout manager depends on the
   * activity.
   */
  private static final class ListConversationsActivitySubcomponentImpl implements ActivityBuilder_BindListConversationsActivity$app_fsconnectRelease$ListConversationsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ListConversationsModule module;

    private ListConversationsActivitySubcomponentImpl(DaggerAppComponent appComponent, ListConversationsModule module, ListConversationsActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ListConversationsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // View model from ListConversationsModule, built from the module, a new data manager chain
      // and the scheduler provider.
      ListConversationsActivity_MembersInjector.injectViewModel(instance, ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory.provideListConversationsViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module; it gets no data from this call.
      ListConversationsActivity_MembersInjector.injectAdapter(instance, ListConversationsModule_ProvideListConversationsAdapter$app_fsconnectReleaseFactory.provideListConversationsAdapter(module));
      // The linear layout manager is built from the activity being injected, so each activity
      // instance gets one bound to itself.
      ListConversationsActivity_MembersInjector.injectLinearLayoutManager(instance, ListConversationsModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Factory for the older SearchActivity. It has no provider field; the map lambda constructs it
   * directly on each lookup.
   */
  private static final class SearchActivitySubcomponentFactory implements ActivityBuilder_BindSearchActivity$app_fsconnectRelease$SearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSearchActivity$app_fsconnectRelease$SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The older screen uses the same SearchActivityModule class as SearchV2Activity, with its
      // own instance.
      return new SearchActivitySubcomponentImpl(appComponent, new SearchActivityModule(), arg0);
    }
  }
  private static final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity$app_fsconnectRelease$SearchActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SearchActivityModule module;

    private SearchActivitySubcomponentImpl(DaggerAppComponent appComponent, SearchActivityModule module, SearchActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    // Its groups tab is a SelectGroupV2Fragment, injected through the activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map is built first and captured by the SelectGroupV2Fragment lambda, so that
      // fragment's parentMap is the plain app map without this extra entry.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for the app entries plus one. SelectGroupV2Fragment is not in the app map, so the
      // result has exactly one more entry: 73 app classes give 74.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(SelectGroupV2Fragment.class, (Provider) () -> new SelectGroupV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(SearchActivity instance) {
      // The object injector covers the app entries plus SelectGroupV2Fragment; without the extra
      // entry the dispatching injector would throw for a SelectGroupV2Fragment instance.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // A second, Fragment-typed injector is set separately from another map() call, so the two
      // injectors hold equal but distinct maps. Both keep the SelectGroupV2Fragment entry, so the
      // fragment is found through either one.
      SearchActivity_MembersInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.<Fragment>newInstance(map(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      // The view model comes from the shared search provider, using this Impl's own module
      // instance.
      SearchActivity_MembersInjector.injectViewModel(instance, SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory.provideSearchViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for SearchV2Activity, obtained through searchV2ActivitySubcomponentFactoryProvider.
   */
  private static final class SearchV2ActivitySubcomponentFactory implements ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent create(SearchV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      // Uses SearchActivityModule, the same module class the older SearchActivity factory uses,
      // but a new instance for each activity.
      return new SearchV2ActivitySubcomponentImpl(appComponent, new SearchActivityModule(), arg0);
    }
  }
  private static final class SearchV2ActivitySubcomponentImpl implements ActivityBuilder_BindSearchV2Activity$app_fsconnectRelease$SearchV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SearchActivityModule module;

    private SearchV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, SearchActivityModule module, SearchV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    // Its groups tab is a SelectGroupV2Fragment, injected through the activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Same construction as SearchActivity's map: the fragment factory receives the plain app map
      // as its parentMap, so SelectGroupV2Fragment cannot inject another SelectGroupV2Fragment
      // through its own injector.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(SelectGroupV2Fragment.class, (Provider) () -> new SelectGroupV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(SearchV2Activity instance) {
      // Unlike the older SearchActivity, only the object injector is set; there is no separate
      // fragment injector to keep in step with it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // Shares SearchActivityModule's view-model provider with the older search screen; each
      // screen calls it with its own module instance.
      SearchV2Activity_MembersInjector.injectViewModel(instance, SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory.provideSearchViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for UserProfileV2Activity. Each create pairs the activity with a new
   * UserProfileModule.
   */
  private static final class UserProfileV2ActivitySubcomponentFactory implements ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserProfileV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent create(UserProfileV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileV2ActivitySubcomponentImpl(appComponent, new UserProfileModule(), arg0);
    }
  }
  private static final class UserProfileV2ActivitySubcomponentImpl implements ActivityBuilder_BindUserProfileV2Activity$app_fsconnectRelease$UserProfileV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final UserProfileModule module;

    private UserProfileV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, UserProfileModule module, UserProfileV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes UserProfileV2Fragment's parentMap. The fragment then
      // adds its own five child fragment classes on top of it.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for one addition. With the app map's 73 entries, the activity's injector sees 74
      // classes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(UserProfileV2Fragment.class, (Provider) () -> new UserProfileV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(UserProfileV2Activity instance) {
      // The activity's injector needs the UserProfileV2Fragment entry, or the dispatching injector
      // throws for that fragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // Uses the same UserProfileModule provider as UserProfileV2Fragment, but with this Impl's
      // own module instance, so the activity's and the fragment's view models come from separate
      // calls.
      UserProfileV2Activity_MembersInjector.injectViewModel(instance, UserProfileModule_ProvideUserProfileViewModelFactory.provideUserProfileViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for PostComposerV2Activity. create pairs the activity with a new
   * PostComposerActivityModule.
   */
  private static final class PostComposerV2ActivitySubcomponentFactory implements ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PostComposerV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent create(PostComposerV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostComposerV2ActivitySubcomponentImpl(appComponent, new PostComposerActivityModule(), arg0);
    }
  }

  /**
   * Injects a view model and four adapters. None of them takes the activity, so the Impl keeps
   * only the module and the component.
   */
  private static final class PostComposerV2ActivitySubcomponentImpl implements ActivityBuilder_BindPostComposerV2Activity$app_fsconnectRelease$PostComposerV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PostComposerActivityModule module;

    private PostComposerV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, PostComposerActivityModule module, PostComposerV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(PostComposerV2Activity instance) {
      // No fragments are registered for this screen, so it receives the app-wide injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // View model first, then the adapters. Each adapter provider takes only the module, so the
      // order of these setters does not change what each field receives.
      PostComposerV2Activity_MembersInjector.setViewModel(instance, PostComposerActivityModule_ProvidePostComposerViewModel$app_fsconnectReleaseFactory.providePostComposerViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      PostComposerV2Activity_MembersInjector.setUserMentionAdapter(instance, PostComposerActivityModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory.provideUserMentionAdapter(module));
      PostComposerV2Activity_MembersInjector.setHashtagMentionAdapter(instance, PostComposerActivityModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory.provideHashtagMentionAdapter(module));
      PostComposerV2Activity_MembersInjector.setMultipleFilesAdapter(instance, PostComposerActivityModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory.provideMultipleFilesAdapter(module));
      // Last of the four adapter setters. A new adapter field on the activity needs a matching
      // setter call here, or nothing in this component fills it.
      PostComposerV2Activity_MembersInjector.setMultipleMediaAdapter(instance, PostComposerActivityModule_ProvideMultipleMediaAdapter$app_fsconnectReleaseFactory.provideMultipleMediaAdapter(module));
    }
  }

  /**
   * Factory for MultipleMediaPickerV2Activity, the only activity here whose Impl registers three
   * fragment classes.
   */
  private static final class MultipleMediaPickerV2ActivitySubcomponentFactory implements ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MultipleMediaPickerV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent create(MultipleMediaPickerV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new MultipleMediaPickerV2ActivityModule for each activity; the activity itself is passed
      // on but not kept.
      return new MultipleMediaPickerV2ActivitySubcomponentImpl(appComponent, new MultipleMediaPickerV2ActivityModule(), arg0);
    }
  }

  private static final class MultipleMediaPickerV2ActivitySubcomponentImpl implements ActivityBuilder_BindMultipleMediaPickerV2Activity$app_fsconnectRelease$MultipleMediaPickerV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MultipleMediaPickerV2ActivityModule module;

    private MultipleMediaPickerV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, MultipleMediaPickerV2ActivityModule module, MultipleMediaPickerV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // All three picker fragment factories capture this same app map as parentMap. So none of the
      // pickers can inject the other two through its own injector.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for the app entries plus three. With the app map's 73 entries, the activity's
      // injector sees 76 classes.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 3)
          .putAll(map)
          .put(GalleryPickerV2Fragment.class, (Provider) () -> new GalleryPickerV2FragmentSubcomponentFactory(appComponent, map))
          .put(PicturePickerV2Fragment.class, (Provider) () -> new PicturePickerV2FragmentSubcomponentFactory(appComponent, map))
          .put(VideoPickerV2Fragment.class, (Provider) () -> new VideoPickerV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(MultipleMediaPickerV2Activity instance) {
      // The extended injector lets GalleryPickerV2Fragment, PicturePickerV2Fragment and
      // VideoPickerV2Fragment be injected through this activity; dropping an entry makes injection
      // of that fragment throw.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The picker view model is built at inject time from the module, dataManager() and
      // schedulerProvider().
      MultipleMediaPickerV2Activity_MembersInjector.injectViewModel(instance, MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_fsconnectReleaseFactory.provideMultipleMediaPickerViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for LabelFeedV2Activity. It uses a full subcomponent, whereas the older
   * LabelFeedActivity's map entry is an inline injector.
   */
  private static final class LabelFeedV2ActivitySubcomponentFactory implements ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LabelFeedV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent create(LabelFeedV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      // A new LabelFeedModule for each activity.
      return new LabelFeedV2ActivitySubcomponentImpl(appComponent, new LabelFeedModule(), arg0);
    }
  }

  private static final class LabelFeedV2ActivitySubcomponentImpl implements ActivityBuilder_BindLabelFeedV2Activity$app_fsconnectRelease$LabelFeedV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LabelFeedModule module;

    private LabelFeedV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, LabelFeedModule module, LabelFeedV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(LabelFeedV2Activity instance) {
      // App-wide injector; no fragment entries are added for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The label feed view model is the only screen-specific member.
      LabelFeedV2Activity_MembersInjector.injectViewModel(instance, LabelFeedModule_ProvideLabelFeedViewModel$app_fsconnectReleaseFactory.provideLabelFeedViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for CreatePollV2Activity. create pairs the activity with a new
   * CreatePollActivityModule.
   */
  private static final class CreatePollV2ActivitySubcomponentFactory implements ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CreatePollV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent create(CreatePollV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreatePollV2ActivitySubcomponentImpl(appComponent, new CreatePollActivityModule(), arg0);
    }
  }

  private static final class CreatePollV2ActivitySubcomponentImpl implements ActivityBuilder_BindCreatePollActivity$app_fsconnectRelease$CreatePollV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final CreatePollActivityModule module;

    private CreatePollV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, CreatePollActivityModule module, CreatePollV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(CreatePollV2Activity instance) {
      // App-wide injector, since this Impl adds no fragment classes.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model is built from the module, the data manager and the scheduler provider, a
      // new one for each inject.
      CreatePollV2Activity_MembersInjector.injectViewModel(instance, CreatePollActivityModule_ProvideCreatePollViewModelFactory.provideViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for FeelingTypeActivity. Each create builds a new FeelingTypeActivityModule.
   */
  private static final class FeelingTypeActivitySubcomponentFactory implements ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeelingTypeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent create(FeelingTypeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeelingTypeActivitySubcomponentImpl(appComponent, new FeelingTypeActivityModule(), arg0);
    }
  }

  /**
   * Injects an adapter, a view model and a layout manager, none of them from the activity itself.
   */
  private static final class FeelingTypeActivitySubcomponentImpl implements ActivityBuilder_BindFeelingTypeActivity$app_fsconnectRelease$FeelingTypeActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FeelingTypeActivityModule module;

    private FeelingTypeActivitySubcomponentImpl(DaggerAppComponent appComponent, FeelingTypeActivityModule module, FeelingTypeActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(FeelingTypeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The adapter comes from the module alone.
      FeelingTypeActivity_MembersInjector.injectAdapter(instance, FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_fsconnectReleaseFactory.create(module));
      // The view model gets the module, a freshly assembled data manager and the scheduler
      // provider.
      FeelingTypeActivity_MembersInjector.injectViewModel(instance, FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The layout manager is built from appComponent.context(), which AppModule provides from the
      // Application, not from this activity.
      FeelingTypeActivity_MembersInjector.injectLayoutManager(instance, FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_fsconnectReleaseFactory.create(module, appComponent.context()));
    }
  }

  /**
   * Factory for FeelingReasonV2Activity. create pairs the activity with a new
   * FeelingReasonActivityModule.
   */
  private static final class FeelingReasonV2ActivitySubcomponentFactory implements ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeelingReasonV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent create(FeelingReasonV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeelingReasonV2ActivitySubcomponentImpl(appComponent, new FeelingReasonActivityModule(), arg0);
    }
  }

  private static final class FeelingReasonV2ActivitySubcomponentImpl implements ActivityBuilder_BindFeelingReasonActivity$app_fsconnectRelease$FeelingReasonV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FeelingReasonActivityModule module;

    private FeelingReasonV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, FeelingReasonActivityModule module, FeelingReasonV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(FeelingReasonV2Activity instance) {
      // App-wide injector for this screen; no fragment classes are added.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The adapter comes before the view model. The adapter takes only the module, so this order
      // creates no dependency between them.
      FeelingReasonV2Activity_MembersInjector.injectAdapter(instance, FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_fsconnectReleaseFactory.create(module));
      // View model from the module, dataManager() and schedulerProvider().
      FeelingReasonV2Activity_MembersInjector.injectViewModel(instance, FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for CustomReasonV2Activity. create pairs the activity with a new
   * CustomReasonActivityModule.
   */
  private static final class CustomReasonV2ActivitySubcomponentFactory implements ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomReasonV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent create(CustomReasonV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CustomReasonV2ActivitySubcomponentImpl(appComponent, new CustomReasonActivityModule(), arg0);
    }
  }

  private static final class CustomReasonV2ActivitySubcomponentImpl implements ActivityBuilder_BindFeelingCustomReasonActivity$app_fsconnectRelease$CustomReasonV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final CustomReasonActivityModule module;

    private CustomReasonV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, CustomReasonActivityModule module, CustomReasonV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(CustomReasonV2Activity instance) {
      // App-wide injector; CustomReasonV2Activity registers no fragments here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model is the only screen-specific member, built from the module, the data manager
      // and the scheduler provider.
      CustomReasonV2Activity_MembersInjector.injectViewModel(instance, CustomReasonActivityModule_ProvideCustomReasonViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for FeelingStickerV2Activity. create pairs the activity with a new
   * FeelingStickerActivityModule.
   */
  private static final class FeelingStickerV2ActivitySubcomponentFactory implements ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeelingStickerV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent create(FeelingStickerV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeelingStickerV2ActivitySubcomponentImpl(appComponent, new FeelingStickerActivityModule(), arg0);
    }
  }

  private static final class FeelingStickerV2ActivitySubcomponentImpl implements ActivityBuilder_BindFeelingStickerActivity$app_fsconnectRelease$FeelingStickerV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FeelingStickerActivityModule module;

    private FeelingStickerV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, FeelingStickerActivityModule module, FeelingStickerV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(FeelingStickerV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The sticker adapter depends only on the module.
      FeelingStickerV2Activity_MembersInjector.injectAdapter(instance, FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_fsconnectReleaseFactory.create(module));
      // View model from the module, a newly assembled data manager and the scheduler provider.
      FeelingStickerV2Activity_MembersInjector.injectViewModel(instance, FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The grid layout manager is built from the component's context(), not from the activity,
      // the same way as FeelingTypeActivity's layout manager.
      FeelingStickerV2Activity_MembersInjector.injectLayoutManager(instance, FeelingStickerActivityModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory.create(module, appComponent.context()));
    }
  }

  /**
   * Factory for KeyBehaviorV2Activity. create pairs the activity with a new
   * KeyBehaviorActivityModule.
   */
  private static final class KeyBehaviorV2ActivitySubcomponentFactory implements ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private KeyBehaviorV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent create(KeyBehaviorV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new KeyBehaviorV2ActivitySubcomponentImpl(appComponent, new KeyBehaviorActivityModule(), arg0);
    }
  }

  /**
   * Unlike most Impls, this one keeps the activity passed to create, because the layout manager is
   * built from it.
   */
  private static final class KeyBehaviorV2ActivitySubcomponentImpl implements ActivityBuilder_BindKeyBehaviorActivity$app_fsconnectRelease$KeyBehaviorV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final KeyBehaviorActivityModule module;

    /**
     * The activity given to the factory. Since the dispatching injector calls create and inject
     * with the same object, it equals the instance passed to inject.
     */
    private final KeyBehaviorV2Activity arg0;

    private KeyBehaviorV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, KeyBehaviorActivityModule module, KeyBehaviorV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = arg0;
    }

    @Override
    public void inject(KeyBehaviorV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model comes from the module, the data manager and the scheduler provider.
      KeyBehaviorV2Activity_MembersInjector.injectViewModel(instance, KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_fsconnectReleaseFactory.provideKeyBehaviorModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The layout manager is built from the stored activity rather than from the inject argument;
      // both refer to the same object when injection goes through the dispatching injector.
      KeyBehaviorV2Activity_MembersInjector.injectLayoutManager(instance, KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, arg0));
      // The value list adapter needs only the module.
      KeyBehaviorV2Activity_MembersInjector.injectAdapter(instance, KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory.provideListSelectValueAdapter(module));
    }
  }

  /**
   * Factory for SelectValueV2Activity. create pairs the activity with a new
   * SelectValueActivityModule.
   */
  private static final class SelectValueV2ActivitySubcomponentFactory implements ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SelectValueV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent create(SelectValueV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectValueV2ActivitySubcomponentImpl(appComponent, new SelectValueActivityModule(), arg0);
    }
  }

  private static final class SelectValueV2ActivitySubcomponentImpl implements ActivityBuilder_BindSelectValueV2Activity$app_fsconnectRelease$SelectValueV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SelectValueActivityModule module;

    /**
     * The activity given to create, kept because the layout manager is built from it.
     */
    private final SelectValueV2Activity arg0;

    private SelectValueV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, SelectValueActivityModule module, SelectValueV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = arg0;
    }

    @Override
    public void inject(SelectValueV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Layout manager from the stored activity, set before the adapter and the view model; none
      // of these three providers reads another's result.
      SelectValueV2Activity_MembersInjector.injectLayoutManager(instance, SelectValueActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, arg0));
      // The value list adapter depends only on the module.
      SelectValueV2Activity_MembersInjector.injectAdapter(instance, SelectValueActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory.provideListSelectValueAdapter(module));
      // View model built last, from the module, dataManager() and schedulerProvider().
      SelectValueV2Activity_MembersInjector.injectViewModel(instance, SelectValueActivityModule_ProvideSelectValueModel$app_fsconnectReleaseFactory.provideSelectValueModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for SelectColleagueActivity. create pairs the activity with a new
   * SelectColleagueModule.
   */
  private static final class SelectColleagueActivitySubcomponentFactory implements ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SelectColleagueActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent create(SelectColleagueActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectColleagueActivitySubcomponentImpl(appComponent, new SelectColleagueModule(), arg0);
    }
  }

  private static final class SelectColleagueActivitySubcomponentImpl implements ActivityBuilder_BindSelectColleagueActivity$app_fsconnectRelease$SelectColleagueActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SelectColleagueModule module;

    private SelectColleagueActivitySubcomponentImpl(DaggerAppComponent appComponent, SelectColleagueModule module, SelectColleagueActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes ListColleaguesFragment's parentMap, so the fragment's
      // own injector has the app entries without ListColleaguesFragment.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for one extra class: 73 app entries give 74 in the activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(ListColleaguesFragment.class, (Provider) () -> new ListColleaguesFragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(SelectColleagueActivity instance) {
      // The activity's injector must include ListColleaguesFragment, since that class is not in
      // the app map and would otherwise make the dispatching injector throw.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The view model comes from SelectColleagueModule with the data manager and the scheduler
      // provider.
      SelectColleagueActivity_MembersInjector.injectViewModel(instance, SelectColleagueModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory.provideOnBoardViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for SelectGroupV2Activity. create pairs the activity with a new SelectGroupModule.
   */
  private static final class SelectGroupV2ActivitySubcomponentFactory implements ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SelectGroupV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent create(SelectGroupV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      // SelectGroupModule is also the module that SelectGroupV2Fragment's Impl creates, each with
      // its own instance.
      return new SelectGroupV2ActivitySubcomponentImpl(appComponent, new SelectGroupModule(), arg0);
    }
  }

  private static final class SelectGroupV2ActivitySubcomponentImpl implements ActivityBuilder_BindSelectGroupV2Activity$app_fsconnectRelease$SelectGroupV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final SelectGroupModule module;

    private SelectGroupV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, SelectGroupModule module, SelectGroupV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes SelectGroupV2Fragment's parentMap, as in both search
      // screens.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(SelectGroupV2Fragment.class, (Provider) () -> new SelectGroupV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(SelectGroupV2Activity instance) {
      // The extended injector covers SelectGroupV2Fragment, which is not in the app map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The activity's view model uses the same provider that the fragment's Impl calls, but with
      // this Impl's module instance.
      SelectGroupV2Activity_MembersInjector.injectViewModel(instance, SelectGroupModule_ProvideSelectGroupViewModel$app_fsconnectReleaseFactory.provideSelectGroupViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for GroupNameV2Activity. create pairs the activity with a new GroupNameActivityModule.
   */
  private static final class GroupNameV2ActivitySubcomponentFactory implements ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupNameV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent create(GroupNameV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupNameV2ActivitySubcomponentImpl(appComponent, new GroupNameActivityModule(), arg0);
    }
  }

  private static final class GroupNameV2ActivitySubcomponentImpl implements ActivityBuilder_BindGroupNameActivity$app_fsconnectRelease$GroupNameV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupNameActivityModule module;

    private GroupNameV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, GroupNameActivityModule module, GroupNameV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(GroupNameV2Activity instance) {
      // App-wide injector; no fragment entries are added for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The group name view model is built from the module, the data manager and the scheduler
      // provider.
      GroupNameV2Activity_MembersInjector.injectViewModel(instance, GroupNameActivityModule_ProvideGroupNameViewModel$app_fsconnectReleaseFactory.provideGroupNameViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for GroupVisibilityActivity. create pairs the activity with a new
   * GroupVisibilityActivityModule.
   */
  private static final class GroupVisibilityActivitySubcomponentFactory implements ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupVisibilityActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent create(GroupVisibilityActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupVisibilityActivitySubcomponentImpl(appComponent, new GroupVisibilityActivityModule(), arg0);
    }
  }

  private static final class GroupVisibilityActivitySubcomponentImpl implements ActivityBuilder_BindGroupVisibilityActivity$app_fsconnectRelease$GroupVisibilityActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupVisibilityActivityModule module;

    private GroupVisibilityActivitySubcomponentImpl(DaggerAppComponent appComponent, GroupVisibilityActivityModule module, GroupVisibilityActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(GroupVisibilityActivity instance) {
      // App-wide injector, as this Impl registers no fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The visibility view model is the only screen-specific member.
      GroupVisibilityActivity_MembersInjector.injectViewModel(instance, GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory.provideGroupVisibilityViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects ActivitiesFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class ActivitiesFragmentSubcomponentFactory implements ActivitiesProvider_ProvideSkillsFactory$app_fsconnectRelease$ActivitiesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Only UserProfileV2Fragment's map() constructs this factory, so this map is always that
     * fragment's extended map, which already contains ActivitiesFragment and its four siblings.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    ActivitiesFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public ActivitiesProvider_ProvideSkillsFactory$app_fsconnectRelease$ActivitiesFragmentSubcomponent create(ActivitiesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is checked for null and then dropped; the Impl receives the parentMap
      // unchanged and a new ActivitiesModule.
      return new ActivitiesFragmentSubcomponentImpl(appComponent, parentMap, new ActivitiesModule());
    }
  }
  private static final class ActivitiesFragmentSubcomponentImpl implements ActivitiesProvider_ProvideSkillsFactory$app_fsconnectRelease$ActivitiesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final ActivitiesModule module;

    private ActivitiesFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, ActivitiesModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Adds nothing. ActivitiesFragment registers no children, so its injector sees exactly the
      // classes its host passed down.
      return parentMap;
    }

    @Override
    public void inject(ActivitiesFragment instance) {
      // injectorOf builds a new dispatching injector over the host map on every inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The view model comes from ActivitiesModule with the data manager and the scheduler
      // provider.
      ActivitiesFragment_MembersInjector.injectViewModel(instance, ActivitiesModule_ProvideActivitiesViewModelFactory.provideActivitiesViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module.
      ActivitiesFragment_MembersInjector.injectAdapter(instance, ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory.provideActivitiesAdapter(module));
    }
  }

  /**
   * Injects LearningHistoryFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class LearningHistoryFragmentSubcomponentFactory implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_fsconnectRelease$LearningHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * This factory is constructed by UserProfileV2Fragment's map() and by
     * PointsHistoryPageActivity. So this map is either the profile fragment's extended map or the
     * plain app map, depending on the host.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    LearningHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_fsconnectRelease$LearningHistoryFragmentSubcomponent create(LearningHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is checked then dropped; a new LearningHistoryModule goes to the Impl with
      // the host map.
      return new LearningHistoryFragmentSubcomponentImpl(appComponent, parentMap, new LearningHistoryModule());
    }
  }
  private static final class LearningHistoryFragmentSubcomponentImpl implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_fsconnectRelease$LearningHistoryFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final LearningHistoryModule module;

    private LearningHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, LearningHistoryModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Returns the host map unchanged. Under PointsHistoryPageActivity that is the app map, so
      // the fragment cannot inject a LearningHistoryFragment through its own injector.
      return parentMap;
    }

    @Override
    public void inject(LearningHistoryFragment instance) {
      // A new injector over the host map for each injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // View model from LearningHistoryModule, built from the data manager and the scheduler
      // provider.
      LearningHistoryFragment_MembersInjector.injectViewModel(instance, LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory.provideLearningHistoryViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module.
      LearningHistoryFragment_MembersInjector.injectAdapter(instance, LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory.provideLearningHistoryAdapter(module));
    }
  }

  /**
   * Injects ListActivitiesFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class ListActivitiesFragmentSubcomponentFactory implements ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_fsconnectRelease$ListActivitiesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Constructed by UserProfileV2Fragment's map() and by MainActivity. Under MainActivity this is
     * the plain app map, so the sibling fragments MainActivity adds are not visible here.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    ListActivitiesFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_fsconnectRelease$ListActivitiesFragmentSubcomponent create(ListActivitiesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ListActivitiesModule for each fragment instance; the fragment itself is not kept.
      return new ListActivitiesFragmentSubcomponentImpl(appComponent, parentMap, new ListActivitiesModule());
    }
  }
  private static final class ListActivitiesFragmentSubcomponentImpl implements ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_fsconnectRelease$ListActivitiesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final ListActivitiesModule module;

    private ListActivitiesFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, ListActivitiesModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Returns the host map unchanged; ListActivitiesFragment registers no children.
      return parentMap;
    }

    @Override
    public void inject(ListActivitiesFragment instance) {
      // Injector over the host map, built again on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The view model comes from ListActivitiesModule with the data manager and the scheduler
      // provider.
      ListActivitiesFragment_MembersInjector.injectViewModel(instance, ListActivitiesModule_ProvideListActivitiesModel$app_fsconnectReleaseFactory.provideListActivitiesViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      ListActivitiesFragment_MembersInjector.injectAdapter(instance, ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory.provideListActivitiesAdapter(module));
      // The layout manager is built from the fragment being injected, so it is bound to that
      // fragment rather than to the host activity.
      ListActivitiesFragment_MembersInjector.injectLinearLayoutManager(instance, ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Injects ListColleaguesFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class ListColleaguesFragmentSubcomponentFactory implements ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_fsconnectRelease$ListColleaguesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Constructed by SelectColleagueActivity and by MainActivity, both of which pass the plain app
     * map, so this is always the app map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    ListColleaguesFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_fsconnectRelease$ListColleaguesFragmentSubcomponent create(ListColleaguesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ListColleaguesModule for each fragment; the fragment argument is only checked for
      // null.
      return new ListColleaguesFragmentSubcomponentImpl(appComponent, parentMap, new ListColleaguesModule());
    }
  }
  private static final class ListColleaguesFragmentSubcomponentImpl implements ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_fsconnectRelease$ListColleaguesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final ListColleaguesModule module;

    private ListColleaguesFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, ListColleaguesModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Returns the host map unchanged, which in both hosts is the app map.
      return parentMap;
    }

    @Override
    public void inject(ListColleaguesFragment instance) {
      // The fragment's injector therefore has no entry for ListColleaguesFragment itself or for
      // any sibling the host added.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The view model comes from ListColleaguesModule with the data manager and the scheduler
      // provider.
      ListColleaguesFragment_MembersInjector.injectViewModel(instance, ListColleaguesModule_ProvideListColleaguesModel$app_fsconnectReleaseFactory.provideListColleaguesViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      ListColleaguesFragment_MembersInjector.injectAdapter(instance, ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory.provideListColleaguesAdapter(module));
      // The layout manager is built from the fragment instance being injected.
      ListColleaguesFragment_MembersInjector.injectLinearLayoutManager(instance, ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Injects SkillsFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class SkillsFragmentSubcomponentFactory implements SkillsProvider_ProvideSkillsFactory$app_fsconnectRelease$SkillsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Only UserProfileV2Fragment's map() constructs this factory, so this is always that
     * fragment's extended map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    SkillsFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public SkillsProvider_ProvideSkillsFactory$app_fsconnectRelease$SkillsFragmentSubcomponent create(SkillsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new SkillsModule for each fragment; the fragment is checked for null and dropped.
      return new SkillsFragmentSubcomponentImpl(appComponent, parentMap, new SkillsModule());
    }
  }
  private static final class SkillsFragmentSubcomponentImpl implements SkillsProvider_ProvideSkillsFactory$app_fsconnectRelease$SkillsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final SkillsModule module;

    private SkillsFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, SkillsModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Returns the host map unchanged; SkillsFragment registers no children.
      return parentMap;
    }

    @Override
    public void inject(SkillsFragment instance) {
      // A new dispatching injector over the profile fragment's map on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // View model from SkillsModule, with the data manager and the scheduler provider.
      SkillsFragment_MembersInjector.injectViewModel(instance, SkillsModule_ProvideSkillsViewModelFactory.provideSkillsViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module.
      SkillsFragment_MembersInjector.injectAdapter(instance, SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory.provideSkillsAdapter(module));
    }
  }

  /**
   * Injects UserProfileV2Fragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class UserProfileV2FragmentSubcomponentFactory implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_fsconnectRelease$UserProfileV2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Constructed by UserProfileV2Activity and by MainActivity, which both pass the plain app map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    UserProfileV2FragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public UserProfileProvider_ProvideUserProfileFragmentFactory$app_fsconnectRelease$UserProfileV2FragmentSubcomponent create(UserProfileV2Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new UserProfileModule for each fragment, separate from the instance the hosting
      // activity's Impl uses.
      return new UserProfileV2FragmentSubcomponentImpl(appComponent, parentMap, new UserProfileModule());
    }
  }
  private static final class UserProfileV2FragmentSubcomponentImpl implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_fsconnectRelease$UserProfileV2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final UserProfileModule module;

    private UserProfileV2FragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, UserProfileModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Adds five child classes to the host map; with the 73 app entries the fragment's injector
      // sees 78. Each child lambda calls map() only when its provider's get runs, so there is no
      // recursion while the map is being built, and each child lookup rebuilds this map so
      // children receive it with their siblings.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(parentMap.size() + 5)
          .putAll(parentMap)
          .put(ActivitiesFragment.class, (Provider) () -> new ActivitiesFragmentSubcomponentFactory(appComponent, map()))
          .put(LearningHistoryFragment.class, (Provider) () -> new LearningHistoryFragmentSubcomponentFactory(appComponent, map()))
          .put(ListActivitiesFragment.class, (Provider) () -> new ListActivitiesFragmentSubcomponentFactory(appComponent, map()))
          .put(SkillsFragment.class, (Provider) () -> new SkillsFragmentSubcomponentFactory(appComponent, map()))
          .put(ValuesFragment.class, (Provider) () -> new ValuesFragmentSubcomponentFactory(appComponent, map()))
          .build();
    }

    @Override
    public void inject(UserProfileV2Fragment instance) {
      // The fragment's injector is the extended map, so its five child fragment classes are
      // injectable through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The fragment's view model uses the same provider as UserProfileV2Activity, with this
      // Impl's module instance.
      UserProfileV2Fragment_MembersInjector.injectViewModel(instance, UserProfileModule_ProvideUserProfileViewModelFactory.provideUserProfileViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects ValuesFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class ValuesFragmentSubcomponentFactory implements ValuesProvider_ProvideValuesFactory$app_fsconnectRelease$ValuesFragmentSubcomponent.Factory {
    /**
     * Only UserProfileV2Fragment's map() constructs this factory, so its parentMap is always that
     * fragment's extended map.
     */
    private final DaggerAppComponent appComponent;

    /**
     * The host map, which here already contains ValuesFragment and its four siblings.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    ValuesFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public ValuesProvider_ProvideValuesFactory$app_fsconnectRelease$ValuesFragmentSubcomponent create(ValuesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ValuesModule for each fragment; the fragment argument is checked for null only.
      return new ValuesFragmentSubcomponentImpl(appComponent, parentMap, new ValuesModule());
    }
  }
  private static final class ValuesFragmentSubcomponentImpl implements ValuesProvider_ProvideValuesFactory$app_fsconnectRelease$ValuesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final ValuesModule module;

    private ValuesFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, ValuesModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Returns the host map unchanged; ValuesFragment registers no children.
      return parentMap;
    }

    @Override
    public void inject(ValuesFragment instance) {
      // A new dispatching injector over the profile fragment's map on every inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // View model from ValuesModule, built with the data manager and the scheduler provider.
      ValuesFragment_MembersInjector.injectViewModel(instance, ValuesModule_ProvideValuesViewModelFactory.provideValuesViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      ValuesFragment_MembersInjector.injectAdapter(instance, ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory.provideValuesAdapter(module));
      // Two adapters, each depending only on the module: the values adapter and the parent values
      // adapter.
      ValuesFragment_MembersInjector.injectParentAdapter(instance, ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory.provideParentValuesAdapter(module));
    }
  }
  /**
   * Factory for FileDetailV2Activity. create pairs the activity with a new FileDetailModule.
   */
  private static final class FileDetailV2ActivitySubcomponentFactory implements ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FileDetailV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent create(FileDetailV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FileDetailV2ActivitySubcomponentImpl(appComponent, new FileDetailModule(), arg0);
    }
  }

  private static final class FileDetailV2ActivitySubcomponentImpl implements ActivityBuilder_BindFileDetailV2Activity$app_fsconnectRelease$FileDetailV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FileDetailModule module;

    private FileDetailV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, FileDetailModule module, FileDetailV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(FileDetailV2Activity instance) {
      // App-wide injector; the file detail screen registers no fragments here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model is built through FileDetailModule with the data manager and the scheduler
      // provider.
      FileDetailV2Activity_MembersInjector.setViewModel(instance, FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory.provideThoughtDetailViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The files adapter depends only on the module.
      FileDetailV2Activity_MembersInjector.setMultipleFilesAdapter(instance, FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory.provideMultipleFilesAdapter(module));
      // These three calls go through BaseDetailV2Activity's members injector, so they compile only
      // while FileDetailV2Activity is of that type.
      BaseDetailV2Activity_MembersInjector.injectListCommentAdapter(instance, FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory.provideCommentAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectUserMentionAdapter(instance, FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory.provideUserMentionAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectHashtagMentionAdapter(instance, FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory.provideHashtagMentionAdapter(module));
    }
  }

  /**
   * Factory for GeneralFeedV2Activity. create pairs the activity with a new GeneralFeedModule.
   */
  private static final class GeneralFeedV2ActivitySubcomponentFactory implements ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GeneralFeedV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent create(GeneralFeedV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GeneralFeedV2ActivitySubcomponentImpl(appComponent, new GeneralFeedModule(), arg0);
    }
  }

  private static final class GeneralFeedV2ActivitySubcomponentImpl implements ActivityBuilder_BindGeneralFeedV2Activity$app_fsconnectRelease$GeneralFeedV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final GeneralFeedModule module;

    private GeneralFeedV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, GeneralFeedModule module, GeneralFeedV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(GeneralFeedV2Activity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The general feed view model is the only screen-specific member.
      GeneralFeedV2Activity_MembersInjector.injectViewModel(instance, GeneralFeedModule_ProvideGeneralFeedViewModel$app_fsconnectReleaseFactory.provideGeneralFeedViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for GroupDetailV2Activity. create pairs the activity with a new GroupDetailModule.
   */
  private static final class GroupDetailV2ActivitySubcomponentFactory implements ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GroupDetailV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent create(GroupDetailV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupDetailV2ActivitySubcomponentImpl(appComponent, new GroupDetailModule(), arg0);
    }
  }

  private static final class GroupDetailV2ActivitySubcomponentImpl implements ActivityBuilder_BindGroupDetailV2Activity$app_fsconnectRelease$GroupDetailV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final GroupDetailModule module;

    private GroupDetailV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, GroupDetailModule module, GroupDetailV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(GroupDetailV2Activity instance) {
      // App-wide injector; GroupDetailV2Activity registers no fragments here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The group detail view model comes from the module, the data manager and the scheduler
      // provider.
      GroupDetailV2Activity_MembersInjector.injectViewModel(instance, GroupDetailModule_ProvideGroupDetailViewModel$app_fsconnectReleaseFactory.provideGroupDetailViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for MultipleContentDetailActivity. create pairs the activity with a new
   * MultipleContentDetailModule.
   */
  private static final class MultipleContentDetailActivitySubcomponentFactory implements ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MultipleContentDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent create(MultipleContentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MultipleContentDetailActivitySubcomponentImpl(appComponent, new MultipleContentDetailModule(), arg0);
    }
  }

  private static final class MultipleContentDetailActivitySubcomponentImpl implements ActivityBuilder_BindMultipleContentDetailActivity$app_fsconnectRelease$MultipleContentDetailActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MultipleContentDetailModule module;

    private MultipleContentDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, MultipleContentDetailModule module, MultipleContentDetailActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(MultipleContentDetailActivity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model comes from MultipleContentDetailModule with the data manager and the
      // scheduler provider.
      MultipleContentDetailActivity_MembersInjector.injectViewModel(instance, MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory.provideThoughtDetailViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The files adapter depends only on the module.
      MultipleContentDetailActivity_MembersInjector.injectMultipleFilesAdapter(instance, MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory.provideMultipleFilesAdapter(module));
      // The comment and mention adapters go through BaseDetailV2Activity's members injector, as on
      // the file and thought detail screens, but each screen gets them from its own module.
      BaseDetailV2Activity_MembersInjector.injectListCommentAdapter(instance, MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory.provideCommentAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectUserMentionAdapter(instance, MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory.provideUserMentionAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectHashtagMentionAdapter(instance, MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory.provideHashtagMentionAdapter(module));
    }
  }

  /**
   * Factory for PostTypeFeedV2Activity. create pairs the activity with a new PostTypeFeedModule.
   */
  private static final class PostTypeFeedV2ActivitySubcomponentFactory implements ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PostTypeFeedV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent create(PostTypeFeedV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostTypeFeedV2ActivitySubcomponentImpl(appComponent, new PostTypeFeedModule(), arg0);
    }
  }

  private static final class PostTypeFeedV2ActivitySubcomponentImpl implements ActivityBuilder_BindPostTypeFeedV2Activity$app_fsconnectRelease$PostTypeFeedV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PostTypeFeedModule module;

    private PostTypeFeedV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, PostTypeFeedModule module, PostTypeFeedV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(PostTypeFeedV2Activity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The post type feed view model is built from the module, the data manager and the scheduler
      // provider.
      PostTypeFeedV2Activity_MembersInjector.injectViewModel(instance, PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for ProfileFeedV2Activity. create pairs the activity with a new ProfileFeedModule.
   */
  private static final class ProfileFeedV2ActivitySubcomponentFactory implements ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileFeedV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent create(ProfileFeedV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFeedV2ActivitySubcomponentImpl(appComponent, new ProfileFeedModule(), arg0);
    }
  }

  private static final class ProfileFeedV2ActivitySubcomponentImpl implements ActivityBuilder_BindProfileFeedV2Activity$app_fsconnectRelease$ProfileFeedV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProfileFeedModule module;

    private ProfileFeedV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, ProfileFeedModule module, ProfileFeedV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ProfileFeedV2Activity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The profile feed view model is built from the module, the data manager and the scheduler
      // provider.
      ProfileFeedV2Activity_MembersInjector.injectViewModel(instance, ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for ThoughtDetailV2Activity. create pairs the activity with a new ThoughtDetailModule.
   */
  private static final class ThoughtDetailV2ActivitySubcomponentFactory implements ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ThoughtDetailV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent create(ThoughtDetailV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ThoughtDetailV2ActivitySubcomponentImpl(appComponent, new ThoughtDetailModule(), arg0);
    }
  }

  private static final class ThoughtDetailV2ActivitySubcomponentImpl implements ActivityBuilder_BindThoughtDetailV2Activity$app_fsconnectRelease$ThoughtDetailV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final ThoughtDetailModule module;

    private ThoughtDetailV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, ThoughtDetailModule module, ThoughtDetailV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(ThoughtDetailV2Activity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model is set through the activity's own members injector.
      ThoughtDetailV2Activity_MembersInjector.injectViewModel(instance, ThoughtDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory.provideThoughtDetailViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The comment and mention adapters are set through BaseDetailV2Activity's members injector,
      // each built from ThoughtDetailModule alone.
      BaseDetailV2Activity_MembersInjector.injectListCommentAdapter(instance, ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory.provideCommentAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectUserMentionAdapter(instance, ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory.provideUserMentionAdapter(module));
      BaseDetailV2Activity_MembersInjector.injectHashtagMentionAdapter(instance, ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory.provideHashtagMentionAdapter(module));
    }
  }

  /**
   * Factory for VideoPlayerV2Activity. create pairs the activity with a new VideoPlayerV2Module.
   */
  private static final class VideoPlayerV2ActivitySubcomponentFactory implements ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VideoPlayerV2ActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent create(VideoPlayerV2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoPlayerV2ActivitySubcomponentImpl(appComponent, new VideoPlayerV2Module(), arg0);
    }
  }

  private static final class VideoPlayerV2ActivitySubcomponentImpl implements ActivityBuilder_BindVideoPlayerV2Activity$app_fsconnectRelease$VideoPlayerV2ActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final VideoPlayerV2Module module;

    private VideoPlayerV2ActivitySubcomponentImpl(DaggerAppComponent appComponent, VideoPlayerV2Module module, VideoPlayerV2Activity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(VideoPlayerV2Activity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The player view model is the only screen-specific member.
      VideoPlayerV2Activity_MembersInjector.injectViewModel(instance, VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_fsconnectReleaseFactory.create(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for the feed's DialogFragment, reached through a map lambda that constructs it on each
   * lookup.
   */
  private static final class DialogFragmentSubcomponentFactory implements DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$DialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$DialogFragmentSubcomponent create(co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The dialog is checked for null and dropped; the Impl needs only a new DialogModule.
      return new DialogFragmentSubcomponentImpl(appComponent, new DialogModule());
    }
  }

  private static final class DialogFragmentSubcomponentImpl implements DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$DialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final DialogModule module;

    private DialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, DialogModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment instance) {
      // Only the view model is set. No android injector is given to this dialog, so it cannot
      // inject children through this component.
      DialogFragment_MembersInjector.injectViewModel(instance, DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory.provideDialogViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for DownloadMediaBSDFragment, constructed by its map lambda on each lookup.
   */
  private static final class DownloadMediaBSDFragmentSubcomponentFactory implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_fsconnectRelease$DownloadMediaBSDFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DownloadMediaBSDFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_fsconnectRelease$DownloadMediaBSDFragmentSubcomponent create(DownloadMediaBSDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment argument is checked for null only; a new DownloadMediaModule goes to the
      // Impl.
      return new DownloadMediaBSDFragmentSubcomponentImpl(appComponent, new DownloadMediaModule());
    }
  }

  private static final class DownloadMediaBSDFragmentSubcomponentImpl implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_fsconnectRelease$DownloadMediaBSDFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final DownloadMediaModule module;

    private DownloadMediaBSDFragmentSubcomponentImpl(DaggerAppComponent appComponent, DownloadMediaModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(DownloadMediaBSDFragment instance) {
      // Only the view model is set; the fragment receives no android injector from here.
      DownloadMediaBSDFragment_MembersInjector.injectViewModel(instance, DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory.provideDownloadMediaViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for OptionMenuBSDFragment, constructed by its map lambda on each lookup.
   */
  private static final class OptionMenuBSDFragmentSubcomponentFactory implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OptionMenuBSDFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent create(OptionMenuBSDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new OptionMenuModule for each fragment; the fragment argument is not kept.
      return new OptionMenuBSDFragmentSubcomponentImpl(appComponent, new OptionMenuModule());
    }
  }

  private static final class OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_fsconnectRelease$OptionMenuBSDFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final OptionMenuModule module;

    private OptionMenuBSDFragmentSubcomponentImpl(DaggerAppComponent appComponent, OptionMenuModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(OptionMenuBSDFragment instance) {
      // Only the view model is set; no android injector is given to this fragment.
      OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, OptionMenuModule_ProvideHomeModel$app_fsconnectReleaseFactory.provideHomeViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for UsersDialog, constructed by its map lambda on each lookup.
   */
  private static final class UsersDialogSubcomponentFactory implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_fsconnectRelease$UsersDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UsersDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UsersDialogProvider_ProvideEmployeesDialogFactory$app_fsconnectRelease$UsersDialogSubcomponent create(UsersDialog arg0) {
      Preconditions.checkNotNull(arg0);
      // A new UsersDialogModule; the dialog passed to create is not kept, because inject receives
      // it again.
      return new UsersDialogSubcomponentImpl(appComponent, new UsersDialogModule());
    }
  }

  private static final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_fsconnectRelease$UsersDialogSubcomponent {
    private final DaggerAppComponent appComponent;

    private final UsersDialogModule module;

    private UsersDialogSubcomponentImpl(DaggerAppComponent appComponent, UsersDialogModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(UsersDialog instance) {
      // No android injector is set for this dialog; only the view model, adapter and layout
      // manager.
      UsersDialog_MembersInjector.setViewModel(instance, UsersDialogModule_ProvideEmployeesDialogViewModel$app_fsconnectReleaseFactory.provideEmployeesDialogViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The list adapter depends only on the module.
      UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory.provideListUsersAdapter(module));
      // The layout manager is built from the dialog being injected.
      UsersDialog_MembersInjector.setLayoutManager(instance, UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Factory for HomeFragment. HomeFragment is in the app map directly, so any screen with the
   * app-wide injector can inject it.
   */
  private static final class HomeFragmentSubcomponentFactory implements HomeProvider_ProvideHomeFragmentFragmentFactory$app_fsconnectRelease$HomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HomeFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeProvider_ProvideHomeFragmentFragmentFactory$app_fsconnectRelease$HomeFragmentSubcomponent create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new HomeModule for each fragment; the fragment argument is checked for null only.
      return new HomeFragmentSubcomponentImpl(appComponent, new HomeModule());
    }
  }

  private static final class HomeFragmentSubcomponentImpl implements HomeProvider_ProvideHomeFragmentFragmentFactory$app_fsconnectRelease$HomeFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final HomeModule module;

    private HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(HomeFragment instance) {
      // The fragment receives the app-wide injector, not a host's extended map, so classes that
      // only hosts register are not visible through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The view model comes from HomeModule with the data manager and the scheduler provider.
      HomeFragment_MembersInjector.injectViewModel(instance, HomeModule_ProvideHomeModel$app_fsconnectReleaseFactory.provideHomeViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The home and highlight adapters each depend only on the module.
      HomeFragment_MembersInjector.injectHomeAdapter(instance, HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory.provideHomeAdapter(module));
      HomeFragment_MembersInjector.injectHighlightAdapter(instance, HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory.provideHighlightAdapter(module));
      // The linear and grid layout managers are both built from the fragment being injected.
      HomeFragment_MembersInjector.injectLinearLayoutManager(instance, HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
      HomeFragment_MembersInjector.injectGridLayoutManager(instance, HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory.provideGridLayoutManager(module, instance));
      // The second linear layout manager comes from a separate call to the same provider method
      // rather than reusing the object passed to injectLinearLayoutManager.
      HomeFragment_MembersInjector.injectSecondLinearLayoutManager(instance, HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, instance));
    }
  }

  /**
   * Factory for LoginActivity. create pairs the activity with a new LoginActivityModule.
   */
  private static final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(appComponent, new LoginActivityModule(), arg0);
    }
  }

  /**
   * Keeps the module and component; the activity passed to create is dropped.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity$app_fsconnectRelease$LoginActivitySubcomponent {
    private final LoginActivityModule loginActivityModule;

    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, LoginActivityModule loginActivityModuleParam, LoginActivity arg0) {
      this.appComponent = appComponent;
      this.loginActivityModule = loginActivityModuleParam;
    }

    @Override
    public void inject(LoginActivity arg0) {
      // Delegates to injectLoginActivity and discards the instance it returns.
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // App-wide injector; LoginActivity registers no fragments here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The login view model is built from the module, a new data manager chain and the scheduler
      // provider.
      LoginActivity_MembersInjector.injectViewModel(instance, LoginActivityModule_ProvideLoginViewModel$app_fsconnectReleaseFactory.provideLoginViewModel(loginActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for EmailLoginActivity. create pairs the activity with a new EmailLoginActivityModule.
   */
  private static final class EmailLoginActivitySubcomponentFactory implements ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmailLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent create(EmailLoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmailLoginActivitySubcomponentImpl(appComponent, new EmailLoginActivityModule(), arg0);
    }
  }

  private static final class EmailLoginActivitySubcomponentImpl implements ActivityBuilder_BindEmailLoginActivity$app_fsconnectRelease$EmailLoginActivitySubcomponent {
    private final EmailLoginActivityModule emailLoginActivityModule;

    private final DaggerAppComponent appComponent;

    private EmailLoginActivitySubcomponentImpl(DaggerAppComponent appComponent, EmailLoginActivityModule emailLoginActivityModuleParam, EmailLoginActivity arg0) {
      this.appComponent = appComponent;
      this.emailLoginActivityModule = emailLoginActivityModuleParam;
    }

    @Override
    public void inject(EmailLoginActivity arg0) {
      // Delegates to the private helper, whose returned instance is unused.
      injectEmailLoginActivity(arg0);
    }

    private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
      // App-wide injector for the email login screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The email login view model is the only screen-specific member.
      EmailLoginActivity_MembersInjector.injectViewModel(instance, EmailLoginActivityModule_ProvideEmailLoginViewModelFactory.provideEmailLoginViewModel(emailLoginActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for OrganizationNameActivity. create pairs the activity with a new
   * OrganizationNameActivityModule.
   */
  private static final class OrganizationNameActivitySubcomponentFactory implements ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OrganizationNameActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent create(OrganizationNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrganizationNameActivitySubcomponentImpl(appComponent, new OrganizationNameActivityModule(), arg0);
    }
  }

  private static final class OrganizationNameActivitySubcomponentImpl implements ActivityBuilder_BindOrganizationNameActivity$app_fsconnectRelease$OrganizationNameActivitySubcomponent {
    private final OrganizationNameActivityModule organizationNameActivityModule;

    private final DaggerAppComponent appComponent;

    private OrganizationNameActivitySubcomponentImpl(DaggerAppComponent appComponent, OrganizationNameActivityModule organizationNameActivityModuleParam, OrganizationNameActivity arg0) {
      this.appComponent = appComponent;
      this.organizationNameActivityModule = organizationNameActivityModuleParam;
    }

    @Override
    public void inject(OrganizationNameActivity arg0) {
      // Delegates to injectOrganizationNameActivity; the returned instance is unused.
      injectOrganizationNameActivity(arg0);
    }

    private OrganizationNameActivity injectOrganizationNameActivity(OrganizationNameActivity instance) {
      // App-wide injector; no fragments are registered for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The organization name view model is built from the module, the data manager and the
      // scheduler provider.
      OrganizationNameActivity_MembersInjector.injectViewModel(instance, OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory.provideOrganizationNameViewModel(organizationNameActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for RemindOrgNameActivity. create pairs the activity with a new
   * RemindOrgNameActivityModule.
   */
  private static final class RemindOrgNameActivitySubcomponentFactory implements ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RemindOrgNameActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent create(RemindOrgNameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RemindOrgNameActivitySubcomponentImpl(appComponent, new RemindOrgNameActivityModule(), arg0);
    }
  }

  private static final class RemindOrgNameActivitySubcomponentImpl implements ActivityBuilder_BindRemindOrgNameActivity$app_fsconnectRelease$RemindOrgNameActivitySubcomponent {
    private final RemindOrgNameActivityModule remindOrgNameActivityModule;

    private final DaggerAppComponent appComponent;

    private RemindOrgNameActivitySubcomponentImpl(DaggerAppComponent appComponent, RemindOrgNameActivityModule remindOrgNameActivityModuleParam, RemindOrgNameActivity arg0) {
      this.appComponent = appComponent;
      this.remindOrgNameActivityModule = remindOrgNameActivityModuleParam;
    }

    @Override
    public void inject(RemindOrgNameActivity arg0) {
      // Delegates to the private helper, ignoring its return value.
      injectRemindOrgNameActivity(arg0);
    }

    private RemindOrgNameActivity injectRemindOrgNameActivity(RemindOrgNameActivity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The remind view model comes from the module, the data manager and the scheduler provider.
      RemindOrgNameActivity_MembersInjector.injectViewModel(instance, RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory.provideRemindOrgNameViewModel(remindOrgNameActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for HelpActivity. create pairs the activity with a new HelpActivityModule.
   */
  private static final class HelpActivitySubcomponentFactory implements ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HelpActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent create(HelpActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HelpActivitySubcomponentImpl(appComponent, new HelpActivityModule(), arg0);
    }
  }

  private static final class HelpActivitySubcomponentImpl implements ActivityBuilder_BindHelpActivity$app_fsconnectRelease$HelpActivitySubcomponent {
    private final HelpActivityModule helpActivityModule;

    private final DaggerAppComponent appComponent;

    private HelpActivitySubcomponentImpl(DaggerAppComponent appComponent, HelpActivityModule helpActivityModuleParam, HelpActivity arg0) {
      this.appComponent = appComponent;
      this.helpActivityModule = helpActivityModuleParam;
    }

    @Override
    public void inject(HelpActivity arg0) {
      // Delegates to injectHelpActivity, discarding the returned instance.
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      // App-wide injector for the help screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The help view model is built from the module, the data manager and the scheduler provider.
      HelpActivity_MembersInjector.injectViewModel(instance, HelpActivityModule_ProvideHelpViewModelFactory.provideHelpViewModel(helpActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for ActivationActivity. create pairs the activity with a new ActivationActivityModule.
   */
  private static final class ActivationActivitySubcomponentFactory implements ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActivationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent create(ActivationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivationActivitySubcomponentImpl(appComponent, new ActivationActivityModule(), arg0);
    }
  }

  private static final class ActivationActivitySubcomponentImpl implements ActivityBuilder_BindActivationActivity$app_fsconnectRelease$ActivationActivitySubcomponent {
    private final ActivationActivityModule activationActivityModule;

    private final DaggerAppComponent appComponent;

    private ActivationActivitySubcomponentImpl(DaggerAppComponent appComponent, ActivationActivityModule activationActivityModuleParam, ActivationActivity arg0) {
      this.appComponent = appComponent;
      this.activationActivityModule = activationActivityModuleParam;
    }

    @Override
    public void inject(ActivationActivity arg0) {
      // Delegates to the private helper; its return value is unused.
      injectActivationActivity(arg0);
    }

    private ActivationActivity injectActivationActivity(ActivationActivity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The activation view model comes from the module, the data manager and the scheduler
      // provider.
      ActivationActivity_MembersInjector.injectViewModel(instance, ActivationActivityModule_ProvideActivationModuleFactory.provideActivationViewModel(activationActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for ResetPasswordActivity. create pairs the activity with a new
   * ResetPasswordActivityModule.
   */
  private static final class ResetPasswordActivitySubcomponentFactory implements ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ResetPasswordActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPasswordActivitySubcomponentImpl(appComponent, new ResetPasswordActivityModule(), arg0);
    }
  }

  private static final class ResetPasswordActivitySubcomponentImpl implements ActivityBuilder_BindResetPasswordActivity$app_fsconnectRelease$ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivityModule resetPasswordActivityModule;

    private final DaggerAppComponent appComponent;

    private ResetPasswordActivitySubcomponentImpl(DaggerAppComponent appComponent, ResetPasswordActivityModule resetPasswordActivityModuleParam, ResetPasswordActivity arg0) {
      this.appComponent = appComponent;
      this.resetPasswordActivityModule = resetPasswordActivityModuleParam;
    }

    @Override
    public void inject(ResetPasswordActivity arg0) {
      // Delegates to injectResetPasswordActivity, discarding the returned instance.
      injectResetPasswordActivity(arg0);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // App-wide injector for the reset screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The reset password view model is the only screen-specific member.
      ResetPasswordActivity_MembersInjector.injectViewModel(instance, ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_fsconnectReleaseFactory.provideResetPasswordViewModel(resetPasswordActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for VerificationMethodActivity. create pairs the activity with a new
   * VerificationMethodActivityModule.
   */
  private static final class VerificationMethodActivitySubcomponentFactory implements ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerificationMethodActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent create(VerificationMethodActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationMethodActivitySubcomponentImpl(appComponent, new VerificationMethodActivityModule(), arg0);
    }
  }

  private static final class VerificationMethodActivitySubcomponentImpl implements ActivityBuilder_BindVerificationMethodActivity$app_fsconnectRelease$VerificationMethodActivitySubcomponent {
    private final VerificationMethodActivityModule verificationMethodActivityModule;

    private final DaggerAppComponent appComponent;

    private VerificationMethodActivitySubcomponentImpl(DaggerAppComponent appComponent, VerificationMethodActivityModule verificationMethodActivityModuleParam, VerificationMethodActivity arg0) {
      this.appComponent = appComponent;
      this.verificationMethodActivityModule = verificationMethodActivityModuleParam;
    }

    @Override
    public void inject(VerificationMethodActivity arg0) {
      // Delegates to the private helper, ignoring its return value.
      injectVerificationMethodActivity(arg0);
    }

    private VerificationMethodActivity injectVerificationMethodActivity(VerificationMethodActivity instance) {
      // App-wide injector; no fragments are registered for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The method view model is built from the module, the data manager and the scheduler
      // provider.
      VerificationMethodActivity_MembersInjector.injectViewModel(instance, VerificationMethodActivityModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory.provideVerificationMethodViewModel(verificationMethodActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for VerificationPhoneActivity. create pairs the activity with a new
   * VerificationPhoneModule.
   */
  private static final class VerificationPhoneActivitySubcomponentFactory implements ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerificationPhoneActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent create(VerificationPhoneActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationPhoneActivitySubcomponentImpl(appComponent, new VerificationPhoneModule(), arg0);
    }
  }

  private static final class VerificationPhoneActivitySubcomponentImpl implements ActivityBuilder_BindVerificationPhoneActivity$app_fsconnectRelease$VerificationPhoneActivitySubcomponent {
    private final VerificationPhoneModule verificationPhoneModule;

    private final DaggerAppComponent appComponent;

    private VerificationPhoneActivitySubcomponentImpl(DaggerAppComponent appComponent, VerificationPhoneModule verificationPhoneModuleParam, VerificationPhoneActivity arg0) {
      this.appComponent = appComponent;
      this.verificationPhoneModule = verificationPhoneModuleParam;
    }

    @Override
    public void inject(VerificationPhoneActivity arg0) {
      // Delegates to injectVerificationPhoneActivity; the returned instance is unused.
      injectVerificationPhoneActivity(arg0);
    }

    private VerificationPhoneActivity injectVerificationPhoneActivity(VerificationPhoneActivity instance) {
      // App-wide injector for the phone step.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The phone view model comes from VerificationPhoneModule with the data manager and the
      // scheduler provider.
      VerificationPhoneActivity_MembersInjector.injectViewModel(instance, VerificationPhoneModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory.provideVerificationPhoneViewModel(verificationPhoneModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for VerificationCodeActivity. create pairs the activity with a new
   * VerificationCodeModule.
   */
  private static final class VerificationCodeActivitySubcomponentFactory implements ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VerificationCodeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent create(VerificationCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationCodeActivitySubcomponentImpl(appComponent, new VerificationCodeModule(), arg0);
    }
  }

  private static final class VerificationCodeActivitySubcomponentImpl implements ActivityBuilder_BindVerificationCodeActivity$app_fsconnectRelease$VerificationCodeActivitySubcomponent {
    private final VerificationCodeModule verificationCodeModule;

    private final DaggerAppComponent appComponent;

    private VerificationCodeActivitySubcomponentImpl(DaggerAppComponent appComponent, VerificationCodeModule verificationCodeModuleParam, VerificationCodeActivity arg0) {
      this.appComponent = appComponent;
      this.verificationCodeModule = verificationCodeModuleParam;
    }

    @Override
    public void inject(VerificationCodeActivity arg0) {
      // Delegates to the private helper, ignoring its return value.
      injectVerificationCodeActivity(arg0);
    }

    private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
      // App-wide injector for the code step.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The code view model comes from VerificationCodeModule with the data manager and the
      // scheduler provider.
      VerificationCodeActivity_MembersInjector.injectViewModel(instance, VerificationCodeModule_ProvideVerificationViewModel$app_fsconnectReleaseFactory.provideVerificationCodeViewModel(verificationCodeModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for AzureAuthActivity. create pairs the activity with a new AzureAuthActivityModule.
   */
  private static final class AzureAuthActivitySubcomponentFactory implements ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AzureAuthActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent create(AzureAuthActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AzureAuthActivitySubcomponentImpl(appComponent, new AzureAuthActivityModule(), arg0);
    }
  }

  private static final class AzureAuthActivitySubcomponentImpl implements ActivityBuilder_BindAzureActivity$app_fsconnectRelease$AzureAuthActivitySubcomponent {
    private final AzureAuthActivityModule azureAuthActivityModule;

    private final DaggerAppComponent appComponent;

    private AzureAuthActivitySubcomponentImpl(DaggerAppComponent appComponent, AzureAuthActivityModule azureAuthActivityModuleParam, AzureAuthActivity arg0) {
      this.appComponent = appComponent;
      this.azureAuthActivityModule = azureAuthActivityModuleParam;
    }

    @Override
    public void inject(AzureAuthActivity arg0) {
      // Delegates to injectAzureAuthActivity, discarding the returned instance.
      injectAzureAuthActivity(arg0);
    }

    private AzureAuthActivity injectAzureAuthActivity(AzureAuthActivity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The Azure auth view model is built from the module, the data manager and the scheduler
      // provider.
      AzureAuthActivity_MembersInjector.injectViewModel(instance, AzureAuthActivityModule_ProvideAzureAuthViewModelFactory.provideAzureAuthViewModel(azureAuthActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for AzureLogoutActivity. create pairs the activity with a new
   * AzureLogoutActivityModule.
   */
  private static final class AzureLogoutActivitySubcomponentFactory implements ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AzureLogoutActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent create(AzureLogoutActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AzureLogoutActivitySubcomponentImpl(appComponent, new AzureLogoutActivityModule(), arg0);
    }
  }

  private static final class AzureLogoutActivitySubcomponentImpl implements ActivityBuilder_BindAzureLogoutActivity$app_fsconnectRelease$AzureLogoutActivitySubcomponent {
    private final AzureLogoutActivityModule azureLogoutActivityModule;

    private final DaggerAppComponent appComponent;

    private AzureLogoutActivitySubcomponentImpl(DaggerAppComponent appComponent, AzureLogoutActivityModule azureLogoutActivityModuleParam, AzureLogoutActivity arg0) {
      this.appComponent = appComponent;
      this.azureLogoutActivityModule = azureLogoutActivityModuleParam;
    }

    @Override
    public void inject(AzureLogoutActivity arg0) {
      // Delegates to the private helper; its return value is unused.
      injectAzureLogoutActivity(arg0);
    }

    private AzureLogoutActivity injectAzureLogoutActivity(AzureLogoutActivity instance) {
      // App-wide injector for the logout screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The logout view model is the only screen-specific member.
      AzureLogoutActivity_MembersInjector.injectViewModel(instance, AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory.provideAzureLogoutViewModel(azureLogoutActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for MainActivity. create pairs the activity with a new MainActivityModule.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponent, new MainActivityModule(), arg0);
    }
  }

  /**
   * Host Impl for six fragment classes. It keeps the module and component but not the activity.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_fsconnectRelease$MainActivitySubcomponent {
    private final MainActivityModule mainActivityModule;

    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivityModule mainActivityModuleParam, MainActivity arg0) {
      this.appComponent = appComponent;
      this.mainActivityModule = mainActivityModuleParam;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here is handed to each of the six fragment factories as parentMap, so
      // none of those fragments sees its siblings through its own injector.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for six additions; none of the six classes is in the app map, so 73 app entries give
      // 79.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 6)
          .putAll(map)
          .put(LeaderboardFragment.class, (Provider) () -> new LeaderboardFragmentSubcomponentFactory(appComponent, map))
          .put(LearningPageFragment.class, (Provider) () -> new LearningPageFragmentSubcomponentFactory(appComponent, map))
          .put(ListActivitiesFragment.class, (Provider) () -> new ListActivitiesFragmentSubcomponentFactory(appComponent, map))
          .put(ListColleaguesFragment.class, (Provider) () -> new ListColleaguesFragmentSubcomponentFactory(appComponent, map))
          .put(PointsFragment.class, (Provider) () -> new PointsFragmentSubcomponentFactory(appComponent, map))
          .put(UserProfileV2Fragment.class, (Provider) () -> new UserProfileV2FragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(MainActivity arg0) {
      // Delegates to injectMainActivity and discards the returned instance.
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The extended injector is what lets the six fragment classes be injected through
      // MainActivity; each inject rebuilds the app map and the additions.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The main view model comes from MainActivityModule with the data manager and the scheduler
      // provider.
      MainActivity_MembersInjector.injectViewModel(instance, MainActivityModule_ProvideMainViewModel$app_fsconnectReleaseFactory.provideMainViewModel(mainActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for OnBoardActivity. create pairs the activity with a new OnBoardActivityModule.
   */
  private static final class OnBoardActivitySubcomponentFactory implements ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnBoardActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent create(OnBoardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnBoardActivitySubcomponentImpl(appComponent, new OnBoardActivityModule(), arg0);
    }
  }

  /**
   * Keeps the activity from create because the pager adapter is built from it.
   */
  private static final class OnBoardActivitySubcomponentImpl implements ActivityBuilder_BindOnBoardActivity$app_fsconnectRelease$OnBoardActivitySubcomponent {
    private final OnBoardActivityModule onBoardActivityModule;

    private final DaggerAppComponent appComponent;

    /**
     * The activity given to create; through the dispatching injector it is the same object that
     * inject receives.
     */
    private final OnBoardActivity arg0;

    private OnBoardActivitySubcomponentImpl(DaggerAppComponent appComponent, OnBoardActivityModule onBoardActivityModuleParam, OnBoardActivity arg0) {
      this.appComponent = appComponent;
      this.onBoardActivityModule = onBoardActivityModuleParam;
      this.arg0 = arg0;
    }

    @Override
    public void inject(OnBoardActivity arg0) {
      // Delegates to injectOnBoardActivity, ignoring its return value.
      injectOnBoardActivity(arg0);
    }

    private OnBoardActivity injectOnBoardActivity(OnBoardActivity instance) {
      // App-wide injector, which already contains ContentOnBoardFragment, so onboarding content
      // fragments need no host map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The pager adapter is built from the stored activity, before the view model; the two
      // providers do not read each other's results.
      OnBoardActivity_MembersInjector.injectPagerAdapter(instance, OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory.provideOnBoardPagerAdapter(onBoardActivityModule, arg0));
      // The onboarding view model comes from the module, the data manager and the scheduler
      // provider.
      OnBoardActivity_MembersInjector.injectViewModel(instance, OnBoardActivityModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory.provideOnBoardViewModel(onBoardActivityModule, appComponent.dataManager(), appComponent.schedulerProvider()));
      return instance;
    }
  }

  /**
   * Factory for ContentOnBoardFragment, constructed by its map lambda on each lookup.
   */
  private static final class ContentOnBoardFragmentSubcomponentFactory implements ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_fsconnectRelease$ContentOnBoardFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ContentOnBoardFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_fsconnectRelease$ContentOnBoardFragmentSubcomponent create(ContentOnBoardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new ContentOnBoardModule for each fragment; the fragment is passed to the Impl but not
      // stored.
      return new ContentOnBoardFragmentSubcomponentImpl(appComponent, new ContentOnBoardModule(), arg0);
    }
  }

  private static final class ContentOnBoardFragmentSubcomponentImpl implements ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_fsconnectRelease$ContentOnBoardFragmentSubcomponent {
    private final ContentOnBoardModule contentOnBoardModule;

    private final DaggerAppComponent appComponent;

    private ContentOnBoardFragmentSubcomponentImpl(DaggerAppComponent appComponent, ContentOnBoardModule contentOnBoardModuleParam, ContentOnBoardFragment arg0) {
      this.appComponent = appComponent;
      this.contentOnBoardModule = contentOnBoardModuleParam;
    }

    @Override
    public void inject(ContentOnBoardFragment arg0) {
      // Delegates to injectContentOnBoardFragment, discarding the returned instance.
      injectContentOnBoardFragment(arg0);
    }

    private ContentOnBoardFragment injectContentOnBoardFragment(ContentOnBoardFragment instance) {
      // App-wide injector for the fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // A view model is built first, from the module, the data manager and the scheduler provider,
      // then wrapped by provideViewModelFactory. The fragment receives that factory rather than
      // the view model itself.
      ContentOnBoardFragment_MembersInjector.injectViewModelFactory(instance, ContentOnBoardModule_ProvideContentOnBoardViewModel$app_fsconnectReleaseFactory.provideViewModelFactory(contentOnBoardModule, ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory.provideViewModel(contentOnBoardModule, appComponent.dataManager(), appComponent.schedulerProvider())));
      return instance;
    }
  }

  /**
   * Injects GalleryPickerV2Fragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class GalleryPickerV2FragmentSubcomponentFactory implements GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_fsconnectRelease$GalleryPickerV2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Only MultipleMediaPickerV2Activity constructs this factory, passing the plain app map, so
     * this map lacks the picker fragment classes.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    GalleryPickerV2FragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_fsconnectRelease$GalleryPickerV2FragmentSubcomponent create(GalleryPickerV2Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new GalleryPickerV2Module for each fragment; the fragment is checked for null and
      // dropped.
      return new GalleryPickerV2FragmentSubcomponentImpl(appComponent, parentMap, new GalleryPickerV2Module());
    }
  }
  private static final class GalleryPickerV2FragmentSubcomponentImpl implements GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_fsconnectRelease$GalleryPickerV2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final GalleryPickerV2Module module;

    private GalleryPickerV2FragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, GalleryPickerV2Module module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(GalleryPickerV2Fragment instance) {
      // Injector over the host map, built on every inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The gallery view model is built from the module, the data manager and the scheduler
      // provider.
      GalleryPickerV2Fragment_MembersInjector.injectViewModel(instance, GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_fsconnectReleaseFactory.provideGalleryPickerV2ViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The grid layout manager is built from the component's context(), not from the fragment or
      // its activity.
      GalleryPickerV2Fragment_MembersInjector.injectLayoutManager(instance, GalleryPickerV2Module_ProvideGridLayoutManager$app_fsconnectReleaseFactory.provideGridLayoutManager(module, appComponent.context()));
      // The gallery adapter depends only on the module.
      GalleryPickerV2Fragment_MembersInjector.injectAdapter(instance, GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_fsconnectReleaseFactory.provideGalleryPickerAdapter(module));
    }
  }

  /**
   * Injects PicturePickerV2Fragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class PicturePickerV2FragmentSubcomponentFactory implements PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$PicturePickerV2FragmentSubcomponent.Factory {
    /**
     * Factory for PicturePickerV2Fragment, constructed only by MultipleMediaPickerV2Activity's map
     * with the app map as parentMap.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    PicturePickerV2FragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$PicturePickerV2FragmentSubcomponent create(PicturePickerV2Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new PicturePickerV2Module for each fragment; the fragment argument is only checked.
      return new PicturePickerV2FragmentSubcomponentImpl(appComponent, parentMap, new PicturePickerV2Module());
    }
  }
  private static final class PicturePickerV2FragmentSubcomponentImpl implements PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$PicturePickerV2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final PicturePickerV2Module module;

    private PicturePickerV2FragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, PicturePickerV2Module module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(PicturePickerV2Fragment instance) {
      // Injector over the plain app map, so the picture picker cannot inject the other pickers
      // through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The camera picker view model is the only other member set.
      PicturePickerV2Fragment_MembersInjector.injectViewModel(instance, PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_fsconnectReleaseFactory.provideCameraViewPickerViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects VideoPickerV2Fragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class VideoPickerV2FragmentSubcomponentFactory implements VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$VideoPickerV2FragmentSubcomponent.Factory {
    /**
     * Factory for VideoPickerV2Fragment, constructed only by MultipleMediaPickerV2Activity's map
     * with the app map as parentMap.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    VideoPickerV2FragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$VideoPickerV2FragmentSubcomponent create(VideoPickerV2Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new VideoPickerV2Module for each fragment; the fragment argument is only checked.
      return new VideoPickerV2FragmentSubcomponentImpl(appComponent, parentMap, new VideoPickerV2Module());
    }
  }
  private static final class VideoPickerV2FragmentSubcomponentImpl implements VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_fsconnectRelease$VideoPickerV2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final VideoPickerV2Module module;

    private VideoPickerV2FragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, VideoPickerV2Module module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(VideoPickerV2Fragment instance) {
      // Injector over the plain app map, built again on each inject.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The video picker view model is the only other member set.
      VideoPickerV2Fragment_MembersInjector.injectViewModel(instance, VideoPickerV2Module_ProvideVideoPickerViewModel$app_fsconnectReleaseFactory.provideVideoPickerViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects SelectGroupV2Fragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class SelectGroupV2FragmentSubcomponentFactory implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_fsconnectRelease$SelectGroupV2FragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Constructed by SearchActivity, SearchV2Activity and SelectGroupV2Activity, each passing the
     * plain app map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    SelectGroupV2FragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_fsconnectRelease$SelectGroupV2FragmentSubcomponent create(SelectGroupV2Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Reuses the SelectGroupModule class that SelectGroupV2Activity's Impl uses, with a new
      // instance for each fragment.
      return new SelectGroupV2FragmentSubcomponentImpl(appComponent, parentMap, new SelectGroupModule());
    }
  }
  private static final class SelectGroupV2FragmentSubcomponentImpl implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_fsconnectRelease$SelectGroupV2FragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final SelectGroupModule module;

    private SelectGroupV2FragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, SelectGroupModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(SelectGroupV2Fragment instance) {
      // Injector over the app map; SelectGroupV2Fragment itself is not in it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The view model uses the same provider as SelectGroupV2Activity, so the fragment and its
      // host activity get separate view models from separate calls.
      SelectGroupV2Fragment_MembersInjector.injectViewModel(instance, SelectGroupModule_ProvideSelectGroupViewModel$app_fsconnectReleaseFactory.provideSelectGroupViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module.
      SelectGroupV2Fragment_MembersInjector.injectAdapter(instance, SelectGroupModule_ProvideSelectGroupAdapterV2$app_fsconnectReleaseFactory.provideSelectGroupAdapterV2(module));
    }
  }

  // Only BaseDetailActivity's subcomponent ships for the older detail screens: the map hands it each concrete screen.
  private static final class BaseDetailActivitySubcomponentFactory implements ActivityBuilder_BindBaseDetailActivity$app_fsconnectRelease$BaseDetailActivitySubcomponent.Factory {
    /**
     * Registered for nine concrete detail activities in the app map, each lookup constructing a
     * new factory.
     */
    private final DaggerAppComponent appComponent;

    private BaseDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindBaseDetailActivity$app_fsconnectRelease$BaseDetailActivitySubcomponent create(BaseDetailActivity arg0) {
      // The bridge method behind create casts its argument to BaseDetailActivity, so a class
      // mapped here that is not a BaseDetailActivity would fail with ClassCastException at this
      // call.
      Preconditions.checkNotNull(arg0);
      // No module and no activity are passed on; the Impl sets only the android injector.
      return new BaseDetailActivitySubcomponentImpl(appComponent);
    }
  }

  /**
   * Serves every concrete detail screen mapped to this factory; it sets only what
   * BaseDetailActivity's members injector declares.
   */
  private static final class BaseDetailActivitySubcomponentImpl implements ActivityBuilder_BindBaseDetailActivity$app_fsconnectRelease$BaseDetailActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private BaseDetailActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseDetailActivity instance) {
      // The app-wide injector is the only member set, so any other dependency of these detail
      // screens is not filled by this component.
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for EmployeeFeelingActivity, constructed by its map lambda on each lookup.
   */
  private static final class EmployeeFeelingActivitySubcomponentFactory implements ActivityBuilder_BindEmployeeFeelingActivity$app_fsconnectRelease$EmployeeFeelingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmployeeFeelingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEmployeeFeelingActivity$app_fsconnectRelease$EmployeeFeelingActivitySubcomponent create(EmployeeFeelingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module is needed; the Impl sets only the android injector.
      return new EmployeeFeelingActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class EmployeeFeelingActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeFeelingActivity$app_fsconnectRelease$EmployeeFeelingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private EmployeeFeelingActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmployeeFeelingActivity instance) {
      // The app-wide injector is the only member set for this screen.
      EmployeeFeelingActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for EmployeeRecentPostsActivity, constructed by its map lambda on each lookup.
   */
  private static final class EmployeeRecentPostsActivitySubcomponentFactory implements ActivityBuilder_BindEmployeeRecentPostsActivity$app_fsconnectRelease$EmployeeRecentPostsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmployeeRecentPostsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEmployeeRecentPostsActivity$app_fsconnectRelease$EmployeeRecentPostsActivitySubcomponent create(EmployeeRecentPostsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module; the Impl receives only the component.
      return new EmployeeRecentPostsActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class EmployeeRecentPostsActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecentPostsActivity$app_fsconnectRelease$EmployeeRecentPostsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private EmployeeRecentPostsActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmployeeRecentPostsActivity instance) {
      // The app-wide injector is the only member set.
      EmployeeRecentPostsActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for EmployeeRecognitionActivity, constructed by its map lambda on each lookup.
   */
  private static final class EmployeeRecognitionActivitySubcomponentFactory implements ActivityBuilder_BindEmployeeRecognitionActivity$app_fsconnectRelease$EmployeeRecognitionActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmployeeRecognitionActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEmployeeRecognitionActivity$app_fsconnectRelease$EmployeeRecognitionActivitySubcomponent create(EmployeeRecognitionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module; the Impl receives only the component.
      return new EmployeeRecognitionActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class EmployeeRecognitionActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecognitionActivity$app_fsconnectRelease$EmployeeRecognitionActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private EmployeeRecognitionActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmployeeRecognitionActivity instance) {
      // The app-wide injector is the only member set.
      EmployeeRecognitionActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for EmployeeSavedPostsActivity, constructed by its map lambda on each lookup.
   */
  private static final class EmployeeSavedPostsActivitySubcomponentFactory implements ActivityBuilder_BindEmployeeSavedPostActivity$app_fsconnectRelease$EmployeeSavedPostsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EmployeeSavedPostsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindEmployeeSavedPostActivity$app_fsconnectRelease$EmployeeSavedPostsActivitySubcomponent create(EmployeeSavedPostsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module; the Impl receives only the component.
      return new EmployeeSavedPostsActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class EmployeeSavedPostsActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeSavedPostActivity$app_fsconnectRelease$EmployeeSavedPostsActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private EmployeeSavedPostsActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmployeeSavedPostsActivity instance) {
      // The app-wide injector is the only member set.
      EmployeeSavedPostsActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for FeelingDetailActivity. Unlike the other older detail screens it has its own
   * factory rather than BaseDetailActivitySubcomponentFactory.
   */
  private static final class FeelingDetailActivitySubcomponentFactory implements ActivityBuilder_BindFeelingDetailActivity$app_fsconnectRelease$FeelingDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FeelingDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindFeelingDetailActivity$app_fsconnectRelease$FeelingDetailActivitySubcomponent create(FeelingDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module; the Impl receives only the component.
      return new FeelingDetailActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class FeelingDetailActivitySubcomponentImpl implements ActivityBuilder_BindFeelingDetailActivity$app_fsconnectRelease$FeelingDetailActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private FeelingDetailActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FeelingDetailActivity instance) {
      // Goes through BaseDetailActivity's members injector, so FeelingDetailActivity must be a
      // BaseDetailActivity for this call to compile.
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for HashtagFeedActivity, constructed by its map lambda on each lookup.
   */
  private static final class HashtagFeedActivitySubcomponentFactory implements ActivityBuilder_BindHashtagFeedActivity$app_fsconnectRelease$HashtagFeedActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HashtagFeedActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindHashtagFeedActivity$app_fsconnectRelease$HashtagFeedActivitySubcomponent create(HashtagFeedActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // No module; the Impl receives only the component.
      return new HashtagFeedActivitySubcomponentImpl(appComponent);
    }
  }

  private static final class HashtagFeedActivitySubcomponentImpl implements ActivityBuilder_BindHashtagFeedActivity$app_fsconnectRelease$HashtagFeedActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private HashtagFeedActivitySubcomponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HashtagFeedActivity instance) {
      // The app-wide injector is set through injectDispatchingInjector, the setter this screen's
      // members injector provides.
      HashtagFeedActivity_MembersInjector.injectDispatchingInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
    }
  }

  /**
   * Factory for LearningDetailActivity. create pairs the activity with a new LearningDetailModule.
   */
  private static final class LearningDetailActivitySubcomponentFactory implements ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LearningDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent create(LearningDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LearningDetailActivitySubcomponentImpl(appComponent, new LearningDetailModule(), arg0);
    }
  }

  /**
   * Keeps the activity from create because the layout manager is built from it.
   */
  private static final class LearningDetailActivitySubcomponentImpl implements ActivityBuilder_BindLearningDetailActivity$app_fsconnectRelease$LearningDetailActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LearningDetailModule module;

    /**
     * Through the dispatching injector this is the same object that inject receives.
     */
    private final LearningDetailActivity arg0;

    private LearningDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, LearningDetailModule module, LearningDetailActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = arg0;
    }

    @Override
    public void inject(LearningDetailActivity instance) {
      // App-wide injector; no fragment entries for this screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The learning view model comes from the module, the data manager and the scheduler
      // provider.
      LearningDetailActivity_MembersInjector.setViewModel(instance, LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory.provideLearningViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The mission adapter depends only on the module.
      LearningDetailActivity_MembersInjector.setAdapter(instance, LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory.provideMissionAdapter(module));
      // The layout manager is built from the stored activity.
      LearningDetailActivity_MembersInjector.setLayoutManager(instance, LearningDetailModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, arg0));
    }
  }

  /**
   * Factory for PointsHistoryPageActivity. create pairs the activity with a new
   * PointsHistoryModule.
   */
  private static final class PointsHistoryPageActivitySubcomponentFactory implements ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsHistoryPageActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent create(PointsHistoryPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // The module instance feeds only this activity's view model; LearningHistoryFragment gets
      // its own LearningHistoryModule.
      return new PointsHistoryPageActivitySubcomponentImpl(appComponent, new PointsHistoryModule(), arg0);
    }
  }

  private static final class PointsHistoryPageActivitySubcomponentImpl implements ActivityBuilder_BindPointsHistoryPageActivity$app_fsconnectRelease$PointsHistoryPageActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final PointsHistoryModule module;

    private PointsHistoryPageActivitySubcomponentImpl(DaggerAppComponent appComponent, PointsHistoryModule module, PointsHistoryPageActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes LearningHistoryFragment's parentMap.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for one addition: 73 app entries give 74 in the activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(LearningHistoryFragment.class, (Provider) () -> new LearningHistoryFragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(PointsHistoryPageActivity instance) {
      // The extended injector is needed for LearningHistoryFragment, which the app map lacks.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The points history view model comes from the module, the data manager and the scheduler
      // provider.
      PointsHistoryPageActivity_MembersInjector.injectViewModel(instance, PointsHistoryModule_ProvidePointsHistoryViewModel$app_fsconnectReleaseFactory.provideViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for PointsLeaderboardPageActivity. create pairs the activity with a new
   * LeaderboardModule.
   */
  private static final class PointsLeaderboardPageActivitySubcomponentFactory implements ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsLeaderboardPageActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent create(PointsLeaderboardPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // LeaderboardModule is also the module class LeaderboardFragment's Impl creates, each with
      // its own instance.
      return new PointsLeaderboardPageActivitySubcomponentImpl(appComponent, new LeaderboardModule(), arg0);
    }
  }

  private static final class PointsLeaderboardPageActivitySubcomponentImpl implements ActivityBuilder_BindPointsLeaderboardPageActivity$app_fsconnectRelease$PointsLeaderboardPageActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LeaderboardModule module;

    private PointsLeaderboardPageActivitySubcomponentImpl(DaggerAppComponent appComponent, LeaderboardModule module, PointsLeaderboardPageActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes LeaderboardFragment's parentMap.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for one addition: 73 app entries give 74.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(LeaderboardFragment.class, (Provider) () -> new LeaderboardFragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(PointsLeaderboardPageActivity instance) {
      // The extended injector covers LeaderboardFragment, which the app map lacks.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The activity's view model uses the same provider as LeaderboardFragment, but from a
      // separate call with this Impl's module.
      PointsLeaderboardPageActivity_MembersInjector.injectViewModel(instance, LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory.provideLeaderboardViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for PointsMissionPageActivity. create pairs the activity with a new LearningModule.
   */
  private static final class PointsMissionPageActivitySubcomponentFactory implements ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PointsMissionPageActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent create(PointsMissionPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // LearningModule is also the module class LearningPageFragment's Impl creates, each with its
      // own instance.
      return new PointsMissionPageActivitySubcomponentImpl(appComponent, new LearningModule(), arg0);
    }
  }

  private static final class PointsMissionPageActivitySubcomponentImpl implements ActivityBuilder_BindPointsMissionPageActivity$app_fsconnectRelease$PointsMissionPageActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final LearningModule module;

    private PointsMissionPageActivitySubcomponentImpl(DaggerAppComponent appComponent, LearningModule module, PointsMissionPageActivity arg0) {
      this.appComponent = appComponent;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // The app map captured here becomes LearningPageFragment's parentMap.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = appComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      // Sized for one addition: 73 app entries give 74.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(map.size() + 1)
          .putAll(map)
          .put(LearningPageFragment.class, (Provider) () -> new LearningPageFragmentSubcomponentFactory(appComponent, map))
          .build();
    }

    @Override
    public void inject(PointsMissionPageActivity instance) {
      // The extended injector covers LearningPageFragment, which the app map lacks.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The activity's view model uses the same provider as LearningPageFragment, from a separate
      // call.
      PointsMissionPageActivity_MembersInjector.injectViewModel(instance, LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory.provideLearningViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for EventCategoryBSDFragment, which sits in the app map directly and needs no host
   * map.
   */
  static final class EventCategoryBSDFragmentSubcomponentFactory implements EventCategoryProvider_ProvideEventCategoryFragmentFactory$app_fsconnectRelease$EventCategoryBSDFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    EventCategoryBSDFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventCategoryProvider_ProvideEventCategoryFragmentFactory$app_fsconnectRelease$EventCategoryBSDFragmentSubcomponent create(EventCategoryBSDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new EventCategoryModule for each fragment; the fragment argument is checked for null
      // only.
      return new EventCategoryBSDFragmentSubcomponentImpl(appComponent, new EventCategoryModule());
    }
  }

  private static final class EventCategoryBSDFragmentSubcomponentImpl implements EventCategoryProvider_ProvideEventCategoryFragmentFactory$app_fsconnectRelease$EventCategoryBSDFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final EventCategoryModule module;

    private EventCategoryBSDFragmentSubcomponentImpl(DaggerAppComponent appComponent, EventCategoryModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(EventCategoryBSDFragment instance) {
      // Only the view model and the adapter are set; the fragment receives no android injector
      // from here.
      EventCategoryBSDFragment_MembersInjector.injectViewModel(instance, EventCategoryModule_ProvideEventCategoryViewModel$app_fsconnectReleaseFactory.provideEventCategoryViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The adapter depends only on the module.
      EventCategoryBSDFragment_MembersInjector.injectAdapter(instance, EventCategoryModule_ProvideEventCategoryAdapter$app_fsconnectReleaseFactory.provideEventCategoryAdapter(module));
    }
  }

  /**
   * Injects LeaderboardFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class LeaderboardFragmentSubcomponentFactory implements LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_fsconnectRelease$LeaderboardFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Constructed by MainActivity and by PointsLeaderboardPageActivity, both passing the plain app
     * map.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    LeaderboardFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_fsconnectRelease$LeaderboardFragmentSubcomponent create(LeaderboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new LeaderboardModule for each fragment, separate from the host activity's instance.
      return new LeaderboardFragmentSubcomponentImpl(appComponent, parentMap, new LeaderboardModule());
    }
  }

  private static final class LeaderboardFragmentSubcomponentImpl implements LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_fsconnectRelease$LeaderboardFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final LeaderboardModule module;

    private LeaderboardFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, LeaderboardModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Adds LeaderboardItemFragment to the host map, so 73 app entries give 74. The item factory
      // receives parentMap, not this extended map, so an item fragment cannot inject another item
      // fragment through its own injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(parentMap.size() + 1)
          .putAll(parentMap)
          .put(LeaderboardItemFragment.class, (Provider) () -> new LeaderboardItemFragmentSubcomponentFactory(appComponent, parentMap))
          .build();
    }

    @Override
    public void inject(LeaderboardFragment instance) {
      // The extended injector is what lets LeaderboardItemFragment be injected through this
      // fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The leaderboard view model comes from the module, the data manager and the scheduler
      // provider.
      LeaderboardFragment_MembersInjector.injectViewModel(instance, LeaderboardModule_ProvideLeaderboardViewModel$app_fsconnectReleaseFactory.provideLeaderboardViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects LeaderboardItemFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class LeaderboardItemFragmentSubcomponentFactory implements LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_fsconnectRelease$LeaderboardItemFragmentSubcomponent.Factory {
    /**
     * Constructed only by LeaderboardFragment's map(), with LeaderboardFragment's parentMap.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    LeaderboardItemFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_fsconnectRelease$LeaderboardItemFragmentSubcomponent create(LeaderboardItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Unlike the other fragment factories, this one passes the fragment to the Impl, which keeps
      // it for the layout manager.
      return new LeaderboardItemFragmentSubcomponentImpl(appComponent, parentMap, new LeaderboardItemModule(), arg0);
    }
  }

  private static final class LeaderboardItemFragmentSubcomponentImpl implements LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_fsconnectRelease$LeaderboardItemFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final LeaderboardItemModule module;

    /**
     * The fragment given to create; through the dispatching injector it is the same object that
     * inject receives.
     */
    private final LeaderboardItemFragment arg0;

    private LeaderboardItemFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, LeaderboardItemModule module, LeaderboardItemFragment arg0) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
      this.arg0 = arg0;
    }

    @Override
    public void inject(LeaderboardItemFragment instance) {
      // Injector over the map LeaderboardFragment received from its host, without the
      // LeaderboardItemFragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The item view model comes from the module, the data manager and the scheduler provider.
      LeaderboardItemFragment_MembersInjector.setViewModel(instance, LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_fsconnectReleaseFactory.provideLeaderboardItemViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The item adapter depends only on the module.
      LeaderboardItemFragment_MembersInjector.setAdapter(instance, LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_fsconnectReleaseFactory.provideLeaderboardItemAdapter(module));
      // The layout manager is built from the stored fragment.
      LeaderboardItemFragment_MembersInjector.setLayoutManager(instance, LeaderboardItemModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory.provideLinearLayoutManager(module, arg0));
    }
  }

  /**
   * Injects LearningFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class LearningFragmentSubcomponentFactory implements LearningItemProvider_ProvideLearningItemFragmentFactory$app_fsconnectRelease$LearningFragmentSubcomponent.Factory {
    /**
     * Constructed only by LearningPageFragment's map(), with LearningPageFragment's parentMap.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    LearningFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public LearningItemProvider_ProvideLearningItemFragmentFactory$app_fsconnectRelease$LearningFragmentSubcomponent create(LearningFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new LearningItemModule for each fragment; the fragment argument is checked for null
      // only.
      return new LearningFragmentSubcomponentImpl(appComponent, parentMap, new LearningItemModule());
    }
  }

  private static final class LearningFragmentSubcomponentImpl implements LearningItemProvider_ProvideLearningItemFragmentFactory$app_fsconnectRelease$LearningFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final LearningItemModule module;

    private LearningFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, LearningItemModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(LearningFragment instance) {
      // Injector over the host map, which does not contain LearningFragment itself.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The item view model comes from the module, the data manager and the scheduler provider.
      LearningFragment_MembersInjector.setViewModel(instance, LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory.provideLearningItemViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // The learning adapter depends only on the module.
      LearningFragment_MembersInjector.setAdapter(instance, LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory.provideLearningAdapter(module));
    }
  }

  /**
   * Injects LearningPageFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class LearningPageFragmentSubcomponentFactory implements LearningProvider_ProvideLearningFragmentFragmentFactory$app_fsconnectRelease$LearningPageFragmentSubcomponent.Factory {
    /**
     * Constructed by MainActivity and by PointsMissionPageActivity, both passing the plain app
     * map.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    LearningPageFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public LearningProvider_ProvideLearningFragmentFragmentFactory$app_fsconnectRelease$LearningPageFragmentSubcomponent create(LearningPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new LearningModule for each fragment, separate from the host activity's instance.
      return new LearningPageFragmentSubcomponentImpl(appComponent, parentMap, new LearningModule());
    }
  }

  private static final class LearningPageFragmentSubcomponentImpl implements LearningProvider_ProvideLearningFragmentFragmentFactory$app_fsconnectRelease$LearningPageFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final LearningModule module;

    private LearningPageFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, LearningModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map() {
      // Adds LearningFragment to the host map: 73 app entries give 74. The child factory receives
      // parentMap, so LearningFragment's own injector lacks the LearningFragment entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(parentMap.size() + 1)
          .putAll(parentMap)
          .put(LearningFragment.class, (Provider) () -> new LearningFragmentSubcomponentFactory(appComponent, parentMap))
          .build();
    }

    @Override
    public void inject(LearningPageFragment instance) {
      // The extended injector is what lets LearningFragment be injected through this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(map()));
      // The learning view model comes from the same provider the mission page activity uses, from
      // a separate call with this Impl's module.
      LearningPageFragment_MembersInjector.setViewModel(instance, LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory.provideLearningViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Injects PointsFragment under whichever screen hosts it: parentMap is the host's injector map.
   */
  static final class PointsFragmentSubcomponentFactory implements PointsProvider_ProvidePointsFragmentFactory$app_fsconnectRelease$PointsFragmentSubcomponent.Factory {
    /**
     * Constructed only by MainActivity's map(), with the plain app map.
     */
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    PointsFragmentSubcomponentFactory(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
    }

    @Override
    public PointsProvider_ProvidePointsFragmentFactory$app_fsconnectRelease$PointsFragmentSubcomponent create(PointsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new PointsModule for each fragment; the fragment argument is checked for null only.
      return new PointsFragmentSubcomponentImpl(appComponent, parentMap, new PointsModule());
    }
  }

  private static final class PointsFragmentSubcomponentImpl implements PointsProvider_ProvidePointsFragmentFactory$app_fsconnectRelease$PointsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap;

    private final PointsModule module;

    private PointsFragmentSubcomponentImpl(DaggerAppComponent appComponent, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parentMap, PointsModule module) {
      this.appComponent = appComponent;
      this.parentMap = parentMap;
      this.module = module;
    }

    @Override
    public void inject(PointsFragment instance) {
      // Injector over the app map; PointsFragment registers no children.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, injectorOf(parentMap));
      // The points view model comes from the module, the data manager and the scheduler provider.
      PointsFragment_MembersInjector.injectViewModel(instance, PointsModule_ProvidePointsViewModel$app_fsconnectReleaseFactory.provideViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
      // Three adapters follow, each from its own factory class and each depending only on the
      // module.
      PointsFragment_MembersInjector.injectMissionAdapter(instance, PointsModule_ProvidePointsMissionAdapter$app_fsconnectReleaseFactory.provideAdapter(module));
      PointsFragment_MembersInjector.injectHistoryAdapter(instance, PointsModule_ProvidePointsHistoryAdapter$app_fsconnectReleaseFactory.provideAdapter(module));
      // The leaderboard adapter is the last member set.
      PointsFragment_MembersInjector.injectLeaderboardAdapter(instance, PointsModule_ProvidePointsLeaderboardAdapter$app_fsconnectReleaseFactory.provideAdapter(module));
    }
  }

  /**
   * Factory for PopupQuizDialogFragment, which sits in the app map directly.
   */
  static final class PopupQuizDialogFragmentSubcomponentFactory implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_fsconnectRelease$PopupQuizDialogFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    PopupQuizDialogFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_fsconnectRelease$PopupQuizDialogFragmentSubcomponent create(PopupQuizDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new PopupQuizDialogModule for each dialog; the dialog argument is checked for null only.
      return new PopupQuizDialogFragmentSubcomponentImpl(appComponent, new PopupQuizDialogModule());
    }
  }

  private static final class PopupQuizDialogFragmentSubcomponentImpl implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_fsconnectRelease$PopupQuizDialogFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final PopupQuizDialogModule module;

    private PopupQuizDialogFragmentSubcomponentImpl(DaggerAppComponent appComponent, PopupQuizDialogModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(PopupQuizDialogFragment instance) {
      // Only the view model is set; the dialog receives no android injector from here.
      PopupQuizDialogFragment_MembersInjector.injectViewModel(instance, PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory.provideViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }

  /**
   * Factory for RecognitionInfoBSDFragment, which sits in the app map directly.
   */
  static final class RecognitionInfoBSDFragmentSubcomponentFactory implements RecognitionInfoProvider_ProvideRecognitionInfoFragmentFactory$app_fsconnectRelease$RecognitionInfoBSDFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    RecognitionInfoBSDFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecognitionInfoProvider_ProvideRecognitionInfoFragmentFactory$app_fsconnectRelease$RecognitionInfoBSDFragmentSubcomponent create(RecognitionInfoBSDFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A new RecognitionInfoModule for each fragment; the fragment argument is checked for null
      // only.
      return new RecognitionInfoBSDFragmentSubcomponentImpl(appComponent, new RecognitionInfoModule());
    }
  }

  private static final class RecognitionInfoBSDFragmentSubcomponentImpl implements RecognitionInfoProvider_ProvideRecognitionInfoFragmentFactory$app_fsconnectRelease$RecognitionInfoBSDFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final RecognitionInfoModule module;

    private RecognitionInfoBSDFragmentSubcomponentImpl(DaggerAppComponent appComponent, RecognitionInfoModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(RecognitionInfoBSDFragment instance) {
      // Only the view model is set; the fragment receives no android injector from this component.
      RecognitionInfoBSDFragment_MembersInjector.setViewModel(instance, RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory.provideRecognitionInfoViewModel(module, appComponent.dataManager(), appComponent.schedulerProvider()));
    }
  }
}
