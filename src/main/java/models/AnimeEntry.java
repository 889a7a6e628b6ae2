package models;

import com.pelnovik.data.local.Favorite;

/** An anime as the local watchlist keeps it: its id (also under its second id), name and poster. */
public class AnimeEntry {
    public final String id;
    public final String tmdbId;
    public final String name;
    public final String posterPath;

    public AnimeEntry(String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    /** The local favourite this anime is on the watchlist as. */
    public Favorite toFavorite() {
        return new Favorite(Integer.parseInt(id), Favorite.ANIME, name, posterPath);
    }
}
