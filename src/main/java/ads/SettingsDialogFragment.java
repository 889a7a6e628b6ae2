package ads;

/** The player's settings sheet; its rows' handlers read the sheet through {@code owner}/{@code outer}. */
public class SettingsDialogFragment {

    /** A row handler of the settings sheet. */
    public final class SettingsDialogHandler {
        public static final int CLASS_INIT = 0;
        public final SettingsDialogFragment owner = SettingsDialogFragment.this;
        public final SettingsDialogFragment outer = SettingsDialogFragment.this;
    }
}
