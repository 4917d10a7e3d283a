package co.norrilin.android.v2.ui.feed.optionmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2RowFeedHeaderBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;

@RunWith(RobolectricTestRunner.class)
public class OptionMenuTest {

    /** From a thought's header menu, an admin saves and unsaves, pins and unpins, and mutes and unmutes the post. */
    @Test
    public void savesPinsAndMutesAndUndoesEach() {
        StartApp app = openRelease("alice@example.org");

        choose(app, "Save");
        assertTrue(post().getAsJsonObject("save_status").get("saved").getAsBoolean());
        choose(app, "Unsave Post");
        assertFalse(post().getAsJsonObject("save_status").get("saved").getAsBoolean());
        choose(app, "Pin Post");
        assertTrue(post().get("pinned").getAsBoolean());
        choose(app, "Unpin Post");
        assertFalse(post().get("pinned").getAsBoolean());
        choose(app, "Turn Off Notifications for This Post");
        assertFalse(post().get("notification").getAsBoolean());
        choose(app, "Turn On Notifications for This Post");
        assertTrue(post().get("notification").getAsBoolean());
    }

    /**
     * An admin highlights a pinned thought from its menu and removes it from the highlighted posts; unpinning a
     * highlighted post asks first, as it leaves the highlighted posts too.
     */
    @Test
    public void highlightsAndUnhighlights() {
        StartApp app = openRelease("alice@example.org");
        choose(app, "Pin Post");
        choose(app, "Highlight Post");
        assertTrue(post().get("highlighted").getAsBoolean());
        choose(app, "Remove from highlighted post");
        assertFalse(post().get("highlighted").getAsBoolean());

        choose(app, "Highlight Post");
        choose(app, "Unpin Post");
        assertTrue(post().get("pinned").getAsBoolean());
        assertTrue(app.texts().toString(), app.texts().contains("alertTitle: Unpin Post"));
        app.step("click Unpin");
        assertFalse(post().get("pinned").getAsBoolean() || post().get("highlighted").getAsBoolean());
    }

    /** On one's own thought, Delete, once confirmed, deletes it and closes the post (Edit: EditPostTest). */
    @Test
    public void deletesOwnPost() {
        StubBackend.reset();
        StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"thought\", \"group_id\": 1, "
                + "\"thought_attributes\": {\"caption\": \"Lunch is on me\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Lunch is on me", "comment_button");
        Activity detail = app.current();
        int posts = StubBackend.count("posts");

        choose(app, "Delete");
        app.step("click Yes");
        assertTrue(detail.isFinishing());
        assertEquals(posts - 1, StubBackend.count("posts"));
    }

    /** A colleague's thought offers neither edit, delete nor pin; its report, with a reason, reaches the admins. */
    @Test
    public void reportsAPost() {
        StartApp app = openRelease("dave@example.org");
        int notices = StubBackend.count("notifications");
        header(app).rootLayout.performClick();
        app.settle();
        List<String> menu = FeedSteps.texts(app);
        assertTrue(menu.contains("Report") && !menu.contains("Edit") && !menu.contains("Delete") && !menu.contains("Pin Post"));
        FeedSteps.tap(app, "Report");
        app.step("click text1");
        app.step("click action_textview");
        assertTrue(app.current() instanceof ThoughtDetailV2Activity);
        assertEquals(notices + 1, StubBackend.count("notifications"));
    }

    /** Repost to other group: the group picked from the list gets a copy of the thought. */
    @Test
    public void repostsToAnotherGroup() {
        StartApp app = openRelease("alice@example.org");
        choose(app, "Repost to other group");
        FeedSteps.tap(app, "Engineering");
        assertTrue(app.current() instanceof ThoughtDetailV2Activity);
        JsonObject repost = StubBackend.api("alice@example.org", "GET", "feeds?group_id=2").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Shipped the new build today! #release", repost.getAsJsonObject("thought").get("caption").getAsString());
    }

    /** A post that can be saved offers sharing to Facebook and Twitter in its menu. */
    @Test
    public void offersSharingOutside() {
        StartApp app = openRelease("alice@example.org");
        header(app).rootLayout.performClick();
        app.settle();
        List<String> menu = FeedSteps.texts(app);
        assertTrue(menu.toString(), menu.contains("Share to Facebook") && menu.contains("Share to Twitter"));
    }

    private static StartApp openRelease(String email) {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, email, "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");
        return app;
    }

    /** Opens the menu from the post's header, as a tap on it does, and picks an item. */
    private static void choose(StartApp app, String item) {
        header(app).rootLayout.performClick();
        app.settle();
        FeedSteps.tap(app, item);
    }

    private static V2RowFeedHeaderBinding header(StartApp app) {
        return DataBindingUtil.findBinding(app.find("Everyone"));
    }

    private static JsonObject post() {
        return StubBackend.api("alice@example.org", "GET", "posts/1001").getAsJsonObject("data");
    }
}
