package servers;

import android.content.Context;

import session.UserSession;

/**
 * The server rows of a media: each row ({@link ServerHolder}) plays the quality picked from its
 * sheet, in the app or externally, with the adapter's context and session.
 */
public class ServerListAdapter {
    public final Context context;
    public final UserSession session;

    public ServerListAdapter(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    /** One server row. */
    public class ServerHolder {
        public final ServerListAdapter outer = ServerListAdapter.this;

        /** A quality picked for this server, played in the app. */
        public final class ServerItemClickListener {
            public final ServerHolder holder = ServerHolder.this;
        }

        /** A quality picked for this server, played in an external player. */
        public final class ServerItemAltHandler {
            public final ServerHolder holder = ServerHolder.this;
        }

        /** A server without a quality choice: its media's first link is played. */
        public final class ServerItemFallback {
            public final ServerHolder holder = ServerHolder.this;
        }
    }
}
