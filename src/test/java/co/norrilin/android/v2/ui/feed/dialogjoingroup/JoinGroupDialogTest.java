package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupDialogTest {
    private int group;
    private String token;

    /** Alice's new group of that type, with a post of hers; the post's public link as Bob opens it, signed in. */
    private StartApp openSharedPostOfNewGroup(String type) {
        StubBackend.reset();
        group = StubBackend.api("alice@example.org", "POST", "groups", "{\"group\": {\"name\": \"Design\", \"group_type\": \"" + type + "\"}}")
                .getAsJsonObject("data").get("id").getAsInt();
        int post = StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"thought\", \"group_id\": " + group
                + ", \"thought_attributes\": {\"caption\": \"Design review at noon\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        token = StubBackend.shareToken(post);
        openLink(app, token);
        return app;
    }

    private static void openLink(StartApp app, String token) {
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/posts?token=" + token)));
        app.settle();
    }

    private String members(String list) {
        return StubBackend.api("alice@example.org", "GET", "groups/" + group + "/" + list).toString();
    }

    /** Joining an open group from the dialog makes Bob a member and opens the post over the group's screen. */
    @Test
    public void joinsTheSharedPostsGroupFromTheDialog() {
        StartApp app = openSharedPostOfNewGroup("open");
        assertTrue(app.texts().containsAll(Arrays.asList("tvTitle: Join Group", "tvDescription: You are invited to join the group Design.")));
        // The title says Join Group too.
        app.step("click tvPositiveAction");
        assertTrue(members("members").contains("bob@example.org"));
        assertTrue(FeedSteps.texts(app).contains("Design review at noon"));
        app.current().onBackPressed();
        assertEquals(GroupDetailV2Activity.class, app.settle().getClass());
    }

    /** A join that fails, here because Alice deleted the group meanwhile, tells Bob why. */
    @Test
    public void aFailedJoinSaysWhy() {
        StartApp app = openSharedPostOfNewGroup("open");
        StubBackend.api("alice@example.org", "DELETE", "groups/" + group);
        app.step("click tvPositiveAction");
        assertTrue(FeedSteps.texts(app).toString(), FeedSteps.texts(app).contains("snackbar_text: Group not found"));
    }

    /** Not now leaves Bob out; a closed group takes his join as a request, and its post stays closed to him. */
    @Test
    public void notNowJoinsNothingAndAClosedGroupTakesARequest() {
        StartApp app = openSharedPostOfNewGroup("closed");
        FeedSteps.tap(app, "Not now");
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(!members("members").contains("bob@") && !members("pending_members").contains("bob@"));

        openLink(app, token);
        app.step("click tvPositiveAction");
        assertTrue(members("pending_members").contains("bob@example.org"));
        assertTrue(FeedSteps.texts(app).contains("snackbar_text: You don't have access to this post"));
    }
}
