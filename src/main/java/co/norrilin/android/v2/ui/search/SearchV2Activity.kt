/*
 * Shows a search screen with a tinted text field in the toolbar and, below it, a tabbed pager of
 * result pages. onCreate sets up the toolbar field first, then the pager and its tabs. Each change
 * to the text restarts a 500 ms timer. When that timer fires, the text goes to every registered
 * query listener on the UI thread and is also posted on RxBus as a KeywordEvent. Typing and
 * delivery share the listener list and the pending timer, and onDestroy cancels the timer.
 */
package co.norrilin.android.v2.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivitySearchBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.KeywordEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.v2.ui.search.adapter.SearchPagerAdapter
import co.norrilin.culture.fsconnect.R
import com.google.android.material.tabs.TabLayout
import java.util.Timer
import java.util.TimerTask

class SearchV2Activity :
    BaseActivity<V2ActivitySearchBinding, SearchViewModel>(),
    BaseNavigator {

    /**
     * Each listener is called with every debounced query, in the order it was added.
     */
    private val queryListeners = mutableListOf<OnQueryTextListener>()

    override lateinit var viewModel: SearchViewModel

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_search
    }

    interface OnQueryTextListener {
        fun onQueryTextChanged(query: String)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, SearchV2Activity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbarSearch()
        setUpViewPager()
    }

    private fun setUpViewPager() {
        val binding = viewDataBinding
        binding.pager.adapter = SearchPagerAdapter(supportFragmentManager)
        // The dimension is truncated to whole pixels to set the gap between pages.
        binding.pager.pageMargin = resources.getDimension(R.dimen.view_pager_seperator_width).toInt()
        // Keeps up to three pages alive on each side of the current one, so with four tabs no page
        // is torn down while switching.
        binding.pager.offscreenPageLimit = 3
        binding.tabLayout.setupWithViewPager(viewDataBinding.pager)
        // Uses the stored "primaryColor" preference, falling back to the primary_color resource.
        // Color.parseColor throws if the stored string is not a color.
        binding.tabLayout.setSelectedTabIndicatorColor(
            Color.parseColor(
                Prefs.getString(
                    "primaryColor",
                    getString(R.string.primary_color)
                )
            )
        )
        // Unselected tabs are gray, and the selected tab uses the same primary color as the
        // indicator.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.secondary_feed_gray),
            Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Moves the pager to the tapped tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewDataBinding.pager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun addQueryTextListener(listener: OnQueryTextListener) {
        queryListeners.add(listener)
    }

    private fun notifyQueryListeners(query: String) {
        queryListeners.forEach {
            it.onQueryTextChanged(query)
        }
    }

    // Pending search of the last keystroke; cancelled when the screen is destroyed.
    private var timer: Timer? = null

    /**
     * Cancelling before super drops a search that has not fired yet, so it cannot reach listeners
     * after the screen is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun setUpToolbarSearch() {
        // Clears the title so the toolbar shows only the search field.
        title = null
        val searchEditText = EditText(this).apply {
            layoutParams = Toolbar.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            setSingleLine()
            setTextColor(ContextCompat.getColor(this@SearchV2Activity, R.color.gray_2f))
            // SRC_ATOP paints the field's background drawable in the primary color while keeping
            // its shape.
            background.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                PorterDuff.Mode.SRC_ATOP
            )
            setHintTextColor(ContextCompat.getColor(this@SearchV2Activity, R.color.secondary_feed_gray))
            ellipsize = TextUtils.TruncateAt.END
            ColorUtil.tintCursor(this)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Debounce typing: the query is published 500 ms after the last change
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only the last change within 500 ms is published. For example, typing "a" and
                    // then "ab" 200 ms later cancels the first timer, so only "ab" is published,
                    // 500 ms after the second key.
                    timer?.cancel()
                    // A new Timer is needed each time because a cancelled java.util.Timer refuses
                    // to schedule further tasks.
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // The task runs on the timer's own thread, so listener calls are moved
                            // to the UI thread, while the RxBus post below stays on the timer
                            // thread.
                            runOnUiThread {
                                notifyQueryListeners(s.toString())
                            }
                            RxBus.getInstance()
                                .post(KeywordEvent(s.toString()))
                        }
                    }, 500)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            // The hint is looked up by the key "Search".
            hint = stringProvider.getString("Search")
        }
        setUpToolbarWithEditText(searchEditText, true)
    }
}
