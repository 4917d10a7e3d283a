/*
 * Signs in against the reset stub backend and opens the About Us page from the home dropdown. It
 * then checks that the page shows the organisation's statement and one value with its line.
 */
package co.norrilin.android.ui.aboutus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.HomeDropdownBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void organisationPageWithItsValues() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // findBinding gives the binding attached to the dropdown's content view, whose anchor view
        // the test taps.
        HomeDropdownBinding dropdown = DataBindingUtil.findBinding(app.current().findViewById(R.id.home_dropdown_content));
        dropdown.anchorView.performClick();
        // The page opens once the dropdown's 200 ms slide is over.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // settle starts the activity the tap recorded and waits for the main thread and backend
        // calls to go quiet.
        app.settle();
        assertEquals(AboutUsActivity.class, app.current().getClass());
        // texts() prefixes a line with the view's id name and a colon when it has one, so these
        // exact matches hold only for texts shown in views without an id.
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("Make work better for everyone."));
        assertTrue(shown.contains("Integrity"));
        assertTrue(shown.contains("We win together."));
    }
}
