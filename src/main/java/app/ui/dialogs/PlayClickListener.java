package app.ui.dialogs;

import android.view.View;

import app.episodes.AdRequest2;

/** An episode row's play button: plays the row's episode (after its ad gate, as the row decides). */
public final class PlayClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 episode;
    public final int position;

    public PlayClickListener(EpisodeAdapter.EpisodeViewHolder holder, AdRequest2 episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.playEpisode(episode, position);
    }
}
