/*
 * Backs the "load more" row of a list: it exposes a loading flag for binding and passes load
 * requests to a listener.
 */
package co.norrilin.android.v2.ui.base

import androidx.databinding.ObservableBoolean

class ItemLoadMoreViewModel(private val mListener: LoadingViewModelListener) {

    val loading = ObservableBoolean(false)

    /**
     * Forwards the request to the listener; this class does not change loading itself.
     */
    fun loadMore() {
        mListener.onLoadMore()
    }

    interface LoadingViewModelListener {

        fun onLoadMore()
    }

}
