/*
 * Robolectric tests that drive the post composer through the feeling flow and then read the newest
 * post back as JSON to check what was shared. Each test opens the composer with the Feeling type
 * and the Everyone audience, picks a feeling, sets a reason, and taps the toolbar action until the
 * post goes out.
 */
package co.norrilin.android.v2.ui.feeling;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;

@RunWith(RobolectricTestRunner.class)
public class ShareFeelingTest {

    @Test
    public void sharesFeelingWithReasonAndSticker() {
        StartApp app = PostComposerTest.compose("Feeling", "Everyone");
        PostComposerTest.click(app, "Happy");
        app.step("click Great feedback");
        ((RecyclerView) app.find("recycler")).getChildAt(1).performClick();
        app.step("click action_textview");

        // newest(1) is taken as the post just shared, and its feeling object carries title, reason
        // and sticker as the composer sent them.
        JsonObject feeling = PostComposerTest.newest(1).getAsJsonObject("feeling");
        assertEquals("Happy", feeling.get("title").getAsString());
        assertEquals("Great feedback", feeling.get("reason").getAsString());
        assertEquals(202, feeling.getAsJsonObject("sticker").get("id").getAsInt());
    }

    /** An empty custom reason is refused with the screen's message; a written one goes on to the sticker and is shared. */
    @Test
    public void sharesFeelingWithCustomReason() {
        StartApp app = PostComposerTest.compose("Feeling", "Everyone");
        PostComposerTest.click(app, "Tired");
        app.step("click Other Reason");
        app.step("click action_textview");
        // getError returns a CharSequence that may be null, so String.valueOf is used: a missing
        // error fails the comparison as the text "null" instead of throwing.
        assertEquals("Reason should not be empty", String.valueOf(((EditText) app.find("text_input")).getError()));

        app.step("type text_input Too many late nights");
        app.step("click action_textview");
        // Two taps are needed here: the first accepts the typed reason and moves on, and the
        // second shares from the sticker step.
        app.step("click action_textview");

        JsonObject feeling = PostComposerTest.newest(1).getAsJsonObject("feeling");
        assertEquals("Tired", feeling.get("title").getAsString());
        assertEquals("Too many late nights", feeling.get("reason").getAsString());
    }
}
