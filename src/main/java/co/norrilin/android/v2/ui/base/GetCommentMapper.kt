/*
 * Stateless mapper that unwraps a comment list response envelope to its list payload.
 */
package co.norrilin.android.v2.ui.base

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
import io.reactivex.functions.Function

internal object GetCommentMapper :
    Function<DataModel<List<CommentDataModel>>, List<CommentDataModel>?> {
    override fun apply(model: DataModel<List<CommentDataModel>>): List<CommentDataModel>? {
        // In RxJava 2 a null result from map ends the stream with a NullPointerException.
        return model.data
    }
}
