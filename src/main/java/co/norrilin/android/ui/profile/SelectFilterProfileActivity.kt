/*
 * Lets the user pick a year to filter a timeline. It lists a localized "All Time" entry, then each
 * year from the current one down to the organization's creation year. A long press on a row
 * returns that choice to the caller. onCreate must assign the string provider and the adapter
 * before it calls setupRecyclerView, which fills yearOptions and passes it to the adapter.
 */
package co.norrilin.android.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.BaseActivity
import co.norrilin.android.ui.util.listener.RecyclerViewItemLongClickListener
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R

import org.joda.time.DateTime

class SelectFilterProfileActivity : BaseActivity() {
    @BindView(R.id.recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    private var stringProvider: StringProvider? = null
    private var adapter: SelectProfileFilterRecyclerViewAdapter? = null
    /**
     * Row labels in display order: index 0 is the All Time entry, and each adapter position maps
     * to the same index here.
     */
    private val yearOptions = ArrayList<String>()

    /**
     * Counts down from the current year to the created year, both included. If the current year is
     * Y and the created year is Y-2, the list becomes All Time, Y, Y-1, Y-2. If the created year
     * is later than now, only All Time is added. Each call appends, so calling it twice would
     * duplicate the entries.
     */
    private fun populateYearOptions() {
        val createdYear = PrefShareUtil.getOrgCreated()
        yearOptions.add(stringProvider!!.getString("All Time"))
        var year = DateTime.now().year
        while (year >= createdYear.toInt()) {
            yearOptions.add(year.toString())
            year--
        }
    }

    private fun setupRecyclerView() {
        populateYearOptions()
        val manager = LinearLayoutManager(this)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter?.setLabels(yearOptions)
        mRecyclerView?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_filter_profile)
        ButterKnife.bind(this)
        stringProvider = StringProvider.getInstance()
        this.title = stringProvider?.getString("Timeline")
        intent.getBooleanExtra("is_my_profile", false)
        adapter = SelectProfileFilterRecyclerViewAdapter()
        // Runs only after stringProvider and adapter are assigned. Called earlier, the !! in
        // populateYearOptions would throw, and the safe calls on adapter would skip without any
        // error.
        setupRecyclerView()

        // Setup click handlers for the adapter
        adapter?.setOnItemLongClickListener(object : RecyclerViewItemLongClickListener {
            override fun onItemLongClick(position: Int) {
                // The All Time row is recognised by its text and maps to a null year_period,
                // meaning no year filter. Any other row returns its year as a string.
                val yearPeriod = if (yearOptions!![position] == stringProvider!!.getString("All Time")) null else yearOptions!![position]
                val intent = Intent()
                intent.putExtra("year_period", yearPeriod)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    companion object {
        /**
         * The caller should start this intent for a result to receive the year_period extra.
         */
        fun createIntent(context: Context, isMyProfile: Boolean): Intent {
            val intent = Intent(context, SelectFilterProfileActivity::class.java)
            intent.putExtra("is_my_profile", isMyProfile)
            return intent
        }
    }
}
