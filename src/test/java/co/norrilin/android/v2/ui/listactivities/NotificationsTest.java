/*
 * Robolectric test for the notifications list. Before the app starts, a second user comments on
 * and loves a post made by the signed-in user through the stub backend, so two unread
 * notifications are waiting. The test opens the list through the bottom bar's tabPointsContainer,
 * opens one notification and sees the unread count fall from 2 to 1, then uses the read-all
 * action.
 */
package co.norrilin.android.v2.ui.listactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

/**
 * The very tall h4000dp screen keeps both notification rows and the count laid out, so texts can
 * see them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class NotificationsTest {

    /** What Bob did to my post is listed; opening one shows the post and marks it seen; Mark All as Read clears the count. */
    @Test
    public void listsOpensAndClearsMyNotifications() {
        StubBackend.reset();
        // The new post's id from data.id builds the comment and love paths below, so both
        // notifications point at this post.
        int post = StubBackend.api("alice@example.org", "POST", "posts",
                "{\"post\":{\"post_type\":\"thought\",\"group_id\":1,\"thought_attributes\":{\"caption\":\"Who wants coffee?\"}}}")
                .getAsJsonObject("data").get("id").getAsInt();
        StubBackend.api("bob@example.org", "POST", "posts/" + post + "/comments", "{\"comment\":{\"content\":\"Me please\"}}");
        StubBackend.api("bob@example.org", "POST", "posts/" + post + "/love");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabPointsContainer);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Bob Baker loved your post") && shown.contains("Bob Baker commented on your post"));
        // The count of 2 matches the two actions taken on the post.
        assertTrue(shown.toString(), shown.contains("text_view_notif_notification: 2"));

        PeopleSteps.tap(app, "Bob Baker commented on your post");
        assertEquals(ThoughtDetailV2Activity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Who wants coffee?"));
        app.step("back");
        // After back the count is 1, so opening one notification marked only that one as seen.
        assertTrue(app.texts().toString(), app.texts().contains("text_view_notif_notification: 1"));

        app.step("click action_read_all");
        shown = app.texts();
        // The count is gone but the rows remain, so read-all clears the unread count without
        // emptying the list.
        assertFalse(shown.toString(), shown.contains("text_view_notif_notification: 1"));
        assertTrue(shown.toString(), shown.contains("Bob Baker loved your post"));
    }
}
