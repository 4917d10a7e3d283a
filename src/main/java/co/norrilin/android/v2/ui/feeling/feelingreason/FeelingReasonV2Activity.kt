/*
 * Shows a list of reasons for a chosen feeling and passes the pick on to the sticker screen.
 * onCreate reads the extras packed by createIntent and binds the feeling type into the view model,
 * and onReasonSelected reads them again to forward them. Each list the view model posts is
 * appended to its items. The adapter callback, view model bus events and reaching the bottom of
 * the list all lead back into loadReasons or onReasonSelected.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityFeelingReasonBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_feeling_reason.*

class FeelingReasonV2Activity : BaseActivity<V2ActivityFeelingReasonBinding, FeelingReasonViewModel>(), FeelingReasonNavigator, FeelingReasonAdapter.Callback {

    companion object {
        /**
         * Nullable Int extras are stored as given, and readers here fall back to defaults when a
         * key is absent.
         */
        fun createIntent(context: Context, source: String, isPostFromHome: Boolean, groupId: Int?, groupName: String?,
                         groupType: String?, feelingTypeId: Int?, feelingStickerId: Int?,
                         feelingTypeName: String?, feelingTypeColor: String?, feelingImageUrl: String?): Intent {
            val intent = Intent(context, FeelingReasonV2Activity::class.java)
            intent.putExtra("is_post_from_home", isPostFromHome)
            intent.putExtra("source", source)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupType)
            intent.putExtra("feeling_type_id", feelingTypeId)
            intent.putExtra("feeling_sticker_id", feelingStickerId)
            intent.putExtra("feeling_type_name", feelingTypeName)
            intent.putExtra("feeling_type_color", feelingTypeColor)
            intent.putExtra("feeling_image_url", feelingImageUrl)
            return intent
        }
    }

    @Inject
    lateinit var feelingReasonAdapter: FeelingReasonAdapter
    @Inject
    lateinit var feelingReasonViewModel: FeelingReasonViewModel

    // Each non-null list the view model posts is appended to its items, so after the view model
    // clears them the screen holds just that response.
    private fun observeReasons() {
        viewModel.reasonsLiveData.observe(this, androidx.lifecycle.Observer {
            it?.let {
                viewModel.addItems(it)
            }
        })
    }

    // Called for a custom reason from the event bus, despite the name. The text goes to the
    // sticker screen as a non-custom pick with a null reason id.
    override fun showToast(message: String?) {
        onReasonSelected(false, null, message)
    }

    override val viewModel: FeelingReasonViewModel
        get() = feelingReasonViewModel

    override fun getBindingVariable(): Int {
        // data binding variable id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_feeling_reason
    }

    // Invoked by refresh when no swipe refresh is running, and shows the adapter's loading row.
    override fun finishScreen() {
        feelingReasonAdapter.showLoading()
    }

    override fun onReasonSelected(isCustomReason: Boolean, reasonId: Int?, reasonName: String?) {
        if (isCustomReason) {
            startActivity(CustomReasonV2Activity.createIntent(this@FeelingReasonV2Activity))
        } else {
            // Forwards this screen's extras, with defaults for missing keys: an empty source,
            // group_id 0 and -1 for both feeling ids. The chosen reason id and name are added
            // after them.
            startActivity(FeelingStickerV2Activity.createIntent(
                    this@FeelingReasonV2Activity,
                    intent.getStringExtra("source") ?: "",
                    intent.getBooleanExtra("is_post_from_home", false),
                    intent.getIntExtra("group_id", 0),
                    intent.getStringExtra("group_name"),
                    intent.getStringExtra("group_type"),
                    intent.getIntExtra("feeling_type_id", -1),
                    intent.getIntExtra("feeling_sticker_id", -1),
                    intent.getStringExtra("feeling_type_name"),
                    intent.getStringExtra("feeling_type_color"),
                    intent.getStringExtra("feeling_image_url"),
                    reasonId,
                    reasonName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both hooks must be set before refreshReasons below, because loading reports back through
        // the navigator.
        feelingReasonViewModel.setNavigator(this)
        feelingReasonAdapter.setCallback(this)
        val title = stringProvider.getString("Pick a Reason")
        setUpToolbar(title, true)

        // Without extras, bindType is skipped, so the tint keeps the view model's default colour
        // and the type id stays null.
        intent?.extras?.let {
            viewModel.bindType(
                    it.getInt("feeling_type_id", -1),
                    it.getString("feeling_type_color"),
                    it.getString("feeling_image_url"),
                    it.getString("feeling_type_name"))
        }

        observeReasons()
        setupRecycler()

        // While this is false, the first successful load marks the end as reached, so scrolling
        // fetches nothing more until a refresh.
        viewModel.isDataLoaded = false
        refreshReasons()

        ViewCompat.setNestedScrollingEnabled(recycler, false)
    }

    override fun onLoadMore() {
        viewModel.loadReasons()
    }

    override fun hideLoading() {
        feelingReasonAdapter.clearLoadingState()
    }

    // Reached from the view model's error path, which leaves endReached unset so a later scroll
    // can retry.
    override fun showEmptyState() {
        feelingReasonAdapter.showLoadMore()
    }

    fun setupRecycler() {
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = feelingReasonAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView,
                                              newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) returning false means the list is at its bottom.
                // loadReasons itself drops the call while a load is running or after the end is
                // reached.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadReasons()
                }
            }
        })
    }

    fun refreshReasons() {
        feelingReasonViewModel.refresh()
    }
}
