/*
 * Backs an employee picker. It fetches group members matching a query and reports loading, empty
 * and status state through observables for data binding. Fetched users go to the callback, and the
 * empty flag is then derived from the adapter's count, so the callback must fill the adapter
 * first.
 */
package co.norrilin.android.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.ui.selection.SelectCheckableEmployeeAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SelectEmployeeForRecognitionViewModel (private val adapter: SelectCheckableEmployeeAdapter) : ViewModel() {
    val searchQuery: ObservableField<String> = ObservableField()
    val statusText: ObservableField<String> = ObservableField()
    val loading: ObservableBoolean = ObservableBoolean(true)
    val empty: ObservableBoolean = ObservableBoolean(false)
    var callback: ((ArrayList<UserViewModel>) -> Unit)? = null

    fun loadUsers(context: Context, query: String?, groupId: Int?, showLoading: Boolean) {
        // With showLoading false, loading keeps whatever value it had, and it starts as true.
        if(showLoading) {
            loading.set(true)
        }

        FeedProvider.getInstance(context).searchGroupMemberUsers(-1, query, groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ArrayList<UserViewModel>> { item ->
                callback?.invoke(item)
                updateEmptyState()
                loading.set(false)
            }, Consumer<Throwable> {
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
        // Also clears loading, so the extra set after it in loadUsers changes nothing.
        loading.set(false)
    }
}
