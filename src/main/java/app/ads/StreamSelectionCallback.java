/*
 * Decides how an episode is played or downloaded once its stream sources have loaded. With several
 * qualities, it shows a list of their labels, and a pick goes to a choice listener. With a single
 * source, it uses the first option's URL: it casts to a connected Cast session if there is one,
 * otherwise it either opens a chooser of external players or plays directly, depending on the
 * player-mode setting. If loading fails, it shows a short toast.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.extractor.Downloader;
import helpers.DialogUtils;
import app.episodes.EpisodeItem;
import app.quality.QualityOption;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ActionClickListener5;
import app.ui.dialogs.ActionClickListener6;
import app.ui.dialogs.MediaDismissClickListener;
import app.ui.dialogs.ReportSubmitListener;

public final class StreamSelectionCallback implements Downloader.CastDialogOwner {
    /**
     * The handler supplies the context, the settings manager and the static cast and play helpers
     * that this callback calls.
     */
    public final EpisodeDownloader.EpisodeDownloadHandler holder;
    public final EpisodeItem episode;

    public StreamSelectionCallback(EpisodeDownloader.EpisodeDownloadHandler holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSourcesLoaded(ArrayList<QualityOption> options, boolean isMulti) {
        EpisodeItem episodeItem = episode;
        EpisodeDownloader.EpisodeDownloadHandler holder = this.holder;
        // A multi-quality result with a null list only shows a toast with the literal text "NULL".
        if (isMulti) {
            if (options != null) {
                // The labels are kept in list order, so item i in the dialog matches
                // options.get(i) in the listener.
                CharSequence[] qualityNames = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    qualityNames[i] = options.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder downloadSelectBuilder = new androidx.appcompat.app.AlertDialog.Builder(holder.downloader.context, R.style.MyAlertDialogTheme);
                downloadSelectBuilder.setTitle(holder.downloader.context.getString(R.string.select_qualities));
                downloadSelectBuilder.setCancelable(true);
                downloadSelectBuilder.setItems(qualityNames, new StreamChoiceClickListener(this, episodeItem, options, 0));
                downloadSelectBuilder.show();
                return;
            } else {
                Toast.makeText(holder.downloader.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // With a single result, options.get(0) is read without a check, so a null or empty list
        // throws. A connected Cast session takes priority over the player-mode setting.
        Session castSession = DialogUtils.getCastSession(holder.downloader.context);
        if (castSession != null && castSession.isConnected()) {
            EpisodeDownloader.EpisodeDownloadHandler.castEpisode(holder, episodeItem, options.get(0).url);
            return;
        }
        EpisodeDownloader downloader = holder.downloader;
        // A player mode of 1 opens the chooser sheet; any other value plays the first URL
        // directly.
        if (downloader.settingsManager.getSettings().getPlayerMode() == 1) {
            Dialog playerDialog = new Dialog(downloader.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(playerDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogUtils.copyWindowAttributes(playerDialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            View vlcLayout = (LinearLayout) playerDialog.findViewById(R.id.vlc);
            View mxLayout = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
            View easyplexLayout = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
            View webcastLayout = (LinearLayout) playerDialog.findViewById(R.id.webCast);
            // Each player row gets the options, the episode and the dialog, so it can start its
            // player and close the sheet; the trailing number picks the behaviour inside each
            // shared listener class.
            vlcLayout.setOnClickListener(new ActionClickListener6(this, options, episodeItem, playerDialog, 2));
            mxLayout.setOnClickListener(new ActionClickListener5(this, options, episodeItem, playerDialog, 3));
            webcastLayout.setOnClickListener(new ActionClickListener3(this, options, episodeItem, playerDialog, 2));
            easyplexLayout.setOnClickListener(new ReportSubmitListener(this, episodeItem, options, playerDialog, 1));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(layoutParams);
            // The close button only dismisses the sheet, and the attributes are applied again
            // after the second show().
            playerDialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(playerDialog, 4));
            playerDialog.show();
            playerDialog.getWindow().setAttributes(layoutParams);
        } else {
            EpisodeDownloader.EpisodeDownloadHandler.playEpisode(holder, episodeItem, options.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Any failure shows the same fixed short message with no detail, and nothing is played.
        Toast.makeText(holder.downloader.context, "\u062e\u0637\u0623", Toast.LENGTH_SHORT).show();
    }
}
