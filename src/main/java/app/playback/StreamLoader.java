package app.playback;

import android.content.Context;

import session.UserSession;

/**
 * Loads an item's streams for its row ({@link LoadTask}); the links reply ({@link LoadTask.LinksObserver})
 * plays the first source of the first item with the loader's context and session.
 */
public class StreamLoader {
    public final Context context;
    public final UserSession session;

    public StreamLoader(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    /** One load of an item's streams. */
    public class LoadTask {
        public final StreamLoader this$0 = StreamLoader.this;

        /** The reply to the load: the item's links. */
        public class LinksObserver {
            public final LoadTask this$1 = LoadTask.this;
        }
    }
}
