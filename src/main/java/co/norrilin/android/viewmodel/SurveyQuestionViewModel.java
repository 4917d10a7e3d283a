package co.norrilin.android.viewmodel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import co.norrilin.android.util.RxUtil;
import co.norrilin.culture.fsconnect.R;

import java.util.ArrayList;

/**
 * One survey question. It shows either radio options or, for "essay" questions, a free-text
 * answer.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SurveyQuestionViewModel {

    public ObservableField<String> title;
    public ObservableField<String> description;
    public ObservableField<String> label;
    public ObservableField<String> type;
    public ObservableField<String> answer;
    public ObservableArrayList<PollOptionViewModel> options;
    public ObservableInt selectedId;
    public ObservableInt position;
    public ObservableBoolean hasAnswer;
    public OnCheckedSurveyOption onOptionListener;
    public View.OnClickListener onClickListener;

    /**
     * Constructor.
     *
     * @param position    The position of this question.
     * @param number      The label shown for this question.
     * @param title       The text that will be used as the question title.
     * @param description The text that will be used as the question description.
     * @param options     The selectable choices for this question.
     * @param type        The type of question; for "essay" questions the typed answer is tracked.
     * @param answer      The current answer text.
     * @param isRequired  Not used.
     */
    @SuppressLint("CheckResult")
    public SurveyQuestionViewModel(
            int position,
            String number,
            String title,
            String description,
            ArrayList<PollOptionViewModel> options,
            String type,
            String answer,
            boolean isRequired) {
        this.title = new ObservableField<>(title);
        this.label = new ObservableField<>(number);
        this.description = new ObservableField<>(description);
        this.position = new ObservableInt(position);
        this.selectedId = new ObservableInt();
        this.type = new ObservableField<>(type);
        // Starts false for every type. For essay questions the answer observer below updates it;
        // for option questions only selectOption does.
        this.hasAnswer = new ObservableBoolean(false);
        // Selecting an option in the UI updates selectedId and hasAnswer through this listener.
        this.onOptionListener = option -> selectOption(option);
        this.options = new ObservableArrayList<>();
        // The options are copied into a new observable list, so later changes to the passed list
        // are not reflected.
        this.options.addAll(options);
        this.answer = new ObservableField<>(answer);

        // Essay is the only type that tracks typed text: any non-empty answer counts as answered
        // and an empty one does not.
        if (this.type.get().equals("essay")) {
            RxUtil.observeField(this.answer)
                    .subscribe(text -> this.hasAnswer.set(!text.isEmpty()));
        }
    }

    // Inflates one radio button per option into the group and checks the one whose id equals
    // selectedId.
    public static void populateOptions(
            final RadioGroup radioGroup,
            ArrayList<PollOptionViewModel> options,
            OnCheckedSurveyOption listener,
            int selectedId) {
        // -1 means no option matched, in which case nothing is checked.
        int selectedRadioId = -1;
        for (PollOptionViewModel option : options) {
            RadioButton item = (RadioButton) LayoutInflater.from(radioGroup.getContext())
                    .inflate(R.layout.item_survey_option, radioGroup, false);
            item.setText(option.getText());
            // Each button gets a fresh view id so the RadioGroup can tell them apart and keep only
            // one checked.
            item.setId(ViewCompat.generateViewId());
            // Only the newly checked button reports; the button being unchecked is ignored.
            item.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    listener.onOptionSelected(option);
                }
            });
            radioGroup.addView(item);
            // If several options share the id, the last one wins.
            if (option.getId() == selectedId) {
                selectedRadioId = item.getId();
            }
        }

        if (selectedRadioId != -1) {
            // Checking after every button is added fires that button's listener, so the
            // preselected option also reaches the listener.
            radioGroup.check(selectedRadioId);
        }
    }

    /**
     * Mark an option as answer to a poll.
     *
     * @param option Selected option.
     */
    private void selectOption(PollOptionViewModel option) {
        // A null option records -1 and sets hasAnswer to false.
        if (option != null) {
            selectedId.set(option.getId());
            hasAnswer.set(true);
        } else {
            selectedId.set(-1);
            hasAnswer.set(false);
        }
    }

    public int getSelectedId() {
        return selectedId.get();
    }

    // The question layout preselects the option by this id.
    public int getSelectedPosition() {
        return selectedId.get();
    }

    public int getPosition() {
        return position.get();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
    }

    public interface OnCheckedSurveyOption {

        void onOptionSelected(PollOptionViewModel option);

    }

}
