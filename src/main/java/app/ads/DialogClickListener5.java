/*
 * Handles a choice made in a dialog, taking one of two paths set by type. For type 0 the chosen
 * index picks an entry from a list of quality options for an episode. When the player-type setting
 * is 1 it opens a bottom sheet of four player choices, each handed the same listener, list, index,
 * episode and sheet; otherwise it opens the player straight away with that entry's url. For any
 * other type it rebuilds the track selection parameters from a controller's per-track-type state
 * and applies them to a player.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.ui.dialogs.ChoiceClickListener;
import app.ui.dialogs.EpisodeOptionClickListener;
import app.ui.dialogs.MediaDismissClickListener;
import app.ui.dialogs.MovieErrorHandler;
import app.episodes.EpisodeItem;
import helpers.DialogUtils;
import app.quality.QualityOption;
import tracks.TrackSelectionController;

/**
 * The three Object fields are cast in onClick according to type, so a caller must pass arguments
 * matching the branch it selects; a mismatch surfaces as a ClassCastException only when the dialog
 * is clicked.
 */
public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final Object thirdArg;
    public final int type;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is matched explicitly; every other value of type runs the track-selection branch.
        switch (this.type) {
            case 0:
                QualityPickerListener listener =
                        (QualityPickerListener) this.firstArg;
                // Raw list whose elements are read back as QualityOption and indexed by which, the
                // position of the clicked dialog item.
                ArrayList qualities = (ArrayList) this.secondArg;
                EpisodeItem episode = (EpisodeItem) this.thirdArg;

                EpisodesAdapter.EpisodeViewHolder holder = listener.owner;
                // A player type of 1 defers playback to the sheet built below; any other value
                // plays the chosen quality at once.
                if (holder.adapter.config.getSettings()
                        .getPlayerType() == 1) {

                    Dialog bottomDialog = new Dialog(holder.adapter.context);
                    WindowManager.LayoutParams lp =
                            android.support.v4.media.b_2.e(
                                    0,
                                    android.support.v4.media.session.f_2.b(bottomDialog, 1,
                                            R.layout.dialog_bottom_stream, false)
                            );

                    DialogUtils.configureWindow(bottomDialog, lp);

                    // The sheet fills the window and is anchored to the bottom edge.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout)
                            bottomDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout)
                            bottomDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easy = (LinearLayout)
                            bottomDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout web = (LinearLayout)
                            bottomDialog.findViewById(R.id.webCast);

                    // Each option gets the same index which, so the quality picked in the first
                    // dialog travels into whichever player is chosen; the trailing numbers are
                    // passed through unchanged to those listeners.
                    vlc.setOnClickListener(
                            new EpisodeOptionClickListener(
                                    listener, qualities, which, episode, bottomDialog, 1));

                    mx.setOnClickListener(
                            new ActionClickListener3(
                                    listener, qualities, which, episode, bottomDialog));

                    web.setOnClickListener(
                            new SourceOptionClickListener(
                                    listener, qualities, which, episode, bottomDialog, 0));

                    easy.setOnClickListener(
                            new ChoiceClickListener(
                                    listener, episode, qualities, which, bottomDialog, 2));

                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);

                    // The close button's listener is bound to this sheet instance.
                    bottomDialog.findViewById(R.id.bt_close)
                            .setOnClickListener(
                                    new MediaDismissClickListener(bottomDialog, 5));

                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(lp);

                } else {
                    // For example, when which is 2 the url of the third QualityOption is used; an
                    // index past the end of the list throws IndexOutOfBoundsException.
                    String finalUrl =
                            ((QualityOption) qualities.get(which)).url;
                    EpisodesAdapter.EpisodeViewHolder.openPlayer(
                            holder, episode, finalUrl);
                }
                return;

            default:
                TrackSelectionParameters params =
                        (TrackSelectionParameters) this.firstArg;
                TrackSelectionController selection =
                        (TrackSelectionController) this.secondArg;
                MovieErrorHandler errorHandler =
                        (MovieErrorHandler) this.thirdArg;

                // Starting from the current parameters keeps every setting this loop does not
                // touch.
                TrackSelectionParameters.Builder builder =
                        params.buildUpon();

                // Each track type listed in TRACK_TYPES is rewritten in turn; types not in that
                // list keep their previous state.
                for (int t = 0;
                     t < TrackSelectionController.TRACK_TYPES.size();
                     t++) {

                    int trackType =
                            TrackSelectionController.TRACK_TYPES.get(t);

                    // A type with no entry in groups yields null, so false is passed for it.
                    TrackSelectionController.TrackGroupState gs =
                            (TrackSelectionController.TrackGroupState)
                                    selection.groups.get(trackType);

                    builder.setTrackTypeDisabled(
                            trackType,
                            gs != null && gs.enabled
                    );

                    // Clearing first makes the controller's overrides replace, rather than add to,
                    // any overrides of this type already in the parameters.
                    builder.clearOverridesOfType(trackType);

                    TrackSelectionController.TrackGroupState gs2 =
                            (TrackSelectionController.TrackGroupState)
                                    selection.groups.get(trackType);

                    // A missing group falls back to an empty map, so that type ends with no
                    // overrides at all.
                    Map<?, TrackSelectionOverride> overrides =
                            gs2 == null
                                    ? Collections.emptyMap()
                                    : gs2.overrides;

                    for (TrackSelectionOverride override : overrides.values()) {
                        builder.addOverride(override);
                    }
                }

                TrackSelectionParameters newParams = builder.build();

                // The built parameters take effect only when set on the player held by the error
                // handler; building alone changes nothing.
                Player player = (Player) errorHandler.player;
                player.setTrackSelectionParameters(newParams);
        }
    }

    /**
     * Stores the arguments as given without checking them; their meaning depends on type.
     */
    public DialogClickListener5(int type, Object firstArg,
                                Object secondArg, Object thirdArg) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
