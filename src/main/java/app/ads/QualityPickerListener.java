/*
 * Receives the quality options found for an episode row and starts playback. When a choice is
 * needed, it lists the options' labels in an alert dialog whose clicks go to DialogClickListener5
 * with type 0. Otherwise it plays the first option at once. A null list with a choice needed only
 * shows a toast, and onError shows an error toast.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import app.quality.QualityOption;
import app.extractor.Downloader;

public final class QualityPickerListener implements Downloader.QualitiesListener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    /** The same row, under the name the player sheet's buttons read. */
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;

    public QualityPickerListener(EpisodesAdapter.EpisodeViewHolder owner, EpisodeItem item) {
        this.holder = owner;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean needsDialog) {
        EpisodeItem episode = item;
        EpisodesAdapter.EpisodeViewHolder holder = owner;
        if (needsDialog) {
            if (qualities != null) {
                // Labels are copied in order, so a dialog index equals the index into qualities,
                // which DialogClickListener5 relies on.
                CharSequence[] qualityList = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    QualityOption option = qualities.get(i);
                    qualityList[i] = option.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                Context context = holder.adapter.context;
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                DialogClickListener5 listener = new DialogClickListener5(0, this, qualities, episode);
                builder.setItems(qualityList, listener);
                builder.show();
                return;
            }
            Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a dialog the first option is played; the null check above covers only the dialog
        // path.
        String qualityUrl = qualities.get(0).url;
        EpisodesAdapter.EpisodeViewHolder.openPlayer(holder, episode, qualityUrl);
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
