/*
 * Runs the pulse survey dialog that the main screen shows after sign-in, with StubBackend
 * publishing and expiring surveys by number. Each test signs in, then reads and clicks views
 * inside the dialog fragment tagged Survey through the survey, view and click helpers, settling
 * the app after each click. The tests cover answering through to the thank-you page, a newer
 * survey taking the place of the shown one when the main screen returns, and an expired survey
 * closing with a toast while later screens print nothing about a survey check.
 */
package co.norrilin.android.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PulseSurveyTest {

    /** The survey dialog the main screen shows (the progress dialogs it opens come later, so StartApp's dialog is theirs). */
    private static View survey(StartApp app) {
        // The fragment is looked up by tag on each call, so it is whichever survey dialog is
        // showing now; a Survey fragment must be present, or getDialog is called on null.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("Survey");
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static List<String> texts(StartApp app) {
        List<String> out = new ArrayList<>();
        // StartApp.collect fills out with the dialog's strings, which the assertions search.
        StartApp.collect(survey(app), out);
        return out;
    }

    @Test
    public void answerASurveyFromStartToEnd() {
        StubBackend.reset();
        StubBackend.publishSurvey(52);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        List<String> start = texts(app);
        assertTrue(start.toString(), start.contains("Pulse check"));
        assertFalse(start.contains("Refresh"));
        click(app, "Let's Get Started", 0);
        click(app, "Great", 0);
        click(app, "Next", 0);
        // The answer field of the open question's page.
        SignInTest.first((View) view(app, "What would make next week better?", 0).getParent(), EditText.class)
                .setText("Fewer meetings");
        // Index 1 takes the second view in the dialog's tree whose text matches Next, as
        // findViewsWithText lists them.
        click(app, "Next", 1);
        List<String> end = texts(app);
        // The last page must show both the typed answer and the thank-you line.
        assertTrue(end.toString(), end.contains("Fewer meetings") && end.contains("Thank you for sharing."));
    }

    /** A survey published while another was shown is the one the main screen shows when it comes back. */
    @Test
    public void aLaterSurveyReplacesTheOneShown() {
        StubBackend.reset();
        StubBackend.publishSurvey(52);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The second survey is published after sign-in, while the first is on screen; leaving for
        // the group and coming back must bring up the newer one, Culture quiz.
        StubBackend.publishSurvey(51);
        FeedSteps.tap(app, "Everyone");
        app.step("back");
        assertTrue(texts(app).toString(), texts(app).contains("Culture quiz"));
    }

    @Test
    public void anExpiredSurveySaysSo() {
        StubBackend.reset();
        StubBackend.publishSurvey(52);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The survey expires after its dialog is already open, so the toast appears only when an
        // answer is sent with Next.
        StubBackend.expireSurvey(52);
        click(app, "Let's Get Started", 0);
        click(app, "Great", 0);
        click(app, "Next", 0);
        assertEquals("This survey has expired", ShadowToast.getTextOfLatestToast());
        // and the survey closes
        assertNull(((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("Survey"));

        // With no survey left, an older screen's check on resume finds none (a null survey stopped it).
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            FeedSteps.tap(app, "Everyone");
            DetailScreensTest.openFeedItem(app, "Where should we have the team lunch?");
        } finally {
            System.setErr(err);
        }
        assertEquals(PollDetailActivity.class, app.current().getClass());
        assertFalse(printed.toString(), printed.toString().contains("checkSurvey"));
    }

    /**
     * Returns the which-th view under the survey dialog whose text matches; fewer than which+1
     * matches throws IndexOutOfBoundsException.
     */
    private static View view(StartApp app, String text, int which) {
        ArrayList<View> found = new ArrayList<>();
        survey(app).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(which);
    }

    /**
     * Settling after the click lets the next page or result appear before the next lookup.
     */
    private static void click(StartApp app, String text, int which) {
        view(app, text, which).performClick();
        app.settle();
    }
}
