/*
 * Signs Alice in with one message from Bob already in the stub backend, then opens her
 * conversation list from home's chat action. It opens Bob's conversation and sends a reply,
 * checking the screen after each step and the backend's message count at the end.
 */
package co.norrilin.android.v2.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

/**
 * The h4000dp qualifier makes the emulated screen 4000dp tall, which gives the lists room to lay
 * out rows that a normal height would leave off screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ConversationTest {

    /** Home's chat lists my conversations; one opens with its messages, and my reply joins them. */
    @Test
    public void opensAConversationAndReplies() {
        StubBackend.reset();
        StubBackend.message("bob@example.org", "alice@example.org", "Lunch at noon?");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        app.step("click action_chat");
        assertEquals(ListConversationsActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Bob Baker"));

        PeopleSteps.tap(app, "Bob Baker");
        assertEquals(ConversationActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("Lunch at noon?"));
        ((EditText) app.find("New Message")).setText("Yes, see you there");
        app.step("click btnSendButton");
        assertTrue(app.texts().toString(), app.texts().contains("Yes, see you there"));
        // The count of two is Bob's seeded message plus the reply just sent.
        assertEquals(2, StubBackend.count("messages"));
    }
}
