package co.norrilin.android.v2.ui.user.profile.skills

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentSkillsBinding
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_fragment_skills.*

@SuppressLint("ValidFragment")
class SkillsFragment(private var source : String?, private var user: UserDataModel) : BaseFragment<V2FragmentSkillsBinding, SkillsViewModel>(), SkillsNavigator {

    companion object {
        /**
         * source and user are kept in constructor fields. The arguments Bundle carries nothing.
         */
        fun newInstance(source : String?, data: UserDataModel): SkillsFragment {
            val fragment = SkillsFragment(source, data)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override val bindingVariable: Int
        get() = BR.model

    override val layoutId: Int
        get() = R.layout.v2_fragment_skills

    // Must be assigned before onCreate, which reads it through createViewModel.
    lateinit var skillsViewModel: SkillsViewModel
    override fun createViewModel(): SkillsViewModel {
        return skillsViewModel
    }

    // Must be assigned before onViewCreated attaches it to rvSkills.
    lateinit var skillsAdapter: SkillsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().setNavigator(this)
        // source decides which bus event the view model reacts to.
        createViewModel().setSource(source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        skillsAdapter.setUser(user.id, user.fullName)
        onUserUpdated(user)
    }

    // Replaces the whole list: it clears first, then adds the updated user's skills.
    override fun onUserUpdated(user: UserDataModel) {
        this.user = user
        createViewModel().clearItems()
        createViewModel().addItemViewModels(createViewModel().toItemViewModels(user.skills))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupRecyclerView() {
        rvSkills.adapter = skillsAdapter
    }
}
