/*
 * Handles a tap on one entry of a quality list shown in a dialog, in one of three ways picked by
 * kind. Kinds 0 and 1 launch the player for a media item with the quality at position, reaching
 * the context and session through two different owner chains. Any other kind, which the second
 * constructor always sets, opens a stream for a request with the quality at index and the
 * request's first stream source. Every branch then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.listeners.ListenerAction;
import app.search.AdUnitDefaultsAction;
import app.search.AdUnitConfig;
import app.ui.ImageUtils;
import links.AdCallback;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.quality.QualityOption;
import app.extractor.Downloader;
import media.MediaItem;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final ArrayList list;
    public final int position;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    /**
     * Here position picks the quality and index the ad-callback entry; kind must be 0 or 1, since
     * any other kind casts listener to ListenerAction.
     */
    public ItemClickListener(int position, int index, int kind, Dialog dialog,
                             MediaItem item, Downloader.QualitiesListener listener, ArrayList list) {
        this.kind = kind;
        this.listener = listener;
        this.list = list;
        this.position = position;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Always sets kind 2, so onClick takes the default branch; here index picks the quality and
     * position is passed through to openStream.
     */
    public ItemClickListener(ListenerAction listener,
                             AdRequest2 requestItem,
                             int position,
                             ArrayList list,
                             int index,
                             Dialog dialog) {
        this.kind = 2;
        this.listener = listener;

        this.item = requestItem;
        this.position = position;
        this.list = list;
        this.index = index;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // MediaItem flow
                CommentsLoaderAction action =
                        (CommentsLoaderAction) listener;
                MediaItem mi = (MediaItem) item;

                CommentsAdapter.CommentsLoader loader = action.owner;

                AdCallback adCallback = (AdCallback) mi.getAdCallbacks().get(index);
                ImageUtils.launchPlayer(
                        loader.adapter.context,
                        ((QualityOption) list.get(position)).url,
                        mi,
                        loader.adapter.session
                );

                // hide() only hides the dialog; it does not dismiss it.
                dialog.hide();
                break;
            }

            case 1: {
                // MediaItem alternate flow
                AdUnitDefaultsAction action =
                        (AdUnitDefaultsAction) listener;
                MediaItem mi = (MediaItem) item;

                AdUnitConfig.AdUnitDefaults defaults = action.owner;

                AdCallback adCallback = (AdCallback) mi.getAdCallbacks().get(index);
                ImageUtils.launchPlayer(
                        defaults.owner.context,
                        ((QualityOption) list.get(position)).url,
                        mi,
                        defaults.owner.session
                );

                dialog.hide();
                break;
            }

            default: {
                // AdRequest2 flow
                ListenerAction action =
                        (ListenerAction) listener;
                AdRequest2 req = (AdRequest2) item;

                String url = ((QualityOption) list.get(index)).url;
                // Only the first stream source is used; an empty source list throws
                // IndexOutOfBoundsException.
                StreamSource source = (StreamSource) req.getStreamSources().get(0);

                action.getLifecycleListener().openStream(
                        position,
                        req,
                        source,
                        url
                );

                dialog.hide();
                break;
            }
        }
    }
}
