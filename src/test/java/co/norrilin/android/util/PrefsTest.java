package co.norrilin.android.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void readsWhatTheDataManagerStoresAndKeepsItsOwn() {
        // The data manager's preference helper stores the organisation's colour in the file named
        // after the package; the old screens read it through Prefs.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString("primaryColor", "#123456").commit();
        assertEquals("#123456", Prefs.getString("primaryColor", "#FF4874"));

        Prefs.putLong("groupLastUpdate7", 1500L);
        assertEquals(1500L, Prefs.getLong("groupLastUpdate7", 0));
        Prefs.clear().apply();
        assertEquals(0L, Prefs.getLong("groupLastUpdate7", 0));
        assertEquals("#FF4874", Prefs.getString("primaryColor", "#FF4874"));
    }
}
