/*
 * Resolves display strings by id. It looks first in SharedPreferences, where server white-label
 * strings are stored, then in a fallback table read from a bundled JSON raw resource, and finally
 * returns the id itself. init must run before getInstance, which otherwise returns null.
 * Construction loads the fallback table and then, when a saved user with an organization is found,
 * starts an asynchronous fetch of the white-label strings. That fetch writes the strings and their
 * lastModified value into preferences only when lastModified changed, so getString picks them up
 * on later calls.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.content.SharedPreferences;

import co.norrilin.android.model.datamodel.LocaleDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.culture.fsconnect.R;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class StringProvider extends BaseProvider {
    private static StringProvider instance;
    private HashMap<String, String> strings;
    private String teamName;

    public static final String TAG = StringProvider.class.getSimpleName();

    private StringProvider(Context c, Repository repository) {
        super(c, repository);
        // This must run first because it creates the strings map that resolveString reads.
        loadFallbackStrings();
        loadActiveOrganization();
    }

    private void loadActiveOrganization() {
        // The saved user is a JSON string; when it is empty, no white-label refresh is started.
        if (!PrefShareUtil.INSTANCE.getUserObject().isEmpty()) {
            AppLogger.INSTANCE.logVerbose(TAG, "active user found");
            String userObject = PrefShareUtil.INSTANCE.getUserObject();
            UserDataModel userDataModel = new Gson().fromJson(userObject, UserDataModel.class);
            // Both the parsed user and its organization must be present, otherwise no refresh
            // starts.
            if (userDataModel != null && userDataModel.getOrganization() != null) {
                teamName = userDataModel.getOrganization().getTeamName();
                AppLogger.INSTANCE.logVerbose(TAG, "org id : " + teamName);
                refreshStrings();
            }
        } else {
            AppLogger.INSTANCE.logVerbose(TAG, "no active user");
        }
    }

    public static synchronized StringProvider getInstance() {
        return instance;
    }

    private String resolveString(String name) {
        // A missing key falls back to the id itself, so "unknown_key" resolves to "unknown_key".
        return strings.get(name) != null ? strings.get(name) : name;
    }

    private Observable<LocaleDataModel> fetchWhiteLabel() {
        return getApiService().getWhiteLabel();
    }

    public static void init(Context context, Repository repository) {
        instance = new StringProvider(context, repository);
    }

    private void loadFallbackStrings() {
        strings = new HashMap<>();

        // Any failure here is reported to Sentry and keeps whatever entries were added before it.
        // That covers an unreadable resource, a top-level JSON value that is not an object, or a
        // value getAsString cannot convert.
        try {
            String string = readRawResource(context, R.raw.white_label_fallback);
            JsonElement jsonElement = new Gson().fromJson(string, JsonElement.class);
            JsonObject obj = jsonElement.getAsJsonObject();

            for (Map.Entry<String, JsonElement> kv : obj.entrySet()) {
                strings.put(kv.getKey(), kv.getValue().getAsString());
            }
        } catch (Exception e) {
            Sentry.captureException(e);
            e.printStackTrace();
        }
    }

    private static String readRawResource(Context context, int resId) throws IOException {
        Writer writer = new StringWriter();

        // Reads UTF-8 text in 1024-char chunks; try-with-resources closes the raw stream even when
        // reading throws, and the IOException goes to the caller.
        char[] buffer = new char[1024];
        try (InputStream inputStream = context.getResources().openRawResource(resId)) {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int last;
            while ((last = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, last);
            }
        }

        return writer.toString();
    }

    private void refreshStrings() {
        // The request runs on the io scheduler, and the comparison and save run on a new thread;
        // errors are only printed and leave the preferences unchanged.
        fetchWhiteLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(data -> {
                    String currentLastModified = Prefs.getString("lastModified", "");
                    // Strings are written only when the server's lastModified differs from the
                    // stored one, so an unchanged set is not rewritten.
                    if (!currentLastModified.equals(data.getLastModified())) {
                        saveStrings(data);
                    } else {
                        AppLogger.INSTANCE.logVerbose(TAG, "same with last modified");
                    }
                }, Throwable::printStackTrace);
    }

    private void saveStrings(LocaleDataModel data) {
        SharedPreferences.Editor editor = Prefs.getPreferences().edit();
        for (Map.Entry<String, String> stringRemote : data.getData().entrySet()) {
            AppLogger.INSTANCE.logVerbose(TAG, stringRemote.getKey() + " : " + stringRemote.getValue());
            // Each remote string is stored under its own id in the same preferences file that
            // getString reads first, so remote values override the fallback table.
            editor.putString(stringRemote.getKey(), stringRemote.getValue());
        }
        editor.putString("lastModified", data.getLastModified());
        // commit writes synchronously, which here happens on the background thread chosen in
        // refreshStrings.
        editor.commit();
    }

    public String getString(String id) {
        // Lookup order is stored preference, then fallback table, then the id itself; with no
        // stored value but a fallback entry, the fallback text is returned.
        return Prefs.getString(id, resolveString(id));
    }

    // The feed list asks for its count templates under this name.
    public String getText(String id) {
        return getString(id);
    }


}
