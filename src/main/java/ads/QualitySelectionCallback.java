/*
 * Receives the outcome of a Downloader extraction for an episode row and turns it into playback.
 * On success with a list, it shows the quality labels in an AlertDialog and leaves the pick to
 * QualityDialogClickListener. On success with a null list, it shows a toast. On a non-success
 * result, it plays the first option at once, building the same PlaybackInfo as the dialog path.
 * onError only shows a toast.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import links.AdCallback;
import app.extractor.Downloader;
import playback.PlaybackInfo;
import app.quality.QualityOption;

/** Opens the quality-picker dialog for an episode's stream options. */
public final class QualitySelectionCallback implements Downloader.CastDialogOwner {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdCallback episode;

    public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder holder, AdCallback episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean ok) {
        if (ok) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog index i is option i, which the click
                // listener relies on when it reads qualities.get(which).
                final CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.this$0.context.getString(R.string.select_qualities));
                // The dialog is cancelable, so dismissing it without a pick plays nothing.
                builder.setCancelable(true);
                builder.setItems(items, new QualityDialogClickListener(this, qualities, episode));
                builder.show();
            } else {
                Toast.makeText(holder.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The list is still read when ok is false. It must be non-null and non-empty, or
            // qualities.get(0) throws.
            String tvShowId = ((EpisodeItem) ((EasyPlexMainPlayer) holder.this$0.context).getCurrentEpisode()).getTvShowId();
            EpisodeAdapter outer = holder.this$0;
            String tvShowPoster = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getTvShowPoster();
            String backdrop = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getBackdrop();
            String tvShowTitle = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getTvShowTitle();
            String episodeNumber = String.valueOf(((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getEpisodeNumber());
            // Every field comes from the player activity's current episode, except the URL, taken
            // from the first option, and the season, taken from this row's episode. For example,
            // with options listed as 360p then 720p, the 360p URL plays without any dialog.
            outer.lastRequest = PlaybackInfo.create(tvShowId, tvShowPoster, tvShowTitle, backdrop, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getContainerExtension(), qualities.get(0).url, episodeNumber, null, null, null, null, null, null, null, null, null, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getPremium(), episode.getSeasonOrCategory(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getSubtype(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getExternalId(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).recapFlag.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).recapStart.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getGenre(), null, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).rating.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getPosterUrl(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getDescription(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).backdropUrl.get());
            ((EasyPlexMainPlayer) outer.context).playEpisode(outer.lastRequest);
            ((EasyPlexMainPlayer) outer.activity).onEpisodeSelected();
        }
    }

    @Override
    public void onError() {
        // An extraction error only shows a short toast, so nothing plays and lastRequest keeps its
        // value.
        Toast.makeText(holder.this$0.context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
