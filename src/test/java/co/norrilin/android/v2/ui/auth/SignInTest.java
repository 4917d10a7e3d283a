package co.norrilin.android.v2.ui.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.widget.PasswordEditText;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Email, then organisation name (asked of members of several), then password, from the launcher. */
    public static Activity signIn(StartApp app, String email, String org, String password) {
        app.launch();
        app.step("click Sign In");
        app.step("type email_input " + email);
        app.step("click Submit");
        if (app.current() instanceof OrganizationNameActivity) {
            ((EditText) app.find("e.g. companyxyz")).setText(org);
            app.step("click Submit");
        }
        View screen = app.current().getWindow().getDecorView();
        first(screen, PasswordEditText.class).setText(password);
        first(screen, Button.class).performClick();
        return app.settle();
    }

    /** The login screen's field and button carry no id: its binding finds them by place. */
    public static <T extends View> T first(View view, Class<T> type) {
        return first(view, type, false);
    }

    /** As first, passing over views of the type that are hidden when visibleOnly is set. */
    public static <T extends View> T first(View view, Class<T> type, boolean visibleOnly) {
        if (type.isInstance(view) && (!visibleOnly || view.getVisibility() == View.VISIBLE)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type, visibleOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void signsInWithEmailOrganisationAndPassword() {
        StubBackend.reset();
        StartApp app = new StartApp();
        Activity shown = signIn(app, "alice@example.org", "exampleorg", "Password1");
        assertEquals(MainActivity.class, shown.getClass());
    }

    /** The README's start commands: a click presses the button, not the title with its word, and a card's name opens it. */
    @Test
    public void startCommandsSignBobInAndOpenAGroupByItsName() throws Exception {
        StubBackend.reset();
        System.setProperty("start.commands", "click Sign In; type email_input bob@example.org; click Submit;"
                + " type Password Password1; click Sign In; click Everyone");
        StartApp app = new StartApp();
        try {
            app.run();
        } finally {
            System.clearProperty("start.commands");
        }
        assertEquals(GroupDetailV2Activity.class, app.current().getClass());
    }
}
