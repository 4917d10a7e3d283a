/*
 * Handles a successful sub-comment post by raising the feed's comment count, publishing that feed
 * through the view model, hiding progress and handing the new reply with its position to the
 * navigator. The view model's navigator must implement both BaseNavigator and
 * BaseFeedDetailNavigator.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer
import java.util.ArrayList

class SubCommentPostedConsumer(private val feed: FeedDataModel,
                               private val viewModel: BaseFeedDetailViewModel<*>,
                               private val position: Int,
                               commentMessage: String?,
                               isGif: Boolean,
                               mentionUsers: ArrayList<String>) : Consumer<Any> {
    /**
     * Only the DataModel part of this cast is checked at runtime; the type argument is erased.
     */
    override fun accept(data: Any) =
        onSubCommentPosted(data as DataModel<CommentDataModel>)

    /**
     * A null payload in the response is replaced by an empty CommentDataModel before it reaches
     * the navigator.
     */
    private fun onSubCommentPosted(response: DataModel<CommentDataModel>) {
        // Uses the feed given at construction, not feedData's current value; a count of 4 becomes
        // 5.
        viewModel.feedData.set(feed.apply {
            commentsCount++
        })
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseFeedDetailNavigator).addPostedReply(
            response.data ?: CommentDataModel(),
            position
        )
    }
}
