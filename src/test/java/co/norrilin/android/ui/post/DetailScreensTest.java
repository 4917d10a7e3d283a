/*
 * Walks the older feed's detail screens and holds helpers that other screen tests reuse.
 * openEveryoneFeed resets the stub backend, signs in and opens the Everyone group. openFeedItem
 * lays the feed list out before it taps a card's text. layOut measures and lays out a list at 1080
 * by 20000 pixels so that all of its rows have views. The test opens photo, multi-photo, link and
 * leaderboard posts in turn and goes back between them.
 */
package co.norrilin.android.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /** Signs in and opens the Everyone group, whose Recent tab is the older feed. */
    public static StartApp openEveryoneFeed(String email) {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, email, "exampleorg", "Password1");
        // The home list is laid out first so that the Everyone entry is there to click.
        layOut(app, "rvHome");
        app.step("click Everyone");
        return app;
    }

    /** Opens the feed item that shows the text, as a tap on its card does. */
    public static void openFeedItem(StartApp app, String text) {
        layOut(app, "recyclerView");
        app.step("click " + text);
    }

    /** The host's window is small: the list is laid out tall so that every card it holds is there. */
    public static View layOut(StartApp app, String list) {
        View view = app.find(list);
        // EXACTLY specs force this size whatever size the list asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    @Test
    public void opensEachDetailFromTheFeedAndCommentsAndLoves() {
        StartApp app = openEveryoneFeed("alice@example.org");
        // The count taken before commenting is the baseline for the one-comment check below.
        int comments = StubBackend.count("comments");
        // An unlocked post's row hides the locked post's delete button with the locked part.
        layOut(app, "recyclerView");
        assertFalse(app.texts().contains("button_delete_locked_post: Delete locked post"));

        openFeedItem(app, "Team offsite!");
        assertEquals(PhotoDetailActivity.class, app.current().getClass());
        app.step("type comment_input Great day out");
        app.step("click submit_comment");
        assertEquals(comments + 1, StubBackend.count("comments"));
        assertTrue(app.texts().toString(), app.texts().contains("total_comments: 1 Comment"));
        app.step("click love_button");
        assertTrue(app.texts().contains("total_loves: 1 Love"));
        // Going back returns to the feed for the next openFeedItem.
        app.step("back");

        openFeedItem(app, "New office");
        assertEquals(MultiplePhotoDetailActivity.class, app.current().getClass());
        // The counter reads 1/2: the first image of two.
        assertTrue(app.texts().contains("tvImageCounter: 1/2"));
        app.step("back");

        openFeedItem(app, "How to give feedback");
        assertEquals(LinkDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("domain: example.org"));
        app.step("back");

        openFeedItem(app, "The most awesome of the Week");
        assertEquals(LeaderboardDetailActivity.class, app.current().getClass());
        // The leaderboard's first place is shown by name.
        assertTrue(app.texts().contains("text_view_1st_name: Bob Baker"));
    }
}
