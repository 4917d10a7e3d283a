package co.norrilin.android.v2.ui.user.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class EditProfileTest {

    /** My profile's edit button opens the form filled from the backend; Save stores it and the profile shows it. */
    @Test
    public void editsMyNameAndTitle() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        assertEquals(EditProfileActivity.class, app.current().getClass());
        assertEquals("Alice", ((EditText) app.find("etFirstName")).getText().toString());

        app.step("type etFirstName Alicia");
        // The job title field carries the id the shipped binding gives it.
        ((EditText) app.find("email_input")).setText("Head of People");
        app.step("click Save");
        assertEquals(MainActivity.class, app.current().getClass());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Alicia Archer") && shown.contains("Head of People"));
    }

    /** An empty first name is refused on the form, with the screen's own message, and nothing is sent. */
    @Test
    public void refusesAnEmptyFirstName() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        app.step("type etFirstName");
        app.step("click Save");
        assertEquals(EditProfileActivity.class, app.current().getClass());
        assertEquals("Shouldn't be empty", String.valueOf(((EditText) app.find("etFirstName")).getError()));
    }
}
