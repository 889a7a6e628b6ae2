/*
 * Holds one episode's data as private fields with getters only. Nothing in the class assigns them,
 * so every value comes from whatever fills the object, such as Java deserialization, which
 * Serializable permits. Several fields carry related values under different names: name and title;
 * overview, description and summary; several image fields; several lists of StreamSource. The
 * class does not choose between them, so a caller decides which to read and how to fall back.
 */
package app.episodes;

import java.io.Serializable;
import java.util.List;

/**
 * One episode inside a season (despite the name it has nothing to do with ads).
 */
public class AdRequest2 implements Serializable {
    /**
     * Boxed fields such as this one stay null when no value was supplied, so their getters can
     * return null and unboxing them needs a check.
     */
    private Integer id;
    private String name;
    private String title;
    private Integer index;
    private String number;
    private Integer episodeNum;
    private String episodeNumber;
    private Integer season;
    private String overview;
    private String description;
    private String summary;
    private String poster;
    private String stillPath;
    private String imageUrl;
    private String rating;
    private String voteAverage;
    private Integer runtime;
    private Integer duration;
    /**
     * Primitive fields default to 0 when no value was supplied, so a 0 cannot be told apart from
     * an absent value.
     */
    private int status;
    private int availability;
    private int bType;
    private Integer embed;
    private String link;
    private int resolve;
    private String appName;
    private String cachedToken;
    private int enableMediaDownload;
    /**
     * The lists are returned as held, not copied, and are null when not supplied.
     */
    private List<StreamSource> downloads;
    private List<StreamSource> videos;
    private List<StreamSource> streams;
    private List<StreamSource> sources;
    private List<StreamSource> streamSources;
    private String image;
    /**
     * The class gives no unit for the start and end times; both are Integer and may be null.
     */
    private Integer startTime;
    private Integer endTime;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIndex() {
        return index;
    }

    public String getNumber() {
        return number;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getSeason() {
        return season;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getPoster() {
        return poster;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRating() {
        return rating;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public int getAvailability() {
        return availability;
    }

    public int getBType() {
        return bType;
    }

    public Integer getEmbed() {
        return embed;
    }

    public String getLink() {
        return link;
    }

    public int getResolve() {
        return resolve;
    }

    public String getAppName() {
        return appName;
    }

    public String getCachedToken() {
        return cachedToken;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public List<StreamSource> getDownloads() {
        return downloads;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public List<StreamSource> getStreams() {
        return streams;
    }

    public List<StreamSource> getSources() {
        return sources;
    }

    public List<StreamSource> getStreamSources() {
        return streamSources;
    }

    public String getImage() {
        return image;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }
}
