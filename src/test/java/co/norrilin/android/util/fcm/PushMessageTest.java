/*
 * Drives the app's push handling: FcmIntentService is built with Robolectric and handed
 * RemoteMessages made from a Bundle, and the notifications it posts are read back from the shadow
 * NotificationManager. Sending a notification's content intent acts as a tap; the tests check that
 * it opens the post for a signed-in user and onboarding on a signed-out device, and that a message
 * without text posts nothing. The tapped helper starts BootstrapActivity with message data as
 * extras, to check which screen each kind of data opens.
 */
package co.norrilin.android.util.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** A push about a post reaches the messaging service; returns the notification it shows. */
    public static Notification push(StartApp app, String type, int postId, String message) {
        // The post id goes in as a string, as RemoteMessage data carries only string values.
        Bundle data = new Bundle();
        data.putString("id", String.valueOf(postId));
        data.putString("type_v2", type);
        data.putString("message", message);
        // A fresh service is created for each push, and onMessageReceived is called on it
        // directly.
        Robolectric.buildService(FcmIntentService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The newest notification is the last in the list; when none was posted the index is -1
        // and the call throws.
        return shown.get(shown.size() - 1);
    }

    @Test
    public void pushMessageShowsItsNotificationAndItsTapOpensThePost() throws Exception {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        Notification shown = push(app, "thought", 1001, "Bob Baker shared a thought");
        assertEquals("Bob Baker shared a thought", shadowOf(shown).getContentText().toString());
        // Sending the PendingIntent does what a tap in the tray would, and settle lets the opened
        // activity start.
        shown.contentIntent.send();
        assertEquals(ThoughtDetailV2Activity.class, app.settle().getClass());
        assertTrue(app.texts().contains("Shipped the new build today! #release"));
    }

    @Test
    public void onASignedOutDeviceAPushOpensOnboardingAndAnEmptyOneShowsNothing() throws Exception {
        StubBackend.reset();
        StartApp app = new StartApp();
        // Launching and opening Sign In without signing in leaves the device signed out.
        app.launch();
        app.step("click Sign In");
        NotificationManager manager = (NotificationManager) app.current().getSystemService(Context.NOTIFICATION_SERVICE);
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        Bundle data = new Bundle();
        data.putString("id", "1001");
        data.putString("type_v2", "thought");
        // This first message has no message key, and the check after it expects no notification at
        // all.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        // The same Bundle gets the text and is sent again, so this push differs from the first
        // only by its message.
        data.putString("message", "Bob Baker shared a thought");
        service.onMessageReceived(new RemoteMessage(data));
        // get(0) is the second push's notification, since the first posted none.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        assertEquals(OnBoardActivity.class, app.settle().getClass());
    }

    /** A push tapped in the system tray starts the launcher with the message's data as extras. */
    private static Activity tapped(StartApp app, String... data) {
        Intent intent = new Intent(app.current(), BootstrapActivity.class);
        // Arguments are taken as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        app.current().startActivity(intent);
        return app.settle();
    }

    @Test
    public void launcherStartedFromAPushOpensWhatItsDataNames() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The id StubBackend.message returns is the conversation the direct_message data names.
        int conversation = StubBackend.message("bob@example.org", "alice@example.org", "Lunch at noon?");

        assertEquals(ConversationActivity.class, tapped(app, "type_v2", "direct_message",
                "id", String.valueOf(conversation), "message", "Bob Baker: Lunch at noon?").getClass());
        assertTrue(app.texts().contains("Lunch at noon?"));
        // Both a recognition_reminder action and from_performance set to give_recognition open the
        // group picker for recognition.
        assertEquals(SelectGroupForRecognitionActivity.class, tapped(app, "action", "recognition_reminder",
                "message", "Who helped you this week?").getClass());
        assertEquals(SelectGroupForRecognitionActivity.class, tapped(app, "from_performance", "give_recognition").getClass());
    }
}
