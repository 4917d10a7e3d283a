/*
 * Searches for "release", opens the hashtag row from the results and checks that the hashtag feed
 * holds both tagged posts and no others. Then it starts the label feed directly, with a
 * LabelSelected extra, and checks that the feed holds only that label's post. The list walk finds
 * the row for the item click.
 */
package co.norrilin.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.search.SearchFragmentsTest;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.viewmodel.LabelViewModel;

@RunWith(RobolectricTestRunner.class)
public class HashtagAndLabelFeedTest {

    /**
     * Search's hashtag row shows how many posts carry the tag and opens the tag's feed; the older label
     * feed (nothing in the app opens it: it starts with the label its extra names) shows that label's posts.
     */
    @Test
    public void showsAHashtagFeedAndALabelFeed() throws InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click action_search");
        List<String> shown = SearchFragmentsTest.search(app, "release");
        // The count of 2 matches the two #release posts that the tagged feed is checked for below.
        assertTrue(shown.toString(), shown.contains("count: 2 Posts"));
        // The count view sits inside a row layout. Walking up its parents until one has the
        // ListView as its parent yields the row view, which both performItemClick and
        // getPositionForView need.
        View row = app.find("count");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView hashtags = (ListView) row.getParent();
        hashtags.performItemClick(row, hashtags.getPositionForView(row), 0);
        app.settle();

        assertEquals(HashtagFeedActivity.class, app.current().getClass());
        String tagged = FeedSteps.texts(app).toString();
        assertTrue(tagged, tagged.contains("Shipped the new build today! #release"));
        assertTrue(tagged.contains("Code freeze on Friday #release"));
        assertFalse(tagged.contains("Team offsite!"));

        // Only the title and count are set on the view model; the count is never checked. The
        // model is wrapped in LabelSelected and sent under EXTRA_LABEL_SELECTED.
        LabelViewModel release = new LabelViewModel();
        release.setCount(43);
        release.setTitle("Release");
        app.current().startActivity(new Intent(app.current(), LabelFeedActivity.class)
                .putExtra("EXTRA_LABEL_SELECTED", new LabelSelected(release)));
        app.settle();
        assertEquals(LabelFeedActivity.class, app.current().getClass());
        String labelled = FeedSteps.texts(app).toString();
        // The label feed shows the code freeze post but not the other #release post, so it filters
        // by label, not by hashtag text.
        assertTrue(labelled, labelled.contains("Code freeze on Friday #release"));
        assertFalse(labelled.contains("Shipped the new build today! #release"));
    }
}
