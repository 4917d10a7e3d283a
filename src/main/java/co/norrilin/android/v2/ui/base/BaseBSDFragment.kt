/*
 * Base class for bottom sheets that inflate a data-binding layout, bind a view model that the
 * subclass creates, and pass their navigator calls on to the host BaseActivity. The lifecycle sets
 * things up in order: onAttach keeps the activity, onCreate injects dependencies and creates the
 * view model, onCreateView inflates the binding, and onViewCreated attaches the view model to it.
 * After onDetach drops the activity, the forwarding methods do nothing.
 */
package co.norrilin.android.v2.ui.base

import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

abstract class BaseBSDFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BottomSheetDialogFragment(), BaseNavigator {

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    abstract val bindingVariableId: Int

    /**
     * @return layout resource id
     */
    abstract val layoutId: Int

    /**
     * Set only when the host context is a BaseActivity. While it is null, each forwarding method
     * below is a no-op.
     */
    private var activity: BaseActivity<*, *>? = null
    private var viewDataBinding: T? = null
    private var rootView: View? = null
    private var viewModel: V? = null

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    abstract fun createViewModel(): V

    /**
     * Performs the dagger injection of this fragment
     */
    private fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun showMessage(message: String) {
        activity?.showMessage(message)
    }


    override fun hideProgress() {
        activity?.hideProgress()
    }

    override fun leaveScreen() {
        activity?.leaveScreen()
    }

    override fun showSurvey(stringResId: Int) {
        activity?.showSurvey(stringResId)
    }

    override fun successLoadToastDialog(runnable: Runnable) {
        activity?.successLoadToastDialog(Runnable { runnable.run() })
    }

    override fun dismissDialog() {
        activity?.dismissDialog()
    }

    override fun getContentResolver(): ContentResolver? {
        return activity?.contentResolver
    }
    override fun showSnackbar(message: String?) {
        // A null message is replaced by the text StringProvider returns for the key "Something
        // Went Wrong", so the snackbar still has text to show.
        if (message == null)
            activity?.showSnackbar2(StringProvider.getInstance().getString("Something Went Wrong"))
        else
            activity?.showSnackbar2(message)
    }

    override fun showProgress() {
        activity?.showProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity leaves activity null, so navigator calls from this
        // sheet are dropped.
        if (context is BaseActivity<*, *>) {
            this.activity = context
            activity?.onViewReady()
        }
    }

    /**
     * Override for set your own custom view models
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before createViewModel, so injected fields are
        // ready when the subclass builds its view model.
        injectDependencies()
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding!!.root
        return rootView
    }

    override fun onDetach() {
        // Cleared so the fragment holds no reference to an activity it has left.
        activity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding?.let {
            // viewModel was set in onCreate, which always runs before this. executePendingBindings
            // applies the bound values now rather than on the next frame.
            it.setVariable(bindingVariableId, viewModel)
            it.executePendingBindings()
        }
    }

    override fun showLoadToast() {
        activity?.showLoadToast()
    }

    override fun showMessage(resId: Int) {
        activity?.showMessage(resId)
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun openFeed(feed: FeedDataModel) {
        activity?.openFeed(feed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearBindings()
    }

    /**
     * Hook for subclasses to release binding-related state. It is called after
     * super.onDestroyView, and the base version does nothing.
     */
    open fun clearBindings() {}

}
