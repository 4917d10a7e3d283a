/*
 * Loads a survey and turns it into the three pages of the popup quiz: START, QUESTION and SUMMARY.
 * loadPopupQuiz fetches the survey through DataManager and passes the built pages to the
 * navigator. On failure, it posts PopupQuizExpiredEvent so the dialog closes, and shows an error.
 * createFragments turns the pages into pager fragments in the same order.
 */
package co.norrilin.android.v2.ui.popupquiz

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.model.datamodel.PollOptionDataModel
import co.norrilin.android.model.datamodel.SurveyDataModel
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.PopupQuizExpiredEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PopupQuizDialogViewModel(
  dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<PopupQuizDialogNavigator>(dataManager, schedulerProvider) {

  val itemsLiveData = MutableLiveData<ArrayList<ItemPopupQuizViewModel>>()
  /**
   * Refilled by setItems from whatever itemsLiveData emits.
   */
  private val items = ObservableArrayList<ItemPopupQuizViewModel>()

  /**
   * Set true when a fetch starts and cleared on an error or on a response that has data.
   */
  val loading = ObservableBoolean()

  /**
   * Always returns START, QUESTION and SUMMARY, in that order, and the first two share one
   * question list. answeredCount is the 1-based position of the last voted question: a voted
   * pattern of [false, true, false] gives 2. totalPoints sums every questionPoint, so points of 5
   * and 10 give 15, shown only on the START page.
   */
  private fun buildItems(data: SurveyDataModel): ArrayList<ItemPopupQuizViewModel> {
    var totalPoints = 0
    var answeredCount = 0

    val questionItems = ArrayList<PopupQuizQuestionViewModel>()
    data.questions.forEachIndexed { index, question ->
      if (question.voted) {
        answeredCount = index + 1
      }
      val point = data.questions[index].questionPoint
      questionItems += PopupQuizQuestionViewModel(
          question.id, question.question, question.questionPoint, mapPollOptions(question.pollOptions)
      )
      totalPoints += point
    }

    val start = ItemPopupQuizViewModel(
        data.id, data.title, data.description, questionItems, answeredCount, Type.START,
        totalPoints
    )

    // The title comes from stringProvider under the key "Question". No points argument is passed,
    // so this page shows 0.
    val questions = ItemPopupQuizViewModel(
        data.id, stringProvider.getString("Question"), null, questionItems, answeredCount,
        Type.QUESTION
    )

    // The survey's thank message serves as the summary title, and this page carries no questions.
    val summary =
      ItemPopupQuizViewModel(data.id, data.thankMessage, null, null, answeredCount, Type.SUMMARY)

    return arrayListOf(start, questions, summary)
  }

  /**
   * Copies each option's id and text, keeping the server order.
   */
  private fun mapPollOptions(pollOptions: ArrayList<PollOptionDataModel>): ArrayList<PopupQuizPollOptionViewModel> {
    val pollOptionsViewModels = arrayListOf<PopupQuizPollOptionViewModel>()

    for (i in 0 until pollOptions.size) {
      val pollOptionData = pollOptions[i]
      val pollOption = PopupQuizPollOptionViewModel(pollOptionData.id, pollOptionData.option)
      pollOptionsViewModels.add(pollOption)
    }

    return pollOptionsViewModels
  }

  fun createFragments(popupQuizItems: ArrayList<ItemPopupQuizViewModel>): List<PopupQuizItemFragment> {

    // create pager items
    return popupQuizItems.map {
      // Creates one fragment per page, in order, so pager positions 0, 1 and 2 are START, QUESTION
      // and SUMMARY.
      PopupQuizItemFragment.newInstance(it)
    }
  }

  fun loadPopupQuiz(surveyId: Int?) {
    loading.set(true)
    // The subscription is kept in disposables so it can be cleared along with the view model.
    disposables.add(dataManager.getPopupQuiz(surveyId)
        .compose(schedulerProvider.applySchedulers())
        .subscribe({
          // A response whose data is null produces no pages.
          it.data?.also { surveyData ->
            loading.set(false)
            navigator?.showPopupQuizItems(buildItems(surveyData))
          }
        }, {
          loading.set(false)
          // The fragment's bus subscription turns this event into dismiss(), so a failed load
          // closes the dialog as well as showing the snackbar.
          RxBus.getInstance().post(PopupQuizExpiredEvent())
          navigator?.showSnackbar(getErrorMessage(it))
        }))
  }

  enum class Type {
    START,
    QUESTION,
    SUMMARY
  }

  override fun onBusEvent(obj: Any) {

  }

  fun setItems(newItems: ArrayList<ItemPopupQuizViewModel>) {
    // Replaces the contents instead of the list object, so bindings to items stay attached.
    items.clear()
    items.addAll(newItems)
  }
}
