/*
 * Success consumer for a new comment: it raises the post's comment count, hides progress and
 * reloads the comment list.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class CommentSubmitSuccess(
    private val feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    text: String, isTagMention: Boolean, mentionedUserList: ArrayList<*>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The count changes on the passed feedDataModel itself, which is then set into feedData,
        // e.g. 4 becomes 5.
        viewModel.feedData.set(feedDataModel.apply { commentsCount += 1 })
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseFeedDetailNavigator).reloadCommentList(feedDataModel.id)
    }
}
