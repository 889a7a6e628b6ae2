package ads;

import android.content.Context;

import session.UserSession;

/**
 * The player's episode-links flow: the player (its context) a picked link of a media's episode plays in, the
 * settings the link extraction reads, and the genre of the media last picked (sent with the playback).
 */
public class EpisodeFlowController {
    public final Context context;
    public final UserSession settingsManager;
    /** The last genre name of the media whose link was picked (kept when the media has none). */
    public String genre;

    public EpisodeFlowController(Context context, UserSession settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }
}
