/*
 * Checks the download sheet that a long press on a post's image opens. Each test opens a post
 * through its public link as Bob, via openSharedPost. A picture is saved to the gallery, which
 * shows up as a path recorded by the media scanner shadow. A video is instead handed to
 * DownloadService through a started-service intent. The sheet offers "Download Picture" or
 * "Download Video" depending on the post, and each test asserts the other option is absent.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class DownloadMediaTest {

    /** A long press on a post's picture offers its download, which saves the picture to the gallery. */
    @Test
    public void picturesDownloadFromTheSheetIntoTheGallery() throws InterruptedException {
        StubBackend.reset();
        // 1009 is a seeded post whose caption is checked next.
        StartApp app = openSharedPost(1009);
        assertTrue(FeedSteps.texts(app).contains("Release notes and screenshot"));

        // Without the storage permission the download only asks for it.
        downloadPicture(app);
        // The request comes from the screen in front, which still shows the post.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(app.current()).getLastRequestedPermission().requestedPermissions[0]);
        // No file reaches the media scanner before permission is granted.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloadPicture(app);
        // Picasso hands its loaded pictures on in batches after a delay of the (paused) clock.
        for (int i = 0; i < 20 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            app.settle();
            Thread.sleep(100);
        }
        // Exactly one saved path: the single picture, downloaded once.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // The picture lands in a folder named "FS Connect".
        assertEquals("FS Connect", saved.getParentFile().getName());
        // A non-empty .jpg confirms the picture's bytes were written, not just a path recorded.
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
    }

    /** A video's sheet offers the video alone and hands its address to the download service. */
    @Test
    public void videosDownloadThroughTheDownloadService() {
        StubBackend.reset();
        String host = StubBackend.ensureStarted();
        // The resource's own secure_url is the png still, marked as a video by its mp4 extension;
        // the expected download address is the one under video_attributes.
        int post = StubBackend.post("exampleorg", "bob@example.org", "{\"post_type\": \"multiple_content\", \"group_id\": 1,"
                + " \"multiple_content_attributes\": {\"caption\": \"Demo clip\", \"resources\": [{\"secure_url\": \"" + host
                + "/upload/seed/office.png\", \"file_extension\": \"mp4\", \"video_attributes\": {\"secure_url\": \"" + host
                + "/upload/seed/demo.mp4\"}}]}}");
        StartApp app = openSharedPost(post);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The long press on the post's image view opens the sheet.
        app.find("image").performLongClick();
        app.settle();
        assertFalse(app.texts().contains("Download Picture"));
        FeedSteps.tap(app, "Download Video");
        // Started services are drained until one targets DownloadService, skipping any without a
        // component or of another class.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started.getComponent() == null || !started.getComponent().getClassName().equals(DownloadService.class.getName()));
        // The service receives the video address, not the still picture.
        assertEquals(host + "/upload/seed/demo.mp4", started.getStringExtra("file_url"));
        assertEquals(post, started.getIntExtra("post_id", 0));
    }

    /** Bob, signed in, opens the post's public link: its detail screen. */
    private static StartApp openSharedPost(int post) {
        // The share token is fetched from the stub before the app exists.
        String token = StubBackend.shareToken(post);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        // The link has the same form as the one the share sheet produces, so the app routes it to
        // the post's detail screen.
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/posts?token=" + token)));
        app.settle();
        return app;
    }

    /**
     * Long-presses the image and taps Download Picture, asserting the sheet for a picture post
     * offers no video download.
     */
    private static void downloadPicture(StartApp app) {
        app.find("image").performLongClick();
        app.settle();
        assertFalse(app.texts().contains("Download Video"));
        FeedSteps.tap(app, "Download Picture");
    }
}
