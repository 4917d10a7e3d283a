package co.norrilin.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

    @Test
    public void postSharedToFacebookNeedsAStatusAndTheSdkRefusesWithoutAFacebookSignIn() {
        StartApp app = DetailScreensTest.openEveryoneFeed("alice@example.org");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "share_button");
        assertTrue(app.texts().contains("text_view_title: Share to Facebook"));

        // A thought goes out with the user's status: an empty one is refused with the dialog's message.
        app.step("click button_share");
        assertEquals("Write something to share", ShadowToast.getTextOfLatestToast());
        assertTrue(app.texts().contains("text_view_title: Share to Facebook"));

        // Facebook's own SDK shares it; with no Facebook account signed in on the host it refuses.
        app.step("type edit_text_status Worth a read");
        app.step("click button_share");
        assertEquals("Sharing to Facebook failed", ShadowToast.getTextOfLatestToast());
        assertTrue(!app.texts().contains("text_view_title: Share to Facebook"));
    }
}
