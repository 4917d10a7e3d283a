/*
 * Shows a survey as a frameless, dimmed dialog whose pager holds one page per survey view model,
 * loaded from the model handler by the id passed in the arguments. onCreate reads that id and
 * creates the helpers, onCreateView inflates the layout, starts the load and listens on the bus
 * for an expiry event, and onStart dims the window behind the dialog. A successful load seeds the
 * stored answer list from the second view model, keeps the list in a field and builds the pages. A
 * failed load shows a retry layout and a toast, and HTTP failures also close the dialog. Click
 * listeners placed on the view models move the pager forward through goToNextPage or close the
 * dialog.
 */
package co.norrilin.android.ui.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.DialogPulseSurveyBinding;
import co.norrilin.android.event.PulseSurveyExpiredEvent;
import co.norrilin.android.model.datamodel.ApiError;
import co.norrilin.android.modelhandler.SurveyModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.android.viewmodel.SurveyViewModel;
import co.norrilin.culture.fsconnect.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Abstract, so instances come from ForActivity.newInstance, which also puts the survey id into the
 * arguments.
 */
public abstract class PulseSurveyDialogFragment extends RxDialogFragment {

    /**
     * Read from the arguments in onCreate, then reused by the refresh button and passed to
     * start-survey analytics.
     */
    private int surveyId;
    private SurveyModelHandler modelHandler;
    /**
     * Null until the first non-empty load. Index 0 is the start view model, whose title is handed
     * to every page.
     */
    private ArrayList<SurveyViewModel> surveyViewModels;
    private DialogPulseSurveyBinding binding;
    private StringProvider stringProvider;

    /**
     * Moves forward only when a later page exists, so the last page is a no-op: with 3 pages at
     * item 2, 2+1<3 fails. It needs the adapter that showSurvey sets.
     */
    public void goToNextPage() {
        if (binding.surveyPager.getCurrentItem() + 1 < binding.surveyPager.getAdapter().getCount()) {
            binding.surveyPager.setCurrentItem(binding.surveyPager.getCurrentItem() + 1, true);
        }
    }

    //region Public Methods

    public SurveyViewModel getSurveyViewModel(int position) {
        // Item fragments recreated without a view model fetch it here by their pager index. Before
        // the list loads this returns null, and an index outside the list throws. The listener is
        // set again: end pages dismiss the dialog and every other kind advances.
        SurveyViewModel surveyViewModel = null;
        if (surveyViewModels != null) {
            surveyViewModel = surveyViewModels.get(position);
            if (surveyViewModel.getKind() == SurveyViewModel.Type.end) {
                surveyViewModel.setClickListener(view -> dismiss());
            }
            else {
                surveyViewModel.setClickListener(view -> goToNextPage());
            }
        }
        return surveyViewModel;
    }

