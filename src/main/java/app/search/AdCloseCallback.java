package app.search;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem;

/**
 * Appnext close callback of a search row's rewarded video: closing the video runs the row's action on the title.
 * Action codes as {@link RewardedAdListener}: "0" plays the title, "1" downloads it, "2" opens its details.
 */
public final class AdCloseCallback implements OnAdClosed {
    public final AdUnitConfig.AdUnitDefaults host;
    public final RewardedVideo video;
    public final String action;
    public final MediaItem item;

    public AdCloseCallback(AdUnitConfig.AdUnitDefaults host, RewardedVideo video, String action, MediaItem item) {
        this.host = host;
        this.video = video;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        act(host, action, item);
    }

    /** Runs the row's action on the title; any other action does nothing. */
    public static void act(AdUnitConfig.AdUnitDefaults host, String action, MediaItem item) {
        if ("0".equals(action)) {
            host.playMedia(item);
        } else if ("1".equals(action)) {
            host.downloadMedia(item);
        } else if ("2".equals(action)) {
            host.openMedia(item);
        }
    }
}
