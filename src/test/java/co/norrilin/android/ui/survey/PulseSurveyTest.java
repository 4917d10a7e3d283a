package co.norrilin.android.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PulseSurveyTest {

    /** The survey dialog the main screen shows (the progress dialogs it opens come later, so StartApp's dialog is theirs). */
    private static View survey(StartApp app) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("Survey");
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void answerASurveyFromStartToEnd() {
        StubBackend.reset();
        StubBackend.publishSurvey(52);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        List<String> start = texts(survey(app), new ArrayList<>());
        assertTrue(start.toString(), start.contains("Pulse check"));
        click(app, "Let's Get Started", 0);
        click(app, "Great", 0);
        click(app, "Next", 0);
        List<android.widget.EditText> fields = new ArrayList<>();
        fields(survey(app), fields);
        fields.get(fields.size() - 1).setText("Fewer meetings");
        click(app, "Next", 1);
        List<String> end = texts(survey(app), new ArrayList<>());
        assertTrue(end.toString(), end.contains("Fewer meetings") && end.contains("Thank you for sharing."));
    }

    @Test
    public void anExpiredSurveySaysSo() {
        StubBackend.reset();
        StubBackend.publishSurvey(52);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        StubBackend.expireSurvey(52);
        click(app, "Let's Get Started", 0);
        click(app, "Great", 0);
        click(app, "Next", 0);
        assertEquals("This survey has expired", ShadowToast.getTextOfLatestToast());
        // and the survey closes
        assertNull(((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("Survey"));
    }

    private static void click(StartApp app, String text, int which) {
        ArrayList<View> found = new ArrayList<>();
        survey(app).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(which).performClick();
        app.settle();
    }

    private static void fields(View view, List<android.widget.EditText> out) {
        if (view instanceof android.widget.EditText) {
            out.add((android.widget.EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
