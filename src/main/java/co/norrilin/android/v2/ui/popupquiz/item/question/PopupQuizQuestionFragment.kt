/*
 * Shows one pop-up quiz question and sends the chosen option as a vote. Tapping an option stores
 * its id, sets answered on the view model and highlights the row. Submit blocks further taps,
 * clears answered and sends the question and option ids. On success the adapter gets the correct
 * and voted ids, the total points are saved and a summary event is posted, then after a pause the
 * parent fragment moves to the next question. The view model is set only in newInstance and bound
 * in onCreateView, so the fragment should be built through newInstance.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import co.norrilin.android.databinding.FragmentPopupQuizQuestionBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.PopupQuizSummaryEvent
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizItemFragment
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel
import co.norrilin.android.v2.ui.popupquiz.item.question.option.PopupQuizOptionAdapter
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PopupQuizQuestionFragment : Fragment() {

    /**
     * Set only by newInstance and bound into the layout in onCreateView, so it has to be set
     * before the view is created.
     */
    private var viewModel: PopupQuizQuestionViewModel? = null
    /**
     * Null until an option is tapped, and submit sends whatever it holds at that moment.
     */
    private var selectedOptionId: Int? = null
    /**
     * Taps on options count only while this is true. It is set true in initView, false once submit
     * is pressed, and true again only if the vote fails.
     */
    private var answerable = false
    private lateinit var optionAdapter: PopupQuizOptionAdapter
    private lateinit var binding: FragmentPopupQuizQuestionBinding

    companion object {
        fun newInstance(viewModel: PopupQuizQuestionViewModel): PopupQuizQuestionFragment {
            return PopupQuizQuestionFragment()
                .apply {
                    this.viewModel = viewModel
                }
        }
    }

    private fun initView() {
        answerable = true
        binding.apply {
            submitButton.setOnClickListener {
                // A failed vote sets answerable back to true.
                answerable = false
                // Clears the answered flag that the option tap set on the shared view model.
                viewModel?.answered?.set(false)
                votePopupQuiz(viewModel?.questionId, selectedOptionId)
            }
            optionAdapter = PopupQuizOptionAdapter()
            optionsList.adapter = optionAdapter.apply {
                setItemClickListener {
                    // Ignoring taps after submit keeps the selection from changing under a pending
                    // or finished vote.
                    if (answerable) {
                        val model = optionAdapter.getItem(it)
                        selectedOptionId = model?.optionId
                        viewModel?.answered?.set(true)
                        // The row highlight goes by position while the vote uses the item's
                        // optionId. Rebinding every row clears the old highlight.
                        setSelectedPosition(it)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The returned Disposable is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun votePopupQuiz(questionId: Int?, optionId: Int?) {
        // The request runs on the IO scheduler and results come back on the main thread, since
        // they touch the adapter and views.
        ApiHelper.create().apply {
            votePopupQuiz(questionId, optionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With no data in the response, the rows and points stay as they were, but the
                    // delayed move below still runs.
                    it.data?.apply {
                        optionAdapter.apply {
                            setAnswered(true)
                            setCorrectOptionId(isCorrectOption)
                            // optionId is the value captured when submit was pressed, not the
                            // current selectedOptionId.
                            setVotedOptionId(optionId)
                            notifyDataSetChanged()
                        }
                        PrefShareUtil.setTotalGainedQuizPoint(totalPoint)
                        RxBus.getInstance().post(PopupQuizSummaryEvent())
                    }
                    // Leave the result visible for a moment before moving on
                    val handler = Handler()
                    val runnable = Runnable {
                        (parentFragment as? PopupQuizItemFragment)?.goToNextQuestion()
                    }
                    // 2000 ms gives a 2 second pause. Without a PopupQuizItemFragment parent
                    // the move is skipped.
                    handler.postDelayed(runnable, 2000)
                }, {
                    // On failure taps are re-enabled so another option can be picked and
                    // submitted. answered stays false, as submit left it.
                    answerable = true
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentPopupQuizQuestionBinding>(inflater, R.layout.fragment_popup_quiz_question, container, false).apply {
            setModel(viewModel)
        }
        // Must run after binding is assigned, because it reaches the buttons and list through it.
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
