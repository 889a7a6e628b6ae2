package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads.EpisodeDownloader;
import app.ads.SeriesViewHolder;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.listeners.QualityPickListener;
import app.quality.QualityOption;
import app.search.AdUnitConfig;
import app.ui.ImageUtils;
import media.MediaItem;
import responses.CommentsResponse;

/**
 * A row of a player sheet (MX Player or Web Video Caster) that hands the picked link {@code index} on. kind 2:
 * an episode row's link of the first source (MX Player); 9: a title's quality (Web Video Caster); any other: the
 * episode screen's quality (MX Player). The sheet is hidden afterwards.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object payload;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(Object holder, Object payload, int index, Object item, Dialog dialog, int kind) {
        this.holder = holder;
        this.payload = payload;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EpisodeDownloader.EpisodeDownloadHandler handler = ((SeriesViewHolder) holder).downloadHandler;
                CommentsResponse response = (CommentsResponse) payload;
                String url = ((AdRequest2) ((StreamSource) response.getSources().get(0)).getLinks().get(index)).getLink();
                ImageUtils.openInMxPlayer(handler.outer.context, url, item, handler.outer.settingsManager);
                break;
            }
            case 9: {
                AdUnitConfig config = ((AdUnitConfig.AdUnitDefaults.ServerItemClickListener) holder).owner.outer;
                String url = ((QualityOption) ((ArrayList) payload).get(index)).url;
                ImageUtils.startCast(config.context, (MediaItem) item, config.settingsManager, url);
                break;
            }
            default: {
                QualityPickListener listener = (QualityPickListener) holder;
                String url = ((QualityOption) ((ArrayList) payload).get(index)).url;
                ImageUtils.openInMxPlayer(listener.activity, url, (EpisodeItem) item, listener.activity.settingsManager);
                break;
            }
        }
        dialog.hide();
    }
}
