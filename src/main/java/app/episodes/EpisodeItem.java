/*
 * Holds one playable item for the player: plain private fields with getters for its identity,
 * links and DRM details, public ObservableField values the player's views bind to, and the
 * controls state inherited from PlayerController. of() builds an item from a PlaybackInfo by
 * copying each value into every field that names it, and reload() pushes change notifications to
 * the bound views. The object travels as a Parcelable whose whole content is one Java-serialized
 * value.
 */
package app.episodes;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.ObservableField;
import java.io.Serializable;
import java.util.List;
import playback.PlaybackInfo;
import player.PlayerController;

/**
 * The episode being played, built on the client from the media and episode models. The public
 * ObservableField fields are the player screen's bound values; the player's controls state is the
 * PlayerController part.
 */
public class EpisodeItem extends PlayerController implements Serializable, Parcelable {
    /** Written and read back as one Serializable value, so every field travels in the Parcel. */
    public static final Parcelable.Creator<EpisodeItem> CREATOR = new Parcelable.Creator<EpisodeItem>() {
        @Override
        public EpisodeItem createFromParcel(Parcel in) {
            // readSerializable builds a new object from the bytes, so the receiver gets a separate
            // copy, not the instance written; the cast throws ClassCastException if another
            // Serializable type was written at that position.
            return (EpisodeItem) in.readSerializable();
        }

        @Override
        public EpisodeItem[] newArray(int size) {
            // Only allocates; every slot is null until the caller fills it.
            return new EpisodeItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not consulted. Java serialization walks the object graph, so the write throws
        // if any reachable field value, such as an element of videos, is not Serializable.
        dest.writeSerializable(this);
    }

    /** The numeric rating; the public {@code rating} field is the player's observable copy. */
    public float getRating() {
        // Nothing in this class assigns ratingValue, so an item built by of() returns 0f here.
        return ratingValue;
    }

    public String getCurrentQuality() {
        // currentQuality is an inherited observable; of() sets it to the server name, so for a
        // PlaybackInfo whose server is "S1" this returns "S1", and it is null before any set.
        return currentQuality.get();
    }

    /**
     * Within this class only of(), setSeriesId and setSubtitle write these fields (deserialization
     * restores whatever was written); in an item from of() the rest keep Java defaults: null for
     * objects, 0 for int, 0f for float.
     */
    private String id;
    private int episodeId;
    private String episodeName;
    private String episodeNumber;
    private String episodeTmdbId;
    private String episodeImage;
    private int seasonId;
    private String seasonNumber;
    private String seasonLabel;
    private int seasonTmdbId;
    private String serieName;
    private String seriesId;
    private String tvShowId;
    private String tvShowTitle;
    private String tvShowPoster;
    private String mediaId;
    private String mediaKey;
    private String mediaName;
    private String mediaTitle;
    private String mediaType;
    private String title;
    private String name;
    private String description;
    private String poster;
    private String posterPath;
    private String posterUrl;
    private String backdrop;
    private String backdropPath;
    private String imageUrl;
    private String genre;
    private float ratingValue;
    /**
     * Boxed, so null means no flag was given; accessType maps null to 0.
     */
    private Integer premium;
    private Integer premiumFlag;
    private String type;
    private String subtype;
    private String adType;
    private String categoryId;
    private String server;
    private String serverName;
    private String link;
    private String sourceUrl;
    private String videoId;
    private String videoUrl;
    private String embed;
    private String externalId;
    private String extraKey;
    private String extraValue;
    private String mimeType;
    private String codec;
    private String containerExtension;
    private String drm;
    private Integer drmFlag;
    private String drmUuid;
    private String drmLicenseUri;
    private Integer hlsFlag;
    private int qualityFlag;
    private String streamFlag;
    private int supportedHosts;
    /**
     * Returned as the same list by getVideos and links(), with no copy, so callers that modify it
     * change this item; null in an item built by of().
     */
    private List<StreamSource> videos;
    /**
     * The current* strings are separate copies: of() sets currentMediaId, currentType,
     * currentTitle and currentSubtitle alongside their base fields, and the rest stay null.
     */
    private String currentEpisodeNumber;
    private String currentDrmLicense;
    private String currentDrmUuid;
    private String currentHls;
    private String currentImdbId;
    private String currentMediaId;
    private String currentPoster;
    private String currentPremium;
    private String currentSeasonId;
    private String currentSeasonNumber;
    private String currentStreamId;
    private String currentSubtitle;
    private String currentTitle;
    private String currentTvId;
    private String currentType;
    private String subtitle;
    /**
     * Views bound to these are told of a set() through the field itself; reload() notifies all of
     * them at once, whether or not a value changed.
     */
    public final ObservableField<String> backdropUrl = new ObservableField<>();
    public final ObservableField<String> currentBackdrop = new ObservableField<>();
    public final ObservableField<String> currentDrm = new ObservableField<>();
    public final ObservableField<String> currentEpisodeName = new ObservableField<>();
    public final ObservableField<String> currentSerieName = new ObservableField<>();
    public final ObservableField<String> currentVoteAverage = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<String> episodeNum = new ObservableField<>();
    public final ObservableField<String> extraType = new ObservableField<>();
    public final ObservableField<String> height = new ObservableField<>();
    public final ObservableField<String> nextEpisode = new ObservableField<>();
    public final ObservableField<String> overview = new ObservableField<>();
    public final ObservableField<String> quality = new ObservableField<>();
    public final ObservableField<String> rating = new ObservableField<>();
    public final ObservableField<String> recapFlag = new ObservableField<>();
    public final ObservableField<String> recapStart = new ObservableField<>();
    public final ObservableField<String> released = new ObservableField<>();
    public final ObservableField<String> runtime = new ObservableField<>();
    public final ObservableField<String> sourceType = new ObservableField<>();
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> subtitleReferer = new ObservableField<>();

    /**
     * Getters return the stored values unchanged, with no fallback between the fields that repeat
     * a value, such as title, name and mediaTitle.
     */
    public String getId() {
        return id;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTmdbId() {
        return episodeTmdbId;
    }

    public String getEpisodeImage() {
        return episodeImage;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonLabel() {
        return seasonLabel;
    }

    public int getSeasonTmdbId() {
        return seasonTmdbId;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    /**
     * Writes seriesId alone; tvShowId and the other id fields keep their own values.
     */
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public String getTvShowTitle() {
        return tvShowTitle;
    }

    public String getTvShowPoster() {
        return tvShowPoster;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGenre() {
        return genre;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getPremiumFlag() {
        return premiumFlag;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getAdType() {
        return adType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getLink() {
        return link;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getEmbed() {
        return embed;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCodec() {
        return codec;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getDrm() {
        return drm;
    }

    public Integer getDrmFlag() {
        return drmFlag;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getHlsFlag() {
        return hlsFlag;
    }

    public int getQualityFlag() {
        return qualityFlag;
    }

    public String getStreamFlag() {
        return streamFlag;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public String getCurrentEpisodeNumber() {
        return currentEpisodeNumber;
    }

    public String getCurrentDrmLicense() {
        return currentDrmLicense;
    }

    public String getCurrentDrmUuid() {
        return currentDrmUuid;
    }

    public String getCurrentHls() {
        return currentHls;
    }

    public String getCurrentImdbId() {
        return currentImdbId;
    }

    public String getCurrentMediaId() {
        return currentMediaId;
    }

    public String getCurrentPoster() {
        return currentPoster;
    }

    public String getCurrentPremium() {
        return currentPremium;
    }

    public String getCurrentSeasonId() {
        return currentSeasonId;
    }

    public String getCurrentSeasonNumber() {
        return currentSeasonNumber;
    }

    public String getCurrentStreamId() {
        return currentStreamId;
    }

    public String getCurrentSubtitle() {
        return currentSubtitle;
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public String getCurrentTvId() {
        return currentTvId;
    }

    public String getCurrentType() {
        return currentType;
    }

    /**
     * Writes subtitle only; currentSubtitle, which of() fills with the same URL, keeps its value,
     * so after this call the two can differ.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** Tells the bound views that every observable value may have changed. */
    public void reload() {
        // The array lists the 21 observables declared here plus currentQuality, currentSerie,
        // currentSeason, currentEpisode and speedText, which are inherited from PlayerController;
        // an observable left out of it would not be refreshed by reload.
        for (ObservableField<?> field : new ObservableField<?>[]{backdropUrl, currentBackdrop, currentDrm,
                currentEpisodeName, currentQuality, currentSerieName, currentVoteAverage, endTime, episodeNum,
                extraType, height, nextEpisode, overview, quality, rating, recapFlag, recapStart, released, runtime,
                sourceType, startTime, subtitleReferer, currentSerie, currentSeason, currentEpisode, speedText}) {
            // notifyChange fires the field's callbacks even when its value is the same, which
            // makes each bound view read it again.
            field.notifyChange();
        }
    }

    /** The item the player plays for what a screen asked it to play: the media's identity, its link and poster. */
    public static EpisodeItem of(PlaybackInfo info) {
        // Each PlaybackInfo value is copied into every field that repeats it: the media id into
        // three, the type into three, the title into five, the server into two plus
        // currentQuality, the media URL into link and videoUrl, the premium flag into premium, the
        // poster into two and the subtitle URL into two.
        EpisodeItem item = new EpisodeItem();
        item.id = info.getMediaId();
        item.mediaId = info.getMediaId();
        item.currentMediaId = info.getMediaId();
        item.mediaType = info.getType();
        item.currentType = info.getType();
        item.type = info.getType();
        item.title = info.getTitle();
        item.name = info.getTitle();
        item.mediaName = info.getTitle();
        item.mediaTitle = info.getTitle();
        item.currentTitle = info.getTitle();
        item.server = info.getServer();
        item.serverName = info.getServer();
        item.link = info.getMediaUrl();
        item.videoUrl = info.getMediaUrl();
        item.premium = info.getPremium();
        item.poster = info.getPoster();
        item.posterPath = info.getPoster();
        item.subtitle = info.getSubtitleUrl();
        item.currentSubtitle = info.getSubtitleUrl();
        // Set last, after the plain fields; set() notifies only when the new value is not the same
        // reference as the old one.
        item.currentQuality.set(info.getServer());
        return item;
    }

    /** Whether the player's controls over this item show (a subtitle being loaded hides them). */
    public boolean controlsShown = true;

    /** Hides the player's controls while a picked subtitle loads. */
    public void hide() {
        controlsShown = false;
    }

    /** The episode's links (its video sources), as the dispatchers read them. */
    public java.util.List<StreamSource> links() {
        // Same list object as getVideos, so null when the item has no sources, as in one built by
        // of().
        return getVideos();
    }

    /** Who may play the episode: 1 premium only, 0 free (the premium flag; null counts as free). */
    public int accessType() {
        // Unboxes premium when set: premium 1 gives 1, 0 gives 0, and any other stored number,
        // such as 2, is returned as is; null gives 0.
        return getPremium() == null ? 0 : getPremium();
    }
}
