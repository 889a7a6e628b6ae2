/*
 * Holds a titled list of genres with a summary. Each getter returns its field as stored, possibly
 * null.
 */
package genres;

import java.util.List;

public class GenreList {
    private List<Genre> genres;
    private String title;
    private String summary;

    public List<Genre> getGenres() {
        return genres;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
