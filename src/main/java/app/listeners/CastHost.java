package app.listeners;

import android.content.Context;

import session.UserSession;

/**
 * A serie's episodes as a cast or play choice offers them: the screen's context, the serie and the settings its
 * server and quality picks launch the player (or the cast) with.
 */
public final class CastHost {
    public final Context context;
    /** The serie the episodes belong to. */
    public final Object serieDetails;
    public final UserSession playerSettings;
    public final UserSession settings;

    public CastHost(Context context, Object serieDetails, UserSession settings) {
        this.context = context;
        this.serieDetails = serieDetails;
        this.playerSettings = settings;
        this.settings = settings;
    }

    /** The server choice of one episode. */
    public final class ServerController {
        public final CastHost outer = CastHost.this;

        /** A server of the choice, once picked. */
        public final class ItemCallback {
            public final ServerController outer = ServerController.this;
        }
    }

    /** The quality choice of one episode. */
    public final class CastController {
        public final CastHost owner = CastHost.this;

        /** A quality of the choice, once picked. */
        public final class CastControllerItem {
            public final CastController parent = CastController.this;
        }
    }
}
