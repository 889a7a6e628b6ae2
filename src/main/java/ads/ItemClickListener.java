/*
 * Handles a tap in one of two list dialogs, chosen by which constructor built the listener. Kind
 * 0, the server list, holds a source selector row, an AdRequest2 and a context. It routes the
 * chosen video to embed, to host extraction through LinkCallback, or to direct playLink. Kind 1,
 * the quality list, holds an EpisodeLinkFlow, the media item, an episode position and the
 * extracted quality options. It plays the chosen option's URL through the controller's player
 * activity. The untyped owner, item and extra fields are cast back according to kind.
 */
package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import links.AdCallback;
import app.extractor.Downloader;
import helpers.DialogUtils;
import media.MediaItem;
import playback.PlaybackInfo;
import app.episodes.AdRequest2;
import session.UserSession;
import app.quality.QualityOption;
import app.ui.AppConfig;

/** Handles a choice in a server list dialog (kind 0) or a quality list dialog (kind 1). */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 comes from the server-list constructor and 1 from the quality-list one; the switch treats
     * any nonzero value as the quality case.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;
    public final int position;

    public ItemClickListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder adapter) {
        this.kind = 0;
        this.owner = adapter;
        this.item = source;
        this.extra = context;
        this.position = position;
    }

    public ItemClickListener(EpisodeLinkFlow episodeLinkFlow, MediaItem item, int position, ArrayList qualities) {
        this.kind = 1;
        this.owner = episodeLinkFlow;
        this.item = item;
        this.position = position;
        this.extra = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
        case 0: {
            SourceSelector.SourceSelectorItemHolder adapter = (SourceSelector.SourceSelectorItemHolder) owner;
            AdRequest2 source = (AdRequest2) item;
            Context context = (Context) extra;
            int pos = this.position;

            // which indexes the request's videos, and the embed flag wins over the supported-hosts
            // flag when both are 1.
            if (source.getVideos().get(which).getEmbed() == 1) {
                String videoId = source.getVideos().get(which).getLink();
                // Only the link goes to EmbedActivity, started from the adapter's context rather
                // than the captured one.
                Intent intent = new Intent(adapter.this$0.context, EmbedActivity.class);
                intent.putExtra("link", videoId);
                adapter.this$0.context.startActivity(intent);
            } else if (source.getVideos().get(which).getSupportedHosts() == 1) {
                Downloader downloader = new Downloader(context);
                if (adapter.this$0.settingsManager.getSettings().getExtractorKey() != null) {
                    UserSession session = adapter.this$0.settingsManager;
                    if (!DialogUtils.isRestricted(session)) {
                        Downloader.extractorKey = session.getSettings().getExtractorKey();
                    }
                }
                Downloader.sessionToken = AppConfig.sessionToken;
                // LinkCallback receives the row, the context, the request, the row position and
                // the chosen video index.
                downloader.callback = new SourceSelector.SourceSelectorItemHolder.LinkCallback(adapter, context, source, pos, which);
                downloader.extract(source.getVideos().get(which).getLink());
            } else {
                String videoUrl = source.getVideos().get(which).getLink();
                adapter.playLink(pos, source, source.getVideos().get(which), videoUrl);
            }
            return;
        }
        default: {
            EpisodeLinkFlow flow = (EpisodeLinkFlow) owner;
            MediaItem modelx = (MediaItem) item;
            ArrayList qualityOptions = (ArrayList) extra;
            int pos = this.position;

            String mediaId = modelx.getId();
            String episodeName = modelx.getVideos().get(pos).getEpisodeName();
            String containerExtension = modelx.getContainerExtension();
            // Here which indexes the quality options, while pos, fixed at construction, picks the
            // episode's video. Name, season and artwork come from that video; only the URL comes
            // from the chosen quality.
            String streamUrl = ((QualityOption) qualityOptions.get(which)).url;
            String placementName = modelx.getPlacementName();

            AdCallback episode = modelx.getVideos().get(pos);
            int seasonOrCategory = episode.getSeasonOrCategory();
            String posterUrl = episode.getPosterUrl();
            String description = episode.getDescription();
            String backdropUrl = episode.getBackdropUrl();

            EpisodeFlowController controller = flow.controller;
            PlaybackInfo playbackInfo = PlaybackInfo.create(mediaId, null, episodeName, "0",
                    containerExtension, streamUrl, placementName, null, null, null, null, null,
                    null, null, null, null, modelx.getPremium(), seasonOrCategory, modelx.getSubtype(),
                    modelx.getExternalId(), modelx.getRecapFlag(), modelx.getRecapStart(), controller.genre, null, modelx.getRating(),
                    posterUrl, description, backdropUrl);

            ((EasyPlexMainPlayer) controller.context).playMedia(playbackInfo);
            return;
        }
        }
    }
}
