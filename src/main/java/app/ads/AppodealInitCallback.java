/*
 * Receives Appodeal's initialization-finished callback and takes no action on the list it is
 * given.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
    }
}
