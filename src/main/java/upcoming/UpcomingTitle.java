package upcoming;

import java.io.Serializable;

/** A title announced but not released yet: what it is, when it comes out, and its poster. */
public class UpcomingTitle implements Serializable {
    private String id;
    private String title;
    private String type;
    private String overview;
    private String posterPath;
    private String releaseDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
