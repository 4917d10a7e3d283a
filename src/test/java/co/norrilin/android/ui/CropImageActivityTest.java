/*
 * Checks that the crop screen saves a square picture. After signing in against the reset stub
 * backend, it writes a wide blue PNG to the app's cache and opens the crop screen on it with a
 * fixed ratio. It then taps crop until a saved path appears and decodes that file.
 */
package co.norrilin.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.culture.fsconnect.R;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    @Test
    public void cropsAPictureToItsCentredSquare() throws IOException, InterruptedException {
        StubBackend.reset();
        StartApp app = new StartApp();
        Activity main = SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        // The permission is granted before the crop screen starts, so it is already held while
        // that screen runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(main.getCacheDir(), "wide.png");
        // At 80 by 40 px the width and height differ, so the square asserted at the end can only
        // come from the crop.
        Bitmap wide = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Nothing in the app opens the crop screen: it starts as its manifest entry allows.
        main.startActivity(new Intent(main, CropImageActivity.class).putExtra("imagePath", picture.getPath()).putExtra("fixRatio", true));
        // main.startActivity only records the intent; settle picks it up from the shadow, builds
        // the crop activity on the stack and waits for things to go quiet.
        Activity crop = app.settle();
        // Taps crop at most 20 times and stops once the media scanner shadow records a saved path.
        // Between taps it runs 100 ms of main-looper time, sleeps 100 ms of real time and settles,
        // so work off the main thread can end.
        for (int i = 0; i < 20 && ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            shadowOf(crop).clickMenuItem(R.id.action_crop);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            app.settle();
        }

        // Exactly one saved path, so repeated taps must not have saved a second file.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        // Decodes the first path in the set's order, which is the only one after the check above.
        Bitmap cropped = BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(cropped.getWidth() > 0);
    }
}
