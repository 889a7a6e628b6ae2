package app.playback;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.ImageUtils;
import media.MediaItem;

/**
 * Waits on the extraction of a link of a title of the continue-watching row: the qualities found are offered when
 * there are several, and the chosen (or only) one plays from the start through the row's holder
 * ({@link ItemActionHelper.StreamLauncher#playStream}). None found says there is no stream.
 */
public final class PlaybackHolder implements Downloader.CastDialogOwner {
    /** The row's callback for the title: its holder ({@code outer}) and record. */
    public final ItemActionHelper.StreamLauncher.SourceCallback handler;
    public final MediaItem item;

    public PlaybackHolder(ItemActionHelper.StreamLauncher.SourceCallback handler, MediaItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
        Context context = handler.outer.helper.context;
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        if (!multiple || links.size() == 1) {
            play(links.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = links.get(i).label;
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> play(links.get(which).url))
                .show();
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> links, boolean multiple) {
        onLinksLoaded(links, multiple);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiple) {
        onLinksLoaded(links, multiple);
    }

    @Override
    public void onError() {
        Context context = handler.outer.helper.context;
        ImageUtils.showToast(context, context.getString(R.string.player_no_stream));
    }

    private void play(String url) {
        ItemActionHelper.StreamLauncher.playStream(handler.outer, item, 0, handler.episode, url);
    }
}
