package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

/** Stores the switch for Wi-Fi only downloads under "wifi_check". */
public final class WifiCheckListener extends StoredSwitchListener {
    public WifiCheckListener(SettingsActivity activity) {
        super(activity, "wifi_check");
    }
}
