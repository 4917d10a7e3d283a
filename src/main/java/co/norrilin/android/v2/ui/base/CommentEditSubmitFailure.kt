/*
 * Error consumer for a comment edit request that hides progress and shows the error's message in a
 * snackbar.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class CommentEditSubmitFailure (
    feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int, text: String, isTagMention: Boolean, mentionedUserList: ArrayList<*>
) : Consumer<Throwable> {
    /**
     * Each call casts navigator to BaseNavigator, so it must be one.
     */
    override fun accept(error: Throwable) {
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseNavigator).showSnackbar(error.message)
    }
}
