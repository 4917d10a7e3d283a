/*
 * Shows a bottom sheet explaining which group and value a recognition task uses. newInstance packs
 * the title, group and skill into the fragment arguments. Once the view exists they are read back
 * and pushed into the view model's observable fields, which the layout binds through BR.viewModel.
 * When group or skill is absent, the hints and names fall back to generic strings from the view
 * model's stringProvider.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo

import android.os.Bundle
import android.view.View

import co.norrilin.android.BR
import co.norrilin.android.databinding.BsdFragmentRecognitionInfoBinding
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.culture.fsconnect.R

class RecognitionInfoBSDFragment : BaseBSDFragment<BsdFragmentRecognitionInfoBinding, RecognitionInfoViewModel>(), BaseNavigator {

    // Data binding variable id
    override val bindingVariableId: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.bsd_fragment_recognition_info

    lateinit var viewModel: RecognitionInfoViewModel

    private var group: GroupDataModel? = null
    private var skill: SkillDataModel? = null

    override fun getTheme(): Int = R.style.BSDRoundedTop12Theme

    override fun createViewModel(): RecognitionInfoViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit and is read here, so it has to be assigned before onCreate runs,
        // or Kotlin throws an UninitializedPropertyAccessException.
        viewModel.navigator = this
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupHints and bindSelectedValues branch on group and skill, and only
        // readArguments sets them.
        readArguments()
        setupHints()
        bindSelectedValues()
    }

    private fun readArguments() {
        viewModel.title.set(arguments?.getString(KEY_TITLE))
        // getParcelable yields null when the key is missing or newInstance was given null, and
        // that null selects the fallback text below.
        group = arguments?.getParcelable(KEY_GROUP)
        skill = arguments?.getParcelable(KEY_VALUE)
    }

    private fun setupHints() {
        if (group != null) {
            viewModel.groupHint.set(viewModel.stringProvider.getString("Group will be selected by system:"))
        } else {
            viewModel.groupHint.set(viewModel.stringProvider.getString("You can select at"))
        }
        viewModel.requiredHint.set(viewModel.stringProvider.getString("Value required for this task"))
    }

    private fun bindSelectedValues() {
        // set returns Unit, so the elvis branch runs only when group (or skill on the next line)
        // is null; for example, no group gives groupName "any group".
        group?.let { viewModel.groupName.set(group?.name) } ?: viewModel.groupName.set(viewModel.stringProvider.getString("any group"))
        skill?.let { viewModel.valueName.set(skill?.title) } ?: viewModel.valueName.set(viewModel.stringProvider.getString("Any Value"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_GROUP = "group"
        const val KEY_VALUE = "value"

        fun newInstance(title: String?, group: GroupDataModel?, value: SkillDataModel?): RecognitionInfoBSDFragment {
            val fragment = RecognitionInfoBSDFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putParcelable(KEY_GROUP, group)
            args.putParcelable(KEY_VALUE, value)
            fragment.arguments = args
            return fragment
        }
    }
}
