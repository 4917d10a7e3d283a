/*
 * Covers the older group-creation screens. The visibility screen leads to the name screen, which
 * refuses a blank name or a name of spaces with a toast. Next comes a member list, and last the
 * new group's page. The created group is then read back through the stub backend's search. A
 * second test follows the camera path of the cover-photo chooser. It first clears FileProvider's
 * static cache, because that cache outlives a test while each test gets its own data folder. Each
 * test resets the backend and signs alice in first.
 */
package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import java.lang.reflect.Field;
import java.util.Map;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupNameActivityTest {

    /**
     * The older creation screens (nothing opens them; the host starts the first): visibility, name (a blank one is refused
     * with the screen's message), members, then the new group.
     */
    @Test
    public void createsAGroupThroughTheOlderScreens() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.open(new Intent(app.current(), CreateGroupVisibilityActivity.class));
        // Tapping the closed frame picks the visibility and moves on to the name screen. The
        // group_type "closed" check at the end relies on this tap.
        app.step("click frame_close_group");
        app.step("click action_textview");
        // With no name typed, submit shows this toast and the flow stays on
        // CreateGroupNameActivity.
        assertEquals("Group name can't be blank", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateGroupNameActivity.class, app.current().getClass());
        app.step("type edit_text_group_name Book club");
        app.step("type edit_text_group_description Readers.");
        app.step("click action_textview");
        ListView list = (ListView) app.find("list");
        // Picking the row at position 1 adds one member; the check below expects 2 members, alice
        // as creator plus this pick.
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
        app.step("click Done");

        // Creation closes screens after a backend call, so await settles up to 40 times until the
        // group page is in front.
        GroupMembersActivityTest.await(app, GroupDetailV2Activity.class);
        assertEquals("Book club", ((TextView) app.find("tvTitle")).getText().toString());
        // Looks the group up by name through search_groups and takes the first hit. This relies on
        // the freshly reset backend holding just this one match.
        JsonObject group = StubBackend.api("alice@example.org", "GET", "search_groups?q=Book&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Readers.", group.get("description").getAsString());
        assertEquals("closed", group.get("group_type").getAsString());
        assertEquals(2, group.get("member_count").getAsInt());
    }

    /** The camera offered beside the gallery writes the cover photo to the file it is given and sends no data back. */
    @Test
    public void takesTheCoverWithTheCamera() throws Exception {
        // FileProvider keeps each authority's roots for the whole JVM, and every test has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection opens it, and get(null) reads it with no
        // instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // open returns the started activity, so its coverImageUri field can be read after the
        // result comes in.
        CreateGroupNameActivity screen = (CreateGroupNameActivity) app.open(new Intent(app.current(), CreateGroupNameActivity.class));
        app.step("click frame_choose_photo");
        // The chooser is the last intent the app sent outside itself.
        Intent chooser = app.outside.get(app.outside.size() - 1);
        // The camera intent is the first of the chooser's initial intents. It must carry
        // EXTRA_OUTPUT because the camera writes the photo there and returns no data.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The result has null data, as a camera that wrote to EXTRA_OUTPUT returns. The screen
        // then has to keep the uri it handed out, which the next assertion checks.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertNotNull(screen.coverImageUri);
    }

    /** A name of spaces is refused as a blank one: no nameless group is made. */
    @Test
    public void refusesAGroupNameOfSpaces() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.open(new Intent(app.current(), CreateGroupVisibilityActivity.class));
        app.step("click frame_close_group");
        // The group count is taken before submitting. An unchanged count after a name of three
        // spaces shows that no group was created.
        int groups = StubBackend.count("groups");
        ((EditText) app.find("edit_text_group_name")).setText("   ");
        app.step("click action_textview");
        assertEquals("Group name can't be blank", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateGroupNameActivity.class, app.current().getClass());
        assertEquals(groups, StubBackend.count("groups"));
    }
}
