/*
 * Shows one survey question bound to its view model and applies the option id that the field page
 * chose as preselected. Both values live in instance fields set by newInstance rather than in
 * arguments.
 */
package co.norrilin.android.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.norrilin.android.databinding.FragmentSurveyQuestionBinding;
import co.norrilin.android.viewmodel.SurveyQuestionViewModel;
import co.norrilin.culture.fsconnect.R;

public class SurveyQuestionFragment extends Fragment {


    private int selectedOption;
    private SurveyQuestionViewModel question;

    //region Public Methods

    public static SurveyQuestionFragment newInstance(SurveyQuestionViewModel question, int selectedOption) {
        SurveyQuestionFragment surveyQuestionFragment = new SurveyQuestionFragment();
        surveyQuestionFragment.question = question;
        surveyQuestionFragment.selectedOption = selectedOption;
        return surveyQuestionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSurveyQuestionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_question, container, false);
        binding.setViewModel(question);
        // Overwrites the view model's selectedId each time the view is created, so the -1 sent
        // when no answer is stored replaces any earlier selection.
        binding.getViewModel().selectedId.set(selectedOption);
        return binding.getRoot();
    }

    //endregion

}
