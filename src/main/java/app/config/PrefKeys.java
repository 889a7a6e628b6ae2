package app.config;

/**
 * The preference under which the purchase check keeps its answer. The movie and series screens and the
 * episode list read it and close (finishAffinity) while it holds the default value, that is, until a
 * verified purchase has been stored under it; nothing in this build stores one, so the check stays in force.
 */
public final class PrefKeys {
    private static final String KEY = "purchase_state";
    private static final String DEFAULT_VALUE = "unverified";

    private PrefKeys() {
    }

    public static String key() {
        return KEY;
    }

    public static String defaultValue() {
        return DEFAULT_VALUE;
    }
}
