/*
 * Shows a user's profile screen with tabbed sub-pages in a view pager, a Settings or Sign Out menu
 * action, and dialogs for calling, emailing, copying or saving the user's contact details. In
 * onCreate the view model gets this fragment as navigator and starts loading. When it calls back
 * through showUserProfile, the pages are built, the pager and tabs are wired, and the more-options
 * dialog is built again. A year picked on the filter screen reloads the profile for that year. An
 * app-bar listener enables pull-to-refresh only while the bar is fully expanded.
 */
package co.norrilin.android.v2.ui.user.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ItemTabActivitiesBinding
import co.norrilin.android.databinding.V2FragmentUserProfileBinding
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.PictureViewActivity
import co.norrilin.android.ui.profile.SelectFilterProfileActivity
import co.norrilin.android.ui.settings.SettingsActivity
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment
import co.norrilin.android.v2.ui.listactivities.tab.ItemTabActivitiesV2ViewModel
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment
import co.norrilin.android.v2.util.CommonUtil
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.TimeUtils
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.UserProfileViewModel as UserProfileV1ViewModel
import co.norrilin.culture.fsconnect.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.v2_fragment_user_profile.*

@SuppressLint("ValidFragment")
class UserProfileV2Fragment : BaseFragment<V2FragmentUserProfileBinding, UserProfileViewModel>(), UserProfileNavigator {

    // Backs both viewModel and createViewModel, and it must be assigned before onCreate runs:
    // onCreate reads viewModel at once, and reading an unassigned lateinit throws.
    lateinit var userProfileViewModel: UserProfileViewModel
    // Built only when the view model's canCall is true, so it can stay unassigned; navigateBack
    // checks isInitialized before showing it.
    private lateinit var moreOptionDialog: Dialog
    // Built in onViewCreated without any condition; showEmailOptionDialog assumes it already
    // exists.
    private lateinit var moreEmailOptionDialog: Dialog
    // Built in onViewCreated without any condition; showCallOptionDialog also runs from the
    // permission callback and assumes it already exists.
    private lateinit var moreCallOptionDialog: Dialog
    // Stays null until the view model delivers a loaded profile through showUserProfile.
    private var userProfileV1ViewModel: UserProfileV1ViewModel? = null
    // Replaced with a new list on each showUserProfile, and the pager adapter keeps a reference to
    // that list; its order decides the tab indices.
    private lateinit var profilePageItems: MutableList<ProfilePageItem>
    // Exists only in culture-switch mode once the pager is set up; until then setLoading and tab
    // selection do nothing through it.
    private var itemTabBinding: V2ItemTabActivitiesBinding? = null
    // Set to true at the end of showUserProfile, after the pages and the more-options dialog are
    // ready.
    private val profileLoaded = MutableLiveData<Boolean>()
    // Year string from the filter screen, parsed with toInt in showError, so it must be numeric;
    // null means the whole time range.
    private var selectedYearPeriod: String? = null

