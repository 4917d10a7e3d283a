package co.norrilin.android.v2.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2FragmentHomeBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.feed.FeedListAdapter;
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

    /** One row reused for a post without labels, one with "Idea", one with an empty list shows none, "Idea", none. */
    @Test
    public void aReusedRowShowsOnlyItsPostsLabelChips() {
        StubBackend.reset();
        for (String labels : new String[]{"[]", "[42]", "[]"}) {
            StubBackend.api("bob@example.org", "POST", "posts", "{\"post\": {\"post_type\": \"thought\", \"group_id\": 1,"
                    + " \"label_ids\": " + labels + ", \"thought_attributes\": {\"caption\": \"Tacos every Friday?\"}}}");
        }
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        FeedSteps.tap(app, "Everyone");
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        FeedListAdapter adapter = (FeedListAdapter) list.getAdapter();
        // The newest three are ours (position 0 is the highlights row); the app's models always hold a list, so the first's goes null.
        adapter.getFeedItem(1).getPost().setLabels(null);

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        // A chip's data binding runs only once its row is on a window, as the list's rows are.
        ((ViewGroup) list.getRootView()).addView(row.itemView);
        List<Boolean> chips = new ArrayList<>();
        for (int position = 1; position <= 3; position++) {
            adapter.onBindViewHolder(row, position);
            app.settle();
            List<String> texts = new ArrayList<>();
            StartApp.collect(row.itemView, texts);
            chips.add(texts.contains("Idea"));
        }
        assertEquals(Arrays.asList(false, true, false), chips);
    }
}
