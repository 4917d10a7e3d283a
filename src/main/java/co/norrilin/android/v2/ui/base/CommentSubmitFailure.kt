/*
 * Error consumer for a new comment request: hides progress, then shows the error message in a
 * snackbar.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class CommentSubmitFailure(
    feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    text: String, isTagMention: Boolean, mentionedUserList: ArrayList<*>
) : Consumer<Throwable> {
    /**
     * error.message is nullable and is passed on as it is.
     */
    override fun accept(error: Throwable) {
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseNavigator).showSnackbar(error.message)
    }
}
