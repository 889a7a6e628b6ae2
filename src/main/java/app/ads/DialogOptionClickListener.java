/*
 * Handles a tap on one option in a selection dialog. Depending on kind, it either opens the chosen
 * option's url for a media item through ImageUtils.playMediaLink, or starts episode playback
 * through ItemActionHelper.ViewHolder.startPlayback, and then it dismisses the dialog. The first
 * constructor lets the caller pick kind 0 or 1, which decides how owner is cast to reach a
 * context. The second constructor fixes kind 2, which takes the default branch.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.extractor.Downloader;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import app.playback.ItemActionHelper;
import app.playback.SourceLoadCallback2;
import responses.CommentsResponse;
import app.search.AdUnitConfig;
import app.ui.ImageUtils;
import links.AdCallback;

import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final Downloader.CastDialogOwner owner;
    public final ArrayList<QualityOption> list;
    public final int position;
    public final Object item;
    public final Object extra;
    public final Dialog dialog;
    public final int kind;

    /**
     * kind is taken from the last argument. 0 casts owner to a ConstantsHolderKCallback, 1 casts
     * it to an AdUnitDefaultsCallback, and any other value falls to the default branch, which
     * casts item to CommentsResponse and extra to Episode.
     */
    public DialogOptionClickListener(Downloader.CastDialogOwner owner, ArrayList list, int pos, MediaItem item, AdCallback c2, Dialog dialog, int i) {
        this.kind = i;
        this.owner = owner;
        this.list = list;
        this.position = pos;
        this.item = item;
        this.extra = c2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ItemAdapter.ConstantsHolderK.ConstantsHolderKCallback constantsHolderKCallback = (ItemAdapter.ConstantsHolderK.ConstantsHolderKCallback) (Object) owner;
                // position indexes the option list directly, so it must lie in 0..size-1 or get
                // throws IndexOutOfBoundsException.
                ImageUtils.playMediaLink(constantsHolderKCallback.owner.outer.context, list.get(position).url, (MediaItem) item, (AdCallback) extra);

                break;
            case 1:
                AdUnitConfig.AdUnitDefaults.AdUnitDefaultsCallback adUnitDefaultsCallback = (AdUnitConfig.AdUnitDefaults.AdUnitDefaultsCallback) owner;
                ImageUtils.playMediaLink(adUnitDefaultsCallback.owner.outer.context, list.get(position).url, (MediaItem) item, (AdCallback) extra);
                break;
            default:
                // Here position is only handed on to startPlayback, and the url always comes from
                // the first list entry, so the list must be non-empty whatever position is.
                ItemActionHelper.ViewHolder.startPlayback(((SourceLoadCallback2) owner).parent.owner, (CommentsResponse) item, (Episode) extra, position, list.get(0).url);
                break;
        }
        // The dialog is dismissed after the action, whichever kind ran.
        dialog.dismiss();
    }

    /**
     * Fixes kind to 2 so clicks take the default branch, which casts back the typed owner, item
     * and extra this overload stores.
     */
    public DialogOptionClickListener(SourceLoadCallback2 owner, CommentsResponse item, Episode extra, int pos, ArrayList list, Dialog dialog) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = pos;
        this.list = list;
        this.dialog = dialog;
    }
}
