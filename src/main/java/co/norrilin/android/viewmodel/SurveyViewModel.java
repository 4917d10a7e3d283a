package co.norrilin.android.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

/**
 * One step of a survey flow: a start, field or end node.
 */
@SuppressWarnings("WeakerAccess")
public class SurveyViewModel {

    /**
     * The kind of node, which decides how it is shown.
     */
    public enum Type {
        start,
        field,
        end
    }

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> footer;
    public ObservableField<String> buttonLabel;
    public ObservableBoolean enabled;
    // The survey field layout reads the enabled state as visible.
    public ObservableBoolean visible;
    public int surveyId;
    public View.OnClickListener clickListener;
    // The start page layout reads the listener under this name, the end page under clickListener.
    public View.OnClickListener onClickListener;
    private ObservableArrayList<SurveyQuestionViewModel> questions;
    private int position;
    private Type kind;

    /**
     * This constructor leaves questions and kind null and sets surveyId and position to 0.
     */
    public SurveyViewModel() {
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.footer = new ObservableField<>();
        this.buttonLabel = new ObservableField<>();
        this.enabled = new ObservableBoolean(true);
        this.visible = this.enabled;
    }

    /**
     * Constructor.
     *
     * @param surveyId      The survey id.
     * @param title         The text that will be used as the title.
     * @param subtitle      The text that will be used as the subtitle.
     * @param footer        The text that will be used as the footer.
     * @param buttonLabel   The text that will be used as the button label.
     * @param questions     A list of questions, may be null.
     * @param position      The position of this node.
     * @param kind          The type of node (see {@link Type}).
     */
    @SuppressWarnings("SameParameterValue")
    public SurveyViewModel(
            int surveyId,
            String title,
            String subtitle,
            String footer,
            String buttonLabel,
            ArrayList<SurveyQuestionViewModel> questions,
            int position,
            Type kind) {
        this.surveyId = surveyId;
        this.title = new ObservableField<>(title);
        this.subtitle = new ObservableField<>(subtitle);
        this.footer = new ObservableField<>(footer);
        this.buttonLabel = new ObservableField<>(buttonLabel);
        // Always non-null here; a null questions argument gives an empty list.
        this.questions = new ObservableArrayList<>();
        if (questions != null) {
            // Questions are copied, so later changes to the passed list are not seen.
            this.questions.addAll(questions);
        }
        this.position = position;
        this.kind = kind;
        this.enabled = new ObservableBoolean(true);
        this.visible = this.enabled;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the live list, so changes made through it change this node.
     */
    public ObservableArrayList<SurveyQuestionViewModel> getQuestions() {
        return questions;
    }

    public Type getKind() {
        return kind;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.onClickListener = clickListener;
    }
}
