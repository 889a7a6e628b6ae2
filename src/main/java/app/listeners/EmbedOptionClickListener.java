/*
 * Handles a tap on entry i of a video-source dialog for a series episode, always reading the
 * videos of the response's first episode. Embedded links open EmbedActivity. Extractable links go
 * to a Downloader whose SerieQualityCallback receives the resolved links. Any other link is cast
 * when a cast session is connected, offered in a bottom sheet of players when externalPlayerMode
 * is 1, or played through SerieDetailsActivity.openPlayer. The OptionsListener supplies the
 * activity, whose castSession and settingsManager drive that choice.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;
import com.google.android.gms.cast.framework.Session;

import app.ads.WebCastClickListener;
import responses.CommentsResponse;
import app.extractor.Downloader;
import models.Episode;
import media.MediaItem;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.servers.ServerOptionClickListener;
import helpers.DialogUtils;
import app.episodes.AdRequest2;

public final class EmbedOptionClickListener implements DialogInterface.OnClickListener {
    public final Episode episode;
    public final SerieDetailsActivity.OptionsListener listener;
    public final CommentsResponse response;
    public final MediaItem serie;

    public EmbedOptionClickListener(SerieDetailsActivity.OptionsListener optionsListener, CommentsResponse commentsResponse, Episode episode, MediaItem mediaItem) {
        this.listener = optionsListener;
        this.response = commentsResponse;
        this.episode = episode;
        this.serie = mediaItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        EmbedOptionClickListener embedOptionClickListener = this;
        Episode episode = embedOptionClickListener.episode;
        MediaItem mediaItem = embedOptionClickListener.serie;
        SerieDetailsActivity.OptionsListener optionsListener = embedOptionClickListener.listener;
        CommentsResponse commentsResponse = embedOptionClickListener.response;
        // Only episode index 0 is consulted and i is used as the video index, so i must lie within
        // that video list. The embed flag wins when both it and the extractable flag equal 1.
        if (commentsResponse.<AdRequest2>getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
            Intent intent = new Intent(optionsListener.activity, EmbedActivity.class);
            // Only the link travels to EmbedActivity, under the "link" extra.
            intent.putExtra("link", commentsResponse.<AdRequest2>getEpisodes().get(0).getVideos().get(i).getLink());
            optionsListener.activity.startActivity(intent);
        } else if (commentsResponse.<AdRequest2>getEpisodes().get(0).getVideos().get(i).getExtractable() == 1) {
            Downloader downloader = new Downloader(optionsListener.activity);
            // The callback is assigned before find is called, so the resolved links have a
            // receiver.
            downloader.callback = new SerieQualityCallback(optionsListener, commentsResponse, episode, mediaItem);
            downloader.find(commentsResponse.<AdRequest2>getEpisodes().get(0).getVideos().get(i).getLink());
        } else {
            SerieDetailsActivity serieDetailsActivity = optionsListener.activity;
            Session session = serieDetailsActivity.castSession;
            // Casting is chosen only when a session exists and is connected, and it takes priority
            // over the player setting.
            if (session != null && session.isConnected()) {
                optionsListener.castStream(commentsResponse, commentsResponse.<AdRequest2>getEpisodes().get(0).getVideos().get(i).getLink());
            } else if (serieDetailsActivity.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                Dialog dialog = new Dialog(optionsListener.activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Back presses and outside taps leave the sheet open; the bt_close view gets a
                // DismissClickListener below.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
                DialogUtils.copyAttributes(dialog, layoutParams);
                // The sheet fills the window, anchored at the bottom.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                // Each player row gets its own listener carrying the options listener, the
                // response, the chosen index i and the dialog. The third row's listener also gets
                // the episode and series item.
                linearLayout.setOnClickListener(new WebCastClickListener(optionsListener, commentsResponse, i, dialog, 2));
                linearLayout2.setOnClickListener(new DialogActionListener(optionsListener, commentsResponse, i, dialog, 3));
                linearLayout3.setOnClickListener(new ServerOptionClickListener(optionsListener, episode, commentsResponse, mediaItem, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // This is the fallback when no connected session exists and the player mode is any
                // value other than 1.
                SerieDetailsActivity.openPlayer(serieDetailsActivity, episode, commentsResponse, mediaItem);
            }
        }
    }
}
