package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;

/**
 * Plays the stream at index through playStream, then dismisses the player-choice dialog. index must be
 * a valid position in streams.
 */
public final class PlayerDialogClickListener implements View.OnClickListener {
    public final StreamLoadCallback holder;
    public final MediaItem movie;
    public final Episode source;
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;

    public PlayerDialogClickListener(StreamLoadCallback holder, MediaItem movie, Episode source, ArrayList streams, int index, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.source = source;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ItemActionHelper.StreamLauncher launcher = this.holder.parent.launcher;
        String url = ((QualityOption) this.streams.get(this.index)).url;
        ItemActionHelper.StreamLauncher.playStream(launcher, this.movie, 0, this.source, url);
        // The dialog is dismissed only after playStream has been called.
        this.dialog.dismiss();
    }
}
