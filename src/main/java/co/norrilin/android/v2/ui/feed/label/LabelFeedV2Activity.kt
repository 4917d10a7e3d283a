/*
 * Shows the feed for one selected label inside a fragment, with a floating action button that
 * opens an arc-shaped menu of post-type shortcuts. onCreate runs its setup in a fixed order: it
 * reads the label from the intent, sets the toolbar, adds the fragment, registers a general group
 * with the feed provider, tints the buttons and builds the menu. Toggling the FAB animates each
 * menu item between the FAB's position and its own slot in the arc layout. Each menu item opens
 * another screen, and the media item first checks storage and camera permissions. Colors come from
 * saved preferences and fall back to string resources.
 */
package co.norrilin.android.v2.ui.feed.label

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
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.ui.feed.LabelFeedFragment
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

/**
 * The BaseActivity type arguments fix the binding and view model types, and getBindingVariable and
 * getLayoutId supply the matching binding variable id and layout.
 */
class LabelFeedV2Activity : BaseActivity<V2ActivityFeedWithFabBinding, LabelFeedViewModel>(),
    BaseNavigator {

    companion object {
        /**
         * Both extras may be null, but a null label makes the started activity call finish during
         * onCreate, in readLabelFromIntent.
         */
        fun newIntent(context: Context, groupId: Int?, labelSelected: LabelSelected?): Intent {
            val intent = Intent(context, LabelFeedV2Activity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("EXTRA_LABEL_SELECTED", labelSelected)
            return intent
        }
    }

    /**
     * Must be assigned before onCreate reaches addGeneralGroup and applyFabColors, or reading it
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: LabelFeedViewModel

    /**
     * Set from the intent in readLabelFromIntent, and supplies both the toolbar title and the
     * label handed to the feed fragment.
     */
    private var labelSelected: LabelSelected? = null

    /**
     * Plays the slide-down exit transition every time the activity closes, including the early
     * finish when no label was passed.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_feed_with_fab
    }

    /**
     * readLabelFromIntent must run first because setUpToolbar and addLabelFeedFragment both read
     * labelSelected. Calling finish does not stop the remaining steps, so they still run with a
     * null label. Passing false to setUpFabMenu keeps every FAB model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readLabelFromIntent()
        setUpToolbar()
        addLabelFeedFragment(savedInstanceState)
        viewModel.addGeneralGroup(this)
        applyFabColors()
        hideSegmentedHeader()
        setUpListeners()
        setUpFabMenu(false)
    }

    /**
     * Slides an item from its resting slot onto the FAB by animating its translation from 0 to the
     * FAB-minus-item offset, for example from 0 to 200 when the item's x is 100 and the FAB's x is
     * 300. The end listener hides the item and resets its translation to 0, so its x again equals
     * its slot for the next show.
     */
    private fun createHideItemAnimator(item: View): Animator? {
        val anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.createTranslationX(
                        0f, viewDataBinding.fab.x - item.x),
                AnimatorUtils.createTranslationY(
                        0f, viewDataBinding.fab.y - item.y))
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
     * Works in reverse of the hide animator: it places the item on the FAB at once by setting the
     * offset as its translation, then animates back to 0. The offset is read before the
     * translation is set, so it measures from the slot only while the translation is still 0,
     * which the hide listener restores.
     */
    private fun createShowItemAnimator(item: View): Animator? {
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y

        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy


        return ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.createTranslationX(dx, 0f),
                AnimatorUtils.createTranslationY(dy, 0f))
    }

    /**
     * Fades the backdrop out over 200 ms while all items slide into the FAB together over 300 ms.
     * The frame becomes INVISIBLE only when the item set ends, so the items stay drawn while they
     * move. Children are visited from last to first, but playTogether starts them all at once.
     */
    private fun hideFabMenu() {
        val animList: MutableList<Animator> = mutableListOf()
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0f).setDuration(200)
            .start()

        for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
            val target = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createHideItemAnimator(target)
            if (animator != null) animList.add(animator)
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animList)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
            }
        })

        animatorSet.start()
    }

    private fun showFabMenu() {
        val animList: MutableList<Animator> = mutableListOf()

        // Alpha is reset to 0 so the 200 ms fade always begins from fully transparent, even on the
        // first show, when the frame may still be opaque.
        viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.VISIBLE
        viewDataBinding.includeFabMainMenu.frameMenu.alpha = 0f
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(1f).setDuration(200)
            .start()

        for (i in 0 until viewDataBinding.includeFabMainMenu.arcLayout.childCount) {
            val target = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createShowItemAnimator(target)
            if (animator != null) animList.add(animator)
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animList)
        animatorSet.start()
    }

    /**
     * The three check results are summed. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so
     * the sum equals GRANTED only when all three are granted; for example, one denied permission
     * gives -1. If any permission calls for a rationale, the dialog comes first and its OK button
     * makes the request; otherwise the request is made directly.
     */
    private fun checkMediaPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            + ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ) {
                showStoragePermissionDialog()
            } else {
                requestStoragePermissions()
            }
        } else {
            // All media permissions are granted, open the picker for the general group
            val strGeneral = stringProvider.getString("General")
            // Group id -1 with type "open" matches the general group that
            // LabelFeedViewModel.addGeneralGroup registers.
            val generalGroupItem = GroupItem(-1, strGeneral, "open")
            // Passes along whether the menu's admin button is currently activated.
            startActivity(
                MultipleMediaPickerV2Activity.createIntent(
                    this,
                    generalGroupItem,
                    viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                    false,
                    0,
                    ArrayList(),
                )
            )
        }
    }

    /**
     * Reaches the picker only through the permission check, which may instead show the rationale
     * dialog or request permissions.
     */
    private fun openMediaPicker() {
        checkMediaPermissions()
    }

    /**
     * Started for a result under request code 3, which any result handling for the composer must
     * match.
     */
    private fun openPostComposer() {
        startActivityForResult(
            PostComposerV2Activity.createIntent(
                this,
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
                null
            ),
            3
        )
    }


    private fun openFeelingPicker() {
        startActivity(
            FeelingTypeActivity.createIntent(
                this,
                "direct",
                false,
                null,
                null,
                null
            )
        )
    }

    /**
     * Sends the user to choose a group first, tagging the launch with the source "categories
     * section".
     */
    private fun openRecognition() {
        val intent = Intent(this, SelectGroupForRecognitionActivity::class.java).apply {
            putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
        }
        startActivity(intent)
    }

    private fun openCreatePoll() {
        startActivity(
            CreatePollV2Activity.createIntent(
                this,
                false,
                false,
                null,
                null,
                null
            )
        )
    }

    /**
     * Request code 1000 marks this request in the permission result callback. Both the rationale
     * dialog's OK button and the no-rationale branch lead here.
     */
    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            1000
        )
    }

    /**
     * Tints the FAB and the fixed menu icons from saved color preferences, each falling back to a
     * string resource. Color.parseColor throws IllegalArgumentException when a stored value is not
     * a valid color. The FAB is removed entirely (GONE) when the view model says the user cannot
     * post.
     */
    private fun applyFabColors() = with(viewDataBinding) {
        fab.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "primaryColor",
                    getString(R.string.primary_color)
                )
            )
        )
        fab.visibility = if (viewModel.canPost.get()) View.VISIBLE else View.GONE

        includeFabMainMenu.imageViewRecognition.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "recognitionColor",
                    getString(R.string.recognition_color)
                )
            )
        )
        includeFabMainMenu.imageViewFeeling.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "feelingColor",
                    getString(R.string.feeling_color)
                )
            )
        )
        includeFabMainMenu.imageViewPolling.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "surveyColor",
                    getString(R.string.survey_color)
                )
            )
        )
        includeFabMainMenu.imageViewPhoto.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "photoColor",
                    getString(R.string.photo_color)
                )
            )
        )
        includeFabMainMenu.imageViewThought.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "thoughtColor",
                    getString(R.string.thought_color)
                )
            )
        )
        resources.getDimension(R.dimen.fab_height_and_padding)
    }

    /**
     * When onlyMedia is true, the feeling and recognition entries are dropped; when false, the
     * view model's list is used as it is. The arc is cleared and rebuilt from scratch on every
     * call.
     */
    private fun setUpFabMenu(onlyMedia: Boolean) {
        var fabModels = viewModel.fabModels
        // The filtered list is always built but replaces fabModels only when onlyMedia is true.
        // Its entries are the same FabModel objects as the view model's list.
        ArrayList<FabModel>().apply {
            fabModels.forEach {
                if (it.key != "feeling" && it.key != "recognition") {
                    add(it)
                }
            }
        }.also { filtered -> fabModels = if (onlyMedia) filtered else fabModels }

        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()
        // Spreads the items evenly over 180 degrees; for example, 5 items give a gap of 180/4 = 45
        // and angles 0, 45, 90, 135 and 180. coerceAtLeast(1) stops a division by zero or by a
        // negative count when there are one or zero items; a single item sits at angle 0.
        val degreeGap =
            180.0f / (fabModels.size - 1).coerceAtLeast(1)
        fabModels.forEachIndexed { index, item ->
            val binding = ItemMainFabBinding.inflate(
                LayoutInflater.from(this),
                viewDataBinding.includeFabMainMenu.arcLayout,
                false
            )

            // apply changes the view model's own FabModel, so the angle stays set on that object
            // after the menu is rebuilt.
            binding.setModel(item.apply { angle = index * degreeGap })

            // Each icon is tinted by its key from the same preferences as applyFabColors; an
            // unknown key leaves the icon untinted.
            when (fabModels[index].key) {
                "thought" -> binding.image.setColorFilter(
                    Color.parseColor(
                        Prefs.getString(
                            "thoughtColor",
                            getString(R.string.thought_color)
                        )
                    )
                )
                "feeling" -> binding.image.setColorFilter(
                    Color.parseColor(
                        Prefs.getString(
                            "feelingColor",
                            getString(R.string.feeling_color)
                        )
                    )
                )
                "poll" -> binding.image.setColorFilter(
                    Color.parseColor(
                        Prefs.getString(
                            "surveyColor",
                            getString(R.string.survey_color)
                        )
                    )
                )
                "media" -> binding.image.setColorFilter(
                    Color.parseColor(
                        Prefs.getString(
                            "photoColor",
                            getString(R.string.photo_color)
                        )
                    )
                )
                "recognition" -> binding.image.setColorFilter(
                    Color.parseColor(
                        Prefs.getString(
                            "recognitionColor",
                            getString(R.string.recognition_color)
                        )
                    )
                )
            }

            // Looks up the key when the item is clicked, not when it is built; a key that is not
            // listed does nothing.
            binding.container.setOnClickListener {
                when (fabModels[index].key) {
                    "thought" -> openPostComposer()
                    "feeling" -> openFeelingPicker()
                    "poll" -> openCreatePoll()
                    "media" -> openMediaPicker()
                    "recognition" -> openRecognition()
                }
            }

            viewDataBinding.includeFabMainMenu.arcLayout.addView(binding.root)
        }
    }

    /**
     * Adds the fragment only on a fresh start, because after recreation the fragment manager
     * restores the earlier one.
     */
    private fun addLabelFeedFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment = LabelFeedFragment.newLabelFeed(labelSelected)
            ActivityUtil.replaceFragment(fragment, supportFragmentManager)
        }
    }

    /**
     * finish only schedules the close, so onCreate carries on with labelSelected still null.
     */
    private fun readLabelFromIntent() {
        labelSelected = intent.getParcelableExtra("EXTRA_LABEL_SELECTED")
        if (labelSelected == null) {
            finish()
        }
    }

    /**
     * The FAB's toggle state decides whether the menu is shown or hidden. Tapping the backdrop
     * hides the menu directly and then calls fab.toggle(true).
     */
    private fun setUpListeners() = with(viewDataBinding) {
        fab.setOnToggleListener(object : FabImageView.OnToggleListener {
            override fun onToggle(isOn: Boolean) {
                if (isOn) {
                    showFabMenu()
                } else {
                    hideFabMenu()
                }
            }
        })
        includeFabMainMenu.frameMenu.setOnClickListener {
            hideFabMenu()
            fab.toggle(true)
        }
    }

    /**
     * The title is set only when the label has a name. The close icon is tinted with the primary
     * color using SRC_ATOP, so only its opaque pixels take the color. If
     * VectorDrawableCompat.create returns null, the default indicator stays.
     */
    private fun setUpToolbar() {
        val labelTitle = labelSelected?.name
        labelTitle?.let { setUpToolbar(it, true) }

        val backImage = VectorDrawableCompat.create(resources, R.drawable.ic_close_24dp, theme)
        if (backImage != null) {
            backImage.setColorFilter(
                Color.parseColor(
                    Prefs.getString(
                        "primaryColor",
                        getString(R.string.primary_color)
                    )
                ), PorterDuff.Mode.SRC_ATOP
            )
            supportActionBar?.setHomeAsUpIndicator(backImage)
        }
    }

    /**
     * Keeps the segmented header in the included menu layout out of this screen and out of its
     * layout space.
     */
    private fun hideSegmentedHeader() = with(viewDataBinding) {
        includeFabMainMenu.containerSegmentedHr.visibility = View.GONE
    }

    /**
     * OK runs requestStoragePermissions again, and Cancel has no action attached.
     */
    private fun showStoragePermissionDialog() {
        val dialog = ViewUtils.getDialog(
            this,
            "",
            StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
            false,
            StringProvider.getInstance().getString("OK"),
            Runnable { requestStoragePermissions() },
            StringProvider.getInstance().getString("Cancel"),
            null
        )
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
