package co.norrilin.android.v2.ui.base

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.functions.Consumer

/**
 * Handles a failed get feed data model request
 *
 * @param navigator navigator to post a failure event
 */
internal class GetFeedDataModelFailure(
    private val navigator: Any?,
    private val viewModel: BaseFeedDetailViewModel<*>,
    index: Int
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.loadingFeed.set(false)
        viewModel.loadError.set(true)
        // Only HTTP errors are split by status code. A 404 hides the progress dialog and a 422
        // leaves the screen instead of showing a snackbar.
        if (error is HttpException) {
            when (error.code()) {
                404 -> (navigator as BaseFeedDetailNavigator).hideProgressDialog()
                422 -> (navigator as BaseFeedDetailNavigator).leaveDetailScreen()
                else -> (navigator as BaseNavigator).showSnackbar(error.message)
            }
        } else {
            (navigator as BaseNavigator).showSnackbar(error.message)
        }
        // Runs after every branch, so each failure decrements the idling counter exactly once.
        EspressoIdlingResource.decrement()
    }
}
