/*
 * As owner, alice goes from group 2's information page into its configuration. She edits the name
 * and description, then switches the visibility to closed moderated. The test checks all three
 * changes on the information page, then deletes the group. It expects a return to the main screen
 * and one group fewer in the stub backend.
 */
package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupConfigurationActivityTest {

    /** The owner edits the group's information, then its visibility, both seen on its information page, then deletes it. */
    @Test
    public void ownerEditsInformationAndVisibilityThenDeletesTheGroup() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        GroupMembersActivityTest.openGroupInformation(app, 2);
        // The creator line is checked before any edit, while the page still shows the seeded
        // group.
        assertTrue(app.texts().toString(), app.texts().contains("text_view_creator: Created by Alice Archer on 01 March 2013"));
        // The group count is taken now so that the deletion at the end can be checked as exactly
        // one fewer.
        int groups = StubBackend.count("groups");

        app.step("click frame_group_configuration");
        assertEquals(GroupConfigurationActivity.class, app.current().getClass());
        app.step("click frame_edit_group_information");
        app.step("type edit_text_group_name Platform");
        app.step("type edit_text_group_description Platform builders.");
        app.step("click action_textview");
        GroupMembersActivityTest.await(app, GroupConfigurationActivity.class);
        app.step("click frame_edit_group_visibility");
        ((GroupVisibilityActivity) app.current()).getViewDataBinding().closedModeratedLayout.performClick();
        GroupMembersActivityTest.await(app, GroupConfigurationActivity.class);
        // Back from configuration returns to the information page, which must show all three
        // edits.
        app.step("back");
        GroupMembersActivityTest.await(app, GroupInformationActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("text_view_group_name: Platform"));
        assertTrue(app.texts().contains("text_view_group_description: Platform builders."));
        assertTrue(app.texts().contains("text_view_group_visibility: Closed Moderated"));

        app.step("click frame_group_configuration");
        app.step("click text_view_delete_group");
        // Deletion leaves the group's screens, and the flow ends on MainActivity.
        GroupMembersActivityTest.await(app, MainActivity.class);
        assertEquals(groups - 1, StubBackend.count("groups"));
    }
}
