/*
 * Draws one page of the survey dialog according to its view model's kind: a start page showing a
 * due date parsed from the first question's label, an end page, or a field page holding an inner
 * pager with one fragment per question. On a field page, a question's click submits the current
 * question's answer through the model handler. A successful submit stores the answer in the shared
 * preference list, reports analytics and moves the inner pager forward. On the last question it
 * calls the next-listener supplied by the dialog instead. An HTTP error on submit posts an expiry
 * event, and the dialog closes on that event. When recreated without a view model, the page
 * fetches it from the parent dialog using the index kept in its arguments.
 */
package co.norrilin.android.ui.survey;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentSurveyEndBinding;
import co.norrilin.android.databinding.FragmentSurveyFieldBinding;
import co.norrilin.android.databinding.FragmentSurveyStartBinding;
import co.norrilin.android.event.PulseSurveyExpiredEvent;
import co.norrilin.android.model.datamodel.ApiError;
import co.norrilin.android.modelhandler.SurveyModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.DateTimeUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.sentry.Sentry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import org.joda.time.DateTime;

import retrofit2.Converter;

/**
 * Acts as the click listener for questions, so a question click triggers submitAnswer.
 */
public class PulseSurveyItemFragment extends RxFragment implements View.OnClickListener {

    private FragmentSurveyFieldBinding binding;
    private SurveyViewModel viewModel;
    private SurveyModelHandler modelHandler;
    private View.OnClickListener onNextClickListener;
    private StringProvider stringProvider;
    private SurveyQuestionPagerAdapter pagerAdapter;
    /**
     * Holds the third factory argument, which the dialog fills with the first view model's title.
     * It is only passed on to analytics.
     */
    private String surveyId;

    /**
     * This page's index in the dialog pager. It comes from the arguments, so it survives
     * recreation.
     */
    private int questionIndex;

    //region Public Methods

    public static PulseSurveyItemFragment newInstance(int index, SurveyViewModel viewModel, String surveyId) {
        PulseSurveyItemFragment pulseSurveyItemFragment = new PulseSurveyItemFragment();
        // viewModel and surveyId are kept in fields rather than the bundle, so a recreated
        // instance has them as null. onCreateView then falls back to the parent for the view
        // model.
        pulseSurveyItemFragment.viewModel = viewModel;
        pulseSurveyItemFragment.surveyId = surveyId;

        Bundle args = new Bundle();
        args.putInt("PARAM_QUESTION_INDEX", index);
        pulseSurveyItemFragment.setArguments(args);

        return pulseSurveyItemFragment;
    }


    public static PulseSurveyItemFragment newInstanceWithListener(int index, SurveyViewModel viewModel, String surveyId, View.OnClickListener onClickListener){
        PulseSurveyItemFragment pulseSurveyItemFragment = new PulseSurveyItemFragment();
        pulseSurveyItemFragment.viewModel = viewModel;
        // Used for field pages. The listener runs when the last inner question has been submitted.
        pulseSurveyItemFragment.onNextClickListener = onClickListener;
        pulseSurveyItemFragment.surveyId = surveyId;

        Bundle args = new Bundle();
        args.putInt("PARAM_QUESTION_INDEX", index);
        pulseSurveyItemFragment.setArguments(args);

        return pulseSurveyItemFragment;
    }

