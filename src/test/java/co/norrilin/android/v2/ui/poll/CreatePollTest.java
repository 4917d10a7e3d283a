/*
 * Drives the poll composer end to end: a test fills the question and options, sets a deadline
 * through the date and time dialogs, sends, and then reads the sent post back as JSON to check
 * each field. option and pickDeadlineTomorrow are public static helpers that take a StartApp, so
 * other tests can reuse them. The second test checks that the two validation messages come in
 * order and that the post count does not change.
 */
package co.norrilin.android.v2.ui.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.feed.composer.PostComposerTest;

@RunWith(RobolectricTestRunner.class)
public class CreatePollTest {

    public static void option(StartApp app, int row, String text) {
        // Each option is a child row of the "options" ViewGroup, picked by index. A row that does
        // not exist gives null from getChildAt, so the chained findViewById throws a
        // NullPointerException.
        ViewGroup options = (ViewGroup) app.find("options");
        ((EditText) options.getChildAt(row).findViewById(co.norrilin.culture.fsconnect.R.id.edit_text_option)).setText(text);
    }

    /** The deadline row opens a date picker (tomorrow is picked), then a time picker (accepted as offered). */
    public static void pickDeadlineTomorrow(StartApp app) {
        ((CreatePollV2Activity) app.current()).getViewDataBinding().layoutDeadlineRow.performClick();
        app.settle();
        // Calendar rolls the month and year over, so on the last day of a month, tomorrow is the
        // first day of the next month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The cast assumes the latest dialog is the date picker that the row click opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void createsPollWithOptionsAndExpiry() {
        StartApp app = PostComposerTest.compose("Polling", "Everyone");
        app.step("type question_input Lunch on Friday?");
        option(app, 0, "Pizza");
        option(app, 1, "Salad");
        pickDeadlineTomorrow(app);
        app.step("click action_textview");

        JsonObject poll = PostComposerTest.newest(1).getAsJsonObject("poll");
        assertEquals("Lunch on Friday?", poll.get("question").getAsString());
        JsonArray options = poll.getAsJsonArray("poll_options");
        assertEquals("Pizza", options.get(0).getAsJsonObject().get("option").getAsString());
        assertEquals("Salad", options.get(1).getAsJsonObject().get("option").getAsString());
        // Both sides are compared as text. The fields run from year down to minute and are zero
        // padded, so text order is time order, and a deadline on tomorrow's date first differs in
        // the day, month or year field and compares greater.
        assertTrue(poll.get("expiration").getAsString().compareTo(
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(new java.util.Date())) > 0);
    }

    /** Two options, then an expiry, are asked for with the screen's own messages; nothing is posted before. */
    @Test
    public void asksForTwoOptionsThenExpiry() {
        StartApp app = PostComposerTest.compose("Polling", "Everyone");
        // The count is taken before any step, so the last check proves that neither refused send
        // added a post.
        int posts = StubBackend.count("posts");
        app.step("type question_input Lunch on Friday?");
        option(app, 0, "Pizza");
        app.step("click action_textview");
        app.find("Please fill minimum 2 options");
        // The first message comes in a dialog, which is dismissed before the second option is
        // typed.
        ShadowDialog.getLatestDialog().dismiss();

        option(app, 1, "Salad");
        app.step("click action_textview");
        // With two options but no deadline, the expiry message is the next one asked for.
        app.find("Please select poll expiry time");
        assertEquals(posts, StubBackend.count("posts"));
    }
}
