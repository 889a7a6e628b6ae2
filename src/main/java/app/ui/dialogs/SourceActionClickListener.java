package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.playback.SourceLoadCallback2;
import app.player.ExternalPlayer;
import responses.CommentsResponse;

/**
 * An external player's row (VLC, MX Player, Web Video Caster, by the row's id) of an episode
 * source's player sheet: hands the first extracted quality to that app.
 */
public final class SourceActionClickListener implements View.OnClickListener {
    public final SourceLoadCallback2 callback;
    public final ArrayList qualities;
    public final CommentsResponse source;
    public final Dialog dialog;
    public final int kind;

    public SourceActionClickListener(SourceLoadCallback2 callback, ArrayList qualities, CommentsResponse source, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer player = ExternalPlayer.forRow(view.getId());
        (player != null ? player : ExternalPlayer.WEB_CASTER).openChoice(dialog, source, qualities, 0);
    }
}
