/*
 * Launches the player activity for a media item from metadata captured when the listener is built.
 * On click, it takes the url of the first entry in sources and builds a PlaybackInfo on the owning
 * adapter. That PlaybackInfo combines the url, the stored fields and values read from the media
 * item. The listener then starts the player with the PlaybackInfo and the media item as extras,
 * and hides the dialog. Each adapter lookup goes through handler.owner.owner, so all three adapter
 * locals refer to the same adapter.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads.ItemAdapter.ConstantsHolderK;
import media.MediaItem;
import app.quality.QualityOption;
import playback.PlaybackInfo;

public final class StreamPlayerClickListener implements View.OnClickListener {

   public final ConstantsHolderK.ItemClickHandler handler;
   public final MediaItem movie;
   public final String title;
   public final String originalTitle;
   public final String englishTitle;
   /**
    * QualityOption list; only entry 0 is read, so an empty list throws IndexOutOfBoundsException
    * on click.
    */
   public final ArrayList sources;
   public final String quality;
   public final Integer seasonNumber;
   public final String imdbId;
   public final String tmdbId;
   public final String overview;
   public final String posterPath;
   public final String backdropPath;
   public final String genres;
   /**
    * Passed into PlaybackInfo in the slot right after the movie's content rating.
    */
   public final int index;
   public final String releaseDate;
   public final Integer minYear;
   public final Integer maxYear;
   public final float rating;
   public final String language;
   public final String country;
   public final int duration;
   public final Dialog dialog;


   @Override
   public final void onClick(View v) {
      ConstantsHolderK.ItemClickHandler handler = this.handler;
      MediaItem movie = this.movie;
      String title = this.title;
      String originalTitle = this.originalTitle;
      String englishTitle = this.englishTitle;
      ArrayList sources = this.sources;
      String quality = this.quality;
      Integer seasonNumber = this.seasonNumber;
      String imdbId = this.imdbId;
      String tmdbId = this.tmdbId;
      String overview = this.overview;
      String posterPath = this.posterPath;
      String backdropPath = this.backdropPath;
      String genres = this.genres;
      int index = this.index;
      String releaseDate = this.releaseDate;
      Integer minYear = this.minYear;
      Integer maxYear = this.maxYear;
      float rating = this.rating;
      String language = this.language;
      String country = this.country;
      int duration = this.duration;
      Dialog dialog = this.dialog;

      // Handler's owner is the holder, and the holder's owner is the adapter that receives the new
      // PlaybackInfo and supplies the context and account id.
      ConstantsHolderK holder7 = handler.owner;
      ItemAdapter adapter = holder7.owner;
      String id = movie.getId();
      // Only the first source is used, whatever row was tapped.
      String link = ((QualityOption) sources.get(0)).url;
      // Content rating and poster come from the media item, not from the stored fields.
      Integer episodeId = movie.getContentRating();
      String episodePoster = movie.getPoster();

      ItemAdapter adapter3 = holder7.owner;
      // Arguments follow PlaybackInfo.create's order: here the url is the sixth argument and
      // quality the seventh, and index and poster follow the content rating; the account id and
      // premium flag come from the adapter and the media item.
      adapter.playbackInfo = PlaybackInfo.create(id, null, title, originalTitle, englishTitle, link, quality, null, seasonNumber, imdbId, tmdbId, overview, posterPath, backdropPath, null, genres, episodeId,
              index, episodePoster, releaseDate, minYear, maxYear, adapter3.accountId, movie.getPremium(), rating, language, country, duration);

      ItemAdapter adapter4 = holder7.owner;
      Intent intent = new Intent(adapter4.context, EasyPlexMainPlayer.class);
      // Same extra keys as PlayerLaunchClickListener: the PlaybackInfo under its media key and the
      // raw media item under "movie".
      intent.putExtra("easyplex_media_key", adapter4.playbackInfo);
      intent.putExtra("movie", movie);
      adapter4.context.startActivity(intent);
      // Hides rather than dismisses, so the dialog stays attached.
      dialog.hide();

   }

   /**
    * Stores every argument unchanged; nothing is checked until onClick runs.
    */
   public StreamPlayerClickListener(ConstantsHolderK.ItemClickHandler handler, MediaItem movie, String title, String originalTitle, String englishTitle, ArrayList sources, String quality, Integer seasonNumber, String imdbId, String tmdbId, String overview, String posterPath, String backdropPath, String genres, int index, String releaseDate, Integer minYear, Integer maxYear, float rating, String language, String country, int duration, Dialog dialog) {
      super();
      this.handler = handler;
      this.movie = movie;
      this.title = title;
      this.originalTitle = originalTitle;
      this.englishTitle = englishTitle;
      this.sources = sources;
      this.quality = quality;
      this.seasonNumber = seasonNumber;
      this.imdbId = imdbId;
      this.tmdbId = tmdbId;
      this.overview = overview;
      this.posterPath = posterPath;
      this.backdropPath = backdropPath;
      this.genres = genres;
      this.index = index;
      this.releaseDate = releaseDate;
      this.minYear = minYear;
      this.maxYear = maxYear;
      this.rating = rating;
      this.language = language;
      this.country = country;
      this.duration = duration;
      this.dialog = dialog;
   }
}
