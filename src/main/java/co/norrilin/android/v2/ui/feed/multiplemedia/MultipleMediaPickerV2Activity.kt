/*
 * Hosts a three-tab media picker (gallery, photo, video) that is built only once a group is known.
 * The group comes from the launching intent or, if the intent has none, from a separate group
 * screen whose answer reaches onGroupSelected through the view model. Each group selection
 * rebuilds the page fragments from the intent extras and a new pager adapter, then wires the tabs.
 * The Next action and video pause and resume calls always go to the gallery fragment on page 0.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityMultipleMediaPickerV2Binding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.widget.NonSwipeableViewPager
import co.norrilin.culture.fsconnect.R

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_multiple_media_picker_v2.*

class MultipleMediaPickerV2Activity : BaseActivity<ActivityMultipleMediaPickerV2Binding,
        MultipleMediaPickerV2ViewModel>(),
    MultipleMediaPickerNavigator {
    private lateinit var adapter: ViewPagerAdapter
    private lateinit var provider: StringProvider
    // Set by onGroupSelected just before the pages are built, so every fragment receives the
    // latest group.
    private var groupItem: GroupItem? = null

    // List order fixes tab order (0 gallery, 1 photo, 2 video); the tab handler and Next both rely
    // on index 0 being the gallery.
    private lateinit var items: MutableList<GalleryItem>

    @Inject
    lateinit var mediaViewModel: MultipleMediaPickerV2ViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_multiple_media_picker_v2

    override val viewModel: MultipleMediaPickerV2ViewModel
        get() = mediaViewModel

    private class GalleryItem(val fragment: Fragment, val title: String)

    // Hands back the stored fragment instances rather than building new ones, so position 0 is
    // always the same gallery fragment. A state adapter removes the pages of the one it replaces,
    // so a later group's pages are shown instead of the earlier ones.
    private class ViewPagerAdapter(fm: FragmentManager, private val items: List<GalleryItem>) :
            FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].title
        }

        override fun getItem(position: Int): Fragment = items[position].fragment
    }

    // readIntentExtras must fill items before the adapter is created from that list.
    private fun setupViewPager(viewPager: NonSwipeableViewPager) {
        readIntentExtras()
        viewPager.setPagingEnabled(true)

        adapter = ViewPagerAdapter(supportFragmentManager, items)
        // With three pages and a limit of 3, every page stays alive, so switching tabs does not
        // destroy the gallery fragment that Next reaches.
        viewPager.offscreenPageLimit = items.size
        viewPager.adapter = adapter
        setupTabLayout(viewPager)
    }

    // Assumes page 0 is the gallery fragment. Video pauses when leaving it and resumes on return.
    // The pager's own page is asked for: after a rotation it is the restored one, not items[0].
    private fun updateGalleryFragment(position: Int) {
        if (position != 0) {
            (adapter.instantiateItem(vpGallery, 0) as GalleryPickerV2Fragment).pauseVideo()
        } else {
            (adapter.instantiateItem(vpGallery, 0) as GalleryPickerV2Fragment).resumeVideo()
        }
    }

    private fun readIntentExtras() {
        // createIntent writes each of these extras, so the defaults apply only to intents built
        // some other way.
        val isFromPostComposer = intent.getBooleanExtra("is_from_post_composer", false)
        val isAdmin = intent.getBooleanExtra("is_admin", false)
        val maximumMediaItemPick = intent.getIntExtra("maximum_media_item_pick", 0)
        val selectedMedia = intent.getStringArrayListExtra("selected_media") as ArrayList<String>

        // A fresh list per call, so a later group replaces the earlier pages instead of adding to
        // them.
        items = mutableListOf()

        // Only the gallery page receives the pick limit and preselected media.
        GalleryPickerV2Fragment.newInstance(
            groupItem,
            isAdmin,
            isFromPostComposer,
            maximumMediaItemPick,
            selectedMedia,
        ).also {
            items.add(
                GalleryItem(
                    it,
                    provider.getString("Gallery")
                )
            )
        }

        PicturePickerV2Fragment.newInstance(
            groupItem,
            isAdmin,
            isFromPostComposer
        ).also {
            items.add(
                GalleryItem(
                    it,
                    provider.getString("Photo")
                )
            )
        }

        VideoPickerV2Fragment.newInstance(
            groupItem,
            isAdmin,
            isFromPostComposer
        ).also {
            items.add(
                GalleryItem(
                    it,
                    provider.getString("Video")
                )
            )
        }
    }

    private fun setupTabLayout(viewPager: ViewPager) {
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
                // Next is enabled only on tab 0, the page whose saveAndFinish its click calls.
                viewModel.nextButtonEnabled.set(tab.position == 0)
                // Tab 0 clears the title, tab 1 uses the Photo string, and any higher position
                // uses Video; selecting tab 2 shows the Video title.
                title = provider.getString(
                    when (tab.position) {
                        0 -> ""
                        1 -> "Photo"
                        else -> "Video"
                    }
                )
                updateGalleryFragment(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun shrinkSpinnerWidth() {
        // Narrows the directory spinner by one pixel per call; reassigning layoutParams makes the
        // view request a new layout.
        spinDirectory.layoutParams =
            spinDirectory.layoutParams.apply { width -= 1 }
    }

    // Called from onCreate with the intent's group and from the view model on a group selection
    // event; each call rebuilds the pager.
    override fun onGroupSelected(item: GroupItem) {
        this.groupItem = item
        setupViewPager(vpGallery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onGroupSelected below, because building the pages reads tab labels
        // from it.
        provider = StringProvider.getInstance()
        viewModel.navigator = this

        title = ""

        setSupportToolbar(toolbar)
        enableHomeAsUp()
        viewModel.loadDirectories()

        // Without a group in the intent, the group screen is started and its answer arrives later
        // as a bus event handled in the view model.
        intent.getParcelableExtra<GroupItem>("group_item")?.let {
            onGroupSelected(it)
        } ?: run {
            startActivity(
                SelectGroupV2Activity.createIntent(
                    this,
                    1
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu?.findItem(R.id.action_textview)
        val textView = menuItem?.actionView as TextView
        viewModel.color.get()?.let { textView.setTextColor(it) }
        textView.text = StringProvider.getInstance().getString("Next")
        // Next delegates to the gallery page at position 0 whichever tab is shown.
        textView.setOnClickListener {
            (adapter.instantiateItem(vpGallery, 0) as GalleryPickerV2Fragment).saveAndFinish()
        }

        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * A null groupItem makes the activity open the group selection screen before building any
         * pages.
         */
        fun createIntent(
            context: Context,
            groupItem: GroupItem?,
            isAdmin: Boolean = false,
            isFromPostComposer: Boolean = false,
            maximumMediaItemPick: Int? = 0,
            selectedMedia: ArrayList<String> = ArrayList()
        ): Intent =
            Intent(context, MultipleMediaPickerV2Activity::class.java).apply {
                putExtra("group_item", groupItem)
                putExtra("is_admin", isAdmin)
                putExtra("is_from_post_composer", isFromPostComposer)
                putExtra("maximum_media_item_pick", maximumMediaItemPick)
                putExtra("selected_media", selectedMedia)
            }
    }
}
