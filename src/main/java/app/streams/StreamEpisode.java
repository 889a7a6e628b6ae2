/*
 * Holds one stream episode's id and its list of video sources, exposed read-only through getters.
 */
package app.streams;

import app.episodes.StreamSource;
import java.io.Serializable;
import java.util.List;

public class StreamEpisode implements Serializable {
    private String id;
    private List<StreamSource> videos;

    public String getId() {
        return id;
    }

    /**
     * Can return null, because the field has no initializer and no setter.
     */
    public List<StreamSource> getVideos() {
        return videos;
    }
}
