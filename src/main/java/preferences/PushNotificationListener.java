package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

/** Stores the switch for push notifications under "switch_push_notification". */
public final class PushNotificationListener extends StoredSwitchListener {
    public PushNotificationListener(SettingsActivity activity) {
        super(activity, "switch_push_notification");
    }
}
