package ads;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import adapters.CloseClickAlt;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import links.AdCallback;

/**
 * Receives the extraction of a supported-host link tapped in the player's links list: the first
 * extracted stream plays in place of the current one and the list closes; none found says there
 * is no stream.
 */
public final class StreamExtractCallback implements Downloader.CastDialogOwner {
    public final CloseClickAlt.StreamViewHolder holder;
    public final AdCallback link;

    public StreamExtractCallback(CloseClickAlt.StreamViewHolder holder, AdCallback link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(holder.outer.context);
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        CloseClickAlt adapter = holder.outer;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        if (player.currentMedia == null) return;
        QualityOption option = links.get(0);
        adapter.media = player.currentMedia.withMediaUrl(link.getServer(), option.url != null ? option.url : option.link);
        player.playMedia(adapter.media);
        adapter.playerListener.closeStreamList();
    }
}
