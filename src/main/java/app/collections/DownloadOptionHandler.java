package app.collections;

import app.extractor.Downloader;
import app.ui.dialogs.EpisodeAdapter;

/**
 * Waits on the links of a title's server, for its quality dialog: a picked quality is played through the
 * handler's list screen (its context and session).
 */
public final class DownloadOptionHandler implements Downloader.Callback {
    public final EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler;

    public DownloadOptionHandler(EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler) {
        this.handler = handler;
    }
}
