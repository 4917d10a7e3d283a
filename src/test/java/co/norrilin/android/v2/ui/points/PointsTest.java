/*
 * Robolectric test for the Points tab on a tall screen. It checks the points, plans, ranking and
 * recent activity shown there, opens both View all lists, then shares a plan from its detail menu.
 * The share link comes back asynchronously from the backend, so nextStarted polls for the started
 * chooser instead of relying on settle. The test then opens the link on the plan screen again.
 */
package co.norrilin.android.v2.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardTest;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PointsTest {

    /**
     * which is the index among the window's View all links in search order; here 0 opens the
     * missions list and 1 opens the ranking.
     */
    private static void viewAll(StartApp app, int which) {
        ArrayList<View> links = new ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(links, "View all", View.FIND_VIEWS_WITH_TEXT);
        links.get(which).performClick();
        app.settle();
    }

    /** The share sheet the activity asks for (the host can't start a chooser), once the backend has answered. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 seconds. Each round idles the main looper so
        // backend callbacks posted there can run. When nothing starts it returns null, and
        // assertNotNull then reports the failure.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void pointsMissionsActivitiesHistoryAndShare() throws Exception {
        StubBackend.reset();
        StartApp app = new StartApp();
        MainActivity main = LeaderboardTest.openTab(app, 3);
        List<String> shown = app.texts();
        // Alice's 10 points from the seed, her running plans, the first league's ranking (Bob leads
        // with 25) and her recent mission activity.
        assertTrue(shown.toString(), shown.contains("10"));
        assertTrue(shown.contains("Onboarding"));
        assertTrue(shown.contains("Bob Baker"));
        assertTrue(shown.contains("Share a thought in Everyone"));

        viewAll(app, 0);
        // Each list's texts are captured before back, and the checks run later, once the test is
        // back on the Points tab.
        List<String> missions = app.texts();
        app.step("back");
        viewAll(app, 1);
        List<String> ranking = app.texts();
        app.step("back");
        assertTrue(missions.toString(), missions.contains("Quiz night"));
        assertTrue(ranking.toString(), ranking.contains("Dave Diaz") && ranking.contains("25"));

        // Share a plan: the link the share sheet carries opens the plan again.
        LeaderboardTest.tap(app, "Onboarding");
        Activity detail = app.current();
        assertEquals(LearningDetailActivity.class, detail.getClass());
        shadowOf(detail).clickMenuItem(R.id.action_share_mission);
        Intent chooser = nextStarted(detail);
        assertNotNull(chooser);
        // The chooser wraps the real share intent in EXTRA_INTENT, and the link travels in that
        // intent's EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("/share/missions?token="));
        // The link opens the plan the way Android hands it to the screen that declares it.
        Intent open = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setClass(detail, LearningDetailActivity.class);
        // app.open starts the plan screen with the link as its data, the way the shared link would
        // reach it.
        app.open(open);
        List<String> plan = app.texts();
        assertTrue(plan.toString(), plan.contains("Onboarding"));
        assertTrue(plan.contains("Take the culture quiz"));
    }
}
