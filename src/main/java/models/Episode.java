/*
 * Room entity for a played episode record. Room builds rows through the empty constructor, because
 * the other one is marked @Ignore; code may use the six-value constructor to make a quick record.
 * PlaybackInfo.forLink reads a record as an episode: type "1", id from episodeId or else id, title
 * from name or else title, and its premium flag, with no poster. Being Serializable, a record can
 * be passed in Intents.
 */
package models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A local watch/download record of an episode: the one the user last played of a title, stored in the
 * "episodes" table (one row a title: {@link #id} is the movie's, serie's or anime's id, {@link #type} its kind).
 */
@Entity(tableName = "episodes")
public class Episode implements Serializable {
    /**
     * Defaults to the empty string, so the non-null key column never gets null from the empty
     * constructor; as the primary key, one id is one row of the table.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * Left null by both constructors, in which case forLink falls back to id.
     */
    public String episodeId;
    public String episodeIdString;
    public String episodeKey;
    public String episodeName;
    public String episodeNumber;
    public String episodeTmdbId;
    public String mediaKey;
    public String mediaType;
    public String movieId;
    public int position;
    /** The season's numeric id (the list players store it as a number; seasonsId holds it as text). */
    public int seasonId;
    public String seasonLabel;
    public String seasonNumber;
    public String seasonsId;
    public String serieId;
    public String serieName;
    public String sourceTitle;
    public String subtitle;
    public String type;
    public String userId;
    public String animeName;
    public String category;
    public String currentTitle;
    /**
     * The private columns from here down are read and written through the getter and setter pairs
     * below, which Room needs in order to reach them.
     */
    private String title;
    private String name;
    private String poster;
    private String posterPath;
    private String imageUrl;
    /**
     * Boxed and 0 by default, so a new record reads as free; setPremium may store null, which
     * getPremium returns as is.
     */
    private Integer premium = 0;
    private String externalId;
    private String tmdbId;
    private String provider;
    private String serverName;
    /**
     * The primitive floats and premiumMode default to 0 when never set.
     */
    private float voteAverage;
    private float rating;
    private int premiumMode;

    public Episode() {
    }

    /**
     * Sets only six fields; premium stays 0 and everything else stays null or 0.
     */
    @Ignore
    public Episode(String id, String episodeIdString, String posterPath, String seasonNumber, String episodeName, String currentTitle) {
        this.id = id;
        this.episodeIdString = episodeIdString;
        this.posterPath = posterPath;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.currentTitle = currentTitle;
    }

    public String getId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /**
     * forLink uses this only when getName returns null.
     */
    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getProvider() {
        return provider;
    }

    public String getServerName() {
        return serverName;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return rating;
    }

    public int getPremiumMode() {
        return premiumMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setPremiumMode(int premiumMode) {
        this.premiumMode = premiumMode;
    }

    /**
     * mediaKey is a public field, so this setter and a direct write store the same value.
     */
    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }
}
