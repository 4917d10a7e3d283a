/*
 * Shows one learning plan's missions in a paged list and turns a tapped mission into the matching
 * screen: a post detail, the post composer, a recognition flow or a quiz dialog. It starts in one
 * of three ways: from extras set by start(), from a deep link whose token makes the view model
 * load a shared mission, or by handing off to onboarding when no one is logged in. The view model
 * drives it through the LearningDetailNavigator calls and the LiveData watched in
 * observeViewModel, while MissionAdapter reports taps back through its Callback. Missions load
 * page by page through loadMissions, which runs on first setup, on onLoadMore and when the list
 * reaches its bottom. A Google sign-in with fitness read access can be started, and its result is
 * passed back to the view model.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityLearningDetailBinding
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.ui.appreciation.RecognitionTargetActivity
import co.norrilin.android.ui.selection.SelectEmployeesForRecognitionActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.ShareUtil
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.ui.learning.detail.recognitioninfo.RecognitionInfoBSDFragment
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import kotlinx.android.synthetic.main.v2_activity_learning_detail.*
import java.util.Calendar
import javax.inject.Inject

class LearningDetailActivity : BaseActivity<V2ActivityLearningDetailBinding, LearningDetailViewModel>(), LearningDetailNavigator, MissionAdapter.Callback {
    /**
     * Request code linking the sign-in launched by connectToGoogle to the check in
     * onActivityResult; both places must use this same value.
     */
    private val googleSignInRequestCode = 14022
    /**
     * Both dialogs are built once in onCreate and reused, so their show calls check isShowing to
     * avoid opening the same dialog twice.
     */
    private lateinit var disableDialog: AlertDialog
    private lateinit var groupNotExistDialog: AlertDialog
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    override lateinit var viewModel: LearningDetailViewModel
    @Inject
    lateinit var missionAdapter: MissionAdapter

    override fun getBindingVariable(): Int {
        return BR.model
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_learning_detail
    }

    override fun resetMissionAdapter() {
        missionAdapter.showEnd()
    }

    /**
     * Forwards straight to the view model, skipping the sequential lock that onMissionClick
     * applies.
     */
    override fun onPostView(mission: MissionDataModel) {
        viewModel.onMissionClick(mission)
    }

    /**
     * googleSignInClient is lateinit and is set by setupGoogleSignIn in onCreate, so this must not
     * run earlier; the result comes back in onActivityResult.
     */
    override fun connectToGoogle() {
        startActivityForResult(googleSignInClient.signInIntent, googleSignInRequestCode)
    }

    /**
     * Picks the screen from the mission's event type. post.view and post.share open the post
     * detail, with the video flag true only when the post has media with a video, and post.comment
     * also passes the minimum comment length. For post.create, a missing label id becomes a
     * one-item list holding -1 and a missing hashtag becomes an empty string. A null event type
     * returns early and an unknown one falls to else; both end in checkForAppUpdate(0).
     */
    override fun handleMissionAction(post: FeedDataModel, mission: MissionDataModel) {
        when (mission.eventType ?: run {
            checkForAppUpdate(0)
            return
        }) {
            "post.view",
            "post.share" -> openDetail(post.postTypeV2, post.id,
                    post.media != null && post.media!!.video != null)
            "post.comment" -> openDetail(post.postTypeV2, post.id,
                    post.media != null && post.media!!.video != null, mission.conditions?.minCharacterRequired)
            "post.create" -> startActivity(PostComposerV2Activity.createIntent(this,
                    null,
                    mission.conditions?.group?.id,
                    mission.conditions?.group?.name,
                    mission.conditions?.group?.groupType,
                    arrayListOf(mission.conditions?.labelId ?: -1),
                    null,
                    uri = null, hashtag = mission.conditions?.hashtag ?: ""))
            "post.recognition" -> {
                val predefinedAttribute = PredefinedAttribute(mission.conditions
                        ?.group
                        ?.id, mission.conditions
                        ?.value
                        ?.id)

                val missionData = mission.conditions?.group

                // With a group, id -1 goes to RecognitionTargetActivity, which also takes the
                // group name, and any other id goes straight to picking employees in that group.
                // With no group, the user first picks a group, and the same source label, mission
                // flag and predefined attribute go along as extras.
                if (missionData != null) {
                    if (missionData.id == -1) {
                        RecognitionTargetActivity.start(this,
                                "categories section",
                                missionData.id,
                                missionData.name,
                                true,
                                predefinedAttribute)
                    } else {
                        SelectEmployeesForRecognitionActivity.start(this,
                                "categories section",
                                missionData.id,
                                true,
                                predefinedAttribute)
                    }
                } else {
                    startActivity(Intent(this, SelectGroupForRecognitionActivity::class.java).apply {
                        putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
                        putExtra("EXTRA_MISSION", true)
                        putExtra("EXTRA_PREDEFINED_ATTRIBUTE", predefinedAttribute)
                    })
                }
            }
            "quiz.answer" -> {
                // Any quiz dialog still attached under the same tag is removed in the same
                // transaction that shows the new one, so only one is present; a missing targetId
                // is sent as -1.
                val ft = supportFragmentManager.beginTransaction()
                val prev = supportFragmentManager.findFragmentByTag("POPUP_QUIZ")
                if (prev != null) {
                    ft.remove(prev)
                }

                PopupQuizDialogFragment.newInstance(mission.targetId ?: -1).show(ft,
                        "POPUP_QUIZ")
            }
            else -> checkForAppUpdate(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is forwarded; a cancelled or failed
        // sign-in is ignored here.
        if (requestCode == googleSignInRequestCode && resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.onGoogleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first, and the dialogs and sign-in client are built next, before
        // any branch below can lead to navigator calls or clicks that use them.
        viewModel.setNavigator(this)
        createIncompleteTaskDialog()
        createGroupNotExistDialog()
        setupGoogleSignIn()
        setUpToolbar(stringProvider.getString("My Learning Plan"), true)
        val data = intent.data
        val extras = intent.extras
        // A deep link takes priority over extras. When logged out, openOnBoard finishes this
        // activity, and the isFinishing check below relies on that to skip list setup.
        if (data != null) {
            if (viewModel.dataManager.isLoggedIn) {
                handleDeepLinkUri(data)
            } else {
                openOnBoard()
            }
        } else if (extras != null) {
            bindMissionExtras(extras)
        }
        observeViewModel()
        // With extras or no input, the list is set up now; after a deep link the token is set, so
        // setup waits for shareReady instead.
        if (!isFinishing && viewModel.getSelectedToken() == null) setupMissionList()
    }

    private fun handleDeepLinkUri(uri: Uri) {
        // `extractToken` never returns null, so after a deep link `selectedToken` is always set,
        // even to "". `onCreate` then leaves list setup to `shareReady`.
        viewModel.setSelectedToken(extractToken(uri))
        viewModel.getSelectedToken()?.apply {
            applyToken(this)
        }
    }

    private fun extractToken(uri: Uri): String {
        val url = uri.toString()
        // A URL without a token parameter yields an empty string.
        return LearningDetailParameter(url).getParam("token")
    }

    private fun applyToken(token: String) {
        viewModel.loadSharedMission(token)
    }

    private fun bindMissionExtras(extras: Bundle) {
        val mission = extras.getParcelable<LearningDataModel>("extra_mission")
        // A missing mission leaves the id at -1 and the end time empty; the date line shows
        // startsAt to endsAt as day, full month name and year.
        viewModel.missionId = mission?.id ?: -1
        viewModel.title.set(mission?.name)
        viewModel.subtitle.set(mission?.description)
        viewModel.endAt = mission?.endsAt ?: ""
        val datePattern = "d MMMM yyyy"
        val startDate = DateUtil.parseDate(mission?.startsAt)
        val endDate = DateUtil.parseDate(viewModel.endAt)
        viewModel.dateText.set("${DateUtil.formatDate(startDate, datePattern)} - ${DateUtil.formatDate(endDate, datePattern)}")
        // `onMissionClick` uses the sequential flag to lock tasks taken out of order.
        viewModel.sequential = mission?.isSequential ?: false
        // Only the value "running" makes onMissionClick enforce the sequential lock.
        viewModel.extra = extras.getString("extra_state") ?: ""
        val calendar = Calendar.getInstance()
        // The plan counts as expired when the current time is after the parsed end time; timeLeft
        // is formatted from the same end time string.
        viewModel.expired.set(calendar.time.after(DateUtil.parseDate(viewModel.endAt)))
        viewModel.timeLeft.set(viewModel.formatTimeLeft(viewModel.endAt))
    }

    private fun openOnBoard() {
        val intent = OnBoardActivity.createIntent(this)
        startActivity(intent)
        // Finishing here takes this screen off the back stack, so Back from onboarding does not
        // return to it.
        finish()
    }

    private fun createIncompleteTaskDialog() {
        val incompleteTaskMessage = stringProvider.getString("Please complete the previous task")
        val dismissButtonText = stringProvider.getString("Dismiss")
        disableDialog = ViewUtils.getNeutralDialog(this, "", incompleteTaskMessage, false, dismissButtonText)
    }

    private fun createGroupNotExistDialog() {
        val incompleteTaskMessage = stringProvider.getString("You need to be added as group member first")
        val dismissButtonText = stringProvider.getString("Ok")
        groupNotExistDialog = ViewUtils.getNeutralDialog(this, "", incompleteTaskMessage, false, dismissButtonText)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.share_mission, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The share item only asks the view model for a token; the share sheet opens later, when
     * tokenData emits.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share_mission -> {
                shareMission()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModel() {
        viewModel.missionsLiveData.observe(this) {
            // While refreshing, the adapter is emptied first so the new items replace the old rows
            // instead of following them.
            if (viewModel.refreshing.get()) {
                missionAdapter.clearMissions()
            }
            viewModel.replaceItems(it)
        }

        viewModel.tokenData.observe(this) {
            ShareUtil.shareMission(it, this, viewModel.missionId)
        }

        // Emits after loadSharedMission for a deep link; only true builds the list, so a failed
        // load leaves it unset.
        viewModel.shareReady.observe(this) { success ->
            if (success) setupMissionList()
        }

        // A non-null message clears the task and restarts MainActivity with it as the error
        // message.
        viewModel.message.observe(this) {
            it?.apply {
                goToMainScreen(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posted on every start, including returns from screens opened here, so profile listeners
        // refresh.
        RxBus.getInstance().post(UserProfileRefreshEvent())
    }

    override fun onMissionClick(mission: MissionDataModel) {
        // A task is locked only when the plan is sequential, the task is not the current one and
        // the state is "running"; any other state value lets every task through.
        if (viewModel.sequential && !mission.currentSequence && viewModel.extra == "running") {
            if (!disableDialog.isShowing) {
                disableDialog.show()
            }
        } else {
            viewModel.onMissionClick(mission)
        }
    }

    override fun refreshMissionList() {
        missionAdapter.showEmpty()
    }

    override fun onConditionsClick(source: String?, group: GroupDataModel?, skillDataModel: SkillDataModel?) {
        RecognitionInfoBSDFragment.newInstance(source, group, skillDataModel).show(supportFragmentManager, "RECOGNITION_INFO")
    }

    override fun showGroupNotExist() {
        if (!groupNotExistDialog.isShowing) {
            groupNotExistDialog.show()
        }
    }

    override fun onLoadMore() {
        viewModel.loadMissions(viewModel.missionId)
    }

    override fun onAchievementAction() {
        // Reloads through the view model's refresh listener, the same path a user refresh takes.
        viewModel.refreshListener.onRefresh()
    }

    private fun goToMainScreen(key: String) {
        // finishAffinity closes this activity and those below it in the task before MainActivity
        // starts.
        finishAffinity()
        startActivity(MainActivity.createIntentWithExtras(this, errorMessage = key))
    }

    private fun setupMissionList() {
        // Paging is reset and the loading row shown before the first page request; the callback is
        // set before the adapter is attached so taps reach this activity.
        viewModel.resetPaging()
        missionAdapter.setCallback(this)
        missionAdapter.showLoading()
        rvMission.adapter = missionAdapter
        rvMission.layoutManager = linearLayoutManager
        viewModel.loadMissions(viewModel.missionId)
        // Each time scrolling stops and the list cannot move further down, the next page is
        // requested, the same call as onLoadMore.
        rvMission.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (!recyclerView.canScrollVertically(1)) {// bottom of list
                    viewModel.loadMissions(viewModel.missionId)
                }
            }
        })
    }

    private fun setupGoogleSignIn() {
        // Requests read access to fitness activity data, a server auth code for the client id in
        // resources, and the user's email and profile.
        val googleOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
                .requestServerAuthCode(getString(R.string.google_server_client_id))
                .requestEmail()
                .requestProfile()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleOptions)
    }

    private fun shareMission() {
        viewModel.loadMissionToken()
    }

    companion object {
        /**
         * The extra keys here must match the ones bindMissionExtras reads; state becomes
         * viewModel.extra.
         */
        fun start(context: Context, mission: LearningDataModel, state: String) {
            val intent = Intent(context, LearningDetailActivity::class.java)
            intent.putExtra("extra_mission", mission)
            intent.putExtra("extra_state", state)
            context.startActivity(intent)
        }
    }
}
