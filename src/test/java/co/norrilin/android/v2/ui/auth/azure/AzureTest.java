/*
 * Tests the Azure sign-in and sign-out screens against the stub backend. open starts a screen with
 * a url extra under the backend's azure path, and signIn posts credentials straight to the backend
 * and returns the redirect's Location. finished hands that page to the screen's WebViewClient. The
 * test fails once with a wrong password, succeeds with the right one, then logs out and expects
 * the launcher to start.
 */
package co.norrilin.android.v2.ui.auth.azure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.culture.fsconnect.R;

/**
 * The organisation's Azure sign-in page runs in the screen's WebView; the stub backend stands in
 * for it with a form. The host's WebView loads nothing, so the test fills the form as the page
 * would and hands the page the screen's client finishes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AzureTest {

    private static Activity open(StartApp app, Class<? extends Activity> screen, String path) {
        // The value ensureStarted returns is used as the backend's base URL, and the screen's path
        // is appended to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("url", StubBackend.ensureStarted() + "/culture/azure/" + path);
        return app.open(intent);
    }

    /** Posts the sign-in form; returns the page it leads to. */
    private static String signIn(String email, String password) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.ensureStarted() + "/culture/azure/authorize").openConnection();
            // Redirects are not followed, so the Location header naming the page the form leads to
            // can be returned instead of fetched.
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                // team_name is fixed to exampleorg; only the email and password vary between
                // calls.
                out.write(("team_name=exampleorg&email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits for the reply; getHeaderField returns
            // null if the reply has no Location.
            c.getResponseCode();
            return c.getHeaderField("Location");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void finished(Activity screen, String page) {
        WebView web = screen.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // onPageFinished with the page's URL is the step the screen reacts to, deciding between an
        // error and a signed-in session.
        shadow.getWebViewClient().onPageFinished(web, page);
    }

    @Test
    public void signsInThroughAzureAndOutAgain() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        Activity azure = open(app, AzureAuthActivity.class, "authorize?team_name=exampleorg");
        String form = shadowOf((WebView) azure.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(form.endsWith("/culture/azure/authorize?team_name=exampleorg"));

        // Password2 is refused: the screen shows a Login Failed alert, and the same screen is then
        // given the right password.
        finished(azure, signIn("bob@example.org", "Password2"));
        app.settle();
        assertTrue(app.texts().contains("alertTitle: Login Failed"));

        finished(azure, signIn("bob@example.org", "Password1"));
        assertEquals(MainActivity.class, app.settle().getClass());

        Activity logout = open(app, AzureLogoutActivity.class, "logout");
        finished(logout, StubBackend.ensureStarted() + "/culture/azure/logout");
        // Idling the main looper for a second runs work the logout screen posted with a delay,
        // before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BootstrapActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
    }
}
