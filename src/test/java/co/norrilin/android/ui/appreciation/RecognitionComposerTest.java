package co.norrilin.android.ui.appreciation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.post.DetailScreensTest;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;

@RunWith(RobolectricTestRunner.class)
public class RecognitionComposerTest {

    /**
     * From the general feed's menu (the app opens that feed for posts of no group, which the stub's seed
     * has none of, so it starts here as those screens start it): a group, a value, its key behaviour and
     * a skill. The composer refuses an empty text, posts a written one, lands on the feed that shows it,
     * and the recognition's detail names the group.
     */
    @Test
    public void recognizesAGroupAndOpensItsDetail() {
        StubBackend.reset();
        StartApp app = new StartApp();
        Activity main = SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        main.startActivity(GeneralFeedV2Activity.Companion.createIntent(main, false, null));
        app.settle();
        app.step("click fab");
        ViewGroup menu = (ViewGroup) app.find("arc_layout");
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(co.norrilin.culture.fsconnect.R.id.title);
            if ("Recognition".equals(title.getText().toString())) {
                menu.getChildAt(i).performClick();
            }
        }
        app.settle();
        assertEquals(RecognitionTargetActivity.class, app.current().getClass());
        // the colleagues' page ends at the last page's cursor instead of listing everyone again
        assertEquals(1, Collections.frequency(FeedSteps.texts(app), "name: Bob Baker"));
        app.step("click Groups");
        FeedSteps.tap(app, "Engineering");
        FeedSteps.tap(app, "Teamwork");
        FeedSteps.tap(app, "Help others");
        app.step("click Kotlin");
        app.step("click Next");
        assertEquals(RecognitionComposerActivity.class, app.current().getClass());

        int posts = StubBackend.count("posts");
        app.step("click action_textview");
        assertEquals("Write a few words about this recognition", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, StubBackend.count("posts"));

        app.step("type text_input Thanks for the smooth release!");
        app.step("click action_textview");
        for (int i = 0; i < 10 && app.current() instanceof RecognitionComposerActivity; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            app.settle();
        }
        assertEquals(posts + 1, StubBackend.count("posts"));
        assertEquals(GeneralFeedV2Activity.class, app.current().getClass());

        DetailScreensTest.openFeedItem(app, "Thanks for the smooth release!");
        assertEquals(RecognitionGroupDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("tvTargetNames: Engineering"));
        assertTrue(app.texts().contains("tvValueName: Teamwork"));
        assertTrue(app.texts().contains("tvKeyBehaviour: Help others"));
    }
}
