package playback;

import android.os.Parcel;
import android.os.Parcelable;

import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import links.AdCallback;
import media.MediaItem;
import models.Episode;

/**
 * What the player is asked to play: the 28 values the launching screens pass to {@link #create}, by position.
 * Most screens put the media id first, then a second name or subtitle, the server, the media type ("0" a movie,
 * "1" an episode, "anime", "streaming"), the title, the stream link and the poster, and the subtitle file eighth;
 * the later slots carry what each screen has at hand (season, episode, quality ...) and are kept as given, but for
 * the premium flag (1 for subscribers only), which most screens put in slot 16. The player reads the named slots; {@link #get} reads any slot.
 */
public final class PlaybackInfo implements Parcelable {

    public static final int SLOTS = 28;

    public static final Creator<PlaybackInfo> CREATOR = new Creator<PlaybackInfo>() {
        @Override
        public PlaybackInfo createFromParcel(Parcel in) {
            return new PlaybackInfo(in.readArray(PlaybackInfo.class.getClassLoader()));
        }

        @Override
        public PlaybackInfo[] newArray(int size) {
            return new PlaybackInfo[size];
        }
    };

    private final Object[] values;

    private PlaybackInfo(Object[] values) {
        this.values = values;
    }

    public static PlaybackInfo create(Object mediaId,
            Object mediaSubtitle,
            Object server,
            Object type,
            Object title,
            Object mediaUrl,
            Object poster,
            Object subtitleUrl,
            Object slot8,
            Object slot9,
            Object slot10,
            Object slot11,
            Object slot12,
            Object slot13,
            Object slot14,
            Object slot15,
            Object premium,
            Object slot17,
            Object slot18,
            Object slot19,
            Object slot20,
            Object slot21,
            Object slot22,
            Object slot23,
            Object slot24,
            Object slot25,
            Object slot26,
            Object slot27) {
        return new PlaybackInfo(new Object[]{mediaId, mediaSubtitle, server, type, title, mediaUrl, poster, subtitleUrl, slot8, slot9, slot10, slot11, slot12, slot13, slot14, slot15, premium, slot17, slot18, slot19, slot20, slot21, slot22, slot23, slot24, slot25, slot26, slot27});
    }

    /**
     * What to play for {@code url}, a link of {@code item}: a movie or show (MediaItem), an episode (AdRequest2,
     * Episode), the item the player plays (EpisodeItem), one of its links (StreamSource) or a download's file
     * (DownloadRequest: title and poster); its id, title, type, poster and premium flag come from the item.
     */
    public static PlaybackInfo forLink(String url, Object item) {
        Object id = null, title = null, type = null, poster = null, premium = null, server = null;
        if (item instanceof MediaItem) {
            MediaItem media = (MediaItem) item;
            id = media.getId();
            title = media.getTitle() != null ? media.getTitle() : media.getName();
            type = "movie".equals(media.getType()) || media.getType() == null ? "0" : media.getType();
            poster = media.getPosterPath();
            premium = media.getPremium();
        } else if (item instanceof AdRequest2) {
            AdRequest2 episode = (AdRequest2) item;
            id = episode.getId();
            title = episode.getName() != null ? episode.getName() : episode.getTitle();
            type = "1";
            poster = episode.getStillPath();
        } else if (item instanceof Episode) {
            Episode episode = (Episode) item;
            id = episode.episodeId != null ? episode.episodeId : episode.id;
            title = episode.getName() != null ? episode.getName() : episode.getTitle();
            type = "1";
            premium = episode.getPremium();
        } else if (item instanceof EpisodeItem) {
            EpisodeItem playing = (EpisodeItem) item;
            id = playing.getMediaId();
            title = playing.getMediaTitle();
            type = playing.getMediaType();
            poster = playing.getPoster();
            premium = playing.getPremium();
        } else if (item instanceof AdCallback) {
            AdCallback link = (AdCallback) item;
            id = link.getId();
            title = link.getTitle() != null ? link.getTitle() : link.getName();
            server = link.getServer();
        } else if (item instanceof StreamSource) {
            StreamSource link = (StreamSource) item;
            id = link.getId();
            title = link.getName();
            server = link.getServer();
        } else if (item instanceof app.model.DownloadRequest) {
            app.model.DownloadRequest download = (app.model.DownloadRequest) item;
            title = download.getTitle();
            poster = download.getPoster();
        }
        return create(id, null, server, type, title, url, poster, null, null, null, null, null, null, null, null,
                null, premium, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * This link with the identity {@code item} gives (its id, server, type, title, poster and premium flag) over
     * what the launching screen put in those slots.
     */
    public PlaybackInfo withItem(Object item) {
        PlaybackInfo from = forLink(getMediaUrl(), item);
        Object[] copy = values.clone();
        for (int slot : new int[]{0, 2, 3, 4, 6, 16}) {
            if (from.values[slot] != null) copy[slot] = from.values[slot];
        }
        copy[5] = getMediaUrl();
        return new PlaybackInfo(copy);
    }

    /** The value in slot {@code index} as given, or null. */
    public Object get(int index) {
        return index >= 0 && index < values.length ? values[index] : null;
    }

    private String text(int index) {
        Object value = get(index);
        return value == null ? null : String.valueOf(value);
    }

    public String getMediaId() {
        return text(0);
    }

    public String getMediaSubtitle() {
        return text(1);
    }

    public String getServer() {
        return text(2);
    }

    public String getType() {
        return text(3);
    }

    public String getTitle() {
        return text(4);
    }

    /**
     * The stream link: slot 5, where the launching screens put it; a screen that put it elsewhere is read from the
     * first slot holding a link (http, https or file).
     */
    public String getMediaUrl() {
        String url = text(5);
        if (isLink(url)) return url;
        for (Object value : values) {
            if (value instanceof String && isLink((String) value)) return (String) value;
        }
        return url;
    }

    public String getPoster() {
        return text(6);
    }

    public String getSubtitleUrl() {
        return text(7);
    }

    /** 1 for a title only subscribers may play, 0 or null for a free one. */
    public Integer getPremium() {
        Object value = get(16);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String && ((String) value).matches("-?\\d+")) return Integer.valueOf((String) value);
        return null;
    }

    /** This media with another stream link (another server or quality), the rest kept. */
    public PlaybackInfo withMediaUrl(String server, String url) {
        Object[] copy = values.clone();
        copy[2] = server;
        copy[5] = url;
        return new PlaybackInfo(copy);
    }

    /** This media as another type ("0" a movie, "1" an episode ...), the rest kept. */
    public PlaybackInfo withType(String type) {
        Object[] copy = values.clone();
        copy[3] = type;
        return new PlaybackInfo(copy);
    }

    /** This media with another subtitle file (null for none), the rest kept. */
    public PlaybackInfo withSubtitleUrl(String url) {
        Object[] copy = values.clone();
        copy[7] = url;
        return new PlaybackInfo(copy);
    }

    private static boolean isLink(String value) {
        return value != null && (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("file:"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(values);
    }
}
