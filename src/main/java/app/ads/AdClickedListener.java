/*
 * Receives the ad network's click callback and ignores it; the type set in the constructor only
 * picks a switch branch, and every branch is empty.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public final int type;

    public AdClickedListener(int type) {
        this.type = type;
    }

    @Override
    public void adClicked() {
        // No action is needed when the ad is clicked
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
