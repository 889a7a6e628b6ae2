package ads;

import android.content.Context;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.ui.ImageUtils;
import session.UserSession;

/**
 * The stream rows of an episode: a quality picked for one of the episode's stream sources plays in the app's player,
 * with the adapter's context and session.
 */
public class StreamsAdapter {
    public final Context context;
    public final UserSession session;

    public StreamsAdapter(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    /** Plays {@code url}, the quality picked of {@code source}, a stream of {@code episode} (the row at {@code position}). */
    public void onQualitySelected(int position, AdRequest2 episode, StreamSource source, String url) {
        ImageUtils.playStream(context, url, episode, session);
    }

    /** One stream row. */
    public class StreamViewHolder {
        public final StreamsAdapter outer = StreamsAdapter.this;

        /** The row's quality choice. */
        public final class QualityCallback {
            public final StreamsAdapter helper = StreamsAdapter.this;
        }
    }
}
