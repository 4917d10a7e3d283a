package co.norrilin.android.v2.ui.auth.login;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.norrilin.android.StartApp;
import co.norrilin.android.stub.StubBackend;
import co.norrilin.android.v2.ui.auth.SignInTest;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    /**
     * Firebase keeps the token it fetched from Google in its store; the host can't fetch one, so
     * the device's token is put there (the store is the one FirebaseInstanceId holds statically,
     * found by its preferences, as it outlives each test's application).
     */
    private static void deviceHasPushToken(String token) throws IllegalAccessException {
        FirebaseInstanceId.getInstance();
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            if (!Modifier.isStatic(store.getModifiers())) continue;
            for (Field preferences : store.getType().getDeclaredFields()) {
                if (preferences.getType() != SharedPreferences.class) continue;
                store.setAccessible(true);
                preferences.setAccessible(true);
                ((SharedPreferences) preferences.get(store.get(null))).edit()
                        .putString("|T|000000000000|*", token).commit();
            }
        }
    }

    /** Signing in registers the device's push token with the backend. */
    @Test
    public void signingInRegistersThePushToken() throws IllegalAccessException {
        StubBackend.reset();
        StartApp app = new StartApp();
        app.launch();
        deviceHasPushToken("push-token-of-this-device");
        assertEquals(0, StubBackend.count("devices"));
        SignInTest.signIn(app, "bob@example.org", "exampleorg", "Password1");
        assertEquals(1, StubBackend.count("devices"));
    }
}
