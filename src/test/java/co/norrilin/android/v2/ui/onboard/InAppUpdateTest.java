/*
 * Robolectric tests for the Play in-app update check. With no Play Store present, each check ends
 * in an error the Play Core library logs, and playAnswers counts those log lines to tell how many
 * checks ran. The first test launches the app and expects three checks, no intent leaving the app
 * and onboarding still shown. The second opens a post of a type the app has no screen for, taps
 * its update button, and expects one more check followed by the store page.
 */
package co.norrilin.android.v2.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    /** Asks Play's update library has answered itself: with no Play Store on the host its API is not available (-9). */
    private static long playAnswers() {
        // Log lines tagged PlayCore that carry the onError(-9) text are counted. Each one stands
        // for one update check that got its answer.
        return ShadowLog.getLogsForTag("PlayCore").stream()
                .filter(item -> item.msg.contains("AppUpdateService : onError(-9)")).count();
    }

    @Test
    public void updateCheckAtStartFindsNoUpdateAndTheAppStaysOnItsScreen() {
        StubBackend.reset();
        StartApp app = new StartApp();
        // launch returns the first screen that opens, and here that must be onboarding.
        assertEquals(OnBoardActivity.class, app.launch().getClass());

        // The asks: the launcher's resume, onboarding's check, its resume.
        assertEquals(3, playAnswers());
        // No update: no update flow, no Play Store page, no restart prompt; onboarding stays.
        assertEquals(OnBoardActivity.class, app.settle().getClass());
        // The empty outside list means no intent left the app, so neither an update flow nor a
        // store page was started.
        assertTrue(app.outside.isEmpty());
        assertTrue(app.texts().toString(), app.texts().contains("Sign In")
                && !app.texts().contains(app.current().getString(R.string.update_downloaded)));
    }

    @Test
    public void postOfATypeTheAppCannotShowAsksForAnUpdateAndWithNoneOpensTheStorePage() {
        StubBackend.reset();
        StubBackend.post("exampleorg", "bob@example.org", "{\"post_type\": \"event\", \"group_id\": 1,"
                + "\"event_attributes\": {\"caption\": \"Town hall\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        DetailScreensTest.openFeedItem(app, "Update");
        assertEquals(UnknownDetailActivity.class, app.current().getClass());

        // The count is taken before the click because earlier screens already ran checks of their
        // own.
        long asked = playAnswers();
        app.step("click button_update");
        assertEquals(asked + 1, playAnswers());
        // The store page intent is the first one to leave the app, and the current screen does not
        // change.
        assertEquals("market://details?id=co.norrilin.culture.fsconnect", app.outside.get(0).getDataString());
        assertEquals(UnknownDetailActivity.class, app.current().getClass());
    }
}
