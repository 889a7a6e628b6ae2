package app.ads;

import android.app.Dialog;

import media.MediaItem;

/**
 * The web-view ad in front of a title row's play: the ad page shows in {@code dialog} for its countdown
 * (WebViewAdTimer), then the row plays the title. One countdown runs at a time, on the row's list.
 */
public final class ShareCallback {
    /** The row whose play waits on the ad. */
    public final ItemAdapter.ConstantsHolderK adapter;

    public ShareCallback(ItemAdapter.ConstantsHolderK adapter) {
        this.adapter = adapter;
    }

    /** Starts the ad's countdown for {@code item} in {@code dialog}, in place of one still running. */
    public void start(Dialog dialog, MediaItem item) {
        ItemAdapter list = adapter.adapter;
        if (list.countDownTimer != null) list.countDownTimer.cancel();
        list.countDownTimer = new WebViewAdTimer(this, dialog, item).start();
    }
}
