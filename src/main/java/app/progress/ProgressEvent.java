/*
 * Holds one progress record of a media item: position, duration, download counts and similar
 * values, all boxed so an absent one reads as null. The static factory sets only the media, device
 * and position. The other fields have no setters, so they are filled only by deserialization or
 * reflection.
 */
package app.progress;

import java.io.Serializable;

public class ProgressEvent implements Serializable {
    private String episodeId;
    private Long position;
    private Integer userId;
    private Long duration;
    private String mediaId;
    private String deviceId;
    private Long downloadedBytes;
    private Long totalBytes;
    private Long downloaded;
    private Long total;
    private String mediaKey;
    private String type;
    /**
     * Every field stays null unless the factory or deserialization sets it, so callers must
     * null-check before unboxing.
     */
    private Integer value;

    /** Where this device left media {@code mediaId}: its position, as the player's resume step reads it. */
    public static ProgressEvent of(String mediaId, String deviceId, long position) {
        ProgressEvent event = new ProgressEvent();
        event.mediaId = mediaId;
        event.deviceId = deviceId;
        // The primitive position is boxed here, so getPosition on an event built by the factory
        // never returns null.
        event.position = position;
        return event;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Long getPosition() {
        return position;
    }

    public Integer getUserId() {
        return userId;
    }

    public Long getDuration() {
        return duration;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getDownloadedBytes() {
        return downloadedBytes;
    }

    public Long getTotalBytes() {
        return totalBytes;
    }

    public Long getDownloaded() {
        return downloaded;
    }

    public Long getTotal() {
        return total;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }
}
