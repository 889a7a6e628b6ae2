package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import media.MediaItem;

/**
 * Opens a title's details screen by its type: animes, series and movies each have their own; any
 * other type (or none) makes the click do nothing. The title goes along as the "movie" extra.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final Context context;
    public final MediaItem media;

    public TitleClickListener(Context context, MediaItem media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        String screen;
        if ("anime".equals(media.getType())) {
            screen = "com.pelnovik.ui.animes.AnimeDetailsActivity";
        } else if ("serie".equals(media.getType())) {
            screen = "com.pelnovik.ui.seriedetails.SerieDetailsActivity";
        } else if ("movie".equals(media.getType())) {
            screen = "com.pelnovik.ui.moviedetails.MovieDetailsActivity";
        } else {
            return;
        }
        Intent intent = new Intent().setClassName(context, screen);
        intent.putExtra("movie", media);
        // The context may be the application's, so the screen starts in a new task if needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
