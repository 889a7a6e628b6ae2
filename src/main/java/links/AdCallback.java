/*
 * Carries one link row of the server's answers: its names, its addresses (link, url), its server,
 * playback and DRM settings, request headers and episode details, plus nested rows in ads and
 * list. No code here sets a field, so each stays null or 0 unless a JSON mapper or Java
 * deserialization fills it. Being Serializable, a row and its nested rows can travel in Intents.
 */
package links;

import java.io.Serializable;
import java.util.List;

/**
 * One server/stream link attached to a media (despite the name it is not a callback).
 */
public class AdCallback implements Serializable {
    /**
     * Boxed, so a row with no id reads as null, unlike the int fields below, which read 0 when
     * absent.
     */
    private Integer id;
    private String name;
    private String title;
    private String label;
    private int kind;
    private String type;
    private String link;
    private String url;
    private String server;
    private String streamType;
    private int embed;
    private int external;
    private int resolve;
    private int resolvable;
    private int supportedHosts;
    private String token;
    private String header;
    private String cookie;
    private String userAgent;
    private String drm;
    private String drmUuid;
    private String drmLicenseUri;
    private String playbackFormat;
    private String playbackOption;
    private String playbackExtra;
    private int flag;
    private int flagCode;
    private String appName;
    private String description;
    private String episodeName;
    private String episodeNumber;
    /**
     * Also boxed, so it is null when the answer carries no value.
     */
    private Integer seasonOrCategory;
    private String posterUrl;
    private String backdropUrl;
    /**
     * Rows of the same type, so a link can nest further links to any depth; null when absent.
     */
    private List<AdCallback> ads;
    private List<AdCallback> list;
    private String referer;

    /**
     * PlaybackInfo.forLink puts this id in slot 0 of what the player plays.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * forLink takes the title, and the name only when the title is null.
     */
    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getKind() {
        return kind;
    }

    public String getType() {
        return type;
    }

    /**
     * forLink never reads link or url; the player's stream link is the url passed to forLink.
     */
    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    /**
     * forLink puts the server in slot 2, the same slot that withMediaUrl overwrites with a new
     * server.
     */
    public String getServer() {
        return server;
    }

    public String getStreamType() {
        return streamType;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public int getResolve() {
        return resolve;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getToken() {
        return token;
    }

    public String getHeader() {
        return header;
    }

    public String getCookie() {
        return cookie;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getPlaybackFormat() {
        return playbackFormat;
    }

    public String getPlaybackOption() {
        return playbackOption;
    }

    public String getPlaybackExtra() {
        return playbackExtra;
    }

    public int getFlag() {
        return flag;
    }

    public int getFlagCode() {
        return flagCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getSeasonOrCategory() {
        return seasonOrCategory;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public List<AdCallback> getAds() {
        return ads;
    }

    public List<AdCallback> getList() {
        return list;
    }

    public String getReferer() {
        return referer;
    }
}
