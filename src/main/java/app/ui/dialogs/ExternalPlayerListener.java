/*
 * Click handler with two branches chosen by action. Action 0 hands an episode, its response and
 * its media item to AnimeDetailsActivity.playEpisode and hides the dialog. Any other action builds
 * a VIEW intent for a video URL, restricted to a single external player package and carrying the
 * title, poster and header extras. If no activity handles that intent, a VIEW intent for the same
 * package's market details page is sent instead. The dialog is hidden only when the first launch
 * succeeds.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import handlers.MediaHandler;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import app.model.DownloadRequest;
import models.Episode;
import media.MediaItem;

import responses.CommentsResponse;

public final class ExternalPlayerListener implements View.OnClickListener {
    // Selects which handler runs in onClick.
    public final int action;
    /**
     * Owner object; an ActionHelper for action 0, a MediaHandler otherwise.
     */
    public final Object target;
    public final Object data;
    public final Object extra;
    /**
     * Media item for action 0, or the Context used to start activities otherwise.
     */
    public final Object payload;
    public final Dialog dialog;

    public ExternalPlayerListener(Object target, Object data, Object extra, Object payload, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            case 0:
                AnimeDetailsActivity.ActionHelper actionHelper = (AnimeDetailsActivity.ActionHelper) target;
                Episode episode = (Episode) data;
                CommentsResponse commentsResponse = (CommentsResponse) extra;
                MediaItem mediaItem = (MediaItem) payload;
                AnimeDetailsActivity.playEpisode(actionHelper.activity, episode, commentsResponse, mediaItem);
                dialog.hide();
                return;
            default:
                MediaHandler mediaHandler = (MediaHandler) target;
                String str = (String) data;
                DownloadRequest downloadRequest = (DownloadRequest) extra;
                Context context = (Context) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(str), "video/*");
                // Setting the package limits resolution to that one app, so
                // ActivityNotFoundException is raised when it is not installed.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadRequest.getTitle());
                Bundle bundle = androidx.appcompat.widget.m1_2.d(intent, "poster", downloadRequest.getPoster());
                // A helper receives the settings manager, the header bundle and the key
                // User-Agent.
                androidx.appcompat.widget.n1_2.n(mediaHandler.holder.outer.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under two extra keys, the platform's HTTP
                // headers key and a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    // hide runs only after startActivity returns normally; a failed launch skips
                    // it.
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", intent2, context, intent2);
                }
                return;
        }
    }
}
