package co.norrilin.android.v2.ui.auth.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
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
        // The three buttons carry no text or id; the toolbar comes before them.
        ViewGroup buttons = (ViewGroup) SignInTest.first(app.current().getWindow().getDecorView(), Button.class).getParent();

        buttons.getChildAt(3).performClick();
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@helpdesk.example", mail.getData().getSchemeSpecificPart());

        buttons.getChildAt(1).performClick();
        assertEquals(RemindOrgNameActivity.class, app.settle().getClass());
    }
}
