package co.norrilin.android.v2.ui.auth.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static void buttons(View view, List<Button> out) {
        if (view instanceof Button) out.add((Button) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            buttons(((ViewGroup) view).getChildAt(i), out);
        }
    }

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
        List<Button> buttons = new ArrayList<>();
        buttons(app.current().getWindow().getDecorView(), buttons);

        buttons.get(2).performClick();
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@helpdesk.example", mail.getData().getSchemeSpecificPart());

        buttons.get(0).performClick();
        assertEquals(RemindOrgNameActivity.class, app.settle().getClass());
    }
}
