package watchers;

/** Something watched for changes; its listener runs on each change. */
public final class Watcher {
    private Watcher() {
    }

    /** Told of each change of what the watcher watches. */
    public interface Listener {
        void run();
    }
}
