/*
 * Handles a selection in a list dialog, where which indexes items, and routes it by a mode code.
 * Mode 0 and the default pick a stream for an episode or a movie: with a connected cast session
 * the chosen URL is cast. Otherwise it is played directly or, when the settings' player chooser
 * equals 1, a bottom sheet of player options is built whose listeners each receive the items,
 * index, media and sheet. Mode 1 opens download options for the chosen URL, and mode 2 sets the
 * player's speed from the chosen value. Owner and extra are cast to per-mode types on click.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import android.support.v4.media.session.f_2;
import app.extractor.Downloader;
import app.download.DownloadAdapter;
import app.download.QualityDialogCallback;
import app.episodes.EpisodeItem;
import links.AdCallback;
import logging.Logger;
import media.MediaItem;
import player.PlayerController;
import app.player.controls.PlayerControls;
import app.quality.QualityOption;
import app.search.AdUnitConfig;
import app.speed.PlaybackSpeedController;
import app.ui.dialogs.ActionClickListener4;
import app.ui.dialogs.ChoiceClickListener;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.EpisodeOptionClickListener;
import app.ui.dialogs.DismissDialogClickListener4;
import app.ui.dialogs.DialogOptionClickListener;
import app.ui.dialogs.PlayerClickListener;
import helpers.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class SourcePickerClickListener implements DialogInterface.OnClickListener {

    /**
     * Branch selector: 0 episode source, 1 download URL, 2 playback speed, any other value movie
     * source.
     */
    public final int mode;
    /**
     * Raw list indexed by which; holds QualityOption entries for modes 0, 1 and the default, and
     * Float speeds for mode 2.
     */
    public final ArrayList items;
    /**
     * An EpisodeStreamPicker, QualityDialogCallback, PlaybackSpeedController or ServerItemHandler,
     * matching the mode that casts it.
     */
    public final Object owner;
    /**
     * An EpisodeItem, AdCallback, list of speed labels or MediaItem, matching the mode that casts
     * it.
     */
    public final Object extra;

    @Override
    public final void onClick(DialogInterface i, int which) {
        int type = this.mode;
        ArrayList items = this.items;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                EpisodeStreamPicker player = (EpisodeStreamPicker) owner;
                EpisodeItem episode = (EpisodeItem) extra;
                // Objects.requireNonNull throws NullPointerException if no shared cast context is
                // returned, before any session lookup.
                CastContext context = CastContext.getSharedInstance();

                Objects.requireNonNull(context);
                CastSession session = context.getSessionManager().getCurrentCastSession();

                RewardAdsManager.RewardAdsHandler handler = player.handler;
                // A missing or disconnected cast session means local playback; only a connected
                // session reaches the cast call below.
                if (session == null || !session.isConnected()) {
                    // Chooser value 1 shows the player picker sheet; any other value plays the
                    // selected URL at once.
                    if (handler.manager.settings.getSettings().getStreamPlayerChooser() == 1) {
                        Dialog downloadSource = new Dialog(handler.manager.activity);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, f_2.b(downloadSource, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.applyWindowAttributes(downloadSource, params);
                        // The sheet fills the window anchored at the bottom.
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout llVlc = downloadSource.findViewById(R.id.vlc);
                        LinearLayout llMxplayer = downloadSource.findViewById(R.id.mxPlayer);
                        LinearLayout llEasyplex =  downloadSource.findViewById(R.id.easyplexPlayer);
                        LinearLayout llCasting =  downloadSource.findViewById(R.id.webCast);

                        // Each player row gets its own listener with the same items, selected
                        // index, episode and sheet, plus a fixed integer code.
                        llVlc.setOnClickListener(new ActionClickListener4(
                                player, items, which, episode, downloadSource, 7));
                        llMxplayer.setOnClickListener(new DialogClickListener2(
                                player, items, which, episode, downloadSource, 5));
                        llCasting.setOnClickListener(new DialogActionClickListener(
                                player, items, which, episode, downloadSource, 4));
                        llEasyplex.setOnClickListener(new EpisodeOptionClickListener(
                                player, episode, items, which, downloadSource, 4));

                        downloadSource.show();
                        downloadSource.getWindow().setAttributes(params);

                        // The close button dismisses this sheet through a listener given code 8.
                        downloadSource.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(downloadSource, 8));

                        downloadSource.show();
                        downloadSource.getWindow().setAttributes(params);

                    } else {
                        // Plays the chosen QualityOption's URL for the episode, with 0 as the
                        // leading argument.
                        handler.playEpisode(0, episode, ((QualityOption)
                                items.get(which)).url);
                    }
                    return;
                }
                // Casting goes through the handler's static helper with the episode, the live
                // session and the chosen URL.
                RewardAdsManager.RewardAdsHandler.startCast(handler, episode,
                        session,
                        ((QualityOption) items.get(which)).url);
                break;
            }
            case 1: {
                QualityDialogCallback callback = (QualityDialogCallback) owner;
                AdCallback locSource = (AdCallback) extra;

                // The chosen URL goes to the holder's options dialog along with the AdCallback,
                // and is then written to the debug log.
                String the_url = ((QualityOption) items.get(which)).url;
                DownloadAdapter.DownloadViewHolder.showOptionsDialog(callback.holder,
                        locSource, the_url);
                Logger.DEFAULT.debug(((QualityOption) items.get(which)).url, new Object[0]);
                return;
            }
            case 2: {
                PlaybackSpeedController view = (PlaybackSpeedController) owner;
                // The labels in extra must line up with the Float speeds in items, since both are
                // read at the same index which.
                ArrayList<String> speedsStringArray = (ArrayList<String>) extra;

                PlaybackParameters parameters = view.player.getPlaybackParameters();
                // Only the speed changes and the current pitch is carried over; for items [0.5f,
                // 1.0f, 1.5f] and labels ["0.5x", "1x", "1.5x"], which = 2 sets speed 1.5 and the
                // control text to "Speed (1.5x)".
                PlaybackParameters newParameters = new PlaybackParameters((Float) items.get(which), parameters.pitch);
                view.player.setPlaybackParameters(newParameters);

                PlayerControls mediaPlayerFragment = view.activity.getPlayerControls();
                String speedChosen = "Speed (" + speedsStringArray.get(which) + ")";
                ((PlayerController) mediaPlayerFragment).speedText.set(speedChosen);
                // Only this mode dismisses the dialog itself.
                i.dismiss();
                break;
            }
                default: {
                    AdUnitConfig.AdUnitDefaults.ServerItemHandler holder = (AdUnitConfig.AdUnitDefaults.ServerItemHandler) owner;
                    MediaItem movie = (MediaItem) extra;
                    AdUnitConfig.AdUnitDefaults defaults = holder.owner;
                    // The movie branch gets its cast session through DialogUtils, and the same
                    // null-or-disconnected test chooses local playback.
                    Session session1 = DialogUtils.getCastSession(defaults.owner.context);
                    if (session1 == null || !session1.isConnected()) {
                        AdUnitConfig config3 = defaults.owner;
                        // Same chooser rule as mode 0: value 1 builds the picker sheet, otherwise
                        // the movie plays with its poster.
                        if (config3.settings.getSettings().getStreamPlayerChooser() == 1) {
                            Dialog dialog2 = new Dialog(config3.context);
                            WindowManager.LayoutParams params2 = android.support.v4.media.b_2.e(0, f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
                            DialogUtils.applyWindowAttributes(dialog2, params2);
                            params2.gravity = Gravity.BOTTOM;
                            params2.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params2.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout llVlc = dialog2.findViewById(R.id.vlc);
                            LinearLayout llMxplayer = dialog2.findViewById(R.id.mxPlayer);
                            LinearLayout llCasting =  dialog2.findViewById(R.id.webCast);
                            LinearLayout llEasyplex =  dialog2.findViewById(R.id.easyplexPlayer);

                            llVlc.setOnClickListener(new SourceOptionClickListener(
                                    holder, items, which, movie, dialog2, 4));
                            llMxplayer.setOnClickListener(new ChoiceClickListener(
                                    holder, items, which, movie, dialog2, 4));
                            llCasting.setOnClickListener(new PlayerClickListener(
                                    holder, items, which, movie, dialog2, 3));
                            llEasyplex.setOnClickListener(new DialogOptionClickListener(
                                    holder, movie, items,  which, dialog2));
                            dialog2.show();
                            dialog2.getWindow().setAttributes(params2);

                            // The close button is bound through DialogUtils with code 13 and the
                            // sheet's layout parameters.
                            DialogUtils.bindCloseButton(dialog2, 13, dialog2.findViewById(R.id.bt_close), params2);
                        } else {
                            defaults.playMovie(movie, ((QualityOption) items.get(which)).url, movie.getPoster());
                        }
                    } else {
                        // A connected session casts the movie with the chosen URL instead of
                        // playing it locally.
                        defaults.castMovie(movie, ((QualityOption) items.get(which)).url);
                    }
                    break;
                }
        }
    }

    /**
     * Mode, owner and extra are stored as given; owner must also be an instance of the type the
     * selected mode casts it to, or onClick throws ClassCastException.
     */
    public SourcePickerClickListener(Downloader.CastDialogOwner owner, Object extra, ArrayList items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.items = items;
    }

    /**
     * Fixes mode 2, so owner is a PlaybackSpeedController and extra holds the speed labels
     * matching items.
     */
    public SourcePickerClickListener(PlaybackSpeedController view, ArrayList items, ArrayList extra) {
        this.mode = 2;
        this.owner = view;
        this.items = items;
        this.extra = extra;
    }
}
