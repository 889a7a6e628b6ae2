package app.ui;

/**
 * The request values a chosen stream link brings with it: the app name its host expects and the token cached for
 * it. A link without them leaves the values of the last link that had them.
 */
public final class StreamHeaders {
    public static String appName;
    public static String cachedToken;

    private StreamHeaders() {
    }
}
