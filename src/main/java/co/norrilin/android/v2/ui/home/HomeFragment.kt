/*
 * Drives the home screen: a three-column grid of home items and a horizontal highlight strip, both
 * fed by the injected HomeViewModel, plus an options menu built from the stored feature
 * configuration. The view model calls back through HomeNavigator to open category feeds, show the
 * highlight loading or empty state, and restart to the main screen. The remaining overrides open
 * detail screens, show an option dialog, or log impressions for highlight cards. Recycler setup
 * and observer registration rerun on every onStart, and each registration first removes the
 * fragment's earlier observers so repeated starts don't stack them. The app bar offset listener is
 * added in onResume and removed in onPause.
 */
package co.norrilin.android.v2.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.V2FragmentHomeBinding
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.util.AppUtils
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.search.SearchV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.ImageViewBinding
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.culture.fsconnect.R
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_fragment_home.*

class HomeFragment : BaseFragment<V2FragmentHomeBinding, HomeViewModel>(),
    HomeNavigator, HighlightAdapter.Callback,
    AppBarLayout.OnOffsetChangedListener {

    // createViewModel returns this same instance, so the base class and this fragment share one
    // view model.
    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var highlightAdapter: HighlightAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    // This is a separate injection from linearLayoutManager, and HomeModule's unscoped provider
    // gives it a distinct instance, which setupRecyclerViews turns horizontal for the highlight
    // strip.
    @Inject
    lateinit var horizontalLayoutManager: LinearLayoutManager

    // Three-span grid from HomeModule, used by the main home list.
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    companion object {

        /**
         * Attaches an empty arguments bundle; nothing in this class reads from it.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.v2_fragment_home

    // Runs on each onStart and from initialize, so both lists are reattached and groups and
    // highlights are requested again every time.
    private fun setupRecyclerViews() {
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        rvHome.apply {
            layoutManager = gridLayoutManager
            adapter = homeAdapter
        }
        rvHighlight.apply {
            layoutManager = horizontalLayoutManager
            highlightAdapter.setCallback(this@HomeFragment)
            adapter = highlightAdapter
        }
        // Loads start only after both adapters are attached, so their results reach lists that are
        // already wired.
        viewModel.loadGroups()
        viewModel.fetchHighlights()
    }

    // Removing first keeps exactly one observer per LiveData for this fragment, even though this
    // runs on every start and from initialize.
    private fun observeViewModel() {
        viewModel.highlights.removeObservers(this)
        viewModel.hasUnseen.removeObservers(this)
        // Null emissions are ignored, and non-null lists are pushed back into the view model
        // through setHighlights.
        viewModel.highlights.observe(this, Observer {
            it?.let {
                viewModel.setHighlights(it)
            }
        })
        // Invalidating the menu reruns onCreateOptionsMenu, which reads hasUnseen again to show or
        // hide the switch badge.
        viewModel.hasUnseen.observe(this, Observer {
            activity?.invalidateOptionsMenu()
        })
    }

    // Hands the injected instance to BaseFragment instead of building a new one.
    override fun createViewModel(): HomeViewModel {
        return viewModel
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override fun openRecognitionSelection() {
        val intent = Intent(context, SelectGroupForRecognitionActivity::class.java)
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
        startActivity(intent)
    }

    override fun openSurveyFeed() {
        AnalyticProvider.trackOpenCategory("Survey")
        // The category code and a title from stringProvider go to PostTypeFeedV2Activity. The
        // transition is overridden right after startActivity, as Android requires for it to apply
        // to that launch.
        startActivity(
            PostTypeFeedV2Activity.createIntent(
                context,
                5,
                stringProvider.getString("Survey")
            )
        )
        activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    override fun openFeelingFeed() {
        // Same flow as openSurveyFeed, but with category code 3.
        AnalyticProvider.trackOpenCategory("Feeling")
        startActivity(
            PostTypeFeedV2Activity.createIntent(
                context,
                3,
                stringProvider.getString("Feeling")
            )
        )
        activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    override fun openRecognitionFeed() {
        // Same flow as openSurveyFeed, but with category code 4.
        AnalyticProvider.trackOpenCategory("Recognition")
        startActivity(
            PostTypeFeedV2Activity.createIntent(
                context,
                4,
                stringProvider.getString("Recognition")
            )
        )
        activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    override fun openGroupVisibility() {
        startActivity(context?.let { GroupVisibilityActivity.createIntent(it, false) })
    }

    // Builds an option dialog for the tapped card and routes its callbacks to this fragment. It
    // shows the dialog only while an activity is attached.
    override fun onFeedClick(feed: FeedViewModel) {
        with(viewModel.createOptionMenu(feed)) {
            setCallback(this@HomeFragment)
            this@HomeFragment.activity?.supportFragmentManager?.let {
                show(it, "DialogFragment")
            }
        }
    }

    // Navigator and activity are set before getAbout, so anything it triggers through them finds
    // them set. setHasOptionsMenu is what lets onCreateOptionsMenu run.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        viewModel.activity = activity
        viewModel.getAbout()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are requested once per view creation, unlike groups and highlights, which reload
        // on every start.
        viewModel.fetchLabels()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so only one registration exists while the fragment
        // is resumed.
        appbar_layout.addOnOffsetChangedListener(this)
    }

    // The menu is filled only when loaded emits true; a false emission leaves it empty. Observers
    // are cleared first because invalidateOptionsMenu calls this method again.
    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        viewModel.loaded.removeObservers(this)
        viewModel.loaded.observe(this, Observer {
            if (it) {
                inflater.inflate(R.menu.home, menu)
                val switchOrganizationMenuItem = menu.findItem(R.id.action_switch)
                val goalMenu: MenuItem? = menu.findItem(R.id.action_goal)
                val chattingMenu = menu.findItem(R.id.action_chat)
                // Feature flags come from the config stored under feature_config in Hawk. They
                // decide whether the goal, chat and switch items are visible.
                val featureConfig: AboutUsDataModel.FeatureConfig = Hawk.get("feature_config")
                goalMenu?.isVisible = featureConfig.button_to_performance
                // Two organization names hide the goal item whatever the stored flag says.
                if (PrefShareUtil.getOrgName() == "cimbniaga" || PrefShareUtil.getOrgName() == "asri") {
                    goalMenu?.isVisible = false
                }
                chattingMenu?.isVisible = featureConfig.chatting
                switchOrganizationMenuItem?.isVisible =
                    featureConfig.buttonToSwitchCulture
                val cultureButton =
                    switchOrganizationMenuItem?.actionView as FrameLayout
                val switchMenuIcon = cultureButton.findViewById<ImageView>(R.id.menu_badge_icon)
                val switchMenuBadge = cultureButton.findViewById<ImageView>(R.id.menu_badge)
                // The switch button's icon shows the logo of the target organization.
                ImageViewBinding.loadImage(
                    switchMenuIcon,
                    featureConfig.targetSwitchOrganization.logoUrl, null
                )
                // The badge shows only when hasUnseen is exactly true. For example, a null
                // hasUnseen gives GONE.
                if (viewModel.hasUnseen.value == true) {
                    switchMenuBadge.visibility = View.VISIBLE
                } else {
                    switchMenuBadge.visibility = View.GONE
                }
                // The click is set on the action view because a custom action view takes its own
                // clicks, and they never reach onOptionsItemSelected.
                cultureButton.setOnClickListener {
                    viewModel.switchToTargetOrganization()
                }
                super.onCreateOptionsMenu(menu, inflater)
            }
        })
    }

    // Handled items still return the superclass result rather than true.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> startActivity(SearchV2Activity.createIntent(requireActivity()))
            R.id.action_goal -> {
                AnalyticProvider.trackTapGoalButton()
                context?.let {
                    AppUtils.openCultureApp(it, "create_goal")
                }
            }
            R.id.action_chat -> {
                startActivity(context?.let { ListConversationsActivity.createIntent(it) })
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Same setup as onStart, invoked through HomeNavigator.
    override fun initialize() {
        setupRecyclerViews()
        observeViewModel()
    }

    override fun showHighlightsLoading() {
        highlightAdapter.showLoading()
    }

    override fun showHighlightsEmpty() {
        highlightAdapter.showEmpty()
    }

    // finishAffinity closes this activity and those below it in the task with the same affinity.
    // MainActivity is then launched from that finishing activity.
    override fun restartToMain() {
        activity?.finishAffinity()
        activity?.let {
            startActivity(MainActivity.createIntent(it))
        }
    }

    // The loading flag is true only when the app bar is fully expanded. An offset of 0 gives true,
    // and an offset of -48 gives false.
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        viewModel.loading.set(verticalOffset == 0)
    }

    override fun onStart() {
        super.onStart()
        // Rerunning setup here makes the lists reload each time the fragment becomes visible.
        setupRecyclerViews()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        appbar_layout.removeOnOffsetChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun trackFeedImpression(
        postType: String,
        value: Int?,
        qSource: String?,
        highlightCardSource: String?,
        lovedNullable: Boolean?
    ) {
        // Nothing is tracked without a post value. Because lovedNullable is compared to false, a
        // null counts as not false. For example, value 7 with loved null logs the view with false
        // and skips getTrackHighlightPost. Value 7 with loved false logs true and also calls
        // getTrackHighlightPost(7).
        value?.let {
            AnalyticProvider.trackViewPost(postType, it, qSource, highlightCardSource, lovedNullable == false, "highlight")
        }
        if (lovedNullable == false && value != null) {
            viewModel.getTrackHighlightPost(value)
        }
    }

    // Opens the detail screen that matches the numeric feed type code
    override fun onFeedActionClick(position: Int, viewModel: FeedViewModel) {
        // The parameter viewModel shadows the fragment's field, so every viewModel below is the
        // tapped FeedViewModel. Codes not listed do nothing. Each branch reads the model matching
        // its type, and most send id, loved, position and isFromSavedPostList=false extras.
        when (viewModel.feedType) {
            1 -> {
                val model = viewModel.media
                val intent = Intent(context, PhotoDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            11 -> {
                val model = viewModel.multipleMedia
                val intent = Intent(context, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            // File and multiple-content detail use their activities' own intent builders, passing
            // position and two false flags.
            9 -> {
                val model = viewModel.file
                startActivity(FileDetailV2Activity.buildIntent(context, model?.feedType,
                    position, false, false))
            }
            8 -> {
                val model = viewModel.video
                val intent = Intent(context, VideoDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            4 -> {
                val model = viewModel.recognition
                val intent = Intent(context, RecognitionDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            10 -> {
                val model = viewModel.recognitionGroup
                val intent = Intent(context, RecognitionGroupDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            // The poll and leaderboard branches send no loved extra.
            5 -> {
                val model = viewModel.poll
                val intent = Intent(context, PollDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            12 -> {
                val model = viewModel.multipleContent
                startActivity(
                    MultipleContentDetailActivity.buildIntent(
                        context,
                        model?.feedType,
                        position, false, false
                    )
                )
            }
            6 -> {
                val model = viewModel.leaderboard
                val intent = Intent(context, LeaderboardDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            2 -> {
                val model = viewModel.link
                val intent = Intent(context, LinkDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            0 -> {
                // Thought detail opens only when post is non-null. The other branches start their
                // activity even when their model is null.
                val model = viewModel.post
                model?.run {
                    startActivity(
                        ThoughtDetailV2Activity.createIntentWithTarget(
                                requireContext(),
                                this.feedType,
                                position,
                                this.isLiked,
                                false
                        )
                    )
                }
            }
            -1 -> {
                val model = (viewModel.unknown)
                val intent = Intent(context, UnknownDetailActivity::class.java)
                intent.putExtra("id", model?.feedType)
                intent.putExtra("loved", model?.isLiked)
                intent.putExtra("isFromSavedPostList", false)
                intent.putExtra("position", position)
                startActivity(intent)
            }
        }
    }

}
