/*
 * Stateless mapper that unwraps a feed response envelope to its FeedDataModel payload.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import io.reactivex.functions.Function

internal object FeedDataModelMapper : Function<DataModel<FeedDataModel>, FeedDataModel?> {
    override fun apply(model: DataModel<FeedDataModel>): FeedDataModel? {
        // In RxJava 2 a null result from map ends the stream with a NullPointerException.
        return model.data
    }
}
