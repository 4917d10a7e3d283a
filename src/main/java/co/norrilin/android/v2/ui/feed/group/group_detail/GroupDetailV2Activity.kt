/*
 * Shows one group's detail screen: a collapsing header, a tabbed pager of feed tabs, a strip of
 * member avatars, and a floating button that opens an arc menu for creating posts. onCreate copies
 * the intent extras into the view model, wires the listeners and then asks the view model to load
 * the group. The view model reports back through the GroupDetailNavigator overrides below:
 * onGroupLoaded builds the pager and tabs, and refreshGroupInfo fills the header and the member
 * strip. Whether the admin or the personal segment is chosen is stored only in the activated flags
 * of the two segment buttons, and the menu rebuild and each composer launch read those flags.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding
import co.norrilin.android.databinding.V2ItemGroupMemberBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.group.GroupInformationActivity
import co.norrilin.android.ui.group.GroupMembersActivity
import co.norrilin.android.ui.search.SearchPostGroupActivity
import co.norrilin.android.ui.selection.SelectEmployeesForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.data.item.GroupMemberItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.group.adapter.GroupDetailPagerAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import kotlin.math.abs

// The shipped binding names these views by their place in the header.
private val V2ActivityGroupDetailBinding.imageViewSearchPink get() = fourthImageView
private val V2ActivityGroupDetailBinding.imageViewGroupInfoPink get() = fifthImageView
private val V2ActivityGroupDetailBinding.imageViewClosePink get() = secondImageView
private val V2ActivityGroupDetailBinding.textViewTitleGroupName get() = tfSubtitle
private val V2ActivityGroupDetailBinding.textViewGroupDescription get() = tvDescription
private val V2ActivityGroupDetailBinding.textViewReadMore get() = tfFooter
private val V2ActivityGroupDetailBinding.bottomLayout get() = ll2
private val V2ActivityGroupDetailBinding.tabLayout get() = tab
private val V2ActivityGroupDetailBinding.includeFabMainMenu get() = mainMenuBinding

/**
 * Screen controller bound to the group detail layout; the view model must have groupId, source and
 * fromCreateGroup set before loadGroup runs, which onCreate ensures.
 */
class GroupDetailV2Activity : BaseActivity<V2ActivityGroupDetailBinding, GroupDetailViewModel>(), GroupDetailNavigator {
    override lateinit var viewModel: GroupDetailViewModel

    // Data binding variable id
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_group_detail

    /**
     * True while the collapsed-header title and icons are faded in, so the fades run only when the
     * collapse fraction crosses 0.9 in either direction, not on every offset change.
     */
    private var titleShown = false

    /**
     * Builds a move from the item's current spot onto the fab, e.g. item at x=100 and fab at x=300
     * gives dx=200; the caller sets the duration and starts it.
     */
    private fun createHideItemAnimator(item: View): Animator {
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y

        val anim = ObjectAnimator.ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(0f, dx),
                AnimatorUtils.createTranslationY(0f, dy))

        // When the move ends the item is hidden and its translation cleared, so that view x/y
        // again equal its laid-out position and the next show computes dx from there.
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
     * Opens the composer for this group with request code 3, passing the group's id, name and type
     * (each null while the group is not loaded) and whether the admin segment is chosen.
     */
    private fun openPostComposer() {
        startActivityForResult(PostComposerV2Activity.createIntent(this,
                null,
                viewModel.groupObservable.get()?.id,
                viewModel.groupObservable.get()?.name,
                viewModel.groupObservable.get()?.groupType,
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
                null), 3)
    }

    /**
     * Reverse of the hide move: dx/dy are read before the translation is applied, so they measure
     * from the laid-out spot. The item is then placed on the fab and slides back to zero
     * translation.
     */
    private fun createShowItemAnimator(item: View): Animator {
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y

        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy

        return ObjectAnimator.ofPropertyValuesHolder(item,
                AnimatorUtils.createTranslationX(dx, 0f),
                AnimatorUtils.createTranslationY(dy, 0f))
    }

