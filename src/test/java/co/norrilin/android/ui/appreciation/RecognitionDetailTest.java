/*
 * Checks, under Robolectric, that a recognition opened from alice's everyone feed lands on
 * RecognitionDetailActivity and shows its target, value and key behaviour among the rendered
 * texts.
 */
package co.norrilin.android.ui.appreciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.ui.post.DetailScreensTest;

@RunWith(RobolectricTestRunner.class)
public class RecognitionDetailTest {

    /** A recognition opened from the feed shows whom it thanks, for which value and key behaviour. */
    @Test
    public void showsARecognitionFromTheFeed() {
        StartApp app = DetailScreensTest.openEveryoneFeed("alice@example.org");
        DetailScreensTest.openFeedItem(app, "Thanks for helping the team ship on time!");
        assertEquals(RecognitionDetailActivity.class, app.current().getClass());
        List<String> texts = app.texts();
        // The first check passes the whole text list as its failure message, so a miss shows every
        // rendered text.
        assertTrue(texts.toString(), texts.contains("tvTargetNames: Bob B."));
        assertTrue(texts.contains("tvValueName: Teamwork"));
        assertTrue(texts.contains("tvKeyBehaviour: Help others"));
    }
}
