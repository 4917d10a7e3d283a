/*
 * Reports a link post from its detail screen's menu, first with no reason and then with a reason
 * and a comment, and counts stub backend notifications around each try.
 */
package co.norrilin.android.ui.report;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.ui.post.link.LinkDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {

    /** From a post's menu: no reason gives the screen's message; a reason and a comment reach the admins. */
    @Test
    public void reportsAPostWithAReason() {
        StartApp app = DetailScreensTest.openEveryoneFeed("dave@example.org");
        DetailScreensTest.openFeedItem(app, "How to give feedback");
        app.step("click action_more_dialog");
        app.step("click llReport");
        // The count is taken once the report screen is open, so only the submissions below can
        // change it.
        int notices = StubBackend.count("notifications");

        app.step("click action_textview");
        assertEquals(ReportPostActivity.class, app.current().getClass());
        assertEquals("Reason should not be empty", ShadowToast.getTextOfLatestToast());
        // A refused report sends nothing.
        assertEquals(notices, StubBackend.count("notifications"));

        app.step("click This post is offensive");
        app.step("type text_additional_comment Not ours to share");
        app.step("click action_textview");
        // A sent report closes the screen and returns to the post.
        assertEquals(LinkDetailActivity.class, app.current().getClass());
        // The expected toast text comes from the string provider's key, not from a fixed string.
        assertEquals(StringProvider.getInstance().getString("MessageReportSent"), ShadowToast.getTextOfLatestToast());
        assertEquals(notices + 1, StubBackend.count("notifications"));
    }
}