    companion object {
        /**
         * Passed with the READ_PHONE_STATE request and matched again in
         * onRequestPermissionsResult.
         */
        private val REQUEST_CAMERA_PERMISSION = 300

        /**
         * onCreate reads these back: user_id falls back to -1 when missing, and origin may be
         * null. Outside culture-switch mode buildProfilePages casts source with as String, so
         * origin must be non-null there.
         */
        fun newInstance(origin: String?, userId: Int) =
                UserProfileV2Fragment().apply {
                    arguments = Bundle().apply {
                        putInt("user_id", userId)
                        putString("origin", origin)
                    }
                }
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_user_profile

    override fun setLoading(isLoading: Boolean) {
        // The safe calls make this a no-op while the activities tab binding is null.
        itemTabBinding?.viewModel?.enabled?.set(isLoading)
    }

    val viewModel: UserProfileViewModel
        get() = userProfileViewModel

    override fun createViewModel(): UserProfileViewModel = userProfileViewModel

    override fun openEditProfile() {
        getBaseActivity()?.let {
            val intent = EditProfileActivity.createIntent(it)
            startActivity(intent)
        }
    }

    override fun navigateBack() {
        // Without the call option no dialog was built, so there is nothing to show.
        if (::moreOptionDialog.isInitialized && !moreOptionDialog.isShowing) {
            moreOptionDialog.show()
        }
    }

    // Clears the refresh indicator and reloads the profile for the chosen period; onActivityResult
    // also calls it after the filter screen returns. When selectedYearPeriod is null, both bounds
    // stay null and the label shows the "All Time" string.
    override fun showError() {
        viewModel.refreshing.set(false)
        // For a selectedYearPeriod of "2021" this calls TimeUtils.formatDate(2021, 0, 1), and the
        // next line passes 2021 with the end-of-period arguments.
        val fromDate = selectedYearPeriod?.toInt()?.let { TimeUtils.formatDate(it, 0, 1) }
        val toDate = selectedYearPeriod?.toInt()?.let { TimeUtils.formatDate(it, 11, 31, 23, 59, 59) }
        viewModel.timeRange.set(selectedYearPeriod ?: StringProvider.getInstance().getString("All Time"))
        viewModel.loadProfile(fromDate, toDate)
    }

    // The order matters: the pages must exist before setupViewPager hands profilePageItems to the
    // adapter.
    override fun showUserProfile(useEu: Boolean, showPoints: Boolean, userProfileViewModel: UserProfileV1ViewModel, user: UserDataModel) {
        this.userProfileV1ViewModel = userProfileViewModel

        // initialize the pages in the view pager
        buildProfilePages(useEu, showPoints, user)

        // setup the view pager
        val viewPager = vpProfile
        // The synthetic vpProfile lookup is null when the fragment has no view; then the pager and
        // tabs are left unset.
        viewPager?.let {
            setupViewPager(viewPager)
        }

        // Built again now that the profile is loaded, so the title shows the current email and the
        // options follow canCall.
        createMoreOptionDialog()
        profileLoaded.value = true
    }

    override fun shareProfile(shareImageTitle: String?, shareTitle: String?, shareDescription: String?) {
        // Nothing opens when the image title is null or blank; a missing selectedUserId is passed
        // as -1.
        if (!shareImageTitle.isNullOrBlank())
            PictureViewActivity.startForEditProfile(
                    activity, view, shareImageTitle, shareTitle, shareDescription, viewModel.isSelf.get(), viewModel.selectedUserId ?: -1)
    }

    override fun openConversation(conversation: Conversation) {
        val intent = context?.let { ConversationActivity.createIntent(it, conversation.id) }
        startActivity(intent)
    }

    override fun openSettings() {
        // Request code 200 comes back to onActivityResult, which reads the year_period extra from
        // the result.
        startActivityForResult(SelectFilterProfileActivity.createIntent(requireActivity(), false), 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before loadProfile so the load's callbacks, such as showUserProfile
        // and showError, reach this fragment.
        viewModel.setNavigator(this)
        // getInt returns -1 when the key is missing; the whole value is null only when there are
        // no arguments.
        viewModel.selectedUserId = arguments?.getInt("user_id", -1)
        viewModel.source = arguments?.getString("origin")
        viewModel.loadProfile()
    }

    // Settings or Sign Out action shown in the options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_textview, menu)
        val settingsMenuItem = menu.findItem(R.id.action_textview)
        // The menu item's action view must be a TextView, otherwise this cast throws.
        val textView = settingsMenuItem?.actionView as TextView
        // In culture-switch mode the action signs out through the application context; otherwise
        // it opens SettingsActivity.
        textView.text = if (viewModel.isCultureSwitchEnabled) stringProvider.getString("Sign Out") else StringProvider.getInstance().getString("Settings")
        viewModel.color.get()?.let { textView.setTextColor(it) }
        textView.setOnClickListener {
            if (viewModel.isCultureSwitchEnabled) {
                activity?.applicationContext?.let { viewModel.logout(it) }
            } else {
                val settingIntent = Intent(context, SettingsActivity::class.java)
                it.context.startActivity(settingIntent)
            }
        }
        // The action is visible only on the user's own profile.
        settingsMenuItem.isVisible = viewModel.isSelf.get()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // The results array is empty when the request is interrupted; a denial also shows
                // nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCallOptionDialog()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled: 100 comes from saveContact and 200 from
        // openSettings.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    Toast.makeText(getBaseActivity(), StringProvider.getInstance().getString("ContactIsSaved"), Toast.LENGTH_SHORT).show()
                }
                200 -> {
                    // A missing extra gives null, which showError treats as all time.
                    selectedYearPeriod = data?.getStringExtra("year_period")
                    showError()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBarListener()
        // The dialogs are built here, before the profile loads; createMoreOptionDialog runs again
        // in showUserProfile with loaded data.
        createMoreOptionDialog()
        createEmailOptionDialog()
        createCallOptionDialog()
        // Without this call onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    // The order of the list sets the tab indices. In culture-switch mode, index 0 is learning
    // history and index 1 is Activities, but only when the signed-in user id equals
    // selectedUserId. Otherwise the pages are Skill (only when useEu is set), Values and
    // Activities, so there are two or three pages.
    private fun buildProfilePages(useEu: Boolean, showPoints: Boolean, user: UserDataModel) {
        profilePageItems = mutableListOf()

        if(viewModel.isCultureSwitchEnabled) {
            val learningHistoryFragment = LearningHistoryFragment.newInstance(viewModel.selectedUserId ?: -1)
            profilePageItems.add(ProfilePageItem(learningHistoryFragment, stringProvider.getString("My Learning History")))

            // A null selectedUserId never equals the Int user id, so the Activities page is left
            // out.
            if (PrefShareUtil.getUserId() == viewModel.selectedUserId) {
                profilePageItems.add(ProfilePageItem(ListActivitiesFragment.newInstance(), stringProvider.getString("Activities")))
            }

        } else {
            if (useEu) {
                val skillsFragment = SkillsFragment.newInstance(viewModel.source as String, user)
                profilePageItems.add(ProfilePageItem(skillsFragment, StringProvider.getInstance().getString("Skill")))
            }

            val valuesFragment = ValuesFragment.newInstance(viewModel.source as String, user, showPoints)
            profilePageItems.add(ProfilePageItem(valuesFragment, StringProvider.getInstance().getString("Values")))

            val activitiesFragment = ActivitiesFragment.newInstance(viewModel.source as String, user)
            profilePageItems.add(ProfilePageItem(activitiesFragment, StringProvider.getInstance().getString("Activities")))
        }
    }

    private fun setupAppBarListener() {
        getBinding()?.let {
            it.appBar?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                    // Only EXPANDED enables the refresh layout; COLLAPSED and IDLE both disable
                    // it.
                    getBinding()?.refreshLayout?.isEnabled = state == AppBarState.EXPANDED
                }
            })
        }
    }


    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ProfilePagerAdapter(childFragmentManager, profilePageItems)
        // A limit equal to the page count keeps every page alive. With 3 pages the limit is 3,
        // more than the 2 neighbours any page has, so swiping never destroys a page.
        viewPager.offscreenPageLimit = profilePageItems.size
        viewPager.adapter = adapter
        // setup the tab layout
        setupTabLayout(viewPager)

        if (viewModel.isCultureSwitchEnabled) {
            setupActivitiesTab()
        }
    }

    private fun setupActivitiesTab() {
        // Inflated with no parent, because it becomes a tab's custom view below.
        itemTabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v2_item_tab_activities, null, false)
        val activitiesTabModel = ItemTabActivitiesV2ViewModel(stringProvider.getString("Activities"), false, true)
        itemTabBinding?.viewModel = activitiesTabModel
        // Index 1 is the Activities page in culture-switch mode. With a single page getTabAt
        // returns null, so the default tab stays.
        tabLayout.getTabAt(1)?.customView = itemTabBinding?.root
    }

    private fun setupTabLayout(viewPager: ViewPager) {
        // Clearing first stops repeated showUserProfile calls from piling up selection listeners
        // on the same TabLayout.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
                if (viewModel.isCultureSwitchEnabled) {
                    // The custom tab's selected flag is true only while position 1 is selected.
                    itemTabBinding?.viewModel?.selected?.set(tab.position == 1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun createCallOptionDialog() {
        // The tapped entry is matched back by its label text, so both the array and the when
        // branches must use the same StringProvider keys.
        val items = arrayOf(StringProvider.getInstance().getString("DialNumber"), StringProvider.getInstance().getString("CopyToClipboard"))
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.ThemeDialogCustom).setCancelable(true)
                    .setItems(items) { dialog, item ->
                        dialog.dismiss()
                        when (items[item]) {
                            StringProvider.getInstance().getString("DialNumber") -> {
                                dialPhone()
                            }
                            StringProvider.getInstance().getString("CopyToClipboard") -> {
                                copyToClipboard("Phone", viewModel.phone)
                            }
                        }
                    }
        }
        // When no activity is attached the builder is null and requireActivity is tried, which
        // throws if the fragment is detached.
        moreCallOptionDialog = builder?.create() ?: Dialog(requireActivity())
    }

    /**
     * initialize the dialog for showing more options
     */
    private fun createMoreOptionDialog() {
        // When canCall is false nothing is built, and any earlier dialog is kept.
        if (viewModel.canCall.get()) {
            val lstOption = ArrayList<String>()
            // The feature-config flags pick the options. For example, with call and saveContact on
            // and sendEmail off, the list is Call then SaveContact, and tapping index 1 maps
            // through lstOption[1] to saveContact.
            val actions = viewModel.dataManager.featureConfig.actionOnOtherUsers
            if (actions.call) {
                lstOption.add(StringProvider.getInstance().getString("Call"))
            }
            if (actions.sendEmail) {
                lstOption.add(StringProvider.getInstance().getString("Email"))
            }
            if (actions.saveContact) {
                lstOption.add(StringProvider.getInstance().getString("SaveContact"))
            }

            val builder = activity?.let {
                AlertDialog.Builder(it).setTitle(viewModel.email).setCancelable(true)
                        .setItems(lstOption.toTypedArray()) { dialog, item ->
                            dialog.dismiss()
                            when (lstOption[item]) {
                                StringProvider.getInstance().getString("Call") -> {
                                    callPhone()
                                }
                                StringProvider.getInstance().getString("Email") -> {
                                    showEmailOptionDialog()
                                }
                                StringProvider.getInstance().getString("SaveContact") ->
                                    saveContact()
                            }
                        }
            }
            moreOptionDialog = builder?.create() ?: Dialog(requireActivity())
        }
    }

    /**
     * initialize the dialog for showing more options for email
     */
    private fun createEmailOptionDialog() {
        // Same label-matching scheme as the call dialog; the title is set to the email after the
        // builder is made.
        val items = arrayOf(StringProvider.getInstance().getString("SendEmail"), StringProvider.getInstance().getString("CopyToClipboard"))
        val builder = activity?.let {
            AlertDialog.Builder(it, R.style.ThemeDialogCustom).setCancelable(true)
                    .setItems(items) { dialog, item ->
                        dialog.dismiss()
                        when (items[item]) {
                            StringProvider.getInstance().getString("SendEmail") -> {
                                sendEmail()
                            }
                            StringProvider.getInstance().getString("CopyToClipboard") -> {
                                copyToClipboard("Email", viewModel.email)
                            }
                        }
                    }
        }?.setTitle(viewModel.email)

        moreEmailOptionDialog = builder?.create() ?: Dialog(requireActivity())
    }

    private fun dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.phone))
        startActivity(callIntent)
    }

    // Reached from the more-options Call entry. When READ_PHONE_STATE is missing it asks for it
    // first. When it is granted, or no activity is attached, it shows the dial or copy dialog
    // straight away.
    private fun callPhone() {
        val currentActivity = activity
        if (currentActivity != null && ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestCallPermission()
        } else {
            showCallOptionDialog()
        }
    }

    // When a rationale is due, the dialog's OK runs this method again and Cancel does nothing.
    // Otherwise the request goes out, and the answer arrives in onRequestPermissionsResult.
    private fun requestCallPermission() {
        activity?.let { perActivity -> // unwrap the lifecycle activity with let
            if (ActivityCompat.shouldShowRequestPermissionRationale(perActivity,
                            Manifest.permission.READ_PHONE_STATE)) {
                ViewUtils.getDialog(perActivity, "", StringProvider.getInstance().getString("PermissionCall"),
                        false, StringProvider.getInstance().getString("OK"), object : Runnable {
                    override fun run() {
                        requestCallPermission()
                    }
                }, StringProvider.getInstance().getString("Cancel"), null
                )
            } else {
                activity?.let {
                    // The fragment's own requestPermissions sends the result to this fragment's
                    // onRequestPermissionsResult.
                    requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE),
                            REQUEST_CAMERA_PERMISSION)
                }
            }
        }
    }

    private fun showCallOptionDialog() {
        // The isShowing check stops a second show of a dialog that is already open.
        if (!moreCallOptionDialog.isShowing) {
            moreCallOptionDialog.show()
        }
    }

    private fun sendEmail() {
        val appName = StringProvider.getInstance().getString("SendEmail")
        // ACTION_SENDTO with a mailto URI offers only email apps; the chooser title uses the
        // SendEmail string.
        val emailIntent = Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", viewModel.email, null)),
                appName
        )
        startActivity(emailIntent)
    }

    private fun showEmailOptionDialog() {
        if (!moreEmailOptionDialog.isShowing) {
            moreEmailOptionDialog.show()
        }
    }

    // Returns the prebuilt page fragments instead of creating new ones; FragmentPagerAdapter calls
    // getItem only for positions not yet added to the child fragment manager.
    private class ProfilePagerAdapter(fm: FragmentManager, private val items: List<ProfilePageItem>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].title
        }

        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }
    }

    // Pairs a page fragment with the title that setupWithViewPager shows on its tab.
    private class ProfilePageItem(val fragment: Fragment, val title: String)

    private fun saveContact() {
        val addContactIntent = Intent(Intent.ACTION_INSERT)
        addContactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE)
        addContactIntent.putExtra(ContactsContract.Intents.Insert.NAME, viewModel.fullName.get())
        addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, viewModel.phone)
        addContactIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.email)
        /**
         * Request code 100 makes onActivityResult show the ContactIsSaved toast when the insert
         * returns RESULT_OK.
         */
        startActivityForResult(addContactIntent, 100)
    }

    private fun copyToClipboard(title: String, content: String?) {
        // A null value is copied as an empty string, and the confirmation message is shown either
        // way.
        CommonUtil.copyToClipboard(activity, title, content ?: "")
        showMessage(StringProvider.getInstance().getString("CopyToClipboardDone"))
    }

    // Turns raw offsets into three states and reports only changes. An offset of 0 is EXPANDED,
    // and an absolute offset at or past totalScrollRange is COLLAPSED. For example, with a range
    // of 300, an offset of -150 gives IDLE and -300 gives COLLAPSED.
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

        enum class AppBarState {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        /**
         * Starting at IDLE means the first offset of 0 fires EXPANDED, while a first offset midway
         * fires nothing.
         */
        private var mCurrentState = AppBarState.IDLE

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset == 0) {
                if (mCurrentState != AppBarState.EXPANDED) {
                    onStateChanged(appBarLayout, AppBarState.EXPANDED)
                }
                // The state is stored even when unchanged, so repeated offsets of 0 fire
                // onStateChanged only once.
                mCurrentState = AppBarState.EXPANDED
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (mCurrentState != AppBarState.COLLAPSED) {
                    onStateChanged(appBarLayout, AppBarState.COLLAPSED)
                }
                mCurrentState = AppBarState.COLLAPSED
            } else {
                if (mCurrentState != AppBarState.IDLE) {
                    onStateChanged(appBarLayout, AppBarState.IDLE)
                }
                mCurrentState = AppBarState.IDLE
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
    }
}
