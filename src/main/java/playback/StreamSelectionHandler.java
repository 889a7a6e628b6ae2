package playback;

import holders.NestedHolder;

/** A quality picked for a nested row's episode, played in the app's player. */
public final class StreamSelectionHandler {
    public final NestedHolder parent;

    public StreamSelectionHandler(NestedHolder parent) {
        this.parent = parent;
    }
}