    @Override
    public void onClick(View view) {
        submitAnswer(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new SurveyModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        questionIndex = getArguments().getInt("PARAM_QUESTION_INDEX");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.viewModel == null) {
            // The parent must be a PulseSurveyDialogFragment, or the cast throws. The replacement
            // listener only advances the dialog and does not clear the stored answers the way the
            // dialog's own field listener does.
            this.viewModel = ((PulseSurveyDialogFragment) getParentFragment()).getSurveyViewModel(questionIndex);
            this.onNextClickListener = view -> ((PulseSurveyDialogFragment) getParentFragment()).goToNextPage();
        }

        // With no view model, the page returns no view.
        if (this.viewModel != null) {
            switch (this.viewModel.getKind()) {
                case field: {
                    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_field, container, false);
                    binding.setViewModel(this.viewModel);
                    binding.imageView.setOnClickListener(view -> goToPreviousPage());
                    setupPager(viewModel.getQuestions());
                    return binding.getRoot();
                }
                case end: {
                    FragmentSurveyEndBinding endBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_end, container, false);
                    endBinding.setViewModel(this.viewModel);
                    return endBinding.getRoot();
                }
                // Unknown kinds fall through to the start layout.
                default:
                case start: {
                    FragmentSurveyStartBinding startBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_start, container, false);
                    startBinding.setViewModel(this.viewModel);
                    //set date
                    DateTime dateTime = DateTimeUtil.INSTANCE.parseDateTime(this.viewModel.getQuestions().get(0).label.get());
                    startBinding.dueDateView.setText(DateTimeUtil.INSTANCE.formatDateTime(dateTime, "EEEE, dd MMMM yyyy"));
                    startBinding.dueTimeView.setText(DateTimeUtil.INSTANCE.formatDateTime(dateTime, "hh:mm a"));
                    return startBinding.getRoot();
                }
            }
        }

        return null;
    }

    //endregion

    //region Private Methods

    private void trackSubmit(String label) {
        // Sends the stored answer count, the total question count and the 1-based number of the
        // current question.
        int currentPage = binding.viewPager.getCurrentItem();
        ArrayList<String> selectedOptionData = PrefShareUtil.INSTANCE.getSurveyOptionAnswers();
        AnalyticProvider.trackAnswerQuestion(binding.getViewModel().surveyId, surveyId, selectedOptionData.size(), binding.getViewModel().getQuestions().size(), currentPage + 1, label);
    }

    /**
     * Advances the inner pager while questions remain. Example: with 3 questions at item 2, 3<3
     * fails, so the outer listener runs instead.
     */
    private void goNextOrFinish(View view) {
        if (binding != null) {
            if (binding.viewPager.getCurrentItem() + 1 < binding.viewPager.getAdapter().getCount()) {
                // page next
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            } else {
                if (onNextClickListener != null) {
                    onNextClickListener.onClick(view);
                }
            }
        }
    }

    /**
     * Builds one SurveyQuestionFragment per question with a preselected option taken from the
     * stored answers at the same index.
     */
    private ArrayList<Fragment> buildPages(ArrayList<SurveyQuestionViewModel> questions) {
        ArrayList<Fragment> pages = new ArrayList<>();
        int positionCount = 0;
        for (SurveyQuestionViewModel question : questions) {
                // Questions whose description equals the localized "Update" string get no click
                // listener from this fragment.
                if(!question.description.get().equals(StringProvider.getInstance().getString("Update"))){
                    question.setClickListener(this);
                }
            if(positionCount<PrefShareUtil.INSTANCE.getSurveyOptionAnswers().size()) {
                // A stored entry for a poll is parsed as an option id, and a non-numeric entry
                // makes parseInt throw. Example: stored ["4","good"] gives question 0 (poll)
                // option 4 and question 1 (essay) -1. Questions beyond the stored list also get
                // -1.
                if (question.type.get().equals("poll")) {
                    pages.add(SurveyQuestionFragment.newInstance(question, Integer.parseInt(PrefShareUtil.INSTANCE.getSurveyOptionAnswers().get(positionCount))));
                } else {
                    pages.add(SurveyQuestionFragment.newInstance(question, -1));
                }
            }else{
                pages.add(SurveyQuestionFragment.newInstance(question, -1));
            }

            positionCount++;
        }
        return pages;
    }

    private void submitAnswer(View view) {
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(getContext(), stringProvider.getString("MessageSending"));
        progressDialog.show();

        // The question to submit is the one at the inner pager's current index.
        int pagerPosition = binding.viewPager.getCurrentItem();
        SurveyQuestionViewModel viewModel = binding.getViewModel().getQuestions().get(pagerPosition);

        Observable<Object> observable;

        String type = viewModel.type.get();
        // Polls submit the selected option id as a rating, and every other type submits its text
        // answer.
        observable = type.equals("poll")
                ? modelHandler.submitSurveyRating(viewModel.getPosition(), viewModel.getSelectedId())
                : modelHandler.submitSurveyAnswer(viewModel.getPosition(), viewModel.answer.get());

        // The value to store is captured now, before the request finishes.
        String answer = (type.equals("poll")) ? String.valueOf(viewModel.getSelectedId()) : viewModel.answer.get();



        // Disposed at DESTROY. On success the answer is saved at the pager index before tracking
        // and moving on.
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(responseBody -> {
            progressDialog.dismiss();
            saveAnswer(pagerPosition, answer);
            trackSubmit("succes");
            goNextOrFinish(view);
        }, throwable -> {
            progressDialog.dismiss();

            // The timeout check must stay ahead of the IOException check because
            // SocketTimeoutException is an IOException.
            if (throwable instanceof SocketTimeoutException) {
                Toast.makeText(getActivity(), stringProvider.getString("Time out, please try again"), Toast.LENGTH_SHORT).show();
                trackSubmit("fail");
            } else if(throwable instanceof IOException) {
                Toast.makeText(getActivity(), stringProvider.getString("Please check your connection internet"), Toast.LENGTH_SHORT).show();
                trackSubmit("fail");
            } else if (throwable instanceof HttpException) {
                try {
                    Converter<ResponseBody, ApiError> errorConverter = new Repository().getRetrofit()
                            .responseBodyConverter(ApiError.class, new Annotation[0]);

                    if (((HttpException) throwable).response().errorBody() != null) {
                        ApiError error = errorConverter.convert(((HttpException) throwable).response().errorBody());
                        Toast.makeText(getActivity(), error.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Sentry.captureException(throwable);
                        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {
                    Sentry.captureException(e);
                    Sentry.captureException(throwable);
                    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                }

                // Any HTTP error tells the dialog, through the bus, to close after the message is
                // shown.
                RxBus.getInstance().post(new PulseSurveyExpiredEvent());
                trackSubmit("fail");
            }
            else {
                // For errors that are not HTTP errors, the page stays where it is so the user can
                // submit again.
                trackSubmit("fail");
                Sentry.captureException(throwable);
                Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void goToPreviousPage() {
        if (binding != null) {
            pagerAdapter.discardPage(binding.viewPager.getCurrentItem() - 1);
            // Steps back one question. At item 0 the target is -1, which ViewPager clamps to 0.
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        }
    }

    private void saveAnswer(int position, String answer) {
        ArrayList<String> selectedOptions = PrefShareUtil.INSTANCE.getSurveyOptionAnswers();

        // Replaces the entry at this position or inserts it. The insert needs position ≤ size:
        // with one stored entry, position 1 appends but position 3 throws.
        if (position < selectedOptions.size()) {
            selectedOptions.set(position, answer);
        }
        else {
            selectedOptions.add(position, answer);
        }

        PrefShareUtil.INSTANCE.setSurveyOptionAnswers(selectedOptions);
    }

    private void setupPager(ArrayList<SurveyQuestionViewModel> questions) {
        ProgressDialog progressDialog = ViewUtils.createAndShowProgressDialog(getContext(), stringProvider.getString("MessageSending"));
        progressDialog.show();

        pagerAdapter = new SurveyQuestionPagerAdapter(getChildFragmentManager(), buildPages(questions));
        binding.viewPager.setAdapter(pagerAdapter);

        // Keeps every question page alive, so selections are not lost when pages scroll out of
        // view.
        binding.viewPager.setOffscreenPageLimit(questions.size());

        binding.progressBar.setMax(questions.size());
        binding.progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.primary_pink), PorterDuff.Mode.SRC_IN);


        // Starts at the position given by the field view model, then syncs the progress bar and
        // labels to that 1-based page.
        binding.viewPager.setCurrentItem(binding.getViewModel().getPosition());
        updateProgress(binding.viewPager.getCurrentItem() + 1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Each scroll resets the header to the due date and time from the first question's
                // label.
                DateTime dateTime = DateTimeUtil.INSTANCE.parseDateTime(viewModel.getQuestions().get(0).label.get());
                binding.titleView.setText(DateTimeUtil.INSTANCE.formatDateTime(dateTime, "EEEE, dd MMMM yyyy \u2022 hh:mm a"));
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page index to the 1-based number that updateProgress
                // expects.
                updateProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        progressDialog.dismiss();

    }


    public void updateProgress(int currentpage) {
        // Example: page 2 of 5 sets progress 2, button label "2/5" and title "Question 2", and
        // sets enabled to true. Only page 1 sets enabled to false.
        binding.progressBar.setProgress(currentpage);
        binding.getViewModel().buttonLabel.set(currentpage + "/" + binding.viewPager.getAdapter().getCount());
        binding.getViewModel().title.set(stringProvider.getString("Question") + " " + currentpage);
        binding.getViewModel().enabled.set((currentpage == 1) ? false : true);
    }

    /**
     * Returns the prebuilt question fragments by index, so each page keeps the same instance.
     */
    private class SurveyQuestionPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> pages;

        SurveyQuestionPagerAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return pages.get(pos);
        }

        public void discardPage(int currentPage) {
        }
    }

    //endregion

}
