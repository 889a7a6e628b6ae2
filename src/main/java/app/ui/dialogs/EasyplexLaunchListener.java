package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;

/**
 * The built-in player button of an episode row's player sheet: plays the picked video of the
 * episode in the app's player, then hides the sheet.
 */
public final class EasyplexLaunchListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 episode;
    public final int episodeIndex;
    public final int position;
    public final Dialog dialog;

    public EasyplexLaunchListener(EpisodeAdapter.EpisodeViewHolder holder, AdRequest2 episode, int episodeIndex, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamSource video = episode.getVideos().get(position);
        holder.openPlayer(episodeIndex, episode, video, video.getLink());
        dialog.hide();
    }
}
