package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import links.AdCallback;
import playback.PlaybackInfo;

/**
 * Receives the extraction of a resolvable link chosen in the player's links list: the first
 * extracted stream plays in place of the current one; none found says there is no stream.
 */
public final class PlayerLinkCallback implements Downloader.CastDialogOwner {
    public final PlayerAdapter.PlayerHolder holder;
    public final AdCallback link;

    public PlayerLinkCallback(PlayerAdapter.PlayerHolder holder, AdCallback link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(holder.outer.context);
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        PlayerAdapter adapter = holder.outer;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        if (player.currentMedia == null) return;
        QualityOption option = links.get(0);
        String url = option.url != null ? option.url : option.link;
        PlaybackInfo stream = adapter.mediaStream = player.currentMedia.withMediaUrl(link.getServer(), url);
        player.setMediaStream(stream);
        player.onLinkSelected();
    }
}
