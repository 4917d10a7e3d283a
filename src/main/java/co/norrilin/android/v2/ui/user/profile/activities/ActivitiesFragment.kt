/*
 * Shows a list of activity rows for a user profile and opens the matching screen when a row is
 * tapped. The user and a source string arrive in the arguments built by newInstance and are read
 * back in onCreate. onCreate also registers the fragment as the view model's navigator and passes
 * the source on. When the view model reports a changed user through onUserUpdated, the fragment
 * clears and rebuilds the view model's items from that user. Taps come back through onItemClick as
 * a menu-type tag, and the launch methods read the profile level, id and subtitle cached in the
 * view model.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentActivitiesBinding
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_fragment_activities.*

class ActivitiesFragment : BaseFragment<V2FragmentActivitiesBinding,
    ActivitiesViewModel>(), ActivitiesNavigator, ActivitiesAdapter.Callback {

    // The injected instance is what createViewModel returns, so every createViewModel() call in
    // this class refers to this same object.
    @Inject
    lateinit var activitiesViewModel: ActivitiesViewModel
    @Inject
    lateinit var activitiesAdapter: ActivitiesAdapter

    // Forwarded to the view model in onCreate, where it decides which family of events the view
    // model reacts to.
    private var source: String? = null
    // Set once in onCreate from the arguments and read only by openPointHistory.
    private lateinit var userData: UserDataModel

    override val bindingVariable: Int
        // Data binding variable id
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_activities

    override fun createViewModel(): ActivitiesViewModel {
        return activitiesViewModel
    }

    // Tags match the third argument given to each ItemActivitiesViewModel in buildItems. An
    // unknown tag starts nothing, and so does a null context when the fragment is not attached.
    override fun onItemClick(menuType: String) {
        context?.let {
            when(menuType) {
                "recent_post" -> {
                    openRecentPosts(it)
                }
                "recognition_received" -> {
                    openRecognitions(it)
                }
                "save_post" -> {
                    openSavedPosts(it)
                }
                "point_history" -> {
                    openPointHistory(it)
                }
                "feeling_shared" -> {
                    openFeelingFeed(it)
                }
            }
        }

    }

    private fun openPointHistory(context: Context) {
        // Uses the user given to newInstance; onUserUpdated does not change userData.
        startActivity(PointsHistoryPageActivity.newIntent(context, userData.id))
    }

    private fun openFeelingFeed(context: Context) {
        // Level falls back to -1, and id and subtitle stay null, until the view model has handled
        // a profile event. The three methods below differ from this one only in the feed type they
        // pass.
        context.startActivity(ProfileFeedV2Activity.createIntent(context, createViewModel().userProfileViewModel?.level ?: -1, createViewModel().profileId,
            createViewModel().profileSubtitle, ProfileFeedV2Activity.Companion.ProfileFeedType.FEELING))
    }

    private fun openRecentPosts(context: Context) {
        context.startActivity(ProfileFeedV2Activity.createIntent(context, createViewModel().userProfileViewModel?.level ?: -1, createViewModel().profileId,
            createViewModel().profileSubtitle, ProfileFeedV2Activity.Companion.ProfileFeedType.RECENT_POST))
    }

    private fun openRecognitions(context: Context) {
        context.startActivity(ProfileFeedV2Activity.createIntent(context, createViewModel().userProfileViewModel?.level ?: -1, createViewModel().profileId,
            createViewModel().profileSubtitle, ProfileFeedV2Activity.Companion.ProfileFeedType.RECOGNITIONS_RECEIVED))
    }

    private fun openSavedPosts(context: Context) {
        context.startActivity(ProfileFeedV2Activity.createIntent(context, createViewModel().userProfileViewModel?.level ?: -1, createViewModel().profileId,
            createViewModel().profileSubtitle, ProfileFeedV2Activity.Companion.ProfileFeedType.SAVED_POSTS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
        // The !! throws if the arguments hold no user, so the fragment has to be created through
        // newInstance.
        userData = arguments?.getParcelable("user")!!
        // With the navigator set, the view model can call onUserUpdated. onBusEvent compares
        // source with "MAIN_ACTIVITY" to choose its branch.
        createViewModel().navigator = this
        createViewModel().source = source
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener routes row taps back to onItemClick.
        activitiesAdapter.setListener(this)
        rvActivities.adapter = activitiesAdapter
    }

    override fun onUserUpdated(user: UserDataModel) {
        // Clearing first means a repeated update replaces the rows instead of appending a second
        // copy of them.
        createViewModel().clearItems()
        createViewModel().addItems(createViewModel().buildItems(user))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * source and data travel in the arguments, so a fragment the system recreates reads them
         * back in onCreate.
         */
        fun newInstance(source: String?, data: UserDataModel) : ActivitiesFragment {

            val args = Bundle()
            args.putString("source", source)
            args.putParcelable("user", data)
            val fragment = ActivitiesFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
