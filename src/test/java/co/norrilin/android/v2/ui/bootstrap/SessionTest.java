package co.norrilin.android.v2.ui.bootstrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /** A later start finds the stored session and opens the main screen without signing in again. */
    @Test
    public void aLaterStartRestoresTheStoredSession() {
        StubBackend.reset();
        SignInTest.signIn(new StartApp(), "alice@example.org", "exampleorg", "Password1");
        assertEquals(MainActivity.class, new StartApp().launch().getClass());
    }

    /** A stored session the server has since ended: the app says so and goes back to its start. */
    @Test
    public void aSessionEndedByTheServerLeadsBackToTheStart() {
        StubBackend.reset();
        SignInTest.signIn(new StartApp(), "alice@example.org", "exampleorg", "Password1");
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Ok");
        assertEquals(OnBoardActivity.class, app.current().getClass());
    }
}
