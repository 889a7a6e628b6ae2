package player;

import android.content.Context;

/** The player's settings rows (in its settings dialog): a row's handler opens the app's settings screen. */
public class SettingsDialogAdapter {
    public final Context context;

    public SettingsDialogAdapter(Context context) {
        this.context = context;
    }

    /** A row's tap. */
    public final class SettingsDialogHandler {
        public final SettingsDialogAdapter adapter = SettingsDialogAdapter.this;
    }
}
