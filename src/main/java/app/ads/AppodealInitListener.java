package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialisation callback of the episode lists. Initialisation is fire-and-forget: the adapter marks
 * itself initialised before the result arrives, so the result (and its error list) is ignored for every kind.
 */
public final class AppodealInitListener implements ApdInitializationCallback {
    /** Which list started the initialisation (0: the episodes adapter). */
    public final int kind;

    public AppodealInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List errors) {
        // Nothing to do: no caller waits on the outcome.
    }
}
