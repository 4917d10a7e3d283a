package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class PostComposerTest {

    /** Signed in as Alice, from the main screen's menu: an entry (Post, Polling...), then the group it asks for. */
    public static StartApp compose(String entry, String group) {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click fab");
        click(app, entry);
        click(app, group);
        return app;
    }

    /** Clicks the row or tile whose text this is: its listener sits on the parent. */
    static void click(StartApp app, String text) {
        ((View) app.find(text).getParent()).performClick();
        app.settle();
    }

    /** The newest post of a group's feed, as the backend now holds it. */
    public static JsonObject newest(int group) {
        return StubBackend.api("alice@example.org", "GET", "feeds?group_id=" + group + "&limit=1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Types at the end of the caption, as a keyboard does, so the mention tokenizer sees it. */
    private static void typeMore(StartApp app, String text) {
        EditText post = (EditText) app.find("post");
        post.getText().append(text);
        post.setSelection(post.getText().length());
        app.settle();
    }

    /** Picks the first suggestion the backend gave for the token just typed. */
    private static void pickSuggestion(StartApp app, String shown) {
        RecyclerView suggestions = (RecyclerView) app.find("listSuggestion");
        assertEquals(shown, app.texts().get(app.texts().size() - 1).replace("name: ", ""));
        suggestions.getChildAt(0).performClick();
        app.settle();
    }

    @Test
    public void postsThoughtWithLabelHashtagAndMention() {
        StartApp app = compose("Post", "Everyone");
        click(app, "Idea");
        typeMore(app, "Launch day ");
        typeMore(app, "#rel");
        pickSuggestion(app, "release");
        typeMore(app, " thanks @Bo");
        pickSuggestion(app, "Bob Baker");
        app.step("click action_textview");

        JsonObject post = newest(1);
        assertEquals("thought", post.get("post_type").getAsString());
        assertEquals("Launch day #release thanks Bob Baker", post.getAsJsonObject("thought").get("caption").getAsString());
        assertEquals("Idea", post.getAsJsonArray("labels").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(2, post.getAsJsonArray("meta_mentions").get(0).getAsJsonObject().get("user_id").getAsInt());
    }
}
