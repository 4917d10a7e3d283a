/*
 * Checks the two failure dialogs of sign-in against the stub backend. An email the backend does
 * not know keeps the user on the email screen with its own alert. A known email with the wrong
 * password leaves the login screen showing a wrong-password alert, and the backend records no
 * session.
 */
package co.norrilin.android.v2.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.widget.PasswordEditText;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

    /** An unknown email, then a wrong password: each shows the screen's own dialog and signs no one in. */
    @Test
    public void unknownEmailAndWrongPasswordShowTheirDialogs() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Sign In");
        app.step("type email_input nobody@example.org");
        app.step("click Submit");
        assertEquals(EmailLoginActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("alertTitle: No Email Found"));
        app.step("click Try again");

        app.step("type email_input bob@example.org");
        app.step("click Submit");
        View screen = app.current().getWindow().getDecorView();
        // The password field and submit button are found by type through SignInTest.first, as the
        // first of each in the window's view tree, not by their text.
        SignInTest.first(screen, PasswordEditText.class).setText("Password2");
        SignInTest.first(screen, Button.class).performClick();
        app.settle();
        assertEquals(LoginActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("alertTitle: Wrong password"));
        assertEquals(0, StubBackend.count("sessions"));
    }
}
