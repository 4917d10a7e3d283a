/*
 * Builds one page of the popup quiz dialog, choosing the start, question or summary layout from
 * the item view model's type; any other or missing type falls back to the bare start layout. The
 * question page runs a ViewPager of question fragments, and page changes keep a progress bar,
 * header and footer in step. The summary page gets its point total from a bus subscription, which
 * is opened in onViewCreated for every page and closed in onDestroy. Buttons hand navigation and
 * dismissal back to the parent, which must be a PopupQuizDialogFragment because each handler casts
 * to it.
 */
package co.norrilin.android.v2.ui.popupquiz.item

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.databinding.DialogPopupQuizQuestionBinding
import co.norrilin.android.databinding.DialogPopupQuizStartBinding
import co.norrilin.android.databinding.DialogPopupQuizSummaryBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.PopupQuizSummaryEvent
import co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel
import co.norrilin.android.v2.ui.popupquiz.item.question.PopupQuizQuestionFragment
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PopupQuizItemFragment : Fragment() {

    companion object {
        /**
         * The view model goes into a field rather than arguments, so it must be set here before
         * onCreateView, which reads its type.
         */
        fun newInstance(itemViewModel: ItemPopupQuizViewModel): PopupQuizItemFragment {
            val fragment = PopupQuizItemFragment()
            fragment.itemViewModel = itemViewModel
            return fragment
        }
    }

    /**
     * Stays null if newInstance was bypassed, which sends onCreateView to its fallback branch.
     */
    private var itemViewModel: ItemPopupQuizViewModel? = null
    private var subscription: Disposable? = null
    /**
     * Only the binding matching the page type gets inflated; touching another one throws because
     * it is lateinit.
     */
    private lateinit var dialogPopupStartBinding: DialogPopupQuizStartBinding
    private lateinit var dialogPopupQuestionBinding: DialogPopupQuizQuestionBinding
    private lateinit var dialogPopupSummaryBinding: DialogPopupQuizSummaryBinding
    private lateinit var pagerAdapter: PopupQuizQuestionPagerAdapter

    private val stringProvider = StringProvider.getInstance()

    /**
     * Takes a 1-based position: with 5 questions and position 2, the bar shows 2, the footer "2/5"
     * and the header "Question 2".
     */
    private fun updateProgress(position: Int) {
        dialogPopupQuestionBinding.lineProgressBar.progress = position
        dialogPopupQuestionBinding.itemPopupQuizViewModel?.footer?.set("$position/${dialogPopupQuestionBinding.vpPopupQuzQuestion.adapter?.count}")
        dialogPopupQuestionBinding.itemPopupQuizViewModel?.header?.set(String.format(stringProvider.getString("Question %d"), position))
    }

    private fun setupPager(questions: ArrayList<PopupQuizQuestionViewModel>) {
        val fragments = createQuestionFragments(questions)
        pagerAdapter = PopupQuizQuestionPagerAdapter(childFragmentManager, fragments)
        dialogPopupQuestionBinding.vpPopupQuzQuestion.adapter = pagerAdapter
        // A limit equal to the question count keeps every question page attached instead of
        // recreating pages scrolled out of range.
        dialogPopupQuestionBinding.vpPopupQuzQuestion.offscreenPageLimit = questions.size

        // With max set to the count, the 1-based position from updateProgress fills the bar fully
        // on the last question.
        dialogPopupQuestionBinding.lineProgressBar.max = questions.size

        context?.let {
            dialogPopupQuestionBinding.lineProgressBar.progressDrawable
                .setColorFilter(ContextCompat.getColor(it, R.color.primary_pink), PorterDuff.Mode.SRC_IN)
        }

        // Resumes at the first unanswered question: answeredCount 2 selects index 2, the third
        // question.
        dialogPopupQuestionBinding.itemPopupQuizViewModel?.answeredCount?.let {
            dialogPopupQuestionBinding.vpPopupQuzQuestion.currentItem = it
        }

        // Needed because the listener below is added after currentItem is set, so that first
        // selection never reaches onPageSelected.
        updateProgress(dialogPopupQuestionBinding.vpPopupQuzQuestion.currentItem + 1)
        dialogPopupQuestionBinding.vpPopupQuzQuestion.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // ViewPager positions are 0-based, so one is added to match updateProgress.
            override fun onPageSelected(position: Int) {
                updateProgress(position + 1)
            }
        })
    }

    private fun createQuestionFragments(questions: ArrayList<PopupQuizQuestionViewModel>): List<PopupQuizQuestionFragment> {
        return questions.map {
            PopupQuizQuestionFragment.newInstance(it)
        }
    }

    private fun initSubscriptionBus() {
        // Emissions are delivered on the main thread because the handler writes to a view; the
        // total comes from PrefShareUtil, not from the event.
        subscription = RxBus.getInstance().asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is PopupQuizSummaryEvent) {
                    dialogPopupSummaryBinding.totalPointsText.text = String.format(stringProvider.getString("+%d"), PrefShareUtil.getTotalGainedQuizPoint())
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Moves to the next question with animation; on the last one it asks the parent to show its
     * next page. With 3 questions at index 2, 3 is not below 3, so control passes to the parent.
     */
    fun goToNextQuestion() {
        dialogPopupQuestionBinding.vpPopupQuzQuestion.adapter?.let { adapter ->
            if (dialogPopupQuestionBinding.vpPopupQuzQuestion.currentItem + 1 < adapter.count) {
                dialogPopupQuestionBinding.vpPopupQuzQuestion.setCurrentItem(dialogPopupQuestionBinding.vpPopupQuzQuestion.currentItem + 1, true)
            } else {
                (parentFragment as PopupQuizDialogFragment).goToNextPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return when (itemViewModel?.type) {
            PopupQuizDialogViewModel.Type.START -> {
                dialogPopupStartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_popup_quiz_start, container, false)
                dialogPopupStartBinding.setModel(itemViewModel)
                dialogPopupStartBinding.startButton.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).goToNextPage()
                }
                dialogPopupStartBinding.closeButton.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }
                dialogPopupStartBinding.root
            }

            PopupQuizDialogViewModel.Type.QUESTION -> {
                dialogPopupQuestionBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_popup_quiz_question, container, false)
                dialogPopupQuestionBinding.itemPopupQuizViewModel = itemViewModel
                // Null questions leave the pager without an adapter and the progress untouched.
                itemViewModel?.questions?.let { setupPager(it) }
                dialogPopupQuestionBinding.imageView.setOnClickListener {
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }
                dialogPopupQuestionBinding.root
            }

            PopupQuizDialogViewModel.Type.SUMMARY -> {
                dialogPopupSummaryBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_popup_quiz_summary, container, false)
                dialogPopupSummaryBinding.setModel(itemViewModel)
                dialogPopupSummaryBinding.nextButton.setOnClickListener {
                    // The refresh event is posted before the dialog closes.
                    RxBus.getInstance().post(MissionRefreshEvent())
                    (parentFragment as PopupQuizDialogFragment).dismiss()
                }
                dialogPopupSummaryBinding.root
            }

            else -> {
                dialogPopupStartBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_popup_quiz_start, container, false)
                dialogPopupStartBinding.root
            }
        }
    }


    override fun onDestroy() {
        // Stops bus events from reaching this fragment's views after it is destroyed.
        subscription?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubscriptionBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the prebuilt fragments, so every position keeps the same question fragment instance.
     */
    class PopupQuizQuestionPagerAdapter(fm: FragmentManager, private val items: List<PopupQuizQuestionFragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return items[position]
        }

        override fun getCount(): Int {
            return items.size
        }
    }
}
