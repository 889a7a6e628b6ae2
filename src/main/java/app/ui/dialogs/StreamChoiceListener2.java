/*
 * Answers a pick in a list dialog of stream qualities, where which is the index of the chosen row.
 * Type 0 forwards the chosen URL and a stored source to a listener. The other types first look for
 * a connected cast session and cast the stream to it. Without one, they open a bottom sheet of
 * player choices when the user's player mode is 1, or else start the stream directly. The sheet's
 * rows get listeners that carry the same which, position, media and quality list forward, so the
 * choice made here reaches the second dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import helpers.DialogUtils;
import app.extractor.Downloader;
import app.lists.CastOptionClickListener;
import app.lists.EasyPlexClickListener;
import app.lists.MediaAdapter;
import app.lists.MxPlayerClickListener;
import app.lists.VlcClickListener;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import media.MediaItem;
import app.quality.QualityOption;
import links.AdCallback;
import app.streams.StreamAdapter;
import app.ads.WebCastClickListener;
import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the View listeners in this package, this one gets the row index from the dialog, so
 * options must hold one QualityOption per row in the same order.
 */
public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final Downloader.Callback callback;
    public final Object item;
    public final ArrayList options;
    public final Object extra;
    /**
     * position is not the clicked row: it indexes the sources list in type 0 and the media's
     * servers in the stream branch.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object extra = this.extra;
        Object item = this.item;
        Object callback = this.callback;
        switch (type) {
            case 0:
                {
                    EpisodeAdapter.SourceQualityCallback qualityCallback = (EpisodeAdapter.SourceQualityCallback) callback;
                    AdRequest2 episode = (AdRequest2) item;
                    List sources = (List) extra;
                    String url = ((QualityOption) options.get(which)).url;
                    // The source comes from the stored position while the URL comes from the
                    // clicked row, so the two indexes are independent.
                    StreamSource source = (StreamSource) sources.get(this.position);
                    qualityCallback.val$listener.onSourceSelected(episode, url, source);
                    return;
                }
            case 1:
                {
                    MediaAdapter.MediaViewHolder.ServerDialogCallback dialogCallback =
                            (MediaAdapter.MediaViewHolder.ServerDialogCallback) callback;
                    MediaItem media = (MediaItem) item;
                    ArrayList qualities = options;
                    AdCallback server = (AdCallback) extra;
                    int position = this.position;
                    MediaAdapter.MediaViewHolder holder = dialogCallback.this$1;
                    // A connected cast session takes priority: the stream goes to the cast device
                    // and no player sheet is shown.
                    CastSession session = DialogUtils.getCastSession(holder.this$0.context);
                    if (session != null && session.isConnected()) {
                        holder.startCast(media, session, ((QualityOption) qualities.get(which)).url);
                    } else {
                        MediaAdapter adapter = holder.this$0;
                        // Let the user pick a player when that is the chosen mode
                        if (adapter.userSession.getUser().getPlayerMode() == 1) {
                            Dialog dialog = new Dialog(adapter.context);
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream,
                                    false));
                            DialogUtils.applyWindowAttributes(dialog, params);
                            // The sheet fills the window from the bottom.
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
                            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            View easyplexView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            View webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // Each of the four rows gets a listener built from the same which,
                            // position, media, callback and qualities; the row with id vlc also
                            // receives the server from extra.
                            vlcView.setOnClickListener(
                                    new VlcClickListener(dialogCallback, qualities, which, media, server, dialog, 0));
                            mxPlayerView.setOnClickListener(
                                    new MxPlayerClickListener(which, position, 0, dialog, media, dialogCallback, qualities));
                            webCastView.setOnClickListener(
                                    new CastOptionClickListener(dialogCallback, qualities, which, media, dialog, 2));
                            easyplexView.setOnClickListener(
                                    new EasyPlexClickListener(which, position, 0, dialog, media, dialogCallback, qualities));
                            // Calling setAttributes after show() applies the bottom gravity and
                            // MATCH_PARENT sizes set above to the displayed window.
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The close button dismisses through DismissClickListener, with type 8
                            // here and 11 in the default branch; both simply dismiss.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 8));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // Any player mode other than 1 opens the stream at once, passing the
                            // chosen quality's URL and label along with position.
                            MediaAdapter.MediaViewHolder.openStream(holder, media,
                                    ((QualityOption) qualities.get(which)).url,
                                    ((QualityOption) qualities.get(which)).label, position);
                        }
                    }
                    return;
                }
            default:
                {
                    // Every type other than 0 and 1 comes here and expects a StreamAdapter
                    // ServerDialogCallback. The flow mirrors type 1, but uses a Session rather
                    // than a CastSession and calls startCast without the session.
                    StreamAdapter.StreamViewHolder.ServerDialogCallback dialogCallback =
                            (StreamAdapter.StreamViewHolder.ServerDialogCallback) callback;
                    MediaItem media = (MediaItem) item;
                    ArrayList qualities = options;
                    AdCallback server = (AdCallback) extra;
                    int position = this.position;
                    StreamAdapter.StreamViewHolder holder = dialogCallback.this$1;
                    Session session = DialogUtils.getCastSession(holder.this$0.context);
                    if (session != null && session.isConnected()) {
                        holder.startCast(media, ((QualityOption) qualities.get(which)).url);
                    } else {
                        StreamAdapter adapter = holder.this$0;
                        // Let the user pick a player when that is the chosen mode
                        if (adapter.userSession.getUser().getPlayerMode() == 1) {
                            Dialog dialog = new Dialog(adapter.context);
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream,
                                    false));
                            DialogUtils.applyWindowAttributes(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
                            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            View easyplexView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            View webCastView = (LinearLayout) dialog.findViewById(R.id.webCast);
                            vlcView.setOnClickListener(
                                    new VlcClickListener(dialogCallback, qualities, which, media, server, dialog, 1));
                            mxPlayerView.setOnClickListener(
                                    new MxPlayerClickListener(which, position, 1, dialog, media, dialogCallback, qualities));
                            // In this branch the web cast row uses WebCastClickListener, which
                            // also receives position, instead of CastOptionClickListener.
                            webCastView.setOnClickListener(
                                    new WebCastClickListener(dialogCallback, qualities, which, media, position, dialog));
                            easyplexView.setOnClickListener(
                                    new EasyPlexClickListener(which, position, 1, dialog, media, dialogCallback, qualities));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (session != null && session.isConnected()) {
                            holder.startCast(media, ((QualityOption) qualities.get(which)).url);
                        } else {
                            // The direct path looks up the server name in the media's server list
                            // at position, so position must lie inside that list; no quality label
                            // is passed.
                            StreamAdapter.StreamViewHolder.openStream(holder, media,
                                    ((QualityOption) qualities.get(which)).url,
                                    ((AdCallback) media.getServers().get(position)).getServer());
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Single constructor: type 0 needs a SourceQualityCallback, an AdRequest2 and a list of
     * StreamSource as extra; the other types need the matching ServerDialogCallback, a MediaItem
     * and an AdCallback.
     */
    public StreamChoiceListener2(Downloader.Callback callback, Object item, ArrayList options, Object extra,
            int position, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
        this.options = options;
        this.extra = extra;
        this.position = position;
    }
}
