package app.adapters;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ads.SeriesViewHolder;
import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;

/**
 * The qualities a series episode's download link resolved to: several are offered in a picker, a single one at once;
 * the pick is offered for download from the episode's row.
 */
public final class SeriesDownloader implements Downloader.CastDialogOwner {
    public final SeriesViewHolder viewHolder;
    public final EpisodeItem episode;

    public SeriesDownloader(SeriesViewHolder viewHolder, EpisodeItem episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
        if (!multiple) {
            viewHolder.addToDownloads(0, episode, links.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(viewHolder.context, R.style.MyAlertDialogTheme)
                .setTitle(viewHolder.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> viewHolder.addToDownloads(0, episode, links.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(viewHolder.context);
    }
}
