/*
 * Follows the reminder path from a rejected organisation name. The Remind button on the wrong-name
 * alert opens the reminder screen. There, an unregistered email gets a snackbar, and a registered
 * one gets a confirmation plus a mail in the stub backend's outbox.
 */
package co.norrilin.android.v2.ui.auth.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class RemindOrgNameTest {

    /**
     * Fills the email field, found by its hint text, and presses the screen's Remind button; the
     * failing address and the accepted address both go through this helper.
     */
    private static void remind(StartApp app, String email) {
        ((EditText) app.find("Enter your registered email")).setText(email);
        app.step("click Remind");
    }

    /** A wrong organisation name offers a reminder, which mails the user every organisation they belong to. */
    @Test
    public void wrongOrganisationNameLeadsToAMailedReminder() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Sign In");
        app.step("type email_input alice@example.org");
        app.step("click Submit");
        ((EditText) app.find("e.g. companyxyz")).setText("nosuchorg");
        app.step("click Submit");
        assertTrue(app.texts().contains("alertTitle: Wrong Organization Name"));
        app.step("click Remind");
        assertEquals(RemindOrgNameActivity.class, app.current().getClass());

        remind(app, "nobody@example.org");
        assertTrue(app.texts().contains("snackbar_text: Email not registered"));
        remind(app, "alice@example.org");
        assertTrue(app.texts().contains("message: Check your email: we have sent you the name of your organisation."));
        // The outbox holds the mail body sent to the address, and it names both exampleorg and
        // northwind, the two organisations Alice signs in to across these tests, on one
        // comma-separated line.
        assertEquals("Your organization name: exampleorg, northwind", StubBackend.outbox("alice@example.org"));
    }
}
