package app.listeners;

import android.content.Context;

import session.UserSession;

/**
 * Plays the streams of a list's episodes: the list's context and settings, which the stream choices of its rows
 * ({@link CastController}) open a picked stream with.
 */
public class EpisodeStreamHelper {
    public final Context context;
    public final UserSession settingsManager;

    public EpisodeStreamHelper(Context context, UserSession settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** A row's stream choice (the cast or player sheet of one episode). */
    public final class CastController {
        public static final int CLASS_INIT = 0;
        public final EpisodeStreamHelper owner = EpisodeStreamHelper.this;
    }
}
