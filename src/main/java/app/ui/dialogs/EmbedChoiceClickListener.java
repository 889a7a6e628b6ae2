/*
 * Handles a pick from a list dialog of video sources or quality options for an episode and routes
 * playback. Action 0 works on a source from the request's video list and tries these in order:
 * open an embed screen, start link resolution whose result comes back through a quality callback,
 * cast to a connected session, show a bottom sheet of player choices, or open the player directly.
 * Any other action works on an already resolved quality list owned by a cast adapter, and tries
 * casting, then the sheet, then the player. Both paths read the stream player mode setting to
 * choose between the sheet and the player.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.StringHelper;
import android.support.v4.media.UiHelper;
import android.support.v4.media.session.f_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import session.UserSession;
import app.listeners.CastAdapter;
import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import helpers.DialogUtils;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.ui.AppConfig;

import java.util.ArrayList;

/**
 * The constructor's arguments are stored untyped, and onClick casts target and payload according
 * to action, so callers must pair them. For action 0, pass an episode view holder and a cast
 * session, which may be null. Otherwise, pass a cast adapter and a list of quality options.
 */
public final class EmbedChoiceClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object target;
    public final AdRequest2 request;
    public final Object payload;
    /**
     * For action 0 it is passed to the in-app player option and to openPlayer. Otherwise it also
     * selects which stream source openPlayer receives.
     */
    public final int episodePosition;

    public EmbedChoiceClickListener(Object target, AdRequest2 request, Object payload, int episodePosition, int action) {
        this.action = action;
        this.target = target;
        this.request = request;
        this.payload = payload;
        this.episodePosition = episodePosition;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int position) {
        // position is the row clicked in the list dialog. It indexes the request's video list in
        // case 0 and the quality list in the default case.
        switch (this.action) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                CastSession castSession = (CastSession) this.payload;
                int episodeIndex = this.episodePosition;
                AdRequest2 adRequest2 = this.request;
                // The token and app name are copied into shared static fields only when present
                // and non-empty; otherwise the values set by an earlier pick stay in place.
                if (adRequest2.getVideos().get(position).getToken() != null && !adRequest2.getVideos().get(position).getToken().isEmpty()) {
                    AppConfig.cachedToken = ((StreamSource) adRequest2.getVideos().get(position)).getToken();
                }
                if (adRequest2.getVideos().get(position).getAppName() != null && !adRequest2.getVideos().get(position).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamSource) adRequest2.getVideos().get(position)).getAppName();
                }
                // Embed sources take precedence over every other route. A source with both the
                // embed flag and the resolve flag set to 1 opens the embed screen and is never
                // resolved.
                if (adRequest2.getVideos().get(position).getEmbedFlag() == 1) {
                    Intent intent = new Intent(episodeViewHolder.adapter.context, (Class<?>) EmbedActivity.class);
                    intent.putExtra("link", adRequest2.getVideos().get(position).getLink());
                    episodeViewHolder.adapter.context.startActivity(intent);
                    return;
                }
                if (adRequest2.getVideos().get(position).getResolveFlag() == 1) {
                    EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                    // Each resolve pick replaces any earlier downloader on the adapter. The auth
                    // token is set only when the settings carry an API key and the key check
                    // passes; otherwise the static token keeps its earlier value.
                    episodeAdapter.linkFetcher = new Downloader(episodeAdapter.context);
                    UserSession userSession = episodeViewHolder.adapter.appSettings;
                    if (userSession.getSettings().getApiKey() != null && !DialogUtils.isKeyMissing(userSession)) {
                        Downloader.authToken = StringHelper.getTextField(userSession, episodeViewHolder.adapter.linkFetcher);
                    }
                    Downloader.baseUrl = AppConfig.apiBaseUrl;
                    // The listener is attached before fetch starts, so the quality callback that
                    // receives the result knows the view holder, the request and the picked
                    // position.
                    episodeViewHolder.adapter.linkFetcher.listener = new QualitySelectionCallback(episodeViewHolder, adRequest2, position);
                    episodeViewHolder.adapter.linkFetcher.fetch(adRequest2.getVideos().get(position).getLink());
                    return;
                }
                // Casting uses the session handed in at construction. A null or disconnected
                // session falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    episodeViewHolder.castEpisode(adRequest2, castSession, adRequest2.getVideos().get(position).getLink());
                    return;
                }
                EpisodeAdapter episodeAdapter2 = episodeViewHolder.adapter;
                // Mode 1 shows a bottom sheet with four player choices; any other value plays at
                // once through openPlayer.
                if (episodeAdapter2.appSettings.getSettings().getStreamPlayerMode() == 1) {
                    Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                    WindowManager.LayoutParams layoutParams = UiHelper.transparentParams(0, f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each button listener gets the view holder, the request, the picked position
                    // and the sheet, so it can play the same source and close the sheet. The
                    // in-app player button also gets the episode index.
                    vlcButton.setOnClickListener(new VlcLaunchListener(episodeViewHolder, adRequest2, position, dialog, 0));
                    mxPlayerButton.setOnClickListener(new MxPlayerLaunchListener(episodeViewHolder, adRequest2, position, dialog, 0));
                    webCastButton.setOnClickListener(new WebCastLaunchListener(episodeViewHolder, adRequest2, position, dialog, 0));
                    easyplexButton.setOnClickListener(new EasyplexLaunchListener(episodeViewHolder, adRequest2, episodeIndex, position, dialog));
                    // The layout parameters are applied after show, then show and the attributes
                    // are applied again once the close button is wired, so the sheet appears
                    // bottom-aligned at full width and height.
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Direct path: the picked source's link goes to the player together with the
                // source itself and the episode index.
                String link = adRequest2.getVideos().get(position).getLink();
                episodeViewHolder.openPlayer(episodeIndex, adRequest2, adRequest2.getVideos().get(position), link);
                return;
            default:
                // Default path: the payload is the resolved quality list, and position picks one
                // quality. The view holder comes from the adapter's controller field.
                CastAdapter castAdapter = (CastAdapter) this.target;
                AdRequest2 adRequest22 = this.request;
                ArrayList arrayList = (ArrayList) this.payload;
                int episodeIndex2 = this.episodePosition;
                // Unlike case 0, the cast session is read from the shared cast context at click
                // time, so a session started after the dialog opened is used.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                EpisodeAdapter.EpisodeViewHolder castController = castAdapter.controller;
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // A connected session casts the picked quality's URL, not the source link.
                    castController.castEpisode(adRequest22, currentCastSession, ((QualityOption) arrayList.get(position)).url);
                    return;
                }
                // This is the same sheet as in case 0, but its button listeners take the quality
                // list and position, so the chosen player receives a resolved quality URL.
                if (castController.adapter.appSettings.getSettings().getStreamPlayerMode() == 1) {
                    Dialog dialog2 = new Dialog(castController.adapter.context);
                    WindowManager.LayoutParams layoutParams2 = UiHelper.transparentParams(0, f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    DialogUtils.copyWindowAttributes(dialog2, layoutParams2);
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View vlcButton2 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    View mxPlayerButton2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    View easyplexButton2 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    View webCastButton2 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    vlcButton2.setOnClickListener(new PlayerClickListener(castAdapter, arrayList, position, adRequest22, dialog2, 4));
                    mxPlayerButton2.setOnClickListener(new DialogOptionClickListener(castAdapter, arrayList, position, adRequest22, dialog2, 8));
                    webCastButton2.setOnClickListener(new ListItemClickListener2(castAdapter, arrayList, position, adRequest22, dialog2, 10));
                    easyplexButton2.setOnClickListener(new ItemClickHandler(castAdapter, adRequest22, episodeIndex2, arrayList, position, dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 9));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                String str = ((QualityOption) arrayList.get(position)).url;
                // The URL comes from the picked quality, while the stream source passed along is
                // the one at the stored episode index in the request's video list.
                castController.openPlayer(episodeIndex2, adRequest22, (StreamSource) adRequest22.getVideos().get(episodeIndex2), str);
                return;
        }
    }
}
