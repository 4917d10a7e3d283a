/*
 * Covers editing my own profile from the edit button: the name and title form, the empty-name
 * check, the storage permission asked before the picture chooser, and a full picture change
 * through the crop screen. Each test resets StubBackend, signs in as alice and reaches the form
 * through PeopleSteps.profileButton. The picture test grants storage up front and hands
 * Robolectric the results the chooser and crop activities would return. It then reads the stored
 * picture through the backend API.
 */
package co.norrilin.android.v2.ui.user.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.PeopleSteps;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class EditProfileTest {

    /** My profile's edit button opens the form filled from the backend; Save stores it and the profile shows it. */
    @Test
    public void editsMyNameAndTitle() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        assertEquals(EditProfileActivity.class, app.current().getClass());
        // The form is filled from the backend, so alice's first name is there before anything is
        // typed.
        assertEquals("Alice", ((EditText) app.find("etFirstName")).getText().toString());

        app.step("type etFirstName Alicia");
        // The job title field carries the id the shipped binding gives it.
        ((EditText) app.find("email_input")).setText("Head of People");
        app.step("click Save");
        assertEquals(MainActivity.class, app.current().getClass());
        List<String> shown = app.texts();
        // The profile shows the full name, so Alicia plus the unchanged Archer proves that the new
        // first name was saved and shown again.
        assertTrue(shown.toString(), shown.contains("Alicia Archer") && shown.contains("Head of People"));
    }

    /** An empty first name is refused on the form, with the screen's own message, and nothing is sent. */
    @Test
    public void refusesAnEmptyFirstName() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        app.step("type etFirstName");
        app.step("click Save");
        assertEquals(EditProfileActivity.class, app.current().getClass());
        // Save left the form open and put the screen's message on the field itself; String.valueOf
        // turns a missing error into "null" rather than throwing.
        assertEquals("Shouldn't be empty", String.valueOf(((EditText) app.find("etFirstName")).getError()));
    }

    /** Choose Picture without the storage permission asks for it; once granted, the phone's picture chooser opens. */
    @Test
    public void opensThePictureChooserOnceStorageIsGranted() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        app.step("click Edit Profile Photo");
        ListView options = SignInTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Position 1 is Choose Picture, as the last test asserts from the row's text.
        options.performItemClick(options.getChildAt(1), 1, 1);

        Activity edit = app.current();
        // No storage permission was granted, so the screen asks. Robolectric shows no system
        // prompt, so the test grants the same permissions and delivers the result by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant results pair with requestedPermissions by index, one PERMISSION_GRANTED per
        // entry.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
    }

    /** Choose Picture, a picture from the phone, the crop: Save uploads it and the profile carries it. */
    @Test
    public void changesMyProfilePicture() {
        StubBackend.reset();
        // Granted before the screen opens, so Choose Picture goes straight to the chooser without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        PeopleSteps.profileButton(app, "editButton");
        app.step("click Edit Profile Photo");
        ListView options = SignInTest.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("Choose Picture", ((TextView) options.getChildAt(1)).getText().toString());
        options.performItemClick(options.getChildAt(1), 1, 1);

        // The phone's picture chooser hands back a content Uri of its media store, which the host serves; the
        // crop screen answers as Android would hand its result back.
        Activity edit = app.current();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300 by 200 bitmap compressed to PNG (PNG is lossless, so the quality of 100 is
        // ignored) gives real image bytes for the crop screen to decode.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The supplier builds a new stream each time it is called, so the content Uri can be
        // opened more than once.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        // Handing back the picked Uri makes the screen start the crop activity, which the next
        // line reads from the shadow.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The cropper's result code and intent are read from its shadow and passed on unchanged.
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        app.step("click Save");
        assertEquals(MainActivity.class, app.current().getClass());
        // The user is read back through the API as alice rather than from the screen, so the check
        // covers what the backend stored.
        JsonObject me = StubBackend.api("alice@example.org", "GET", "users/1").getAsJsonObject("data");
        assertTrue(me.toString(), me.getAsJsonObject("profile_picture").get("secure_url").getAsString().contains("/upload/"));
    }
}