    /**
     * Starts the feeling picker with source "direct" and the loaded group's id, name and type.
     */
    private fun openFeelingType() {
        startActivity(FeelingTypeActivity.createIntent(this,
                "direct",
                false,
                viewModel.groupObservable.get()?.id,
                viewModel.groupObservable.get()?.name,
                viewModel.groupObservable.get()?.groupType))
    }

    /**
     * Fades the three collapsed-header icons together over 500 ms; show=true runs alpha 0 to 1 and
     * show=false runs 1 to 0, always from the end value, not from the current alpha.
     */
    private fun animateSearchIcons(show: Boolean) {
        // Create a ValueAnimator
        val animator = if (show) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }

        // Define the animation
        animator.addUpdateListener { animation ->
            // Apply the animated alpha to the toolbar icons
            viewDataBinding.imageViewSearchPink.alpha = animation.animatedValue as Float
            viewDataBinding.imageViewGroupInfoPink.alpha = animation.animatedValue as Float
            viewDataBinding.imageViewClosePink.alpha = animation.animatedValue as Float
        }

        // Set the duration of the animation
        animator.duration = 500

        // Start the animation
        animator.start()
    }

    /**
     * scale is the fraction of the app bar that is collapsed. At 0.95 with titleShown false, the
     * title fades in over 200 ms, the icons fade in and the flag is set; later calls at 0.97 do
     * nothing until scale falls below 0.9.
     */
    private fun updateTitleVisibility(scale: Float, footerText: TextView) {
        if (scale >= 0.9f) {
            // When collapsed
            if (!titleShown) {
                fadeView(footerText, 200, View.VISIBLE)
                animateSearchIcons(true)
                titleShown = true
            }
        } else {
            // When less collapsed
            if (titleShown) {
                fadeView(footerText, 200, View.INVISIBLE)
                animateSearchIcons(false)
                titleShown = false
            }
        }
    }

    /**
     * Fades the dim overlay to alpha 0 in 200 ms and moves every arc item back onto the fab in 300
     * ms. The items are gathered last to first, but playTogether starts them all at once.
     */
    private fun hideFabMenu() {
        val animList = mutableListOf<Animator>()

        viewDataBinding.includeFabMainMenu.frameMenu.run {
            animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start()
        }

        for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val anim = createHideItemAnimator(item)

            animList.add(anim)
        }

        val animSet = AnimatorSet()
        animSet.duration = 300
        animSet.playTogether(animList)

        // The overlay is made INVISIBLE only after the item moves end, so it still catches taps
        // during the closing animation.
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
            }
        })

        animSet.start()
    }

    /**
     * checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum of
     * the three differs from PERMISSION_GRANTED as soon as any one is denied. In that case it
     * shows the rationale dialog if Android asks for one and requests directly otherwise. When all
     * are granted it opens the picker, but only if the group is loaded; otherwise it does nothing.
     */
    private fun openMediaPicker() {
        when {
            // Check for camera and storage permissions
            (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    + ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) ->
                when {
                    // Permission is not granted
                    // Should we show an explanation?
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA) -> {

                        showPermissionDialog()
                    }
                    else -> // No explanation needed, we can request the permission.
                        requestStoragePermissions()
                }
            else -> {
                viewModel.groupObservable.get()?.let { model ->
                    val item = GroupItem(model.id, model.name, model.groupType)
                    startActivity(MultipleMediaPickerV2Activity.createIntent(this,
                            item,
                            viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                            false,
                            0,
                            ArrayList()))
                }
            }
        }
    }

    /**
     * Makes the tapped button the only activated segment, giving it its rounded colored background
     * and the other a transparent one, then rebuilds the arc menu. Any view whose id is not
     * button_admin counts as personal.
     */
    private fun selectFabTab(view: View) {
        viewDataBinding.includeFabMainMenu.run {
            buttonAdmin.isActivated = view.id == R.id.button_admin
            buttonPersonal.isActivated = view.id != R.id.button_admin

            buttonAdmin.background =
                    if (view.id == R.id.button_admin) ContextCompat.getDrawable(this@GroupDetailV2Activity,
                            R.drawable.shape_red_rounded_left)
                    else ContextCompat.getDrawable(this@GroupDetailV2Activity,
                            android.R.color.transparent)

            buttonPersonal.background =
                    if (view.id == R.id.button_admin) ContextCompat.getDrawable(this@GroupDetailV2Activity,
                            android.R.color.transparent)
                    else ContextCompat.getDrawable(this@GroupDetailV2Activity,
                            R.drawable.shape_green_rounded_right)
        }

        buildFabMenuItems(view.id == R.id.button_admin)
    }

    private fun onMediaClick() {
        openMediaPicker()
    }

    /**
     * Uses viewModel.groupId from the intent rather than the loaded group, so it works before
     * loading finishes.
     */
    private fun openRecognition() {
        SelectEmployeesForRecognitionActivity.start(this, "direct", viewModel.groupId, false, null)
    }

    /**
     * Requests read storage, write storage and camera in one call with request code 1000; the
     * rationale dialog's OK button calls this too.
     */
    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA),
                1000)
    }

    /**
     * Missing extras fall back to source "direct", groupId -1 and fromCreateGroup false. A null
     * source put by newIntent also ends up as "direct".
     */
    private fun readIntentExtras() {
        viewModel.source = intent.getStringExtra("source") ?: "direct"
        viewModel.groupId = intent.getIntExtra("groupId", -1)
        viewModel.fromCreateGroup =
                intent.getBooleanExtra("fromCreateGroup", false)
    }

    /**
     * Hides the title at once (0 ms fade), then on each offset change computes the collapse
     * fraction. Example: totalScrollRange 400 and verticalOffset -380 give 380/400 = 0.95, which
     * counts as collapsed. A range of 0 gives 0/0 = NaN, which fails the 0.9 test and counts as
     * expanded.
     */
    private fun setUpAppBarListener() {
        viewDataBinding.textViewTitleGroupName.run { fadeView(this, 0, View.INVISIBLE) }

        viewDataBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                val scaleFactor = abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

                viewDataBinding.textViewTitleGroupName.run { updateTitleVisibility(scaleFactor, this) }
            }
        })
    }

    /**
     * Tints the fab with the stored primaryColor, or the resource default if none is stored;
     * Color.parseColor throws on a string it cannot parse, so the stored value must be a color
     * string.
     */
    private fun setUpFabColor() {
        viewDataBinding.fab.setColorFilter(
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        )
    }

    /**
     * Lays out one arc item per FabModel. In admin mode a filtered list drops "feeling" and
     * "recognition", but it holds the same FabModel objects, so the angles written below also
     * change the entries in viewModel.fabs.
     */
    private fun buildFabMenuItems(isAdmin: Boolean) {
        var fabModels = viewModel.fabs

        // Admin posts offer neither feelings nor recognitions
        if (isAdmin) {
            val copies = ArrayList<FabModel>()
            for (i in 0..(fabModels.size - 1)) {
                if (fabModels[i].key != "feeling"
                        && fabModels[i].key != "recognition"
                ) {
                    copies.add(fabModels[i])
                }
            }

            fabModels = copies
        }

        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()

        // Spreads the items evenly over 180 degrees: 5 items give 45-degree steps (0, 45, 90, 135,
        // 180) and 3 give 0, 90, 180. coerceAtLeast(1) avoids a zero divisor for one item, which
        // gets angle 0. With no items the range 0..-1 is empty and nothing is added.
        val itemAngleDegree = 180f / (fabModels.size - 1).coerceAtLeast(1)
        for (i in 0..fabModels.size - 1) {
            val binding = ItemMainFabBinding.inflate(LayoutInflater.from(this),
                    viewDataBinding.includeFabMainMenu.arcLayout, false)

            fabModels[i].angle = i * itemAngleDegree
            binding.model = fabModels[i]

            // Each known key takes its own color from Prefs with a resource fallback; an unknown
            // key keeps the image untinted and, below, does nothing when tapped.
            when (fabModels[i].key) {
                "thought" ->
                        binding.image.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
                "feeling" ->
                        binding.image.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
                "poll" ->
                    binding.image.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
                "media" ->
                        binding.image.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
                "recognition" ->
                        binding.image.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
            }


            binding.container.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The click handler captures this rebuild's list and index, so it acts on
                        // the menu as built at the time of the last segment switch.
                        when (fabModels[i].key) {
                            "thought" -> {
                                openPostComposer()
                            }

                            "feeling" -> {
                                openFeelingType()
                            }

                            "poll" -> {
                                openCreatePoll()
                            }

                            "media" -> {
                                onMediaClick()
                            }

                            "recognition" -> {
                                openRecognition()
                            }
                        }
                    }
                })
            }

            viewDataBinding.includeFabMainMenu.arcLayout.addView(binding.root)
        }
    }

    /**
     * Opening the fab sets the personal segment activated, resets the fab's vertical offset and
     * plays the show animation; closing it plays the hide animation. Tapping the overlay closes
     * the menu and toggles the fab back.
     */
    private fun setUpListeners() {
        viewDataBinding.fab.run {
            setOnToggleListener(object : FabImageView.OnToggleListener {
                override fun onToggle(on: Boolean) {
                    if (on) {
                        viewDataBinding.includeFabMainMenu.buttonPersonal.isActivated = true

                        viewDataBinding.fab.translationY = 0f

                        showFabMenu()
                    } else {
                        hideFabMenu()
                    }
                }
            })
        }

        viewDataBinding.includeFabMainMenu.frameMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                hideFabMenu()

                viewDataBinding.fab.toggle(true)
            }
        })

        // Builds the first arc menu in personal mode from whatever viewModel.fabs holds at this
        // point, before the group load is requested.
        selectFabTab(viewDataBinding.includeFabMainMenu.buttonPersonal)
        viewDataBinding.includeFabMainMenu.run {
            buttonAdmin.text = stringProvider.getString("Admin")
            buttonPersonal.text = stringProvider.getString("Personal")

            buttonAdmin.setOnClickListener { v -> selectFabTab(v) }
            buttonPersonal.setOnClickListener { v -> selectFabTab(v) }
        }
    }

    /**
     * From Lollipop on, lets the window draw the status bar background and paints it black.
     */
    private fun setUpStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * The navigator must be set and the extras read before loadGroup, because the load uses
     * groupId and reports back through the navigator methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigator = this

        readIntentExtras()
        setUpStatusBar()
        setUpFabColor()
        setUpListeners()
        setUpAppBarListener()

        viewModel.loadGroup(viewModel.groupId)
    }

    /**
     * Shows the storage/camera explanation without a title; OK requests the permissions again and
     * Cancel passes no action.
     */
    private fun showPermissionDialog() {
        val message = StringProvider.getInstance().getString("Media permissions are needed write to external storage")
        val buttonText = StringProvider.getInstance().getString("OK")

        val dialog = ViewUtils.getDialog(this, "", message,
                false,
                buttonText,
                Runnable {
                    requestStoragePermissions()
                }, StringProvider.getInstance().getString("Cancel"), null)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Makes the overlay visible at alpha 0 before fading it in over 200 ms, then moves every arc
     * item out from the fab in 300 ms.
     */
    private fun showFabMenu() {
        val animList = mutableListOf<Animator>()

        viewDataBinding.includeFabMainMenu.frameMenu.run {
            visibility = View.VISIBLE
            alpha = 0f

            animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
        }

        for (i in 0 until viewDataBinding.includeFabMainMenu.arcLayout.childCount) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val anim = createShowItemAnimator(item)
            animList.add(anim)
        }

        val animSet = AnimatorSet()
        animSet.duration = 300

        animSet.playTogether(animList)

        animSet.start()
    }

    /**
     * Uses a view Animation with fillAfter, so only the drawn alpha changes. The visibility
     * argument just picks the fade direction, and the view's own visibility property is left
     * untouched.
     */
    private fun fadeView(view: View, duration: Long, visibility: Int) {
        val fadeAnimation: AlphaAnimation
        if (visibility == View.VISIBLE) {
            fadeAnimation = AlphaAnimation(0f, 1f)
        } else {
            fadeAnimation = AlphaAnimation(1f, 0f)
        }

        fadeAnimation.duration = duration // animation duration in milliseconds
        fadeAnimation.fillAfter = true // maintain the final state of the animation
        view.startAnimation(fadeAnimation)
    }

    /**
     * Builds the pager from the group's feedTabsConfig and keeps two pages on each side alive. The
     * tab indicator and selected text use primaryColor, and unselected text uses the gray feed
     * color.
     */
    override fun onGroupLoaded() {
        val adapter =
                GroupDetailPagerAdapter(supportFragmentManager, viewModel.groupObservable.get()?.feedTabsConfig,
                        false,
                        viewModel.groupObservable.get())

        viewDataBinding.pager.run {
            setAdapter(adapter)
            visibility = View.VISIBLE
            pageMargin = resources.getDimension(R.dimen.view_pager_seperator_width).toInt()
            offscreenPageLimit = 2
        }

        viewDataBinding.tabLayout.run {
            setupWithViewPager(viewDataBinding.pager)
            setSelectedTabIndicatorColor(
                    Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            setTabTextColors(
                    ContextCompat.getColor(this@GroupDetailV2Activity, R.color.secondary_feed_gray),
                    Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
            )

            // On selection the pager is moved to the tab's position; unselect and reselect are not
            // handled.
            addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewDataBinding.pager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })
        }
    }

    /**
     * Opens the poll creator for the loaded group, passing whether the admin segment is chosen.
     */
    private fun openCreatePoll() {
        startActivity(
                CreatePollV2Activity.createIntent(this,
                        viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                        false,
                        viewModel.groupObservable.get()?.id,
                        viewModel.groupObservable.get()?.name,
                        viewModel.groupObservable.get()?.groupType)
        )
    }

    /**
     * Reports the page close with the group name (null if the group is not loaded) and the entry
     * source.
     */
    private fun trackGroupClosed() {
        AnalyticProvider.trackCloseGroupPage(viewModel.groupObservable.get()?.name, viewModel.source)
    }

    /**
     * Reports the page open with the group name, source and privacy; refreshGroupInfo calls it, so
     * it is reported again on every refresh.
     */
    private fun trackGroupLoaded() {
        AnalyticProvider.trackOpenGroupPage(viewModel.groupObservable.get()?.name, viewModel.source, viewModel.groupPrivacy)
    }

    /**
     * Passes the group id from the intent and the membership type, notification toggle, chat
     * permission and current user from the view model; the entries taken from the group are null
     * while it is not loaded.
     */
    override fun openGroupInfo() {
        val intent = Intent(this, GroupInformationActivity::class.java)
            .apply {
                putExtra("EXTRA_GROUP_ID", viewModel.groupId)
                putExtra("EXTRA_MEMBERSHIP_TYPE", viewModel.groupObservable.get()?.membershipType)
                putExtra("EXTRA_TOOGLE_GROUP_NOTIFICATION", viewModel.groupObservable.get()?.toggleGroupNotification)
                putExtra("EXTRA_IS_ALLOWED_CHATTING", viewModel.chatting)
                putExtra("EXTRA_USER_ID", viewModel.currentUserId)
            }

        startActivity(intent)
    }

    /**
     * Opens SearchPostGroupActivity for this group id.
     */
    override fun openGroupSettings() {
        startActivity(Intent(this, SearchPostGroupActivity::class.java).apply {
            putExtra("EXTRA_GROUP_ID", viewModel.groupId)
        })
    }

    /**
     * Shows "read more" only when the description's last line is ellipsized, shows the
     * admin/personal segment only if the group allows posting as admin, and resets the personal
     * segment to activated.
     */
    override fun refreshGroupInfo() {
        viewDataBinding.run {
            val layout = textViewGroupDescription.layout
            if (layout != null) {
                val lineCount = layout.lineCount

                // The layout is null before the first layout pass. In that case the truncation
                // check is skipped and everything below runs.
                if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                    textViewReadMore.visibility = View.VISIBLE
                } else textViewReadMore.visibility = View.GONE
            }

            val allowSectionPostAsAdmin = viewModel?.groupObservable?.get()?.allowPostAsAdmin ?: false
            if (allowSectionPostAsAdmin) {
                includeFabMainMenu.containerSegmentedHr.visibility = View.VISIBLE
            } else {
                includeFabMainMenu.containerSegmentedHr.visibility = View.GONE
            }
            // Set personal as default tab
            includeFabMainMenu.buttonPersonal.isActivated = true

            // Clears and rebuilds the member strip with one avatar per member. The "more members"
            // item is added only for members or open groups, the same rule openGroupMembers
            // applies.
            viewModel?.groupObservable?.get()?.let { model ->
                bottomLayout.run {
                    removeAllViews()

                    for (i in 0 until model.members.size) {
                        val memberBinding = DataBindingUtil.inflate<V2ItemGroupMemberBinding>(LayoutInflater.from(this@GroupDetailV2Activity), R.layout.v2_item_group_member, bottomLayout, false)
                        memberBinding.item = GroupMemberItem(model.members[i].profilePicture?.secureUrl, model.members[i].fullName)

                        this.addView(memberBinding.root)
                    }

                    if (model.membershipStatus == "member" || model.groupType == "open") {
                        val more = layoutInflater.inflate(R.layout.item_more_group_members,
                                bottomLayout,
                                false)
                        this.addView(more)
                    }
                }
            }
        }

        // This runs after every update.
        trackGroupLoaded()
    }

    /**
     * Opens the member list only for a member or an open group; for anyone else, or while the
     * group is not loaded, the call does nothing.
     */
    override fun openGroupMembers() {
        if (viewModel.groupObservable.get()?.membershipStatus == "member" || viewModel.groupObservable.get()?.groupType == "open") {
            startActivity(Intent(this, GroupMembersActivity::class.java).apply {
                putExtra("EXTRA_GROUP_ID", viewModel.groupId)
                putExtra("EXTRA_MEMBERSHIP_TYPE", viewModel.groupObservable.get()?.membershipType)
                putExtra("EXTRA_IS_ALLOWED_CHATTING", viewModel.chatting)
                putExtra("EXTRA_USER_ID", viewModel.currentUserId)
            })
        }
    }

    /**
     * Goes through onBackPressed, so an open fab menu is closed first instead of leaving the
     * screen.
     */
    override fun openGroupPosts() {
        onBackPressed()
    }

    /**
     * Back first closes an open fab menu. After creating a group it starts MainActivity in a
     * cleared new task instead of going back, and in that case no close event is reported.
     * Otherwise it reports the close and goes back.
     */
    override fun onBackPressed() {
        if (viewDataBinding.fab.isToggled) {
            hideFabMenu()

            viewDataBinding.fab.toggle(true)
        } else {
            if (viewModel.fromCreateGroup) {
                val intent = MainActivity.createIntent(this)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                trackGroupClosed()
                super.onBackPressed()
            }
        }
    }

    /**
     * Every finish uses the slide-in-from-bottom and slide-down-out transitions, including the one
     * from a normal back press.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    companion object {
        /**
         * The extra keys "groupId", "fromCreateGroup" and "source" must match those read in
         * readIntentExtras; a null source is stored as null and later read as "direct".
         */
        fun newIntent(context: Context?, groupId: Int?, fromCreateGroup: Boolean = false, source: String? = null): Intent {
            val intent = Intent(context, GroupDetailV2Activity::class.java)

            intent.putExtra("groupId", groupId)
            intent.putExtra("fromCreateGroup", fromCreateGroup)
            intent.putExtra("source", source)

            return intent
        }
    }
}
