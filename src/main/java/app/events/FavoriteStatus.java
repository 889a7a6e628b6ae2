package app.events;

/**
 * The answer to "is this title among my favorites": its status code is 1 when it is, 0 when it is not (the
 * details screens show the in-favorites or the add icon by it).
 */
public class FavoriteStatus {
    private Status status;
    public String data;

    /** The answer's code: 1 in favorites, anything else not. */
    public int getStatus() {
        return status == null || status.code == null ? 0 : status.code;
    }

    /** As {@link #getStatus()}. */
    public int getFavoriteState() {
        return getStatus();
    }

    /** The code and message of the answer. */
    public static class Status {
        public Integer code;
        public String message;
    }
}
