/*
 * Lists feeling types and opens FeelingReasonV2Activity for the one tapped. onCreate copies the
 * group from the intent extras into the view model, subscribes to itemsLiveData, wires the
 * recycler, and then refreshes. Later pages load when scrolling reaches the bottom or when the
 * adapter calls onLoadMore. The view model reports back through the navigator methods, which
 * forward to the adapter.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.ActivityFeelingTypeBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.activity_feeling_type.*

class FeelingTypeActivity : BaseActivity<ActivityFeelingTypeBinding, FeelingTypeViewModel>(),
    FeelingTypeNavigator, FeelingTypeAdapter.Callback {

    // These three fields must be assigned before onCreate uses them; FeelingTypeActivityModule
    // provides these types.
    lateinit var feelingTypeAdapter: FeelingTypeAdapter
    lateinit var feelingTypeViewModel: FeelingTypeViewModel
    lateinit var spannableLinearLayoutManager: SpannableLinearLayoutManager

    override val viewModel: FeelingTypeViewModel
        get() = feelingTypeViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_feeling_type

    companion object {
        /**
         * The extra keys written here are the ones onCreate and onItemClicked read back.
         */
        fun createIntent(
            context: Context,
            source: String,
            isPostFromHome: Boolean,
            groupId: Int?,
            groupName: String?,
            groupType: String?
        ): Intent {
            return Intent(context, FeelingTypeActivity::class.java).apply {
                putExtra("source", source)
                putExtra("is_post_from_home", isPostFromHome)
                putExtra("group_id", groupId)
                putExtra("group_name", groupName)
                putExtra("group_type", groupType)
            }
        }
    }

    private fun observeFeelingTypes() {
        // Each emitted batch is appended to the view model's items, and null emissions are
        // skipped. The observer is bound to this activity's lifecycle.
        viewModel.itemsLiveData.observe(this, Observer {
            it?.apply {
                viewModel.addItems(this)
            }
        })
    }

    // The source and home flag come from the launching intent and the group comes from the view
    // model. A null item passes null for every feeling field.
    override fun onItemClicked(item: ItemFeelingTypeViewModel?) {
        startActivity(
            FeelingReasonV2Activity.createIntent(
                this,
                intent.getStringExtra("source") ?: "",
                intent.getBooleanExtra("is_post_from_home", false),
                feelingTypeViewModel.selectedGroupId,
                feelingTypeViewModel.selectedGroupName,
                feelingTypeViewModel.selectedGroupCode,
                item?.id,
                item?.stickerId,
                item?.title?.get(),
                item?.colorCode,
                item?.stickerUrl?.get()
            )
        )
    }

    override fun showLoadingIndicator() {
        feelingTypeAdapter.resetToLoading()
    }

    // Called by the adapter to request the next page.
    override fun onLoadMore() {
        viewModel.loadFeelingTypes()
    }

    fun loadTypes() {
        feelingTypeViewModel.refresh()
    }

    override fun showEmptyState() {
        feelingTypeAdapter.showEndOfList()
    }

    override fun showErrorState() {
        feelingTypeAdapter.startLoadingMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before loadTypes so that the view model's callbacks reach this activity.
        viewModel.navigator = this
        feelingTypeAdapter.setCallback(this)

        setUpToolbar(stringProvider.getString("How are you feeling ?"), true)

        // A missing, null or zero group id reads back as 0 and opens group selection. This
        // activity still goes on to load types, with the view model's group fields left unset by
        // this method.
        if (intent.getIntExtra("group_id", 0) == 0) {
            startActivity(
                SelectGroupV2Activity.createIntent(this, 1)
            )
        } else {
            intent.extras?.apply {
                viewModel.selectedGroupId = getInt("group_id", 0)
                viewModel.selectedGroupName = getString("group_name", null)
                viewModel.selectedGroupCode = getString("group_type", null)
            }
        }


        observeFeelingTypes()
        setupRecycler()

        // Cleared before the refresh below starts the first load.
        viewModel.hasMore = false
        loadTypes()


    }

    fun setupRecycler() {
        spannableLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recycler.layoutManager = spannableLinearLayoutManager
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = feelingTypeAdapter

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 is downward. The check is false once the last row is visible, and
                // also when the rows do not fill the screen, so every scroll-state change in that
                // position requests another page.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadFeelingTypes()
                }
            }
        })
    }
}
