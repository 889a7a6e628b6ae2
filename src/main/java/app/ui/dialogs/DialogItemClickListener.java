/*
 * Handles a tap on one stream entry in a picker dialog. It looks up the stream at the stored index
 * in the stored AdRequest2, passes it with its quality label and the player type to the episode
 * view holder's openPlayer, then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;

/**
 * Click handler for one entry of the stream picker dialog: opens the player
 * with the chosen stream and hides the dialog.
 */
public final class DialogItemClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final AdRequest2 items;
    public final int type;
    public final int index;
    public final Dialog dialog;

    public DialogItemClickListener(final EpisodeAdapter.EpisodeViewHolder outer,
                            final AdRequest2 items,
                            final int type,
                            final int index,
                            final Dialog dialog) {
        listener = outer;
        this.items = items;
        this.type = type;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        int playerType = type;
        List<StreamSource> qualityNameList = items.getStreams();
        int position = index;
        // index must be within getStreams(); an out-of-range value throws before openPlayer runs,
        // and the dialog stays visible. The label and the stream come from the same entry, e.g.
        // index 2 gives the third stream and its quality.
        String qualityName = qualityNameList.get(position).getLinkQuality();

        StreamSource streams = (StreamSource) items.getStreams().get(position);
        listener.openPlayer(playerType, items, streams, qualityName);
        // hide() makes the dialog invisible without dismissing it, and it runs only after
        // openPlayer has returned.
        dialog.hide();
    }
}
