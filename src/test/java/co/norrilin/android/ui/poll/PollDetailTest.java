/*
 * Drives poll screens against the stub backend: voting on the detail screen, voting on the feed
 * card, and a poll that is already closed. share() reads a result bar by finding an option's name
 * in the screen's text list and taking the entry after it, so it relies on the bar's text directly
 * following the name. The first test also checks the result intent the screen leaves when it
 * finishes, and that the vote is still there when the poll is opened again.
 */
package co.norrilin.android.ui.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class PollDetailTest {

    /** The share an option's result bar shows, as the line after its name. */
    private static String share(StartApp app, String option) {
        List<String> texts = app.texts();
        // For example, texts ending "text1: Sushi", "total_vote: 100%" give "total_vote: 100%" for
        // Sushi.
        return texts.get(texts.indexOf("text1: " + option) + 1);
    }

    @Test
    public void votesInThePollsDetailAndSeesTheResults() {
        StartApp app = DetailScreensTest.openEveryoneFeed("bob@example.org");
        DetailScreensTest.openFeedItem(app, "Where should we have the team lunch?");
        assertEquals(PollDetailActivity.class, app.current().getClass());

        // The option label is matched together with its two leading spaces.
        app.find("  Sushi").performClick();
        app.step("click button_vote");
        app.step("click Yes");
        // With one vote, all on the chosen option, that option's share is 100% and the other's is
        // 0%.
        assertEquals("total_vote: 100%", share(app, "Sushi"));
        assertEquals("total_vote: 0%", share(app, "Pizza"));

        // A vote and a comment change the poll, but nothing pinned it.
        PollDetailActivity poll = (PollDetailActivity) app.current();
        app.step("type comment_input Sushi it is");
        app.step("click submit_comment");
        // Android's back ends the screen through its finish(), which the host's back skips.
        poll.finish();
        app.settle();
        assertTrue(shadowOf(poll).getResultIntent().hasExtra("totalComments"));
        assertFalse(shadowOf(poll).getResultIntent().hasExtra("pin_post"));
        // The backend keeps the vote: the poll opens again on its results.
        DetailScreensTest.openFeedItem(app, "Where should we have the team lunch?");
        // With no Submit button, the reopened screen is in its results state.
        assertFalse(app.texts().toString(), app.texts().contains("button_vote: Submit"));
        assertEquals("total_vote: 100%", share(app, "Sushi"));
    }

    @Test
    public void votesOnTheFeedCard() {
        StartApp app = DetailScreensTest.openEveryoneFeed("dave@example.org");
        RecyclerView list = (RecyclerView) DetailScreensTest.layOut(app, "recyclerView");
        View card = app.find("  Tacos");
        // Climbs from the option's view to the list's direct child, which is the card, so the vote
        // button found next belongs to this card and not to another one.
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        // The option is picked first, and the card's vote button then submits it.
        app.find("  Tacos").performClick();
        card.findViewById(R.id.button_vote).performClick();
        app.settle();

        // Laying the list out again lets the updated card show its result bar.
        DetailScreensTest.layOut(app, "recyclerView");
        assertEquals("total_vote: 100%", share(app, "Tacos"));
        DetailScreensTest.openFeedItem(app, "Where should we have the team lunch?");
        assertEquals("total_vote: 100%", share(app, "Tacos"));
    }

    /** A poll past its expiry shows its results and the closed note, with no way to vote. */
    @Test
    public void closedPollShowsResultsOnly() {
        StubBackend.reset();
        // The expiry lies in the past, so the poll is closed as soon as it opens; the returned id
        // is passed to the screen as its id extra.
        int poll = StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"poll\", \"group_id\": 1, \"poll_attributes\": "
                + "{\"question\": \"Best sprint name?\", \"expiration\": \"2020-01-01T00:00:00.000+0000\", "
                + "\"poll_options_attributes\": [{\"option\": \"Falcon\"}, {\"option\": \"Otter\"}]}}");
        StartApp app = new StartApp();
        co.norrilin.android.v2.ui.auth.SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        app.open(new android.content.Intent(app.current(), PollDetailActivity.class).putExtra("id", poll));

        assertTrue(app.texts().toString(), app.texts().contains("poll_due_date: Polling closed"));
        assertFalse(app.texts().contains("button_vote: Submit"));
        // No one voted, so every option shows 0%.
        assertEquals("total_vote: 0%", share(app, "Otter"));
    }
}
