package app.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.EpisodeItem;

/** Vungle play callback of an episode row's rewarded gate: the ad's end opens the episode; an error opens nothing. */
public final class VunglePlayListener implements PlayAdCallback {
    public final int position;
    public final EpisodeItem item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;

    public VunglePlayListener(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder owner, String type) {
        this.position = position;
        this.item = item;
        this.owner = owner;
        this.type = type;
    }

    /** The episode opens as {@link AdClosedListener} opens it ("serie" through the episode click, else its links). */
    private void unlock() {
        new AdClosedListener(position, item, owner, type).onAdClosed();
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        unlock();
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
