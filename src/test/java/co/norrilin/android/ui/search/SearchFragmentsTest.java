package co.norrilin.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.search.SearchV2Activity;

/** The search screen's post, hashtag and employee tabs are this area's fragments. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentsTest {

    /** Types into the toolbar's search field and waits out its half-second pause. */
    static List<String> search(StartApp app, String words) throws InterruptedException {
        ((EditText) app.find("Search")).setText(words);
        Thread.sleep(700);
        app.settle();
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
        assertTrue(shown.contains("name: release"));
        assertFalse(shown.contains("name: Bob Baker"));

        shown = search(app, "Bob");
        assertTrue(shown.toString(), shown.contains("name: Bob Baker"));
        assertFalse(shown.contains("name: Dave Diaz"));
    }
}
