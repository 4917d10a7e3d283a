/*
 * Checks the thought detail screen's share action end to end: opening the share sheet, shaking the
 * device and following the shared link. A shadow accelerometer is registered before the app
 * starts, so the screen's shake listener can attach to it. The chooser intent captured in
 * app.outside yields the link, and that link is then opened back into the app as a VIEW intent.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.util.fcm.PushMessageTest;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class ShareOutsideTest {

    @Test
    public void postSharedThroughTheShareSheetAsALinkThatOpensIt() throws Exception {
        StubBackend.reset();
        // The sensor must exist before the detail screen is created, or no listener could register
        // and the assertion on listeners would fail.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Post 1001 is the seeded thought whose text is checked at the end.
        PushMessageTest.push(app, "thought", 1001, "Bob Baker shared a thought").contentIntent.send();
        Activity detail = app.settle();

        // The share view sits after the comment view in the footer, before the love button.
        ((ViewGroup) app.find("loveButton").getParent()).getChildAt(1).performClick();
        app.settle();
        // app.outside collects intents that leave the app; the first one is the share chooser.
        Intent chooser = app.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which carries the link as its text.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://web.example/posts?token="));

        // A shake opens nothing: the detector's callback is empty.
        assertTrue(shadowOf(sensors).getListeners().size() > 0);
        // Sends 25 events 20 ms apart (timestamps are in nanoseconds, 0 to 480 ms), each with 20
        // on the x axis, a strong sideways shake.
        for (long at = 0; at < 500_000_000L; at += 20_000_000L) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(at).setValues(new float[] {20f, 0f, 0f}).build());
        }
        // The front activity must still be the same detail screen after the shake.
        assertEquals(detail, app.settle());

        // The link, opened from the app it was shared to, shows the post again.
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        app.settle();
        // A new activity, not the old detail screen, must show the post's text.
        assertTrue(app.current() != detail && app.texts().contains("Shipped the new build today! #release"));
    }
}
