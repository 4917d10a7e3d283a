/*
 * Checks the string helpers that Java reaches through StringKtKt: containsDigit and
 * containsUppercase find a match anywhere in the text and give false for null, and isValidEmail
 * accepts only text that is wholly an address. The plain Application named in @Config is used in
 * place of the app's own application class for these tests.
 */
package co.norrilin.android.v2.util.extension;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules a new password and a reminder email must pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringKtTest {

    @Test
    public void passwordRulesLookAnywhereAndRefuseNull() {
        assertTrue(StringKtKt.containsDigit("secret1"));
        assertFalse(StringKtKt.containsDigit("secret"));
        assertTrue(StringKtKt.containsUppercase("secRet"));
        assertFalse(StringKtKt.containsUppercase("secret1"));
        assertFalse(StringKtKt.containsDigit(null));
        assertFalse(StringKtKt.containsUppercase(null));
    }

    @Test
    public void emailMustBeTheWholeText() {
        assertTrue(StringKtKt.isValidEmail("ada@example.org"));
        // A leading space fails, so the match must cover the whole text and not just part of it.
        assertFalse(StringKtKt.isValidEmail(" ada@example.org"));
        assertFalse(StringKtKt.isValidEmail("ada@"));
        assertFalse(StringKtKt.isValidEmail(null));
    }
}
