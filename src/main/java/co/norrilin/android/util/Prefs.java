package co.norrilin.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.norrilin.android.Happy5Application;

/**
 * Static access to the app's preferences. It is the file AppPreferenceHelper writes (named after
 * the package), so values the data manager stores (primaryColor, the organisation's strings) read
 * back here.
 */
public class Prefs {

    public static SharedPreferences getPreferences() {
        Context context = Happy5Application.getAppInstance();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * The caller applies the returned editor.
     */
    public static SharedPreferences.Editor clear() {
        return getPreferences().edit().clear();
    }
}
