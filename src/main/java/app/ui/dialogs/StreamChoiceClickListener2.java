/*
 * Handles a pick from a list of resolved stream qualities for an anime or series episode and
 * starts playback of the chosen quality. Each constructor fixes the action: the presenter
 * constructor sets 0 for anime details, the link callback constructor sets 1 for series details,
 * and onClick casts the shared owner field back according to that action. Both branches read the
 * activity's stream player mode: 1 shows a bottom sheet of player choices, and any other value
 * starts the activity's player directly. Only the series branch first checks for a connected cast
 * session, and when one is connected it casts the picked URL instead.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.media.UiHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.DialogClickListener2;
import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsPresenter;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieLinkCallback;
import com.google.android.gms.cast.framework.Session;
import helpers.DialogUtils;
import app.extractor.Downloader;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Set only by the constructors, to 0 or 1. onClick treats any value other than 0 as the series
     * branch.
     */
    public final int action;
    /**
     * Holds either an anime details presenter or a series link callback. The cast in onClick
     * relies on action matching the constructor that was used.
     */
    public final Downloader.CastDialogOwner owner;
    /**
     * A raw list whose elements are cast to quality options. The position from the list dialog
     * indexes it, so the dialog rows must follow this list's order.
     */
    public final ArrayList qualities;
    public final Episode episode;
    public final CommentsResponse comments;
    public final MediaItem media;

    /**
     * Anime constructor: fixes action to 0 and stores the presenter as the owner.
     */
    public StreamChoiceClickListener2(AnimeDetailsPresenter animeDetailsPresenter, ArrayList arrayList, Episode episode, CommentsResponse commentsResponse, MediaItem mediaItem) {
        this.action = 0;
        this.owner = animeDetailsPresenter;
        this.qualities = arrayList;
        this.episode = episode;
        this.comments = commentsResponse;
        this.media = mediaItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int position) {
        switch (this.action) {
            case 0:
                AnimeDetailsPresenter animeDetailsPresenter = (AnimeDetailsPresenter) this.owner;
                ArrayList arrayList = this.qualities;
                Episode episode = this.episode;
                CommentsResponse commentsResponse = this.comments;
                MediaItem mediaItem = this.media;
                // The activity is reached through the presenter's stream callback, and it supplies
                // the settings, the dialog context and the player start.
                AnimeDetailsActivity animeDetailsActivity = animeDetailsPresenter.streamCallback.activity;
                if (animeDetailsActivity.appSettings.getSettings().getStreamPlayerMode() == 1) {
                    Dialog dialog = new Dialog(animeDetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // The sheet is not cancelable, so it closes only through the close button or
                    // through the listeners that are handed the dialog.
                    dialog.setCancelable(false);
                    // The layout parameters are built from the dialog window and adjusted here,
                    // then applied after show.
                    WindowManager.LayoutParams layoutParams = UiHelper.transparentParams(0, dialog.getWindow());
                    DialogUtils.copyWindowAttributes(dialog, layoutParams);
                    // The sheet fills the window from the bottom.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new PlayerLaunchListener(position, 1, animeDetailsPresenter, arrayList, episode));
                    vlcButton.setOnClickListener(new DialogActionClickListener(animeDetailsPresenter, arrayList, position, episode, dialog, 0));
                    mxPlayerButton.setOnClickListener(new EpisodeOptionClickListener(animeDetailsPresenter, arrayList, position, episode, dialog, 0));
                    // The in-app player choice also receives the comments response and the item,
                    // which the other choices do not.
                    easyplexButton.setOnClickListener(new ServerOptionClickListener(animeDetailsPresenter, arrayList, position, episode, commentsResponse, mediaItem, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Show and the attributes are applied again after the close button is wired,
                    // keeping the sheet at the bottom at full width and height.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Direct path: the picked quality's URL is passed, with the episode, the comments
                // response and the item, to the activity's static player start.
                AnimeDetailsActivity.startPlayer(animeDetailsActivity, ((QualityOption) arrayList.get(position)).url, episode, commentsResponse, mediaItem);
                return;
            default:
                // Series branch: the same fields are read, with the owner cast to a series link
                // callback, and the activity comes from its stream callback.
                SerieLinkCallback serieLinkCallback = (SerieLinkCallback) this.owner;
                CommentsResponse commentsResponse2 = this.comments;
                ArrayList arrayList2 = this.qualities;
                Episode episode2 = this.episode;
                MediaItem mediaItem2 = this.media;
                SerieDetailsActivity serieDetailsActivity = serieLinkCallback.streamCallback.activity;
                Session session = serieDetailsActivity.castSession;
                // Local playback is chosen when the activity's cast session is null or
                // disconnected. A connected session skips both the sheet and the player.
                if (session == null || !session.isConnected()) {
                    if (serieDetailsActivity.appSettings.getSettings().getStreamPlayerMode() == 1) {
                        Dialog dialog2 = new Dialog(serieDetailsActivity);
                        dialog2.requestWindowFeature(1);
                        dialog2.setContentView(R.layout.dialog_bottom_stream);
                        dialog2.setCancelable(false);
                        WindowManager.LayoutParams layoutParams2 = UiHelper.transparentParams(0, dialog2.getWindow());
                        DialogUtils.copyWindowAttributes(dialog2, layoutParams2);
                        layoutParams2.gravity = Gravity.BOTTOM;
                        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        View vlcButton2 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        View mxPlayerButton2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        View easyplexButton2 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        ((LinearLayout) dialog2.findViewById(R.id.webCast)).setOnClickListener(new DialogClickListener2(serieLinkCallback, commentsResponse2, arrayList2, position, dialog2, 11));
                        vlcButton2.setOnClickListener(new DialogActionClickListener(serieLinkCallback, arrayList2, position, episode2, dialog2, 8));
                        mxPlayerButton2.setOnClickListener(new EpisodeOptionClickListener(serieLinkCallback, arrayList2, position, episode2, dialog2, 6));
                        easyplexButton2.setOnClickListener(new ServerOptionClickListener(serieLinkCallback, arrayList2, position, episode2, commentsResponse2, mediaItem2, dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 15));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    // Starts the series player with the picked quality URL; the episode, the
                    // comments response and the item are passed unchanged.
                    SerieDetailsActivity.startPlayer(serieDetailsActivity, ((QualityOption) arrayList2.get(position)).url, episode2, commentsResponse2, mediaItem2);
                    return;
                }
                // Casting sends the picked URL with the comments response through the stream
                // callback, and no player dialog is shown.
                serieLinkCallback.streamCallback.castLink(commentsResponse2, ((QualityOption) arrayList2.get(position)).url);
                return;
        }
    }

    /**
     * Series constructor: its parameter order differs from the anime one by putting the comments
     * response before the list, and it fixes action to 1.
     */
    public StreamChoiceClickListener2(SerieLinkCallback serieLinkCallback, CommentsResponse commentsResponse, ArrayList arrayList, Episode episode, MediaItem mediaItem) {
        this.action = 1;
        this.owner = serieLinkCallback;
        this.comments = commentsResponse;
        this.qualities = arrayList;
        this.episode = episode;
        this.media = mediaItem;
    }
}
