/*
 * Checks the feed's detail screens. The first test walks the feed from VideoPlayerTest's
 * demo-video setup. It taps each row's comment button, records the opened activity's class name
 * with its texts in a sorted map, and goes back; the keys must name eleven detail types. The
 * second test opens the file detail of post 1008 directly and checks that its ribbon headers stay
 * hidden. firstList finds the feed list by a depth-first search of the window's views.
 */
package co.norrilin.android.v2.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2IncludeRibbonHeaderBinding;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    /** Every post of the group's feed (the eleventh comes with its second page) opens in the detail screen of its type, which shows it. */
    @Test
    public void opensEachPostTypeInItsDetailScreen() {
        StartApp app = VideoPlayerTest.openFeedWithDemoVideo();
        Map<String, List<String>> opened = new TreeMap<>();
        // The loop has no upper bound. It ends when row reaches the child count of a freshly found
        // list, so rows the feed adds while being walked, like the eleventh post from the second
        // page, are still visited.
        for (int row = 0; ; row++) {
            FeedSteps.texts(app);
            // The list is looked up again on each pass, after texts, because the feed screen is
            // resumed after every detail visit.
            RecyclerView feed = firstList(app.current().getWindow().getDecorView());
            if (row >= feed.getChildCount()) {
                break;
            }
            View button = feed.getChildAt(row).findViewById(R.id.comment_button);
            // Rows without a comment button are skipped without opening anything.
            if (button == null) {
                continue;
            }
            button.performClick();
            Activity detail = app.settle();
            // Posts of the same type overwrite one entry, so the keys count types, not posts; the
            // TreeMap sorts them, which is why the expected list below is alphabetical.
            opened.put(detail.getClass().getSimpleName(), FeedSteps.texts(app));
            detail.onBackPressed();
            app.settle();
        }
        assertEquals("[FeelingDetailActivity, FileDetailV2Activity, LeaderboardDetailActivity, LinkDetailActivity,"
                + " MultipleContentDetailActivity, MultiplePhotoDetailActivity, PhotoDetailActivity, PollDetailActivity,"
                + " RecognitionDetailActivity, ThoughtDetailV2Activity, VideoDetailActivity]", opened.keySet().toString());
        assertTrue(opened.get("ThoughtDetailV2Activity").contains("Shipped the new build today! #release"));
        // The failure message is the thought's texts, so a failed check shows where "Replying to
        // null" appeared.
        assertFalse(opened.get("ThoughtDetailV2Activity").toString(), opened.get("ThoughtDetailV2Activity").contains("Replying to null"));
        assertTrue(opened.get("FileDetailV2Activity").contains("Please read the handbook"));
        assertTrue(opened.get("MultipleContentDetailActivity").contains("Release notes and screenshot"));
        assertTrue(opened.get("PollDetailActivity").contains("question: Where should we have the team lunch?"));
        assertTrue(opened.get("VideoDetailActivity").contains("caption: Demo video"));
        assertTrue(opened.get("RecognitionDetailActivity").contains("tvComment: Thanks for helping the team ship on time!"));
    }

    /** A file with no label shows no label ribbons in its detail screen. */
    @Test
    public void hidesRibbonsOfAnUnlabelledFile() {
        StartApp app = DetailScreensTest.openEveryoneFeed("alice@example.org");
        // The seed's attachment post (its feed card shows the file's name, which a file of another post shares).
        app.open(FileDetailV2Activity.Companion.createIntent(app.current(), 1008, 0, false, false));
        assertTrue(FeedSteps.texts(app).contains("Please read the handbook"));
        // Two levels above loveButton is the box whose child 1 must be the ribbon header binding;
        // children 1 and 2 must both be GONE.
        ViewGroup box = (ViewGroup) app.find("loveButton").getParent().getParent();
        assertTrue(DataBindingUtil.getBinding(box.getChildAt(1)) instanceof V2IncludeRibbonHeaderBinding);
        assertEquals(View.GONE, box.getChildAt(1).getVisibility());
        assertEquals(View.GONE, box.getChildAt(2).getVisibility());
    }

    /**
     * Returns the first RecyclerView with at least one child, searched depth first, and skips
     * empty lists so an unfilled list is not taken for the feed; returns null if none is found.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
