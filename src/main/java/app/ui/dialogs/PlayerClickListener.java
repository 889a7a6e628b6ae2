/*
 * Handles the click on one choice in a player dialog. It takes the QualityOption at the stored
 * position, opens it in a player for the episode or media item it was built with, then hides the
 * dialog. The type number picks both the casts applied to callback and item and the route to the
 * player. Type 0 uses an explicit VIEW intent to an outside app; the other types use one of the
 * ImageUtils openers. Type 5 plays every episode of a CommentsResponse in turn.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.collections.PlayOptionHandler;
import app.extractor.Downloader;
import media.EpisodeListAdapter;
import app.episodes.ServerActionHandler;
import app.ui.dialogs.EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler;
import app.lists.MediaAdapter;
import app.episodes.AdRequest2;
import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import app.sources.MediaSourceGroup;
import responses.CommentsResponse;
import app.streams.StreamAdapter;
import app.ui.ImageUtils;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeQualityCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final Downloader.Callback callback;
    public final Object item;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    /**
     * Constructor for the series-quality case: type is fixed at 5, and the argument order differs
     * from the general constructor.
     */
    public PlayerClickListener(SerieQualityCallback callback, CommentsResponse item, ArrayList options, int position,
            Dialog dialog) {
        type = 5;
        this.callback = callback;
        this.item = item;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // position indexes options, so it must lie inside the list; otherwise get throws
        // IndexOutOfBoundsException on the click.
        int position = this.position;
        ArrayList options = this.options;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object callback = this.callback;
        switch (type) {
            case 0:
                {
                    AnimeQualityCallback owner = (AnimeQualityCallback) callback;
                    Episode episode = (Episode) item;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((QualityOption) options.get(position)).url), "video/*");
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", episode.getTitle());
                    Bundle bundle = androidx.appcompat.widget.m1_2.d(intent, "poster", episode.getPoster());
                    AnimeDetailsActivity activity = owner.parent.activity;
                    androidx.appcompat.widget.n1_2.n(activity.userSession, bundle, "User-Agent");
                    // The same bundle is attached under both the platform's HTTP headers extra and
                    // a plain "headers" key.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    // The dialog is hidden only after startActivity returns, so when the target
                    // app is missing, the catch branch runs with the dialog still showing.
                    try {
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        // MX Player is not installed: open its store page instead
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        // With no app store either, the dialog stays open
                        com.google.firebase.components.i_2.k("market://details?id=com.mxtech.videoplayer.ad", storeIntent, activity, storeIntent);
                    }
                    return;
                }
            case 1:
                {
                    EpisodeAdapter.EpisodeViewHolder.PlayCallback playCallback =
                            (EpisodeAdapter.EpisodeViewHolder.PlayCallback) callback;
                    AdRequest2 episode = (AdRequest2) item;
                    EpisodeAdapter.EpisodeViewHolder episodeHolder = playCallback.this$1;
                    // Type 1 reaches the context and the session through PlayCallback.this$1 and
                    // its adapter, and plays through the embedded route.
                    ImageUtils.openEmbeddedPlayer(episodeHolder.this$0.context,
                            ((QualityOption) options.get(position)).url, episode, episodeHolder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    MediaAdapter.MediaViewHolder.PlayerCallback playerCallback =
                            (MediaAdapter.MediaViewHolder.PlayerCallback) callback;
                    MediaItem media = (MediaItem) item;
                    MediaAdapter.MediaViewHolder holder = playerCallback.this$1;
                    // Types 2 and 3 differ only in the holder class; both play the first episode
                    // of the media item's first season, so an item with no seasons or episodes
                    // throws.
                    ImageUtils.openExternalPlayer(holder.this$0.context, ((QualityOption) options.get(position)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    StreamAdapter.StreamViewHolder.PlayerCallback playerCallback =
                            (StreamAdapter.StreamViewHolder.PlayerCallback) callback;
                    MediaItem media = (MediaItem) item;
                    StreamAdapter.StreamViewHolder holder = playerCallback.this$1;
                    ImageUtils.openExternalPlayer(holder.this$0.context, ((QualityOption) options.get(position)).url,
                            (AdRequest2) ((MediaSourceGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                            holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    ServerActionHandler handler = (ServerActionHandler) callback;
                    AdRequest2 episode = (AdRequest2) item;
                    EpisodeListAdapter.EpisodeListViewHolder holder = handler.holder;
                    // Type 4 plays the chosen quality, whereas ActionClickListener5 type 6 with
                    // the same handler always takes the first one.
                    ImageUtils.openEmbeddedPlayer(holder.this$0.context, ((QualityOption) options.get(position)).url,
                            episode, holder.this$0.userSession);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    SerieQualityCallback qualityCallback = (SerieQualityCallback) callback;
                    CommentsResponse response = (CommentsResponse) item;
                    // Each episode in the response gets its own openPlayer call with the same URL,
                    // and the dialog is hidden after each one; an empty episode list opens nothing
                    // and leaves the dialog shown.
                    for (AdRequest2 episode : response.<AdRequest2>getEpisodes()) {
                        SerieDetailsActivity.SerieDetailsHandler handler = qualityCallback.handler;
                        ImageUtils.openPlayer(handler.val$activity, ((QualityOption) options.get(position)).url,
                                episode, handler.val$activity.userSession);
                        dialog.hide();
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 to 5 lands here and must carry a PlayOptionHandler and
                    // a CommentsResponse, whose first episode is played embedded.
                    PlayOptionHandler handler = (PlayOptionHandler) callback;
                    CommentsResponse response = (CommentsResponse) item;
                    AdRewardItemHandler itemHandler = handler.handler;
                    ImageUtils.openEmbeddedPlayer(itemHandler.outer.this$0.context,
                            ((QualityOption) options.get(position)).url, (AdRequest2) response.getEpisodes().get(0),
                            itemHandler.outer.this$0.userSession);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * General constructor: type must match what callback and item really are, because onClick
     * casts them without checks.
     */
    public PlayerClickListener(Downloader.Callback callback, ArrayList options, int position, Object item,
            Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.options = options;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }
}
