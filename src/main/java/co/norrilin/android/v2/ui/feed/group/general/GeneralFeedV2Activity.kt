/*
 * Hosts the general group feed, which has a toolbar, a tabbed pager, and a floating action button
 * that fans out a half-circle menu of post types. In onCreate the activity makes itself the view
 * model's navigator and then asks for the group detail; the view model calls back with the group
 * name and the tab configs. Tapping the fab opens or closes the menu, and choosing Admin or
 * Personal rebuilds it. Picking an item closes the menu first and launches the composer, picker,
 * poll or recognition screen only from the end callback of the close animation. Colors come from
 * preference strings such as "primaryColor", with string resources as the fallback.
 */
package co.norrilin.android.v2.ui.feed.group.general

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityGeneralFeedBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.appreciation.RecognitionTargetActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.group.adapter.GroupDetailPagerAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R

import com.google.android.material.tabs.TabLayout
import com.rizafu.coachmark.CoachMark

import javax.inject.Inject

// The shipped binding names the fab menu include mainMenuBinding.
private val V2ActivityGeneralFeedBinding.includeFabMainMenu get() = mainMenuBinding!!

/**
 * Activity that binds the general feed layout to an injected GeneralFeedViewModel and receives its
 * navigator callbacks.
 */
class GeneralFeedV2Activity : BaseActivity<V2ActivityGeneralFeedBinding, GeneralFeedViewModel>(), GeneralFeedNavigator {
    @Inject
    override lateinit var viewModel: GeneralFeedViewModel
    /**
     * Kept so onBackPressed can dismiss the onboarding tooltip while it is still showing; it stays
     * null until showFabOnBoarding builds one.
     */
    private var coachMark: CoachMark? = null
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.v2_activity_general_feed

    /**
     * Runs after the view model loads the group detail; it repeats the toolbar setup from onCreate
     * only to set the title.
     */
    override fun onGroupNameLoaded(name: String) {
        setUpToolbar(name)
    }

