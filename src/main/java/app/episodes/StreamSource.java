package app.episodes;

import java.io.Serializable;
import java.util.List;

/**
 * One stream link of an episode: server, quality, url and how to play it.
 */
public class StreamSource implements Serializable {
    /** True when the link must be opened outside the app ({@code external} = 1). */
    public boolean isExternal() {
        return external == 1;
    }

    private String id;
    private String name;
    private String server;
    private String serverName;
    private String host;
    private String label;
    private Integer quality;
    private String linkQuality;
    private String url;
    private String link;
    private List<AdRequest2> links;
    private int download;
    private String downloadUrl;
    private int embed;
    private String embedType;
    private int external;
    private int needsResolve;
    private Integer resolver;
    private Integer streamType;
    /** The link's type; a title's row (a genre's page in the player) names its kind there, which reads as none. */
    @com.google.gson.annotations.JsonAdapter(NumberOnly.class)
    private Integer type;
    private String mimeType;
    private String codec;
    private Integer height;
    private int flag;
    private String token;
    private String appName;
    private String subtitle;
    private String subtitleUrl;
    private String extraKey;
    private Integer extraType;
    private String extraValue;
    private int resolve;
    private int supportedHosts;
    private String country;
    private Integer duration;
    private int embedFlag;
    private String language;
    private int resolveFlag;
    /** Cloudflare setting the link needs, kept app-wide once chosen; null or empty for none. */
    private String cloudflare;
    /** Domain a magnet link resolves through; null or empty for none. */
    private String magnetDomain;
    /** 1 when the link is a page whose media files are extracted before playing. */
    private int extractable;
    /** The links of a title, as the player lists them (its servers and qualities). */
    private List<links.AdCallback> streams;
    /** The serie an episode's row belongs to. */
    private String serieId;

    public String getSerieId() {
        return serieId;
    }

    public StreamSource() {
    }

    public StreamSource(List<links.AdCallback> streams) {
        this.streams = streams;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getServerName() {
        return serverName;
    }

    public String getHost() {
        return host;
    }

    public String getLabel() {
        return label;
    }

    public Integer getQuality() {
        return quality;
    }

    public String getLinkQuality() {
        return linkQuality;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public List<AdRequest2> getLinks() {
        return links;
    }

    public int getDownload() {
        return download;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getEmbed() {
        return embed;
    }

    public String getEmbedType() {
        return embedType;
    }

    public int getExternal() {
        return external;
    }

    public int getNeedsResolve() {
        return needsResolve;
    }

    public Integer getResolver() {
        return resolver;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public Integer getType() {
        return type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCodec() {
        return codec;
    }

    public Integer getHeight() {
        return height;
    }

    public int getFlag() {
        return flag;
    }

    public String getToken() {
        return token;
    }

    public String getAppName() {
        return appName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public Integer getExtraType() {
        return extraType;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getResolve() {
        return resolve;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getCountry() {
        return country;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getEmbedFlag() {
        return embedFlag;
    }

    public String getLanguage() {
        return language;
    }

    public int getResolveFlag() {
        return resolveFlag;
    }

    public String getCloudflare() {
        return cloudflare;
    }

    public String getMagnetDomain() {
        return magnetDomain;
    }

    public int getExtractable() {
        return extractable;
    }

    /** The streams of this source, as the player's links list names them. */
    public List<links.AdCallback> getStreams() {
        return streams;
    }

    /** Reads a number, and anything else as null. */
    static final class NumberOnly extends com.google.gson.TypeAdapter<Integer> {
        @Override
        public void write(com.google.gson.stream.JsonWriter out, Integer value) throws java.io.IOException {
            out.value(value);
        }

        @Override
        public Integer read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
            if (in.peek() == com.google.gson.stream.JsonToken.NUMBER) return in.nextInt();
            in.skipValue();
            return null;
        }
    }
}
