/*
 * Drives the recognition composer: recognizeBob picks the colleague, and each test then walks the
 * later screens with action_textview as the step button. The first test posts and reads the
 * recognition back as JSON. The other two reset StubBackend between steps, so that the next list
 * load fails, and check that the list leaves its loading state.
 */
package co.norrilin.android.v2.ui.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter;

@RunWith(RobolectricTestRunner.class)
public class GiveRecognitionTest {

    /** Group, colleague, value, key behaviour, skills, then the message. */
    @Test
    public void recognizesColleagueWithValueAndKeyBehavior() {
        StartApp app = recognizeBob();
        app.step("click action_textview");
        // Teamwork is the value and Help others one of its key behaviours; the JSON checks below
        // expect exactly that parent and child pairing.
        FeedSteps.tap(app, "Teamwork");
        FeedSteps.tap(app, "Help others");
        // the organisation gives skills: none is picked
        app.step("click action_textview");
        app.step("type text_input Thanks for pairing on the release!");
        app.step("click action_textview");

        JsonObject recognition = PostComposerTest.newest(1).getAsJsonObject("recognition");
        assertEquals("Thanks for pairing on the release!", recognition.get("caption").getAsString());
        // Bob was the only colleague picked, so he is the first target, and the test expects his
        // id to be 2.
        assertEquals(2, recognition.getAsJsonArray("target_users").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject value = recognition.getAsJsonArray("values").get(0).getAsJsonObject();
        assertEquals("Help others", value.get("title").getAsString());
        assertEquals("Teamwork", value.getAsJsonObject("parent_value").get("title").getAsString());
    }

    /** The key behaviours fail to load (the session ended meanwhile): the list stops loading. */
    @Test
    public void failedKeyBehaviorsStopLoading() {
        StartApp app = recognizeBob();
        app.step("click action_textview");
        // The reset comes after the values have loaded but before a key behaviour is opened, so
        // only the key behaviour fetch fails.
        StubBackend.reset();
        FeedSteps.tap(app, "Teamwork");

        KeyBehaviorV2Activity screen = (KeyBehaviorV2Activity) app.current();
        // Only the first item's view type is checked: it must not be the loading row.
        assertNotEquals(ListKeyBehaviorAdapter.VIEW_TYPE_LOADING,
                screen.viewDataBinding.recyclerView.getAdapter().getItemViewType(0));
    }

    /** The values fail to load (the session ended meanwhile): the list stops loading and shows its empty row. */
    @Test
    public void failedValuesStopLoading() {
        StartApp app = recognizeBob();
        StubBackend.reset();
        // Here the reset comes before the first step, so the values fetch itself fails.
        app.step("click action_textview");

        assertTrue(app.texts().toString(), app.texts().contains("It's so empty here"));
    }

    /** The recognition composer with Bob picked (the list's rows take item clicks). */
    private static StartApp recognizeBob() {
        StartApp app = PostComposerTest.compose("Recognition", "Everyone");
        View bob = app.find("Bob Baker");
        // Climbs from the text to the direct child of the ListView, because performItemClick and
        // getPositionForView work on the row and not on a view inside it. If Bob is not inside a
        // ListView, the climb reaches a parent that is not a View and the cast throws.
        while (!(bob.getParent() instanceof ListView)) {
            bob = (View) bob.getParent();
        }
        ListView colleagues = (ListView) bob.getParent();
        // The position comes from the list itself, so the click holds wherever Bob's row sits; the
        // id passed is 0.
        colleagues.performItemClick(bob, colleagues.getPositionForView(bob), 0);
        app.settle();
        return app;
    }
}
