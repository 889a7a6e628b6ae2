/*
 * Launches one chosen quality entry for an episode when its view is tapped, then hides the dialog
 * it sits in. Unlike StreamChoiceClickListener, it goes through the launcher of a
 * QualityLoadCallback's parentCallback and passes the stored position instead of 0.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import responses.CommentsResponse;
import models.Episode;
import app.quality.QualityOption;

public final class StreamPickClickListener implements View.OnClickListener {
    public final QualityLoadCallback owner;
    public final CommentsResponse sourceInfo;
    public final Episode videoInfo;
    public final int position;
    public final ArrayList streams;
    public final int streamIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        // streamIndex selects from the list given to the constructor. hide() makes the dialog
        // invisible without dismissing it.
        ItemActionHelper.StreamLauncher.launch(this.owner.parentCallback.launcher, this.sourceInfo, this.videoInfo, this.position, ((QualityOption) this.streams.get(this.streamIndex)).url);
        this.dialog.hide();
    }

    public StreamPickClickListener(final QualityLoadCallback qualityLoadCallback, final CommentsResponse streamSource, final Episode videoMeta, final int epPosition, final ArrayList qualities, final int selectedIndex, final Dialog dialog) {
        this.owner = qualityLoadCallback;
        this.sourceInfo = streamSource;
        this.videoInfo = videoMeta;
        this.position = epPosition;
        this.streams = qualities;
        this.streamIndex = selectedIndex;
        this.dialog = dialog;
    }
}
