package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class LikeCommentTest {

    /** In a thought's detail: unlike and like again (the count follows), then a comment that the backend keeps and the list shows. */
    @Test
    public void unlikesLikesAndComments() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");
        assertTrue(FeedSteps.texts(app).contains("1 Like"));

        app.step("click loveButton");
        assertFalse(FeedSteps.texts(app).contains("1 Like"));
        assertFalse(post().get("loved").getAsBoolean());
        app.step("click loveButton");
        assertTrue(FeedSteps.texts(app).contains("1 Like"));
        assertTrue(post().get("loved").getAsBoolean());

        FeedSteps.first(app, EditText.class).setText("Great work team");
        app.step("click send_button");
        assertEquals(1, StubBackend.count("comments"));
        assertTrue(FeedSteps.texts(app).contains("Great work team"));
        assertEquals("Great work team", StubBackend.api("alice@example.org", "GET", "posts/1001/comments")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
    }

    private static JsonObject post() {
        return StubBackend.api("alice@example.org", "GET", "posts/1001").getAsJsonObject("data");
    }
}
