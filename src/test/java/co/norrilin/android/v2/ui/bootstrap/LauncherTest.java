package co.norrilin.android.v2.ui.bootstrap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void firstStartGoesFromTheLauncherToOnboarding() {
        StubBackend.reset();
        assertEquals(OnBoardActivity.class, new StartApp().launch().getClass());
    }
}
