package co.norrilin.android.ui.feeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;

@RunWith(RobolectricTestRunner.class)
public class FeelingTest {

    /**
     * Signs in and starts the older feeling selection as the manifest declares it (in the app only
     * a locked feeling's card opens it), then picks the feeling.
     */
    private static StartApp pickFeeling(String feeling) {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.open(new Intent(app.current(), FeelingSelectionActivity.class));
        ((android.view.View) app.find(feeling).getParent()).performClick();
        app.settle();
        assertEquals(PickReasonActivity.class, app.current().getClass());
        return app;
    }

    /** Shares, and waits out the shared toast's animation until the feed the feeling went to is in front. */
    private static void share(StartApp app) {
        app.step("click action_textview");
        for (int i = 0; i < 10 && !(app.current() instanceof GeneralFeedV2Activity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.settle();
        }
        assertEquals(GeneralFeedV2Activity.class, app.current().getClass());
    }

    /** Dave sees his feeling's detail and edits it from its menu: the composer holds the reason, and the changed one comes back. */
    @Test
    public void seesAndEditsAFeelingsDetail() {
        StartApp app = DetailScreensTest.openEveryoneFeed("dave@example.org");
        DetailScreensTest.openFeedItem(app, "My team shipped");
        assertEquals(FeelingDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("author_name: Dave Diaz"));
        assertTrue(app.texts().contains("feeling_name: POSITIVE"));
        assertFalse(app.texts().contains("text_view_post_as_admin: Comment as Admin"));

        app.step("click action_more_dialog");
        app.step("click llEdit");
        EditText reason = (EditText) app.find("post");
        assertEquals("My team shipped", reason.getText().toString());
        reason.setText("My team shipped again");
        app.step("click action_textview");
        assertEquals(FeelingDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("reason_text: My team shipped again"));
    }

    @Test
    public void sharesAFeelingWithAPickedReason() {
        StartApp app = pickFeeling("Tired");
        app.step("click Long week");
        assertEquals(ShareFeelingActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("reason_text: Long week"));
        share(app);
        assertTrue(FeedSteps.texts(app).contains("reason_text: Long week"));
        assertEquals("Tired", PostComposerTest.newest(-1).getAsJsonObject("feeling").get("title").getAsString());
    }

    /** A second tap on Share while the first post is under way posts the feeling once. */
    @Test
    public void sharesAFeelingOnceOnADoubleTap() {
        StartApp app = pickFeeling("Tired");
        app.step("click Long week");
        int posts = StubBackend.count("posts");
        app.tapped("action_textview").performClick();
        share(app);
        assertEquals(posts + 1, StubBackend.count("posts"));
    }

    /** An empty reason is refused with the screen's message; a written one comes back to be shared, with a chosen sticker. */
    @Test
    public void sharesAFeelingWithAWrittenReason() {
        StartApp app = pickFeeling("Happy");
        app.step("click Other Reason");
        app.step("click action_textview");
        assertEquals("Should not be empty", String.valueOf(((EditText) app.find("text_input")).getError()));
        app.step("type text_input Too many late nights");
        app.step("click action_textview");
        assertEquals(ShareFeelingActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("reason_text: Too many late nights"));

        GridView stickers = (GridView) app.find("sticker_grid");
        stickers.performItemClick(stickers.getChildAt(1), 1, 1);
        share(app);
        assertTrue(FeedSteps.texts(app).contains("reason_text: Too many late nights"));
        assertEquals(202, PostComposerTest.newest(-1).getAsJsonObject("feeling").getAsJsonObject("sticker").get("id").getAsInt());
    }
}
