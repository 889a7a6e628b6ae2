/*
 * Dialog list clicks go through this listener, which uses the clicked index to choose a link or
 * quality and starts playback of it. Types 0 and 1 first check for a connected cast session and
 * cast when there is one. Otherwise, when the player-choice setting is 1, they open a bottom sheet
 * whose four player rows get their own listeners carrying the same objects and index, and any
 * other choice plays directly. The default branch skips the cast check. Type 0 also handles
 * embedded and resolvable links before that, and copies non-empty token and app-name values into
 * static StreamHeaders fields.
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
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import app.extractor.Downloader;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.listeners.QualityPickListener;
import media.MediaItem;
import app.quality.QualityOption;
import responses.CommentsResponse;
import app.search.AdUnitConfig;
import app.search.AdUnitConfig.AdUnitDefaults;
import app.search.AdUnitConfig.AdUnitDefaults.ServerItemClickListener;
import app.ui.StreamHeaders;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.DialogOptionClickListener;
import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ListItemClickListener2;
import app.ui.dialogs.PlayerOptionClickListener;
import helpers.DialogUtils;

import java.util.ArrayList;

/**
 * The three objects are stored untyped, and their classes depend on type, so each call site must
 * pass the matching classes.
 */
public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    /**
     * 0 selects the episode-link branch and 1 the media-quality branch; every other value uses the
     * default branch.
     */
    public final int type;
    /**
     * The object whose outer references give the context, settings and play methods used in each
     * branch.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.type;
        Object extraArg = this.extra;
        Object payloadArg = this.payload;
        Object ownerArg = this.owner;
        switch (kind) {
            case 0:
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) ownerArg;
                CommentsResponse commentsResponse = (CommentsResponse) payloadArg;
                EpisodeItem episodeItem = (EpisodeItem) extraArg;
                // Only the first source's links are used, so i must be within that list. A null or
                // empty token leaves the previous static value in place, and that value then
                // applies to later streams too.
                if (!(((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getCachedToken() == null || ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getCachedToken().isEmpty())) {
                    StreamHeaders.cachedToken = ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getCachedToken();
                }
                // Same rule as the token: the static app name changes only when the link supplies
                // a non-empty one.
                if (!(((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getAppName() == null || ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getAppName().isEmpty())) {
                    StreamHeaders.appName = ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getAppName();
                }
                EpisodeDownloader.EpisodeDownloadHandler episodeDownloadHandler = seriesViewHolder.downloadHandler;
                // The episode id is stored on the outer downloader before branching, so the embed,
                // resolve and play paths all see it.
                episodeDownloadHandler.outer.episodeId = episodeItem.getEpisodeId();
                // Links flagged embed 1 open EmbedActivity with the link under the "link" extra,
                // and cast and player choice are not consulted.
                if (((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(episodeDownloadHandler.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getLink());
                    episodeDownloadHandler.outer.context.startActivity(intent);
                    return;
                } else if (((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getResolve() == 1) {
                    String link = ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getLink();
                    Downloader downloader = new Downloader(episodeDownloadHandler.outer.context);
                    downloader.listener = new DismissClickListener(episodeDownloadHandler, episodeItem);
                    downloader.resolve(link);
                    return;
                } else {
                    Session session = DialogUtils.getCastSession(episodeDownloadHandler.outer.context);
                    // Casting happens only when a session exists and is connected; otherwise the
                    // local player choice decides.
                    if (session == null || !session.isConnected()) {
                        // Choice 1 lets the user pick a player from a bottom sheet; any other
                        // value plays at once.
                        if (episodeDownloadHandler.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                            Dialog dialog = new Dialog(episodeDownloadHandler.outer.context);
                            WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                            DialogUtils.prepareWindow(dialog, createBackgroundParams);
                            // The sheet fills the window from the bottom.
                            createBackgroundParams.gravity = Gravity.BOTTOM;
                            // Width and height both MATCH_PARENT together with bottom gravity make
                            // the sheet cover the window from the bottom up.
                            createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each row gets the same holder, response, index, episode and dialog,
                            // plus its own type code that selects the behaviour inside that row's
                            // listener class.
                            linearLayout.setOnClickListener(new ListItemClickListener2(seriesViewHolder, commentsResponse, i, episodeItem, dialog, 3));
                            linearLayout2.setOnClickListener(new PlayerOptionClickListener(seriesViewHolder, commentsResponse, i, episodeItem, dialog, 2));
                            linearLayout4.setOnClickListener(new DialogClickListener2(seriesViewHolder, commentsResponse, i, episodeItem, dialog, 1));
                            linearLayout3.setOnClickListener(new DialogActionClickListener(seriesViewHolder, episodeItem, commentsResponse, i, dialog));
                            // setAttributes follows show, so the bottom, full-size parameters
                            // apply to the window of the showing dialog.
                            dialog.show();
                            dialog.getWindow().setAttributes(createBackgroundParams);
                            // The close button only dismisses the sheet, through a dismiss
                            // listener with type 6.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 6));
                            dialog.show();
                            dialog.getWindow().setAttributes(createBackgroundParams);
                            return;
                        }
                        // Plays link i in the in-app player without showing the sheet.
                        EpisodeDownloader.EpisodeDownloadHandler.playInPlayer(episodeDownloadHandler, episodeItem, ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getLink());
                        return;
                    }
                    // With a connected session, link i is sent to the cast device instead.
                    EpisodeDownloader.EpisodeDownloadHandler.playOnCast(episodeDownloadHandler, episodeItem, ((AdRequest2) ((StreamSource) commentsResponse.getSources().get(0)).getLinks().get(i)).getLink());
                    return;
                }
            case 1:
                // Here i indexes the quality list passed as extra, not a source's links.
                ServerItemClickListener serverItemClickListener = (ServerItemClickListener) ownerArg;
                MediaItem mediaItem = (MediaItem) payloadArg;
                ArrayList arrayList = (ArrayList) extraArg;
                AdUnitDefaults adUnitDefaults = serverItemClickListener.adUnitDefaults;
                Session castSession = DialogUtils.getCastSession(adUnitDefaults.outer.context);
                // A null session and a disconnected one both fall through to local playback.
                if (castSession == null || !castSession.isConnected()) {
                    AdUnitConfig adUnitConfig = adUnitDefaults.outer;
                    if (adUnitConfig.settingsManager.getSettings().getPlayerChoice() == 1) {
                        Dialog dialog2 = new Dialog(adUnitConfig.context);
                        WindowManager.LayoutParams createBackgroundParams2 = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        DialogUtils.prepareWindow(dialog2, createBackgroundParams2);
                        createBackgroundParams2.gravity = Gravity.BOTTOM;
                        createBackgroundParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                        createBackgroundParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // The four rows use four listener classes, with type codes 5, 6, 9 and 6;
                        // the media item and list reach them in different argument orders.
                        linearLayout5.setOnClickListener(new DialogOptionClickListener(serverItemClickListener, arrayList, i, mediaItem, dialog2, 5));
                        linearLayout6.setOnClickListener(new ListItemClickListener2(serverItemClickListener, arrayList, i, mediaItem, dialog2, 6));
                        linearLayout8.setOnClickListener(new PlayerOptionClickListener(serverItemClickListener, arrayList, i, mediaItem, dialog2, 9));
                        linearLayout7.setOnClickListener(new DialogClickListener2(serverItemClickListener, mediaItem, arrayList, i, dialog2, 6));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(createBackgroundParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 10));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(createBackgroundParams2);
                        return;
                    }
                    // The item's premium value goes along with the chosen quality URL.
                    adUnitDefaults.playInPlayer(mediaItem, ((QualityOption) arrayList.get(i)).url, mediaItem.getPremium());
                    return;
                }
                // Casting uses the chosen quality URL without the premium value.
                adUnitDefaults.playOnCast(mediaItem, ((QualityOption) arrayList.get(i)).url);
                return;
            default:
                // Every type other than 0 and 1 lands here, and this branch never checks for a
                // cast session.
                QualityPickListener qualityPickListener = (QualityPickListener) ownerArg;
                ArrayList arrayList2 = (ArrayList) payloadArg;
                EpisodeItem episodeItem2 = (EpisodeItem) extraArg;
                EpisodeDetailsActivity episodeDetailsActivity = qualityPickListener.activity;
                if (episodeDetailsActivity.settingsManager.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog3 = new Dialog(episodeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so the back key and outside touches do not close the sheet.
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams createBackgroundParams3 = android.support.v4.media.b_2.e(0, dialog3.getWindow());
                    DialogUtils.prepareWindow(dialog3, createBackgroundParams3);
                    createBackgroundParams3.gravity = Gravity.BOTTOM;
                    createBackgroundParams3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    createBackgroundParams3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout9 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout10 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout11 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout12 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    linearLayout9.setOnClickListener(new ListItemClickListener2(qualityPickListener, arrayList2, i, episodeItem2, dialog3, 11));
                    linearLayout10.setOnClickListener(new PlayerOptionClickListener(qualityPickListener, arrayList2, i, episodeItem2, dialog3, 14));
                    // Row type codes here are 11, 14 and 10, with the easyplex row taking the
                    // episode before the list.
                    linearLayout12.setOnClickListener(new DialogClickListener2(qualityPickListener, arrayList2, i, episodeItem2, dialog3, 10));
                    linearLayout11.setOnClickListener(new DialogActionClickListener(qualityPickListener, episodeItem2, arrayList2, i, dialog3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(createBackgroundParams3);
                    // The close button's dismiss listener uses type 14 in this branch.
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog3, 14));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(createBackgroundParams3);
                    return;
                }
                // Without the sheet, the activity streams quality i for the episode directly.
                episodeDetailsActivity.startStream(episodeItem2, ((QualityOption) arrayList2.get(i)).url);
                return;
        }
    }

    /**
     * The type code comes first, followed by owner, payload and extra in the order the fields use.
     */
    public DialogClickListener4(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }
}
