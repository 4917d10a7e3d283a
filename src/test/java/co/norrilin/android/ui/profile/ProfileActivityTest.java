/*
 * Checks the older profile screen: a colleague's profile with its tabs and the email copy, editing
 * the own profile, and that changing the cover photo keeps the session. openProfile starts the
 * screen from whatever activity is in front, with the user id in the employeeRankPosition extra;
 * in these tests id 1 is the signed-in user and id 2 is a colleague. pick() taps an item in the
 * newest list dialog and then settles, and the copy test uses it twice in a row.
 */
package co.norrilin.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** Nothing in the app opens the older profile: it starts as its manifest entry allows, by user id. */
    static Activity openProfile(StartApp app, String userId) {
        Activity from = app.current();
        from.startActivity(new Intent(from, ProfileActivity.class).putExtra("employeeRankPosition", userId));
        return app.settle();
    }

    /** Taps an item of the list dialog in front. */
    static void pick(StartApp app, int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Robolectric's list view shadow performs the click by position.
        shadowOf(dialog.getListView()).performItemClick(item);
        app.settle();
    }

    @Test
    public void showsAColleaguesProfileWithItsTabsAndCopiesTheEmail() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openProfile(app, "2");
        assertTrue(app.texts().toString(), app.texts().contains("name: Bob Baker"));
        assertTrue(app.texts().contains("user_email: bob@example.org"));
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Skills", "Values", "Activities")));

        app.step("click other");
        // Each pick reads the newest dialog, so the second pick acts on whatever dialog the first
        // one opened.
        pick(app, 1);
        pick(app, 1);

        ClipboardManager clipboard = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the clip holds the copied text.
        assertEquals("bob@example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The own profile's Edit: an empty first name is refused with the field's message, a new one is saved and shown. */
    @Test
    public void editsTheOwnProfileButNotWithAnEmptyFirstName() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openProfile(app, "1");
        app.step("click edit_profile");
        assertEquals(EditProfileActivity.class, app.current().getClass());

        // Typing nothing leaves the first name empty, which the next Save must refuse.
        app.step("type first_name_input");
        app.step("click Save");
        // A refused save stays on the edit screen and sets an error on the field.
        assertEquals(EditProfileActivity.class, app.current().getClass());
        assertNotNull(((EditText) app.find("first_name_input")).getError());

        app.step("type first_name_input Alicia");
        app.step("click Save");
        // A successful save returns to the profile, which shows the new first name with the old
        // last name.
        assertEquals(ProfileActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("name: Alicia Archer"));
    }

    /** Changing the cover photo must not sign the user out (the next start would show onboarding). */
    @Test
    public void changingTheCoverPhotoKeepsTheSession() {
        StubBackend.reset();
        StartApp app = new StartApp();
        SignInTest.signIn(app, "alice@example.org", "exampleorg", "Password1");
        openProfile(app, "1");
        app.step("click edit_profile");
        app.step("click change_cover");
        // The check reads the application's login state right after the tap.
        assertTrue(co.norrilin.android.Happy5Application.getAppInstance().isLoggedIn());
    }
}
