package app.playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.quality.QualityOption;
import models.Episode;
import responses.CommentsResponse;

/**
 * Player option on the quality sheet. It launches the chosen stream from position 0, then dismisses
 * the sheet.
 */
public final class StreamChoiceClickListener implements View.OnClickListener {
    public final SourceLoadCallback owner;
    public final CommentsResponse sourceInfo;
    public final Episode videoInfo;
    public final ArrayList streams;
    public final int streamIndex;
    public final Dialog dialog;

    public StreamChoiceClickListener(final SourceLoadCallback owner, final CommentsResponse response, final Episode video, final ArrayList streams, final int index, final Dialog dialog) {
        this.owner = owner;
        this.sourceInfo = response;
        this.videoInfo = video;
        this.streams = streams;
        this.streamIndex = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // streamIndex must be valid. The launch runs before dismiss(), so an exception leaves the
        // sheet showing.
        ItemActionHelper.StreamLauncher.launch(this.owner.owner.launcher, this.sourceInfo, this.videoInfo, 0, ((QualityOption) this.streams.get(this.streamIndex)).url);
        this.dialog.dismiss();
    }
}
