/*
 * Acts on a quality picked from a list dialog for one episode, checking three outcomes in order. A
 * connected cast session receives the chosen url. Otherwise, an external player mode of 1 opens a
 * bottom sheet with four player choices, and any other mode starts the in-app player at once. Both
 * in-app paths pair the stream at position with the quality url at index.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import helpers.DialogUtils;
import app.quality.QualityOption;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback holder;
    public final AdRequest2 episode;
    public final ArrayList streams;
    /**
     * Index into the episode's streams; the quality index arrives separately with each click.
     */
    public final int position;

    public StreamChoiceClickListener(QualitySelectionCallback holder, AdRequest2 episode, ArrayList streams, int position) {
        this.holder = holder;
        this.episode = episode;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        AdRequest2 episode = this.episode;
        ArrayList streams = this.streams;
        int position = this.position;
        QualitySelectionCallback selection = this.holder;
        EpisodeAdapter.EpisodeViewHolder owner = selection.owner;
        // A null session and a disconnected one both fall through to local playback.
        CastSession session = DialogUtils.getCastSession(owner.adapter.context);
        if (session != null && session.isConnected()) {
            owner.castEpisode(episode, session, ((QualityOption) streams.get(index)).url);
        } else {
            EpisodeAdapter adapter = owner.adapter;
            // Mode 1 lets the user choose a player; any other value plays in the app directly.
            if (adapter.appSettings.getSettings().getExternalPlayerMode() == 1) {
                Dialog dialog2 = new Dialog(adapter.context);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.copyAttributes(dialog2, params);
                // The sheet is anchored to the bottom and fills the screen.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                View vlcOption = (LinearLayout) dialog2.findViewById(R.id.vlc);
                View mxPlayerOption = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                View easyplexOption = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                View webCastOption = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // Each option listener receives the selection callback, the quality list, the
                // chosen index, the episode and this sheet.
                vlcOption.setOnClickListener(new DialogOptionClickListener(selection, streams, index, episode, dialog2, 1));
                mxPlayerOption.setOnClickListener(new ListItemClickListener2(selection, streams, index, episode, dialog2, 1));
                webCastOption.setOnClickListener(new ActionClickListener4(selection, streams, index, episode, dialog2, 0));
                // The in-app option opens the player with the same arguments as the direct path
                // below, then hides the sheet.
                easyplexOption.setOnClickListener(v -> { owner.openPlayer(position, episode, (StreamSource) episode.getStreams().get(position), ((QualityOption) streams.get(index)).url); dialog2.hide(); });
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                // The close button is wired after the first show, then the sheet is shown and
                // sized again.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
            } else {
                // Example: position 2 and index 0 play the episode's third stream source with the
                // first quality's url.
                owner.openPlayer(position, episode, (StreamSource) episode.getStreams().get(position), ((QualityOption) streams.get(index)).url);
            }
        }
    }
}
