package co.norrilin.android.v2.ui.auth.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class RemindOrgNameTest {

    private static void remind(StartApp app, String email) {
        View screen = app.current().getWindow().getDecorView();
        SignInTest.first(screen, AppCompatEditText.class).setText(email);
        SignInTest.first(screen, Button.class).performClick();
        app.settle();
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
        assertEquals("Your organization name: exampleorg, northwind", StubBackend.outbox("alice@example.org"));
    }
}
