/*
 * Holds two genre lists, genres and items, each returned as stored and possibly null.
 */
package genres;

import java.util.List;

public class GenreResponse {
    private List<Genre> genres;
    private List<Genre> items;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Genre> getItems() {
        return items;
    }
}
