package app.media;

import com.pelnovik.data.local.Favorite;

/**
 * A title as the user's lists keep it on the device: its id (also under the second id the lists carry), title and
 * poster. It becomes a local favourite of its kind.
 */
public class HistoryItem {
    public final String id;
    public final String tmdbId;
    public final String title;
    public final String posterPath;

    public HistoryItem(String id, String tmdbId, String title, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.title = title;
        this.posterPath = posterPath;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The title, under the name the lists' dialogs read. */
    public String getName() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** The local favourite of kind {@code type} ({@link Favorite#MOVIE}, SERIE, ANIME) for this title. */
    public Favorite toFavorite(String type) {
        return new Favorite(Integer.parseInt(id), type, title, posterPath);
    }
}
