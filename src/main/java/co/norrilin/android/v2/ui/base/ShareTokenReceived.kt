/*
 * Success consumer for a share token request: it casts the response to a token envelope and, when
 * data is present, asks the navigator to share this post with it.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import io.reactivex.functions.Consumer

internal class ShareTokenReceived(
    private val navigator: Any?,
    private val feedDataModel: FeedDataModel,
    viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The generic part of this cast is unchecked; a value that is not a DataModel throws
        // ClassCastException.
        onTokenReceived(t as DataModel<TokenDataModel>)
    }
    private fun onTokenReceived(response: DataModel<TokenDataModel>) {
        // The token and this post's id reach sharePostWithToken only when data is present.
        response.data?.let {
            (navigator as BaseFeedDetailNavigator).sharePostWithToken(it, feedDataModel.id)
        }
    }
}
