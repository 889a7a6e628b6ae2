/*
 * Handles a tap on one option row of a picker dialog, with one class serving many pickers. The
 * branch value, fixed at construction, decides how the untyped holder, model and items fields are
 * cast and which opener receives the chosen URL. If branch does not match the stored objects, the
 * tap throws a ClassCastException. Most branches read the QualityOption at position from items and
 * hand its url, a request, and the holder's context and settings to an ImageUtils opener. Every
 * branch then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.search.AdUnitConfig.AdUnitDefaults;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {

    // selects which action onClick performs
    public final int branch;

    /**
     * Object whose outer chain supplies the context and settings; its concrete type is fixed per
     * branch, for example a cast adapter in branch 8 or a server handler in branch 6.
     */
    public final Object holder;

    /**
     * Item the link is opened for: a request, episode, media item or response depending on branch,
     * and the chosen stream object in branch 4.
     */
    public final Object model;

    /**
     * Usually the list of QualityOption rows that position indexes; in branch 4 it is the media
     * item, and position indexes its streams instead.
     */
    public final Object items;

    /**
     * Index of the tapped row within items; an index past the end of the list throws when the row
     * is tapped.
     */
    public final int position;

    /**
     * Each branch calls hide() on it rather than dismiss(), so the dialog is only made invisible
     * and can still be shown again later.
     */
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        switch (branch) {
            case 0: {
                // Branch 0 reaches the context and settings two outer levels up from the handler
                // and opens the link for the episode request.
                EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler parent = (EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler) holder;
                ArrayList options = (ArrayList) items;
                app.episodes.AdRequest2 item = (app.episodes.AdRequest2) model;
                int idx = (int) position;
                app.ui.ImageUtils.openLink(
                        parent.outer.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        item,
                        parent.outer.outer.appSettings);
                dialog.hide();
                return;
            }
            case 1: {
                QualitySelectionCallback callback = (QualitySelectionCallback) holder;
                ArrayList options = (ArrayList) items;
                app.episodes.AdRequest2 item = (app.episodes.AdRequest2) model;
                int idx = (int) position;
                app.ui.ImageUtils.openStream(
                        callback.owner.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        item,
                        callback.owner.outer.appSettings);
                dialog.hide();
                return;
            }
            // Branch 2 is the only one that works on an EpisodeItem, which it passes unchanged to
            // openSource.
            case 2: {
                app.ads.StreamSelectionCallback holder = (app.ads.StreamSelectionCallback) this.holder;
                ArrayList options = (ArrayList) items;
                app.episodes.EpisodeItem item = (app.episodes.EpisodeItem) model;
                int idx = (int) position;
                app.ui.ImageUtils.openSource(
                        holder.holder.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        item,
                        holder.holder.outer.appSettings);
                dialog.hide();
                return;
            }
            // Branches 3, 5 and 7 take the request from the first source of the media item's first
            // source group, so an item with no groups or no sources throws instead of opening.
            case 3: {
                app.ads.ItemAdapter.ConstantsHolderK.StreamSheetItemHandler handler = (app.ads.ItemAdapter.ConstantsHolderK.StreamSheetItemHandler) this.holder;
                ArrayList options = (ArrayList) items;
                media.MediaItem media = (media.MediaItem) model;
                int idx = (int) position;
                app.ui.ImageUtils.openStream(
                        handler.holder.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        (app.episodes.AdRequest2) ((app.sources.MediaSourceGroup) media.getSourceGroups().get(0)).getSources().get(0),
                        handler.holder.outer.appSettings);
                dialog.hide();
                return;
            }
            // Branch 4 swaps roles: items holds the media item and model holds the stream, and
            // position indexes the item's own stream list, whose link goes to openMedia rather
            // than a quality option's url.
            case 4: {
                AdUnitDefaults server = (AdUnitDefaults) holder;

                media.MediaItem item = (media.MediaItem) items;

                links.AdCallback stream = (links.AdCallback) model;

                int idx = (int) position;

                String link = ((links.AdCallback) item.getStreams().get(idx)).getLink();

                app.ui.ImageUtils.openMedia(server.outer.context, link, item, stream);

                dialog.hide();
            }
            return;

            case 5: {
                AdUnitDefaults.ServerItemClickListener handler = (AdUnitDefaults.ServerItemClickListener) holder;

                ArrayList options = (ArrayList) items;

                media.MediaItem media = (media.MediaItem) model;

                int idx = (int) position;

                AdUnitDefaults server = handler.parent;

                app.ui.ImageUtils.openStream(
                        server.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        (app.episodes.AdRequest2) ((app.sources.MediaSourceGroup) media.getSourceGroups().get(0)).getSources().get(0),
                        server.outer.appSettings);

                dialog.hide();
            }
            return;

            // Branch 6, the one the five-argument constructor builds, opens nothing itself; it
            // hands the item, the picked url and the item's title to the outer loadServer.
            case 6: {
                AdUnitDefaults.ServerItemHandler callback = (AdUnitDefaults.ServerItemHandler) holder;

                media.MediaItem item = (media.MediaItem) model;

                ArrayList options = (ArrayList) items;

                int idx = (int) position;

                String url = ((app.quality.QualityOption) options.get(idx)).url;
                String title = item.getTitle();

                callback.outer.loadServer(item, url, title);

                dialog.hide();
            }
            return;

            case 7: {
                AdUnitDefaults.ServerItemAltHandler alt = (AdUnitDefaults.ServerItemAltHandler) holder;

                ArrayList options = (ArrayList) items;

                media.MediaItem media = (media.MediaItem) model;

                int idx = (int) position;

                app.ui.ImageUtils.openLink(
                        alt.outer.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        (app.episodes.AdRequest2) ((app.sources.MediaSourceGroup) media.getSourceGroups().get(0)).getSources().get(0),
                        alt.outer.outer.appSettings);

                dialog.hide();
            }
            return;
            case 8: {
                app.listeners.CastAdapter adapter = (app.listeners.CastAdapter) holder;
                ArrayList options = (ArrayList) items;
                app.episodes.AdRequest2 request = (app.episodes.AdRequest2) model;
                int idx = (int) position;
                app.ui.ImageUtils.openLink(
                        adapter.controller.outer.context,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        request,
                        adapter.controller.outer.appSettings);
                dialog.hide();
                return;
            }
            // Branch 9 and the default both use the first entry of the response's item list as the
            // request, so an empty response throws; in these two calls the settings go first and
            // the context last.
            case 9: {
                app.playback.QualityLoadCallback holder = (app.playback.QualityLoadCallback) this.holder;
                ArrayList options = (ArrayList) items;
                responses.CommentsResponse response = (responses.CommentsResponse) model;
                int idx = (int) position;
                app.ui.ImageUtils.openLink(
                        holder.parentCallback.outer.outer.appSettings,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        (app.episodes.AdRequest2) response.getItems().get(0),
                        holder.parentCallback.outer.outer.context);
                dialog.hide();
                return;
            }
            // Any branch value not matched above, including negative ones, lands here and treats
            // holder as a SourceLoadCallback.
            default: {
                app.playback.SourceLoadCallback callback = (app.playback.SourceLoadCallback) holder;
                ArrayList options = (ArrayList) items;
                responses.CommentsResponse response = (responses.CommentsResponse) model;
                int idx = (int) position;
                app.ui.ImageUtils.openStream(
                        callback.owner.outer.outer.appSettings,
                        ((app.quality.QualityOption) options.get(idx)).url,
                        (app.episodes.AdRequest2) response.getItems().get(0),
                        callback.owner.outer.outer.context);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Shortcut constructor for the server picker: it always sets branch 6, storing item as model
     * and options as items.
     */
    public DialogOptionClickListener(AdUnitDefaults.ServerItemHandler handler,
                                     media.MediaItem item,
                                     ArrayList options,
                                     int position,
                                     Dialog dialog) {
        this.branch = 6;
        this.holder = handler;
        this.model = item;
        this.items = options;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The parameter order here differs from the field order, with items before model, so callers
     * pass the option list second and the object it belongs to fourth; branch 4 swaps these two.
     */
    public DialogOptionClickListener(Object holder, Object items, int position, Object model, Dialog dialog, int branch) {
        this.branch = branch;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.model = model;
        this.dialog = dialog;
    }
}
