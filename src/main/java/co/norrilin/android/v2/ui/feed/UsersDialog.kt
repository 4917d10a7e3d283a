/*
 * Shows the users linked to one post, selected by a type string, as a paged list inside a dialog.
 * The dialog ties UsersDialogViewModel and ListUserAdapter together by acting as the view model's
 * navigator and as the adapter's callback. Loading states flow from the view model to the adapter,
 * while clicks and load-more requests flow back to the view model. Each fetched page arrives
 * through LiveData and is appended to the view model's users list, and scrolling to the bottom
 * asks for the next page.
 */
package co.norrilin.android.v2.ui.feed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.DialogEmployeeBinding
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_employee.*

class UsersDialog : BaseDialog<DialogEmployeeBinding, UsersDialogViewModel>(), UsersDialogNavigator, ListUserAdapter.Callback {

    companion object {
        /**
         * Puts the post id and type into the arguments, which onViewCreated reads before the first
         * fetch.
         */
        fun newInstance(id: Int, type: String): UsersDialog {
            val args = Bundle()
            args.putInt("post_id", id)
            args.putString("type", type)
            val fragment = UsersDialog()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var userAdapter: ListUserAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModel: UsersDialogViewModel

    override val bindingVariableId: Int
        get() = BR.usersDialogViewModel

    override val layoutId: Int
        get() = R.layout.dialog_employee

    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.adapter = userAdapter
        // Runs on each scroll state change. Once the list cannot scroll further down it requests
        // the next page, and the view model's loading and endReached flags turn repeated calls
        // into no-ops.
        binding?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!recyclerView.canScrollVertically(1)) {
                        createViewModel().getListUsers()
                    }
                }
            }
        )
    }

    private fun observeUsers() {
        // Observed with the dialog as lifecycle owner, so pages stop arriving once it is
        // destroyed; a null value is ignored.
        createViewModel().getUsersLiveData().observe(this, Observer<List<ItemUserV2ViewModel>> { items ->
            if (items != null) {
                createViewModel().addUsers(items)
            }
        })
    }

    override fun createViewModel(): UsersDialogViewModel {
        return viewModel
    }

    override fun onLoadMore() {
        createViewModel().getListUsers()
    }

    override fun showLoadMore() {
        userAdapter.showLoadMore()
    }

    override fun showEndOfList() {
        userAdapter.showEndOfList()
    }

    fun refreshUsers() {
        createViewModel().refresh()
    }

    override fun onUserClick(id: Int) {
        startActivity(UserProfileV2Activity.newIntent(requireActivity(), id))
    }

    override fun showListLoading() {
        userAdapter.showLoading()
    }

    // The navigator and adapter callback are set here, before onViewCreated starts the first
    // fetch, so its loading callbacks reach this dialog.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().navigator = this
        userAdapter.setCallback(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The post id and type must be set before refreshUsers, because getListUsers picks the
        // endpoint by type and queries by post id. A missing post_id reads as 0 and a missing type
        // as null, which selects the likers endpoint.
        arguments?.apply {
            createViewModel().setPostId(getInt("post_id"))
            createViewModel().getType().set(getString("type"))
        }
        setupRecyclerView()
        observeUsers()
        refreshUsers()

        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
