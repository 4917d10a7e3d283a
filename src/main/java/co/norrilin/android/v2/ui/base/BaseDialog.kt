/*
 * Base class for dialog fragments built on a data-binding layout. The subclass supplies the
 * layout, the binding variable id and the view model, and the base wires them together across the
 * fragment lifecycle. onAttach keeps the host BaseActivity, onCreate injects and creates the view
 * model, onCreateView inflates the binding, and onViewCreated binds the view model and applies it
 * at once. Navigator calls go to the kept activity and are dropped when there is none, either
 * before attachment to a BaseActivity or after onDetach.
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
import androidx.fragment.app.DialogFragment

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider

import dagger.android.support.AndroidSupportInjection

abstract class BaseDialog<T : ViewDataBinding, V : BaseViewModel<*>> : DialogFragment(), BaseNavigator {
    private var activity: BaseActivity<*,*>? = null
    private var viewDataBinding: T? = null
    private var rootView: View? = null
    private var viewModel: V? = null

    /**
     * Null until onCreateView has inflated the layout.
     */
    val binding: T?
        get() = viewDataBinding

    /**
     * @return layout resource id
     */
    abstract val layoutId: Int
    abstract val bindingVariableId: Int
    abstract fun createViewModel(): V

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
        // The caller's runnable is wrapped in a new Runnable that only runs it.
        activity?.successLoadToastDialog(Runnable { runnable.run() })
    }

    override fun dismissDialog() {
        activity?.dismissDialog()
    }

    override fun getContentResolver(): ContentResolver? {
        return activity?.contentResolver
    }

    override fun showSnackbar(message: String?) {
        if (message == null)
            // A null message falls back to the StringProvider text for the key "Something Went
            // Wrong".
            activity?.showSnackbar2(StringProvider.getInstance().getString("Something Went Wrong"))
        else
            activity?.showSnackbar2(message)    }

    override fun showProgress() {
        activity?.showProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other host types leave activity null, which turns every forwarding method into a no-op.
        if (context is BaseActivity<*,*>) {
            activity = context
            activity?.onViewReady()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the subclass creates its view model, so that view model
        // can use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // If no binding is produced, this returns null and the dialog gets no content view.
        rootView = if (viewDataBinding != null) viewDataBinding!!.root else null
        return rootView
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewDataBinding != null) {
            // The view model from onCreate is set under the subclass's variable id and applied
            // immediately.
            viewDataBinding!!.setVariable(bindingVariableId, viewModel)
            viewDataBinding!!.executePendingBindings()
        }
    }

    override fun showLoadToast() {
        if (activity != null) {
            activity?.showLoadToast()
        }
    }

    override fun showMessage(resId: Int) {
        if (activity != null) {
            activity?.showMessage(resId)
        }
    }

    override fun hideKeyboard() {
        if (activity != null) {
            activity?.hideKeyboard()
        }
    }

    override fun openFeed(feed: FeedDataModel){
        if(activity!=null){
            activity?.openFeed(feed)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearBindings()
    }

    /**
     * Subclass hook that runs after super.onDestroyView. It does nothing by default.
     */
    open fun clearBindings() {}
}
