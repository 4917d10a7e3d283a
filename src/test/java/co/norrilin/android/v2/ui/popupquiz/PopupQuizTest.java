/*
 * Walks the culture quiz opened from its task in the Onboarding plan: starting it, answering both
 * questions, the summary, a survey that has expired before or during the quiz, and closing it
 * while a result shows. openQuiz and answer carry the navigation. Each test resets StubBackend
 * first, so the survey and the points start fresh. The h3000dp qualifier gives a tall screen, so
 * the rows found by text are laid out.
 */
package co.norrilin.android.v2.ui.popupquiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardTest;
import co.norrilin.android.v2.ui.learning.LearningTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PopupQuizTest {

    /** The culture quiz, from its task in the Onboarding plan. */
    private static StartApp openQuiz() {
        StartApp app = new StartApp();
        LeaderboardTest.openTab(app, 1);
        LeaderboardTest.tap(app, "Onboarding");
        ArrayList<View> start = new ArrayList<>();
        // findViewsWithText collects every view under the row whose text contains "Start",
        // ignoring case, and the first is clicked; a row without one makes get(0) throw.
        LearningTest.row(app, "Take the culture quiz").findViewsWithText(start, "Start", View.FIND_VIEWS_WITH_TEXT);
        start.get(0).performClick();
        app.settle();
        return app;
    }

    /** Picks an option and sends it; the quiz shows the result for two seconds before it moves on. */
    private static void answer(StartApp app, String option, int question) {
        LeaderboardTest.tap(app, option);
        ArrayList<View> next = new ArrayList<>();
        // All Next buttons in the quiz dialog are collected, in view order, and question picks the
        // current page's button (0 for the first question, 1 for the second).
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(question).performClick();
        app.settle();
        // 2100 ms passes the two-second result delay with 100 ms to spare, so the posted move to
        // the next question runs before the next answer.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        app.settle();
    }

    @Test
    public void startAnswerEachQuestionAndSeeTheSummary() {
        StubBackend.reset();
        StartApp app = openQuiz();
        List<String> start = app.texts();
        assertTrue(start.toString(), start.contains("Culture quiz"));
        assertTrue(start.contains("20"));
        app.step("click Let's get started");
        answer(app, "Integrity", 0);
        answer(app, "Leadership", 1);
        List<String> summary = app.texts();
        // One right answer of two: the backend's total for this quiz.
        assertTrue(summary.toString(), summary.contains("Thanks for taking the quiz!"));
        // Entries of texts() can carry the view's id before the text, as here and in
        // snackbar_text.
        assertTrue(summary.contains("tv_popup_quiz_summary_total_point: +10"));
    }

    @Test
    public void anExpiredQuizSaysSo() {
        StubBackend.reset();
        // The survey is expired before the quiz opens, so the quiz screen must not appear at all;
        // only the snackbar does.
        StubBackend.expireSurvey(51);
        StartApp app = openQuiz();
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("snackbar_text: This survey has expired"));
        assertFalse(shown.contains("Culture quiz"));
    }

    /** Closing the quiz while an answer's result shows: the pending move to the next question finds no quiz. */
    @Test
    public void closeWhileTheResultShows() {
        StubBackend.reset();
        StartApp app = openQuiz();
        app.step("click Let's get started");
        LeaderboardTest.tap(app, "Integrity");
        ArrayList<View> next = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        app.settle();
        // The close comes after Next, while the result still shows, so the move that was scheduled
        // before closing is still waiting.
        app.step("click btn_popup_quiz_question_close");
        // The looper is idled after the close, so the waiting move runs against a closed quiz and
        // must not bring it back.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertFalse(app.texts().contains("Culture quiz"));
    }

    /** The quiz ends while it is answered: the vote is refused and the question stays answerable. */
    @Test
    public void aRefusedVoteLeavesTheQuestionOpen() {
        StubBackend.reset();
        StartApp app = openQuiz();
        app.step("click Let's get started");
        // Expiring after the quiz has loaded leaves its questions on screen, so only the vote sent
        // by Next is refused.
        StubBackend.expireSurvey(51);
        LeaderboardTest.tap(app, "Integrity");
        ArrayList<View> next = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        app.settle();
        // The next list was filled before the refusal and still holds the same button, so checking
        // it after a second tap shows the page still takes an answer.
        LeaderboardTest.tap(app, "Integrity");
        assertTrue(next.get(0).isEnabled());
    }
}
