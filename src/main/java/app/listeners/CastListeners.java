package app.listeners;

import android.content.Context;

import app.databinding.AbsEpisodeItemBinding;

/**
 * The episodes of a list that shows each one's watch progress (its bar and the time left), read from the
 * progress events of the signed-in user.
 */
public final class CastListeners {
    public final Context context;

    public CastListeners(Context context) {
        this.context = context;
    }

    /** One episode row. */
    public final class CastController {
        public final CastListeners host = CastListeners.this;
        public final AbsEpisodeItemBinding binding;

        public CastController(AbsEpisodeItemBinding binding) {
            this.binding = binding;
        }
    }
}
