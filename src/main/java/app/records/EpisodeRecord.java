package app.records;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An episode as the lists of episodes to go on with hold it: its id and episode id, the id of its serie or anime,
 * its name and still, and its link. The server's episode rows name the still {@code stillPath} and the show
 * {@code serieId}, which are read too.
 */
public class EpisodeRecord implements Serializable {
    private Integer id;
    private Integer episodeId;
    @SerializedName(value = "mediaId", alternate = {"serieId", "tvShowId"})
    private Integer mediaId;
    private String name;
    @SerializedName(value = "image", alternate = {"stillPath", "still"})
    private String image;
    private String link;

    public Integer getId() {
        return id;
    }

    /** As {@link #getId}. */
    public Integer id() {
        return id;
    }

    /** The episode's own id; a row that carries only {@code id} is that episode. */
    public Integer getEpisodeId() {
        return episodeId != null ? episodeId : id;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    /** The episode's still, as the poster the local lists store with the title. */
    public String getPosterPath() {
        return getImage();
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
