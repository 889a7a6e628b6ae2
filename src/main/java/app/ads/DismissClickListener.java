/*
 * Takes the result of resolving an episode row's link, for that row's handler. One result plays at
 * once through ImageUtils.playEpisodeItem, using the row adapter's context and settings. Several
 * results are listed by quality in a cancelable dialog, and the tapped entry plays. An error shows
 * a short toast.
 */
package app.ads;

import android.app.AlertDialog;
import android.widget.Toast;

import com.pelnovik.R;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.ImageUtils;

/**
 * The resolved links of an episode row's link: with several the user picks a quality, else the only one plays in
 * the app's player; an extraction error only says so.
 */
public final class DismissClickListener implements Downloader.CastDialogOwner {
    public final EpisodeDownloader.EpisodeDownloadHandler handler;
    public final EpisodeItem episode;

    public DismissClickListener(EpisodeDownloader.EpisodeDownloadHandler handler, EpisodeItem episode) {
        this.handler = handler;
        this.episode = episode;
    }

    /**
     * With multiple false only the first option is read, so the list must hold at least one entry.
     * Otherwise dialog entry which maps to links index which, e.g. tapping the second label plays
     * links.get(1).
     */
    @Override
    public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        if (!multiple) {
            play(links.get(0));
            return;
        }
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(handler.outer.context)
                .setTitle(handler.outer.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, (dialog, which) -> play(links.get(which)))
                .show();
    }

    /**
     * Both the direct play and a quality picked from the dialog go through here, so each reaches
     * the player with the same episode and settings.
     */
    private void play(QualityOption option) {
        ImageUtils.playEpisodeItem(handler.outer.context, option.url, episode, handler.outer.settingsManager);
    }

    @Override
    public void onError() {
        Toast.makeText(handler.outer.context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
