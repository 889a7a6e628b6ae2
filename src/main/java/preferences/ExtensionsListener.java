package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

/** Stores the switch for the player's extension renderers under "enable_extentions". */
public final class ExtensionsListener extends StoredSwitchListener {
    public ExtensionsListener(SettingsActivity activity) {
        super(activity, "enable_extentions");
    }
}
