/*
 * Success consumer for a comment edit: it ignores the response, hides progress and reloads the
 * comment list for this post's id.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class CommentEditSubmitSuccess (
    private val feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int, text: String, isTagMention: Boolean, mentionedUserList: ArrayList<*>
) : Consumer<Any?> {
    /**
     * The navigator must be both a BaseNavigator and a BaseFeedDetailNavigator.
     */
    override fun accept(t: Any?) {
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseFeedDetailNavigator).reloadCommentList(feedDataModel.id)
    }
}
