/*
 * Handles a click on a download or server choice in a dialog, with one of two behaviours fixed by
 * which constructor was used. Code 0 resolves the chosen quality URL and episode source and hands
 * them to the episode view holder, while code 1 resolves the quality URL and opens the server
 * player for a media item. Both hide the dialog after acting.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.collections.DownloadOptionHandler;
import app.extractor.Downloader;
import reactive.ItemHandler;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import media.MediaItem;
import app.quality.QualityOption;
import links.AdCallback;
import session.UserSession;
import app.ui.ImageUtils;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Downloader.Callback callback;
    public final ArrayList options;
    public final int position;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    /**
     * Sets code 1, where position indexes the quality options and index indexes the media's server
     * list.
     */
    public DialogClickListener(DownloadOptionHandler callback, ArrayList options, int position, MediaItem item,
            int index, Dialog dialog) {
        type = 1;
        this.callback = callback;
        this.options = options;
        this.position = position;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Any code other than 0 takes the default branch, so only this constructor's code 1 reaches it
     * in practice.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        int position = this.position;
        int index = this.index;
        ArrayList options = this.options;
        Object item = this.item;
        Downloader.Callback callback = this.callback;
        switch (type) {
            case 0:
                {
                    EpisodeAdapter.EpisodeDownloadHandler handler = (EpisodeAdapter.EpisodeDownloadHandler) callback;
                    AdRequest2 episode = (AdRequest2) item;
                    // In case 0 the roles of the two indexes are the reverse of case 1: index
                    // picks the quality option and position picks the stream source, and position
                    // is also passed on to onDownloadSelected.
                    String url = ((QualityOption) options.get(index)).url;
                    StreamSource source = (StreamSource) episode.getSources().get(position);
                    handler.holder.onDownloadSelected(position, episode, source, url);
                    dialog.hide();
                    return;
                }
            default:
                {
                    DownloadOptionHandler handler = (DownloadOptionHandler) callback;
                    MediaItem media = (MediaItem) item;
                    EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler itemHandler = handler.handler;
                    Context context = itemHandler.outer.this$0.context;
                    String url = ((QualityOption) options.get(position)).url;
                    UserSession userSession = itemHandler.outer.this$0.userSession;
                    // The server at index is fetched before the player opens, so an index outside
                    // the server list throws IndexOutOfBoundsException and the dialog stays
                    // visible.
                    AdCallback server = (AdCallback) media.getServers().get(index);
                    ImageUtils.openServerPlayer(context, url, media, userSession);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Sets code 0; the parameter order differs from the other constructor, so callers must supply
     * position and index with the meanings case 0 gives them.
     */
    public DialogClickListener(EpisodeAdapter.EpisodeDownloadHandler callback, AdRequest2 item, int position, ArrayList options,
            int index, Dialog dialog) {
        type = 0;
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }
}
