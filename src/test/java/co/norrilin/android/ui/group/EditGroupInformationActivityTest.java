/*
 * Opens group 2's information page, then starts the older edit-name and edit-visibility screens
 * over it. It checks the new name on the page, and both changes in the stub backend.
 */
package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class EditGroupInformationActivityTest {

    /** The older edit screens (nothing opens them; the host starts them over a group's information): name, then visibility. */
    @Test
    public void olderScreensEditTheOpenGroupsNameAndVisibility() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        GroupMembersActivityTest.openGroupInformation(app, 2);

        // The intent carries no group id, yet the screen shows Engineering, the name of group 2
        // opened beneath it.
        app.open(new Intent(app.current(), EditGroupInformationActivity.class));
        assertTrue(app.texts().toString(), app.texts().contains("edit_text_group_name: Engineering"));
        app.step("type edit_text_group_name Platform");
        app.step("click action_textview");
        // Saving closes the edit screen after a backend call, so await settles until the
        // information page is back in front.
        GroupMembersActivityTest.await(app, GroupInformationActivity.class);
        app.open(new Intent(app.current(), EditGroupVisibilityActivity.class));
        app.step("click frame_open_group");
        GroupMembersActivityTest.await(app, GroupInformationActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("text_view_group_name: Platform"));
        // The backend must hold both edits: the name typed earlier, and "open" from tapping
        // frame_open_group.
        JsonObject group = StubBackend.api("alice@example.org", "GET", "groups/2").getAsJsonObject("data");
        assertEquals("Platform", group.get("name").getAsString());
        assertEquals("open", group.get("group_type").getAsString());
    }
}
