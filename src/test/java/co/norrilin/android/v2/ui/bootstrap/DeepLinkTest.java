/*
 * Checks that web links to shared posts open the post detail screen. Each test signs in, gets a
 * share token for a post from the stub backend and fires an ACTION_VIEW intent the way another app
 * would. The manifest's intent filters are left to choose the screen.
 */
package co.norrilin.android.v2.ui.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** A link tapped in another app: Android finds the screen that opens it through the manifest. */
    private static Activity tap(StartApp app, String link) {
        // Starting the intent from the current activity lets it resolve like a real tap; settle
        // then returns the screen it opened.
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return app.settle();
    }

    @Test
    public void sharedPostLinkOpensThePostInItsGroup() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        String token = StubBackend.shareToken(1011);
        assertEquals(ThoughtDetailV2Activity.class, tap(app, "https://web.example/posts?token=" + token).getClass());
        assertTrue(app.texts().contains("Code freeze on Friday #release"));
    }

    @Test
    public void linkOnAnotherOrganisationsHostSwitchesToIt() {
        StubBackend.reset();
        // The culture-switch feature is turned on for exampleorg, the organisation Alice signs in
        // to, so the app can move her to Northwind when she taps the link on Northwind's host.
        StubBackend.feature("exampleorg", "button_to_switch_culture", true);
        int post = StubBackend.post("northwind", "erin@northwind.example",
                "{\"post_type\": \"thought\", \"thought_attributes\": {\"caption\": \"New suppliers onboard\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Northwind's post is visible to Alice only once she is signed in to Northwind.
        assertEquals(ThoughtDetailV2Activity.class,
                tap(app, "https://web.culture-host.example/posts?token=" + StubBackend.shareToken(post)).getClass());
        // The organisation name appearing among the texts shows that the app switched to Northwind
        // before showing the post.
        assertTrue(app.texts().contains("New suppliers onboard") && app.texts().contains("Northwind"));
    }
}
