/*
 * Takes an account that has not been activated through activation. Signing in with any password
 * leads to a Resend Activation offer, and the mailed code is read from the stub backend's outbox.
 * A wrong code, a resent code and two new passwords are then tried in turn. A password the reset
 * screen refuses leaves it open with an error on the new-password field; an accepted one reaches
 * the main screen.
 */
package co.norrilin.android.v2.ui.auth.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.widget.PasswordEditText;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /**
     * The code is whatever follows the last space in the mail text outbox returns; a mail ending
     * "code: 482913" gives "482913".
     */
    private static String code(String email) {
        String mail = StubBackend.outbox(email);
        return mail.substring(mail.lastIndexOf(' ') + 1);
    }

    /**
     * An account not yet activated: the login offers to resend the activation code, the code (and
     * a resent one) opens the new-password screen, and the new password signs the user in.
     */
    @Test
    public void activatesWithTheMailedCodeAndSetsThePassword() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Sign In");
        app.step("type email_input carol@example.org");
        app.step("click Submit");
        View screen = app.current().getWindow().getDecorView();
        SignInTest.first(screen, PasswordEditText.class).setText("anything1");
        SignInTest.first(screen, Button.class).performClick();
        app.settle();
        app.step("click Resend Activation");
        assertEquals(ActivationActivity.class, app.current().getClass());
        String first = code("carol@example.org");

        ((EditText) app.find("e.g. companyxyz")).setText("000000");
        app.step("click Submit");
        // A rejected code shows a snackbar and leaves the activation screen open.
        assertTrue(app.texts().contains("snackbar_text: Wrong verification code, please try again..."));

        app.step("click Resend Activation Code");
        String second = code("carol@example.org");
        // A resend must issue a different code from the first mail's.
        assertNotEquals(first, second);
        ((EditText) app.find("e.g. companyxyz")).setText(second);
        app.step("click Submit");
        assertEquals(ResetPasswordActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(
                "Reset Password", "etConfirmPassword: (Confirm password)", "etNewPassword: (New password)")));

        app.step("type etNewPassword newpassword");
        app.step("type etConfirmPassword newpassword");
        app.step("click Submit");
        // newpassword is refused: the screen stays and etNewPassword carries an error, while
        // Newpassword2 below is accepted.
        assertEquals(ResetPasswordActivity.class, app.current().getClass());
        assertTrue(((EditText) app.find("etNewPassword")).getError() != null);

        app.step("type etNewPassword Newpassword2");
        app.step("type etConfirmPassword Newpassword2");
        app.step("click Submit");
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
