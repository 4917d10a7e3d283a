/*
 * Backs a RecyclerView with a nullable item list in which null entries mark a trailing loading
 * footer, and drives endless scrolling. attachLoadMore installs a scroll listener that, near the
 * end of the list, sets the loading flag, runs the caller's callback and appends a null
 * placeholder. The caller then calls onLoadFinished to clear the flag and drop the placeholder,
 * and calls setReachedEnd(true) to stop further loads. Holder creation here returns a LoadingView
 * for every view type.
 */
package co.norrilin.android.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.ui.widget.listview.pagination.LoadingView
import co.norrilin.android.ui.widget.listview.pagination.PagingListView

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected lateinit var context: Context
    /**
     * Null until the first setItems or addItems; after that it always holds a list, possibly
     * empty.
     */
    private var items: ArrayList<T?>? = null
    private var itemClickListener: ((Int) -> Unit)? = null

    private var paginable: PagingListView.Paginable? = null
    /**
     * True from a triggered load until onLoadFinished; while it is true, further scroll events
     * start no new load.
     */
    private var loading: Boolean = false
    private var reachedEnd: Boolean = false
    private var pagingEnabled: Boolean = false
    private val loadMoreThreshold = 5

    // null entries in the list stand for the loading footer
    private val loadingViewType = -1

    open fun setItems(_items: ArrayList<out T>?) {
        // Copies the input, so later changes to the caller's list do not reach the adapter; null
        // or empty input gives an empty list.
        this.items = if (_items != null && _items.isNotEmpty()) ArrayList(_items) else ArrayList()
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<T?>? {
        return items
    }

    fun addItems(_items: ArrayList<out T>?) {
        // Appends only to a non-empty list; with an empty or unset list it replaces the contents
        // through setItems instead.
        if (items?.isNotEmpty() == true ) {
            _items?.let { items?.addAll(it) }
        } else {
            setItems(_items)
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items?.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? {
        return items?.get(position)
    }

    fun removeItem(position: Int) {
        items?.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        // Null entries are the loading placeholder and report type -1; real items keep the default
        // type from the superclass.
        if (item == null) {
            return loadingViewType
        } else {
            return super.getItemViewType(position)
        }
    }

    protected fun getItemClickListener(): ((Int) -> Unit)? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: ((Int) -> Unit)) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val view = LoadingView(context)
        return LoadingViewHolder(view)
    }

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
            }
        }
    }

    fun attachLoadMore(recyclerView: RecyclerView, onLoadMore: Runnable?) {
        pagingEnabled = true

        // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
        val layoutManager  = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Triggers once the last visible position is within five of the end: with 20
                // items, a last visible position of 15 gives 20 <= 20 and starts a load.
                if (!loading && !reachedEnd && totalItemCount <= lastVisibleItem + loadMoreThreshold) {
                    loading = true
                    if (onLoadMore != null) {
                        onLoadMore.run()
                    }

                    addLoadingPlaceholder()
                    paginable?.onLoadMoreItems()
                }
            }
        })
    }

    fun setReachedEnd(b: Boolean) {
        reachedEnd = b
    }

    fun addLoadingPlaceholder() {
        // Adds nothing to an empty list, so an empty adapter never shows a lone footer.
        if (pagingEnabled && items != null && items!!.size > 0) {
            items!!.add(null)
            notifyItemInserted(items!!.size - 1)
        }
    }

    fun removeLoadingPlaceholder() {
        // Needs more than one entry and a null at the end, so a list holding only real items is
        // left untouched.
        if (pagingEnabled && (items?.size ?: 0) > 1) {
            val lastIndex = (items?.size ?: 0) - 1
            if (items?.get(lastIndex) == null) {
                items?.removeAt(lastIndex)
                notifyItemChanged(items?.size ?: 0)
                notifyItemRemoved(lastIndex)
            }
        }
    }

    fun onLoadFinished() {
        loading = false
        removeLoadingPlaceholder()
    }
}
