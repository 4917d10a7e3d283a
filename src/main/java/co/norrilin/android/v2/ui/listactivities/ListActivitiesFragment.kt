/*
 * Shows the user's activity notifications in a paged vertical list and opens the matching detail
 * screen when one is tapped. Dagger injects the view model, adapter and layout manager. onCreate
 * registers this fragment as the view model's navigator and as the adapter's click callback.
 * onViewCreated then builds the list, starts observing items, loads the cached list and resets the
 * view model. The view model changes the adapter's state through the navigator methods, and
 * reaching the bottom of the list or the adapter's load-more callback asks it for the next page.
 */
package co.norrilin.android.v2.ui.listactivities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentListActivitiesBinding
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.group.GroupMembersActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

/**
 * The view model and the adapter reach this fragment only through these two interfaces, and only
 * after onCreate has registered it with each of them.
 */
class ListActivitiesFragment : BaseFragment<V2FragmentListActivitiesBinding, ListActivitiesViewModel>(),
        ListActivitiesNavigator,
        ListActivitiesAdapter.Callback {

    /**
     * createViewModel hands this same injected instance to the base class, so the base and this
     * fragment share one view model.
     */
    @Inject lateinit var viewModel: ListActivitiesViewModel
    @Inject lateinit var listActivitiesAdapter: ListActivitiesAdapter
    @Inject lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        fun newInstance(): ListActivitiesFragment {
            return ListActivitiesFragment()
        }
    }

    /**
     * Every step goes through the nullable binding, so if the binding is missing each step is
     * skipped. The layout manager, animator and divider are set before the adapter is attached.
     */
    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding()?.recyclerView?.layoutManager = linearLayoutManager
        getBinding()?.recyclerView?.itemAnimator = DefaultItemAnimator()
        // The divider takes its orientation from the layout manager, so it follows any change made
        // to the orientation above.
        val decoration = DividerItemDecoration(getBinding()?.recyclerView?.context, linearLayoutManager.orientation)
        getBinding()?.recyclerView?.addItemDecoration(decoration)
        getBinding()?.recyclerView?.adapter = listActivitiesAdapter
        getBinding()?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. Any
                // scroll state change while at the bottom, whether dragging, settling or idle,
                // therefore requests another page.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNotifications()
            }
        })
    }

    private fun observeActivities() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a new one is added on the next onViewCreated.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer<List<ItemActivityViewModel>> { viewModels ->
            viewModels?.apply {
                // Each non-null list emitted by itemsLiveData is passed straight back to the view
                // model's addItems; a null emission does nothing.
                viewModel.addItems(this)
            }
        })
    }

    override fun createViewModel(): ListActivitiesViewModel {
        // Returns the injected instance instead of building one, so injection must already have
        // run when the base class calls this.
        return viewModel
    }

    override fun refreshItems() {
        // Called by the view model through the navigator.
        listActivitiesAdapter.reset()
    }

    override fun clearItems() {
        // Called through the navigator; it puts the adapter into its load-error state and does not
        // empty the list itself.
        listActivitiesAdapter.setLoadError()
    }

    override fun onLoadMore() {
        // Adapter callback; it uses the same paging call as the bottom-of-list scroll listener.
        viewModel.loadNotifications()
    }

    override fun resetItems() {
        // Called through the navigator; it marks the adapter as having reached the end of the
        // list.
        listActivitiesAdapter.setEndReached()
    }

    fun loadActivities() {
        // Public, so code outside the fragment can restart loading. onViewCreated also calls it
        // once the cached list has been requested.
        viewModel.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, not in onViewCreated, so both links exist once per fragment and before
        // its first view is built.
        viewModel.setNavigator(this)
        listActivitiesAdapter.setCallback(this)
        // Without this the host never calls onCreateOptionsMenu or onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Because && binds tighter than ||, this reads (isMission3 && !flag) || !isMission3. The
        // menu is skipped only when both isMission3 and buttonToSwitchCulture are true. With
        // isMission3 = true and the flag false, the menu is inflated. With isMission3 = false, it
        // is inflated whatever the flag is.
        if (viewModel.isMission3 && !viewModel.dataManager.featureConfig.buttonToSwitchCulture || !viewModel.isMission3) {
            inflater.inflate(R.menu.menu_activities, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_read_all) {
            // Only the read-all item is handled here. The base result is still returned for it.
            viewModel.clearUnseenNotifications()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // The injected layout manager and adapter outlive this view; the pager's next view of this page takes them again.
        getBinding()?.recyclerView?.layoutManager = null
        // Clearing the adapter also unregisters the RecyclerView's observer on it, so the
        // long-lived adapter keeps no hold on the destroyed view.
        getBinding()?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The observer is attached before any load starts. The cached list is requested before
        // loadActivities resets the view model.
        observeActivities()
        viewModel.loadCachedList()
        loadActivities()
    }

    override fun onItemClicked(position: Int, type: String, id: Int, groupStatus: String?, seen: Boolean) {
        // Runs on every tap, before routing, with the position and whether the item was already
        // seen. The unseen state is therefore updated even when the type falls through to the
        // unknown screen.
        viewModel.deleteUnseenNotification(position, seen)
        // types without a dedicated screen fall through to UnknownDetailActivity
        when (type) {
            "leaderboard" -> {
                // Every branch returns after starting its screen, so only a type with no branch
                // reaches the fallback after the when.
                val intentLeaderboard = Intent(activity, LeaderboardDetailActivity::class.java)
                intentLeaderboard.putExtra("id", id)
                startActivity(intentLeaderboard)
                return
            }
            "link" -> {
                val intentLink = Intent(activity, LinkDetailActivity::class.java)
                intentLink.putExtra("id", id)
                startActivity(intentLink)
                return
            }
            "multiple_media" -> {
                // "multiple_media" and "photos" open the same photo detail screen with the same id
                // extra.
                val intentMultiplePhoto = Intent(activity, MultiplePhotoDetailActivity::class.java)
                intentMultiplePhoto.putExtra("id", id)
                startActivity(intentMultiplePhoto)
                return
            }
            "multiple_content" -> {
                // "multiple_content", "attachments" and "videos" all build this same intent, with
                // the id and the fixed arguments 0, false, false.
                startActivity(
                    MultipleContentDetailActivity.buildIntent(
                        activity,
                        id,
                        0,
                        false,
                        false
                    )
                )
                return
            }
            "photo" -> {
                val intentPhoto = Intent(activity, PhotoDetailActivity::class.java)
                intentPhoto.putExtra("id", id)
                startActivity(intentPhoto)
                return
            }
            "video" -> {
                val intentVideo = Intent(activity, VideoDetailActivity::class.java)
                intentVideo.putExtra("id", id)
                startActivity(intentVideo)
                return
            }
            "recognition" -> {
                val intentRecognition = Intent(activity, RecognitionDetailActivity::class.java)
                intentRecognition.putExtra("id", id)
                startActivity(intentRecognition)
                return
            }
            "photos" -> {
                val intentMultiple = Intent(activity, MultiplePhotoDetailActivity::class.java)
                intentMultiple.putExtra("id", id)
                startActivity(intentMultiple)
                return
            }
            "poll" -> {
                val intentPoll = Intent(activity, PollDetailActivity::class.java)
                intentPoll.putExtra("id", id)
                startActivity(intentPoll)
                return
            }

            "attachments" -> {
                startActivity(
                    MultipleContentDetailActivity.buildIntent(
                        activity,
                        id,
                        0,
                        false,
                        false
                    )
                )
                return
            }
            "videos" -> {
                startActivity(
                    MultipleContentDetailActivity.buildIntent(
                        activity,
                        id,
                        0,
                        false,
                        false
                    )
                )
                return
            }
            "attachment" -> {
                // A single "attachment" goes to the file detail screen instead, with the same
                // fixed arguments.
                startActivity(FileDetailV2Activity.buildIntent(activity, id, 0, false, false))
                return
            }
            "feeling" -> {
                val intentFeeling = Intent(activity, FeelingDetailActivity::class.java)
                intentFeeling.putExtra("id", id)
                startActivity(intentFeeling)
                return
            }
            "user" -> {
                // For "user" items the id is passed as a user id to the profile screen.
                startActivity(UserProfileV2Activity.newIntent(activity, id))
                return
            }
            "group_recognition" -> {
                val intentGroup = Intent(activity, RecognitionGroupDetailActivity::class.java)
                intentGroup.putExtra("id", id)
                startActivity(intentGroup)
                return
            }
            "thought" -> {
                startActivity(ThoughtDetailV2Activity.createIntentWithTarget(activity, id, 0, false, false))
                return
            }
            "group" -> {

                // This is an exact string match, so a null groupStatus or any other value takes
                // the plain group-detail path.
                if (groupStatus == "pending") {
                    /*
                    pending group: open the member list as owner on top of the group detail,
                    so going back lands on the group detail
                    */
                    val wrapInIntent = GroupDetailV2Activity.newIntent(
                        requireActivity(),
                        id,
                        false,
                        null
                    )


                    // The extra keys are plain strings that GroupMembersActivity must read under
                    // the same names. The membership type is always "owner" here.
                    val approveMembersIntent = Intent(activity, GroupMembersActivity::class.java)
                    approveMembersIntent.putExtra("EXTRA_GROUP_ID", id)
                    approveMembersIntent.putExtra("EXTRA_MEMBERSHIP_TYPE", "owner")

                    // startActivities pushes both at once with the last intent on top.
                    // requireActivity above already throws if the fragment is detached, so a null
                    // activity never gets this far.
                    activity?.startActivities(
                        arrayOf(
                            wrapInIntent,
                            approveMembersIntent
                        )
                    )


                } else {
                    val intentGroup = GroupDetailV2Activity.newIntent(
                        requireActivity(),
                        id,
                        false,
                        null
                    )
                    activity?.startActivity(intentGroup)
                    activity?.overridePendingTransition(
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_down_out
                    )
                }

                // This runs after either path, so the pending pair of screens also opens with the
                // slide animation.
                activity?.overridePendingTransition(
                    R.anim.slide_in_from_bottom,
                    R.anim.slide_down_out
                )
                return
            }
        }

        // Reached only by types that no branch matched. It always passes isFromSavedPostList as
        // false.
        val intentUnknown = Intent(activity, UnknownDetailActivity::class.java)
        intentUnknown.putExtra("id", id)
        intentUnknown.putExtra("isFromSavedPostList", false)
        startActivity(intentUnknown)
    }

    /**
     * Supplied to BaseFragment together with layoutId below.
     */
    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_list_activities
}
