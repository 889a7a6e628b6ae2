package player;

import android.content.Context;

/** The player's settings rows (in its settings panel): a row's handler opens the app's settings screen. */
public class SettingsFragmentAdapter {
    public final Context context;

    public SettingsFragmentAdapter(Context context) {
        this.context = context;
    }

    /** A row's tap. */
    public final class SettingsFragmentHandler {
        public final SettingsFragmentAdapter adapter = SettingsFragmentAdapter.this;
    }
}
