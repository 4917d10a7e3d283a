/*
 * Base for the app's data-bound activities: onCreate lets the superclass inject, inflates the
 * subclass layout through data binding with the subclass view model, then builds the progress,
 * load-toast and session-expired dialogs, the Play update manager and a shake detector. It
 * implements the navigator callbacks a view model calls to show messages, snackbars, progress,
 * surveys and in-app post notifications, and it maps post types to their detail screens. Lifecycle
 * methods link the parts: onResume offers to restart for a downloaded update and asks the view
 * model to check for a survey, onPause dismisses the survey and notification dialogs, and
 * onDestroy unregisters the shake detector. Dismissing a survey dialog makes the view model check
 * for in-app notifications.
 */
package co.norrilin.android.v2.ui.base

import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.norrilin.android.Happy5Application
import co.norrilin.android.R as AppR
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.BaseDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.survey.PulseSurveyDialogFragment
import co.norrilin.android.ui.widget.progress.LoadToastDialog
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ShakeDetector
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogFragment
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.android.support.DaggerAppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * T is the generated binding class of the subclass layout, and V is the view model bound into it.
 * The BaseNavigator overrides below are the callbacks that reach the screen.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : DaggerAppCompatActivity(),
    BaseNavigator {

    /**
     * Assigned in setUpDataBinding during onCreate, so reading it earlier throws because the
     * property is lateinit.
     */
    lateinit var viewDataBinding: T
    /**
     * Built once by showSessionExpiredDialog in onCreate and reused on every "401" that reaches
     * showSnackbar.
     */
    private lateinit var accessTokenRevokedDialog: AlertDialog
    /**
     * Created in onCreate. It serves both the update check and the restart action on the
     * downloaded-update snackbar.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered with the update manager only on the non-forced path of checkForAppUpdate.
     */
    private lateinit var appUpdatedListener: InstallStateUpdatedListener
    /**
     * Assigned in onCreate after both dialogs are built, which is why those dialogs read
     * StringProvider.getInstance() directly.
     */
    lateinit var stringProvider: StringProvider
    /**
     * Null until onCreate creates it, so showProgress and hideProgress do nothing before then.
     */
    private var progressDialog: ProgressDialog? = null
    private var loadToastDialog: LoadToastDialog? = null
    /**
     * Holds the last survey dialog so that showSurvey can tell whether one is still added and
     * onPause can dismiss it.
     */
    private var surveyDialog: PulseSurveyDialogFragment? = null
    private var inAppNotificationDialog: InAppNotificationDialogFragment? = null
    /**
     * Kept so onDestroy can unregister the same listener that registerShakeDetector started.
     */
    private var shakeDetector: ShakeDetector? = null
    private var loading = false

    /**
     * The id of the layout variable that receives viewModel in setUpDataBinding.
     */
    abstract fun getBindingVariable(): Int
    abstract fun getLayoutId(): Int
    /**
     * Read during onCreate, right after super.onCreate, so it must be usable once injection has
     * run.
     */
    abstract val viewModel: V

    /**
     * Called from onPause, so a survey dialog never stays on screen across a pause. onResume asks
     * the view model for a survey again.
     */
    private fun dismissSurveyDialog() {
        surveyDialog?.let {
            it.dismiss()
            supportFragmentManager.beginTransaction()
                .remove(it)
        }
    }

    /**
     * Public, so callers outside onPause can also close the current in-app notification.
     */
    fun dismissInAppNotification() {
        inAppNotificationDialog?.let {
            it.dismiss()
            supportFragmentManager.beginTransaction()
                .remove(it)
        }
    }

    private fun releaseResources() {

    }

    private fun onResumeHook() {

    }

    open fun onViewReady() {

    }

    /**
     * Picks the caption for the in-app notification from the part of the feed that matches
     * postTypeV2. An unknown type gives "", while a missing part gives null.
     */
    private fun getPostCaption(feed: FeedDataModel) : String? {
        return when (feed.postTypeV2) {
            "media" -> feed.media?.caption
            "multiple_media" -> feed.multipleMedia?.caption
            "multiple_content" -> feed.multipleContent?.caption
            else -> ""
        }
    }

    /**
     * For the two multi-resource types, the first resource's URL is used. Those types need a
     * non-null resources list with at least one entry, or this throws.
     */
    private fun getPostMediaUrl(feed: FeedDataModel) : String? {
        return when (feed.postTypeV2) {
            "media" -> feed.media?.secureUrl
            "multiple_media" -> feed.multipleMedia?.resources!![0].secureUrl
            "multiple_content" -> feed.multipleContent?.resources!![0].secureUrl
            else -> ""
        }
    }

    /**
     * Registers the detector with the sensor service. onDestroy passes the same object to
     * unregisterListener, so ShakeDetector must be a SensorEventListener.
     */
    private fun registerShakeDetector() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val shakeDetector = ShakeDetector(object : ShakeDetector.Listener {
            override fun onShake() {
            }
        })
        shakeDetector.start(sensorManager)
        this.shakeDetector = shakeDetector
    }

    /**
     * Inflates getLayoutId() as the activity content and binds viewModel to getBindingVariable().
     * executePendingBindings applies the bindings at once instead of on the next frame, so the
     * first drawn frame already shows the view model's values.
     */
    private fun setUpDataBinding() {
        val viewDataBinding: ViewDataBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                getLayoutId()
            )
        // Unchecked cast: the subclass must pick a T that matches the binding generated for
        // getLayoutId().
        this.viewDataBinding = viewDataBinding as T
        viewDataBinding.setVariable(getBindingVariable(), viewModel)
        viewDataBinding.executePendingBindings()
    }

    /**
     * Shown from onResume when an update has finished downloading. The Restart action calls
     * completeUpdate on the same appUpdateManager, which installs the update and restarts the app.
     */
    private fun showUpdateDownloadedSnackbar() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_LONG
        )
        val view = snackbar.view
        // The snackbar's own message TextView is recoloured white so it stays readable on the
        // tinted background set below.
        val snackbarText = view.findViewById<View>(R.id.snackbar_text)
        (snackbarText as TextView).setTextColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        snackbar.setAction(getString(R.string.restart), {
            appUpdateManager.completeUpdate()
        })
        snackbar.setBackgroundTint(
            ContextCompat.getColor(
                this,
                R.color.swipe_color_4
            )
        )
        snackbar.show()
    }

    /**
     * The request code 1 is the code under which the update result comes back to this activity.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            this,
            1
        )
    }

    /**
     * Long toast. The resource-id overload below resolves the string and delegates here.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun leaveScreen() {
        finish()
    }

    /**
     * Any fragment already tagged "Survey" is found first. If the kept dialog is still added, the
     * method returns before showing a second copy.
     */
    override fun showSurvey(surveyId: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("Survey")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // A dialog still showing is kept; otherwise one is built for this surveyId.
        if (surveyDialog?.isAdded != true) {
            surveyDialog = PulseSurveyDialogFragment.ForActivity.newInstance(surveyId)
        }
        if (surveyDialog != null && surveyDialog!!.isAdded) {
            return
        }
        surveyDialog?.show(supportFragmentManager, "Survey")
        // Runs the show transaction now so that the fragment's dialog exists when the dismiss
        // listener is attached below. Otherwise dialog could still be null and the listener would
        // be skipped.
        supportFragmentManager.executePendingTransactions()

        // Dismissing the survey is what makes the view model check for in-app notifications, so
        // surveys come before notifications.
        surveyDialog?.dialog?.setOnDismissListener {
            viewModel.checkInAppNotification()
        }
    }

    /**
     * The runnable runs only through the load toast's success callback. If no load toast is
     * showing, it is dropped and never runs.
     */
    override fun successLoadToastDialog(runnable: Runnable) {
        if (loadToastDialog != null && loadToastDialog!!.isShowing) {
            loadToastDialog!!.showSuccess { runnable.run() }
        }
    }

    /**
     * Only stores the dialog. showSnackbar shows it when it receives the message "401".
     */
    fun showSessionExpiredDialog() {
        val description = stringProvider.getString("Your session has expired. Please login again.")
        val okButtonTitle = stringProvider.getString("Ok")
        accessTokenRevokedDialog =
            ViewUtils.getDialog(this, "", description, true, okButtonTitle, null, null, null)
    }

    // An update type of 1 forces the update; otherwise it is only offered for newer version codes.
    open fun checkForAppUpdate(updateType: Int) {
        // Forced case (1): an available update starts the flow at once, and if no update is
        // available or the query fails, the Play Store opens instead. Other types start the flow
        // only for a version code above the checked one, and record that code first. Example:
        // checked 40 and available 41 stores 41 and starts the flow, and a later call with 41 is
        // skipped.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (updateType == 1) {
                    startUpdateFlow(appUpdateInfo, updateType)
                } else {
                    if (appUpdateInfo.availableVersionCode() > viewModel.getCheckedVersion()) {
                        viewModel.setCheckedVersion(appUpdateInfo.availableVersionCode())
                        appUpdateManager.registerListener(appUpdatedListener)
                        startUpdateFlow(appUpdateInfo, updateType)
                    }
                }
            } else {
                if (updateType == 1) {
                    AppUtils.openPlayStore(this@BaseActivity)
                }
            }
        }
        appUpdateInfoTask.addOnFailureListener {
            if (updateType == 1) {
                AppUtils.openPlayStore(this@BaseActivity)
            }
        }
    }

    /**
     * Each known postType starts its own detail screen with the post id. An unknown type starts
     * nothing, and videoPost matters only for "media". A value of 0 for minCommentCharRequired
     * leaves the extra out of plain intents. The thought, attachment and multiple_content screens
     * get the value through their intent builders.
     */
    fun openDetail(postType: String, postId: Int, videoPost: Boolean, minCommentCharRequired: Int? = 0) {
        when (postType) {
            "thought" -> {
                startActivity(ThoughtDetailV2Activity.createIntentWithTarget(this, postId, notifyItemAdapterPosition = 0, hasFocusOnCommentBox = false, isFromNotification = false, minCommentCharacterRequired = minCommentCharRequired))
            }
            "feeling" -> {
                val intent = Intent(this, FeelingDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "media" -> {
                if (videoPost) {
                    val intent = Intent(this, VideoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    if (minCommentCharRequired != 0) {
                        intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, PhotoDetailActivity::class.java)
                    intent.putExtra("id", postId)
                    if (minCommentCharRequired != 0) {
                        intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                    }
                    startActivity(intent)
                }
            }
            "poll" -> {
                val intent = Intent(this, PollDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "leaderboard" -> {
                val intent = Intent(this, LeaderboardDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "link" -> {
                val intent = Intent(this, LinkDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "attachment" -> {
                startActivity(FileDetailV2Activity.buildIntent(this, postId, notifyItemAdapterPosition = 0, isFromGroup = false, isFromNotification = false, minCommentCharacterRequired = minCommentCharRequired))
            }
            "multiple_media" -> {
                val intent = Intent(this, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "multiple_content" -> {
                startActivity(MultipleContentDetailActivity.buildIntent(this, postId, notifyItemAdapterPosition = 0, isFromGroup = false, isFromNotification = false, minCommentCharacterRequired = minCommentCharRequired))
            }
            "recognition" -> {
                val intent = Intent(this, RecognitionDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
            "group_recognition" -> {
                val intent = Intent(this, RecognitionGroupDetailActivity::class.java)
                intent.putExtra("id", postId)
                if (minCommentCharRequired != 0) {
                    intent.putExtra("minCommentCharacterRequired", minCommentCharRequired)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Only forwards to the superclass.
     */
    override fun getContentResolver(): ContentResolver {
        return super.getContentResolver()
    }

    /**
     * Wraps the base context so that views inflated by this activity pass through ViewPump's
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Closes only the load toast. The progress dialog is closed by hideProgress.
     */
    override fun dismissDialog() {
        if (loadToastDialog != null && loadToastDialog!!.isShowing) {
            loadToastDialog!!.dismiss()
        }
    }

    /**
     * "401" is treated as a signal rather than text: it shows the session-expired dialog, and when
     * that dialog is dismissed, analytics are initialised again on the application instance. The
     * listener is set again on each call and replaces the previous one. A null message shows the
     * generic "Something Went Wrong" string.
     */
    override fun showSnackbar(message: String?) {
        if (message == "401") {
            if (!accessTokenRevokedDialog.isShowing)
                accessTokenRevokedDialog.show()
            accessTokenRevokedDialog.setOnDismissListener {
                Happy5Application.getAppInstance().initAnalytics()
            }
        } else if (message == null) {
            showSnackbar2(StringProvider.getInstance().getString("Something Went Wrong"))
        } else {
            showSnackbar2(message)
        }
    }

    /**
     * Acts only on an action bar that is already set. Call setSupportToolbar or setUpToolbar
     * first, or this does nothing.
     */
    protected fun enableHomeAsUp() {
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        }
    }

    protected fun setSupportToolbar(toolbar: Toolbar?) {
        if (toolbar != null) setSupportActionBar(toolbar)
    }

    /**
     * The layout must contain toolbar_real, or the first call on the toolbar throws. A null
     * subtitle leaves the current subtitle unchanged. The home arrow is only added, never removed,
     * when showHomeUp is false.
     */
    fun setUpToolbar(title: String, showHomeUp: Boolean, subtitle: String? = null) {
        val toolbar = findViewById<Toolbar>(AppR.id.toolbar_real)
        toolbar.setTitleTextAppearance(this, R.style.ActionBar_TitleTextStyle)
        toolbar.setSubtitleTextAppearance(this, R.style.ActionBar_SubtitleTextStyle)
        setSupportActionBar(findViewById<Toolbar>(AppR.id.toolbar_real))
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(title)
            subtitle?.let {
                actionBar.setSubtitle(it)
            }
            if (showHomeUp) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeButtonEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_nav_back)
            }
        }
    }

    /**
     * statusBarColor only has an effect when the window draws the system bar backgrounds, so the
     * flag is added first.
     */
    fun setupStatusBar(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Puts the EditText inside the toolbar as a child view. It must not already have a parent,
     * because addView throws in that case.
     */
    fun setUpToolbarWithEditText(editText: EditText, showHomeUp: Boolean) {
        setSupportActionBar(findViewById<Toolbar>(AppR.id.toolbar_real))
        findViewById<Toolbar>(AppR.id.toolbar_real).addView(editText)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null && showHomeUp) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        }
    }

    /**
     * Does nothing before onCreate and while the dialog is already showing, so repeated calls
     * never stack dialogs.
     */
    override fun showProgress() {
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    override fun showLoadToast() {
        if (loadToastDialog != null && !loadToastDialog!!.isShowing) {
            loadToastDialog!!.show()
        }
    }

    /**
     * The only button is Close, which finishes the activity, and setCancelable(false) blocks back
     * and outside taps. Button text uses the stored "primaryColor" or else the resource colour,
     * and Color.parseColor throws on a malformed stored value.
     */
    protected open fun showPostUnavailableDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            this, R.style.ThemeDialogCustom
        )
        builder.setTitle(stringProvider.getString("Post Unavailable"))
        builder.setMessage(
            stringProvider.getString("You are not allowed to view post from this group")
        )
        builder.setCancelable(false)
        builder.setNegativeButton(stringProvider.getString("Close"), { dialog, id -> finish() }
        )
        val dialog = builder.create()
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        })
        dialog.show()
        val window = dialog.window
        if (window != null) {
            // After show, the window width is the screen width minus 32 dp converted by dpToPx
            // (for example 1080 px minus 96 px gives 984 px), so the dialog keeps a margin on each
            // side.
            window.setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this@BaseActivity) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Same dialog as showPostUnavailableDialog with a different message. Here Close is the
     * positive button, and it also finishes the activity.
     */
    protected open fun showPostNotSharedDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            this, R.style.ThemeDialogCustom
        )
        builder.setTitle(stringProvider.getString("Post Unavailable"))
        builder.setMessage(
            stringProvider.getString("This post may have been removed or the person who owns it may not have permission to share it with you")
        )
        builder.setCancelable(false)
        builder.setPositiveButton(stringProvider.getString("Close")) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        })
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this@BaseActivity) - co.norrilin.android.util.ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Short snackbar with white text. showSnackbar routes every message except "401" here.
     */
    open fun showSnackbar2(message: String) {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        )
        val view = snackbar.view
        val snackbarText = view.findViewById<View>(R.id.snackbar_text)
        (snackbarText as TextView).setTextColor(
            ContextCompat.getColor(this, android.R.color.white)
        )
        snackbar.show()
    }

    /**
     * Uses the view that has focus for the window token. If no view has focus, the keyboard is
     * left as it is.
     */
    override fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    override fun showMessage(stringId: Int) {
        showMessage(getString(stringId))
    }

    /**
     * Detail screens never show in-app notifications. Elsewhere, a notification dialog that is
     * still added is kept and the method returns, so only one is on screen. Otherwise one is built
     * from the feed's caption, first media URL and whether media has a video, then shown under the
     * tag "InAppNotification".
     */
    override fun openFeed(feed: FeedDataModel) {
        if (this is BaseDetailActivity || this is BaseDetailV2Activity) {
            return
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("InAppNotification")
        if (prev != null && prev.isAdded) {
            fragmentTransaction.remove(prev)
        }
        // A dialog still showing is kept; otherwise one is built for this feed.
        inAppNotificationDialog = inAppNotificationDialog?.takeIf { it.isAdded } ?: InAppNotificationDialogFragment.newInstance(
            getPostCaption(feed),
            getPostMediaUrl(feed),
            feed.media?.video != null,
            feed.id,
            feed.postTypeV2
        )
        if (inAppNotificationDialog?.isAdded == true) {
            return
        }
        inAppNotificationDialog?.show(supportFragmentManager, "InAppNotification")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerAppCompatActivity injects before its super.onCreate, so injected members are
        // already set when saved fragments are restored (a second injection made a second view
        // model, which stayed on the bus).
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate so that viewModel has been injected before it is bound.
        setUpDataBinding()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdatedListener =
            InstallStateUpdatedListener { }
        // Both dialogs are only created here, not shown. The navigator show and hide methods
        // control them.
        progressDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(
            this,
            StringProvider.getInstance().getString("PleaseWait")
        )
        loadToastDialog = LoadToastDialog.create(
            this,
            StringProvider.getInstance().getString("MessageSubmitting")
        )
        stringProvider = StringProvider.getInstance()

        registerShakeDetector()
        // This assigns accessTokenRevokedDialog, which showSnackbar reads on a "401". A
        // showSnackbar("401") before onCreate reaches this line throws, because the property is
        // lateinit.
        showSessionExpiredDialog()
    }

    /**
     * Stops shake sensor events before the activity is destroyed.
     */
    override fun onDestroy() {
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(shakeDetector)
        super.onDestroy()
    }

    /**
     * The toolbar home arrow enabled by the toolbar helpers above acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dialog fragments are dismissed on every pause. Surveys come back through checkSurvey in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        dismissSurveyDialog()
        dismissInAppNotification()
        releaseResources()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so an update downloaded while the app was in the background
        // still gets the Restart snackbar.
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDownloadedSnackbar()
            }
        }
        // May lead the view model to call showSurvey, which returns early if a survey dialog is
        // already added.
        viewModel.checkSurvey()
        onResumeHook()
    }
}
