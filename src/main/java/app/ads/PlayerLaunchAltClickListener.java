/*
 * Launches the built-in player for a chosen stream quality when its view is clicked. The
 * constructor captures the movie, a list of quality options with the selected index, and many
 * playback details. onClick combines these with values from the movie into a PlaybackInfo and
 * stores it on holder.owner.owner.mediaInfo. It then starts EasyPlexMainPlayer with that object
 * under "easyplex_media_key" and the movie under "movie". Finally it hides the dialog that offered
 * the choice.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.quality.QualityOption;
import playback.PlaybackInfo;
import media.MediaItem;

import java.util.ArrayList;

public final class PlayerLaunchAltClickListener implements View.OnClickListener {

    /**
     * Its owner.owner supplies the context, the externalId and the shared mediaInfo field that
     * onClick writes.
     */
    public final CommentsAdapter.CommentsLoader.StreamQualityHandler holder;

    public final MediaItem movie;

    public final String title;

    public final String slug;

    public final String url;

    /**
     * Raw list whose element at episodeIndex must be a QualityOption; that option's link becomes
     * the stream link in PlaybackInfo.
     */
    public final ArrayList episodes;

    /**
     * Must be within the size of episodes when the click happens, or get throws and nothing
     * launches.
     */
    public final int episodeIndex;

    public final String thumbnail;

    /**
     * Boxed and passed to PlaybackInfo.create unchanged, so null is forwarded as is.
     */
    public final Integer year;

    public final String genre;

    public final String synopsis;

    public final String mediaKey;

    public final String quality;

    public final String server;

    public final String language;

    public final int duration;

    public final String serverName;

    /**
     * startPosition and endPosition are boxed and forwarded unchanged, so null values reach
     * PlaybackInfo as null.
     */
    public final Integer startPosition;

    public final Integer endPosition;

    public final float rating;

    public final String poster;

    public final String backdrop;

    public final int seasonNumber;

    /**
     * Hidden after the player starts; nothing else here touches it.
     */
    public final Dialog dialog;

    public PlayerLaunchAltClickListener(
            CommentsAdapter.CommentsLoader.StreamQualityHandler holder,
            MediaItem movie,
            String title,
            String slug,
            String url,
            ArrayList episodes,
            int episodeIndex,
            String thumbnail,
            Integer year,
            String genre,
            String synopsis,
            String mediaKey,
            String quality,
            String server,
            String language,
            int duration,
            String serverName,
            Integer startPosition,
            Integer endPosition,
            float rating,
            String poster,
            String backdrop,
            int seasonNumber,
            Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.title = title;
        this.slug = slug;
        this.url = url;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.thumbnail = thumbnail;
        this.year = year;
        this.genre = genre;
        this.synopsis = synopsis;
        this.mediaKey = mediaKey;
        this.quality = quality;
        this.server = server;
        this.language = language;
        this.duration = duration;
        this.serverName = serverName;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.seasonNumber = seasonNumber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

            // The arguments mix constructor values, the movie's id, premium flag, poster path and
            // access level, and the owner's externalId; three slots are passed as null. The result
            // is stored on the shared owner before the intent is built, so the same object is both
            // kept there and sent as an extra.
            holder.owner
                    .owner
                    .mediaInfo =
                    PlaybackInfo.create(
                            movie.getId(),
                            null,
                            title,
                            slug,
                            url,
                            ((QualityOption) episodes
                                            .get(
                                                    episodeIndex))
                                    .link,
                            thumbnail,
                            null,
                            year,
                            genre,
                            synopsis,
                            mediaKey,
                            quality,
                            server,
                            null,
                            language,
                            movie.getPremium(),
                            duration,
                            movie.getPosterPath(),
                            serverName,
                            startPosition,
                            endPosition,
                            holder.owner.owner
                                           .externalId,
                            movie.getAccessLevel(),
                            rating,
                            poster,
                            backdrop,
                            seasonNumber);

            // The owner's context starts the activity, so the player opens over whatever screen
            // that context belongs to.
            Intent playerIntent =
                    new Intent(
                            holder.owner
                                    .owner
                                    .context,
                            EasyPlexMainPlayer.class);
            playerIntent.putExtra(
                    "easyplex_media_key",
                    holder.owner
                            .owner.mediaInfo);
            // The movie travels next to the PlaybackInfo, so the player gets the full item as well
            // as the packed fields.
            playerIntent.putExtra("movie", movie);

            holder.owner
                    .owner
                    .context
                    .startActivity(playerIntent);

            // hide takes the dialog off screen without dismissing it, after the player intent has
            // been sent.
            dialog.hide();

    }
}
