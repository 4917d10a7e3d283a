/*
 * Hosts the app's main screen: it swaps tab fragments into one content container, shows
 * unread-notification badges, runs an arc-shaped floating action menu that leads to the post
 * creators, and opens shared posts and group-join prompts. MainViewModel drives it through the
 * MainNavigator callbacks, and onCreate sets viewModel.navigator before anything else so those
 * callbacks reach this activity. Every FAB action first plays the collapse animation and only
 * starts the next activity when that animation ends. The home dropdown's open or closed state is
 * not stored in a field; it is read back from the background view's alpha.
 */
package co.norrilin.android.v2.ui.main

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.app.NotificationManager
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityMainBinding
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.aboutus.AboutUsActivity
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.ui.widget.font.HappyTextView
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.RedCounterProfileEvent
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.home.HomeFragment
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment
import co.norrilin.android.v2.ui.learning.LearningPageFragment
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment
import co.norrilin.android.v2.ui.points.PointsFragment
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.AboutUsViewModel
import co.norrilin.culture.fsconnect.R

import com.ogaclejapan.arclayout.ArcLayout

/**
 * Implements the navigator for MainViewModel, the join-group dialog's positive and negative
 * callbacks, and the colleagues list's item callback, so fragments and dialogs report back here.
 */
