/*
 * Robolectric test that signs in against the stub backend, walks the create-group screens (type,
 * name, members) and then uses the backend's group search to check what was stored. The pick
 * helper turns a visible member name into an item click on the ListView that holds it, because
 * those rows react to item clicks and not to plain clicks.
 */
package co.norrilin.android.v2.ui.group;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {

    /** Ticks a colleague in the member list (a list view: its rows take item clicks). */
    private static void pick(StartApp app, String name) {
        View row = app.find(name);
        // The name must be shown inside a ListView row. The loop climbs until the view's parent is
        // the ListView, leaving row as that list's direct child.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // getPositionForView derives the adapter position from the row view. The item id argument
        // is passed as 0.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // settle lets the work posted by the click run before the next step reads the screen.
        app.settle();
    }

    /** A blank name is refused with the screen's message before the members are asked for. */
    @Test
    public void createsGroupWithNameVisibilityAndMembers() {
        // Resetting the backend restores the seed, so the group search and member counts below see
        // only this test's group.
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Create Group");
        // The type rows are bound views without an id of their own.
        View closed = ReflectionHelpers.getField(((GroupVisibilityActivity) app.current()).getViewDataBinding(), "closedLayoutHolder");
        closed.performClick();
        app.settle();
        app.step("click action_textview");
        // find serves as the check: the blank-name message must be on screen after tapping the
        // action with no name typed.
        app.find("Group name can't be blank");
        app.step("type edit_text_group_name Book club");
        app.step("click action_textview");
        pick(app, "Bob Baker");
        app.step("click action_textview");
        assertEquals("Book club", ((TextView) app.find("tvTitle")).getText().toString());
        // The name prefix is searched with a limit of 10, and the first result is taken as the new
        // group.
        JsonObject group = StubBackend.api("alice@example.org", "GET", "search_groups?q=Book&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Book club", group.get("name").getAsString());
        assertEquals("closed", group.get("group_type").getAsString());
        // One colleague was picked and two members are stored; the member at index 1 has id 2.
        assertEquals(2, group.get("member_count").getAsInt());
        assertEquals(2, group.getAsJsonArray("members").get(1).getAsJsonObject().get("id").getAsInt());
    }
}
