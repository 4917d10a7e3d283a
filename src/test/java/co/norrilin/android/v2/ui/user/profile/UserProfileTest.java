package co.norrilin.android.v2.ui.user.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class UserProfileTest {

    /** The More tab is my profile: name, title and points, then its tabs, filled after a pull. */
    @Test
    public void showsMyProfileWithItsTabs() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Alice Archer") && shown.contains("People Lead"));
        assertTrue(shown.toString(), shown.contains("Skill") && shown.contains("Values") && shown.contains("Activities"));

        PeopleSteps.pull(app, app.current().getWindow().getDecorView());
        shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Leadership") && shown.contains("Public speaking"));
        assertTrue(shown.toString(), shown.contains("Recent Posts") && shown.contains("You have received no values yet"));

        // My own profile offers no call, so its more-options button has nothing to show and the screen stays.
        PeopleSteps.profileButton(app, "backButton");
        assertTrue(app.texts().contains("Alice Archer"));
    }

    /** Turning the device on my profile keeps its tabs: the restored pages know the user and where they were opened from. */
    @Test
    public void myProfileTabsSurviveARotation() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        app.recreate();
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        PeopleSteps.pull(app, app.current().getWindow().getDecorView());
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Leadership") && shown.contains("Public speaking"));
        assertTrue(shown.toString(), shown.contains("Recent Posts"));
    }

    /** With missions and the culture switch on, my profile's tabs are my learning history (the tasks I finished) and Activities. */
    @Test
    public void showsMyLearningHistoryWhenTheCultureSwitchIsOn() {
        StubBackend.reset();
        StubBackend.feature("exampleorg", "button_to_switch_culture", true);
        StubBackend.api("alice@example.org", "POST", "posts",
                "{\"post\":{\"post_type\":\"thought\",\"group_id\":1,\"thought_attributes\":{\"caption\":\"Hello everyone\"}}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("My Learning History") && shown.contains("Activities"));
        assertFalse(shown.toString(), shown.contains("Skill"));
        assertTrue(shown.toString(), shown.contains("Share a thought in Everyone") && shown.contains("+10"));
    }
}