class MainActivity : BaseActivity<V2ActivityMainBinding, MainViewModel>(), MainNavigator,
    ScrollableFragmentListener, DialogFragment.Callback, ListColleaguesFragment.Callback {

    /**
     * Replaced by showAboutUs and handed as an extra to AboutUsActivity in openNotifications;
     * until then it holds a freshly built default instance.
     */
    private var aboutUsViewModel = AboutUsViewModel()
    /**
     * Title for the home tab: it starts as the localized "Home" string, setAboutUsData overwrites
     * it, and showTabFragment(0) applies it again whenever home is shown.
     */
    private var toolbarTitle = StringProvider.getInstance().getString("Home")

    companion object {

        // Plain launch intent with no extras, so onCreate takes the home-tab path.
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        // The extra keys "token" and "EXTRA_ERROR_MESSAGE" are the ones onCreate reads. A null
        // argument is still stored as an extra, but reading it back returns null, so onCreate
        // skips it.
        fun createIntentWithExtras(
            context: Context,
            sharedToken: String? = null,
            errorMessage: String? = null
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("token", sharedToken)
            intent.putExtra("EXTRA_ERROR_MESSAGE", errorMessage)
            return intent
        }
    }

    /**
     * Must be set before onCreate runs, because onCreate assigns its navigator straight after
     * super.onCreate.
     */
    override lateinit var viewModel: MainViewModel

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_main
    }

    /**
     * Built once in onCreate and only shown afterwards, so any later call to
     * showGalleryPermissionDialog finds it initialized.
     */
    private lateinit var galleryPermissionDialog: AlertDialog

    /**
     * Set by promptJoinGroup and read by onPositiveAction when the user confirms. It is not
     * cleared afterwards, so it holds the last payload that was prompted.
     */
    private var pendingSharePayload: SharePayload? = null

     /**
      * Order matters: the navigator is set before the viewModel calls that may report back, and
      * the FAB and dialog are set up before any tab is shown.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this

        setupStatusBar(0)

        // The layout supplies its own toolbar. Up navigation is turned off because this is the
        // top-level screen.
        setSupportActionBar(findViewById(R.id.toolbar_real))
        val bar = supportActionBar
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false)
            bar.setHomeButtonEnabled(false)
            bar.setTitle(toolbarTitle)
        }

        setupFab()

        createGalleryPermissionDialog()

         // The result comes back through showUnseenCount, which needs the badge views whose
         // backgrounds are tinted just below.
         viewModel.loadNotificationCount()

        ColorUtil.applyPrimaryColorBackground(findViewById<TextView>(R.id.text_view_notif_activity))
        ColorUtil.applyPrimaryColorBackground(findViewById<TextView>(R.id.text_view_notif_notification))

        // Extras decide the first tab. Notification launches go to the profile tab (7) when the
        // culture button is on and to activities (2) otherwise. Mission launches go to learning
        // (1). Any other launch goes to home (0).
        val bundle = intent.extras
        if (bundle != null) {
            var destinationHandled = false
            if (bundle.getBoolean("EXTRA_TO_NOTIFICATION", false)) {
                 if(viewModel.showCultureButton.get()) {
                     showTabFragment(7)
                 } else {
                     showTabFragment(2)
                 }
                AnalyticProvider.trackOpenAppSilently("notification")
                destinationHandled = true
            } else if (bundle.getBoolean("EXTRA_TO_MISSION", false)) {
                showTabFragment(1)
                destinationHandled = true
            } else {
                showTabFragment(0)

                AnalyticProvider.trackOpenAppSilently("direct")

                // When a share token is present, the view model resolves it and may then call back
                // openGroup or promptJoinGroup.
                bundle.getString("token")?.let {
                     viewModel.processShareToken(it)
                }

                // An error passed in by the launcher is shown after the home tab is in place.
                val errorMessage = bundle.getString("EXTRA_ERROR_MESSAGE")
                if(errorMessage != null) {
                    showErrorMessage(errorMessage)
                     destinationHandled = true
                }
                destinationHandled = true
            }

            // Without a handled destination the home tab is opened
            if (!destinationHandled) {
                showTabFragment(0)

                AnalyticProvider.trackOpenAppSilently("direct")
            }
        } else {
            showTabFragment(0)

            AnalyticProvider.trackOpenAppSilently("direct")
        }

        // Any stored current mission is cleared once the first tab has been chosen. onDestroy
        // clears it again.
        if(PrefShareUtil.hasActiveMission()) {
           PrefShareUtil.clearCurrentMission()
        }
    }

    override fun onDestroy() {
        PrefShareUtil.clearCurrentMission()
        super.onDestroy()
    }

    /**
     * Three badge modes. With the culture button, only the profile red dot shows, and RxBus gets
     * RedCounterProfileEvent(true) when the count is zero and false otherwise. With the alt
     * button, the count goes on the notification badge. In all other cases it goes on the activity
     * badge. For example, total = 5 in the last mode shows "5" on the activity badge and hides the
     * other two.
     */
    override fun showUnseenCount(total: Int) {
        if (viewModel.showCultureButton.get()) {
            findViewById<TextView>(R.id.text_view_notif_activity).visibility = View.GONE
            findViewById<TextView>(R.id.text_view_notif_notification).visibility = View.GONE
            // A count of zero also clears every notification this app has posted in the status
            // bar, so the system tray agrees with the in-app badge.
            if (total == 0) {
                cancelNotifications()
                findViewById<ImageView>(R.id.image_view_red_dot_profile).visibility = View.GONE
                RxBus.getInstance().post(RedCounterProfileEvent(true))
            } else {
                findViewById<ImageView>(R.id.image_view_red_dot_profile).visibility = View.VISIBLE
                RxBus.getInstance().post(RedCounterProfileEvent(false))
            }
        } else if (viewModel.showAltButton.get()){
            findViewById<TextView>(R.id.text_view_notif_activity).visibility = View.GONE
            findViewById<ImageView>(R.id.image_view_red_dot_profile).visibility = View.GONE
            if (total == 0) {
                cancelNotifications()
                findViewById<TextView>(R.id.text_view_notif_notification).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.text_view_notif_notification).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_view_notif_notification).text = total.toString()
            }
        } else {
            findViewById<ImageView>(R.id.image_view_red_dot_profile).visibility = View.GONE
            findViewById<TextView>(R.id.text_view_notif_notification).visibility = View.GONE
            if (total == 0) {
                cancelNotifications()
                findViewById<TextView>(R.id.text_view_notif_activity).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.text_view_notif_activity).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_view_notif_activity).text = total.toString()
            }
        }
    }

    override fun onFragmentAttached(listener: ScrollableListener, position: Int) {
    }

    override fun onFragmentDetached(lastScrollable: ScrollableListener, currentPosition: Int) {
    }

    /**
     * Rebuilds the arc menu from scratch, so calling it again replaces the old items instead of
     * adding to them. An empty list leaves the arc empty, because the range 0..-1 has no elements.
     */
    override fun setFabItems(items: ArrayList<FabModel>) {
        findViewById<ArcLayout>(R.id.arc_layout).removeAllViews()

        // Items are spread evenly over a half circle. With 3 items the step is 180 / 2 = 90, so
        // the angles are 0, 90 and 180. With 1 item the step is 0, which avoids dividing by zero.
        val arcAngle = if (items.size > 1) 180F / (items.size - 1) else 0F
        for (i in 0..items.size - 1) {
            val binding =
                ItemMainFabBinding.inflate(LayoutInflater.from(this),
                    findViewById(R.id.arc_layout),
                    false)

            val insideItem = items[i]
            insideItem.angle = i * arcAngle
            binding.setModel(insideItem)

            // Each known key is tinted with a color stored in Prefs, or with the resource default
            // when nothing is stored. Color.parseColor throws if the stored string is not a valid
            // color. Unknown keys keep their own tint.
            when (items[i].key) {
                "thought" -> binding.image.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor",
                    resources.getString(R.string.thought_color))))
                "feeling" -> binding.image.setColorFilter(Color.parseColor(Prefs.getString("feelingColor",
                    resources.getString(R.string.feeling_color))))
                "poll" -> binding.image.setColorFilter(Color.parseColor(Prefs.getString("surveyColor",
                    resources.getString(R.string.survey_color))))
                "media" -> binding.image.setColorFilter(Color.parseColor(Prefs.getString("photoColor",
                    resources.getString(R.string.photo_color))))
                "recognition" -> binding.image.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor",
                    resources.getString(R.string.recognition_color))))
            }


            // Clicks go back through viewModel.navigator, which is this activity. "thought" calls
            // setFabVisible(false), which opens the post composer, and "media" calls
            // setFabVisible(true), which opens the media picker.
            binding.container.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    when (items[i].key) {
                        "thought" -> viewModel.navigator?.setFabVisible(false)
                        "feeling" -> viewModel.navigator?.openDrawer()
                        "poll" -> viewModel.navigator?.openPosts()
                        "media" -> viewModel.navigator?.setFabVisible(true)
                        "recognition" -> viewModel.navigator?.openHelp()
                    }
                }
            })

            findViewById<ArcLayout>(R.id.arc_layout).addView(binding.root)
        }
    }

    /**
     * The dropdown description becomes scrollable. It is moved up by its own height only after
     * layout, because the height is still zero before the view is measured.
     */
    override fun setAboutUsData(model: AboutUsDataModel) {
        toolbarTitle = model.name
        supportActionBar?.setTitle(toolbarTitle)
        findViewById<TextView>(R.id.home_dropdown_desc).text = model.description
        findViewById<TextView>(R.id.home_dropdown_desc).movementMethod =
            ScrollingMovementMethod()
        uudashr.labs.android.common.util.ViewUtils.runAfterLayout(findViewById<HappyTextView>(R.id.home_dropdown_desc), Runnable {
            findViewById<TextView>(R.id.home_dropdown_desc).translationY =
                -findViewById<TextView>(R.id.home_dropdown_desc).height.toFloat()
        })
        // The company logo URL is saved so that other screens can read it through PrefShareUtil.
        PrefShareUtil.setOrgLogoUrl(model.companyLogo)
    }

    override fun openTab(tab: Int) {
        showTabFragment(tab)
    }

    /**
     * Despite its name, this method does not set visibility. It closes the FAB, then after the
     * collapse animation opens the media picker when visible is true and the post composer
     * otherwise.
     */
    override fun setFabVisible(visible: Boolean) {
        findViewById<FabImageView>(R.id.fab).toggle(true)
        collapseFabMenu(Runnable {
            if (visible) {
                openMediaPicker()
            } else {
                startActivity(PostComposerV2Activity.createIntent(this, null, null, null, null, null, null))
            }
        })
    }

    override fun showAboutUs(viewModel: AboutUsViewModel) {
        aboutUsViewModel = viewModel
    }

    /**
     * Toggles the home dropdown, which uses 200 ms animations, and starts the About Us screen with
     * the current aboutUsViewModel after a 200 ms delay.
     */
    override fun openNotifications() {
        openSettings()

        Handler().postDelayed({
            val intent = Intent(this@MainActivity, AboutUsActivity::class.java)
            intent.putExtra("aboutUsViewModel", aboutUsViewModel)
            startActivity(intent)
        }, 200)
    }

    /**
     * Runs the same collapse-then-launch steps as the other FAB actions. The feeling-type screen
     * opens only after the arc items finish retracting.
     */
    override fun openDrawer() {
        findViewById<FabImageView>(R.id.fab).toggle(true)
        collapseFabMenu(Runnable {
            val intent = FeelingTypeActivity.createIntent(
                this,
                "direct",
                true,
                null,
                null,
                null
            )
            startActivity(intent)
        })
    }

    /**
     * Closes the FAB menu without launching anything.
     */
    override fun openProfile() {
        collapseFabMenu(null)
        findViewById<FabImageView>(R.id.fab).toggle(true)
    }

    /**
     * Opens recognition group selection and tags the source as the categories section.
     */
    override fun openHelp() {
        findViewById<FabImageView>(R.id.fab).toggle(true)
        collapseFabMenu(Runnable {
            val intent = Intent(this, SelectGroupForRecognitionActivity::class.java)
            intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
            startActivity(intent)
        })
    }

    /**
     * Opens the poll creator after the FAB menu has collapsed.
     */
    override fun openPosts() {
        findViewById<FabImageView>(R.id.fab).toggle(true)
        collapseFabMenu(Runnable {
            startActivity(
                CreatePollV2Activity.createIntent(this, false, true, null, null, null)
            )
        })
    }

    /**
     * A background alpha of exactly 0 means the dropdown is closed. Opening fades the background
     * in, slides the content down to 0, nudges it up by 20 px once that ends, and turns the title
     * arrow by -180 degrees.
     */
    override fun openSettings() {
        if (findViewById<View>(R.id.home_dropdown_background).alpha == 0f) {
            findViewById<View>(R.id.home_dropdown_background).visibility = View.VISIBLE
            findViewById<View>(R.id.home_dropdown_background).animate().setDuration(200).alpha(1f)
                .start()
            findViewById<LinearLayout>(R.id.home_dropdown_content).animate()
                .setDuration(200)
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Animation end callbacks can still fire while the activity is finishing,
                        // so they return early and leave the views alone.
                        if (isFinishing) return
                        if (findViewById<View>(R.id.home_dropdown_background) != null && findViewById<View>(
                                R.id.home_dropdown_background
                            ).alpha != 0f
                        ) {
                            // The animator keeps its listener: without clearing it, each nudge's end started another.
                            findViewById<LinearLayout>(R.id.home_dropdown_content).animate()
                                .translationY(-20f).setDuration(200).setListener(null).start()
                        }
                    }
                })
                .start()
            findViewById<AppCompatImageView>(R.id.image_action_title).animate().setDuration(200)
                .rotation(-180f).start()
        } else {
            // Closing fades the background out and slides the content up by its full height, so it
            // sits just above its resting place and out of sight.
            findViewById<View>(R.id.home_dropdown_background).animate().setDuration(200)
                .alpha(0f).setListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (isFinishing) return
                        // Alpha is checked again at the end because the dropdown may have been
                        // reopened mid-fade. In that case the background must stay visible.
                        if (findViewById<View>(R.id.home_dropdown_background) != null && findViewById<View>(
                                R.id.home_dropdown_background
                            ).alpha == 0f
                        ) {
                            findViewById<View>(R.id.home_dropdown_background).visibility = View.GONE
                        }
                    }
                }).start()
            findViewById<LinearLayout>(R.id.home_dropdown_content).animate().setDuration(200)
                .translationY(-findViewById<LinearLayout>(R.id.home_dropdown_content).height.toFloat())
                .start()
            // Turning the arrow back to 0 degrees marks the dropdown as closed.
            findViewById<AppCompatImageView>(R.id.image_action_title).animate().setDuration(200)
                .rotation(0f).start()
        }
    }

    /**
     * Back first closes an open FAB menu. Only a second press, with the menu closed, finishes the
     * activity.
     */
    override fun onBackPressed() {
        if (findViewById<FabImageView>(R.id.fab).isToggled) {
            collapseFabMenu(null)
            findViewById<FabImageView>(R.id.fab).toggle(true)
        } else {
            finish()
        }
    }

    /**
     * The FAB's toggle state drives the arc menu: on expands it, off collapses it without a
     * follow-up action.
     */
    private fun setupFab() {
        findViewById<LinearLayout>(R.id.container_segmented_hr).visibility = View.GONE

        findViewById<FabImageView>(R.id.fab).setOnToggleListener(object :
            FabImageView.OnToggleListener {
            override fun onToggle(on: Boolean) {
                if (on) {
                    expandFabMenu()
                } else {
                    collapseFabMenu(null)
                }
            }
        })
    }

    /**
     * The overlay fades in over 200 ms while every arc item flies out of the FAB together over 300
     * ms.
     */
    private fun expandFabMenu() {
        val animators = ArrayList<Animator>()

        findViewById<FrameLayout>(R.id.frame_menu).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.frame_menu).alpha = 0f
        findViewById<FrameLayout>(R.id.frame_menu).animate().alpha(1F).setDuration(200).start()


        // Each show animator places its item at the FAB before the set starts, so items appear to
        // come out of the button.
        for (i in 0 until findViewById<ArcLayout>(R.id.arc_layout).childCount) {
            val child = findViewById<ArcLayout>(R.id.arc_layout).getChildAt(i)
            animators.add(createShowItemAnimator(child))
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    /**
     * The runnable runs only after all hide animations end and the overlay is made invisible. This
     * is why every FAB action passes its navigation in here rather than starting it straight away.
     */
    private fun collapseFabMenu(expandAction: Runnable?) {
        val animators = ArrayList<Animator>()

        findViewById<FrameLayout>(R.id.frame_menu).animate().alpha(0F).setDuration(200).start()

        // Builds the hide animators in reverse child order. All of them still play together.
        for (i in findViewById<ViewGroup>(R.id.arc_layout).childCount - 1 downTo 0) {
            val child = findViewById<ArcLayout>(R.id.arc_layout).getChildAt(i)
            animators.add(createHideItemAnimator(child))
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animators)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<FrameLayout>(R.id.frame_menu).visibility = View.INVISIBLE
                if (expandAction != null) {
                    expandAction.run()
                }
            }
        })
        animatorSet.start()
    }

    /**
     * The item starts offset by (fab position − item position), so it is drawn on top of the FAB,
     * and animates back to zero translation. For example, a FAB at x = 500 and an item at x = 300
     * give dx = 200, so the item starts 200 px to the right of its slot.
     */
    private fun createShowItemAnimator(item: View): Animator {
        val dx = findViewById<ImageView>(R.id.fab).x - item.x
        val dy = findViewById<ImageView>(R.id.fab).y - item.y

        item.visibility = View.VISIBLE

        item.translationX = dx
        item.translationY = dy

        val anim = ObjectAnimator
            .ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(dx, 0f),
                AnimatorUtils.createTranslationY(dy, 0f))
        return anim
    }

    /**
     * This is the mirror of the show animation: it moves the item from its slot to the FAB, using
     * the same offset.
     */
    private fun createHideItemAnimator(item: View): Animator {
        val dx = findViewById<ImageView>(R.id.fab).x - item.x
        val dy = findViewById<ImageView>(R.id.fab).y - item.y

        val anim = ObjectAnimator
            .ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(0f, dx),
                AnimatorUtils.createTranslationY(0f, dy))

        // At the end the item is hidden and its translation is reset to 0, so the next expand
        // measures its slot from a clean position.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                item.visibility = View.INVISIBLE
                item.translationX = 0f
                item.translationY = 0f
            }
        })
        return anim
    }

     /**
      * Chooses the detail screen from the shared post's type and treats a missing type as
      * "thought". A "media" post whose media type is neither photo nor video, or any unknown type,
      * leaves the intent null, and then nothing is started.
      */
     override fun openGroup(sharePayload: SharePayload) {
        val type = sharePayload.post.type ?: "thought"
        val mediaType = sharePayload.post.mediaType

        var intent: Intent? = null
        when (type) {
            "thought" -> intent =
                ThoughtDetailV2Activity.createIntentWithTarget(this, sharePayload.post.id, 0, false, false)
            "leaderboard" -> {
                intent = Intent(this, LeaderboardDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }
            "feeling" -> {
                intent = Intent(this, FeelingDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }
            "media" -> {
                if (mediaType == "photo") {
                    intent = Intent(this, PhotoDetailActivity::class.java)
                    intent!!.putExtra("id", sharePayload.post.id)
                } else if (mediaType == "video") {
                    intent = Intent(this, VideoDetailActivity::class.java)
                    intent!!.putExtra("id", sharePayload.post.id)
                }
            }
            "multiple_media" -> {
                intent = Intent(this, MultiplePhotoDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }

            "recognition" -> {
                intent = Intent(this, RecognitionDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }
            "group_recognition" -> {
                intent = Intent(this, RecognitionGroupDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }
            "link" -> {
                intent = Intent(this, LinkDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }
            "poll" -> {
                intent = Intent(this, PollDetailActivity::class.java)
                intent!!.putExtra("id", sharePayload.post.id)
            }

            "attachment" -> intent =
                FileDetailV2Activity.buildIntent(this, sharePayload.post.id, 0, false, false)
            "multiple_content", "videos", "attachments" -> intent =
                MultipleContentDetailActivity.buildIntent(this, sharePayload.post.id, 0,
                    false, false)
        }

        // The feed is launched first and the detail screen on top of it, so pressing back from the
        // detail lands in the feed. A group id of -1 selects the general feed instead of a
        // specific group.
        if (intent != null) {
            if (sharePayload.group.id == -1) {
                startActivity(GeneralFeedV2Activity.createIntent(this))
            } else {
                startActivity(GroupDetailV2Activity.newIntent(this, sharePayload.group.id))
            }
            startActivity(intent)
        }
    }

     /**
      * The tab index is also stored in notificationBadge so the bound layout can follow the
      * selected tab. An index outside 0–7 only updates that value.
      */
     private fun showTabFragment(tab: Int) {
        viewModel.notificationBadge.set(tab)

        when (tab) {
            0 -> {
                supportActionBar?.setTitle(toolbarTitle)
                ActivityUtil
                    .showFragment(R.id.flContent,
                        supportFragmentManager,
                        HomeFragment.newInstance())
                // Only the home tab makes the title clickable and shows the dropdown arrow, so the
                // About Us dropdown can be opened from home alone.
                updateTitleState(true)
            }
            1 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("My Learning Plan"))
                ActivityUtil
                    .showFragment(R.id.flContent,
                        supportFragmentManager,
                        LearningPageFragment.newInstance())
                updateTitleState(false)
            }
            // Tabs 2 and 6 show the same activities list fragment and differ only in the toolbar
            // title.
            2 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Activities"))
                ActivityUtil
                    .showFragment(R.id.flContent,
                        supportFragmentManager,
                        ListActivitiesFragment.newInstance())
                updateTitleState(false)
            }
            3 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Points"))
                ActivityUtil.showFragment(R.id.flContent, supportFragmentManager,
                    PointsFragment.newInstance())
                updateTitleState(false)
            }
            4 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Leaderboard"))
                ActivityUtil
                    .showFragment(R.id.flContent,
                        supportFragmentManager,
                        LeaderboardFragment.newInstance())
                updateTitleState(false)
            }
            5 -> {
                // The callback is set before the fragment is shown, so a colleague tap reaches
                // onItemSelected here.
                val fragment = ListColleaguesFragment.newInstance()
                fragment.setCallback(this)
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Colleagues"))
                ActivityUtil.showFragment(R.id.flContent, supportFragmentManager,
                    fragment)
                updateTitleState(false)
            }
            6 -> {
                supportActionBar?.setTitle(stringProvider.getString("Notifications"))
                ActivityUtil
                    .showFragment(R.id.flContent,
                        supportFragmentManager,
                        ListActivitiesFragment.newInstance())
                updateTitleState(false)
            }
            // The profile fragment gets the viewModel's current userId as it is when this tab is
            // opened.
            7 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("MoreProfileButtonTitle"))
                ActivityUtil.showFragment(R.id.flContent, supportFragmentManager,
                    UserProfileV2Fragment.newInstance("MAIN_ACTIVITY", viewModel.userId))
                updateTitleState(false)
            }
        }
    }

    /**
     * Turns the title area's clickability and the arrow's visibility on or off together. The arrow
     * is tinted with the primary color from Prefs, or with the resource default when none is
     * stored.
     */
    private   fun updateTitleState(visible: Boolean) {
        findViewById<LinearLayout>(R.id.title_container).isClickable = visible
        if (findViewById<Toolbar>(R.id.toolbar_real) != null) {
            findViewById<ViewGroup>(R.id.toolbar_real).isClickable = visible
        }
        findViewById<ImageView>(R.id.image_action_title)
            .visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.image_action_title)
            .setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))))
    }

    override fun onNegativeAction() {

    }

    /**
     * Keeps the payload so the dialog's positive callback can join that group later. The dialog
     * sends its buttons back to this activity through setCallback.
     */
    override fun promptJoinGroup(sharePayload: SharePayload) {
        pendingSharePayload = sharePayload
        val titleText = StringProvider.getInstance().getString("JoinGroup")
        val message =
            getString(R.string.description_join_group,
                sharePayload.group.name)
        DialogFragment.newInstance(
            titleText,
            message,
            StringProvider.getInstance().getString("JoinGroup"),
            StringProvider.getInstance().getString("Not now")
        ).apply {
            setCallback(this@MainActivity)
        }.show(supportFragmentManager, "DialogFragment")
    }

    /**
     * Does nothing if no join prompt has been shown yet.
     */
    override fun onPositiveAction() {
        pendingSharePayload?.let {
            viewModel.joinGroup2(it)
        }
    }

    private   fun showErrorMessage(message: String) {
        showMessage(message)
    }

    /**
     * Removes every notification this app has posted, not only those for the current badge.
     */
    private fun cancelNotifications() {
        (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancelAll()
    }

    /**
     * The dialog's OK button asks for the permissions. Cancel has no action and only closes the
     * dialog.
     */
    private fun createGalleryPermissionDialog() {
        galleryPermissionDialog = ViewUtils.getDialog(this,
            "",
            StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
            false,
            StringProvider.getInstance().getString("OK"),
            { requestMediaPermissions() },
            StringProvider.getInstance().getString("Cancel"),
            null)
    }

    /**
     * Opens the picker only when all three permissions are granted. Otherwise it shows the
     * explanation dialog when Android says a rationale is needed, and asks for the permissions
     * directly when it does not.
     */
    private fun openMediaPicker() {
        // Granted is 0 and denied is -1, so the sum is 0 only when all three are granted. For
        // example, 0 + 0 + (-1) = -1 goes down the request path.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                showGalleryPermissionDialog()
            } else {
                requestMediaPermissions()
            }
        } else {
            val intent = MultipleMediaPickerV2Activity.createIntent(this, null, false, false)
            startActivity(intent)
        }
    }

    /**
     * Also requests RECORD_AUDIO, which the check above does not test. Results come back under
     * request code 1000.
     */
    private fun requestMediaPermissions() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA),
            1000)
    }

    /**
     * Guards against showing the same dialog twice.
     */
    private fun showGalleryPermissionDialog() {
        if (!galleryPermissionDialog.isShowing) {
            galleryPermissionDialog.show()
        }
    }

    /**
     * Called by the colleagues list, which passes the selected index to the profile screen.
     */
    override fun onItemSelected(index: Int) {
        startActivity(UserProfileV2Activity.newIntent(this, index))
    }
}
