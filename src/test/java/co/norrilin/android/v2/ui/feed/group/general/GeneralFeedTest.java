package co.norrilin.android.v2.ui.feed.group.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class GeneralFeedTest {

    /** A shared post of the general group opens over the general feed, whose tabs each show their own posts. */
    @Test
    public void sharedGeneralPostOpensOverTheGeneralFeedWithItsTabs() {
        StubBackend.reset();
        String token = StubBackend.shareToken(1001);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/posts?token=" + token)));
        app.settle().onBackPressed();
        Activity feed = app.settle();
        assertEquals(GeneralFeedV2Activity.class, feed.getClass());

        // The tab's label sits in its tab view, which selects the tab when clicked.
        ((View) app.find("Recognition").getParent()).performClick();
        app.settle();
        FeedSteps.texts(app);
        ViewPager pager = SignInTest.first(feed.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[Thanks for helping the team ship on time!]", captions(feed, pager, 2).toString());
        // Recent leaves feelings out; the newest post, from Bob's other group, comes first.
        List<String> recent = captions(feed, pager, 0);
        assertEquals("Code freeze on Friday #release", recent.get(0));
        assertFalse(recent.contains("My team shipped"));
        assertTrue(captions(feed, pager, 1).contains("My team shipped"));
    }

    /** The general feed's toolbar shows the organisation's general group by name once it loads. */
    @Test
    public void generalFeedTitleIsTheGroupsName() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        Activity feed = app.open(GeneralFeedV2Activity.Companion.createIntent(app.current(), false, null));
        assertEquals("Everyone", String.valueOf(((GeneralFeedV2Activity) feed).getSupportActionBar().getTitle()));
    }

    /** The texts of the posts on a tab's page: a thought's text, a caption, a recognition's message or a feeling's reason. */
    private static List<String> captions(Activity feed, ViewPager pager, int tab) {
        View page = ((FragmentActivity) feed).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab).getView();
        RecyclerView list = SignInTest.first(page, RecyclerView.class);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[] {R.id.text, R.id.caption, R.id.tvComment, R.id.reason_text}) {
                View text = list.getChildAt(i).findViewById(id);
                if (text instanceof TextView && text.getVisibility() == View.VISIBLE && ((TextView) text).length() > 0) {
                    out.add(((TextView) text).getText().toString());
                    break;
                }
            }
        }
        return out;
    }
}
