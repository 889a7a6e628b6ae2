package playback;

import reactive.ItemHandler;

/** A link picked in a row's links sheet, played in the app's player from the first quality. */
public final class PlaybackHandler {
    public final ItemHandler handler;

    public PlaybackHandler(ItemHandler handler) {
        this.handler = handler;
    }
}
