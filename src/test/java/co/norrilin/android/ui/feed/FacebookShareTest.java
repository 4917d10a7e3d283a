package co.norrilin.android.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

    @Test
    public void postSharedToFacebookNeedsAStatusAndTheSdkRefusesWithoutAFacebookSignIn() {
        StartApp app = DetailScreensTest.openEveryoneFeed("alice@example.org");
        // The host's window is small: the list is laid out tall so that every card it holds is there.
        View list = app.find("recyclerView");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View card = app.find("Shipped the new build today! #release");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.share_button).performClick();
        app.settle();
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
