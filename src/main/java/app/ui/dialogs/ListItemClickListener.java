/*
 * Handles taps from both dialog lists and plain views, switching on an int branch and three
 * untyped payload slots that each branch casts to its own types. Branch 0 acts on a chosen stream
 * source. It may show a toast, open its URL in another app, resolve it through a Downloader with a
 * quality callback, or pass it to the adapter's download methods, depending on the account type.
 * Branch 1 acts on a chosen media stream. It stores its title and link in AppConfig statics, then
 * embeds, launches externally, casts, opens a player-choice sheet or plays internally. Any other
 * branch forwards a quality option's URL to a select handler.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.view.Gravity;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;

/**
 * Every payload cast happens inside onClick, so a slot of the wrong type only fails with a
 * ClassCastException when the tap arrives.
 */
public final class ListItemClickListener implements DialogInterface.OnClickListener, android.view.View.OnClickListener {

    // selects which action onClick performs
    public final int branch;

    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public void onClick(DialogInterface dialog, int pos) {
        switch (branch) {
            case 0: {
                app.ui.dialogs.EpisodeAdapter instance = (app.ui.dialogs.EpisodeAdapter) first;
                java.util.List sources = (java.util.List) second;
                app.episodes.AdRequest2 request = (app.episodes.AdRequest2) third;

                // Type 1 sources stop here with a toast, before any account or flag checks run.
                int type = ((app.episodes.StreamSource) sources.get(pos)).getType();
                android.content.Context context = instance.context;
                if (type == 1) {
                    app.ui.ImageUtils.showToast(context, context.getString(R.string.about_no_stream_download));
                    return;
                }
                session.UserSession settings = instance.appSettings;
                // Account type 1 follows the same external check as the other path. A download
                // flag of 1 resolves through SourceQualityCallback, and other sources go to
                // showDownloadOptions. Every other account type uses DownloadQualityCallback or
                // addToDownloads instead.
                if (settings.getSettings().getAccountType() == 1) {
                    if (((app.episodes.StreamSource) sources.get(pos)).getExternal() == 1) {
                        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(((app.episodes.StreamSource) sources.get(pos)).getUrl())));
                        return;
                    }
                    if (((app.episodes.StreamSource) sources.get(pos)).getDownload() == 1) {
                        app.extractor.Downloader fetcher = new app.extractor.Downloader(context);
                        // The fetcher is stored on the adapter first, so the callback and start
                        // below act on the same object the adapter holds.
                        instance.linkFetcher = fetcher;
                        // textField is static and is only assigned for a non-guest user with a
                        // token. In any other case it keeps whatever value an earlier fetch left
                        // there.
                        if (settings.getSettings().getToken() != null && !helpers.DialogUtils.isGuest(settings)) {
                            app.extractor.Downloader.textField = android.support.v4.media.d_2.c(settings, fetcher);
                        }
                        String baseUrl = app.ui.AppConfig.apiBaseUrl;
                        // baseUrl is also static, so it is refreshed from AppConfig before every
                        // fetch.
                        app.extractor.Downloader.baseUrl = baseUrl;
                        app.ui.dialogs.EpisodeAdapter.SourceQualityCallback callback = new app.ui.dialogs.EpisodeAdapter.SourceQualityCallback(instance, request, sources, pos);
                        instance.linkFetcher.callback = callback;
                        instance.linkFetcher.start(((app.episodes.StreamSource) sources.get(pos)).getUrl());
                        return;
                    }
                    // Reached for account type 1 when the source is neither external nor flagged
                    // for download.
                    instance.showDownloadOptions(request, ((app.episodes.StreamSource) sources.get(pos)).getUrl(), (app.episodes.StreamSource) sources.get(pos));
                    return;
                }
                if (((app.episodes.StreamSource) sources.get(pos)).getExternal() == 1) {
                    context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(((app.episodes.StreamSource) sources.get(pos)).getUrl())));
                    return;
                }
                // Note the inverted test: anything but 1 goes straight to addToDownloads, and only
                // 1 goes through the fetcher.
                if (((app.episodes.StreamSource) sources.get(pos)).getDownload() != 1) {
                    instance.addToDownloads(request, ((app.episodes.StreamSource) sources.get(pos)).getUrl(), (app.episodes.StreamSource) sources.get(pos));
                } else {
                    app.extractor.Downloader fetcher2 = new app.extractor.Downloader(context);
                    instance.linkFetcher = fetcher2;
                    if (settings.getSettings().getToken() != null && !helpers.DialogUtils.isGuest(settings)) {
                        app.extractor.Downloader.textField = android.support.v4.media.d_2.c(settings, fetcher2);
                    }
                    String baseUrl2 = app.ui.AppConfig.apiBaseUrl;
                    app.extractor.Downloader.baseUrl = baseUrl2;
                    app.ui.dialogs.DownloadQualityCallback callback2 = new app.ui.dialogs.DownloadQualityCallback(instance, request, sources, pos);
                    instance.linkFetcher.callback = callback2;
                    instance.linkFetcher.start(((app.episodes.StreamSource) sources.get(pos)).getUrl());
                }
                return;
            }
            case 1: {
                app.ads.ItemAdapter.ConstantsHolderK holder = (app.ads.ItemAdapter.ConstantsHolderK) first;
                media.MediaItem item = (media.MediaItem) second;
                com.google.android.gms.cast.framework.CastSession session = (com.google.android.gms.cast.framework.CastSession) third;


                // Null or empty titles leave cachedToken unchanged. The same holds for links and
                // appName below. Both writes happen before the dispatch, so every path that
                // follows sees them.
                if (((links.AdCallback) item.getStreams().get(pos)).getTitle() != null && !((links.AdCallback) item.getStreams().get(pos)).getTitle().isEmpty()) {
                    app.ui.AppConfig.cachedToken = ((links.AdCallback) item.getStreams().get(pos)).getTitle();
                }
                if (((links.AdCallback) item.getStreams().get(pos)).getLink() != null && !((links.AdCallback) item.getStreams().get(pos)).getLink().isEmpty()) {
                    app.ui.AppConfig.appName = ((links.AdCallback) item.getStreams().get(pos)).getLink();
                }
                // The tests run in a fixed order: kind 1, then flagCode 1, then a connected
                // session, then download mode 1. For example, kind 0, flagCode 0, a null session
                // and download mode 1 open the sheet.
                if (((links.AdCallback) item.getStreams().get(pos)).getKind() == 1) {
                    android.content.Intent intent = new android.content.Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((links.AdCallback) item.getStreams().get(pos)).getFlag());
                    holder.outer.context.startActivity(intent);
                    dialog.dismiss();
                } else if (((links.AdCallback) item.getStreams().get(pos)).getFlagCode() == 1) {
                    links.AdCallback stream = (links.AdCallback) item.getStreams().get(pos);
                    holder.launchExternal(item, pos, stream);
                } else if (session != null && session.isConnected()) {
                    holder.castToSession(item, session, ((links.AdCallback) item.getStreams().get(pos)).getFlag());
                } else if (holder.outer.appSettings.getSettings().getDownloadMode() == 1) {
                    android.app.Dialog streamDialog = new android.app.Dialog(holder.outer.context);
                    android.view.Window window = android.support.v4.media.session.f_2.b(streamDialog, 1, R.layout.dialog_bottom_stream, false);

                    android.view.WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, window);
                    helpers.DialogUtils.applyWindowParams(streamDialog, params);
                    // The sheet fills the window and is anchored to the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                    android.widget.LinearLayout vlcPlayer = (android.widget.LinearLayout) streamDialog.findViewById(R.id.vlc);
                    android.widget.LinearLayout mxPlayer = (android.widget.LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    android.widget.LinearLayout webCast = (android.widget.LinearLayout) streamDialog.findViewById(R.id.webCast);
                    android.widget.LinearLayout easyPlexPlayer = (android.widget.LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    // All four rows receive the same holder, item, position, sheet and 0; only the
                    // listener class differs per row.
                    vlcPlayer.setOnClickListener(new app.ads.DialogClickListener(holder, item, pos, streamDialog, 0));
                    mxPlayer.setOnClickListener(new app.ads.MxPlayerClickListener(holder, item, pos, streamDialog, 0));
                    webCast.setOnClickListener(new app.ads.WebCastClickListener(holder, item, pos, streamDialog, 0));
                    easyPlexPlayer.setOnClickListener(new app.ads.SourceClickListener(holder, item, pos, streamDialog, 0));
                    streamDialog.show();
                    // The attributes are applied after show, once the dialog has a live window.
                    streamDialog.getWindow().setAttributes(params);
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.dialogs.DismissClickListener(streamDialog, 5));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(params);

                } else {

                    holder.playInternal(pos,item,((links.AdCallback)item.getStreams().get(pos)).getFlag());
                }
                // This dismisses the list dialog passed as the parameter, not the dialog field. It
                // runs after every branch-1 path, including the embed path, which already
                // dismissed it.
                dialog.dismiss();
                return;
            }
            default: {
                ads.ServerSelectHandler wrapper = (ads.ServerSelectHandler) first;
                media.MediaItem item = (media.MediaItem) second;
                java.util.ArrayList options = (java.util.ArrayList) third;

                // pos indexes the QualityOption list passed in the third slot.
                String url = ((app.quality.QualityOption) options.get(pos)).url;
                wrapper.selectHandler.select(item, url);
            }
        }
    }


    /**
     * Slot types follow the branch. Branch 0 takes an EpisodeAdapter, a list of StreamSource and
     * an AdRequest2. Branch 1 takes the holder, a MediaItem and a CastSession that may be null.
     * Other branches take a ServerSelectHandler, a MediaItem and an ArrayList of QualityOption.
     */
    public ListItemClickListener(int kind, Object a, Object b, Object c) {
        branch = kind;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    /** The player sheet a quality was picked for, and that pick; set by the sheet row's constructor. */
    public android.app.Dialog dialog;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    public int which;

    /**
     * A row of the player sheet opened after quality {@code which} of {@code streams} was picked: the row hands it
     * to the app it stands for (see {@link app.player.ExternalPlayer}).
     */
    public ListItemClickListener(Object owner, java.util.ArrayList streams, int which, Object source,
            android.app.Dialog dialog, int kind) {
        // The owner goes to first, the streams to second and the source to third. The view click
        // below passes them on as third then second.
        this(kind, owner, streams, source);
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        // Views whose id maps to no player get null, and the click then does nothing.
        app.player.ExternalPlayer player = app.player.ExternalPlayer.forRow(view.getId());
        if (player != null) player.openChoice(dialog, third, second, which);
    }
}
