/*
 * Starts the player activity for one video of the first episode in a media item's first season.
 * Display metadata is captured when the listener is built. On click, the listener reads the link,
 * server, quality, language, country and duration of the video at index. It builds a PlaybackInfo,
 * stores it on the owning adapter, overwriting any earlier one, and sends it with the media item
 * as intent extras before hiding the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ItemAdapter.ConstantsHolderK;
import media.MediaItem;
import playback.PlaybackInfo;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final ConstantsHolderK holder;
    public final MediaItem movie;
    /**
     * Position in the first episode's video list; it must be in range, or onClick throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final String title;
    public final String originalTitle;
    public final Integer seasonNumber;
    public final String imdbId;
    public final String tmdbId;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String genres;
    public final String releaseDate;
    public final Integer minYear;
    public final Integer maxYear;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        ConstantsHolderK holder = this.holder;
        MediaItem movie = this.movie;
        int index = this.index;
        String title = this.title;
        String originalTitle = this.originalTitle;
        Integer seasonNumber = this.seasonNumber;
        String imdbId = this.imdbId;
        String tmdbId = this.tmdbId;
        String overview = this.overview;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String genres = this.genres;
        String releaseDate = this.releaseDate;
        float rating = this.rating;

        // The media item's id is the first PlaybackInfo argument.
        String episodeLink = movie.getId();
        // Every video lookup repeats the path season 0, episode 0, entry index, so a media item
        // with no seasons or no episodes throws here before anything is launched.
        String tolink = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink();
        String cast = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer();
        Integer contentrating = movie.getContentRating();
        int quality = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getQuality();

        ItemAdapter adapter = holder.owner;
        // Fixed string "anime" and several nulls fill unused PlaybackInfo slots; the account id
        // comes from the adapter and the premium flag from the media item.
        adapter.playbackInfo = PlaybackInfo.create(episodeLink, null, tolink, "anime", title, cast, originalTitle,
                null, seasonNumber, imdbId, tmdbId, overview, posterPath, backdropPath,
                null, genres, contentrating, quality, null, releaseDate, minYear, maxYear,
                adapter.accountId, movie.getPremium(), rating, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLanguage(),
                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getCountry(),
                movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDuration());
        // The PlaybackInfo goes in under the same key StreamPlayerClickListener uses, next to the
        // media item under "movie".
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.playbackInfo);
        intent.putExtra("movie", movie);
        adapter.context.startActivity(intent);
        // Hides rather than dismisses, so the dialog stays attached and can be shown again.
        dialog.hide();
    }

    /**
     * Stores each argument unchanged with no checks, so a bad index or empty season list only
     * shows up on click.
     */
    public PlayerLaunchClickListener(ConstantsHolderK holder, MediaItem movie, int index, String title,
                                    String originalTitle, Integer seasonNumber, String imdbId,
                                    String tmdbId, String overview, String posterPath,
                                    String backdropPath, String genres, String releaseDate,
                                    Integer minYear, Integer maxYear, float rating, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.originalTitle = originalTitle;
        this.seasonNumber = seasonNumber;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.rating = rating;
        this.dialog = dialog;
    }
}
