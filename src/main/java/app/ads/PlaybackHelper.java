package app.ads;

import app.episodes.EpisodeItem;

/** Hands a quality picked for an episode to the screen that plays it. */
public final class PlaybackHelper {
    /** Plays {@code link}, the source chosen at {@code position} for {@code item}. */
    public interface SourceCallback {
        void onSourceSelected(int position, EpisodeItem item, String link);
    }

    public final SourceCallback callback;

    public PlaybackHelper(SourceCallback callback) {
        this.callback = callback;
    }
}
