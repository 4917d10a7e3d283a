/*
 * A screen for picking a feeling sticker from a paged grid and sharing it as a post. onCreate
 * points the view model's navigator and the adapter's callback at itself, copies the intent extras
 * into the view model, sets up the observers and the recycler, and then starts the first load
 * through refresh. Pages arrive on itemsLiveData and are handed back to the view model, while
 * scrolling to the bottom or tapping the load-more cell asks for the next page. A tapped sticker's
 * id is what the Share action passes to createPost, and shareFeeling then broadcasts an update and
 * rebuilds the back stack.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityFeelingStickerBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class FeelingStickerV2Activity : BaseActivity<V2ActivityFeelingStickerBinding, FeelingStickerViewModel>(),
    FeelingStickerNavigator,
    FeelingStickerAdapter.Callback{
    @Inject
    lateinit var feelingStickerViewModel: FeelingStickerViewModel

    @Inject
    lateinit var feelingStickerAdapter: FeelingStickerAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Starts as the id from the intent (-1 if the extra is absent) and is replaced by each tapped
     * sticker's id. The Share action sends it to createPost.
     */
    private var feelingStickerId: Int? = null

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_feeling_sticker

    override val viewModel: FeelingStickerViewModel
        get() = feelingStickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both links are set before loadData, so the first load can already report back to this
        // screen.
        feelingStickerViewModel.setNavigator(this)
        feelingStickerAdapter.setCallback(this)
        setUpToolbar(stringProvider.getString("Customize and share"), true)
        if (intent != null && intent.extras != null) {
            feelingStickerId =intent.extras!!.getInt("feeling_sticker_id", -1)
            // A missing source becomes an empty string, missing ints default to -1 and missing
            // strings default to null.
            viewModel.setArguments(intent.extras!!.getString("source") ?: "",
                    intent.extras!!.getBoolean("is_post_from_home", false),
                    intent.extras!!.getInt("group_id", -1),
                    intent.extras!!.getString("group_name", null),
                    intent.extras!!.getString("group_type", null),
                    intent.extras!!.getInt("feeling_type_id", -1),
                    intent.extras!!.getString("feeling_type_name", null),
                    intent.extras!!.getString("feeling_image_url", null),
                    intent.extras!!.getInt("feeling_reason_Id", -1),
                    intent.extras!!.getString("feeling_reason", null))
        }
        setupObservers()
        setupRecyclerView()
        viewModel.hasNextPage = false
        loadData()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu?.findItem(R.id.action_textview)
        val textView = menuItem?.actionView as TextView
        textView.text = stringProvider.getString("Share")
        // Sends whichever sticker id is current when Share is tapped, which onFeelingSelected may
        // have replaced.
        textView.setOnClickListener {
            viewModel.createPost(feelingStickerId)
        }
        // The colour is read once, when the menu is created. Later changes to viewModel.color are
        // not applied to this text.
        viewModel.color.get()?.let { color->
            textView.setTextColor(color)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun setupObservers() {
        // Each non-null list goes back to the view model's addItems, not to the adapter.
        viewModel.itemsLiveData.observe(this, Observer<MutableList<ItemFeelingStickerViewModel>> { items ->
            items?.let {
                viewModel.addItems(items)
            }
        })
        // The extra is stored without a leading '#', which is added before parsing: "FF8800"
        // becomes "#FF8800". Color.parseColor throws IllegalArgumentException on a malformed
        // value.
        intent.getStringExtra("feeling_type_color")?.let { typeColor ->
            ColorUtil.setGradientColor(findViewById<LinearLayout>(co.norrilin.android.R.id.feeling_header), Color.parseColor("#" + typeColor))
        }
    }

    override fun showLoadingMore() {
        feelingStickerAdapter.showLoading()
    }

    override fun onLoadMore() {
        viewModel.loadFeelingStickers()
    }

    override fun showNoMoreItems() {
        feelingStickerAdapter.showNoMoreItems()
    }

    override fun shareFeeling() {
        // Handler() with no arguments uses the current thread's looper, so the block runs on the
        // main thread about 500 ms later.
        Handler().postDelayed({
            // A local, in-process broadcast that receivers registered for this action string can
            // react to.
            val feelingUpdatedIntent = Intent("co.norrilin.android.intent.action.FEELING_UPDATED")
            LocalBroadcastManager.getInstance(this@FeelingStickerV2Activity).sendBroadcast(feelingUpdatedIntent)
            // MainActivity is placed under the destination, so pressing back from the feed returns
            // to the main screen.
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addNextIntent(MainActivity.createIntent(this))
            val intent = when {
                // A group_id of -1 opens the general feed. Any other value, including the default
                // 0 when the extra is missing, opens that group's detail.
                this.intent.getIntExtra("group_id", 0) == -1 ->
                    GeneralFeedV2Activity.createIntent(this@FeelingStickerV2Activity,true)
                else -> GroupDetailV2Activity.newIntent(this,
                        this.intent.getIntExtra("group_id", 0),false,null)
            }
            stackBuilder.addNextIntent(intent)
            stackBuilder.startActivities()
        }, 500)
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(co.norrilin.android.R.id.recycler).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(co.norrilin.android.R.id.recycler).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(co.norrilin.android.R.id.recycler).adapter = feelingStickerAdapter
        findViewById<RecyclerView>(co.norrilin.android.R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when the list is at its bottom. Every
                // scroll-state change there calls loadFeelingStickers, so it can be called several
                // times in a row.
                if (!recyclerView.canScrollVertically(1))
                   viewModel.loadFeelingStickers()
            }
        })
    }

    fun loadData() {
        feelingStickerViewModel.refresh()
    }

    override fun clearItems() {
        // Empties the list and clears the loading and noMoreItems flags, so paging starts fresh.
        feelingStickerAdapter.reset()
    }

    override fun onFeelingSelected(pictureId:Int?,imageUrl:String?) {
        // True for a null id or for a sticker other than the one the screen opened with. If opened
        // with 5, tapping 7 gives true and tapping 5 gives false.
        viewModel.isSelected = (pictureId == null) || (intent.getIntExtra("feeling_sticker_id",-1)!= pictureId)
        feelingStickerId = pictureId
        // The tapped sticker's image URL becomes the subtitle.
        viewModel.feelingSubtitle.set(imageUrl)
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onCreate, setupObservers and
         * shareFeeling. feeling_type_color is read only by setupObservers, and group_id also
         * decides where shareFeeling navigates.
         */
        fun createIntent(context: Context,
                         source:String,
                         isPostFromHome:Boolean,
                         groupId: Int?,
                         groupName:String?,
                         groupType:String?,
                         feelingTypeId:Int?,
                         feelingStickerId:Int?,
                         feelingTypeName:String?,
                         feelingTypeColor:String?,
                         feelingImageUrl: String?,
                         feelingreasionId:Int?,
                         feelingreason:String?): Intent {
            val intent = Intent(context, FeelingStickerV2Activity::class.java).apply {
                putExtra("group_id", groupId)
                putExtra("group_name", groupName)
                putExtra("group_type", groupType)
                putExtra("feeling_type_id", feelingTypeId)
                putExtra("feeling_sticker_id", feelingStickerId)
                putExtra("feeling_type_name", feelingTypeName)
                putExtra("feeling_type_color", feelingTypeColor)
                putExtra("feeling_image_url", feelingImageUrl)
                putExtra("feeling_reason_Id", feelingreasionId)
                putExtra("feeling_reason", feelingreason)
                putExtra("is_post_from_home", isPostFromHome)
                putExtra("source", source)

            }
            return intent
        }
    }
}
