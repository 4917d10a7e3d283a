/*
 * Exercises the change-password screen, reached from Settings after signing in as alice. submit
 * types the three fields and presses the button, and error reads a field's error text. One test
 * changes the password and then checks that the old one is refused. The other walks the form's
 * checks one by one, each bad input built to pass every earlier rule.
 */
package co.norrilin.android.v2.ui.user.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.settings.SettingsActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ChangePasswordTest {

    /** My profile's Settings, then Change Password, from the launcher. */
    private static StartApp openChangePassword() {
        // Resetting first means alice starts every test with Password1 as her password.
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        app.step("click Settings");
        app.step("click text_view_change_password");
        assertEquals(ChangePasswordActivity.class, app.current().getClass());
        return app;
    }

    private static void submit(StartApp app, String old, String password, String confirm) {
        app.step("type etOldPassword " + old);
        app.step("type etNewPassword " + password);
        app.step("type etConfirmPassword " + confirm);
        app.step("click btnSubmit");
    }

    private static String error(StartApp app, String field) {
        // String.valueOf turns a missing error into "null", so the equality fails with a readable
        // value instead of throwing.
        return String.valueOf(((EditText) app.find(field)).getError());
    }

    /** The backend takes the new password: the screen closes, and the old one is no longer the current one. */
    @Test
    public void changesMyPassword() {
        StartApp app = openChangePassword();
        submit(app, "Password1", "Password22", "Password22");
        assertEquals(SettingsActivity.class, app.current().getClass());

        app.step("click text_view_change_password");
        // Password1 is sent again as the current password, but the backend now holds Password22,
        // so the request is refused and the screen stays open with the snackbar.
        submit(app, "Password1", "Password33", "Password33");
        assertEquals(ChangePasswordActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("snackbar_text: Current password is wrong"));
    }

    /** The screen's rules, in its order: old password given, then at least 8 characters, an upper case letter, a digit, and a match. */
    @Test
    public void checksTheRulesBeforeSending() {
        StartApp app = openChangePassword();
        submit(app, "", "", "");
        assertEquals("Should not be empty", error(app, "etOldPassword"));
        // Pass1 has an upper case letter and a digit but only 5 characters, so only the length
        // rule fails.
        submit(app, "Password1", "Pass1", "Pass1");
        assertEquals("Password must be at least 8 characters", error(app, "etNewPassword"));
        // password22 is 10 characters long with digits but has no upper case letter.
        submit(app, "Password1", "password22", "password22");
        assertEquals("Password must contain an upper case letter", error(app, "etNewPassword"));
        // Passwords has 9 characters and an upper case P but no digit.
        submit(app, "Password1", "Passwords", "Passwords");
        assertEquals("Password must contain a digit", error(app, "etNewPassword"));
        // Each entry passes every rule on its own, and the two differ only in their last digit, so
        // only the match fails.
        submit(app, "Password1", "Password22", "Password23");
        assertEquals("Passwords don't match", error(app, "etConfirmPassword"));
        // No entry passed every rule, so the screen never closed.
        assertEquals(ChangePasswordActivity.class, app.current().getClass());
    }
}
