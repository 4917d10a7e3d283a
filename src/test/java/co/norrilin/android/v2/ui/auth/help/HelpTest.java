/*
 * Drives the app from its first screen, through the email step of sign-in, to the help screen and
 * checks that screen's three options. It then follows two of them: the mail option must hand
 * Android a chooser that wraps a SENDTO intent addressed to support, and the reminder option must
 * open the organisation-name reminder screen.
 */
package co.norrilin.android.v2.ui.auth.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** The login's help link: mail the support desk, or have the organisation name reminded. */
    @Test
    public void helpMailsSupportAndOpensTheReminder() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Sign In");
        app.step("type email_input bob@example.org");
        app.step("click Submit");
        app.step("click Tap here");
        assertEquals(HelpActivity.class, app.current().getClass());
        assertTrue(app.texts().containsAll(Arrays.asList("Remind Organisation Name", "Request Trial", "Send Email")));

        app.find("Send Email").performClick();
        // The mail option starts a chooser instead of the mail intent itself, so the intent under
        // test is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address is compared with the data URI's scheme-specific part, which is the part
        // after its scheme.
        assertEquals("support@helpdesk.example", mail.getData().getSchemeSpecificPart());

        app.step("click Remind Organisation Name");
        assertEquals(RemindOrgNameActivity.class, app.current().getClass());
    }
}
