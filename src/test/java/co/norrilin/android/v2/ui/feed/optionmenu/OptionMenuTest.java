package co.norrilin.android.v2.ui.feed.optionmenu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2RowFeedHeaderBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class OptionMenuTest {

    /** From a thought's header menu, an admin saves and unsaves, pins and unpins, and mutes and unmutes the post. */
    @Test
    public void savesPinsAndMutesAndUndoesEach() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");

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

    /** Opens the menu from the post's header, as a tap on it does, and picks an item. */
    private static void choose(StartApp app, String item) {
        V2RowFeedHeaderBinding header = DataBindingUtil.findBinding(app.find("Yesterday"));
        header.rootLayout.performClick();
        app.settle();
        FeedSteps.tap(app, item);
    }

    private static JsonObject post() {
        return StubBackend.api("alice@example.org", "GET", "posts/1001").getAsJsonObject("data");
    }
}
