/*
 * Robolectric tests for learning plans. They open the plans tab through LeaderboardTest.openTab,
 * open a plan's detail screen, and check several things: task rows, the recognition info screen,
 * opening a post from an overdue task, the points history, and the share sheet from the plan menu.
 * The last test checks that a sequential plan refuses a task until the one before it is done. Two
 * helpers work from visible text: row climbs from a text to its RecyclerView row, and start taps
 * the Start button inside that row.
 */
package co.norrilin.android.v2.ui.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardTest;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;
import co.norrilin.culture.fsconnect.R;

/**
 * The tall h3000dp screen lets every plan and task row be laid out, since find and texts only
 * reach views that exist on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LearningTest {

    /** The list row (a RecyclerView child) that shows a text. */
    public static View row(StartApp app, String text) {
        View view = app.find(text);
        // The text must sit inside a RecyclerView. The loop returns the list's direct child, so
        // later searches stay within that one row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void planItemsDetailRecognitionInfoAndHistory() {
        StubBackend.reset();
        StartApp app = new StartApp();
        // main is kept so the test can switch to the Points tab at the end without signing in
        // again.
        MainActivity main = LeaderboardTest.openTab(app, 1);
        List<String> plans = app.texts();
        assertTrue(plans.toString(), plans.contains("Onboarding"));
        // Alice shared a thought in Everyone two days ago (seed): three of Onboarding's four tasks are left.
        assertTrue(plans.contains("3 tasks left"));
        assertTrue(plans.contains("Hackathon week"));
        // Some entries of texts carry the view id before the text, as with these section labels.
        assertTrue(plans.contains("text1: In Progress") && plans.contains("text1: Past"));

        LeaderboardTest.tap(app, "Onboarding");
        assertEquals(LearningDetailActivity.class, app.current().getClass());
        List<String> tasks = app.texts();
        assertTrue(tasks.toString(), tasks.contains("Get to know the culture."));
        assertTrue(tasks.contains("Comment on the release post"));
        assertTrue(tasks.contains("1 / 1"));

        // A recognition task's Conditions opens its recognition info.
        ArrayList<View> conditions = new ArrayList<>();
        // The search is limited to the recognition task's row, so only that task's Conditions link
        // is counted, and exactly one is expected.
        row(app, "Recognize a colleague for Teamwork").findViewsWithText(conditions, "Conditions", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, conditions.size());
        conditions.get(0).performClick();
        app.settle();
        List<String> info = app.texts();
        assertTrue(info.toString(), info.contains("Teamwork"));
        assertTrue(info.contains("Value required for this task"));
        app.step("back");

        // An ended plan's overdue post.view task: its title opens the post.
        LeaderboardTest.tap(app, "Last quarter");
        // The plan screen is kept so that assertSame can show back returns to this instance rather
        // than a new one.
        Activity plan = app.current();
        app.step("click Look back at the release post");
        assertEquals(ThoughtDetailV2Activity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Shipped the new build today! #release"));
        // Back to the plan, then to the plans.
        app.step("back");
        assertSame(plan, app.current());
        app.step("back");

        // My learning history: the Points tab's history, in full.
        LeaderboardTest.tab(app, main, 3);
        ArrayList<View> viewAll = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(viewAll, "View all", View.FIND_VIEWS_WITH_TEXT);
        // Several View all links are in the window at once; the last one found is taken as the
        // history's link.
        viewAll.get(viewAll.size() - 1).performClick();
        app.settle();
        assertEquals(PointsHistoryPageActivity.class, app.current().getClass());
        List<String> history = app.texts();
        assertTrue(history.toString(), history.contains("Share a thought in Everyone"));
    }

    @Test
    public void aPlanSharedAfterComingBackOpensOneShareSheet() {
        StubBackend.reset();
        StartApp app = new StartApp();
        LeaderboardTest.openTab(app, 1);
        LeaderboardTest.tap(app, "Onboarding");
        Activity detail = app.current();
        // The recognition task opens its own screen; back returns to the plan, which starts again.
        start(app, "Recognize a colleague for Teamwork");
        // assertNotSame shows the task opened a different screen; the assertSame after back shows
        // the plan screen itself came back.
        assertNotSame(detail, app.current());
        app.step("back");
        assertSame(detail, app.current());

        // The shadow clicks the share item directly, without going through the options menu.
        shadowOf(detail).clickMenuItem(R.id.action_share_mission);
        app.settle();
        int sheets = 0;
        // app.outside collects the intents that left the app. Counting ACTION_CHOOSER among them
        // catches a second sheet opened by the restarted plan.
        for (Intent intent : app.outside) {
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) sheets++;
        }
        assertEquals(1, sheets);
    }

    /** Taps a task row's Start button. */
    private static void start(StartApp app, String task) {
        ArrayList<View> start = new ArrayList<>();
        // The first Start found in the row is tapped. A row with no Start button makes get(0)
        // throw.
        row(app, task).findViewsWithText(start, "Start", View.FIND_VIEWS_WITH_TEXT);
        start.get(0).performClick();
        app.settle();
    }

    @Test
    public void aSequentialPlanAsksForThePreviousTaskFirst() {
        StubBackend.reset();
        StartApp app = new StartApp();
        LeaderboardTest.openTab(app, 1);
        LeaderboardTest.tap(app, "Hackathon week");
        start(app, "Read the release post");
        // The refusal shows as a message and the detail screen stays in front.
        assertTrue(app.texts().toString(), app.texts().contains("message: Please complete the previous task"));
        assertEquals(LearningDetailActivity.class, app.current().getClass());

        // The first task opens the composer holding its hashtag; that post counts, so the next task opens.
        start(app, "Post your idea with #hackathon");
        PostComposerTest.click(app, "Everyone");
        EditText post = (EditText) app.find("post");
        // The composer prefills a newline and the hashtag, so the caption inserted at offset 0
        // leaves the hashtag at the end.
        assertEquals("\n#hackathon", post.getText().toString());
        post.getText().insert(0, "A bot for demos");
        app.step("click action_textview");
        app.step("back");
        // After back the main screen is current again, and reopening the plans tab reloads the
        // plan with the new post counted.
        LeaderboardTest.tab(app, (MainActivity) app.current(), 1);
        LeaderboardTest.tap(app, "Hackathon week");
        start(app, "Read the release post");
        assertEquals(ThoughtDetailV2Activity.class, app.current().getClass());
    }
}
