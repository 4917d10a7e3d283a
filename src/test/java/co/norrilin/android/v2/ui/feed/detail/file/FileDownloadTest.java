/*
 * Checks that a file attached to a post reaches the video player and can be downloaded from there.
 * Both tests seed a post on the stub backend, sign Alice in and reach the post's detail screen,
 * the first by its push notification and the second by a direct intent. tapVideoFile then lays
 * that screen out, taps the file row's download control and returns the player. The first test
 * goes on through the permission request and the started DownloadService, and checks the request
 * the download manager receives.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.util.fcm.PushMessageTest;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    @Test
    public void videoFileOfAPostIsDownloadedIntoDownloadsOnceStorageIsAllowed() throws Exception {
        StubBackend.reset();
        // ensureStarted returns the stub server's base address, so the file URL points at a file
        // the stub serves.
        String video = StubBackend.ensureStarted() + "/upload/seed/launch.mp4";
        // StubBackend.post returns the new post's id, which is needed both for the push and for
        // the expected file name.
        int post = StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"attachment\", \"group_id\": 1,"
                + "\"attachment_attributes\": {\"caption\": \"Launch day\", \"file_url\": [\"" + video + "\"]}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // Sending the notification's content intent acts as a tap on it; settle then lets the
        // detail screen open.
        PushMessageTest.push(app, "attachment", post, "Dave Diaz shared a file").contentIntent.send();
        app.settle();

        VideoPlayerV2Activity player = tapVideoFile(app);

        // Without storage permission the first tap only asks for it.
        Application application = RuntimeEnvironment.getApplication();
        // Clearing services started during sign-in and the push keeps them from being mistaken for
        // a download, both by the assertNull below and by getNextStartedService after the grant.
        shadowOf(application).clearStartedServices();
        shadowOf(player).clickMenuItem(R.id.action_save_photo);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
        // The denied first tap must not start any service.
        assertNull(shadowOf(application).peekNextStartedService());
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(player).clickMenuItem(R.id.action_save_photo);

        // Android runs the service the screen started; it hands the file to the download manager.
        Intent started = shadowOf(application).getNextStartedService();
        // Robolectric records started services but does not run them, so the captured intent is
        // fed to a built DownloadService by hand; flags 0, start id 1.
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE));
        // Polls at most 100 times, 50 ms apart (about 5 s), until the service has enqueued a
        // request; getRequest(0) below then reads the first one.
        for (int wait = 0; wait < 100 && downloads.getRequestCount() == 0; wait++) Thread.sleep(50);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(video, request.getUri().toString());
        // Expected name: "VID-", today's date as yyyyMMdd in US digits, "-FS Connect", then the
        // post id with no separator and ".mp4". Post 42 would end in "-FS Connect42.mp4".
        String name = "VID-" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "-FS Connect" + post + ".mp4";
        // Both sides are decoded paths, so the space in "FS Connect" compares as a space rather
        // than %20.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).toURI().getPath(),
                request.getDestination().getPath());
        // What the download manager fetches is the file the stub holds.
        assertEquals("launch day video", new Scanner(new URL(video).openStream(), "UTF-8").useDelimiter("\\A").next());
    }

    /** A video among the files of a post with several attachments plays under its author's name, with the post's id for its download. */
    @Test
    public void videoFileOfAMultipleContentPostPlays() {
        StubBackend.reset();
        String video = StubBackend.ensureStarted() + "/upload/seed/launch.mp4";
        int post = StubBackend.post("exampleorg", "dave@example.org", "{\"post_type\": \"multiple_content\", \"group_id\": 1,"
                + "\"multiple_content_attributes\": {\"caption\": \"Launch day\", \"resources\": [], \"file_url\": [\"" + video + "\"]}}");
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The screen is opened directly from the post id at position 0; the two false flags are
        // passed as the activity expects.
        app.open(MultipleContentDetailActivity.Companion.buildIntent(app.current(), post, 0, false, false));
        VideoPlayerV2Activity player = tapVideoFile(app);
        // The player's title is the post author's name, not the caption.
        assertEquals("Dave Diaz", player.getIntent().getStringExtra("param_title"));
        // A missing extra would read as the default 0 and fail against the real id.
        assertEquals(post, player.getIntent().getIntExtra("param_post_id", 0));
    }

    /** Taps the download control of the launch.mp4 row of the detail screen in front; the player opens. */
    private static VideoPlayerV2Activity tapVideoFile(StartApp app) {
        // The host's window is small: the screen is laid out tall so that the file list has room.
        View root = app.current().getWindow().getDecorView();
        // Exact specs of 1080 by 20000 px force a full measure, so rows below the default window
        // height exist when app.texts() and app.find() search the hierarchy.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // 16 B is the size of the stub's launch.mp4, whose body is the 16-character "launch day
        // video". The failure message dumps every text on screen.
        assertTrue(app.texts().toString(), app.texts().contains("16 B"));
        // The row's download control follows the file's name and size.
        ((ViewGroup) app.find("launch.mp4").getParent()).getChildAt(2).performClick();
        // settle returns the activity in front; the cast fails if the tap opened anything but the
        // player.
        return (VideoPlayerV2Activity) app.settle();
    }
}
