/*
 * Declares the operations a user profile view offers on top of BaseNavigator: navigation, showing
 * the profile or an error, loading state, sharing the profile and opening a conversation.
 */
package co.norrilin.android.v2.ui.user.profile

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.viewmodel.UserProfileViewModel

interface UserProfileNavigator : BaseNavigator {

    fun navigateBack()

    fun openEditProfile()

    fun openSettings()

    /**
     * This view model is the co.norrilin.android.viewmodel type, not the one in this package.
     */
    fun showUserProfile(
        showMoreFromUser: Boolean,
        hideSettingsButton: Boolean,
        userProfileViewModel: UserProfileViewModel,
        user: UserDataModel
    )

    fun showError()

    fun setLoading(loading: Boolean)

    /**
     * Any of the three share texts may be null.
     */
    fun shareProfile(shareImageTitle: String?, shareTitle: String?, shareDescription: String?)

    fun openConversation(conversation: Conversation)

}
