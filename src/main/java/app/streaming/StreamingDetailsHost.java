package app.streaming;

import android.content.Context;

/** Where a channel's row opens the channel's details screen from: the screen's context. */
public final class StreamingDetailsHost {
    public final Context context;

    public StreamingDetailsHost(Context context) {
        this.context = context;
    }

    /** A channel row's tap. */
    public final class ClickHandler {
        public static final int VIEW_TYPE = 0;
        public final StreamingDetailsHost outer = StreamingDetailsHost.this;
    }
}
