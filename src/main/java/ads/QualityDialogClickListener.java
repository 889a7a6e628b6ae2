/*
 * Plays the quality the user picks from an episode's quality dialog. The stream URL comes from the
 * chosen QualityOption and the season from the captured episode. Every other field comes from the
 * player activity's current episode, fetched again for each field. The resulting PlaybackInfo is
 * stored in the adapter's lastRequest, shared by all rows, and played with playEpisode; the
 * adapter's activity is then told that an episode was selected.
 */
package ads;

import android.content.DialogInterface;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import links.AdCallback;
import playback.PlaybackInfo;
import app.quality.QualityOption;

/** Forwards a chosen quality option into the player. */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList qualities;
    public final AdCallback episode;

    public QualityDialogClickListener(QualitySelectionCallback owner, ArrayList qualities, AdCallback episode) {
        this.owner = owner;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which follows the dialog's item order, which was built from this same qualities list, so
        // index i is option i.
        EpisodeAdapter.EpisodeViewHolder holder = owner.holder;
        // Both outer.context and outer.activity must be the player activity, and its current
        // episode an EpisodeItem, or these casts throw ClassCastException.
        String tvShowId = ((EpisodeItem) ((EasyPlexMainPlayer) holder.this$0.context).getCurrentEpisode()).getTvShowId();
        EpisodeAdapter outer = holder.this$0;
        String tvShowPoster = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getTvShowPoster();
        String backdrop = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getBackdrop();
        String tvShowTitle = ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getTvShowTitle();
        String episodeNumber = String.valueOf(((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getEpisodeNumber());
        // Arguments are positional. The show title fills the third slot, the backdrop the fourth
        // and the episode number the seventh, while the item-based calls put the episode name
        // third and "0" fourth. lastRequest is overwritten on every pick.
        outer.lastRequest = PlaybackInfo.create(tvShowId, tvShowPoster, tvShowTitle, backdrop, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getContainerExtension(), ((QualityOption) qualities.get(which)).url, episodeNumber, null, null, null, null, null, null, null, null, null, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getPremium(), episode.getSeasonOrCategory(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getSubtype(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getExternalId(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).recapFlag.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).recapStart.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getGenre(), null, ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).rating.get(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getPosterUrl(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).getDescription(), ((EpisodeItem) ((EasyPlexMainPlayer) outer.context).getCurrentEpisode()).backdropUrl.get());
        ((EasyPlexMainPlayer) outer.context).playEpisode(outer.lastRequest);
        ((EasyPlexMainPlayer) outer.activity).onEpisodeSelected();
    }
}
