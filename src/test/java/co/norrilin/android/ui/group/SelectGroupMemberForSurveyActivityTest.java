/*
 * Drives a poll from the post composer through the member picker and back, then posts it and reads
 * the stored poll's participant count. The picker runs as its own activity, so its result intent
 * is handed to the poll screen by hand before the question, options and deadline are filled in.
 */
package co.norrilin.android.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;
import co.norrilin.android.v2.ui.poll.CreatePollTest;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;

@RunWith(RobolectricTestRunner.class)
public class SelectGroupMemberForSurveyActivityTest {

    /** A poll in Engineering asks only Bob: the picker lists the group's members, the poll counts one participant. */
    @Test
    public void picksTheMembersAPollAsks() {
        StartApp app = PostComposerTest.compose("Polling", "Engineering");
        Activity poll = app.current();
        ((CreatePollV2Activity) poll).getViewDataBinding().layoutParticipantsRow.performClick();
        Activity picker = app.settle();
        assertEquals(SelectGroupMemberForSurveyActivity.class, picker.getClass());
        // The first four texts are two members, each a name followed by a job title, so list
        // position 1 is the second member.
        assertEquals(java.util.Arrays.asList("name: Alice Archer", "job_title: People Lead", "name: Bob Baker",
                "job_title: Android Engineer"), app.texts().subList(0, 4));
        ListView list = (ListView) app.find("list");
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
        app.step("click Done");

        // The host hands the result back to the poll, as Android does.
        shadowOf(poll).receiveResult(new Intent(poll, SelectGroupMemberForSurveyActivity.class), Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains("— with Bob Baker"));
        app.step("type question_input Lunch on Friday?");
        CreatePollTest.option(app, 0, "Pizza");
        CreatePollTest.option(app, 1, "Salad");
        CreatePollTest.pickDeadlineTomorrow(app);
        app.step("click action_textview");
        // A count of one shows that only the single picked member went out with the poll.
        assertEquals(1, PostComposerTest.newest(2).getAsJsonObject("poll").get("participant_count").getAsInt());
    }
}
