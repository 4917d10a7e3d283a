/*
 * Shows a confirmation dialog with a title, a description and two action labels, all taken from
 * the arguments bundle that newInstance creates. Each action button notifies the registered
 * Callback, if there is one, and then dismisses the dialog. The view model is set as a lateinit
 * field and returned by createViewModel, and onCreate registers the fragment as its navigator.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup

import android.os.Bundle
import android.view.View
import co.norrilin.android.BR
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.v2.util.ResourcesUtil
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.android.databinding.V2BsdfragmentOptionMenuBinding
import co.norrilin.culture.fsconnect.R

class DialogFragment : BaseDialog<V2BsdfragmentOptionMenuBinding, DialogViewModel>(), BaseNavigator {
    override val layoutId: Int
        get() = R.layout.v2_dialog_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Can stay null; the buttons then only dismiss the dialog.
     */
    private var callback: Callback? = null

    public interface Callback {
        fun onPositiveAction()
        fun onNegativeAction()
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }
    override val bindingVariableId: Int
        get() = BR.viewModel

    /**
     * Must be assigned before onCreate runs, because createViewModel returns it there to set the
     * navigator.
     */
    lateinit var viewModel: DialogViewModel

    override fun createViewModel(): DialogViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().navigator = this
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null when the fragment is built without newInstance. The four texts then
        // keep whatever the layout defines, but the click handlers below are still attached.
        val bundle = arguments
        if(bundle != null){
            // Only the title goes through ResourcesUtil.fromHtml, so only the title may contain
            // markup; the other three strings are shown as plain text.
            requireView().findViewById<TextFont>(R.id.tvTitle).text = ResourcesUtil.fromHtml(bundle.getString("TITLE"))
            requireView().findViewById<TextFont>(R.id.tvDescription).text = bundle.getString("DESCRIPTION")
            requireView().findViewById<TextFont>(R.id.tvPositiveAction).text = bundle.getString("POSITIVE_ACTION")
            requireView().findViewById<TextFont>(R.id.tvNegativeAction).text = bundle.getString("NEGATIVE_ACTION")
        }
        requireView().findViewById<TextFont>(R.id.tvPositiveAction).setOnClickListener {
            callback?.onPositiveAction()
            this@DialogFragment.dismiss()
        }
        requireView().findViewById<TextFont>(R.id.tvNegativeAction).setOnClickListener {
            callback?.onNegativeAction()
            this@DialogFragment.dismiss()
        }
    }

    public companion object {
        /**
         * These bundle keys must match the ones that onViewCreated reads, or the labels are not
         * filled in.
         */
        fun newInstance(title: String, description: String, positiveAction: String, negativeAction: String): DialogFragment {
            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("DESCRIPTION", description)
            args.putString("POSITIVE_ACTION", positiveAction)
            args.putString("NEGATIVE_ACTION", negativeAction)
            val fragment = DialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
