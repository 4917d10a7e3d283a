package co.norrilin.android.v2.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @Test
    public void updateCheckAtStartFindsNoUpdateAndTheAppStaysOnItsScreen() {
        StubBackend.reset();
        StartApp app = new StartApp();
        assertEquals(OnBoardActivity.class, app.launch().getClass());

        // Play's update library answers each ask itself: with no Play Store on the host its API is
        // not available (-9). The asks: the launcher's resume, onboarding's check, its resume.
        long answers = ShadowLog.getLogsForTag("PlayCore").stream()
                .filter(item -> item.msg.contains("AppUpdateService : onError(-9)")).count();
        assertEquals(3, answers);
        // No update: no update flow, no Play Store page, no restart prompt; onboarding stays.
        assertEquals(OnBoardActivity.class, app.settle().getClass());
        assertTrue(app.outside.isEmpty());
        assertTrue(app.texts().toString(), app.texts().contains("Sign In") && !app.texts().contains(app.current().getString(co.norrilin.culture.fsconnect.R.string.update_downloaded)));
    }
}
