package preferences;

import com.pelnovik.ui.settings.SettingsActivity;

/** Stores the switch for autoplay of the next episode under "autoplay_check". */
public final class AutoplayListener extends StoredSwitchListener {
    public AutoplayListener(SettingsActivity activity) {
        super(activity, "autoplay_check");
    }
}
