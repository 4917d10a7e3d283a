/*
 * Success consumer for highlighting a post: hides progress, shows a success message and marks the
 * current feed data as highlighted.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

internal class HighlightPostSuccess(
    private val navigator: Any?,
    index: Int,
    private val viewModel: BaseFeedDetailViewModel<*>
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        (navigator as BaseNavigator).hideProgress()
        navigator.showMessage(viewModel.stringProvider.getString("Success Highlight Post"))
        // A null feedData value stays null.
        viewModel.feedData.apply {
            get()?.highlighted = true
            set(get())
        }
    }
}
