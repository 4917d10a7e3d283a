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
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.feed.FeedSteps;

@RunWith(RobolectricTestRunner.class)
public class DownloadMediaTest {

    /** A long press on a post's picture offers its download, which saves the picture to the gallery. */
    @Test
    public void picturesDownloadFromTheSheetIntoTheGallery() throws InterruptedException {
        StubBackend.reset();
        String token = StubBackend.shareToken(1009);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.current().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/posts?token=" + token)));
        app.settle();
        assertTrue(FeedSteps.texts(app).contains("Release notes and screenshot"));

        app.find("image").performLongClick();
        app.settle();
        assertFalse(app.texts().contains("Download Video"));
        FeedSteps.tap(app, "Download Picture");
        // Picasso hands its loaded pictures on in batches after a delay of the (paused) clock.
        for (int i = 0; i < 20 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            app.settle();
            Thread.sleep(100);
        }
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("FS Connect", saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
    }
}
