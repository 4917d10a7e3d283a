/*
 * Checks the first start: the launch lands on onboarding, the pager is moved to its last page, and
 * that page's Sign In leads to the email login screen.
 */
package co.norrilin.android.v2.ui.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** A first start shows the onboarding pages (swiped to the last), then the sign-in entry. */
    @Test
    public void firstStartGoesFromTheLauncherToOnboarding() {
        StubBackend.reset();
        StartApp app = new StartApp();
        assertEquals(OnBoardActivity.class, app.launch().getClass());
        assertTrue(app.texts().contains("Share"));
        ((OnBoardActivity) app.current()).getViewDataBinding().pager.setCurrentItem(3);
        app.settle();
        assertTrue(app.texts().contains("Grow"));
        app.step("click Sign In");
        assertEquals(EmailLoginActivity.class, app.current().getClass());
    }
}
