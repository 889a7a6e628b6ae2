/*
 * Handles a tap in an episode source's quality dialog. The tapped row's index picks a
 * QualityOption, and that option's url is played through the parent's launcher, together with the
 * source, episode and position held here.
 */
package app.ui.quality;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.playback.ItemActionHelper;
import app.playback.SourceLoadCallback2;
import app.quality.QualityOption;
import models.Episode;
import responses.CommentsResponse;

/** The quality list of an episode source: the picked quality plays in the app's player. */
public final class SourceQualityPickListener implements DialogInterface.OnClickListener {
    public final SourceLoadCallback2 callback;
    public final CommentsResponse source;
    public final ArrayList<QualityOption> qualities;
    public final Episode episode;
    public final int position;

    public SourceQualityPickListener(SourceLoadCallback2 callback, CommentsResponse source, ArrayList<QualityOption> qualities, Episode episode, int position) {
        this.callback = callback;
        this.source = source;
        this.qualities = qualities;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so qualities must hold the options in the dialog's row
        // order; an index past the list's end throws.
        ItemActionHelper.StreamLauncher.playFromSource(callback.parent.launcher, source, episode, position, qualities.get(which).url);
    }
}
