/*
 * Base for data-bound fragments. In onCreate it gets the view model from the subclass. It then
 * inflates the layout named by layoutId and, once the view exists, sets the view model on the
 * binding under bindingVariable. Every BaseNavigator call is passed on to the host BaseActivity
 * captured in onAttach, so these calls do nothing while no such host is attached.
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
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import dagger.android.support.DaggerFragment

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : DaggerFragment(), BaseNavigator, OptionMenuBSDFragment.Callback {

    /**
     * Set only when the attaching context is a BaseActivity and cleared in onDetach. Every
     * forwarding method reads it with a null-safe call.
     */
    private var activity: BaseActivity<*, *>? = null
    private var rootView: View? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stringProvider : StringProvider
    private var binding: T? = null
    private var viewModel: V? = null


    abstract val layoutId: Int

    abstract val bindingVariable: Int

    /**
     * Called once per onCreate. The result is the object set on the binding and the target of the
     * highlight actions.
     */
    abstract fun createViewModel(): V

    open fun releaseResources() {}

    fun getBaseActivity(): BaseActivity<*,*>? {
        return activity
    }

    fun getBinding(): T? {
        return binding
    }

    override fun showMessage(message: String) {
        activity?.showMessage(message)
    }

    override fun leaveScreen() {
        activity?.leaveScreen()
    }

    override fun showSurvey(messageResId: Int) {
        activity?.showSurvey(messageResId)
    }

    /**
     * Wraps the runnable in a Kotlin lambda for the activity. The runnable is dropped if no
     * activity is attached when this is called.
     */
    override fun successLoadToastDialog(runnable: Runnable) {
        activity?.successLoadToastDialog {
            run{
                runnable.run()
            }
        }
    }

    override fun showSnackbar(message: String?) {
        activity?.showSnackbar(message)
    }

    override fun hideProgress() {
        activity?.hideProgress()
    }

    override fun dismissDialog() {
        activity?.dismissDialog()
    }

    override fun showProgress() {
        activity?.showProgress()
    }

    override fun getContentResolver(): ContentResolver? {
        return activity?.getContentResolver()
    }

    override fun showLoadToast() {
        activity?.showLoadToast()
    }

    override fun showMessage(title: Int) {
        activity?.showMessage(title)
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun openFeed(feed: FeedDataModel) {
        activity?.openFeed(feed)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity leaves activity null, so all navigator calls become
        // no-ops. Otherwise the host is told at attach time, before this fragment has a view.
        if (context is BaseActivity<*,*>) {
            activity = context
            context.onViewReady()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        stringProvider = StringProvider.getInstance()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = binding!!.root
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    override fun onDetach() {
        // Cleared before super so that calls arriving after detach do nothing instead of reaching
        // the old activity.
        activity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            // Puts the view model into the layout variable and flushes bindings at once, so the
            // first frame shows bound data.
            binding!!.setVariable(bindingVariable, viewModel)
            binding!!.executePendingBindings()
        }
    }

    /*********************************** Option Menu Callback Implementation **********************/
    override fun save(postId: Int?) {}
    /**
     * Only highlight and unhighlight act here. The other menu callbacks are empty for subclasses
     * to override.
     */
    override fun highlight(postId: Int?) {
        viewModel?.doHighlightPost(postId)
    }
    override fun unsave(postId: Int?) {}
    override fun saveVideo(postId: Int?) {}
    override fun edit(postId: Int?) {}
    override fun unhighlight(postId: Int?) {
        viewModel?.doUnHighlightPost(postId)
    }
    override fun repost(postId: Int?) {}
    override fun shareFacebook(postId: Int?) {}
    override fun shareTwitter(postId: Int?) {}
    override fun report(postId: Int?) {}
    override fun subscribe(postId: Int?) {}
    override fun unsubscribe(postId: Int?) {}
    override fun pin(postId: Int?) {}
    override fun unpin(postId: Int?) {}
    override fun delete(postId: Int?) {}
    override fun turnOnPopup(postId: Int?) {}
    override fun turnOffPopup(postId: Int?) {}
}
