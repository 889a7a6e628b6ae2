/*
 * Acts on the outcome of resolving one episode's link, reported through the downloader's
 * cast-dialog callbacks. With one quality it plays the first link in the app's player; with
 * several it shows a cancelable picker of the quality labels and leaves the choice to the click
 * listener; a failure shows the no-stream dialog. Context and settings come from the handler's
 * manager.
 */
package app.ads;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import app.ui.ImageUtils;

/**
 * The qualities an episode's link resolved to: several are offered in a picker ({@link SourcePickerClickListener}
 * casts or plays the pick), a single one plays at once in the app's player.
 */
public final class EpisodeStreamPicker implements Downloader.CastDialogOwner {
    public final RewardAdsManager.RewardAdsHandler handler;
    public final EpisodeItem episode;

    public EpisodeStreamPicker(RewardAdsManager.RewardAdsHandler handler, EpisodeItem episode) {
        this.handler = handler;
        this.episode = episode;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
        if (!multiple) {
            ImageUtils.playEpisode(handler.manager.context, links.get(0).url, episode, handler.manager.settings);
            return;
        }
        // Labels keep the list's order, so the index the dialog reports selects the same option in
        // links.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(handler.manager.context, R.style.MyAlertDialogTheme)
                .setTitle(handler.manager.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, new SourcePickerClickListener(this, episode, links, 0))
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(handler.manager.context);
    }
}
