package ads;

import android.content.Context;

import playback.PlaybackInfo;
import session.UserSession;

/**
 * The links list inside the player: a tapped row ({@link PlayerHolder}) opens an embed link in
 * EmbedActivity, extracts a resolvable one first, and hands any other link to the player as the
 * stream it plays ({@link #mediaStream}).
 */
public class PlayerAdapter {
    /** The player screen the list lives in. */
    public final Context context;
    /** The same player screen, told when a link was chosen. */
    public final Context player;
    public final UserSession settingsManager;
    /** The last stream handed to the player. */
    public PlaybackInfo mediaStream;

    public PlayerAdapter(Context context, UserSession settingsManager) {
        this.context = context;
        this.player = context;
        this.settingsManager = settingsManager;
    }

    /** One link row. */
    public class PlayerHolder {
        public final PlayerAdapter outer = PlayerAdapter.this;
    }
}
