package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelnovik.R;

import app.model.DownloadRequest;
import app.ui.ImageUtils;
import app.ui.dialogs.DismissDialogClickListener4;
import helpers.DialogUtils;
import media.MediaRecord;

/**
 * Offers the players for a finished download once its title's watch-history record has been read: the app's own
 * player (or the cast device while one is connected), VLC, MX Player and Web Video Caster, each playing the
 * downloaded file (the download's link). The rows' click listeners read the download's user agent through
 * {@link #holder} and {@link #owner}, the download row the dialog was opened from.
 */
public final class DialogPresenter implements Observer<MediaRecord> {
    public final DownloadMenu.ItemViewHolder holder;
    public final DownloadMenu.ItemViewHolder owner;
    public final Context context;
    public final DownloadItem item;

    public DialogPresenter(DownloadMenu.ItemViewHolder holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.owner = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(MediaRecord record) {
        DownloadRequest request = item.media;
        String link = request.link;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        // The app's player row casts instead while a cast device is connected.
        int appPlayerKind = isCasting() ? 1 : 0;
        dialog.findViewById(R.id.easyplexPlayer)
                .setOnClickListener(new ButtonClickListener(this, request, link, dialog, appPlayerKind));
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionClickListener(this, request, context, dialog, 0));
        dialog.findViewById(R.id.mxPlayer)
                .setOnClickListener(new DialogOptionClickListener(this, request, context, dialog, 0));
        // Web Video Caster: three arms hand the file out alike; a title not in the watch history takes the first, one
        // in it the others (kind 1 while a cast device is connected).
        dialog.findViewById(R.id.webCast).setOnClickListener(record == null
                ? new StreamLaunchClickListener(this, link, request, context, dialog)
                : new ExternalPlayerClickListener(this, link, request, context, dialog, isCasting() ? 1 : 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 6));
        dialog.show();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    /** Plays the downloaded file at {@code link} in the app's player. */
    public void startPlayer(DownloadRequest request, String link) {
        ImageUtils.playStream(context, link, request, null);
    }

    /** Plays the downloaded file at {@code link} on the connected cast device; with none it plays here. */
    public void startCasting(DownloadRequest request, String link) {
        CastSession session = DialogUtils.getCastSession(context);
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client == null) {
            startPlayer(request, link);
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, request.title != null ? request.title : "");
        MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").setMetadata(metadata).build();
        client.load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
    }

    private boolean isCasting() {
        CastSession session = DialogUtils.getCastSession(context);
        return session != null && session.isConnected();
    }
}
