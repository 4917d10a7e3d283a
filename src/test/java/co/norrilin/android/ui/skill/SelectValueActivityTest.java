/*
 * Drives the older value picker, started by hand from the signed-in main screen with Bob Baker as
 * the chosen employee and option flags in its extras. The first test follows a value, a key
 * behaviour and a skill through to the recognition composer and reads what the composer's intent
 * carries. The second test stops at the key-behaviour list and checks a row's picture view.
 */
package co.norrilin.android.ui.skill;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class SelectValueActivityTest {

    /** A value, then one of its key behaviours, then a skill: the recognition composer gets all three. */
    @Test
    public void picksAValueItsKeyBehaviourAndASkill() {
        StubBackend.reset();
        StartApp app = new StartApp();
        Activity main = SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Nothing in the app opens the older value picker: it starts as its manifest entry allows.
        main.startActivity(new Intent(main, SelectValueActivity.class)
                .putExtra("employee_selected", new EmployeeSelected[] {new EmployeeSelected("2", "Bob Baker", "bob", null, 0)})
                .putExtra("is_show_key_behavour", true).putExtra("is_show_skill", true).putExtra("recognition_source", "direct"));
        app.settle();
        // Index 0 of the clickable views under list is the first value; the next screen being
        // SelectKeyBehaviorActivity confirms the click led on.
        StartApp.clickables(app.find("list"), new ArrayList<>()).get(0).performClick();
        app.settle();
        assertEquals(SelectKeyBehaviorActivity.class, app.current().getClass());
        StartApp.clickables(app.find("list"), new ArrayList<>()).get(0).performClick();
        app.settle();
        assertEquals(SelectSkillsActivity.class, app.current().getClass());
        // Kotlin is picked by its shown text, and Next hands the chosen skills on.
        app.step("click Kotlin");
        app.step("click Next");

        assertEquals(RecognitionComposerActivity.class, app.current().getClass());
        Intent composer = app.current().getIntent();
        assertEquals("Integrity", composer.getStringExtra("parent_value_name"));
        assertEquals("Speak up", composer.getStringExtra("key_behavior_name"));
        // skill_selected is read as a Serializable and cast to Object[], so the extra holds an
        // array of SkillSelected; the single pick gives length 1.
        Object[] skills = (Object[]) composer.getSerializableExtra("skill_selected");
        assertEquals(1, skills.length);
        assertEquals("Kotlin", ((SkillSelected) skills[0]).getName());
    }

    /** A value's key behaviours each show their picture (the grey placeholder when they have none). */
    @Test
    public void keyBehavioursShowTheirPictures() {
        StubBackend.reset();
        StartApp app = new StartApp();
        Activity main = SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // This intent leaves out is_show_skill, and the test only goes as far as the key-behaviour
        // screen.
        main.startActivity(new Intent(main, SelectValueActivity.class)
                .putExtra("employee_selected", new EmployeeSelected[] {new EmployeeSelected("2", "Bob Baker", "bob", null, 0)})
                .putExtra("is_show_key_behavour", true).putExtra("recognition_source", "direct"));
        app.settle();
        StartApp.clickables(app.find("list"), new ArrayList<>()).get(0).performClick();
        app.settle();
        assertEquals(SelectKeyBehaviorActivity.class, app.current().getClass());
        // The row is the parent of the view showing Speak up, and its image_view_value must be
        // VISIBLE.
        View row = (View) app.find("Speak up").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_view_value).getVisibility());
    }
}
