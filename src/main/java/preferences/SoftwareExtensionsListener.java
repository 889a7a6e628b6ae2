package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

/** Stores the switch for software decoding in the player under "enable_software_extentions". */
public final class SoftwareExtensionsListener extends StoredSwitchListener {
    public SoftwareExtensionsListener(SettingsActivity activity) {
        super(activity, "enable_software_extentions");
    }
}
