/*
 * Drives the post composer from end to end against the stub backend. compose resets the backend,
 * signs Alice in, opens an entry from the main screen's arc menu and picks a group through click.
 * Each test then types into the caption, picks suggestions or fills the link dialog, and posts
 * with action_textview. Results are read back with newest, so the assertions check what the
 * backend stored, not only what the screen showed. compose and click are public so other composer
 * tests can start from the same screen.
 */
package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class PostComposerTest {

    /** Signed in as Alice, from the main screen's menu: an entry (Post, Polling...), then the group it asks for. */
    public static StartApp compose(String entry, String group) {
        // The reset runs before the app is built, so the backend is in its starting state before
        // Alice signs in and before anything is posted.
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click fab");
        ViewGroup menu = (ViewGroup) app.find("arc_layout");
        // Every child of the arc menu is checked, and each one whose title equals entry is
        // clicked; if nothing matches, no entry is opened and the group click below has no picker
        // to act on.
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The title is found by id inside each child, so every menu child must hold a view
            // with that id, or the TextView cast on the next line fails on null.
            View title = menu.getChildAt(i).findViewById(co.norrilin.culture.fsconnect.R.id.title);
            if (entry.equals(((TextView) title).getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        app.settle();
        // The composer first asks for a group; tapping the group's row answers it, and the
        // composer is on screen when compose returns.
        click(app, group);
        return app;
    }

    /** Clicks the row or tile whose text this is: its listener sits on the parent. */
    public static void click(StartApp app, String text) {
        ((View) app.find(text).getParent()).performClick();
        // settle lets whatever the click opens come up before the caller's next step looks at the
        // screen.
        app.settle();
    }

    /** The newest post of a group's feed, as the backend now holds it. */
    public static JsonObject newest(int group) {
        // Reads the feed as Alice with limit=1 and takes the first entry of data, so an empty feed
        // makes get(0) throw; the tests post to Everyone and read group 1.
        return StubBackend.api("alice@example.org", "GET", "feeds?group_id=" + group + "&limit=1")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Searches depth first and returns the first EditText it meets, or null if there is none; the
     * link dialog's input is reached this way, by its type rather than by a name.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test in the loop condition makes a leaf view run no iterations, so a leaf
        // that is not an EditText returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types at the end of the caption, as a keyboard does, so the mention tokenizer sees it. */
    private static void typeMore(StartApp app, String text) {
        EditText post = (EditText) app.find("post");
        post.getText().append(text);
        // The cursor is moved to the end because the mention and hashtag tokenizer reads the token
        // just before the cursor; with the cursor elsewhere no suggestions would be asked for.
        post.setSelection(post.getText().length());
        app.settle();
    }

    /** Picks the first suggestion the backend gave for the token just typed. */
    private static void pickSuggestion(StartApp app, String shown) {
        RecyclerView suggestions = (RecyclerView) app.find("listSuggestion");
        // The last text on screen, with its "name: " prefix removed, must be the expected
        // suggestion, so the suggestion list has to be the last thing texts() reports.
        assertEquals(shown, app.texts().get(app.texts().size() - 1).replace("name: ", ""));
        suggestions.getChildAt(0).performClick();
        app.settle();
    }

    @Test
    public void postsThoughtWithLabelHashtagAndMention() {
        StartApp app = compose("Post", "Everyone");
        assertFalse(app.texts().toString().contains("Compressing Video"));
        click(app, "Idea");
        typeMore(app, "Launch day ");
        // "#rel" becomes "#release" once the suggestion is picked, as the caption check below
        // expects.
        typeMore(app, "#rel");
        pickSuggestion(app, "release");
        // "@Bo" picks Bob Baker. The caption stores his plain name, and meta_mentions records his
        // user id, 2.
        typeMore(app, " thanks @Bo");
        pickSuggestion(app, "Bob Baker");
        app.step("click action_textview");

        JsonObject post = newest(1);
        assertEquals("thought", post.get("post_type").getAsString());
        assertEquals("Launch day #release thanks Bob Baker", post.getAsJsonObject("thought").get("caption").getAsString());
        assertEquals("Idea", post.getAsJsonArray("labels").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(2, post.getAsJsonArray("meta_mentions").get(0).getAsJsonObject().get("user_id").getAsInt());
    }

    @Test
    public void postsLinkWithPreviewFromBackend() {
        StartApp app = compose("Post", "Everyone");
        typeMore(app, "Worth a read");
        // The composer's options are bound views without an id of their own.
        View linkOption = ReflectionHelpers.getField(((PostComposerV2Activity) app.current()).getViewDataBinding(), "linkOption");
        linkOption.performClick();
        app.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The URL typed into the dialog is sent to the backend when the positive button is
        // pressed, and the backend answers with the link preview.
        editText(dialog.getWindow().getDecorView()).setText("https://example.org/blog/remote-work-tips");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The results of these two find calls are not used; the calls check that the preview's
        // title and host are on screen before the post is sent.
        app.find("remote work tips");
        app.find("example.org");
        app.step("click action_textview");

        JsonObject link = newest(1).getAsJsonObject("link");
        assertEquals("Worth a read", link.get("caption").getAsString());
        assertEquals("https://example.org/blog/remote-work-tips", link.get("url_link").getAsString());
        assertEquals("remote work tips", link.get("url_desc").getAsString());
    }
}
