/*
 * Shows a user's values in a RecyclerView. The view is either a three-column grid of values or, in
 * parent mode, a vertical list of parent values with dividers. onCreate reads the arguments and
 * passes source and parentMode to the view model, registering this fragment as its navigator. The
 * view model forwards bus events to onValuesUpdated or onParentValuesUpdated, and those rebuild
 * the view model's observable lists. onViewCreated attaches the adapter and hands the shown user
 * to both adapters.
 */
package co.norrilin.android.v2.ui.user.profile.values

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.BR
import co.norrilin.android.R
import co.norrilin.android.databinding.V2FragmentValuesBinding
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import kotlinx.android.synthetic.main.v2_fragment_values.*
import javax.inject.Inject

class ValuesFragment : BaseFragment<V2FragmentValuesBinding, ValuesViewModel>(), ValuesNavigator {

    /**
     * These three fields are filled from the arguments in onCreate.
     */
    private var source: String? = null
    private lateinit var data: UserDataModel
    private var parentMode: Boolean = false

    @Inject
    lateinit var valuesViewModel: ValuesViewModel

    @Inject
    lateinit var valuesAdapter: ValuesAdapter

    @Inject
    lateinit var parentValuesAdapter: ParentValuesV2Adapter

    companion object {
        /**
         * Creates a new ValuesFragment for the given source and user. They travel in the
         * arguments, so a fragment the system recreates reads them back in onCreate.
         */
        fun newInstance(source: String?, data: UserDataModel, parentMode: Boolean): ValuesFragment {
            val f = ValuesFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putParcelable("user", data)
            args.putBoolean("parent_mode", parentMode)
            f.arguments = args
            return f
        }
    }

    /**
     * This uses rvValues from the inflated layout, so it can only run once the view exists, as it
     * does from onViewCreated.
     */
    private fun setupRecyclerView() {
        if (!parentMode) {
            rvValues.adapter = valuesAdapter
            rvValues.layoutManager = GridLayoutManager(activity, 3)
        } else {
            rvValues.adapter = parentValuesAdapter
            rvValues.layoutManager = LinearLayoutManager(activity)
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            // The divider is added only here, so it applies only to the parent-values list.
            rvValues.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun updateLayoutManager(list: ArrayList<SkillDataModel>) {
        // An empty list gets a single-column linear layout. Any other list gets the three-column
        // grid again.
        if (list.isEmpty()) {
            rvValues.layoutManager = LinearLayoutManager(activity)
        } else {
            rvValues.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    // data binding variable id
    override val bindingVariable: Int
        get() = BR.model
    override val layoutId: Int
        get() = R.layout.v2_fragment_values
    val viewModel: ValuesViewModel
        get() = valuesViewModel

    override fun createViewModel(): ValuesViewModel = valuesViewModel

    override fun onParentValuesUpdated(user: UserDataModel) {
        // Clearing before adding replaces the shown parent values instead of appending to them.
        viewModel.clearParentValues()
        viewModel.addParentValues(viewModel.mapParentValues(user.parentValues))
    }

    override fun onValuesUpdated(user: UserDataModel) {
        // The layout manager is switched before the items change, so the new rows are laid out
        // with the right manager.
        updateLayoutManager(user.values)
        viewModel.clearValueItems()
        viewModel.addValues(viewModel.mapValues(user.values))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
        // This throws if the fragment was created without a "user" argument, so build it through
        // newInstance.
        data = arguments?.getParcelable("user")!!
        // A missing "parent_mode" key yields false.
        parentMode = arguments?.getBoolean("parent_mode") ?: false
        // The navigator is set here, so bus events can reach this fragment's callbacks.
        viewModel.setNavigator(this)
        viewModel.source = this.source
        viewModel.parentMode = this.parentMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Both adapters get the id and the name, whichever one is attached.
        valuesAdapter.setUser(data.id, data.fullName)
        parentValuesAdapter.setUser(data.id, data.fullName)
    }
}
