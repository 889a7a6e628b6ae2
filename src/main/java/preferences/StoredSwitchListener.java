package preferences;

import android.widget.CompoundButton;

import com.pelnovik.ui.settings.SettingsActivity;

/**
 * A settings switch that stores its state under one preference key as soon as it is flipped. The
 * screen sets the initial state before attaching the listener, so only the user's changes are
 * stored.
 */
public abstract class StoredSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final String key;

    protected StoredSwitchListener(SettingsActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean(key, checked).apply();
    }
}
