package co.norrilin.android.ui.skill;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class SelectValueActivityTest {

    static View clickable(View view, int index) {
        List<View> found = new ArrayList<>();
        clickables(view, found);
        return found.get(index);
    }

    private static void clickables(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickables(((ViewGroup) view).getChildAt(i), found);
        }
    }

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
        clickable(app.find("list"), 0).performClick();
        app.settle();
        assertEquals(SelectKeyBehaviorActivity.class, app.current().getClass());
        clickable(app.find("list"), 0).performClick();
        app.settle();
        assertEquals(SelectSkillsActivity.class, app.current().getClass());
        app.step("click Kotlin");
        app.step("click Next");

        assertEquals(RecognitionComposerActivity.class, app.current().getClass());
        Intent composer = app.current().getIntent();
        assertEquals("Integrity", composer.getStringExtra("parent_value_name"));
        assertEquals("Speak up", composer.getStringExtra("key_behavior_name"));
        Object[] skills = (Object[]) composer.getSerializableExtra("skill_selected");
        assertEquals(1, skills.length);
        assertEquals("Kotlin", ((SkillSelected) skills[0]).getName());
    }
}
