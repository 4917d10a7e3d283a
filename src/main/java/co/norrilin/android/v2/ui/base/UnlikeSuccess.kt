/*
 * Success consumer for an unlike request that ignores the response and marks the post not loved
 * through the view model.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class UnlikeSuccess(
    feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        viewModel.updateLoved(false)
    }
}
