/*
 * Acts on a tap in a stream dialog in one of two ways, fixed by the constructor used. Mode 0
 * queues an episode source for download through the episode adapter and dismisses the dialog. Mode
 * 1 opens the URL in one specific external video player, attaching the title, the poster and a
 * header bundle built from the launcher's headers.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import handlers.PlayerLauncher;
import app.model.DownloadRequest;

public final class PlayerLaunchListener2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final String url;
    public final Object item;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Sets mode 1; here extra is the Context used to start the player.
     */
    public PlayerLaunchListener2(PlayerLauncher owner, String url, DownloadRequest item, Context extra, Dialog dialog) {
        mode = 1;
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        String url = this.url;
        Object extra = this.extra;
        Object item = this.item;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ((EpisodeAdapter) owner).addToDownloads((AdRequest2) item, url, (StreamSource) extra);
                dialog.dismiss();
                return;
            default:
                {
                    PlayerLauncher launcher = (PlayerLauncher) owner;
                    DownloadRequest request = (DownloadRequest) item;
                    Context context = (Context) extra;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", request.getTitle());
                    Bundle bundle = androidx.appcompat.widget.m1_2.d(intent, "poster", request.getPoster());
                    androidx.appcompat.widget.n1_2.n(launcher.holder.outer.headers, bundle, "User-Agent");
                    // The same bundle is stored under the platform HTTP-headers key and under a
                    // plain headers key, so the player can read it by either name.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    // The dialog is hidden only when startActivity succeeds; if it throws
                    // ActivityNotFoundException, the dialog stays open.
                    try {
                        context.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // Player not installed: open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        com.google.firebase.components.i_2.k("market://details?id=com.mxtech.videoplayer.ad", marketIntent,
                                context, marketIntent);
                    }
                    return;
                }
        }
    }

    public PlayerLaunchListener2(EpisodeAdapter owner, AdRequest2 item, String url, StreamSource extra, Dialog dialog) {
        // Sets mode 0; here extra holds the StreamSource instead of a Context.
        mode = 0;
        this.owner = owner;
        this.item = item;
        this.url = url;
        this.extra = extra;
        this.dialog = dialog;
    }
}
