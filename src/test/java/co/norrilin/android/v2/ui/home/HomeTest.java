/*
 * Robolectric tests for the home screen. The first seeds posts through the stub backend, including
 * one in the other organisation, signs in, and highlights posts as the signed-in user. It then
 * calls the home view model's refresh listener directly and checks the highlight list and the
 * switch badge in the options menu. The second test inflates highlight card layouts with no
 * activity, binds them with the admin flag off and then on, and reads the visibility of a fixed
 * child in each card.
 */
package co.norrilin.android.v2.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.StartApp;
import co.norrilin.android.databinding.V2FragmentHomeBinding;
import co.norrilin.android.databinding.V2ItemHighlightPollBinding;
import co.norrilin.android.databinding.V2ItemHighlightPostBinding;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Groups, then posts highlighted meanwhile (a thought, a photo with a file) after a pull to refresh, and the switch badge for the other organisation. */
    @Test
    public void showsGroupsHighlightsAfterRefreshAndUnseenBadge() {
        StubBackend.reset();
        // This post is made in the other organisation before sign-in, so that organisation has
        // something unseen for the badge check at the end.
        StubBackend.api("erin@northwind.example", "POST", "posts", "{\"post\": {\"post_type\": \"thought\", \"thought_attributes\":"
                + " {\"caption\": \"Welcome Alice\", \"meta_mentions\": [{\"user_id\": 5}]}}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The group names are on the feed from the start, but the post below is absent until it is
        // highlighted and the list is refreshed.
        assertTrue(FeedSteps.texts(app).containsAll(java.util.Arrays.asList("Everyone", "Engineering", "Leadership")));
        assertFalse(FeedSteps.texts(app).toString().contains("Shipped the new build today!"));

        // Post 1001 is the one whose text is checked after the refresh and the scroll.
        StubBackend.api("alice@example.org", "POST", "posts/1001/highlight");
        // A photo with a file (multiple content): its card tints its icon with the primary colour.
        String host = StubBackend.ensureStarted();
        int content = StubBackend.post("exampleorg", "alice@example.org", "{\"post_type\": \"multiple_content\", \"group_id\": 1,"
                + " \"multiple_content_attributes\": {\"caption\": \"Office plans\", \"resources\": [{\"secure_url\": \""
                + host + "/upload/seed/office.png\"}], \"file_url\": [\"" + host + "/upload/seed/office.png\"]}}");
        StubBackend.api("alice@example.org", "POST", "posts/" + content + "/highlight");
        V2FragmentHomeBinding home = DataBindingUtil.findBinding(app.find("rvHome"));
        // Calling onRefresh on the binding's view model stands in for a pull gesture, and settle
        // lets the reload finish.
        home.getViewModel().getRefreshListener().onRefresh();
        app.settle();
        assertTrue(FeedSteps.texts(app).toString().contains("Office plans"));
        // The newest highlight comes first; the thought is next.
        ((RecyclerView) app.find("rvHighlight")).scrollToPosition(1);
        // Only bound cards show their text, so the thought at position 1 is checked after
        // scrolling it into place.
        assertTrue(FeedSteps.texts(app).toString().contains("Shipped the new build today!"));

        // Robolectric's shadow exposes the options menu the activity built. The badge is a view
        // inside the switch item's action view.
        Menu menu = shadowOf(app.current()).getOptionsMenu();
        View badge = menu.findItem(R.id.action_switch).getActionView().findViewById(R.id.menu_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    /** A flagged poll or post card shows its flag only to an admin (home passes the admin right as highlighted, enabled for everyone). */
    @Test
    public void highlightFlagShowsOnlyForAdmin() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        PollViewModel poll = new PollViewModel();
        PostViewModel post = new PostViewModel();
        // The bridge keeps the flag through setSubscribed.
        poll.setSubscribed(true);
        post.setSubscribed(true);
        FeedViewModel feed = new FeedViewModel();
        feed.setPoll(poll);
        feed.setPost(post);
        // Each card is checked twice: with the admin flag false it expects GONE, and with true it
        // expects VISIBLE.
        for (boolean admin : new boolean[] {false, true}) {
            int expected = admin ? View.VISIBLE : View.GONE;
            V2ItemHighlightPollBinding pollCard = V2ItemHighlightPollBinding.inflate(inflater, null, false);
            pollCard.setViewModel(new ItemHighlightViewModel(feed, true, admin));
            // executePendingBindings applies the bindings at once, so the visibility read on the
            // next line already reflects the view model.
            pollCard.executePendingBindings();
            // Child 6 of the poll card's first child and child 4 of the post card's first child
            // are the flag views. Reordering either layout breaks these indexes.
            assertEquals(expected, ((ViewGroup) pollCard.cardView.getChildAt(0)).getChildAt(6).getVisibility());
            V2ItemHighlightPostBinding postCard = V2ItemHighlightPostBinding.inflate(inflater, null, false);
            postCard.setViewModel(new ItemHighlightViewModel(feed, true, admin));
            postCard.executePendingBindings();
            assertEquals(expected, ((ViewGroup) postCard.cardView.getChildAt(0)).getChildAt(4).getVisibility());
        }
    }
}
