package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.EpisodeItem;

/** Appnext close callback of an episode row's rewarded video: closing it opens the episode. */
public final class RewardClosedCallback implements OnAdClosed {
    public final int position;
    public final EpisodeItem item;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;

    public RewardClosedCallback(int position, EpisodeItem item, EpisodesAdapter.EpisodeViewHolder owner, String type) {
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
    public void onAdClosed() {
        unlock();
    }
}
