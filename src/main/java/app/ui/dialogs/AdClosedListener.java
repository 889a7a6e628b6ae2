/*
 * Resumes an episode action that was held back for an Appnext ad: when the ad closes, useHandler
 * decides whether the stored item is played at its index through the view holder or downloaded
 * through the holder's outer adapter.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {

    public final EpisodeAdapter.EpisodeViewHolder owner;

    public final boolean useHandler;

    public final app.episodes.AdRequest2 item;

    public final int index;


    @Override
    public void onAdClosed() {
        if (useHandler) {
            owner.playEpisode(item, index);
        } else {
            EpisodeAdapter.downloadEpisode(owner.outer, item);
        }
    }


    public AdClosedListener(EpisodeAdapter.EpisodeViewHolder owner, boolean useHandler, app.episodes.AdRequest2 item, int index) {
        this.owner = owner;
        this.useHandler = useHandler;
        this.item = item;
        this.index = index;
    }

}
