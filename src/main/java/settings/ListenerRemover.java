package settings;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Removes the download settings' change listener when the flow that registered it ends (the flow's cancellable).
 */
public final class ListenerRemover implements Cancellable {
    public final DownloadSettings settings;
    public final PrefChangeForwarder listener;

    public ListenerRemover(DownloadSettings settings, PrefChangeForwarder listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
