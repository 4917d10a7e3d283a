package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

@RunWith(RobolectricTestRunner.class)
public class GroupMembersActivityTest {

    /** The group's page (as the main screen opens a group), then its information through the group's name. */
    static Activity openGroupInformation(StartApp app, int groupId) {
        Activity main = app.current();
        main.startActivity(GroupDetailV2Activity.Companion.newIntent(main, groupId, false, null));
        app.settle();
        V2ActivityGroupDetailBinding page = DataBindingUtil.findBinding(app.find("tvTitle"));
        page.tfFooter.performClick();
        return app.settle();
    }

    /** Settles until the screen is in front: a screen that closes after a backend call may take longer on a busy host. */
    static Activity await(StartApp app, Class<? extends Activity> screen) {
        for (int i = 0; i < 40 && app.current().getClass() != screen; i++) {
            app.settle();
        }
        assertEquals(screen, app.current().getClass());
        return app.current();
    }

    @Test
    public void ownerAcceptsAPendingRequestFromTheGroupsMembers() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openGroupInformation(app, 2);
        assertEquals(GroupInformationActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("text_view_group_name: Engineering"));
        int members = StubBackend.count("members of group 2");

        app.step("click frame_group_members");
        assertEquals(GroupMembersActivity.class, app.current().getClass());
        app.step("click Pending");
        assertTrue(app.texts().toString(), app.texts().contains("Dave Diaz"));
        app.step("click button_accept");

        assertEquals(members + 1, StubBackend.count("members of group 2"));
        assertEquals(0, StubBackend.count("pending of group 2"));
    }

    /**
     * The list names each member once (the admin under Admin only); a member's row offers the owner its actions:
     * Send Message opens a conversation with Bob, Remove Member takes him out. Reject drops Dave's request.
     */
    @Test
    public void ownerRemovesAMemberAndRejectsAPendingRequest() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openGroupInformation(app, 2);
        app.step("click frame_group_members");
        // The rows come in once the list is laid out.
        FeedSteps.texts(app);
        app.settle();
        assertEquals(1, Collections.frequency(FeedSteps.texts(app), "Alice Archer"));
        act(app, "Bob Baker", "Send Message");
        await(app, ConversationActivity.class);
        app.step("back");
        act(app, "Bob Baker", "Remove Member");
        // The list reloads a moment after the request (its search box's delay).
        for (int i = 0; i < 20 && FeedSteps.texts(app).contains("Bob Baker"); i++) {
            app.settle();
        }
        assertEquals(1, StubBackend.count("members of group 2"));
        assertTrue(app.texts().toString(), !FeedSteps.texts(app).contains("Bob Baker"));

        app.step("click Pending");
        app.step("click button_reject");
        assertEquals(0, StubBackend.count("pending of group 2"));
        assertEquals(1, StubBackend.count("members of group 2"));
    }

    /** Two requests accepted in quick succession both leave the Pending list; neither removes the other's row. */
    @Test
    public void ownerAcceptsTwoPendingRequestsInQuickSuccession() {
        StubBackend.reset();
        StubBackend.api("bob@example.org", "POST", "groups/2/leave");
        StubBackend.api("bob@example.org", "POST", "groups/2/join_group");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openGroupInformation(app, 2);
        app.step("click frame_group_members");
        app.step("click Pending");
        FeedSteps.texts(app);
        View dave = app.find("Dave Diaz"), bob = app.find("Bob Baker");
        while (dave.findViewById(co.norrilin.culture.fsconnect.R.id.button_accept) == null) {
            dave = (View) dave.getParent();
            bob = (View) bob.getParent();
        }
        dave.findViewById(co.norrilin.culture.fsconnect.R.id.button_accept).performClick();
        bob.findViewById(co.norrilin.culture.fsconnect.R.id.button_accept).performClick();
        for (int i = 0; i < 20 && FeedSteps.texts(app).contains("Bob Baker"); i++) {
            app.settle();
        }

        assertEquals(0, StubBackend.count("pending of group 2"));
        assertTrue(app.texts().toString(), !FeedSteps.texts(app).contains("Dave Diaz") && !FeedSteps.texts(app).contains("Bob Baker"));
    }

    /** Taps the member's row and picks the action from the dialog it opens. */
    private static void act(StartApp app, String member, String action) {
        FeedSteps.tap(app, member);
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int i = 0;
        while (!action.equals(actions.getAdapter().getItem(i))) {
            i++;
        }
        actions.performItemClick(null, i, 0);
        app.settle();
    }
}
