package app.ads;

import android.content.Context;
import android.content.Intent;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem;

/**
 * Opens the details screen that matches a title's type (movie, serie, anime, streaming), with the title under the
 * "movie" extra that every details screen reads. The screens not yet in the build are named, not linked; the intent is
 * what a tap shows until they join.
 */
public final class DetailsLauncher {
    static final String SERIE = "com.pelnovik.ui.seriedetails.SerieDetailsActivity";
    static final String ANIME = "com.pelnovik.ui.animes.AnimeDetailsActivity";
    static final String STREAMING = "com.pelnovik.ui.streaming.StreamingetailsActivity";

    private DetailsLauncher() {
    }

    /** The details screen of {@code item}'s type; a title of no known type opens the movie screen. */
    public static Intent intent(Context context, MediaItem item) {
        String type = item.getType() == null ? "" : item.getType();
        String screen;
        switch (type) {
            case "serie": screen = SERIE; break;
            case "anime": screen = ANIME; break;
            case "streaming": screen = STREAMING; break;
            default: return new Intent(context, MovieDetailsActivity.class).putExtra("movie", item);
        }
        return new Intent().setClassName(context, screen).putExtra("movie", item);
    }

    public static void open(Context context, MediaItem item) {
        context.startActivity(intent(context, item));
    }
}
