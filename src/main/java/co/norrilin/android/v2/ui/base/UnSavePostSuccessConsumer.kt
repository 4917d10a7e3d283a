/*
 * On a successful unsave, hides progress, shows a success message looked up by key, then marks the
 * current feed's save status as not saved.
 */
package co.norrilin.android.v2.ui.base

import io.reactivex.functions.Consumer

class UnSavePostSuccessConsumer(private val navigator: Any?, position: Int, private val viewModel: BaseFeedDetailViewModel<*>) : Consumer<Any> {
    override fun accept(t: Any) {
        (navigator as BaseNavigator).hideProgress()
        val message: String = viewModel.stringProvider.getString("Success Unsave Post")
        navigator.showMessage(message)
        // Mutates the held feed in place and sets the same object back; with no feed loaded, null
        // is set back unchanged.
        viewModel.feedData.set(viewModel.feedData.get()?.apply {
            saveStatus.saved = false
        })
    }
}
