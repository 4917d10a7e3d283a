/*
 * Fills in the older poll composer and checks what it posts to the stub backend, or which toast it
 * refuses with. openComposer resets the backend and signs in before it opens the screen for group
 * 1, so each test starts from the same seeded data. option() types into the field found by its
 * "Option N" label. chooseExpiry() picks the second entry of the expiry dialog, which every
 * posting test does before Post is accepted. post() returns the latest toast, which is the outcome
 * the tests compare.
 */
package co.norrilin.android.ui.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;

/** The older poll composer: nothing in the app opens it, so it is started as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class WritePollTest {

    private static StartApp openComposer() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.open(new Intent(app.current(), WritePollActivity.class).putExtra("groupId", 1));
        return app;
    }

    private static void option(StartApp app, int number, String text) {
        ((EditText) app.find("Option " + number)).setText(text);
    }

    /** Picks the second expiry in the expiry dialog. */
    private static void chooseExpiry(StartApp app) {
        app.step("click frame_survey_deadline");
        ListView expiries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The expiries are the AlertDialog's list view; position 1 is its second entry.
        expiries.performItemClick(expiries.getChildAt(1), 1, 1);
        app.settle();
    }

    private static String post(StartApp app) {
        app.step("click Post");
        // Robolectric keeps the latest toast's text, so both a refusal and a success are read
        // here.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void writesAPollWithOptionsAndAnExpiry() {
        StartApp app = openComposer();
        app.step("type question_input Lunch or dinner?");
        option(app, 1, "Lunch");
        option(app, 2, "Dinner");
        // The screen starts with two option fields, and this click adds the third.
        app.step("click add_option");
        option(app, 3, "Both");
        chooseExpiry(app);
        assertEquals("Posted", post(app));

        JsonObject poll = PostComposerTest.newest(1).getAsJsonObject("poll");
        assertEquals("Lunch or dinner?", poll.get("question").getAsString());
        assertEquals(3, poll.getAsJsonArray("poll_options").size());
        // Integer division drops the part of a day: an expiry 6.9 days from now counts as 6.
        long days = (co.norrilin.android.util.DateUtil.parseDate(poll.get("expiration").getAsString()).getTime()
                - System.currentTimeMillis()) / 86400000L;
        assertEquals(6, days);
    }

    /** A question, two options and an expiry are needed, and ten options at most; a cancelled expiry is none. */
    @Test
    public void refusesAnIncompletePoll() {
        StartApp app = openComposer();
        // Counting posts first lets the last line prove that no refused attempt reached the
        // backend.
        int posts = StubBackend.count("posts");
        option(app, 1, "Lunch");
        assertEquals("Should not be empty", post(app));
        app.step("type question_input Lunch or dinner?");
        assertEquals("Please fill minimum 2 options", post(app));
        option(app, 2, "Dinner");
        app.step("click frame_survey_deadline");
        // Cancelling the dialog leaves no expiry set, so Post is refused for that reason.
        ShadowDialog.getLatestDialog().cancel();
        app.settle();
        assertEquals("Please select poll expiry time", post(app));
        // Eight clicks take the two starting fields to ten, so the next click goes past the limit.
        for (int i = 3; i <= 10; i++) {
            app.step("click add_option");
        }
        app.step("click add_option");
        assertEquals("Maximum poll option is 10", ShadowToast.getTextOfLatestToast());
        // The tenth field is still there after the refused click.
        assertTrue(app.find("Option 10") != null);
        assertEquals(posts, StubBackend.count("posts"));
    }

    /** The participants-only switch picks Bob from the group, and the poll goes to him alone. */
    @Test
    public void restrictsAPollToItsParticipants() {
        StartApp app = openComposer();
        app.step("type question_input Lunch or dinner?");
        option(app, 1, "Lunch");
        option(app, 2, "Dinner");
        chooseExpiry(app);
        // This switch opens the member picker instead of only toggling.
        app.step("click switch_select_all");
        assertEquals(SelectGroupMemberForSurveyActivity.class, app.current().getClass());
        ListView members = (ListView) app.find("list");
        // Position 1 is the group's second member.
        members.performItemClick(members.getChildAt(1), 1, members.getAdapter().getItemId(1));
        app.step("click Done");
        assertEquals("Posted", post(app));

        assertEquals(1, PostComposerTest.newest(1).getAsJsonObject("poll").get("participant_count").getAsInt());
    }
}
