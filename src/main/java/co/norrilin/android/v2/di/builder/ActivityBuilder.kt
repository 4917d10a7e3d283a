package co.norrilin.android.v2.di.builder

import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.conversation.ConversationModule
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
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule
import co.norrilin.android.v2.ui.search.SearchActivityModule
import co.norrilin.android.v2.ui.search.SearchV2Activity
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule
import co.norrilin.android.v2.ui.user.profile.UserProfileModule
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per screen. DaggerAppComponent builds each as the matching
 * ActivityBuilder_Bind*Subcomponent; a screen joins both here and there.
 */
@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = [BootstrapActivityModule::class])
    abstract fun bindBootstrapActivity(): BootstrapActivity

    @ContributesAndroidInjector(modules = [ChangePasswordActivityModule::class])
    abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector(modules = [ConversationModule::class])
    abstract fun bindConversationActivity(): ConversationActivity

    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class])
    abstract fun bindEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector(modules = [FileDetailModule::class])
    abstract fun bindFileDetailV2Activity(): FileDetailV2Activity

    @ContributesAndroidInjector(modules = [GeneralFeedModule::class])
    abstract fun bindGeneralFeedV2Activity(): GeneralFeedV2Activity

    @ContributesAndroidInjector(modules = [GroupDetailModule::class])
    abstract fun bindGroupDetailV2Activity(): GroupDetailV2Activity

    @ContributesAndroidInjector(modules = [ListConversationsModule::class])
    abstract fun bindListConversationsActivity(): ListConversationsActivity

    @ContributesAndroidInjector(modules = [MultipleContentDetailModule::class])
    abstract fun bindMultipleContentDetailActivity(): MultipleContentDetailActivity

    @ContributesAndroidInjector(modules = [PostTypeFeedModule::class])
    abstract fun bindPostTypeFeedV2Activity(): PostTypeFeedV2Activity

    @ContributesAndroidInjector(modules = [ProfileFeedModule::class])
    abstract fun bindProfileFeedV2Activity(): ProfileFeedV2Activity

    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    abstract fun bindSearchV2Activity(): SearchV2Activity

    @ContributesAndroidInjector(modules = [ThoughtDetailModule::class])
    abstract fun bindThoughtDetailV2Activity(): ThoughtDetailV2Activity

    @ContributesAndroidInjector(modules = [UserProfileModule::class, UserProfileProvider::class])
    abstract fun bindUserProfileV2Activity(): UserProfileV2Activity

    @ContributesAndroidInjector(modules = [VideoPlayerV2Module::class])
    abstract fun bindVideoPlayerV2Activity(): VideoPlayerV2Activity

}
