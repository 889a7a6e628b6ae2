/*
 * Holds a single genre list, returned as stored and possibly null.
 */
package genres;

import java.util.List;

public class GenreResult {
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
