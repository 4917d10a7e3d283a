package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent;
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

    /** A group update that comes after the screen has closed no longer reloads it (no progress dialog of its own shows). */
    @Test
    public void aClosedScreenIgnoresGroupUpdates() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        Activity info = GroupMembersActivityTest.openGroupInformation(app, 2);
        app.step("back");
        assertTrue(info.isDestroyed());
        int shown = ShadowDialog.getShownDialogs().size();

        RxBus.getInstance().post(new GroupDetailUpdateEvent());
        app.settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            assertNotSame(info, ((ContextWrapper) dialog.getContext()).getBaseContext());
        }
    }
}
