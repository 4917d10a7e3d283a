package co.norrilin.android.v2.ui.feed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class UsersDialogTest {

    /** A post's like and view counts open the lists of the people who liked and who viewed it. */
    @Test
    public void listsLikersAndViewers() {
        StubBackend.reset();
        StubBackend.api("dave@example.org", "POST", "posts/1001/view");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");

        FeedSteps.tap(app, "1 Like");
        assertTrue(FeedSteps.texts(app).containsAll(java.util.Arrays.asList("Likers", "name: Alice Archer")));
        app.step("click btnCancel");
        FeedSteps.tap(app, "1 View");
        assertTrue(FeedSteps.texts(app).containsAll(java.util.Arrays.asList("Viewers", "name: Dave Diaz")));
    }
}
