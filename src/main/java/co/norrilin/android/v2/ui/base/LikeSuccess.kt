/*
 * Success consumer for a like request that ignores the response and marks the post loved through
 * the view model.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Consumer

internal class LikeSuccess(
    feedDataModel: FeedDataModel,
    private val viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        viewModel.updateLoved(true)
    }
}
