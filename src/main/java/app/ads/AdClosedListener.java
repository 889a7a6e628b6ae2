/*
 * Resumes opening an episode once an Appnext ad is closed, using the position, item, holder and
 * type captured at construction.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.EpisodeItem;

public final class AdClosedListener implements OnAdClosed {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final int position;
    public final String type;
    public final EpisodeItem item;

    public AdClosedListener(int position, EpisodeItem episodeItem, EpisodesAdapter.EpisodeViewHolder episodeViewHolder, String type) {
        this.owner = episodeViewHolder;
        this.type = type;
        this.item = episodeItem;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        // Only the exact string "serie" opens the episode through onEpisodeClick. Any other type,
        // such as "anime", resolves links instead. A null type throws here.
        boolean equals = this.type.equals("serie");
        EpisodeItem episodeItem = this.item;
        int position = this.position;
        if (equals) {
            episodeViewHolder.onEpisodeClick(episodeItem, position);
        } else {
            episodeViewHolder.resolveLinks(episodeItem);
        }
    }
}
