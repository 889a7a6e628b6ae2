package app.cast;

import android.content.Context;

import app.databinding.ListItemBinding;
import session.UserSession;

/**
 * The episodes offered to download or cast: the context and settings a row's download starts with.
 */
public final class CastAdapter {
    public final Context context;
    public final UserSession appSettings;

    public CastAdapter(Context context, UserSession appSettings) {
        this.context = context;
        this.appSettings = appSettings;
    }

    /** One row; its action button is the row's download. */
    public final class CastController {
        public final CastAdapter outer = CastAdapter.this;
        public final ListItemBinding binding;

        public CastController(ListItemBinding binding) {
            this.binding = binding;
        }
    }
}
