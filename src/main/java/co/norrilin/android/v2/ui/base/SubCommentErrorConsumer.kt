/*
 * Handles a failed sub-comment post by hiding progress and then showing the error's message in a
 * snackbar, both through the view model's navigator, which must be a BaseNavigator.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer
import java.util.ArrayList

class SubCommentErrorConsumer(
    feed: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>, position: Int,
    commentMessage: String?,
    isGif: Boolean,
    mentionUsers: ArrayList<String>
) : Consumer<Throwable> {
    override fun accept(errorResponse: Throwable) {
        (viewModel.navigator as BaseNavigator).hideProgress()
        (viewModel.navigator as BaseNavigator).showSnackbar(errorResponse.message)
    }
}
