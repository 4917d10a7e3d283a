/*
 * Checks that an author's profile lists only that author's recent posts. Alice opens Everyone and
 * taps the author picture on the seeded release thought, then the profile's Recent Posts entry.
 * Every author line on that list must then name Bob Baker.
 */
package co.norrilin.android.v2.ui.feed.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class ProfileFeedTest {

    /** An author's picture opens their profile, whose recent posts are theirs alone, from every group the viewer sees. */
    @Test
    public void showsTheAuthorsRecentPosts() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        // tapIn taps the author_picture view within the row showing that text, so the profile
        // opened is that post's author's.
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "author_picture");
        FeedSteps.tap(app, "Recent Posts");
        assertEquals(ProfileFeedV2Activity.class, app.current().getClass());
        // FeedSteps.texts yields "viewId: text" lines, which is why entries are matched with
        // prefixes such as "text: " and "title: ".
        List<String> texts = FeedSteps.texts(app);
        assertTrue(texts.contains("text: Code freeze on Friday #release"));
        assertTrue(texts.contains("title: How to give feedback"));
        // Every author_name line must be Bob's, so a post by anyone else in the list fails the
        // test.
        for (String line : texts) {
            if (line.startsWith("author_name: ")) {
                assertEquals("author_name: Bob Baker", line);
            }
        }
    }
}
