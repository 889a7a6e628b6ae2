/*
 * Starts the in-app player for one media item after a choice in a dialog. The constructor stores
 * the item's metadata and stream details. On click, these are combined with values read from the
 * item and from the loader's adapter into a PlaybackInfo. That PlaybackInfo is stored on the
 * adapter as its mediaKey and sent in the intent with the item. The player activity is started
 * from the adapter's context, and the dialog is hidden afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackInfo;
import media.MediaItem;

public final class PlayerLaunchListener implements View.OnClickListener {
    public final MediaItem item;
    public final String mediaTitle;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final Integer releaseYear;
    public final String genre;
    public final String country;
    public final String language;
    public final String runtime;
    public final String mediaKey;
    public final String quality;
    public final int season;
    public final String episode;
    public final Integer duration;
    public final Integer tmdbId;
    public final float rating;
    public final String url;
    public final String streamLink;
    public final int position;
    public final Dialog dialog;
    public final CommentsAdapter.CommentsLoader holder;

    public PlayerLaunchListener(CommentsAdapter.CommentsLoader holder, MediaItem item, String mediaTitle, String overview, String posterPath, String backdropPath, Integer releaseYear, String genre, String country, String language, String runtime, String mediaKey, String quality, int season, String episode, Integer duration, Integer tmdbId, float rating, String url, String streamLink, int position, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.mediaTitle = mediaTitle;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseYear = releaseYear;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.runtime = runtime;
        this.mediaKey = mediaKey;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.duration = duration;
        this.tmdbId = tmdbId;
        this.rating = rating;
        this.url = url;
        this.streamLink = streamLink;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Overwrites the adapter-wide mediaKey, so the most recent click wins. Don't confuse it
        // with this listener's own mediaKey field, which is only one of the arguments. The
        // arguments are positional: the nulls and the literal "1" fill fixed slots, and the other
        // values come from this listener, the item and the adapter's playbackId.
        holder.outer.mediaKey = PlaybackInfo.create(
                item.getId(),
                null,
                mediaTitle,
                "1",
                overview,
                posterPath,
                backdropPath,
                null,
                releaseYear,
                genre,
                country,
                language,
                runtime,
                mediaKey,
                null,
                quality,
                item.getStatus(),
                season,
                item.getLink(),
                episode,
                duration,
                tmdbId,
                holder.outer.playbackId,
                item.getTitle(),
                rating,
                url,
                streamLink,
                position
        );

        Intent playerIntent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        // The extra carries the PlaybackInfo just stored on the adapter, not this listener's
        // mediaKey string.
        playerIntent.putExtra("easyplex_media_key", holder.outer.mediaKey);
        playerIntent.putExtra("movie", item);

        holder.outer.context.startActivity(playerIntent);

        // hide() keeps the dialog instead of dismissing it, and it runs only after startActivity
        // has been called.
        dialog.hide();
    }
}
