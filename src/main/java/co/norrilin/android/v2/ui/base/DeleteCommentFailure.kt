/*
 * Error consumer for a comment delete request: hides progress and shows the error message in a
 * snackbar.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class DeleteCommentFailure(
    feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int
) : Consumer<Throwable> {
    /**
     * Both calls cast navigator to BaseNavigator.
     */
    override fun accept(error: Throwable) {
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseNavigator).showSnackbar(error.message)
    }
}
