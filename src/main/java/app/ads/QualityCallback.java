/*
 * Receives the outcome of a Downloader link resolution for one episode row. With several
 * qualities, it lists each option's quality label in a cancelable dialog and hands the pick to
 * QualityChoiceListener. With one quality, it plays the first link through the holder's
 * playInternally at position 0 and logs the URL. On error it shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import app.episodes.EpisodeItem;
import app.quality.QualityOption;
import app.extractor.Downloader;

import java.util.ArrayList;

public final class QualityCallback implements Downloader.CastDialogOwner {
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;
    public final EpisodeItem episode;

    public QualityCallback(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, EpisodeItem episodeItem) {
        this.viewHolder = episodeViewHolder;
        this.episode = episodeItem;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> arrayList, boolean hasMultipleQualities) {
        if (hasMultipleQualities) {
            // On this path a null list gives a toast with the text NULL instead of the dialog.
            if (arrayList != null) {
                // Labels keep list order, so dialog index i is entry i of the list passed to
                // QualityChoiceListener.
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    qualities[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.getAdapter().context, R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
               builder.setCancelable(true);
                builder.setItems(qualities, new QualityChoiceListener(this, arrayList, episode));
                builder.show();
            } else {
                Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single quality: the first entry plays at position 0, then its URL is logged.
            viewHolder.playInternally(0, episode, arrayList.get(0).url);
            Object[] args = {arrayList.get(0).url};
            timber.log.Timber.i("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(viewHolder.getAdapter().context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