    /**
     * Disposed at DESTROY_VIEW, so each onCreateView subscribes again. PulseSurveyItemFragment
     * posts PulseSurveyExpiredEvent after an HTTP error on submit, and this closes the dialog.
     */
    public void subscribeToExpiryEvent() {
        RxBus.getInstance().asObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    if (event instanceof PulseSurveyExpiredEvent) {
                        dismiss();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        modelHandler = new SurveyModelHandler(getActivity());
        stringProvider = StringProvider.getInstance();
        // The arguments must be present. A missing key yields 0.
        surveyId = getArguments().getInt("surveyId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before loadSurvey, which changes its views right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pulse_survey, container, false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }

        // Turns off cancelling by the user. The dialog closes through the dismiss calls in this
        // class instead.
        setCancelable(false);
        loadSurvey(surveyId);

        // The refresh layout is shown only after a failed load, and its button retries with the
        // same id.
        binding.refreshButton.setOnClickListener(view -> loadSurvey(surveyId));

        subscribeToExpiryEvent();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is assumed to be non-null here, unlike in onCreateView.
        Window window = getDialog().getWindow();
        if (window != null) {

            WindowManager.LayoutParams params = window.getAttributes();
            // Dims the screen behind the dialog to 70% and uses a transparent window background,
            // so only the layout's own drawing shows.
            params.dimAmount = 0.7f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(params);
        }
    }

    //endregion

    //region Private Methods

    private ArrayList<Fragment> buildFragments(ArrayList<SurveyViewModel> surveyViewModels) {
        // Makes one fragment per view model at the same index, so a pager position equals the list
        // index that getSurveyViewModel uses.
        ArrayList<Fragment> fragments = new ArrayList<>();

        int position = 0;

        for (SurveyViewModel surveyViewModel : surveyViewModels) {

            if (surveyViewModel.getKind() == SurveyViewModel.Type.end) {
                surveyViewModel.setClickListener(view -> dismiss());
            }
            else
            if (surveyViewModel.getKind() == SurveyViewModel.Type.start) {
                surveyViewModel.setClickListener(view -> {
                    goToNextPage();
                    try {
                        AnalyticProvider.trackStartSurvey(surveyId, this.surveyViewModels.get(0).title.get());
                    }
                    catch (Exception e) {
                        AnalyticProvider.trackStartSurvey(surveyId, "undefined");
                    }
                });
            }

            // Field pages get no listener on their view model. Their fragment instead receives one
            // that advances the dialog and clears the stored option answers.
            if (surveyViewModel.getKind() == SurveyViewModel.Type.field) {
                // this.surveyViewModels is read, not the parameter. loadSurvey assigns the field
                // before it calls showSurvey, so the field is already set here.
                fragments.add(PulseSurveyItemFragment.newInstanceWithListener(position, surveyViewModel, this.surveyViewModels.get(0).title.get(), view -> {
                    goToNextPage();
                    PrefShareUtil.INSTANCE.clearSurveyOptionAnswers();
                }));
            }
            else {
                fragments.add(PulseSurveyItemFragment.newInstance(position, surveyViewModel, this.surveyViewModels.get(0).title.get()));
            }
            position++;
        }

        return fragments;
    }

    private void saveAnswers(ArrayList<SurveyViewModel> surveyViewModels) {
        // Rebuilds the stored list from scratch using the view model at index 1, so the list needs
        // at least two entries or get(1) throws.
        PrefShareUtil.INSTANCE.clearSurveyOptionAnswers();
        ArrayList<String> selectedOptions = new ArrayList<>();
        SurveyViewModel surveyViewModel = surveyViewModels.get(1);
        for (SurveyQuestionViewModel surveyQuestionViewModel : surveyViewModel.getQuestions()) {
            // An essay with a non-null answer adds its text. Every other question, including an
            // essay with no answer, adds the id text of each selected option. Example: a poll with
            // option "4" selected followed by an essay answered "ok" gives ["4","ok"].
            if (surveyQuestionViewModel.type.get().equals("essay") && surveyQuestionViewModel.answer.get() != null) {
                selectedOptions.add(surveyQuestionViewModel.answer.get());
            }
            else {
                for (PollOptionViewModel pollOptionViewModel : surveyQuestionViewModel.options) {
                    if (pollOptionViewModel.isSelected()) {
                        selectedOptions.add(pollOptionViewModel.getIdText());
                    }
                }
            }
        }

        PrefShareUtil.INSTANCE.setSurveyOptionAnswers(selectedOptions);
    }

    private void loadSurvey(int surveyId) {
        // Only the spinner stays visible until the request finishes.
        binding.surveyProgressBar.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.surveyPager.setVisibility(View.GONE);

        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is disposed at DESTROY.
        modelHandler.loadSurvey(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(surveyViewModels -> {
                    // The answers are seeded and the field is assigned before showSurvey, because
                    // building the pages reads both. A null or empty result closes the dialog.
                    if (surveyViewModels != null && surveyViewModels.size() > 0) {
                        saveAnswers(surveyViewModels);
                        binding.surveyProgressBar.setVisibility(View.GONE);
                        binding.surveyPager.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                        this.surveyViewModels = surveyViewModels;
                        showSurvey(surveyViewModels);
                    }
                    else {
                        //PASTIKAN DISMIS KALO GAGAL
                        dismiss();
                    }
                }, throwable -> {
                    // On every error the spinner is hidden and the retry layout is shown.
                    throwable.printStackTrace();
                    binding.surveyProgressBar.setVisibility(View.GONE);
                    binding.surveyPager.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);

                    // This check must come before the IOException branch because
                    // SocketTimeoutException is an IOException, so reordering would hide the
                    // timeout message.
                    if (throwable instanceof SocketTimeoutException) {
                        Toast.makeText(getActivity(), stringProvider.getString("Time out, please try again"), Toast.LENGTH_SHORT).show();
                    }
                    else if(throwable instanceof IOException) {
                        Toast.makeText(getActivity(), stringProvider.getString("Please check your connection internet"), Toast.LENGTH_SHORT).show();
                    }
                    else if (throwable instanceof HttpException) {
                        // Parses the error body with the app's Retrofit converter and shows its
                        // message. A missing body or a parse failure is reported to Sentry and
                        // shows the generic message.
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
                        } catch (Exception e) {
                            Sentry.captureException(e);
                            Sentry.captureException(throwable);
                            Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                        // HTTP errors close the dialog. Other errors leave it open with the retry
                        // layout.
                        dismiss();
                    }
                    else {
                        Sentry.captureException(throwable);
                        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showSurvey(ArrayList<SurveyViewModel> surveyViewModels) {
        //region Set Pager
        SurveyPagerAdapter pagerAdapter = new SurveyPagerAdapter(getChildFragmentManager(), buildFragments(surveyViewModels));
        binding.surveyPager.setAdapter(pagerAdapter);

        SurveyViewModel startViewModel = surveyViewModels.get(0);
        // A start view model with a position above 0 opens the pager on page 1, which skips the
        // start page.
        if (startViewModel.getPosition() > 0) {
            binding.surveyPager.setCurrentItem(1);
        }
        //endregion
    }

    /**
     * Returns the prebuilt fragment instances by index and never creates new ones.
     */
    private class SurveyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        SurveyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

    }

    //endregion

    //region Subclass

    public static class ForActivity extends PulseSurveyDialogFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        public static PulseSurveyDialogFragment newInstance(int surveyId) {
            Bundle args = new Bundle();
            // Stored under "surveyId", the key that onCreate reads.
            args.putInt("surveyId", surveyId);
            PulseSurveyDialogFragment.ForActivity pulseSurveyDialogFragment = new PulseSurveyDialogFragment.ForActivity();
            pulseSurveyDialogFragment.setArguments(args);
            return pulseSurveyDialogFragment;
        }

    }

    //endregion

    //region LocalBroadcast

    private BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getStringExtra("PARAM_MESSAGE")) {
                case "PULSE_SURVEY_NEXT" :
                    goToNextPage();
                    break;
                case "PULSE_SURVEY_DISMISS":
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    //endregion

}
