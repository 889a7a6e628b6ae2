/*
 * Receives the ad network's open callback and ignores it; whatever type the constructor stores,
 * every switch branch is empty.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public final int type;

    public AdOpenedListener(int type) {
        this.type = type;
    }

    @Override
    public void adOpened() {
        // No action is needed when the ad opens
        switch (type) {
            case 0:
                break;
            case 1:
                break;

            default:
                break;

        }

    }
}
