package co.norrilin.android.v2.ui.main

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.viewmodel.AboutUsViewModel

/**
 * Interface for [MainActivity]
 */
interface MainNavigator : BaseNavigator {

    /**
     * Used to set the tab for [MainActivity]
     */
    fun openTab(tabCode: Int)

    /**
     * Opens the [android.support.v4.widget.DrawerLayout]
     */
    fun openDrawer()

    /**
     * Opens the posts fragment
     */
    fun openPosts()

    /**
     * Hides/Shows the Floating Action Button for adding posts
     */
    fun setFabVisible(visible: Boolean)

    /**
     * Opens the Help webpage
     */
    fun openHelp()

    /**
     * Opens the settings screen.
     */
    fun openSettings()

    /**
     * Opens the user profile of current user
     */
    fun openProfile()

    /**
     * Opens notifications
     */
    fun openNotifications()

    /**
     * Shows the About Us card from a model already converted for display.
     */
    fun showAboutUs(aboutUs: AboutUsViewModel)

    /**
     * Replaces the fab menu with these items in the given order; an empty list leaves no post
     * options.
     */
    fun setFabItems(items: ArrayList<FabModel>)

    /**
     * Opens the group carried by the payload, once membership is known or the join has gone
     * through.
     */
    fun openGroup(sharePayload: SharePayload)

    /**
     * shows the unseen notification count.
     * @param count the amount of unseen notifications
     */
    fun showUnseenCount(count: Int)

    /**
     * Takes the [aboutUsDataModel] to [MainFragment] for reuse.
     *
     * @param aboutUsDataModel the model containing org logo, name, etc.
     */
    fun setAboutUsData(aboutUsDataModel: AboutUsDataModel)

    /**
     * Asks the user to join the payload's group; used when the current user is not yet a member.
     */
    fun promptJoinGroup(sharePayload: SharePayload)

}
