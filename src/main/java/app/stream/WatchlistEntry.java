package app.stream;

/**
 * The server's answer to a title taken off the watchlist: its code, message and the title's id.
 */
public class WatchlistEntry {
    public Status status;
    public String data;

    /** The code and message of the answer. */
    public static class Status {
        public Integer code;
        public String message;
    }
}
