package app.ads;

import android.content.Context;
import android.content.Intent;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import media.MediaItem;

/**
 * Opens the details screen that matches a title's type (movie, serie, anime, streaming), with the title under the
 * "movie" extra that every details screen reads; and shows a title on a home row's card, whose tap opens it.
 */
public final class DetailsLauncher {

    private DetailsLauncher() {
    }

    /** The details screen of {@code item}'s type; a title of no known type opens the movie screen. */
    public static Intent intent(Context context, MediaItem item) {
        String type = item.getType() == null ? "" : item.getType();
        Class<?> screen;
        switch (type) {
            case "serie": screen = SerieDetailsActivity.class; break;
            case "anime": screen = AnimeDetailsActivity.class; break;
            case "streaming": screen = StreamingetailsActivity.class; break;
            default: screen = MovieDetailsActivity.class;
        }
        return new Intent(context, screen).putExtra("movie", item);
    }

    public static void open(Context context, MediaItem item) {
        context.startActivity(intent(context, item));
    }

    /** A home row's card: the title (its name when it has none), the poster, and a tap that opens its details. */
    public static void showCard(Context context, HomeCardBinding card, MediaItem item) {
        card.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ImageUtils.loadImage(context, card.poster, item.getPosterPath());
        card.getRoot().setOnClickListener(v -> open(context, item));
    }
}
