/*
 * Exercises editing posts. Three tests go through the UI: they open a post's detail, tap its
 * header to reach Edit, save with the toolbar's text action and read the result back from the stub
 * backend. One test calls PostEditorModelHandler directly. The checks cover a changed caption on
 * the post and in the feed, a caption added to a captionless file, mentions kept across an edit,
 * and a picked label sent with the edit.
 */
package co.norrilin.android.v2.ui.feed.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2RowFeedHeaderBinding;
import co.norrilin.android.modelhandler.PostEditorModelHandler;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.viewmodel.LabelViewModel;

@RunWith(RobolectricTestRunner.class)
public class EditPostTest {

    /** Alice opens her own thought, picks Edit from its menu, changes the text and saves: the post and the feed show the new text. */
    @Test
    public void editsOwnPostFromItsMenu() {
        StubBackend.reset();
        int id = StubBackend.post("exampleorg", "alice@example.org",
                "{\"post_type\": \"thought\", \"group_id\": 1, \"thought_attributes\": {\"caption\": \"Lunch at noon\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Lunch at noon", "comment_button");
        // The header binding is found from the author's name view, and clicking its root layout
        // opens the menu that holds Edit.
        V2RowFeedHeaderBinding header = DataBindingUtil.findBinding(app.find("Alice Archer"));
        header.rootLayout.performClick();
        app.settle();
        FeedSteps.tap(app, "Edit");

        EditText text = (EditText) app.find("post");
        // The editor's text field must start out holding the post's current caption.
        assertEquals("Lunch at noon", text.getText().toString());
        text.setText("Lunch at one");
        // action_textview saves the edit, after which the screen in front must show the new
        // caption.
        app.step("click action_textview");
        assertTrue(FeedSteps.texts(app).contains("Lunch at one"));

        // The stored post is read back through the API as Alice: its caption must have changed and
        // it must be flagged as edited.
        JsonObject post = StubBackend.api("alice@example.org", "GET", "posts/" + id).getAsJsonObject("data");
        assertEquals("Lunch at one", post.getAsJsonObject("thought").get("caption").getAsString());
        assertTrue(post.get("edited").getAsBoolean());
        // Two backs leave the detail and the Everyone feed, so tapping Everyone again loads the
        // feed anew, and there the row must show only the new text.
        app.step("back");
        app.step("back");
        FeedSteps.tap(app, "Everyone");
        assertTrue(FeedSteps.texts(app).contains("text: Lunch at one"));
        assertFalse(FeedSteps.texts(app).contains("text: Lunch at noon"));
    }

    /** A file posted with no caption shows, in its detail screen, the caption an edit gives it. */
    @Test
    public void editShowsTheCaptionGivenToAFile() {
        StubBackend.reset();
        // The attachment's file URL is built on the base address that ensureStarted returns, and
        // its caption is empty.
        int id = StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"attachment\", \"group_id\": 1, \"attachment_attributes\": "
                + "{\"caption\": \"\", \"file_url\": [\"" + StubBackend.ensureStarted() + "/upload/seed/handbook.txt\"]}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The file detail screen is opened straight from its intent for the new post id instead of
        // through the feed.
        app.open(FileDetailV2Activity.Companion.createIntent(app.current(), id, 0, false, false));
        V2RowFeedHeaderBinding header = DataBindingUtil.findBinding(app.find("Alice Archer"));
        header.rootLayout.performClick();
        app.settle();
        FeedSteps.tap(app, "Edit");

        ((EditText) app.find("post")).setText("Read it before Monday");
        app.step("click action_textview");
        assertTrue(FeedSteps.texts(app).toString(), FeedSteps.texts(app).contains("Read it before Monday"));
    }

    /** Editing a thought that mentions two colleagues keeps both mentions, not just the last one. */
    @Test
    public void editKeepsEveryMention() {
        StubBackend.reset();
        // Mention offsets index into the caption: start 7 with length 9 covers "Bob Baker", and
        // start 21 with length 9 covers "Dave Diaz".
        int id = StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"thought\", \"group_id\": 1, "
                + "\"thought_attributes\": {\"caption\": \"Thanks Bob Baker and Dave Diaz\", \"meta_mentions\": "
                + "[{\"user_id\": 2, \"start_index\": 7, \"length\": 9}, {\"user_id\": 4, \"start_index\": 21, \"length\": 9}]}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Thanks Bob Baker and Dave Diaz", "comment_button");
        V2RowFeedHeaderBinding header = DataBindingUtil.findBinding(app.find("Alice Archer"));
        header.rootLayout.performClick();
        app.settle();
        FeedSteps.tap(app, "Edit");
        // The post is saved without touching the text, so the edit must still send back both
        // stored mentions.
        app.step("click action_textview");

        JsonObject post = StubBackend.api("alice@example.org", "GET", "posts/" + id).getAsJsonObject("data");
        assertEquals("Thanks Bob Baker and Dave Diaz", post.getAsJsonObject("thought").get("caption").getAsString());
        assertEquals(2, post.getAsJsonObject("thought").getAsJsonArray("meta_mentions").size());
    }

    /** An edit through the editor handler with a label picked moves the post to that label. */
    @Test
    public void editorHandlerSendsThePickedLabel() {
        StubBackend.reset();
        int id = StubBackend.post("exampleorg", "alice@example.org",
                "{\"post_type\": \"thought\", \"group_id\": 1, \"thought_attributes\": {\"caption\": \"Lunch at noon\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Only count and title are set; the assertion at the end expects the post's single label
        // to have id 42, the same number given to setCount.
        LabelViewModel idea = new LabelViewModel();
        idea.setCount(42);
        idea.setTitle("Idea");
        // The edit runs once subscribed, and settle lets its work reach the backend before the
        // post is read back.
        new PostEditorModelHandler(app.current())
                .editPost(id, "Lunch at noon", new LabelSelected(idea), new EmployeeSelected[0], new ArrayList<>())
                .subscribe();
        app.settle();

        JsonObject post = StubBackend.api("alice@example.org", "GET", "posts/" + id).getAsJsonObject("data");
        assertEquals(1, post.getAsJsonArray("labels").size());
        assertEquals(42, post.getAsJsonArray("labels").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
