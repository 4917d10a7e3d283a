/*
 * Success consumer for a comment delete: lowers the post's comment count by one, hides progress
 * and reloads the comment list.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class DeleteCommentSuccess (
    private val feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // feedDataModel is changed in place and set again, e.g. 5 becomes 4.
        viewModel.feedData.set(feedDataModel.apply { commentsCount -= 1 })
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseFeedDetailNavigator).reloadCommentList(feedDataModel.id)
    }
}
