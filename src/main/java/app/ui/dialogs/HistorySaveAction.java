package app.ui.dialogs;

import io.reactivex.rxjava3.functions.Action;

/** Saves an episode row's history record (kind 0), built when its episode started playing; runs off the main thread. */
public final class HistorySaveAction implements Action {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int kind;

    public HistorySaveAction(EpisodeAdapter.EpisodeViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.adapter.repository.saveEpisode(holder.adapter.currentDownload);
    }
}
