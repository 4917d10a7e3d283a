/*
 * Checks the picture chooser against a fake media store: one tile asks for a photo, the other
 * returns a gallery picture's content URI. The Gallery provider answers every query with one row.
 * It is registered under the media store's authority, and camera and storage permissions are
 * granted, before the chooser opens, so its grid can list that picture. The chooser is opened
 * twice, once per choice, and each time the result is read from that chooser activity.
 */
package co.norrilin.android.ui.imagechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class ImageChooserActivityTest {

    /** The host's gallery: the device's media store, holding one picture. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, and addRow needs exactly
            // one value per column, so the chooser's query must name three columns; the id 7 is
            // what the expected URI ends with.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7, "/sdcard/DCIM/offsite.jpg", 0});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Nothing in the app opens the picture chooser: it starts as its manifest entry allows. */
    static Activity openChooser(StartApp app) {
        Activity from = app.current();
        from.startActivity(new Intent(from, ImageChooserActivity.class));
        return app.settle();
    }

    @Test
    public void choosesTheCameraOrAGalleryPicture() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        Activity chooser = openChooser(app);
        GridView grid = (GridView) app.find("grid");
        // Two tiles: the camera entry and the one picture the Gallery row supplies.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        app.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(shadowOf(chooser).getResultIntent().getBooleanExtra("takePhoto", false));

        chooser = openChooser(app);
        grid = (GridView) app.find("grid");
        // Position 1 is the picture; no child view is passed, only the position and id.
        grid.performItemClick(null, 1, 1);
        app.settle();
        // The expected URI is the external images URI with the row's id 7 appended as its last
        // segment.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"),
                shadowOf(chooser).getResultIntent().getParcelableExtra("imageUri"));
    }
}
