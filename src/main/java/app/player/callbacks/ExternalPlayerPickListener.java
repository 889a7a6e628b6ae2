/*
 * Handles a click in a list dialog in one of two ways, chosen by kind. With kind 0 the clicked
 * label names an external video app, and an ACTION_VIEW intent bound to that app's package is
 * built and started, carrying the stream URL, title, poster and a header Bundle. With any other
 * kind the clicked entry is a SubtitleItem. Its archive is downloaded to subs.zip under the app's
 * external files folder, a toast is shown, and a runnable is posted to the main thread 5000 ms
 * later. The dialog's click index is used directly as the position in items.
 */
package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.data.subtitles.SubtitleItem;
import app.episodes.EpisodeItem;
import app.ui.SubtitleDownloadTask;

public final class ExternalPlayerPickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector: 0 takes the external-player path and every other value takes the subtitle
     * path. It also decides how owner and items are cast in onClick.
     */
    public final int kind;
    /**
     * An EasyPlexMainPlayer for kind 0 and a VungleRewardAd otherwise; if this does not match
     * kind, the cast in onClick fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Entries in dialog order, so a click index maps straight to an element: label strings for
     * kind 0, SubtitleItem objects otherwise.
     */
    public final List items;

    public ExternalPlayerPickListener(ArrayList subtitleItems, int a, Object item) {
        this.kind = a;
        owner = item;
        this.items = subtitleItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (this.kind) {
            case 0: {
                EasyPlexMainPlayer owner = (EasyPlexMainPlayer) this.owner;
                ArrayList items = (ArrayList) this.items;
                              // Logic for "VLC"
                if ("VLC".equals(items.get(id))) {
                    // The VLC branch reads the URL, title and poster from the player's mediaData.
                    // The other two branches read them from the controller, which must be an
                    // EpisodeItem or the cast throws.
                    String videoUrl = String.valueOf(owner.mediaData.getStreamUrl());
                    Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                    Uri videoUri = Uri.parse(videoUrl);
                    vlcIntent.setDataAndType(videoUri, "video/*");
                    vlcIntent.setPackage("org.videolan.vlc");
                    vlcIntent.putExtra("title", owner.mediaData.title);
                    vlcIntent.putExtra("poster", owner.mediaData.poster);

                    // The same Bundle goes under both the platform header extra and a plain
                    // "headers" key, so a player reading either key gets the User-Agent from the
                    // current settings.
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", owner.settingsManager.getSettings().getUserAgent());

                    vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    vlcIntent.putExtra("headers", headers);
                    vlcIntent.putExtra("secure_uri", true);

                    // The dialog is dismissed only after a successful launch. If no installed app
                    // handles the package-bound intent, the store page for that package opens
                    // instead; with no app store either, nothing opens.
                    try {
                        owner.startActivity(vlcIntent);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        // With no app store either, nothing opens
                        com.google.firebase.components.i_2.k("market://details?id=org.videolan.vlc", marketIntent, owner, marketIntent);
                    }
                }
                // Logic for "MX PLAYER"
                else if ("MX PLAYER".equals(items.get(id))) {
                    String videoUrl = String.valueOf(((EpisodeItem)owner.getController()).getVideoUrl());
                    Intent mxIntent = new Intent(Intent.ACTION_VIEW);
                    Uri videoUri = Uri.parse(videoUrl);
                    mxIntent.setDataAndType(videoUri, "video/*");
                    mxIntent.setPackage("com.mxtech.videoplayer.ad");
                    mxIntent.putExtra("title", ((EpisodeItem)owner.getController()).getTitle());
                    mxIntent.putExtra("poster", ((EpisodeItem)owner.getController()).getPosterUrl());

                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", owner.settingsManager.getSettings().getUserAgent());

                    mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    mxIntent.putExtra("headers", headers);
                    mxIntent.putExtra("secure_uri", true);

                    try {
                        owner.startActivity(mxIntent);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        // With no app store either, nothing opens
                        com.google.firebase.components.i_2.k("market://details?id=com.mxtech.videoplayer.ad", marketIntent, owner, marketIntent);
                    }
                }
                // Logic for "Web Video Caster"
                else if ("Web Video Caster".equals(items.get(id))) {
                    Intent wvcIntent = new Intent(Intent.ACTION_VIEW);
                    Uri videoUri = Uri.parse(String.valueOf(((EpisodeItem)owner.getController()).getVideoUrl()));
                    wvcIntent.setDataAndType(videoUri, "video/*");
                    wvcIntent.setPackage("com.instantbits.cast.webvideo");
                    wvcIntent.putExtra("title", ((EpisodeItem)owner.getController()).getTitle());
                    wvcIntent.putExtra("poster", ((EpisodeItem)owner.getController()).getPosterUrl());

                    Bundle headers = new Bundle();
                    // Only this branch adds a Referer entry to the headers, and it does so before
                    // the User-Agent.
                    androidx.appcompat.widget.n1_2.n(owner.settingsManager, headers, "Referer");
                    headers.putString("User-Agent", owner.settingsManager.getSettings().getUserAgent());

                    wvcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    wvcIntent.putExtra("headers", headers);
                    wvcIntent.putExtra("secure_uri", true);

                    try {
                        owner.startActivity(wvcIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        // With no app store either, nothing opens
                        com.google.firebase.components.i_2.k("market://details?id=com.instantbits.cast.webvideo", marketIntent, owner, marketIntent);
                    }
                }
                break;
            }
            default: {
                // The data directory's absolute path is passed as the type argument of
                // getExternalFilesDir. It therefore becomes a subdirectory name under the app's
                // external files folder, not a location of its own.
                String destination = Environment.getDataDirectory().getAbsolutePath();
                VungleRewardAd ad = (VungleRewardAd) this.owner;

                // The file name is fixed, so every subtitle pick targets the same subs.zip path.
                String targetPath = ad.context.getExternalFilesDir(destination) + "/subs.zip";

                // The callback receives the same items and index, so it refers to the same picked
                // subtitle as this click.
                SubtitleCallback callback = new SubtitleCallback(ad,items,id);
                SubtitleDownloadTask task = new SubtitleDownloadTask(targetPath, callback);
                String fileUrl = ((SubtitleItem)this.items.get(id)).getDownloadUrl();

                // The download starts here, and the toast and delayed runnable below are set up
                // straight away without waiting for it.
                task.execute(fileUrl);

                Context context = ad.context;
                // The language is joined directly to the resource text, so any space between them
                // has to come from the string resource.
                String message = "The " + ((SubtitleItem)this.items.get(id)).getLanguage() + context.getString(R.string.ready_5sec);
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                Handler subtitleHandler = new Handler(Looper.getMainLooper());
                MaxRewardAd listener = new MaxRewardAd(ad,items,id);
                // The runnable runs on the main thread after 5000 ms whatever state the download
                // is in; nothing here ties the delay to the task finishing.
                subtitleHandler.postDelayed(listener,5000);

                // On this path the dialog is dismissed unconditionally, once the download, toast
                // and delayed runnable have all been started.
                dialog.dismiss();
                break;
            }
        }
    }
}
