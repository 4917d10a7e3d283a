/*
 * Signs Bob in against the stub backend, opens Settings from the More tab and confirms sign-out.
 * It then checks three effects: the backend's session count drops from one to zero, the screen is
 * onboarding, and a fresh StartApp launch also lands on onboarding.
 */
package co.norrilin.android.ui.settings;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /** More, Settings, Sign out: the server ends the session, the stored one is cleared, the app is back at its start. */
    @Test
    public void signingOutEndsTheSessionAndReturnsToTheStart() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        assertEquals(1, StubBackend.count("sessions"));
        // The More tab is reached through the bottom navigation's data binding, found from the
        // view that shows Leaderboard.
        LayoutBottomHomeNavigationBinding tabs = DataBindingUtil.findBinding(app.find("Leaderboard"));
        tabs.tabMoreContainer.performClick();
        app.settle();
        app.step("click Settings");
        assertEquals(SettingsActivity.class, app.current().getClass());
        app.step("click text_view_sign_out");
        app.step("click Yes");
        assertEquals(OnBoardActivity.class, app.current().getClass());
        assertEquals(0, StubBackend.count("sessions"));
        // A new StartApp launching straight to onboarding shows that no stored session was read
        // back.
        assertEquals(OnBoardActivity.class, new StartApp().launch().getClass());
    }
}
