/*
 * Plays one chosen quality through StreamLauncher.playFromSource and then closes the dialog it
 * sits in. position picks the QualityOption in streams whose url is played, while index is passed
 * unchanged as the playFromSource position argument, so the two numbers are separate values.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import responses.CommentsResponse;
import models.Episode;
import app.quality.QualityOption;

public final class SourceDialogClickListener implements View.OnClickListener {
    public final SourceLoadCallback2 holder;
    public final CommentsResponse streamSource;
    public final Episode source;
    public final int index;
    public final ArrayList streams;
    public final int position;
    public final Dialog dialog;

    public SourceDialogClickListener(SourceLoadCallback2 holder, CommentsResponse streamSource, Episode source, int index, ArrayList streams, int position, Dialog dialog) {
        this.holder = holder;
        this.streamSource = streamSource;
        this.source = source;
        this.index = index;
        this.streams = streams;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ItemActionHelper.StreamLauncher launcher = this.holder.parent.launcher;
        // streams is a raw list, so the cast needs the entry at position to be a QualityOption,
        // and position must be within its bounds.
        String url = ((QualityOption) this.streams.get(this.position)).url;
        ItemActionHelper.StreamLauncher.playFromSource(launcher, this.streamSource, this.source, this.index, url);
        // The dialog is dismissed only after playFromSource has been called.
        this.dialog.dismiss();
    }
}
