/*
 * Signs in, opens the search screen and checks which results each query shows, using the stub
 * backend's seeded data. search() sets the toolbar field's text, then waits in real time and
 * settles twice, since the field holds the query for half a second before it searches. The texts
 * it returns are the whole screen's. The second test switches to tab 1 before searching and then
 * opens a group from the results.
 */
package co.norrilin.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.List;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

/** The search screen's tabs: posts, groups, hashtags and employees. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentsTest {

    /** Types into the toolbar's search field and waits out its half-second pause. */
    public static List<String> search(StartApp app, String words) throws InterruptedException {
        ((EditText) app.find("Search")).setText(words);
        // 700 ms is past the half-second pause, and settling then lets the search run.
        Thread.sleep(700);
        app.settle();
        // A second wait and settle give work started in the first round time to show.
        Thread.sleep(300);
        app.settle();
        return app.texts();
    }

    @Test
    public void searchesPostsHashtagsAndEmployees() throws InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click action_search");
        assertEquals(SearchV2Activity.class, app.current().getClass());

        List<String> shown = search(app, "release");
        assertTrue(shown.toString(), shown.contains("text: Code freeze on Friday #release"));
        // The same word also matches a hashtag, which is listed by name.
        assertTrue(shown.contains("name: release"));
        assertFalse(shown.contains("name: Bob Baker"));

        shown = search(app, "Bob");
        assertTrue(shown.toString(), shown.contains("name: Bob Baker"));
        // The query matches only the one employee.
        assertFalse(shown.contains("name: Dave Diaz"));
    }

    @Test
    public void searchesGroupsAndOpensOne() throws InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click action_search");
        // Tab 1 is the groups tab; the first TabLayout in the window holds the search tabs.
        SignInTest.first(app.current().getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        app.settle();
        List<String> shown = search(app, "eng");
        assertTrue(shown.toString(), shown.contains("Engineering"));
        assertFalse(shown.contains("Everyone"));
        PeopleSteps.tap(app, "Engineering");
        assertEquals(GroupDetailV2Activity.class, app.current().getClass());
        assertTrue(app.texts().contains("tvTitle: Engineering"));
    }
}
