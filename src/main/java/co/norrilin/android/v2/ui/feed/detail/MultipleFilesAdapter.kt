/*
 * Lists attached files in a RecyclerView with one data-bound row per FileViewModel, and hands the
 * adapter to each row so the layout can call downloadFile and discardFile. A download is only
 * forwarded to its listener. A discard is forwarded and then removed from files with a full
 * refresh. Both listeners are lateinit and must be set before the matching row action fires.
 * selectionEnabled is an observable flag that enableSelection turns on, and no method here turns
 * it off.
 */
package co.norrilin.android.v2.ui.feed.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.RowMultipleFileBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.viewmodel.FileViewModel

class MultipleFilesAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private lateinit var downloadClickListener: ClickListener
    private lateinit var discardClickListener: ClickDiscardListener
    /**
     * Owned by the adapter: setFiles copies the given list's elements into it instead of keeping
     * that list.
     */
    val files = mutableListOf<FileViewModel>()
    val selectionEnabled = ObservableBoolean(false)

    fun setDownloadClickListener(clickListener: ClickListener) {
        downloadClickListener = clickListener
    }

    fun setDiscardClickListener(clickListener: ClickDiscardListener) {
        discardClickListener = clickListener
    }

    fun clearFiles() {
        files.clear()
        notifyDataSetChanged()
    }

    fun setFiles(list: List<FileViewModel>) {
        this.files.clear()
        this.files.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            RowMultipleFileBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        adapter = this@MultipleFilesAdapter
                    }.let {
                        MultipleFilesItemViewHolder(it)
                    }

    override fun getItemCount(): Int =
            files.size

    fun downloadFile(view: View, fileViewModel: FileViewModel?) {
        fileViewModel?.run {
            downloadClickListener.onDownloadClick(view, this)
        }
    }

    /**
     * The listener sees the file before it leaves files. remove then drops the first element equal
     * to it, and a null file does nothing.
     */
    fun discardFile(view: View, fileViewModel: FileViewModel?) {
        fileViewModel?.run {
            discardClickListener.onDiscardClick(view, this)
            files.remove(this)
            notifyDataSetChanged()
        }
    }

    fun enableSelection() {
        selectionEnabled.set(true)
    }

    inner class MultipleFilesItemViewHolder(private val binding: RowMultipleFileBinding) :
            BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            files[position].apply {
                binding.apply {
                    viewModel = files[position]
                    executePendingBindings()
                }
            }
        }
    }

    interface ClickListener {
        fun onDownloadClick(view: View, fileViewModel: FileViewModel)
    }

    interface ClickDiscardListener {
        fun onDiscardClick(view: View, fileViewModel: FileViewModel)
    }
}
