package playback;

import android.content.Context;

import session.UserSession;

/**
 * The rows of a title's episodes ({@link ActionHolder}): a row's handler plays the first source of
 * the episode its reply holds, with the adapter's context and session.
 */
public class ActionAdapter {
    public final Context context;
    public final UserSession session;

    public ActionAdapter(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    /** One episode row. */
    public class ActionHolder {
        public final ActionAdapter outer = ActionAdapter.this;

        /** The reply to the row's request for the episode's sources. */
        public final class ActionHandler {
            public final ActionHolder outer = ActionHolder.this;
        }
    }
}
