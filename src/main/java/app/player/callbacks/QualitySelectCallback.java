/*
 * Receives the quality list extracted for a MediaItem and either plays it directly or lets the
 * user pick. With isMultiple set, the labels fill an alert dialog whose kind 0 QualityPickListener
 * builds the PlaybackInfo on a click. Otherwise the first quality's URL plays at once, with the
 * same PlaybackInfo fields as the picker path. A failure shows a short toast.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import links.AdCallback;
import media.MediaItem;
import playback.PlaybackInfo;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.EpisodeItem;

public final class QualitySelectCallback implements Downloader.CastDialogOwner {
    public final EasyPlexMainPlayer player;
    public final String title;
    public final int position;
    public final MediaItem details;

    public QualitySelectCallback(EasyPlexMainPlayer easyPlexMainPlayer, MediaItem mediaItem, String str, int i) {
        this.player = easyPlexMainPlayer;
        this.details = mediaItem;
        this.title = str;
        this.position = i;
    }

    @Override
    public void onError() {
        // Shows a short fixed toast; nothing is retried and no playback starts.
        Toast.makeText(player, "خطأ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiple) {
        if (isMultiple) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog index i maps back to qualities.get(i)
                // in QualityPickListener.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityPickListener listener = new QualityPickListener(this, details, title, qualities, position);
                builder.setItems(items, listener);
                builder.show();
            } else {
                // A null list with isMultiple set only shows a toast.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality path: uses qualities.get(0), so a null or empty list throws here, and
            // the first ad callback supplies the ad link, type and label.
            player.playbackInfo = PlaybackInfo.create(String.valueOf(details.getId()), String.valueOf(details.getId()), title, "0", details.getCategory(), qualities.get(0).url, details.getCoverImage(), null, null, null, null, null, null, null, null, null, null, position, details.getSummary(), details.getCountry(), ((EpisodeItem)player.getController()).sourceType.get(), ((EpisodeItem)player.getController()).subtitleReferer.get(), player.playbackSource, null, details.getStreamType(), ((AdCallback) details.getAdCallbacks().get(0)).getLink(), ((AdCallback) details.getAdCallbacks().get(0)).getType(), ((AdCallback) details.getAdCallbacks().get(0)).getLabel());
            player.playMedia(player.playbackInfo);
        }
    }
}
