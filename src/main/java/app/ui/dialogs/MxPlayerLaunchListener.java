package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.player.ExternalPlayer;

/**
 * A row of the player sheet of an episode list: hands link {@code position} of the episode {@code episode} to
 * MX Player; when it is not installed its store page opens.
 */
public final class MxPlayerLaunchListener implements View.OnClickListener {
    public final Object holder;
    public final Object episode;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public MxPlayerLaunchListener(Object holder, Object episode, int position, Dialog dialog, int mode) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ExternalPlayer.MX.openChoice(dialog, episode, episode, position);
    }
}
