/*
 * Turns a click in a source dialog into playback of the first quality in the list. It reads the
 * launcher from the holder's parent callback and passes the stored source, episode and index to
 * launchSource, then hides the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import responses.CommentsResponse;
import models.Episode;
import app.quality.QualityOption;

public final class DialogSourceClickListener implements View.OnClickListener {
    public final QualityLoadCallback holder;
    public final CommentsResponse streamSource;
    public final Episode source;
    public final int index;
    public final ArrayList streams;
    public final Dialog dialog;

    public DialogSourceClickListener(QualityLoadCallback holder, CommentsResponse streamSource, Episode source, int index, ArrayList streams, Dialog dialog) {
        this.holder = holder;
        this.streamSource = streamSource;
        this.source = source;
        this.index = index;
        this.streams = streams;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder's parentCallback must really be a QualityCallback, or this cast throws
        // ClassCastException on click.
        ItemActionHelper.StreamLauncher.QualityCallback parent = (ItemActionHelper.StreamLauncher.QualityCallback) this.holder.parentCallback;
        ItemActionHelper.StreamLauncher launcher = parent.launcher;
        // Only entry 0 is read, so an empty list throws IndexOutOfBoundsException. The stored
        // index goes on to launchSource and does not pick the quality.
        String url = ((QualityOption) this.streams.get(0)).url;
        ItemActionHelper.StreamLauncher.launchSource(launcher, this.streamSource, this.source, this.index, url);
        // The dialog is hidden rather than dismissed, so the same instance could be shown again.
        this.dialog.hide();
    }
}
