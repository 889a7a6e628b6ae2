package app.model;

import java.io.Serializable;

/**
 * The title record a download (or a played link) carries: the media's id and TMDB id, poster, title and type, plus
 * the details the downloads list and the player show (backdrop, overview, release date, rating, genre, link).
 */
public class DownloadRequest implements Serializable {
    public String id;
    public String tmdbId;
    public String posterPath;
    public String title;
    public String type;
    public String backdropPath;
    public String overview;
    public String releaseDate;
    public String originalName;
    public String link;
    public String genre;
    public String status;
    public float voteAverage;

    public DownloadRequest(String id, String tmdbId, String posterPath, String title, String type) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.type = type;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
