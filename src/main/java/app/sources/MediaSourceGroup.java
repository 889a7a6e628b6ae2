package app.sources;

import app.episodes.AdRequest2;
import java.io.Serializable;
import java.util.List;

/**
 * A season or source group of a media: its episodes (the items/sources/streams getters read the
 * same kind of list).
 */
public class MediaSourceGroup implements Serializable {
    private String id;
    private String name;
    private String label;
    private String number;
    private String seasonNumber;
    private Integer value;
    private List<AdRequest2> episodes;
    private List<AdRequest2> items;
    private List<AdRequest2> sources;
    private List<AdRequest2> streams;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getNumber() {
        return number;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getValue() {
        return value;
    }

    public List<AdRequest2> getEpisodes() {
        return episodes;
    }

    public List<AdRequest2> getItems() {
        return items;
    }

    public List<AdRequest2> getSources() {
        return sources;
    }

    public List<AdRequest2> getStreams() {
        return streams;
    }

    /** The season's name, as a season list shows it. */
    @Override
    public String toString() {
        return name != null ? name : label != null ? label : number != null ? number : String.valueOf(seasonNumber);
    }
}
