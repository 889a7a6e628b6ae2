/*
 * Handles a tap in the quality picker built by StreamLoadCallback, where which is the index of the
 * chosen QualityOption in streams. A connected Cast session gets that url through
 * StreamLauncher.castStream. Otherwise player type 1 opens the bottom player sheet, whose four
 * buttons each get the list, the chosen index, the movie and the dialog, and any other type calls
 * playStream directly. The cast session is captured when the picker is built and is not looked up
 * again at click time, so a session that connects after the picker opens is not used.
 */
package app.playback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.DialogClickListener2;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.EpisodeOptionClickListener;
import helpers.DialogUtils;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final StreamLoadCallback holder;
    public final CastSession castSession;
    public final ArrayList streams;
    public final MediaItem movie;
    public final Episode source;

    public StreamChoiceListener(StreamLoadCallback holder, CastSession castSession, ArrayList streams, MediaItem movie, Episode source) {
        this.holder = holder;
        this.castSession = castSession;
        this.streams = streams;
        this.movie = movie;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList streams = this.streams;
        MediaItem movie = this.movie;
        Episode source = this.source;
        StreamLoadCallback callback = this.holder;
        // The parent row callback supplies the launcher for every branch below.
        ItemActionHelper.StreamLauncher.SourceCallback sourceCallback = callback.parent;
        CastSession session = this.castSession;
        // A null or disconnected session falls through to local playback.
        if (session != null && session.isConnected()) {
            ItemActionHelper.StreamLauncher.castStream(sourceCallback.launcher, session, ((QualityOption) streams.get(which)).url, movie);
        } else {
            ItemActionHelper.StreamLauncher launcher = sourceCallback.launcher;
            int playerType = launcher.helper.prefs.current().playerType();
            // Player type 1 lets the user pick the player from a bottom dialog
            if (playerType == 1) {
                Dialog dialog = new Dialog(launcher.helper.context);

                // Layout params are read from the dialog after its content is set to the bottom
                // stream layout, then changed below before they are applied.
                WindowManager.LayoutParams params = b_2.e(0, f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.applyParams(dialog, params);
                // The player sheet fills the window from the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                LinearLayout mxButton = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyButton = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = dialog.findViewById(R.id.webCast);

                // These listeners get which, so each button works with the quality picked in the
                // list rather than the first entry.
                vlcButton.setOnClickListener(new DialogClickListener2(callback, streams, which, movie, dialog, 12));
                mxButton.setOnClickListener(new DialogActionClickListener(callback, streams, which, movie, dialog, 11));
                webCastButton.setOnClickListener(new EpisodeOptionClickListener(callback, streams, which, movie, dialog, 7));
                easyButton.setOnClickListener(new PlayerDialogClickListener(callback, movie, source, streams, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is wired between the two show and apply pairs.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 19));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // On this path playStream gets position 0 and the chosen entry's url; which must
                // be a valid index into streams.
                ItemActionHelper.StreamLauncher.playStream(launcher, movie, 0, source, ((QualityOption) streams.get(which)).url);
            }
        }
    }
}
