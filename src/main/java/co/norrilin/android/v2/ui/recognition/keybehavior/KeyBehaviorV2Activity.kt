/*
 * Screen that lists the key behaviors under one parent value chosen on an earlier screen, then
 * forwards the tapped behavior onward. It reads the employees, group, parent value and skill flag
 * that createIntent packs into the intent, fills the view model's header fields, and wires the
 * RecyclerView to the injected adapter. Items reach the list in two steps: the view model emits
 * pages through behaviorList, and this activity appends each page to the view model's
 * keyBehaviorItems. The view model reports back through the KeyBehaviorNavigator methods. On back,
 * the parent value id is posted on RxBus.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityKeyBehaviorBinding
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
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import uudashr.labs.android.common.util.ViewUtils

class KeyBehaviorV2Activity : BaseActivity<V2ActivityKeyBehaviorBinding, KeyBehaviorViewModel>(), KeyBehaviorNavigator, ListKeyBehaviorAdapter.Callback {
	
	/**
	 * Created in initViews, which must run before addValueForGroup reads groupName from it.
	 */
	private lateinit var baseModelHandler: BaseModelHandler
	
	@Inject
	internal lateinit var keyBehaviorViewModel: KeyBehaviorViewModel
	
	@Inject
	internal lateinit var listKeyBehaviorAdapter: ListKeyBehaviorAdapter
	
	@Inject
	internal lateinit var linearLayoutManager: LinearLayoutManager
	
	/**
	 * Set only in readIntentExtras; if the intent has no extras it stays unset, and the first read
	 * in populateParentFields throws.
	 */
	private lateinit var selectedParentValue: ValueSelected
	private var isShowSkill: Boolean = false
	private lateinit var source: String
	/**
	 * Stays null when the intent carries no employee_selected array.
	 */
	private var selectedEmployees: Array<Parcelable>? = null
	/**
	 * Stays null when createIntent got no group, because that extra is then never written.
	 */
	private var groupTarget: GroupSelected? = null
	
	override fun getBindingVariable(): Int {
		return BR.viewModel
	}
	
	override val viewModel: KeyBehaviorViewModel
		get() = keyBehaviorViewModel
	
	override fun getLayoutId(): Int {
		return R.layout.v2_activity_key_behavior
	}
	
	/**
	 * Attaches the layout manager and adapter to the key behavior list
	 */
	private fun setupRecyclerView() {
		listKeyBehaviorAdapter.setCallback(this)
		linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
		val recyclerView = viewDataBinding.recyclerView
		recyclerView.layoutManager = linearLayoutManager
		recyclerView.adapter = listKeyBehaviorAdapter
	}
	
	private fun populateParentFields() {
		viewModel.valueName.set(selectedParentValue.name)
		viewModel.valueDescription.set(selectedParentValue.description)
		viewModel.valueTitle.set(selectedParentValue.imageUrl)
	}
	
	private fun refreshKeyBehaviors() {
		viewModel.publishBehaviorList()
	}
	
	/**
	 * Appends rather than replaces, so the cached list from refreshKeyBehaviors and every fetched
	 * page add up in keyBehaviorItems until the view model clears them.
	 */
	private fun observeBehaviorList() {
		viewModel.behaviorList.observe(this,
				Observer<List<V2ItemKeyBehaviorListViewModel>> { v2ItemKeyBehaviorListViewModels ->
					if (v2ItemKeyBehaviorListViewModels != null) {
						viewModel.appendKeyBehaviors(v2ItemKeyBehaviorListViewModels)
					}
				})
	}
	
	/**
	 * Builds one Int id per selected employee, in order; the API call takes these as user_ids.
	 */
	private fun collectEmployeeIds(): ArrayList<Int> {
		val employeeIds = ArrayList<Int>()
		val employees = EmployeeSelected.fromParcelables(selectedEmployees)
		for (employee in employees) {
			employeeIds.add(employee.employeeId.toInt())
		}
		
		return employeeIds
	}
	
	private fun readIntentExtras() {
		intent.extras?.let {
			// The keys read here must match the ones written in createIntent.
			source = it.getString("recognition_source", null)
			selectedEmployees = it.getParcelableArray("employee_selected")
			groupTarget = it.getParcelable("group_target_id")
			selectedParentValue = it.getSerializable("selected_parent_value") as ValueSelected
			isShowSkill = it.getBoolean("is_show_skill", false)
		}
	}
	
	private fun loadSkills() {
		// The view model ignores this while a request is pending or after a page has loaded, so it
		// fetches at most once per refresh.
		viewModel.fetchBehaviors(collectEmployeeIds(), selectedParentValue.valueId.toInt())
	}
	
	private fun observeSelectedCount() {
		// The value is the id carried by an IntegerEvent, not a count. Every row is redrawn so the
		// previously marked row is cleared too.
		viewModel.selectedCount.observe(this, Observer { selectedID ->
			val adapter = listKeyBehaviorAdapter
			adapter.setSelectedId(selectedID)
			adapter.notifyItemRangeChanged(0, adapter.itemCount)
		})
	}
	
	private fun initViews() {
		baseModelHandler = BaseModelHandler(this)
		viewModel.setNavigator(this)
		// Hides the keyboard 350 ms after start, not at once.
		Handler().postDelayed({ ViewUtils.hideKeyboard(this@KeyBehaviorV2Activity) }, 350)
	}
	
	/**
	 * Adapter callback; after a successful load, later calls do nothing until refreshSkills resets
	 * the view model's flags.
	 */
	override fun onLoadMore() {
		loadSkills()
	}
	
	/**
	 * Success and failure both end paging, so the list is treated as a single page.
	 */
	override fun onLoadSuccess() {
		listKeyBehaviorAdapter.markEndReached()
	}
	
	override fun onLoadFailure() {
		listKeyBehaviorAdapter.markEndReached()
	}
	
	fun refreshSkills() {
		viewModel.refreshBehaviors(collectEmployeeIds(), selectedParentValue.valueId.toInt())
	}
	
	fun addValueForGroup(groupName: String) {
		setUpToolbar(stringProvider.getString("Add Value"), true, groupName)
	}
	
	/**
	 * Called only when a refresh starts after the first load has finished, which puts the adapter
	 * back into its loading state.
	 */
	override fun onRetryRequested() {
		listKeyBehaviorAdapter.startLoading()
	}
	
	/**
	 * Sends the parent value id as an IntegerEvent before closing. KeyBehaviorViewModel.onBusEvent
	 * turns such events into selectedCount.
	 */
	override fun onBackPressed() {
		val integerEvent = IntegerEvent()
		integerEvent.value = selectedParentValue.valueId.toInt()
		RxBus.getInstance().post(integerEvent)
		super.onBackPressed()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// Order matters: initViews creates baseModelHandler for addValueForGroup, and
		// readIntentExtras sets selectedParentValue before populateParentFields and refreshSkills
		// read it.
		initViews()
		observeSelectedCount()
		readIntentExtras()
		addValueForGroup(baseModelHandler.groupName)
		populateParentFields()
		setupRecyclerView()
		observeBehaviorList()
		// Shows the cached skill list at once. The refresh below resets the cursor, so its first
		// non-empty response clears these items and stores the new list.
		refreshKeyBehaviors()
		refreshSkills()
	}
	
	/**
	 * With isShowSkill the user picks skills next; otherwise the composer opens directly with an
	 * empty skill array.
	 */
	override fun onValueSelected(valueSelected: ValueSelected) {
		if (isShowSkill) {
			SelectSkillsActivity.launch(this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, valueSelected, selectedParentValue.name, valueSelected.name, source)
		} else {
			RecognitionComposerActivity.start2(this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, valueSelected, arrayOf<SkillSelected>(), selectedParentValue.name, valueSelected.name, source)
		}
	}
	
	companion object {
		
		fun createIntent(context: Context, employeeSelected: Array<EmployeeSelected>,
						 groupTarget: GroupSelected?, valueSelected: ValueSelected,
						 isShowSkill: Boolean, source: String): Intent {
			val intent = Intent(context, KeyBehaviorV2Activity::class.java)
			intent.putExtra("employee_selected", employeeSelected)
			// A null group is left out, so readIntentExtras sees getParcelable return null.
			if (groupTarget != null) intent.putExtra("group_target_id", groupTarget)
			intent.putExtra("selected_parent_value", valueSelected)
			intent.putExtra("is_show_skill", isShowSkill)
			intent.putExtra("recognition_source", source)
			return intent
		}
	}
}
