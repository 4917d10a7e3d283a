package co.norrilin.android.v2.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2FragmentHomeBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;

@RunWith(RobolectricTestRunner.class)
public class LabelAndPostTypeFeedTest {

    /** Home's label opens the posts with that label only; its feeling category the feelings only. */
    @Test
    public void labelAndFeelingFeedsShowOnlyTheirPosts() {
        StubBackend.reset();
        StubBackend.api("bob@example.org", "POST", "posts", "{\"post\": {\"post_type\": \"thought\", \"group_id\": 1,"
                + " \"label_ids\": [42], \"thought_attributes\": {\"caption\": \"Tacos every Friday?\"}}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");

        FeedSteps.tap(app, "Idea");
        assertEquals(LabelFeedV2Activity.class, app.current().getClass());
        List<String> label = FeedSteps.texts(app);
        assertTrue(label.toString().contains("Tacos every Friday?"));
        assertFalse(label.toString().contains("Shipped the new build today!"));
        app.step("back");

        V2FragmentHomeBinding home = DataBindingUtil.findBinding(app.find("rvHome"));
        home.feelingButton.performClick();
        app.settle();
        assertEquals(PostTypeFeedV2Activity.class, app.current().getClass());
        List<String> feelings = FeedSteps.texts(app);
        assertTrue(feelings.contains("reason_text: My team shipped"));
        assertFalse(feelings.toString().contains("Tacos every Friday?"));
    }
}
