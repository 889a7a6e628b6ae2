package app.listeners;

import android.content.Context;

/**
 * The add-to-queue menu of a title sent to the cast device: its context (for the queue, the notices and the
 * expanded controls the play-now item opens).
 */
public final class CastMenuHolder {
    public final Context context;

    public CastMenuHolder(Context context) {
        this.context = context;
    }

    /** The menu shown for one media item. */
    public final class CastController {
        public final CastMenuHolder castMenu = CastMenuHolder.this;
    }
}
