/*
 * Screen where the user picks a value while composing a recognition. onCreate reads the launch
 * extras built by createIntent, wires the injected adapter and layout manager to the RecyclerView,
 * subscribes to the view model's LiveData and asks it to load values for the selected employees.
 * The activity acts both as the view model's navigator and as the adapter's callback, so list
 * control comes back into the adapter through markAllLoaded and restart. Picking a value passes
 * the employees, group target, value and source to one of three next screens, chosen by the
 * showKeyBehavior and showSkill flags.
 */
package co.norrilin.android.v2.ui.recognition.value

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivitySelectValueBinding
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.modelhandler.BaseModelHandler
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.ui.selection.GroupSelected
import co.norrilin.android.ui.skill.SelectSkillsActivity
import co.norrilin.android.ui.skill.SkillSelected
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.culture.fsconnect.R

import javax.inject.Inject

import uudashr.labs.android.common.util.ViewUtils

class SelectValueV2Activity : BaseActivity<V2ActivitySelectValueBinding, SelectValueViewModel>(),
        SelectValueNavigator , ListSelectValueAdapter.Callback{

    private var groupTarget: GroupSelected? = null
    /**
     * Raw parcelables of the chosen employees, converted with EmployeeSelected.fromParcelables
     * each time they are needed.
     */
    private var employeeSelected: Array<Parcelable>? = null

    private var showKeyBehavior = false
    private var showSkill = false

    private var predefinedAttribute: PredefinedAttribute? = null
    /**
     * valueId of predefinedAttribute, or null when none was passed; it decides the header text and
     * the pre-selected row.
     */
    private var predefinedAttributeId: Int? = null

    /**
     * Assigned only when the intent carries extras, which createIntent always adds.
     */
    private lateinit var source: String
    private lateinit var baseModelHandler: BaseModelHandler

    @Inject
    lateinit var selectValueViewModel: SelectValueViewModel

    @Inject
    lateinit var listValuesAdapter: ListSelectValueAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private fun initModelHandler() {
        baseModelHandler = BaseModelHandler(this)
        // Registers this activity as navigator so the view model can call refreshValues,
        // resetValues and refreshAll.
        viewModel.setNavigator(this)

        // Hides the soft keyboard once, 350 ms after this runs.
        Handler().postDelayed({
            ViewUtils.hideKeyboard(this)
        }, 350)
    }

    private fun setupRecyclerView() {


        if(predefinedAttributeId != null) {
            viewModel.headerText.set("Select value with icon to complete this task")
        } else {
            viewModel.headerText.set("Select any value to complete this task")
        }

        listValuesAdapter.setListener(this)
        // Selection mode follows the mission flag, so readIntentExtras must have stored it before
        // this runs.
        listValuesAdapter.selectionMode = viewModel.emptyVisible.get()
        // Pre-selects the predefined value when one was passed.
        predefinedAttributeId?.let { listValuesAdapter.selectedId = it }

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView = viewDataBinding.recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = listValuesAdapter
    }

    private fun loadValues() {
        viewModel.publishItems()
    }

    private fun observeValues() {
        // Each non-null list emitted is handed to viewModel.addItems; null emissions are ignored.
        viewModel.itemsLiveData.observe(this, Observer { data ->
            data?.let {
                viewModel.addItems(data)
            }
        })
    }

    /**
     * Converts the stored parcelables to integer employee ids, in order; used both for the first
     * fetch and for each load-more.
     */
    private fun getEmployeeIds(): ArrayList<Int> {
        val employeeSelected = EmployeeSelected.fromParcelables(employeeSelected)

        val employeeIds = ArrayList<Int>()
        for (employee in employeeSelected) {
            employeeIds.add(employee.employeeId.toInt())
        }

        return employeeIds
    }

    private fun readIntentExtras() {

        val args = intent.extras
        if (args != null) {
            source = args.getString("recognition_source", null)
            employeeSelected = args.getParcelableArray("employee_selected")
            groupTarget = args.getParcelable("group_target_id")
            showKeyBehavior = args.getBoolean("is_show_key_behavour", false)
            showSkill = args.getBoolean("is_show_skill", false)
            viewModel.emptyVisible.set(args.getBoolean("mission", false))

            // The safe cast leaves predefinedAttribute null when the extra is absent or of another
            // type.
            predefinedAttribute = args.getParcelable<Parcelable>("predefined_attribute") as? PredefinedAttribute
        }

        // Runs even when there are no extras, and then gives null.
        predefinedAttributeId = predefinedAttribute?.valueId
    }

    private fun loadEmployeeValues() {
        viewModel.fetchValues(getEmployeeIds())
    }

    private fun observeSelectedValue() {
        // Each emitted id becomes the adapter's highlight, and every row is rebound so the old
        // highlight is cleared too.
        viewModel.integerLiveData.observe(this, Observer {
            listValuesAdapter.highlightedId = it
            listValuesAdapter.notifyItemRangeChanged(0, listValuesAdapter.itemCount)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because openAddValue reads baseModelHandler.groupName.
        initModelHandler()
        observeSelectedValue()
        // Extras must be read before setupRecyclerView, which uses predefinedAttributeId and the
        // mission flag.
        readIntentExtras()

        openAddValue(baseModelHandler.groupName)
        setupRecyclerView()

        observeValues()
        loadValues()

        // After loadValues publishes items, this requests a refresh using showKeyBehavior and the
        // employee ids.
        fetchValues()
    }

    override fun refreshAll() {
        listValuesAdapter.restart()
    }

    override val viewModel: SelectValueViewModel
        get() = selectValueViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_select_value

    fun fetchValues() {
        viewModel.refresh(showKeyBehavior, getEmployeeIds())
    }

    fun openAddValue(groupName: String) {
        // The toolbar title comes from the string provider, with the back option on and the group
        // name passed along.
        setUpToolbar(stringProvider.getString("Add Value"), true, groupName)
    }

    override fun resetValues() {
        listValuesAdapter.markAllLoaded()
    }

    override fun refreshValues() {
        listValuesAdapter.markAllLoaded()
    }

    /**
     * The adapter's load-more request fetches values again for the same employee ids.
     */
    override fun onLoadMore() {
        loadEmployeeValues()
    }

    /**
     * showKeyBehavior takes precedence over showSkill. With neither set, the composer opens
     * directly with an empty skill array. Both of the latter paths pass the value name and "none"
     * as well.
     */
    override fun onValueSelected(valueSelected: ValueSelected) {
        if (showKeyBehavior) {
            val selecteds = EmployeeSelected.fromParcelables(employeeSelected)
            startActivity(KeyBehaviorV2Activity.createIntent(this, selecteds, groupTarget,
                    valueSelected, showSkill, source))
        } else if (showSkill) {
            val selecteds = EmployeeSelected.fromParcelables(employeeSelected)
            SelectSkillsActivity.launch(this, selecteds,
                    groupTarget, valueSelected, valueSelected.name, "none", source)
        } else {
            val selecteds = EmployeeSelected.fromParcelables(employeeSelected)
            val skillSelecteds = arrayOf<SkillSelected>()
            RecognitionComposerActivity.start2(this, selecteds, groupTarget,
                    valueSelected, skillSelecteds, valueSelected.name, "none",source )
        }
    }

    override fun onBackPressed() {
        // When a group target with an id exists, its id is posted as an IntegerEvent on RxBus
        // before the screen closes.
        groupTarget?.id?.let {
            RxBus.getInstance().post(IntegerEvent().apply {
                value = it.toInt()
            })
        }

        super.onBackPressed()
    }

    companion object {

        /**
         * Builds the intent that readIntentExtras expects, so the key names must match on both
         * sides. group_target_id is written only when present, so the reader then gets null.
         */
        fun createIntent(context: Context, employeeSelected: Array<EmployeeSelected>,
                groupTarget: GroupSelected?, showKeyBehavior: Boolean, showSkill: Boolean, source: String,
                         mission: Boolean, predefinedAttribute: PredefinedAttribute?): Intent {

            val intent = Intent(context, SelectValueV2Activity::class.java)
            intent.putExtra("employee_selected", employeeSelected)

            if (groupTarget != null) {
                intent.putExtra("group_target_id", groupTarget)
            }

            intent.putExtra("is_show_key_behavour", showKeyBehavior)
            intent.putExtra("is_show_skill", showSkill)
            intent.putExtra("recognition_source", source)
            intent.putExtra("mission", mission)
            intent.putExtra("predefined_attribute", predefinedAttribute)

            return intent
        }
    }
}
