/*
 * Handles the choice of a stream quality from a list dialog for the anime screen (mode 0) or the
 * series screen (mode 1). The dialog's which index selects the QualityOption whose URL is used.
 * When the player-chooser setting is 1, a bottom dialog with four player options is built, and
 * each option's listener gets the qualities, the index and the episode or response to act on
 * later; otherwise playback starts at once. The series path first checks for a connected cast
 * session and casts instead if it finds one.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeQualityCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ads.SourceOptionClickListener;
import app.extractor.Downloader;
import helpers.DialogUtils;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import responses.CommentsResponse;

public final class StreamPickerListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 for the anime callback and 1 for the series callback; each constructor fixes its own
     * value, so the owner cast in onClick matches the stored type.
     */
    public final int mode;
    /**
     * Both callback types are stored here as CastDialogOwner, so both must be assignable to it.
     */
    public final Downloader.CastDialogOwner owner;
    public final ArrayList qualities;
    public final Episode episode;
    public final CommentsResponse response;
    public final MediaItem media;

    /**
     * Anime constructor; mode is fixed at 0.
     */
    public StreamPickerListener2(AnimeQualityCallback owner, ArrayList qualities, Episode episode,
            CommentsResponse response, MediaItem media) {
        mode = 0;
        this.owner = owner;
        this.qualities = qualities;
        this.episode = episode;
        this.response = response;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Downloader.CastDialogOwner owner = this.owner;
        switch (mode) {
            case 0:
                {
                    AnimeQualityCallback callback = (AnimeQualityCallback) owner;
                    ArrayList qualities = this.qualities;
                    Episode episode = this.episode;
                    CommentsResponse response = this.response;
                    MediaItem media = this.media;
                    AnimeDetailsActivity.StreamCallback parent = callback.parent;
                    // The chooser appears only when the setting is exactly 1; any other value,
                    // including 0, plays the chosen quality directly.
                    int playerChooser = parent.activity.settingsManager.getSettings().getPlayerChooserEnabled();
                    AnimeDetailsActivity activity = parent.activity;
                    if (playerChooser == 1) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        // Non-cancelable, so back presses leave it open and it closes through the
                        // option and close buttons bound below.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                        DialogUtils.applyWindowParams(dialog, params);
                        // Bottom-anchored and MATCH_PARENT in both directions.
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog.findViewById(R.id.webCast))
                                .setOnClickListener(new ActionClickListener3(which, 0, callback, qualities, episode));
                        vlc.setOnClickListener(new ChoiceClickListener(callback, qualities, which, episode, dialog, 0));
                        mxPlayer.setOnClickListener(new PlayerClickListener(callback, qualities, which, episode, dialog, 0));
                        easyplexPlayer.setOnClickListener(
                                new ServerChoiceClickListener(callback, qualities, which, episode, response, media, dialog, 0));
                        // The params are applied after show, and then the close button is bound
                        // with those same params.
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        DialogUtils.bindCloseButton(dialog, 1, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        AnimeDetailsActivity.playStream(activity, ((QualityOption) qualities.get(which)).url, episode,
                                response, media);
                    }
                    return;
                }
            default:
                {
                    SerieQualityCallback callback = (SerieQualityCallback) owner;
                    CommentsResponse response = this.response;
                    ArrayList qualities = this.qualities;
                    Episode episode = this.episode;
                    MediaItem media = this.media;
                    SerieDetailsActivity.StreamCallback parent = callback.parent;
                    // Cast comes first: a non-null, connected session sends the chosen URL and the
                    // response to castStream and skips the chooser; a null or disconnected session
                    // falls through to the local path.
                    Session session = parent.activity.castSession;
                    if (session != null && session.isConnected()) {
                        parent.castStream(response, ((QualityOption) qualities.get(which)).url);
                    } else {
                        SerieDetailsActivity activity = parent.activity;
                        if (activity.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                            DialogUtils.applyWindowParams(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            ((LinearLayout) dialog.findViewById(R.id.webCast))
                                    .setOnClickListener(new SourceOptionClickListener(callback, response, qualities, which, dialog));
                            vlc.setOnClickListener(new ChoiceClickListener(callback, response, qualities, which, dialog, 5));
                            mxPlayer.setOnClickListener(new PlayerClickListener(callback, response, qualities, which, dialog));
                            easyplexPlayer.setOnClickListener(
                                    new ServerChoiceClickListener(callback, qualities, which, episode, response, media, dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            DialogUtils.bindCloseButton(dialog, 18, dialog.findViewById(R.id.bt_close), params);
                        } else {
                            SerieDetailsActivity.playStream(activity, ((QualityOption) qualities.get(which)).url, episode,
                                    response, media);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Series constructor; mode is fixed at 1 and the response comes before the qualities, unlike
     * in the anime constructor.
     */
    public StreamPickerListener2(SerieQualityCallback owner, CommentsResponse response, ArrayList qualities,
            Episode episode, MediaItem media) {
        mode = 1;
        this.owner = owner;
        this.response = response;
        this.qualities = qualities;
        this.episode = episode;
        this.media = media;
    }
}
