package app.ui;

/**
 * The app's global connection settings: the backend's base URL (tests point it at the stub server) and the
 * values the stream and download screens hand from one step to the next.
 */
public final class AppConfig {

    /** The backend's base URL, ending in '/'; the Retrofit clients are built on it when first used. */
    public static String apiBaseUrl = "http://127.0.0.1:8080/";

    /** The same backend, as the web view screens read it. */
    public static String API_BASE_URL = apiBaseUrl;

    /** The base URL the downloader resolves its links against. */
    public static String baseUrl = apiBaseUrl;

    /** The app's API key, read through SC.b (here the stub backend's key). */
    public static String apiKey = "stub-api-key";

    /** The chosen stream's app name or subtitle URL, set just before a stream starts. */
    public static String appName;

    /** The chosen stream's token, set just before a stream starts. */
    public static String cachedToken;

    public static String sessionToken;
    public static String userAgent;
    public static String referer;
    public static String magnetDomain;
    public static String isCloudflareEnabled;

    private AppConfig() {
    }

    /** Points every base URL at the given backend (ending in '/'); call it before the first client is built. */
    public static void setBaseUrl(String url) {
        apiBaseUrl = url;
        API_BASE_URL = url;
        baseUrl = url;
    }
}
