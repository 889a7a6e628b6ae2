package app.ads;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeCardBinding;
import app.episodes.EpisodeItem;
import app.listeners2.AddDownloadDialog;
import media.EpisodeListAdapter;

/**
 * A series episode's row, as the link and player dialogs of its episode read it: the screen's context, what plays the
 * episode ({@link #episodeHolder}), where its picked links end ({@link #downloadHandler}) and the rewarded ad shown
 * before it plays ({@link #controller}); the list that hosts the row sets those it uses.
 */
public final class SeriesViewHolder extends RecyclerView.ViewHolder {
    public final HomeCardBinding binding;
    public final Context context;
    public SeasonEpisodesAdapter.EpisodeHolder episodeHolder;
    public EpisodeDownloader.EpisodeDownloadHandler downloadHandler;
    public EpisodeListAdapter.RewardedAdController controller;

    public SeriesViewHolder(HomeCardBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    /** Offers {@code url}, the link picked for {@code episode} (the row at {@code position}), for download. */
    public void addToDownloads(int position, EpisodeItem episode, String url) {
        AddDownloadDialog.offer(context, url, episode.getId(), episode.getEpisodeName(), episode.getEpisodeImage(), null);
    }
}
