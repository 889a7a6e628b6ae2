/*
 * Receives the end of ad SDK initialization and ignores the reported errors.
 */
package app.playback;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(final List errors) {
    }
}
