package co.norrilin.android.v2.ui.inappnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
public class InAppNotificationTest {

    /** The post an admin made the pop-up greets the next screen Bob comes back to; its button opens the post, and a later pop-up its own. */
    @Test
    public void showsThePopUpPostAndOpensIt() {
        StubBackend.reset();
        int post = StubBackend.api("alice@example.org", "POST", "posts",
                "{\"post\":{\"post_type\":\"thought\",\"group_id\":1,\"thought_attributes\":{\"caption\":\"Town hall at four\"}}}")
                .getAsJsonObject("data").get("id").getAsInt();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        StubBackend.api("alice@example.org", "POST", "posts/" + post + "/pop_up");
        // Every newer screen asks for the pop-up when it comes to the front: the main screen, back from Settings
        // (an older screen, which doesn't ask).
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        app.step("click Settings");
        app.step("back");
        // A thought has no caption or picture for the dialog (only media posts do): its button is what shows.
        assertTrue(app.texts().toString(), app.texts().contains("btn_view_post_in_app_notification: Post in app notification"));

        app.step("click btn_view_post_in_app_notification");
        assertEquals(ThoughtDetailV2Activity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Town hall at four"));

        // A later pop-up shows its own post, not the one shown before.
        int next = StubBackend.api("alice@example.org", "POST", "posts",
                "{\"post\":{\"post_type\":\"thought\",\"group_id\":1,\"thought_attributes\":{\"caption\":\"Lunch is on us\"}}}")
                .getAsJsonObject("data").get("id").getAsInt();
        StubBackend.api("alice@example.org", "POST", "posts/" + next + "/pop_up");
        app.step("back");
        app.step("click btn_view_post_in_app_notification");
        assertTrue(app.texts().toString(), app.texts().contains("Lunch is on us"));
    }
}
