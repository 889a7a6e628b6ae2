package checks;

/** The download manager's status checks (HTTP-like codes: 2xx finished, 4xx and 5xx failed). */
public final class Checks {
    private Checks() {
    }

    /** Finished or failed: nothing more will happen to the download by itself. */
    public static boolean isCompletedStatus(int status) {
        return (status >= 200 && status < 300) || isFailedStatus(status);
    }

    public static boolean isFailedStatus(int status) {
        return status >= 400 && status < 600;
    }

    /** A positive count or capacity, else IllegalArgumentException naming the value (RxJava's capacity check). */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
