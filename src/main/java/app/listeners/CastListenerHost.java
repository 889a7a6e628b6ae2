package app.listeners;

import android.content.Context;

/**
 * A screen's cast prompt (no device, or the cast settings to change): its context, from which the prompt's
 * settings button opens the settings screen.
 */
public final class CastListenerHost {
    public final Context context;

    public CastListenerHost(Context context) {
        this.context = context;
    }

    /** The prompt's dialog. */
    public final class CastController {
        public final CastListenerHost outer = CastListenerHost.this;
    }
}
