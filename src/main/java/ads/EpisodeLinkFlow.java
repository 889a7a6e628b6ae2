package ads;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import media.MediaItem;

/**
 * The qualities extracted from one episode link of the player's link picker: several are offered in a picker, a
 * single one plays at once; either way the pick plays in the player ({@link ItemClickListener}).
 */
public final class EpisodeLinkFlow implements Downloader.CastDialogOwner {
    public final EpisodeFlowController controller;
    public final MediaItem media;
    /** The position of the picked link among the media's videos. */
    public final int which;

    public EpisodeLinkFlow(EpisodeFlowController controller, MediaItem media, int which) {
        this.controller = controller;
        this.media = media;
        this.which = which;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
        ItemClickListener play = new ItemClickListener(this, media, which, links);
        if (!multiple) {
            play.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme)
                .setTitle(controller.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, play)
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(controller.context);
    }
}
