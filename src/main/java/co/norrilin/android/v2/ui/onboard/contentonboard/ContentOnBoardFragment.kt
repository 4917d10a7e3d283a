/*
 * Shows the onboarding content screen for one notification type. newInstance stores the type in
 * the fragment arguments. onCreate registers this fragment as the view model's navigator, then
 * copies the type into the view model's observable field. The view model comes from
 * ViewModelProviders with the injected factory, so viewModelFactory must be injected before the
 * viewModel property is first read.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentContentOnBoardBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

/**
 * On boarding page
 */
class ContentOnBoardFragment : BaseFragment<V2FragmentContentOnBoardBinding, ContentOnBoardViewModel>(),
    BaseNavigator {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingVariable: Int
        get() = BR.viewModel
    override val layoutId: Int
        get() = R.layout.v2_fragment_content_on_board

    /**
     * Each read goes through ViewModelProviders, which returns the instance already stored for
     * this fragment after the first read rather than building a new one.
     */
    val viewModel: ContentOnBoardViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(ContentOnBoardViewModel::class.java)

    override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // A null arguments bundle puts null into the field. A bundle without the key gives 0 from
        // getInt, the same as the field's starting value.
        viewModel.notificationType.set(
            arguments?.getInt(ARG_NOTIFICATION_TYPE)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The Bundle key that newInstance writes and onCreate reads back, so both must use it.
         */
        private const val ARG_NOTIFICATION_TYPE = "notificationType"

        /**
         * Instantiates a new Content on board fragment.
         *
         * @return the content on board fragment
         */
        fun newInstance(notificationType: Int): ContentOnBoardFragment {
            val args = Bundle()
            args.putInt(ARG_NOTIFICATION_TYPE, notificationType)
            val fragment = ContentOnBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
