/*
 * Starts each of the four per-employee screens (recent posts, recognitions, feelings and saved
 * posts) directly with a user_id extra after alice signs in against the stub backend. It then
 * checks that each screen shows one expected item and leaves out an item from another list. The
 * private open helper stacks the screen over the current one, settles, and returns all the feed's
 * texts joined into one string for substring checks. Saved posts are seeded before sign-in: dave's
 * post is created, then alice saves it through the stub's saved_posts endpoint. Each test resets
 * the backend first, so saved state and counts start fresh.
 */
package co.norrilin.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
public class EmployeeFeedsTest {

    /**
     * The older profile's Activities list opens these screens, but the first commit fills that list with
     * no rows, so each starts here as the list would start it: the employee's id and an open period.
     */
    private static String open(StartApp app, Class<? extends Activity> screen, int userId) {
        // The screen is started from the current activity, so it stacks over the signed-in screen,
        // and user_id is the only extra it gets.
        app.current().startActivity(new Intent(app.current(), screen).putExtra("user_id", userId));
        app.settle();
        // An exact class check: if the screen finished or sent the user elsewhere, the test stops
        // here and does not read another screen's texts.
        assertEquals(screen, app.current().getClass());
        // The list's toString gives one string, so the contains checks below match a substring in
        // any row.
        return FeedSteps.texts(app).toString();
    }

    @Test
    public void showsAnEmployeesPostsRecognitionsFeelingsAndSavedPosts() {
        StubBackend.reset();
        // StubBackend.post returns the new post's id, which is spliced into the saved_posts body,
        // so alice has saved dave's thought before she signs in.
        StubBackend.api("alice@example.org", "POST", "saved_posts", "{\"saved_post\": {\"post_id\": "
                + StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"thought\", \"group_id\": 1,"
                + " \"thought_attributes\": {\"caption\": \"Worth keeping\"}}") + "}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");

        // The negative check shows the list is narrowed to the employee's id and is not the whole
        // feed.
        String posts = open(app, EmployeeRecentPostsActivity.class, 2);
        assertTrue(posts, posts.contains("Code freeze on Friday #release"));
        assertFalse(posts.contains("Team offsite!"));

        String recognitions = open(app, EmployeeRecognitionActivity.class, 2);
        assertTrue(recognitions, recognitions.contains("tvComment: Thanks for helping the team ship on time!"));
        assertFalse(recognitions.contains("Code freeze on Friday #release"));

        String feelings = open(app, EmployeeFeelingActivity.class, 4);
        assertTrue(feelings, feelings.contains("reason_text: My team shipped"));
        assertFalse(feelings.contains("Team offsite!"));

        // Saved posts are opened for id 1. The list must hold the saved thought only, not the
        // release post that the posts list showed.
        String saved = open(app, EmployeeSavedPostsActivity.class, 1);
        assertTrue(saved, saved.contains("Worth keeping"));
        assertFalse(saved.contains("Code freeze on Friday #release"));
    }

    /** A saved poll shows in the saved list, whose poll rows bind the vote state too. */
    @Test
    public void showsASavedPoll() {
        StubBackend.reset();
        // The saved post here is a poll with a question, an expiration and two options, so the
        // saved list has to render it through its poll rows.
        StubBackend.api("alice@example.org", "POST", "saved_posts", "{\"saved_post\": {\"post_id\": "
                + StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"poll\", \"group_id\": 1,"
                + " \"poll_attributes\": {\"question\": \"Pizza or sushi?\", \"expiration\": \"2030-01-01T00:00:00.000+0000\","
                + " \"poll_options_attributes\": [{\"option\": \"Pizza\"}, {\"option\": \"Sushi\"}]}}") + "}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        String saved = open(app, EmployeeSavedPostsActivity.class, 1);
        assertTrue(saved, saved.contains("Pizza or sushi?"));
    }

    /** A pull after the only saved post was unsaved elsewhere empties the saved list. */
    @Test
    public void pullingAnEmptiedSavedListEmptiesIt() {
        StubBackend.reset();
        // The id is kept in a variable because the same post is unsaved later through DELETE
        // saved_posts/<id>.
        int post = StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"thought\", \"group_id\": 1,"
                + " \"thought_attributes\": {\"caption\": \"Worth keeping\"}}");
        StubBackend.api("alice@example.org", "POST", "saved_posts", "{\"saved_post\": {\"post_id\": " + post + "}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        assertTrue(open(app, EmployeeSavedPostsActivity.class, 1).contains("Worth keeping"));

        // The unsave goes straight to the backend, not through the screen, so the visible list
        // still holds the row until the pull below.
        StubBackend.api("alice@example.org", "DELETE", "saved_posts/" + post);
        // A pull on the decor view refreshes the list. The empty response has to clear the old
        // row, not leave it in place.
        PeopleSteps.pull(app, app.current().getWindow().getDecorView());
        String saved = FeedSteps.texts(app).toString();
        assertFalse(saved, saved.contains("Worth keeping"));
    }
}
