/*
 * Opens group 2's page, starts its post search from the page's first image view, and checks that
 * the word finds only that group's post. The search runs after a half-second pause, so the test
 * sleeps past it and then settles until the found count appears or twenty tries have passed.
 */
package co.norrilin.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

@RunWith(RobolectricTestRunner.class)
public class SearchPostGroupActivityTest {

    /** From a group's page, its search finds the group's own post for a word another group's post has too. */
    @Test
    public void searchesPostsWithinAGroup() throws InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Group id 2 is the group whose post shows the Engineering group name below.
        app.current().startActivity(GroupDetailV2Activity.Companion.newIntent(app.current(), 2, false, null));
        app.settle();
        V2ActivityGroupDetailBinding page = DataBindingUtil.findBinding(app.find("tvTitle"));
        page.firstImageView.performClick();
        app.settle();
        assertEquals(SearchPostGroupActivity.class, app.current().getClass());

        FeedSteps.first(app, EditText.class).setText("release");
        // The field waits half a second after the last key before it searches.
        Thread.sleep(600);
        // There are at most twenty settles, so a search that never answers ends at the assertion
        // below instead of looping without end.
        for (int i = 0; i < 20 && !app.texts().contains("text_view_total_post_found: 1"); i++) {
            app.settle();
        }
        // A count of 1 shows that the other group's post with the same word is left out.
        assertTrue(app.texts().toString(), app.texts().contains("text_view_total_post_found: 1"));
        assertTrue(app.texts().contains("text: Code freeze on Friday #release"));
        assertTrue(app.texts().contains("group_name: Engineering"));
    }
}
