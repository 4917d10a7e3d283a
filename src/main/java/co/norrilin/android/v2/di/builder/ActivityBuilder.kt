package co.norrilin.android.v2.di.builder

import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.conversation.ConversationModule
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

    @ContributesAndroidInjector(modules = [ListConversationsModule::class])
    abstract fun bindListConversationsActivity(): ListConversationsActivity

    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    abstract fun bindSearchV2Activity(): SearchV2Activity

    @ContributesAndroidInjector(modules = [UserProfileModule::class, UserProfileProvider::class])
    abstract fun bindUserProfileV2Activity(): UserProfileV2Activity

}
