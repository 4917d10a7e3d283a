/*
 * Shows a user's skills list and rebuilds it whenever the view model reports a changed user. The
 * source and user come in through the arguments and are read in onCreate. There they are passed to
 * a view model that must already be in skillsViewModel. Once the view exists, the adapter is
 * attached to the RecyclerView, given the user's id and name, and the list is filled from
 * user.skills.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import android.os.Bundle
import android.view.View

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentSkillsBinding
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_fragment_skills.*

class SkillsFragment : BaseFragment<V2FragmentSkillsBinding, SkillsViewModel>(), SkillsNavigator {

    private var source : String? = null
    private lateinit var user: UserDataModel

    companion object {
        /**
         * source and user travel in the arguments, so a fragment the system recreates reads them
         * back in onCreate.
         */
        fun newInstance(source : String?, data: UserDataModel): SkillsFragment {
            val fragment = SkillsFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putParcelable("user", data)
            fragment.arguments = args
            return fragment
        }
    }

    override val bindingVariable: Int
        get() = BR.model

    override val layoutId: Int
        get() = R.layout.v2_fragment_skills

    lateinit var skillsViewModel: SkillsViewModel
    override fun createViewModel(): SkillsViewModel {
        // Returns the injected lateinit field, so it must be assigned before onCreate runs, or the
        // first call throws.
        return skillsViewModel
    }

    lateinit var skillsAdapter: SkillsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
        // Throws if the arguments carry no "user", so the fragment has to be built through
        // newInstance.
        user = arguments?.getParcelable("user")!!
        createViewModel().setNavigator(this)
        createViewModel().setSource(source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The adapter gets the user's identity before the list items are filled in.
        skillsAdapter.setUser(user.id, user.fullName)
        onUserUpdated(user)
    }

    // Replaces the list rather than merging, since it clears before adding; the view model calls
    // this on bus events.
    override fun onUserUpdated(user: UserDataModel) {
        this.user = user
        createViewModel().clearItems()
        createViewModel().addItemViewModels(createViewModel().toItemViewModels(user.skills))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupRecyclerView() {
        // The synthetic rvSkills view exists only after the view is created, so this is called
        // from onViewCreated.
        rvSkills.adapter = skillsAdapter
    }
}
