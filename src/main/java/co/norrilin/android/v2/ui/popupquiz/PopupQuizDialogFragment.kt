/*
 * Dialog that shows a popup quiz as a three-page pager. After the view is created, it wires its
 * observers and its expiry subscription, then asks the view model to load the survey. The view
 * model calls back through showPopupQuizItems, and the fragment builds the pager from the pages it
 * receives. The dialog dismisses itself whenever a PopupQuizExpiredEvent arrives on the bus,
 * including the one the view model posts when loading fails. goToNextPage lets other code advance
 * the pager.
 */
package co.norrilin.android.v2.ui.popupquiz

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import co.norrilin.android.BR
import co.norrilin.android.databinding.DialogPopupQuizBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.PopupQuizExpiredEvent
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.culture.fsconnect.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PopupQuizDialogFragment : BaseDialog<DialogPopupQuizBinding, PopupQuizDialogViewModel>(),
    PopupQuizDialogNavigator {

  companion object {

    /**
     * The survey id is stored under "survey_id", which onViewCreated reads back.
     */
    fun newInstance(surveyId: Int): PopupQuizDialogFragment {
      val fragment = PopupQuizDialogFragment()

      val args = Bundle()
      args.putInt("survey_id", surveyId)

      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var viewModel: PopupQuizDialogViewModel

  override fun createViewModel(): PopupQuizDialogViewModel = viewModel

  private var mExpiredDisposable: Disposable? = null

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The navigator must be set before loadPopupQuiz runs in onViewCreated, or the loaded pages
    // have nowhere to go.
    viewModel.navigator = this
    setHasOptionsMenu(true)
  }

  override fun onDestroy() {
    // Disposing stops the bus subscription from calling dismiss() on a destroyed fragment.
    if (mExpiredDisposable?.isDisposed == false) {
      mExpiredDisposable?.dispose()
    }
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    // Returns early when there is no dialog window, leaving its look unchanged.
    val window = dialog?.window ?: return
    val params = window.attributes
    params.apply {
      // Dims the screen behind the dialog to 70% and gives the window a transparent background.
      dimAmount = 0.7f
      flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
      window.setBackgroundDrawableResource(android.R.color.transparent)
      window.attributes = params
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers and the expiry subscription are set up before the load starts, so a quick failure
    // event is not missed.
    observeItems()
    subscribeToExpiredEvents()

    // A missing key gives -1, and missing arguments give null; either value is passed to the load
    // as is.
    val surveyId = arguments?.getInt("survey_id", -1)
    viewModel.loadPopupQuiz(surveyId)
  }

  override fun showPopupQuizItems(viewModels: ArrayList<ItemPopupQuizViewModel>) {
    showQuestions(viewModels)
  }

  /*
   * PRIVATE METHODS
   */

  private fun subscribeToExpiredEvents() {
    // The last observeOn decides delivery, so dismiss() runs on the main thread. Any other event
    // type is ignored.
    mExpiredDisposable = RxBus.getInstance().asObservable()
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          if (it is PopupQuizExpiredEvent) {
            dismiss()
          }
        }
  }

  private fun showQuestions(items: ArrayList<ItemPopupQuizViewModel>) {
    // The dialog only becomes cancelable, by back press or outside touch, once the pages are
    // shown.
    dialog?.setCanceledOnTouchOutside(true)
    isCancelable = true
    binding?.vpDialogPopupQuiz?.apply {
      adapter = PopupQuizPagerAdapter(childFragmentManager, viewModel.createFragments(items))
    }
    // This reads the first page, so it assumes a non-empty list; buildItems always returns three
    // pages. For example, an answeredCount of 2 opens page 1, the QUESTION page, skipping the
    // START page.
    if (items[0].answeredCount > 0) {
      binding?.vpDialogPopupQuiz?.currentItem = 1
    }
  }

  private fun observeItems() {
    viewModel.itemsLiveData.observe(this, Observer {
      viewModel.setItems(it)
    })
  }

  override val bindingVariableId: Int get() = BR.popupQuizViewModel

  override val layoutId: Int get() = R.layout.dialog_popup_quiz

  /*
   * PUBLIC METHODS
   */

  fun goToNextPage() {
    binding?.vpDialogPopupQuiz?.apply {
      adapter?.also {
        // With 3 pages, currentItem 1 moves to 2, but currentItem 2 stays put because 3 < 3 is
        // false.
        if (currentItem + 1 < it.count) {
          setCurrentItem(currentItem + 1, true)
        }
      }
    }
  }

  /**
   * The adapter returns the prebuilt fragments by position instead of creating new ones.
   */
  class PopupQuizPagerAdapter(
    fm: FragmentManager,
    private val items: List<PopupQuizItemFragment>
  ) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = items.count()

    override fun getItem(position: Int): Fragment = items[position]
  }
}
