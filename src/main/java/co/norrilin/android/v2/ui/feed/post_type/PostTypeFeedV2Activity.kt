/*
 * Shows a PostTypeFeedFragment for the post type passed in the intent, with a floating action
 * button that fans out a half-circle menu of posting actions. onCreate reads the type, puts the
 * fragment in place, registers a general group with the feed provider, and builds one menu item
 * per entry in the view model's allowed list. Toggling the button runs showFabMenu or hideFabMenu,
 * which move each item between the button's position and its own. Tapping the dimmed backdrop or
 * pressing back also closes the menu. Each item opens a composer, feeling, poll, media or
 * recognition screen, and an OK result for request code 2, 3 or 4 closes the menu and reloads the
 * fragment's feed.
 */
package co.norrilin.android.v2.ui.feed.post_type

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.norrilin.android.BR
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityFeedWithFabBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.feed.PostTypeFeedFragment
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class PostTypeFeedV2Activity : BaseActivity<V2ActivityFeedWithFabBinding, PostTypeFeedViewModel>(), BaseNavigator {

    companion object {
        /**
         * The extra keys written here must match the ones read back in readPostType and
         * setUpToolbar.
         */
        fun createIntent(context: Context?, postType: Int?, title: String?) =
            Intent(context, PostTypeFeedV2Activity::class.java).apply {
                putExtra("EXTRA_POST_TYPE", postType)
                putExtra("EXTRA_TITLE", title)
            }

    }

    @Inject
    override lateinit var viewModel: PostTypeFeedViewModel

    // data binding variable id
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_feed_with_fab

    /**
     * Assigned only on a fresh start, so after a recreation from saved state it stays null and the
     * refresh in onActivityResult is skipped.
     */
    private var fragment: PostTypeFeedFragment? = null
    /**
     * Zero until readPostType runs, and -1 when the intent carried no type.
     */
    private var postType: Int = 0

    /**
     * Fades the backdrop out over 200 ms while every arc item slides back onto the button over 300
     * ms. The backdrop is set to INVISIBLE only when the item set ends, so it stays in place until
     * the items have collapsed.
     */
    private fun hideFabMenu() {
        val animators = ArrayList<Animator>()

        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0f).setDuration(200).start()

        // Children are walked from last to first, but the set plays them together, so the order
        // does not change the timing.
        for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
            val child = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createHideItemAnimator(child)
            if (animator != null) animators.add(animator)
        }

        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animators)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
            }
        })
        set.start()
    }

    /**
     * The backdrop is made visible at alpha 0 before fading in, so it never appears at full
     * opacity. Each item is moved onto the button by createShowItemAnimator before the set starts,
     * and then all items spread out together over 300 ms.
     */
    private fun showFabMenu() {
        val animators = ArrayList<Animator>()

        viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.VISIBLE
        viewDataBinding.includeFabMainMenu.frameMenu.alpha = 0f
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(1f).setDuration(200).start()

        for (i in 0 until viewDataBinding.includeFabMainMenu.arcLayout.childCount) {
            val child = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createShowItemAnimator(child)
            if (animator != null) animators.add(animator)
        }

        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animators)
        set.start()
    }

    /*
    * This will create an animation that makes an item visible
    * and moves it from the FAB position to its own position.
    * */
    private fun createShowItemAnimator(item: View): Animator? {

        // Offsets run from the item's own position to the button's. For example, button x 900 and
        // item x 700 give dx 200, so the item starts drawn on the button and moves back to
        // translation 0. x already includes translation, and hide clears it, so each show measures
        // from the resting spot.
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y

        // Translation is applied right away, not only inside the animator, so the item is already
        // on the button when it becomes visible.
        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy

        return ObjectAnimator.ofPropertyValuesHolder(
            item,
            AnimatorUtils.createTranslationX(dx, 0f),
            AnimatorUtils.createTranslationY(dy, 0f))
    }


    /*
    * This will create an animation that collapses an item into
    * the FAB position and hides it when done.
    * */
    private fun createHideItemAnimator(item: View): Animator? {

        // Same offsets as in createShowItemAnimator, so the item retraces its path back onto the
        // button.
        val dx = 0f + viewDataBinding.fab.x - item.x
        val dy = 0f + viewDataBinding.fab.y - item.y

        val anim = ObjectAnimator.ofPropertyValuesHolder(
            item,
            AnimatorUtils.createTranslationX(0f, dx),
            AnimatorUtils.createTranslationY(0f, dy))

        // When the animation ends, the item is hidden and its translation reset, which leaves it
        // at its arc position for the next show.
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
     * -1 is the default when the extra is absent. finish() only schedules the close, so the rest
     * of onCreate still runs with postType -1.
     */
    private fun readPostType() {
        postType = intent.getIntExtra("EXTRA_POST_TYPE", -1)
        if (postType == -1) finish()
    }

    private fun openRecognition() {
        val intent = Intent(this, SelectGroupForRecognitionActivity::class.java)
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
        startActivity(intent)
    }

    private fun openFeelingPicker() {
        startActivity(FeelingTypeActivity.createIntent(this, "direct", false, null, null, null))
    }

    private fun openPoll() {
        startActivity(CreatePollV2Activity.createIntent(this, false, false, null, null, null))
    }

    private fun onMediaClicked() {
        openMediaPicker()
    }

    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so the sum equals
     * PERMISSION_GRANTED only when all three are granted. For example, a denied camera gives -1
     * and falls through. If the system says a rationale is due for any of the three, the dialog
     * explains first; otherwise the request goes straight out.
     */
    private fun openMediaPicker() {
        val permissionCheckStorageRead = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        val permissionCheckStorageWrite = ContextCompat.checkSelfPermission(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val permissionCheckCamera = ContextCompat.checkSelfPermission(this,
            Manifest.permission.CAMERA)

        if (permissionCheckStorageRead + permissionCheckStorageWrite + permissionCheckCamera == PackageManager.PERMISSION_GRANTED) {
            // Uses the same id -1, "General" name and "open" type that addGeneralGroup gives the
            // feed provider. The admin flag is taken from the menu's admin button state.
            val generalGroup = GroupItem(
                -1,
                stringProvider.getString("General"),
                "open")
            startActivity(MultipleMediaPickerV2Activity.createIntent(
                this,
                generalGroup,
                viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                false,
                0,
                arrayListOf()))

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)
        ) {
            showPermissionDialog()
        } else {
            requestStoragePermissions()
        }
    }

    /**
     * All three permissions are asked for together, so the combined check in openMediaPicker can
     * pass on the next tap.
     */
    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA), 1000)
    }

    /**
     * OK issues the permission request again, Cancel has no action, and the dialog title is empty.
     */
    private fun showPermissionDialog() {
        val message = StringProvider.getInstance().getString("Media permissions are needed write to external storage")
        val btnOkText = StringProvider.getInstance().getString("OK")
        val btnCancelText = StringProvider.getInstance().getString("Cancel")
        val dialog = ViewUtils.getDialog(this, "", message, false, btnOkText,
            Runnable { requestStoragePermissions() },
            btnCancelText, null)
        if (!dialog.isShowing)
            dialog.show()
    }

    /**
     * The title is set only when the extra is present. The close icon is tinted with the stored
     * primary color, or the app's resource color when none is stored.
     */
    private fun setUpToolbar() {
        intent.getStringExtra("EXTRA_TITLE")?.let {
            setUpToolbar(it, true)
        }
        val backArrow = VectorDrawableCompat.create(resources, R.drawable.ic_close_24dp, theme)
        backArrow?.setColorFilter(Color.parseColor(
            Prefs.getString("primaryColor", getString(R.string.primary_color))),
            PorterDuff.Mode.SRC_ATOP)
        backArrow?.let { supportActionBar?.setHomeAsUpIndicator(it) }
    }

    /**
     * On recreation the fragment manager restores the existing fragment, so adding one again would
     * stack a second copy.
     */
    private fun setUpFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            fragment = PostTypeFeedFragment.newPostTypeFeed(postType)
            ActivityUtil.replaceFragment(fragment!!,
                supportFragmentManager)
        }
    }

    /**
     * The button is shown only when the view model's canPost is true, read once at setup.
     */
    private fun setUpFab() {
        with(viewDataBinding) {
            fab.setColorFilter(Color.parseColor(
                Prefs.getString("primaryColor", getString(R.string.primary_color))))
            fab.visibility = if (this@PostTypeFeedV2Activity.viewModel.canPost.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            resources.getDimension(R.dimen.fab_height_and_padding)
        }
    }

    /**
     * With isFromDiscoverPage true, the feeling and recognition entries are dropped. onCreate
     * passes false, so the full allowed list is used here.
     */
    private fun setUpFabMenu(isFromDiscoverPage: Boolean) {
        val list: ArrayList<FabModel> = viewModel.fabModels
        val fabList: ArrayList<FabModel> = arrayListOf()

        for (i in 0 until list.size) {
            if (list[i].key != "feeling" && list[i].key != "recognition") {
                fabList.add(list[i])
            }
        }
        val menuFabs = if (isFromDiscoverPage) {
            fabList
        } else {
            list
        }
        // The arc is cleared first so that a repeated call does not add duplicate items.
        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()
        // Spread over the half circle: 5 items give 45, so the angles are 0, 45, 90, 135 and 180.
        val theta = 180f / (menuFabs.size - 1).coerceAtLeast(1)
        // With one item, the divisor is held at 1, so theta is 180 but the only angle is 0. An
        // empty list adds nothing.
        for (i in 0 until menuFabs.size) {
            val itemBinding = ItemMainFabBinding.inflate(LayoutInflater.from(this), viewDataBinding.includeFabMainMenu.arcLayout, false)
            menuFabs[i].angle = i * theta
            itemBinding.model = menuFabs[i]
            // Keys not listed here keep the image's default tint.
            when (menuFabs[i].key) {
                "thought" -> itemBinding.image.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
                "feeling" -> itemBinding.image.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
                "poll" -> itemBinding.image.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
                "media" -> itemBinding.image.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
                "recognition" -> itemBinding.image.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
            }
            // The key is read at click time, and a key not listed does nothing.
            itemBinding.container.setOnClickListener {
                when (menuFabs[i].key) {
                    "thought" -> openComposer()
                    "feeling" -> openFeelingPicker()
                    "poll" -> openPoll()
                    "media" -> onMediaClicked()
                    "recognition" -> openRecognition()
                }
            }
            viewDataBinding.includeFabMainMenu.arcLayout.addView(itemBinding.root)
        }
    }

    /**
     * Request code 3 is one of the codes onActivityResult treats as a completed post.
     */
    private fun openComposer() {
        startActivityForResult(PostComposerV2Activity.createIntent(this,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                true,
                "",
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                null,
                null),
            3)
    }

    private fun setUpListeners() {
        with(viewDataBinding) {
            fab.setOnToggleListener(object : FabImageView.OnToggleListener {
                override fun onToggle(toggled: Boolean) {
                    if (toggled) {
                        showFabMenu()
                    } else {
                        hideFabMenu()
                    }
                }
            } )
            // Closing from the backdrop hides the items and toggles the button back, the same pair
            // of steps as onBackPressed.
            includeFabMainMenu.frameMenu.setOnClickListener {
                hideFabMenu()
                fab.toggle(true)
            }
        }
    }

    private fun hideSegmentedHeader() {
        viewDataBinding.includeFabMainMenu.containerSegmentedHr.visibility = View.GONE
    }

    /**
     * An open menu is closed first, so only a second back press leaves the screen.
     */
    override fun onBackPressed() {
        if (viewDataBinding.fab.isToggled) {
            hideFabMenu()
            viewDataBinding.fab.toggle(true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * readPostType has to come before setUpFragment because the fragment is built from postType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readPostType()
        setUpToolbar()
        setUpFragment(savedInstanceState)
        viewModel.addGeneralGroup(this)
        setUpFab()
        hideSegmentedHeader()
        setUpListeners()
        setUpFabMenu(false)
    }

    /**
     * Every close, including the early one from readPostType, plays the slide-down transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any of request codes 2, 3 or 4 with RESULT_OK counts, though only 3 is started in this
        // class.
        if (resultCode == Activity.RESULT_OK && (requestCode == 2 ||
                requestCode == 3 || requestCode == 4)) {
            viewDataBinding.fab.toggle(true)
            fragment?.refreshFeed(true)
        }
    }

}