    /**
     * Fills the pager and tabs from the loaded configs. It is called by the view model, so it runs
     * after onCreate and may run again with a fresh adapter.
     */
    override fun onFeedTabsLoaded(feedTabsConfig: ArrayList<GroupDataModel.FeedTabsConfig>) {
        val adapter = GroupDetailPagerAdapter(supportFragmentManager, feedTabsConfig)
        val viewPager = viewDataBinding.pager

        viewPager.adapter = adapter
        viewPager.visibility = View.VISIBLE
        viewPager.pageMargin = viewPager.resources.getDimension(R.dimen.view_pager_seperator_width).toInt()
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        viewPager.offscreenPageLimit = 2
        // An intent built with isShareFeeling = true opens on the second tab (index 1); any other
        // launch, including one without the extra, opens on index 0.
        viewPager.currentItem = if (intent.getBooleanExtra(EXTRA_IS_SHARE_FEELING, false)) 1 else 0

        val tabLayout = viewDataBinding.tab
        tabLayout.setupWithViewPager(viewPager)
        // Color.parseColor throws IllegalArgumentException if the stored "primaryColor" string is
        // not a valid color, so bad preference values crash here and in every tinting call below.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.secondary_feed_gray), Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * Shows the tooltip that points at the fab only when the onboarding index is still 0 and the
     * user can post. It then stores index 1, so the tooltip appears once and is not repeated on
     * later launches.
     */
    fun showFabOnBoarding() {
        if(viewModel.getOnboardingIndex() == 0 && viewModel.canPost.get()) {
            // Uses 12 converted by dpToPx as the same padding on all four sides of the tooltip
            // text.
            val padding = uudashr.labs.android.common.util.ViewUtils.dpToPx(12, this)
            val onboardingTextView = TextView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                text = stringProvider.getString("Tap action here to start\nshare your thoughts")
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(this@GeneralFeedV2Activity, R.color.white))
                setPadding(padding, padding, padding, padding)
                typeface = Typeface.DEFAULT_BOLD
            }
            coachMark = CoachMark.Builder(this).apply {
                addTooltipChild(onboardingTextView)
                w()
                x(-12)
                C(8)
                A(4)
                D(2)
                setTooltipBackgroundColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
                // Tapping the highlighted fab through the tooltip does the same as opening the
                // menu normally: it dismisses the tooltip, selects Personal, animates the items in
                // and toggles the fab.
                setOnClickTarget {
                    it.dismiss()
                    viewDataBinding.includeFabMainMenu.buttonPersonal.isActivated = true
                    animateFabMenuIn();
                    viewDataBinding.fab.toggle(true);
                }
                setTarget(viewDataBinding.fab)
            }.show()
            // Saved right after show(), so the index advances even if the user never taps the
            // tooltip.
            viewModel.setOnboardingIndex(1)
        }
    }

    /**
     * Called once from onCreate with no name and again from onGroupNameLoaded with the group name.
     */
    private fun setUpToolbar(name: String? = null) {
        setSupportToolbar(viewDataBinding.toolbar)
        enableHomeAsUp()
        supportActionBar?.apply {
            // A null name leaves the current action bar title unchanged.
            name?.let { title = it }
            // Replaces the up arrow with a close icon tinted in the primary color, which matches
            // the slide-down exit set in finish.
            setHomeAsUpIndicator(VectorDrawableCompat.create(resources, R.drawable.ic_close_24dp, theme)?.apply {
                val primaryColor = Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
                setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            })
        }
    }

    private fun setUpMenuLabels() {
        viewDataBinding.includeFabMainMenu.apply {
            buttonAdmin.text = stringProvider.getString("Admin")
            buttonPersonal.text = stringProvider.getString("Personal")
            buttonPersonal.isActivated = true
            // INVISIBLE, not GONE, so the Admin/Personal switch still takes up its space for
            // non-admins.
            containerSegmentedHr.visibility = if (this@GeneralFeedV2Activity.viewModel.isAdmin.get()) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setUpAttribute() {
        viewDataBinding.fab.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }

        // Turns on file downloads through PrefShareUtil each time this screen is created.
        PrefShareUtil.setAllowDownloadFile(true)
    }

    /**
     * Rebuilds the fab menu from viewModel.fabs. When isAdmin is true, every "feeling" and
     * "recognition" entry is dropped; when it is false, every entry is shown.
     */
    private fun setUpFabMenuItems(isAdmin: Boolean) {
        val modelList = ArrayList<FabModel>()
        for (fab in viewModel.fabs) {
            if (fab.key != "feeling" && fab.key != "recognition") {
                modelList.add(fab)
            }
        }

        val fabList = if(isAdmin) modelList else viewModel.fabs
        //Clear all the menu items
        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()

        // Spreads the items evenly over 180 degrees. For example, 5 items give 45° steps (0, 45,
        // 90, 135, 180), and the 3 admin items left from 5 give 90° steps. With one item the
        // divisor is coerced to 1, so that item sits at angle 0.
        val sliceAngleInDegrees = 180f / (fabList.size - 1).coerceAtLeast(1)
        for (i in fabList.indices) {
            val binding = ItemMainFabBinding.inflate(LayoutInflater.from(this), viewDataBinding.includeFabMainMenu.arcLayout, false)
            val fabModel = fabList[i]
            // Writes the angle into the shared FabModel objects from viewModel.fabs, so each
            // rebuild overwrites the angles set by the previous one.
            fabModel.angle = i * sliceAngleInDegrees
            binding.model = fabModel
            // Tints each icon with its type's preference color; an item whose key matches none of
            // these keeps its default tint.
            when(fabList[i].key) {
                "thought" -> {
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
                }
                "feeling" -> {
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
                }
                "poll" -> {
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
                }
                "media" -> {
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
                }
                "recognition" -> {
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
                }
            }

            // Each item launches its own flow, and each flow closes the menu before starting its
            // screen; a tap on an unrecognized key does nothing.
            binding.container.setOnClickListener {
                when(fabList[i].key) {
                    "thought" -> {
                        startPostComposer()
                    }
                    "feeling" -> {
                        startFeelingPicker()
                    }
                    "poll" -> {
                        startCreatePoll()
                    }
                    "media" -> {
                        startMediaPicker()
                    }
                    "recognition" -> {
                        startRecognition()
                    }
                }
            }
            viewDataBinding.includeFabMainMenu.arcLayout.addView(binding.getRoot())
        }
    }

    /**
     * Animates an item from its laid-out spot back onto the fab. It works by translating by the
     * gap between the fab's position and the item's.
     */
    private fun createHideItemAnimator(item: View): Animator? {
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y
        return ObjectAnimator.ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(0f, dx),
                AnimatorUtils.createTranslationY(0f, dy)
        )
                .apply { addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Hides the item, then zeroes its translation so the next show animation
                        // measures from the real layout position.
                        item.visibility = View.INVISIBLE
                        item.translationX = 0f
                        item.translationY = 0f
                    }
                })
        }
    }

    /**
     * Fades the menu backdrop in over 200 ms and, at the same time, moves every arc item out from
     * the fab over 300 ms.
     */
    private fun animateFabMenuIn() {
        val animators: MutableList<Animator> = ArrayList()
        // add fade in animator for the menu frame
        viewDataBinding.includeFabMainMenu.frameMenu.apply {
            visibility = View.VISIBLE
            // Alpha is reset to 0 before animating, so the fade starts from transparent even if an
            // earlier fade-out left it at another value.
            alpha = 0f
            animate().alpha(1f).setDuration(200).start()
        }
        // add show menu item with animator from center to menu
        val arcLayout = viewDataBinding.includeFabMainMenu.arcLayout
        val childCount = arcLayout.childCount
        for (i in 0 until childCount) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createShowItemAnimator(item)
            if (animator != null)
                animators.add(animator)
        }
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    /**
     * Moves the item onto the fab at once, then returns an animator that slides it back to its arc
     * position.
     */
    private fun createShowItemAnimator(item: View): Animator? {
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y
        item.visibility = View.VISIBLE
        // Because the offset is set before the animator starts, the item does not flash at its
        // final spot for the first frame.
        item.translationX = dx
        item.translationY = dy
        return ObjectAnimator.ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(dx, 0f),
                AnimatorUtils.createTranslationY(dy, 0f))
    }

    /**
     * Fades the backdrop out and moves all items back to the fab. The runnable runs once the 300
     * ms set ends, after the frame has become INVISIBLE, which is how every menu action delays its
     * launch.
     */
    private fun animateFabMenuOut(runnable: Runnable?) {
        val animators: MutableList<Animator> = ArrayList()
        // add fade out animator for the menu frame
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0f).setDuration(200).start()
        // add hide menu item with animator from menu to center
        val arcLayout = viewDataBinding.includeFabMainMenu.arcLayout
        for (i in arcLayout.childCount - 1 downTo 0) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createHideItemAnimator(item)
            if (animator != null)
                animators.add(animator)
        }
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(animators)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The frame becomes INVISIBLE only after the items finish, because the 200 ms fade
                // alone still leaves the frame visible.
                viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
                runnable?.run()
            }
        })
        animatorSet.start()
    }

    private fun trackGeneralFeedClosed() {
        AnalyticProvider.trackCloseGroupPage("General", "open")
    }

    /**
     * The exit transition is set after super.finish() so the screen slides down when closing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    /**
     * Back closes an open fab menu first and does nothing more. Only a second press dismisses any
     * tooltip, logs the close and leaves the screen.
     */
    override fun onBackPressed() {
        if(viewDataBinding.fab.isToggled) {
            animateFabMenuOut(null)
            viewDataBinding.fab.toggle(true)
            return
        }

        coachMark?.apply {
            if(this.isShow) {
                this.dismiss()
            }
        }

        trackGeneralFeedClosed()
        super.onBackPressed()
    }

    /**
     * The navigator is set before getGroupDetail so the name and tab callbacks reach this
     * activity. The menu is built before the listeners and the onboarding step, which rely on the
     * fab and its items being ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setUpFabMenuItems(false)
        setUpToolbar()
        setUpAttribute()
        setUpMenuLabels()
        setUpFabListeners()
        showFabOnBoarding()
        viewModel.getGroupDetail()
        trackGeneralFeedSource()
    }

    /**
     * The "source" extra is null when createIntent is called without a source, and that null value
     * is passed through to analytics.
     */
    private fun trackGeneralFeedSource() {
        AnalyticProvider.trackOpenGroupPage("General", "open", intent.getStringExtra("source"))
    }

    /**
     * Wires the fab toggle to the open and close animations. Tapping the dimmed backdrop also
     * closes the menu, and the Admin/Personal buttons switch which item list is shown.
     */
    private fun setUpFabListeners() {
        viewDataBinding.fab.setOnToggleListener(object : FabImageView.OnToggleListener {
            override fun onToggle(isChecked: Boolean) {
                if(isChecked) {
                    viewDataBinding.includeFabMainMenu.buttonPersonal.isActivated = true

                    animateFabMenuIn()
                }
                else {
                    animateFabMenuOut(null)
                }
            }
        })

        viewDataBinding.includeFabMainMenu.frameMenu.setOnClickListener {
            animateFabMenuOut(null)
            viewDataBinding.fab.toggle(true);
        }

        // Starts in Personal mode, which rebuilds the full item list a second time after
        // onCreate's first build.
        updateFabMenuSelection(viewDataBinding.includeFabMainMenu.buttonPersonal)
        viewDataBinding.includeFabMainMenu.apply {
            buttonAdmin.setOnClickListener {
                updateFabMenuSelection(it)
            }
            buttonPersonal.setOnClickListener {
                updateFabMenuSelection(it)
            }
        }
    }

    /**
     * Marks the tapped segment as active with its colored rounded background, makes the other one
     * transparent, then rebuilds the items. Any view whose id is not button_admin counts as
     * Personal.
     */
    private fun updateFabMenuSelection(view: View) {
        viewDataBinding.includeFabMainMenu.apply {
            buttonAdmin.isActivated = view.id == R.id.button_admin
            buttonPersonal.isActivated = view.id != R.id.button_admin
            buttonAdmin.background = if(view.id == R.id.button_admin) ContextCompat.getDrawable(this@GeneralFeedV2Activity, R.drawable.shape_red_rounded_left) else ContextCompat.getDrawable(this@GeneralFeedV2Activity, android.R.color.transparent)
            buttonPersonal.background = if(view.id == R.id.button_admin) ContextCompat.getDrawable(this@GeneralFeedV2Activity, android.R.color.transparent) else ContextCompat.getDrawable(this@GeneralFeedV2Activity, R.drawable.shape_green_rounded_right)
        }

        // Admin mode gets the filtered list; the chosen mode is read later through
        // buttonAdmin.isActivated when a post screen is opened.
        setUpFabMenuItems(view.id == R.id.button_admin)
    }

    /**
     * Like the other launchers, it toggles the fab and starts RecognitionTargetActivity only when
     * the close animation ends.
     */
    private fun startRecognition() {
        viewDataBinding.fab.toggle(true)
        animateFabMenuOut(Runnable {
            RecognitionTargetActivity.start(this,
                    "direct",
                    -1,
                    viewModel.groupName.get()
            )
        })
    }

    private fun showStoragePermissionRationale() {
        val message = StringProvider.getInstance().getString("Media permissions are needed write to external storage")
        val positiveButtonText = StringProvider.getInstance().getString("OK")
        val negativeButtonText = StringProvider.getInstance().getString("Cancel")
        // Confirming the dialog asks for the permissions again; cancelling only closes the dialog.
        val dialog = ViewUtils.getDialog(this, "", message, false, positiveButtonText, Runnable {
            requestMediaPermissions()
        }, negativeButtonText, null)
        if(!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun checkMediaPermissionsAndOpenPicker() {
        //Make sure we have external storage permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // If Android advises a rationale for any of the three permissions, the explanation
            // dialog is shown first; otherwise the system prompt is shown directly.
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showStoragePermissionRationale()
            }
            else {
                requestMediaPermissions()
            }
        }
        else {
            // Builds the target group with id -1 and visibility "open", using the localized
            // "General" name when the view model has no group name yet.
            val group = GroupItem(-1, viewModel.groupName.get() ?: stringProvider.getString("General"), "open")
            startActivity(MultipleMediaPickerV2Activity.createIntent(this,
                    group,
                    viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                    false,
                    0,
                    ArrayList()))
        }
    }

    private fun requestMediaPermissions() {
        // Asks for all three media permissions together under request code 1000.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1000)
    }

    private fun startMediaPicker() {
        viewDataBinding.fab.toggle(true)
        animateFabMenuOut(Runnable {
            checkMediaPermissionsAndOpenPicker()
        })
    }

    private fun startFeelingPicker() {
        viewDataBinding.fab.toggle(true)
        animateFabMenuOut(Runnable {
            startActivity(FeelingTypeActivity.createIntent(this,
                    "direct",
                    false,
                    -1,
                    viewModel.groupName.get(),
                    "open"))
        })
    }

    private fun startPostComposer() {
        viewDataBinding.fab.toggle(true)
        animateFabMenuOut(Runnable {
            // Opens the composer under request code 3 and passes whether Admin mode is selected.
            startActivityForResult(PostComposerV2Activity.createIntent(this,
                    null,
                    -1,
                    viewModel.groupName.get(),
                    "open",
                    null,
                    null,
                    false,
                    viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                    false,
                    true,
                    "",
                    ArrayList(),
                    ArrayList(),
                    ArrayList(),
                    null), 3);
        })
    }

    private fun startCreatePoll() {
        viewDataBinding.fab.toggle(true)
        animateFabMenuOut(Runnable {
            startActivity(CreatePollV2Activity.createIntent(this,
                    viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                    false,
                    -1,
                    viewModel.groupName.get(),
                    "open"))
        })
    }

    companion object {
        /**
         * Builds the launch intent; isShareFeeling picks the second tab on open, and source is
         * forwarded to the open-page analytics event.
         */
        fun createIntent(context: Context?, isShareFeeling: Boolean = false, source: String? = null): Intent {
            return Intent(context, GeneralFeedV2Activity::class.java).apply {
                putExtra(EXTRA_IS_SHARE_FEELING, isShareFeeling)
                putExtra("source", source)
            }
        }

        /**
         * Key used both to write and to read the share-feeling flag.
         */
        private const val EXTRA_IS_SHARE_FEELING = "extraIsShareFeeling"
    }
}
