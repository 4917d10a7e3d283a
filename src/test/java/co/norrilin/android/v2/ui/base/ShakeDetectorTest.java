package co.norrilin.android.v2.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    /** On a phone with an accelerometer, a screen that is gone (left with back, or rotated) no longer listens to it. */
    @Test
    public void aScreenGoneStopsListeningToTheAccelerometer() {
        StubBackend.reset();
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        int listening = sensors.getListeners().size();

        // Settings (an older screen) and back to the main screen.
        PeopleSteps.open(app, PeopleSteps.tabs(app).tabMoreContainer);
        app.step("click Settings");
        app.step("back");
        assertEquals(listening, sensors.getListeners().size());

        // The main screen rotated.
        app.recreate();
        assertEquals(listening, sensors.getListeners().size());
    }
}
