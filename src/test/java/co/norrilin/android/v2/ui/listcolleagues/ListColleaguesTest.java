/*
 * Robolectric test for the colleagues list, reached through the bottom bar's
 * tabLeaderboardContainer. It checks which people are listed, types a search, waits in real time
 * for the filtered list, and opens the single remaining row's profile.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.user.PeopleSteps;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ListColleaguesTest {

    /** The Colleagues tab lists the organisation's active people, its search narrows them, a row opens the profile. */
    @Test
    public void listsSearchesAndOpensAColleague() throws InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabLeaderboardContainer);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Android Engineer") && shown.contains("Sales Manager"));
        // The Designer title is absent, which shows that only active people are listed.
        assertFalse(shown.toString(), shown.contains("Designer"));

        app.step("type etSearchColleague bob");
        // The sleep is a real 1200 ms, after which settle runs the main looper, so work that waits
        // on time after typing comes due before the list is read.
        Thread.sleep(1200);
        app.settle();
        ViewGroup rows = (ViewGroup) app.find("recyclerView");
        // The search narrows the list to exactly one row.
        assertEquals(app.texts().toString(), 1, rows.getChildCount());
        assertTrue(app.texts().contains("Android Engineer"));

        // The click goes to the view with id container inside the row, not to the row itself.
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        app.settle();
        assertEquals(UserProfileV2Activity.class, app.current().getClass());
        shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Bob Baker") && shown.contains("Leadership") && shown.contains("Teamwork"));
    }
}
