/*
 * A click reads the URL of the quality at index which, starts the episode through the item action
 * helper reached via callback.parent.parent, then hides the sheet, so the sheet stays open if
 * starting playback throws.
 */
package app.players;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.playback.FallbackStreamCallback;
import app.playback.PlaybackAdapter;
import app.quality.QualityOption;
import models.Episode;
import responses.CommentsResponse;

/**
 * The built-in player button of an episode's player sheet: starts the episode from the picked
 * quality in the app's player, then hides the sheet.
 */
public final class EasyplexPlayerListener implements View.OnClickListener {
    public final FallbackStreamCallback callback;
    public final CommentsResponse sources;
    public final Episode episode;
    /**
     * Raw list whose entries must be QualityOption; onClick casts the chosen entry.
     */
    public final ArrayList qualities;
    /**
     * Index into qualities; it must be in range when the click arrives.
     */
    public final int which;
    public final Dialog dialog;

    public EasyplexPlayerListener(FallbackStreamCallback callback, CommentsResponse sources, Episode episode, ArrayList qualities, int which, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.episode = episode;
        this.qualities = qualities;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlaybackAdapter.ItemActionHelper helper = callback.parent.parent;
        PlaybackAdapter.ItemActionHelper.startPlayback(helper, sources, episode, 0, ((QualityOption) qualities.get(which)).url);
        dialog.hide();
    }
}
