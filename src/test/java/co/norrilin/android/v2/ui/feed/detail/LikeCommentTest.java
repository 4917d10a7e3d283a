/*
 * Exercises likes, replies and comments in the detail screen of one thought, post 1001. Each test
 * resets the stub backend. Some tests then seed comments through the API as other users before
 * openThought signs Alice in and opens the post. UI steps are followed by settle or step, and each
 * effect is checked twice: on screen through FeedSteps.texts, and in the backend through post,
 * latest or StubBackend.count. row finds a comment's row binding by the text the row shows, and
 * pick taps an item of the options dialog that a long press opens.
 */
package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class LikeCommentTest {

    /**
     * In a thought's detail: unlike and like again (the count follows), then a comment mentioning a colleague picked
     * from the suggestions, that the backend keeps and the list shows.
     */
    @Test
    public void unlikesLikesAndComments() {
        // The reset comes first, so the count of one comment checked after sending covers only the
        // comment this test sends.
        StubBackend.reset();
        StartApp app = openThought();
        // The thought starts with one like, and it is Alice's: the first tap sets loved to false
        // and removes "1 Like", and the second tap restores both.
        assertTrue(FeedSteps.texts(app).contains("1 Like"));

        app.step("click loveButton");
        assertFalse(FeedSteps.texts(app).contains("1 Like"));
        assertFalse(post().get("loved").getAsBoolean());
        app.step("click loveButton");
        assertTrue(FeedSteps.texts(app).contains("1 Like"));
        assertTrue(post().get("loved").getAsBoolean());

        // Typing "@Dav" lists Dave Diaz; tapping him mentions him.
        EditText input = FeedSteps.first(app, EditText.class);
        // The text is set and the cursor moved to the end before "@Dav" is appended, so the
        // tokenizer sees "@Dav" as the token at the cursor and asks for suggestions.
        input.setText("Great work team ");
        input.setSelection(input.length());
        input.getText().append("@Dav");
        app.settle();
        assertTrue(FeedSteps.texts(app).contains("name: Dave Diaz"));
        ((RecyclerView) app.find("list_view_suggestion")).getChildAt(0).performClick();
        app.step("click send_button");
        assertEquals(1, StubBackend.count("comments"));
        assertTrue(FeedSteps.texts(app).contains("Great work team Dave Diaz"));
        // The mention is stored as Dave's plain name in content, and meta_mentions carries his
        // user id, 4.
        assertEquals("Great work team Dave Diaz", latest().get("content").getAsString());
        assertEquals(4, latest().getAsJsonArray("meta_mentions").get(0).getAsJsonObject().get("user_id").getAsInt());
    }

    /** Replies to a colleague's comment (the reply shows under it), then edits and deletes one's own comment. */
    @Test
    public void repliesEditsAndDeletesComments() {
        StubBackend.reset();
        // The id of Bob's comment is kept because replies live under that comment's own comments
        // path.
        int bobs = comment("bob@example.org", "Nice one");
        comment("alice@example.org", "Typo in here");
        StartApp app = openThought();

        // The reply button puts Bob's name into the input, so appending "thanks!" yields the
        // stored reply "Bob Baker thanks!".
        row(app, "Nice one").replyButton.performClick();
        app.settle();
        FeedSteps.first(app, EditText.class).getText().append("thanks!");
        app.step("click send_button");
        assertEquals("Bob Baker thanks!", StubBackend.api("alice@example.org", "GET", "posts/1001/comments/" + bobs + "/comments")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
        row(app, "Nice one").showRepliesButton.performClick();
        app.settle();
        assertTrue(FeedSteps.texts(app).contains("Bob Baker thanks!"));

        // A long press offers delete and edit; edit fills the edit field and send saves it.
        row(app, "Typo in here").rowLayout.performLongClick();
        app.settle();
        // Item 1 is Edit; it fills edit_comment_input with the comment's current text, which the
        // next assertion checks.
        pick(app, 1);
        EditText edit = (EditText) app.find("edit_comment_input");
        assertEquals("Typo in here", edit.getText().toString());
        edit.setText("No typo here");
        app.step("click send_button");
        // latest() reads data[0] of the post's comments, and here that is Alice's edited comment.
        assertEquals("No typo here", latest().get("content").getAsString());
        assertTrue(FeedSteps.texts(app).contains("No typo here"));

        row(app, "No typo here").rowLayout.performLongClick();
        app.settle();
        pick(app, 0);
        // A deleted comment stays in the backend with deleted set to true, and its row shows a
        // placeholder instead of the text.
        assertTrue(latest().get("deleted").getAsBoolean());
        List<String> texts = FeedSteps.texts(app);
        assertTrue(texts.contains("This message has been deleted.") && !texts.contains("No typo here"));
    }

    /**
     * Replies show three at a time, older ones on request, and fold away; a colleague's comment offers delete but
     * not edit; a blank comment is refused with the backend's message.
     */
    @Test
    public void pagesRepliesOffersEditOnlyOnOwnCommentsAndRefusesBlankOnes() {
        StubBackend.reset();
        int bobs = comment("bob@example.org", "Nice one");
        for (int i = 1; i <= 4; i++) {
            // Dave posts four replies to Bob's comment, one more than the three shown at first, so
            // the "Show previous replies" step has something to load.
            StubBackend.api("dave@example.org", "POST", "posts/1001/comments/" + bobs + "/comments",
                    "{\"comment\":{\"content\":\"Reply " + i + "\"}}");
        }
        StartApp app = openThought();

        // The first press shows the newest three replies (2 to 4) with "Show previous replies".
        // The second press shows all four, labelled "Hide replies", and the third folds them away.
        row(app, "Nice one").showRepliesButton.performClick();
        app.settle();
        List<String> texts = FeedSteps.texts(app);
        assertTrue(texts.containsAll(Arrays.asList("Show previous replies", "Reply 2", "Reply 4")) && !texts.contains("Reply 1"));
        row(app, "Nice one").showRepliesButton.performClick();
        app.settle();
        assertTrue(FeedSteps.texts(app).containsAll(Arrays.asList("Hide replies", "Reply 1", "Reply 4")));
        row(app, "Nice one").showRepliesButton.performClick();
        app.settle();
        assertFalse(FeedSteps.texts(app).contains("Reply 4"));

        row(app, "Nice one").rowLayout.performLongClick();
        app.settle();
        List<String> options = FeedSteps.texts(app);
        // Bob's comment is not Alice's, so the dialog lists Delete without Edit; button2 then
        // closes the dialog without picking anything.
        assertTrue(options.contains("text1: Delete") && !options.contains("text1: Edit"));
        app.step("click button2");

        FeedSteps.first(app, EditText.class).setText("   ");
        app.step("click send_button");
        assertTrue(FeedSteps.texts(app).contains("snackbar_text: Comment can't be blank"));
        // Five comments are Bob's comment plus the four replies, so the blank comment added
        // nothing.
        assertEquals(5, StubBackend.count("comments"));
    }

    /** Signs Alice in and opens the detail of the thought (post 1001) that every test here works on. */
    private static StartApp openThought() {
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");
        return app;
    }

    private static V2RowCommentBinding row(StartApp app, String text) {
        // texts is called for its effect before the lookup, and its result is dropped; findBinding
        // then returns the comment row binding that holds the view showing text.
        FeedSteps.texts(app);
        return DataBindingUtil.findBinding(app.find(text));
    }

    private static JsonObject latest() {
        return StubBackend.api("alice@example.org", "GET", "posts/1001/comments").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Taps an item of the list dialog in front (the comment's options: 0 delete, 1 edit). */
    private static void pick(StartApp app, int item) {
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
        app.settle();
    }

    private static int comment(String email, String text) {
        // text is placed into the JSON body as it is, so it must contain no quotes or backslashes;
        // the new comment's id is returned.
        return StubBackend.api(email, "POST", "posts/1001/comments", "{\"comment\":{\"content\":\"" + text + "\"}}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private static JsonObject post() {
        return StubBackend.api("alice@example.org", "GET", "posts/1001").getAsJsonObject("data");
    }
}
