// Stub backend (test only): stands in for the organisation's server; entry point for tests and the start runner.
package co.norrilin.android.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * One server per JVM on loopback, serving the main API, the chat API and signed uploads from one
 * in-memory state (see Router). Robolectric loads test classes once per sandbox class loader, so
 * the running server is found through a system property, and the helpers below reach its state
 * over HTTP: they work the same from any class loader.
 */
public final class StubBackend {
    /** Read by ApiRoutes: the app's base addresses are this host plus /culture/, /chat/ and /upload/. */
    public static final String HOST_PROPERTY = "fsconnect.api.host";
    private static final String RUNNING = "fsconnect.stub.host";
    /** Held so the level set on it stays: the server would log every request. */
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private StubBackend() {
    }

    /** Starts the server once per JVM and points the app at it; returns its address. */
    public static String ensureStarted() {
        // A string constant is the same object in every class loader: one lock for the whole JVM.
        synchronized (RUNNING) {
            String host = System.getProperty(RUNNING);
            if (host == null) {
                try {
                    LOG.setLevel(java.util.logging.Level.WARNING);
                    MockWebServer server = new MockWebServer();
                    server.start(InetAddress.getByName("127.0.0.1"), 0);
                    host = "http://127.0.0.1:" + server.getPort();
                    server.setDispatcher(new Router(new Store(host), server));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                System.setProperty(RUNNING, host);
            }
            System.setProperty(HOST_PROPERTY, host);
            return host;
        }
    }

    /** Restores the seed state: everything the app changed is dropped, every session ends. */
    public static void reset() {
        call("POST", "reset");
    }

    /** Opens a session for a seed user of the first organisation (as a sign-in would); returns its access token. */
    public static String signIn(String email) {
        return call("POST", "session?email=" + encode(email)).get("access_token").getAsString();
    }

    /** The last message the backend sent to an email address or phone number (codes, reminders), or null. */
    public static String outbox(String address) {
        JsonObject o = call("GET", "outbox?to=" + encode(address));
        return o.get("text").isJsonNull() ? null : o.get("text").getAsString();
    }

    /** Publishes a seed pulse survey, as an admin would on the web: it then asks every member for answers. */
    public static void publishSurvey(int id) {
        call("POST", "surveys/" + id + "/publish");
    }

    /** Ends a seed survey or popup quiz now: answering it from then on is refused as expired. */
    public static void expireSurvey(int id) {
        call("POST", "surveys/" + id + "/expire");
    }

    /** Turns an organisation's feature on or off, as an admin would on the web; the app reads it at sign-in. */
    public static void feature(String teamName, String name, boolean on) {
        call("POST", "features?team_name=" + encode(teamName) + "&name=" + encode(name) + "&on=" + on);
    }

    /** How many there are of posts, comments, groups, messages, notifications, sessions, uploads or devices (push tokens), or "members of group N", "pending of group N". */
    public static int count(String what) {
        return call("GET", "count?what=" + encode(what)).get("count").getAsInt();
    }

    /** A seed user sends another a direct message (as from another device); returns their conversation's id. */
    public static int message(String from, String to, String text) {
        return call("POST", "messages?from=" + encode(from) + "&to=" + encode(to) + "&text=" + encode(text))
                .get("conversation_id").getAsInt();
    }

    /** The token of a post's public link, as its sharer would get it. */
    public static String shareToken(int postId) {
        return call("POST", "posts/" + postId + "/share_public").get("token").getAsString();
    }

    /** A seed user posts (the app's post request: post_type, group_id and the type's attributes); returns its id. */
    public static int post(String teamName, String email, String item) {
        return call("POST", "posts?team_name=" + encode(teamName) + "&email=" + encode(email), null, item).get("id").getAsInt();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Calls the app's API as a seed user would (what a test sets up or reads back); the answer's JSON. */
    public static JsonObject api(String email, String method, String path, String body) {
        return call(method, path, signIn(email), body);
    }

    public static JsonObject api(String email, String method, String path) {
        return api(email, method, path, null);
    }

    private static JsonObject call(String method, String path) {
        return call(method, path, null, null);
    }

    private static JsonObject call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ensureStarted() + (token == null ? "/_stub/" : "/culture/") + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
                c.getOutputStream().close();
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                String answer = new String(out.toByteArray(), StandardCharsets.UTF_8);
                if (status >= 400) throw new IllegalStateException("stub backend: " + answer);
                return JsonParser.parseString(answer).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the server before any test class loads the app (surefire's listener property). */
    public static final class Listener extends RunListener {
        @Override
        public void testRunStarted(Description description) {
            ensureStarted();
        }
    }
}
