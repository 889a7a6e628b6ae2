package settings;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;

/** Unregisters a preference listener from the download settings, when the flow that registered it ends. */
public final class ListenerRemover implements Action {
    public final DownloadSettings settings;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerRemover(DownloadSettings settings, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
