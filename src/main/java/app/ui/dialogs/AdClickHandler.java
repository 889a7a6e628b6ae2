/*
 * Ad-click callback whose handler does nothing when an ad is clicked.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {

    @Override
    public void adClicked() {
    }
}
