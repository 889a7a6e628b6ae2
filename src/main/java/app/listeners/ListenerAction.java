package app.listeners;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;

/** A quality picked for an episode's stream: the listener of the screen it was picked on plays it (an episode row's quality choice is one). */
public class ListenerAction {
    public final StreamOpener lifecycleListener;

    public ListenerAction(StreamOpener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public StreamOpener getLifecycleListener() {
        return lifecycleListener;
    }

    /** Plays an episode's stream source at a url. */
    public interface StreamOpener {
        void openStream(int position, AdRequest2 episode, StreamSource source, String url);
    }
}
