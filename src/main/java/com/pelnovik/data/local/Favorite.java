package com.pelnovik.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A title on the user's local favourites list, also called the watchlist on the screens (the "favorites"
 * table). The list is kept here when the favourites are not kept online; one row a title id and kind.
 */
@Entity(tableName = "favorites", primaryKeys = {"id", "type"})
public class Favorite {
    public static final String MOVIE = "movie";
    public static final String SERIE = "serie";
    public static final String ANIME = "anime";

    public int id;
    /** {@link #MOVIE}, {@link #SERIE} or {@link #ANIME}. */
    @NonNull
    public String type = MOVIE;
    public String title;
    public String posterPath;

    public Favorite() {
    }

    @Ignore
    public Favorite(int id, @NonNull String type, String title, String posterPath) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.posterPath = posterPath;
    }
}
