package settings;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.FlowableEmitter;

/**
 * Passes each change of the download settings' preferences on as the changed key, to the emitter of the flow
 * the downloads list watches (registered while that flow is subscribed, removed when it ends).
 */
public final class PrefChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowableEmitter<String> emitter;

    public PrefChangeForwarder(FlowableEmitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A cleared preference file reports a null key, which a flow cannot carry.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
