package playback;

import app.playback.LauncherItem;

/** A link picked in a row's links sheet, played in the app's player from the first quality. */
public final class PlaybackHandler {
    public final LauncherItem handler;

    public PlaybackHandler(LauncherItem handler) {
        this.handler = handler;
    }
}
