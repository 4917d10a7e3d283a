/*
 * Covers the device verification that northwind asks for at sign-in. The user picks a delivery
 * method, first picks a phone if they have more than one number, and then types the code the stub
 * backend sent. Codes are read back from the backend's outbox by phone number. The code screen
 * must stay put on a wrong code and give way to the main screen on the right one.
 */
package co.norrilin.android.v2.ui.auth.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;
import co.norrilin.android.v2.ui.main.MainActivity;

/** Northwind asks for a code sent to the user's phone before the first sign-in on a device. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    private static String code(String phone) {
        String sms = StubBackend.outbox(phone);
        // The code is taken as the last space-separated word of the message, so a message ending
        // in "... 123456" gives "123456"; a message with no space would come back whole, since
        // lastIndexOf returns -1.
        return sms.substring(sms.lastIndexOf(' ') + 1);
    }

    /** The method card whose title names the method: the whole card takes the click. */
    private static void choose(StartApp app, String title) {
        ((View) app.find(title).getParent().getParent()).performClick();
        // Settling lets the card's click finish navigating before the caller checks which screen
        // is in front.
        app.settle();
    }

    /**
     * Types the code into the field showing "000000", presses Verify and returns the screen then
     * in front, so callers can assert where verification led.
     */
    private static Activity verify(StartApp app, String code) {
        ((EditText) app.find("000000")).setText(code);
        app.step("click Verify");
        return app.current();
    }

    @Test
    public void verifiesTheDeviceWithTheCodeSentBySms() {
        StubBackend.reset();
        StartApp app = new StartApp();
        assertEquals(VerificationMethodActivity.class, SignInTest.signIn(app, "alice@example.org", "northwind", "Password1").getClass());
        choose(app, "Through SMS to");
        assertEquals(VerificationCodeActivity.class, app.current().getClass());
        String code = code("+6281200000001");

        // Any wrong code will do here: 222222 is used when the real code happens to be 111111, and
        // 111111 otherwise, so this step never submits the right code by chance.
        assertEquals(VerificationCodeActivity.class, verify(app, code.equals("111111") ? "222222" : "111111").getClass());
        assertTrue(app.texts().contains("The code you entered is incorrect"));
        assertEquals(MainActivity.class, verify(app, code).getClass());
    }

    /** Two numbers: the user picks one; a number without WhatsApp gets its code by SMS instead. */
    @Test
    public void picksAPhoneNumberAndFallsBackToSmsWithoutWhatsapp() {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        app.step("click Sign In");
        app.step("type email_input erin@northwind.example");
        app.step("click Submit");
        View screen = app.current().getWindow().getDecorView();
        SignInTest.first(screen, co.norrilin.android.ui.widget.PasswordEditText.class).setText("Password1");
        SignInTest.first(screen, android.widget.Button.class).performClick();
        assertEquals(VerificationPhoneActivity.class, app.settle().getClass());
        ((View) app.find("+6281200000006").getParent().getParent()).performClick();
        app.settle();
        choose(app, "Through Whatsapp to");
        assertEquals(VerificationCodeActivity.class, app.current().getClass());
        assertTrue(app.texts().get(0).startsWith("message: OTP through WhatsApp failed. We’ve sent the code through SMS instead"));
        assertTrue(StubBackend.outbox("+6281200000006").startsWith("Your Northwind Connect code"));
        assertEquals(MainActivity.class, verify(app, code("+6281200000006")).getClass());
    }
}
