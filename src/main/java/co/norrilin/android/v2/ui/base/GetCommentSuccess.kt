package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import io.reactivex.functions.Consumer

internal class GetCommentSuccess(
    private val navigator: Any?,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Unchecked cast: a value that is not a List throws here. List elements are not checked.
        onCommentsLoaded(t as List<CommentDataModel>?)
    }
    /**
     * Stores the id of the last loaded comment in lastCommentId,
     * then publishes the comments and ends the loading state
     *
     * @param comments list of comments to be displayed on the feed detail view
     */
    private fun onCommentsLoaded(comments: List<CommentDataModel>?) {
        // A null list leaves all state untouched, including commentsLoading.
        comments?.let {
            // Updated only for a non-empty list; for example, ids [5, 9] store 9.
            if (it.isNotEmpty()) viewModel.lastCommentId = it[it.size-1].id
            viewModel.comments.set(comments)
            viewModel.loadingComments.set(false)
            (navigator as BaseFeedDetailNavigator).scrollToTop()
        }
    }
}
