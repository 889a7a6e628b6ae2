/*
 * Holds one title as the server sends it in a serializable object, with private fields reachable
 * only through getters. Nothing here sets a field, so values can arrive only reflectively, as
 * deserialization fills them. Unfilled fields keep Java defaults: null for objects, and 0 for
 * primitive ints and the float. Overlapping fields are never reconciled. The short helpers at the
 * end give fixed readings, turning premium into an access number and type into 0 or 1.
 */
package media;

import app.cast.CastItem;
import app.sources.MediaSourceGroup;
import genres.Genre;
import java.io.Serializable;
import java.util.List;
import links.AdCallback;

/**
 * A movie, serie or anime as the API returns it (details, lists, search). Several getters are aliases the
 * screens use for the same kind of data (seasons/sourceGroups, videos/links/servers/streams...).
 */
public class MediaItem implements Serializable {
    /**
     * All four ids are stored as strings; nothing here parses or checks them.
     */
    private String id;
    private String tmdbId;
    private String imdbId;
    private String externalId;
    /**
     * Six separate name fields are kept, and no getter falls back from one to another, so a caller
     * that shows a name must pick one and handle nulls itself.
     */
    private String title;
    private String name;
    private String originalName;
    private String originalTitle;
    private String altTitle;
    private String mediaName;
    private String label;
    private String overview;
    private String description;
    private String summary;
    /**
     * Image addresses are spread over several fields (poster, path, url, backdrop, cover,
     * thumbnail), and each getter returns only its own field.
     */
    private String poster;
    private String posterPath;
    private String posterUrl;
    private String backdrop;
    private String backdropPath;
    private String coverImage;
    private String imageUrl;
    private String thumbnailUrl;
    /**
     * voteAverage is a primitive float that reads 0 when absent, while rating is boxed and stays
     * null; the two fields are not linked.
     */
    private float voteAverage;
    private Float rating;
    /**
     * Views, year and dates are kept as text, so sorting them or doing arithmetic on them needs
     * parsing first.
     */
    private String views;
    private String year;
    private String releaseDate;
    private String firstAirDate;
    /**
     * These boxed numbers may be null when the data leaves them out.
     */
    private Integer duration;
    private String country;
    private Integer contentRating;
    private Integer status;
    /**
     * This is the raw type string; type() below reduces it to 0 or 1.
     */
    private String type;
    private String subtype;
    private String category;
    private String categoryId;
    private String streamType;
    private String linkType;
    private String link;
    private String sourceUrl;
    private String trailer;
    private String trailerId;
    private String trailerLink;
    private String trailerUrl;
    private String youtubeLink;
    /**
     * premium is boxed so that an absent flag stays null; accessType() maps null to 0.
     */
    private Integer premium;
    /**
     * The int flags from here on read 0 when absent, so an omitted value cannot be told from an
     * explicit 0.
     */
    private int animePremium;
    private String accessLevel;
    private int downloadEnabled;
    private int hasStream;
    private int featured;
    private int newEpisode;
    private int newFlag;
    private int watchedFlag;
    private int favoriteFlag;
    private String recapFlag;
    private String recapStart;
    private int embedded;
    private String extra;
    private String containerExtension;
    private String placementName;
    private String subtitle;
    private List<Genre> genres;
    private List<CastItem> cast;
    /**
     * seasons and sourceGroups are separate fields of the same type; reading one never fills in
     * from the other.
     */
    private List<MediaSourceGroup> seasons;
    private List<MediaSourceGroup> sourceGroups;
    /**
     * Nine separate link lists share the AdCallback type; only servers and videos are read by the
     * helper methods below, and any of the lists may be null.
     */
    private List<AdCallback> videos;
    private List<AdCallback> links;
    private List<AdCallback> servers;
    private List<AdCallback> videoLinks;
    private List<AdCallback> adCallbacks;
    private List<AdCallback> callbacks;
    private List<AdCallback> streams;
    private List<AdCallback> streamingVideos;
    private List<AdCallback> downloads;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getAltTitle() {
        return altTitle;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getLabel() {
        return label;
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

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public Float getRating() {
        return rating;
    }

    public String getViews() {
        return views;
    }

    public String getYear() {
        return year;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getCountry() {
        return country;
    }

    public Integer getContentRating() {
        return contentRating;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerLink() {
        return trailerLink;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getAnimePremium() {
        return animePremium;
    }

    public String getAccessLevel() {
        return accessLevel;
    }

    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    public int getHasStream() {
        return hasStream;
    }

    public int getFeatured() {
        return featured;
    }

    public int getNewEpisode() {
        return newEpisode;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getWatchedFlag() {
        return watchedFlag;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public String getRecapFlag() {
        return recapFlag;
    }

    public String getRecapStart() {
        return recapStart;
    }

    public int getEmbedded() {
        return embedded;
    }

    public String getExtra() {
        return extra;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<CastItem> getCast() {
        return cast;
    }

    public List<MediaSourceGroup> getSeasons() {
        return seasons;
    }

    public List<MediaSourceGroup> getSourceGroups() {
        return sourceGroups;
    }

    public List<AdCallback> getVideos() {
        return videos;
    }

    public List<AdCallback> getLinks() {
        return links;
    }

    public List<AdCallback> getServers() {
        return servers;
    }

    public List<AdCallback> getVideoLinks() {
        return videoLinks;
    }

    public List<AdCallback> getAdCallbacks() {
        return adCallbacks;
    }

    public List<AdCallback> getCallbacks() {
        return callbacks;
    }

    public List<AdCallback> getStreams() {
        return streams;
    }

    public List<AdCallback> getStreamingVideos() {
        return streamingVideos;
    }

    public List<AdCallback> getDownloads() {
        return downloads;
    }

    /** The title, as the dispatchers read it. */
    public String title() {
        // This delegates to the getter, so title() and getTitle() read the same field; name() and
        // posterUrl() work the same way.
        return getTitle();
    }

    /** The name, as the dispatchers read it. */
    public String name() {
        return getName();
    }

    /** The poster's address, as the dispatchers read it. */
    public String posterUrl() {
        return getPosterUrl();
    }

    /** The servers the title plays from (source mode 1). */
    public java.util.List<links.AdCallback> servers() {
        // Returns the stored list itself rather than a copy, so a caller's changes show in this
        // object; the result is null when no servers were given.
        return getServers();
    }

    /** The title's video sources (the other source modes). */
    public java.util.List<links.AdCallback> sources() {
        // Reads only the videos field; links, streams and the other lists are not merged in.
        return getVideos();
    }

    /** Who may play the title: 1 premium only, 0 free (the premium flag; null counts as free). */
    public int accessType() {
        // A null premium yields 0; otherwise the Integer is unboxed as is, so 1 gives 1 and any
        // other stored number, such as 2, is returned unchanged rather than clamped to 0 or 1.
        return getPremium() == null ? 0 : getPremium();
    }

    /** The kind of title as a number: 1 for an anime, 0 for any other. */
    public int type() {
        // The match is exact and case-sensitive, and calling equals on the literal lets a null
        // type return 0 without an exception: "anime" gives 1, while "Anime", "movie" or null give
        // 0.
        return "anime".equals(getType()) ? 1 : 0;
    }
}
