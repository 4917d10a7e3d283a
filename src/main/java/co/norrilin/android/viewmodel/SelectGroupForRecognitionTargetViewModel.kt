/*
 * Backs the picker for a recognition's target group in the same way as the employee picker: a
 * query and group id are searched off the main thread and the results come back on it. The
 * callback receives the items, and then the empty flag is computed from the adapter's item count.
 * That count reflects the new items only if the callback has already put them there.
 */
package co.norrilin.android.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.ui.selection.SelectGroupForRecognitionTargetAdapter
import co.norrilin.android.ui.selection.SelectGroupItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectGroupForRecognitionTargetViewModel (private val adapter: SelectGroupForRecognitionTargetAdapter) : ViewModel() {
    val searchQuery: ObservableField<String> = ObservableField()
    val statusText: ObservableField<String> = ObservableField()
    val loading: ObservableBoolean = ObservableBoolean(true)
    val empty: ObservableBoolean = ObservableBoolean(false)
    var callback: ((ArrayList<SelectGroupItem>) -> Unit)? = null

    fun loadGroups(context: Context, query: String?, groupId: Int?, showLoading: Boolean) {
        // Loading starts as true, so even when showLoading is false on the first call it stays
        // true until a result or error arrives.
        if(showLoading) {
            loading.set(true)
        }

        FeedProvider.getInstance(context).getTargetGroupSelectItems(query, groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ArrayList<SelectGroupItem>> { item ->
                callback?.invoke(item)
                updateEmptyState()
                loading.set(false)
            }, Consumer<Throwable> {
                // An error leaves empty unchanged, and the stack trace goes to standard error.
                loading.set(false)
                it.printStackTrace()
            })
    }

    fun setSearchQuery(query: String?) {
        searchQuery.set(query)
    }

    fun setStatusText(text: String?) {
        statusText.set(text)
    }

    fun updateEmptyState() {
        if(adapter.itemCount == 0) {
            empty.set(true)
        } else {
            empty.set(false)
        }
        loading.set(false)
    }
}
