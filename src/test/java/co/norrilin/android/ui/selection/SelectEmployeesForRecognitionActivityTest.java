package co.norrilin.android.ui.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.skill.SelectSkillsActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;

@RunWith(RobolectricTestRunner.class)
public class SelectEmployeesForRecognitionActivityTest {

    /** Home's Recognize tile, then a group, then a colleague of it: the values screen gets that colleague, and goes on to skills. */
    @Test
    public void picksAGroupThenAColleagueToRecognise() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        StartApp.clickables(app.find("flContent"), new ArrayList<>()).get(3).performClick();
        app.settle();
        assertEquals(SelectGroupForRecognitionActivity.class, app.current().getClass());

        StartApp.clickables(app.find("list"), new ArrayList<>()).get(1).performClick();
        app.settle();
        assertEquals(SelectEmployeesForRecognitionActivity.class, app.current().getClass());
        ListView list = (ListView) app.find("list");
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));
        app.step("click Done");

        assertEquals(SelectValueV2Activity.class, app.current().getClass());
        Parcelable[] chosen = app.current().getIntent().getParcelableArrayExtra("employee_selected");
        assertEquals(1, chosen.length);
        assertEquals("Bob Baker", ((EmployeeSelected) chosen[0]).getName());

        // the organisation gives skills: a value and its key behaviour lead on to them
        FeedSteps.tap(app, "Teamwork");
        FeedSteps.tap(app, "Help others");
        assertEquals(SelectSkillsActivity.class, app.current().getClass());
    }

    /**
     * An admin checks everyone, leaves Bob out and turns the phone: Done still invites everyone but Bob,
     * and a post being written beneath does not take Bob as tagged.
     */
    @Test
    public void inviteAllKeepsItsExclusionsWhenRecreated() {
        StartApp app = PostComposerTest.compose("Post", "Everyone");
        app.open(new Intent(app.current(), SelectEmployeesForInviteGroupActivity.class).putExtra("enableInviteAll", true));
        app.find("llCheckAll").performClick();
        ListView list = (ListView) app.find("list");
        list.performItemClick(list.getChildAt(1), 1, list.getAdapter().getItemId(1));

        Activity picker = app.recreate();
        app.step("click Done");

        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(result.getBooleanExtra("inviteAll", false));
        Parcelable[] excluded = result.getParcelableArrayExtra("selectedEmployees");
        assertEquals(1, excluded.length);
        assertEquals("Bob Baker", ((EmployeeSelected) excluded[0]).getName());
        assertFalse(app.texts().toString(), app.texts().toString().contains("Bob Baker"));
    }
}
