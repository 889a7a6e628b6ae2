/*
 * Acts on the user's pick in the per-episode link list, where entry `which` of the item's videos
 * decides the route. It first copies a non-empty user agent and referer into the shared AppConfig
 * fields and sets the controller's genre from the item's genres. Embedded links (embed 1) open
 * EmbedActivity with the link and the whole item. Supported-host links (1) go through a Downloader
 * whose result lands in EpisodeLinkFlow. Any other link is wrapped in PlaybackInfo and played
 * directly by the player activity.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;

import app.extractor.Downloader;
import genres.Genre;
import helpers.DialogUtils;
import media.MediaItem;
import playback.PlaybackInfo;
import session.UserSession;
import app.ui.AppConfig;

/** Routes the link chosen in the per-episode link picker dialog. */
public final class EpisodeLinkClickListener implements DialogInterface.OnClickListener {
    public final EpisodeFlowController owner;
    public final MediaItem ad;

    public EpisodeLinkClickListener(EpisodeFlowController owner, MediaItem ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeFlowController controller = owner;
        MediaItem megaModel = ad;
        // Both header values persist globally in AppConfig. A null or empty value leaves the
        // earlier one in place, so a link without its own user agent keeps whatever a previous
        // pick set.
        if (megaModel.getVideos().get(which).getUserAgent() != null && !megaModel.getVideos().get(which).getUserAgent().isEmpty()) {
            AppConfig.userAgent = megaModel.getVideos().get(which).getUserAgent();
        }
        if (megaModel.getVideos().get(which).getReferer() != null && !megaModel.getVideos().get(which).getReferer().isEmpty()) {
            AppConfig.referer = megaModel.getVideos().get(which).getReferer();
        }
        // Each genre overwrites the last, so controller.genre ends as the final genre's name. An
        // empty list keeps the old value, which the direct-play branch still passes on.
        for (Genre genre : megaModel.getGenres()) {
            controller.genre = genre.getName();
        }
        if (megaModel.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(controller.context, EmbedActivity.class);
            intent.putExtra("link", megaModel.getVideos().get(which).getLink());
            intent.putExtra("movie", megaModel);
            controller.context.startActivity(intent);
        } else if (megaModel.getVideos().get(which).getSupportedHosts() == 1) {
            Downloader downloader = new Downloader(controller.context);
            if (controller.settingsManager.getSettings().getExtractorKey() != null) {
                UserSession session = controller.settingsManager;
                // The extractor key is installed only when settings hold one and the session is
                // not restricted; otherwise Downloader keeps its current static key.
                if (!DialogUtils.isRestricted(session)) {
                    Downloader.extractorKey = session.getSettings().getExtractorKey();
                }
            }
            Downloader.sessionToken = AppConfig.sessionToken;
            downloader.callback = new EpisodeLinkFlow(controller, megaModel, which);
            downloader.extract(megaModel.getVideos().get(which).getLink());
        } else {
            // Assumes controller.context is the player activity, since the next line casts it to
            // EasyPlexMainPlayer.
            PlaybackInfo playbackInfo = PlaybackInfo.create(megaModel.getId(), null, megaModel.getVideos().get(which).getEpisodeName(), "0", megaModel.getContainerExtension(), megaModel.getVideos().get(which).getLink(), megaModel.getPlacementName(), null, null, null, null, null, null, null, null, null, megaModel.getPremium(), megaModel.getVideos().get(which).getSeasonOrCategory(), megaModel.getSubtype(), megaModel.getExternalId(), megaModel.getRecapFlag(), megaModel.getRecapStart(), controller.genre, null, megaModel.getRating(), megaModel.getVideos().get(which).getPosterUrl(), megaModel.getVideos().get(which).getDescription(), megaModel.getVideos().get(which).getBackdropUrl());
            ((EasyPlexMainPlayer) controller.context).playMedia(playbackInfo);
        }
    }
}
