/*
 * Routes a tap on a source row of a media dialog, by kind, either to the owning ItemAdapter holder
 * or straight to ImageUtils.launchStream, then hides the dialog. Kind 0 passes the position, the
 * media and the link of the media's first ad callback to onSourceSelected. Any other kind launches
 * the link of the stream at that position in the first item of the first source group.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import links.AdCallback;
import media.MediaItem;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.sources.MediaSourceGroup;
import app.ui.ImageUtils;

public final class SourceClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter.ConstantsHolderK owner;
    public final MediaItem movie;
    public final int position;
    public final Dialog dialog;

    public SourceClickListener(ItemAdapter.ConstantsHolderK constantsHolderK, MediaItem mediaItem, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.owner = constantsHolderK;
        this.movie = mediaItem;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        int i2 = this.position;
        MediaItem mediaItem = this.movie;
        ItemAdapter.ConstantsHolderK constantsHolderK = this.owner;
        switch (i) {
            // Kind 0 needs at least one ad callback on the media; the link always comes from the
            // first one, whatever the position.
            case 0:
                constantsHolderK.onSourceSelected(i2, mediaItem, ((AdCallback) mediaItem.getAdCallbacks().get(0)).getLink());
                dialog.hide();
                return;
            default:
                ItemAdapter itemAdapter = constantsHolderK.adapter;
                // Here the position indexes the stream list, so it must be below that list's size,
                // and the media needs at least one source group holding one item.
                ImageUtils.launchStream(itemAdapter.context,
                        ((StreamSource) ((AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getItems().get(0)).getStreams().get(i2)).getLink(),
                        (AdRequest2) ((MediaSourceGroup) mediaItem.getSourceGroups().get(0)).getItems().get(0),
                        itemAdapter.settings);
                dialog.hide();
                return;
        }
    }
}
