/*
 * Handles a tap on a play option inside a dialog: it starts a stream for the chosen position of a
 * media item, then hides the dialog. It is built either for an item row (through host) or for a
 * title row of the comments list (through row). context() and settings() read the list's context
 * and session from whichever of the two is set.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import media.MediaItem;
import app.sources.MediaSourceGroup;
import links.AdCallback;
import app.ui.ImageUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final MediaItem item;
    public final int position;

    public final Dialog dialog;
    public final ItemAdapter.ConstantsHolderK host;
    /**
     * 0 plays entry position of the item's videos; any other value plays source position of the
     * first episode of the first season.
     */
    public final int action;
    public DialogClickListener(ItemAdapter.ConstantsHolderK constantsHolderK, MediaItem item, int position, Dialog dialog,int action) {
        this.action=action;
        this.host = constantsHolderK;
        this.item = item;
        this.position = position;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                // The same video entry supplies both the link and the AdCallback passed along, so
                // that entry must be an AdCallback.
                ImageUtils.startStream(context(), ((AdCallback) item.getVideos().get(position)).getLink(),
                        item, (AdCallback) item.getVideos().get(position)
                );
                // In both branches the dialog is hidden after the stream starts, not dismissed.
                dialog.hide();
                return;
            default:
                ImageUtils.startEpisodeStream(context(),
                        ((StreamSource) ((AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(position)).getLink(),
                        (AdRequest2) ((MediaSourceGroup) item.getSeasons().get(0)).getEpisodes().get(0), settings());
                dialog.hide();
                return;
        }

    }

    /** The title row of the comments list whose sheet this is (null when it is an item row's, {@link #host}). */
    public CommentsAdapter.CommentsLoader row;

    /** The sheet of a title row of the comments list. */
    public DialogClickListener(CommentsAdapter.CommentsLoader row, MediaItem item, int position, Dialog dialog, int action) {
        // Delegates with a null host and then sets row, so for this constructor context() and
        // settings() always take the row branch.
        this((ItemAdapter.ConstantsHolderK) null, item, position, dialog, action);
        this.row = row;
    }

    /** The context of the row's list. */
    private android.content.Context context() {
        // row wins when it is set; otherwise host must be non-null.
        return row != null ? row.adapter.context : host.getAdapter().context;
    }

    /** The session of the row's list. */
    private session.UserSession settings() {
        return row != null ? row.adapter.settingsManager : host.getAdapter().settingsManager;
    }
}
