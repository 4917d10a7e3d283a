package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class GroupInformationActivityTest {

    /** The switch shows the group's notifications as the server has them: on for a member who has not muted it. */
    @Test
    public void notificationSwitchShowsTheGroupsSetting() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        GroupMembersActivityTest.openGroupInformation(app, 2);
        assertTrue(((SwitchCompat) app.find("switch_notifications")).isChecked());
    }

    /** A failed mute or unmute puts the switch back where it was. */
    @Test
    public void notificationSwitchRevertsWhenTheRequestFails() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        GroupMembersActivityTest.openGroupInformation(app, 2);
        SwitchCompat notifications = (SwitchCompat) app.find("switch_notifications");
        boolean before = notifications.isChecked();
        // The group is gone on the server, so the request answers 404.
        StubBackend.api("alice@example.org", "DELETE", "groups/2");

        app.step("click switch_notifications");
        app.settle();
        assertEquals(before, notifications.isChecked());
    }
}
