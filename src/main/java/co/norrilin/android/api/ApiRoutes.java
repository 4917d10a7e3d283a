package co.norrilin.android.api;

/**
 * Base addresses of the backend. They all hang off one host, read from the system property
 * "fsconnect.api.host" so that a run or a test can point the app at another server.
 */
public final class ApiRoutes {
    private static final String HOST = System.getProperty("fsconnect.api.host", "https://api.service.example");

    public static final String BASE_URL = HOST + "/culture/";
    public static final String API_ROUTE = BASE_URL;
    public static final String CHAT_BASE_URL = HOST + "/chat/";
    public static final String AWS_BASE_URL = HOST + "/upload/";

    private ApiRoutes() {
    }
}
