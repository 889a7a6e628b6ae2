/*
 * Responds to a choice in a list dialog, where which is the tapped row and kind selects one of two
 * flows. Kind 0 works on a quality list. Without a connected Cast session it either opens a bottom
 * sheet of player options, when the settings' player chooser is 1, or starts a download of the
 * chosen URL; with a connected session it passes the URL to the cast download. Any other kind
 * reads the chosen stream from the first entry of a CommentsResponse and sends it to an embed
 * activity, a quality fetch or the player.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import responses.CommentsResponse;
import app.ui.dialogs.ActionClickListener4;
import app.ui.dialogs.DialogOptionClickListener;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ListItemClickListener2;
import helpers.DialogUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the quality-list flow, and every other value selects the stream-source flow.
     */
    public final int kind;
    public final Object holder;
    public final EpisodeItem movie;
    /**
     * An ArrayList of QualityOption for kind 0 and a CommentsResponse otherwise; if it doesn't
     * match kind, onClick throws ClassCastException.
     */
    public final Object items;

    public StreamChoiceClickListener(Object holder, EpisodeItem movie, Object items, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.movie = movie;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int index) {
        int i = this.kind;
        Object obj = this.items;
        Object obj2 = this.holder;
        switch (i) {
            case 0:
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) obj2;
                EpisodeItem episodeItem = this.movie;
                ArrayList arrayList = (ArrayList) obj;
                EpisodeDownloader.EpisodeDownloadHandler episodeDownloadHandler = streamSelectionCallback.holder;
                Session currentCastSession = DialogUtils.getCastSession(episodeDownloadHandler.downloader.context);
                // A null session counts as not connected, so the local paths also run when no Cast
                // session exists.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    EpisodeDownloader episodeDownloader = episodeDownloadHandler.downloader;
                    // Any chooser value other than 1 skips the sheet and starts the download
                    // straight away.
                    if (episodeDownloader.config.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(episodeDownloader.context);
                        WindowManager.LayoutParams attributes = android.support.v4.media.b_2.e(0,
                                android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.copyWindowAttributes(dialog, attributes);
                        // The sheet fills the window and anchors to the bottom.
                        attributes.gravity = Gravity.BOTTOM;
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each player option is given the same callback, list, index, episode and
                        // dialog, so every option works on the quality the user picked.
                        linearLayout.setOnClickListener(new DialogOptionClickListener(streamSelectionCallback, arrayList, index, episodeItem, dialog, 2));
                        linearLayout2.setOnClickListener(new ListItemClickListener2(streamSelectionCallback, arrayList, index, episodeItem, dialog, 2));
                        linearLayout4.setOnClickListener(new ActionClickListener4(streamSelectionCallback, arrayList, index, episodeItem, dialog, 1));
                        linearLayout3.setOnClickListener(new DialogClickListener2(streamSelectionCallback, episodeItem, arrayList, index, dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        return;
                    }
                    EpisodeDownloader.EpisodeDownloadHandler.startDownload(episodeDownloadHandler, episodeItem, ((QualityOption) arrayList.get(index)).url);
                    return;
                }
                // With a connected Cast session the chosen URL takes the cast path instead, and no
                // sheet is shown.
                EpisodeDownloader.EpisodeDownloadHandler.startCastDownload(episodeDownloadHandler, episodeItem, ((QualityOption) arrayList.get(index)).url);
                return;
            default:
                SourcesObserver sourcesObserver = (SourcesObserver) obj2;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = sourcesObserver.holder;
                EpisodesAdapter episodesAdapter = episodeViewHolder.adapter;
                Object obj3 = this.movie;
                // The title is stored on the adapter before routing, so it is set whichever of the
                // three paths runs.
                episodesAdapter.selectedTitle = ((EpisodeItem) obj3).getTitle();
                // Type is checked before flag, so a type 1 stream opens the embed page even when
                // its flag is also 1; for example, type 0 with flag 1 fetches qualities, and type
                // 0 with flag 0 opens the player with the stream link.
                if (((StreamSource) ((AdRequest2) commentsResponse.getEntries().get(0)).getStreams().get(index)).getType() == 1) {
                    EpisodesAdapter episodesAdapter2 = episodeViewHolder.adapter;
                    Intent intent = new Intent(episodesAdapter2.context, EmbedActivity.class);
                    // The embed activity gets the stream link under the extra key link.
                    intent.putExtra("link", ((StreamSource) ((AdRequest2) commentsResponse.getEntries().get(0)).getStreams().get(index)).getLink());
                    episodesAdapter2.context.startActivity(intent);
                    return;
                } else if (((StreamSource) ((AdRequest2) commentsResponse.getEntries().get(0)).getStreams().get(index)).getFlag() == 1) {
                    EpisodesAdapter.EpisodeViewHolder.fetchQualities(episodeViewHolder, (EpisodeItem) obj3);
                    return;
                } else {
                    EpisodesAdapter.EpisodeViewHolder.openPlayer(episodeViewHolder, (EpisodeItem) obj3, ((StreamSource) ((AdRequest2) commentsResponse.getEntries().get(0)).getStreams().get(index)).getLink());
                    return;
                }
        }
    }
}
