/*
 * Success consumer for a page of sub-comments: a non-null page goes to the navigator together with
 * the pageIndex given at construction.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.CommentDataModel
import io.reactivex.functions.Consumer

internal class GetSubCommentSuccess (
    private val navigator: Any?,
    viewModel: BaseFeedDetailViewModel<*>,
    index: Int, pageSize: Int, offset: Int, private val pageIndex: Int
) : Consumer<PaginationDataModel<List<CommentDataModel>>> {
    override fun accept(pagination: PaginationDataModel<List<CommentDataModel>>?) {
        // A null pagination is dropped and nothing is appended.
        pagination?.let {
            (navigator as BaseFeedDetailNavigator).appendSubComments(pagination, pageIndex)
        }
    }
}
