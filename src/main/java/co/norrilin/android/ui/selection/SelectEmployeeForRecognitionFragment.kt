/*
 * Lets the user pick one or more employees from a paged, searchable list, shows each pick as a
 * removable row in a frame above the list, and then opens the value-selection screen with the
 * picks. onCreateView wires the adapter to the view model and loads the first page. Scrolling
 * calls loadEmployees with the current cursor, and the view model's callback hands each page to
 * updateList, which moves the cursor on. Search text arrives as StringEvent posts on the RxBus and
 * restarts paging. Selection lives in two places at once, the selectedEmployees map and the
 * frame's tagged child views, so every add or remove must update both.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.FragmentSelectEmployeeForRecognitionBinding
import co.norrilin.android.databinding.ItemUserSelectedBinding
import co.norrilin.android.event.DataUpdateEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.culture.fsconnect.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Arrays

class SelectEmployeeForRecognitionFragment : Fragment() {
    private lateinit var viewModel: SelectEmployeeForRecognitionViewModel
    /**
     * Keyed by the user's id text, so a user whose id is null still takes one entry under the null
     * key.
     */
    private val selectedEmployees = HashMap<String, EmployeeSelected>()
    private lateinit var adapter: SelectCheckableEmployeeAdapter
    private lateinit var binding: FragmentSelectEmployeeForRecognitionBinding
    private var subscription: Disposable? = null
    /**
     * Paging cursor: null means start from the first page, -1 means the last page came back empty,
     * and any other value is the age of the first item of the last page.
     */
    private var cursorId: Int? = null
    private var searchQuery: String? = null
    private var stringProvider: StringProvider? = null
    private var allowMultiple = false
    private var isOptional: Boolean = false
    private var maxEmployees = 0
    private var valueId: String? = null
    private var requireValue = false
    private var predefinedAttribute: PredefinedAttribute? = null

    private var cache: HashMap<Any?, Any?>? = null

    fun clearCache() {
        cache?.clear()
    }

    /**
     * clearList resets cursorId to null before the branch, so both branches request the first
     * page; a null or empty query loads the unfiltered list.
     */
    private fun search(query: String?) {
        clearList()
        searchQuery = query
        if (!TextUtils.isEmpty(query)) {
            activity?.let { viewModel.loadUsers(it, searchQuery, cursorId, true) }
        } else activity?.let { viewModel.loadUsers(it, null, null, true) }
    }

    /**
     * The cursor is reset at once, but the adapter reset is posted to the UI thread, so it may run
     * after this method returns.
     */
    private fun clearList() {
        cursorId = null
        activity?.runOnUiThread {
            adapter.setItems(null)
            adapter.onLoadFinished()
            adapter.setReachedEnd(true)
        }
    }

    /**
     * Disposing the previous subscription keeps repeated calls from stacking handlers. Events
     * other than StringEvent are ignored, and an error is only printed, which also ends the
     * subscription.
     */
    private fun initSubscriptionBus() {
        subscription?.dispose()
        subscription = RxBus.getInstance().asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { `object` ->
                if (`object` is StringEvent) {
                    search(`object`.value)
                }
            }, Consumer { throwable -> throwable.printStackTrace() })
    }

    /**
     * For example, a page whose first user has age 30 sets cursorId to 30 and leaves paging open.
     * An empty page sets -1 and marks the end so load-more stops.
     */
    private fun updateList(items: ArrayList<UserViewModel>) {
        cursorId = if (items.isEmpty()) -1 else items[0].age
        adapter.onLoadFinished()
        adapter.addItems(items)
        adapter.setReachedEnd(items.isEmpty())
    }

    /**
     * The limit counts rows already in the frame: with maxEmployees 3 and three rows shown, 3 + 1
     * > 3, so a toast appears and nothing is added. With the default of 0, no employee can be
     * added. The early return also skips the menu refresh.
     */
    private fun toggleEmployee(position: Int) {
        val user = adapter.getItem(position)
        val id: String? = user?.getUserIdText()
        if (selectedEmployees.containsKey(id)) {
            removeEmployee(user?.getUserIdText())
        } else {
            val frame: LinearLayout = binding.selectedEmployeeFrame
            if (frame.childCount + 1 > maxEmployees) {
                context?.let { Toast.makeText(it, "Maximum ${maxEmployees} employee", Toast.LENGTH_LONG).show() }
                return
            }
            val employee: EmployeeSelected = EmployeeSelected(user?.getUserIdText(),
                    user?.getName(), user?.getHandle(), user?.getWebsite(), System.currentTimeMillis())
            addSelectedView(employee)
            // The DataUpdateEvent is posted only when an employee is added, not when one is
            // removed.
            RxBus.getInstance().post(DataUpdateEvent())
        }
        // Rebuilding the menu re-runs onCreateOptionsMenu so the Next colour follows the new
        // selection count.
        activity?.invalidateOptionsMenu()
    }

    private fun loadEmployees() {
        activity?.let { viewModel.loadUsers(it, searchQuery, cursorId, false) }
    }

    /**
     * Tagging the row root with the employee id is what lets removeEmployee find the row again.
     * The map is filled before notifyDataSetChanged so the list can redraw its checked rows.
     */
    private fun addSelectedView(employee: EmployeeSelected) {
        val itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_user_selected, binding.selectedEmployeeFrame, false) as ItemUserSelectedBinding
        val name: TextView = itemBinding.userName
        name.text = employee.name
        ViewUtils.loadAvatarWithGlide(employee.name, employee.photoUrl, itemBinding.userImage)
        itemBinding.removeButton.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor",
                        getString(R.string.primary_color))))
        itemBinding.removeButton.setOnClickListener { removeEmployee(employee.employeeId) }

        itemBinding.root.tag = employee.employeeId

        selectedEmployees[employee.employeeId] = employee

        adapter.notifyDataSetChanged()
        binding.selectedEmployeeFrame.addView(itemBinding.root)

    }

    /**
     * Rows are matched by comparing their tag with the id. The map entry and the list redraw
     * follow whether or not a row was found.
     */
    private fun removeEmployee(userId: String?) {
        val frame: LinearLayout = binding.selectedEmployeeFrame

        val viewsToRemove: ArrayList<Int> = ArrayList()
        for (i in 0 until frame.childCount) {
            val view: View = frame.getChildAt(i)
            if (view.tag != null && view.tag == userId) {
                viewsToRemove.add(i)
            }
        }
        for (index in viewsToRemove) {
            binding.selectedEmployeeFrame.removeViewAt(index)
        }
        selectedEmployees.remove(userId)

        adapter.notifyDataSetChanged()
    }

    /**
     * Nothing happens while no one is selected. The picks are sorted by the time they were created
     * so that selection order is kept. valueId must have been given a non-null value through
     * newInstance, or the !! throws.
     */
    private fun openSelectValue(view: View) {
        if (!selectedEmployees.isEmpty()) {
            val list = selectedEmployees.values.toTypedArray()
            Arrays.sort(list, EmployeeSelectedByCreatedTimeComparator())
            activity?.startActivity(SelectValueV2Activity.createIntent(view.context, list, null, allowMultiple,
                    isOptional, valueId!!, requireValue, predefinedAttribute));
        }
    }

    /**
     * The Next label is coloured with the primary colour only when something is selected,
     * otherwise with the tertiary colour. Its click handler runs openSelectValue on every tap.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        val textView: TextView = MenuItemCompat.getActionView(menuItem) as TextView
        textView.text = stringProvider?.getString("Next")
        textView.setOnClickListener { view ->
            openSelectValue(view)
        }
        if (!selectedEmployees.isEmpty()) {
            ColorUtil.applyPrimaryColorToText(textView)
        } else {
            ColorUtil.applyTertiaryTextColor(textView)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The adapter must exist before the view model, which receives it. The callback is set before
     * the first loadUsers so the results of the first page reach updateList.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_employee_for_recognition, container, false) as FragmentSelectEmployeeForRecognitionBinding

        stringProvider = StringProvider.getInstance()

        adapter = SelectCheckableEmployeeAdapter()

        viewModel = SelectEmployeeForRecognitionViewModel(adapter = adapter)
        viewModel.callback = { items: ArrayList<UserViewModel> ->
            updateList(items)
        }
        viewModel.setSearchQuery(stringProvider?.getString("No result found here!"))
        viewModel.setStatusText(stringProvider?.getString(
                "We search far and wide and couldn't find anythings matching your search."))

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.setAdapter(adapter)

        // The map's own key set is passed in, and each map change is followed by
        // notifyDataSetChanged, which lets the adapter redraw checked rows from that set.
        adapter.setSelectedIds(selectedEmployees.keys)
        adapter.setItemClickListener { position ->
            toggleEmployee(position)
        }

        adapter.attachLoadMore(binding.recyclerView, Runnable {
            loadEmployees()
        })

        setHasOptionsMenu(true)

        binding.setViewModel(viewModel)

        // The first load uses no query and no cursor, the same request as an empty search.
        activity?.let { viewModel.loadUsers(it, null, null, true) }

        initSubscriptionBus()

        return binding.root
    }

    /**
     * The bus subscription is disposed and cleared here rather than in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.isDisposed()
        subscription?.dispose()
        subscription = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        /**
         * These settings are written straight into the fragment's fields, so they must be set here
         * before the fragment is shown. maxEmployees in particular must be at least 1 for any
         * selection to succeed.
         */
        fun newInstance(valueId: String?, allowMultiple: Boolean, isOptional: Boolean, maxEmployees: Int, require: Boolean, predefinedAttribute: PredefinedAttribute?): SelectEmployeeForRecognitionFragment {
            val fragment: SelectEmployeeForRecognitionFragment = SelectEmployeeForRecognitionFragment()
            fragment.valueId = valueId
            fragment.allowMultiple = allowMultiple
            fragment.isOptional = isOptional
            fragment.maxEmployees = maxEmployees
            fragment.requireValue = require
            fragment.predefinedAttribute = predefinedAttribute
            return fragment
        }
    }


}
