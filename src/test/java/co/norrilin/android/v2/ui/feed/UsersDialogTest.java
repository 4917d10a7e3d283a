/*
 * Checks the user-list dialogs reached from a post's detail screen, which is opened through the
 * row's comment button after tapping the Everyone group. The like and view counts open lists of
 * likers and viewers. A caption that tags more people than it names opens a list of all of them,
 * while a single name opens that person's profile.
 */
package co.norrilin.android.v2.ui.feed;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.MultipleUserSpan;
import co.norrilin.android.ui.SingleUserSpan;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

@RunWith(RobolectricTestRunner.class)
public class UsersDialogTest {

    /** A post's like and view counts open the lists of the people who liked and who viewed it. */
    @Test
    public void listsLikersAndViewers() {
        StubBackend.reset();
        // Dave's view of post 1001 is recorded through the API, which gives the post the one
        // viewer that the "1 View" count later lists.
        StubBackend.api("dave@example.org", "POST", "posts/1001/view");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        FeedSteps.tapIn(app, "Shipped the new build today! #release", "comment_button");

        FeedSteps.tap(app, "1 Like");
        assertTrue(FeedSteps.texts(app).containsAll(Arrays.asList("Likers", "name: Alice Archer")));
        app.step("click btnCancel");
        FeedSteps.tap(app, "1 View");
        assertTrue(FeedSteps.texts(app).containsAll(Arrays.asList("Viewers", "name: Dave Diaz")));
    }

    /** A thought that tags four people names three after its caption: "many more" lists all four, a name opens that profile. */
    @Test
    public void listsTaggedPeople() {
        StubBackend.reset();
        StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"thought\", \"group_id\": 1, "
                + "\"tagged_users\": [2, 1, 3, 4], \"thought_attributes\": {\"caption\": \"Great offsite\"}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        // Three of the four tagged people are spelled out in tag order after a dash, with
        // non-breaking spaces inside each name, and the rest fold into "many more"; the row is
        // found by this exact string.
        String caption = "Great offsite \u2014 With Bob\u00a0Baker, Alice\u00a0Archer, Carol\u00a0Chen, and many more";
        FeedSteps.tapIn(app, caption, "comment_button");

        TextView text = (TextView) app.find(caption);
        Spanned spans = (Spanned) text.getText();
        // The caption's spans are clicked directly instead of by touch: the first MultipleUserSpan
        // opens the full tagged-users list, and further down the first SingleUserSpan, Bob's,
        // opens his profile.
        spans.getSpans(0, spans.length(), MultipleUserSpan.class)[0].onClick(text);
        app.settle();
        assertTrue(FeedSteps.texts(app).containsAll(Arrays.asList("Tagged Users",
                "name: Bob Baker", "name: Alice Archer", "name: Carol Chen", "name: Dave Diaz")));
        app.step("click btnCancel");
        spans.getSpans(0, spans.length(), SingleUserSpan.class)[0].onClick(text);
        assertTrue(app.settle() instanceof UserProfileV2Activity && app.texts().contains("Bob Baker"));
    }
}
