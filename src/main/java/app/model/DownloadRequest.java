package app.model;

import java.io.Serializable;

/**
 * The title record a download (or a played link) carries: the media's id and TMDB id, poster, title and type, plus
 * the details the downloads list and the player show (backdrop, overview, release date, rating, genre, link). An
 * episode's download also records its show and episode (keys, names, number, season, order, duration), where its
 * link came from (provider, server, source page) and the premium mode it needs.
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
    public String downloadId;
    public String provider;
    public String fileName;
    public String imageUrl;
    public String description;
    public String serverName;
    public String mediaKey;
    public String mediaType;
    public String sourceUrl;
    public String category;
    public String animeName;
    public String episodeKey;
    public String episodeName;
    public String episodeNumber;
    public String episodeId;
    public String downloadKey;
    public String subtitle;
    public int priority;
    public int premiumMode;
    public Integer duration;
    public Integer season;
    public Integer episodeOrder;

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

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public void setPremiumMode(int premiumMode) {
        this.premiumMode = premiumMode;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public void setEpisodeOrder(Integer episodeOrder) {
        this.episodeOrder = episodeOrder;
    }
}
